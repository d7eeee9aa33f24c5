/*
 * Shows a chapter's videos as a list with one section header per topic, and opens the video detail
 * screen when a video row is clicked. The chapter id travels in the fragment arguments under
 * "chapterId": newInstance sets it, and it is read both to load the videos and to build the
 * navigation action. onCreate observes the view model's mState to drive the progress dialog, the
 * empty view and error display. onActivityCreated builds the adapter, observes videoList and then
 * asks the view model to load.
 */
package com.ixrivio.formula.ui.chapters.videos

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterVideoItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.data.exception.ErrorItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentChapterVideoBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.chapters.tabs.ChapterTabsFragmentDirections
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.topics.SectionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter
import androidx.navigation.fragment.findNavController

class ChapterVideoFragment : BaseFragment<FragmentChapterVideoBinding, ChapterVideoViewModel>() {

    private var videoAdapter: SmartRecyclerAdapter? = null

    private val viewModel: ChapterVideoViewModel by viewModel()

    companion object {

        // Callers should create the fragment through this, since
        // requireArguments().getLong("chapterId") later throws if no arguments were set.
        fun newInstance(chapterId: Long): ChapterVideoFragment {
            val args = Bundle()
            val fragment = ChapterVideoFragment()
            args.putLong("chapterId", chapterId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment itself as owner, before the view exists, which
        // is why every binding access below uses safe calls.
        viewModel.mState.observe(this, object : Observer<State> {
            override fun onChanged(state: State?) {
                val progressId = Constants.Tag.DIALOG
                if (state is LoadingState) {
                    showProgress(progressId, getString(R.string.fetching_data))
                } else if (state is SuccessState) {
                    hideProgress(progressId)
                    /*
                    * hiding the empty view and showing the list.
                    * */
                    dataBinding?.tvEmptyView?.visibility = View.GONE
                    dataBinding?.dataListRV?.visibility = View.VISIBLE
                } else if (state is ErrorState) {
                    hideProgress(progressId)
                    // The transformed error is checked for ApiException to read its code and
                    // per-field errors; any other result shows its message with an empty exception
                    // type.
                    val apiError = ExceptionManager.transformToApiException(state.throwable)
                    // handle api exception errors.
                    if (apiError is ExceptionManager.ApiException) {
                        // 500 and 401 get their own screens. Other codes show one error per field,
                        // or the exception message under the FLASHBAR tag when the list is empty.
                        if (apiError.code == 500) {
                            showInternalError()
                        } else if (apiError.code == 401) {
                            showUnAuthorized()
                        } else {
                            if (apiError.errors.isNotEmpty()) {
                                for (item: ErrorItem in apiError.errors) {
                                    showError(item.field, apiError.exceptionType!!, item.message)
                                }
                            } else {
                                showError(Constants.Tag.FLASHBAR, apiError.exceptionType!!, apiError.message!!)
                            }
                        }
                    } else {
                        showError(Constants.Tag.FLASHBAR, "", apiError.message!!)
                    }

                } else if (state is EmptyState) {
                    hideProgress(progressId)
                    /*
                    * empty list state.
                    * */
                    dataBinding?.tvEmptyView?.visibility = View.VISIBLE
                    dataBinding?.dataListRV?.visibility = View.GONE
                    /*
                    * setting the empty text.
                    * */
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The safe cast means the analytics screen name is set only when the host activity is an
        // AppMainActivity.
        val activity = requireActivity() as? AppMainActivity
        activity?.setAnalyticsScreen("Chapter's Video Screen")

        // Each row type maps to its own holder, SectionItem headers to SectionViewHolder and
        // ChapterVideoItem rows to ChapterVideoHolder, so the list handed to setItems can mix
        // both.
        videoAdapter = SmartRecyclerAdapter.empty()
                .map(SectionItem::class, SectionViewHolder::class)
                .map(ChapterVideoItem::class, ChapterVideoHolder::class)
                .addViewEventListener(object : ChapterVideoHolder.OnItemClickListener {
                    override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                        // position indexes the mixed list, headers included; if that item is not a
                        // ChapterVideoItem, the cast gives null and the videoId and title passed
                        // on become empty strings.
                        val video: ChapterVideoItem? = videoAdapter?.getItem(position) as? ChapterVideoItem
                        val action = ChapterTabsFragmentDirections.actionChapterTabsFragmentToVideoDetailFragment()
                        action.videoId = video?.videoTutorialId.orEmpty()
                        action.title = video?.videoTitle.orEmpty()
                        action.chapterId = requireArguments().getLong("chapterId")
                        findNavController().navigate(action)
                    }
                })
                .setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
                .into(dataBinding?.dataListRV!!)

        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed,
        // unlike the mState observer.
        viewModel.videoList.observe(viewLifecycleOwner, object : Observer<List<ChapterVideoItem>> {
            override fun onChanged(items: List<ChapterVideoItem>) {
                val list = mutableListOf<Any?>()
                // one section header per topic, followed by that topic's videos
                val groupedData = items.groupBy { it.topicName }

                groupedData.keys.forEach {
                    list.add(SectionItem(it))
                    groupedData[it]?.forEach {
                        list.add(it)
                    }
                }

                // setItems replaces the adapter's contents with the rebuilt header-and-video list
                // on each emission.
                videoAdapter?.setItems(list)
            }
        })

        // Loading starts only after the adapter and the videoList observer are in place.
        viewModel.getVideos(requireArguments().getLong("chapterId"))

    }

    override fun onInflateLayout():Int {
        return R.layout.fragment_chapter_video
    }
}
