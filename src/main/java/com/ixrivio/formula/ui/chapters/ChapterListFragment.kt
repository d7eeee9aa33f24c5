/*
 * Shows a subject's chapters grouped under unit headings and opens a chapter's test list when one
 * is tapped. onCreate registers three observers on the view model: load state drives the progress
 * dialog, error messages and empty text; selectedChapter drives navigation; chapterList fills the
 * adapter. onViewCreated builds the adapter, whose click listener marks the tapped chapter and
 * sets selectedChapter, and only then starts the fetch for args.subjectId, so the adapter exists
 * before rows arrive.
 */
package com.ixrivio.formula.ui.chapters

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentChapterListBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.topics.SectionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class ChapterListFragment : BaseFragment<FragmentChapterListBinding, ChapterListViewModel>() {

    private val chapterListViewModel: ChapterListViewModel by lazy {
        getViewModel<ChapterListViewModel>()
    }

    private val args: ChapterListFragmentArgs by navArgs()
    private var chapterListAdapter: SmartRecyclerAdapter? = null

    override fun onInflateLayout(): Int = R.layout.fragment_chapter_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every state first hides the dialog opened for LoadingState, then reports its own
        // outcome.
        chapterListViewModel.mState.observe(this, Observer { state ->
            when (state) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    val exception = ExceptionManager.transformToApiException(state.throwable)
                    // Status codes are checked before field errors, so a 401 carrying field errors
                    // shows only the unauthorized screen; a 422 with two field errors calls
                    // showError twice, once per field.
                    if (exception is ExceptionManager.ApiException) {
                        when {
                            exception.code == 500 -> showInternalError()
                            exception.code == 401 -> showUnAuthorized()
                            exception.errors.isNotEmpty() -> exception.errors.forEach {
                                showError(it.field, exception.exceptionType!!, it.message)
                            }
                            else -> showError(Constants.Tag.FLASHBAR, exception.exceptionType!!, exception.message!!)
                        }
                    } else {
                        // An exception that could not be turned into an ApiException has no type,
                        // so it is shown with an empty type string.
                        showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }
                }

                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the bound empty text is set here; the list itself is cleared by the
                    // chapterList observer, which also receives the empty list.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })

        // Setting selectedChapter from a click triggers this navigation. It is cleared once
        // handled, so a fragment recreated with the same view model is not sent it again.
        chapterListViewModel.selectedChapter.observe(this, Observer {
            // The null written below after navigating arrives here too and must not trigger a
            // second navigation.
            it ?: return@Observer
            val action =
                ChapterListFragmentDirections.actionChapterListFragmentToChapterTestListFragment()
            action.chapterId = it.chapterId
            action.title = it.chapterName
            // Tabs travel as one comma-joined string, so a list of "a" and "b" becomes "a,b".
            action.supportedTabs = it.supportedTabs.joinToString(",")
            findNavController().navigate(action)
            chapterListViewModel.selectedChapter.value = null
        })

        // Items go to the adapter created in onViewCreated; while that adapter is still null, the
        // safe calls add nothing. Each list replaces the rows shown, so after a rotation the kept
        // list and the fetch that follows it are not listed twice.
        chapterListViewModel.chapterList.observe(this, Observer { chapterList ->
            chapterListAdapter?.setItems(emptyList())
            // groupBy keeps keys in first-seen order and items in list order, so chapters A1 (unit
            // u1), B1 (u2), A2 (u1) show as header u1, A1, A2, then header u2, B1.
            chapterList.groupBy {
                it.unitName
            }.forEach {
                chapterListAdapter?.addItem(SectionItem(it.key))
                chapterListAdapter?.addItems(it.value.toMutableList())
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's bindings access to the view model.
        dataBinding?.viewModel = chapterListViewModel

        // The safe cast skips analytics when the fragment is hosted by another activity.
        val mainActivity = requireActivity() as? AppMainActivity
        mainActivity?.setAnalyticsScreen("Chapter List Screen")

        val layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Each item class gets its own view holder, so section headers and chapters render as
        // different rows from one list.
        val adapterBuilder =
            SmartRecyclerAdapter.empty()
                .map(SectionItem::class, SectionViewHolder::class)
                .map(ChapterItem::class, ChapterViewHolder::class)
                .addViewEventListener(object : OnItemClickListener {
                    override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                        // Only when a chapter is already selected does it search for the row still
                        // flagged selected, clear the flag and redraw that row, keeping at most
                        // one highlighted chapter.
                        chapterListViewModel.selectedChapter.value?.let {
                            val previousSelectedItemIndex =
                                chapterListAdapter?.getItems()?.indexOfFirst {
                                    it is ChapterItem && it.isSelected
                                } ?: -1
                            if (previousSelectedItemIndex >= 0) {
                                (chapterListAdapter?.getItem(previousSelectedItemIndex) as? ChapterItem)?.isSelected =
                                    false
                                chapterListAdapter?.smartNotifyItemChanged(previousSelectedItemIndex)
                            }
                        }

                        (chapterListAdapter?.getItem(position) as? ChapterItem)?.let {
                            it.isSelected = true
                            chapterListViewModel.selectedChapter.value = it
                            chapterListAdapter?.smartNotifyItemChanged(position)
                        }
                    }
                })
                .setLayoutManager(layoutManager)

        val chapterListRV = requireView().findViewById<RecyclerView>(R.id.chapterListRV)
        // The adapter is stored before the fetch below, so the chapterList observer has somewhere
        // to put rows.
        chapterListAdapter = adapterBuilder.into(chapterListRV)
        // Runs on every view creation, so returning to this screen fetches the list again.
        chapterListViewModel.getChapterList(args.subjectId)
    }
}
