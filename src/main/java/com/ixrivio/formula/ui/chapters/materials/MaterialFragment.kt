/*
 * Shows a chapter's study materials grouped under topic headers, and opens a material when it is
 * tapped. onCreate observes the view model's mState to show progress, errors or the empty view.
 * onActivityCreated builds the adapter, observes materialList and materialItem, and then calls
 * getMaterials with the chapterId argument. A tap calls getMaterialDataItem, and each non-null
 * materialItem opens a PDF in AppWebViewActivity or any other type in a Chrome custom tab.
 */
package com.ixrivio.formula.ui.chapters.materials

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterMaterialItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentChapterMaterialBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppWebViewActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.topics.SectionViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter

class MaterialFragment : BaseFragment<FragmentChapterMaterialBinding, MaterialViewModel>() {

    companion object {
        @Suppress("UNUSED")
        fun newInstance(chapterId: Long): MaterialFragment {
            return MaterialFragment().apply {
                arguments = Bundle().apply {
                    putLong("chapterId", chapterId)
                }
            }
        }
    }

    /**
     * Resolved through Koin on first use, which is the mState observation in onCreate.
     */
    private val viewModel: MaterialViewModel by lazy {
        getViewModel()
    }

    /**
     * Null until onActivityCreated, so the click handler reaches it through a safe call.
     */
    private var materialAdapter: SmartRecyclerAdapter? = null

    override fun onInflateLayout(): Int = R.layout.fragment_chapter_material

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with the fragment as owner, so it can fire while no view exists, which is why
        // every dataBinding access here uses safe calls.
        viewModel.mState.observe(this, Observer { state ->
            when {
                state is LoadingState -> {
                    // Every hideProgress call in this observer passes this call's DIALOG tag.
                    showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                }
                state is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)

                    dataBinding?.tvEmptyView?.visibility = View.GONE
                    dataBinding?.dataListRV?.visibility = View.VISIBLE
                }
                state is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)

                    val exception = ExceptionManager.transformToApiException(state.throwable)

                    // Order matters: a 500 or 401 code wins over any field errors. Otherwise each
                    // field error is shown with its field as the tag, and the general message goes
                    // to the flashbar only when there are none.
                    if (exception is ExceptionManager.ApiException) {
                        when {
                            exception.code == 500 -> {
                                showInternalError()
                            }
                            exception.code == 401 -> {
                                showUnAuthorized()
                            }
                            exception.errors.isNotEmpty() -> {
                                for (error in exception.errors) {
                                    showError(
                                        error.field,
                                        exception.exceptionType!!,
                                        error.message
                                    )
                                }
                            }
                            else -> {
                                showError(
                                    Constants.Tag.FLASHBAR,
                                    exception.exceptionType!!,
                                    exception.message!!
                                )
                            }
                        }
                    } else {
                        // Errors that are not ApiException carry no exception type, so an empty
                        // one is passed along with the message.
                        showError(
                            Constants.Tag.FLASHBAR,
                            "",
                            exception.message!!
                        )
                    }
                }
                state is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)

                    // The empty state swaps the list for tvEmptyView, the reverse of the success
                    // branch.
                    dataBinding?.tvEmptyView?.visibility = View.VISIBLE
                    dataBinding?.dataListRV?.visibility = View.GONE
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (requireActivity() as? AppMainActivity).also { mainActivity ->
            mainActivity?.setAnalyticsScreen("Chapter's Material Screen")
        }

        // One adapter holds both section headers and materials, each class mapped to its own view
        // holder. into() needs the binding, so the binding must exist by this point.
        materialAdapter = SmartRecyclerAdapter.empty()
            .map(SectionItem::class, SectionViewHolder::class)
            .map(ChapterMaterialItem::class, MaterialViewHolder::class)
            .addViewEventListener(object : MaterialViewHolder.OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    // The listener is typed to MaterialViewHolder, so the position belongs to a
                    // material row and the cast holds. A null materialID is sent as an empty
                    // string.
                    materialAdapter?.getItem(position)?.also {
                        viewModel.getMaterialDataItem(
                            requireArguments().getLong("chapterId"),
                            (it as ChapterMaterialItem).materialID ?: ""
                        )
                    }
                }
            })
            .setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))
            .into(dataBinding?.dataListRV!!)

        // Example: materials with topics A, B, A become [Section A, a1, a3, Section B, b2],
        // because groupBy keeps topics in order of first appearance.
        viewModel.materialList.observe(viewLifecycleOwner, Observer { list ->
            val sectionList = mutableListOf<Any>()
            // One section header per topic, followed by all of that topic's materials
            list.groupBy { it.topicName }.forEach { (topicName, items) ->
                sectionList.add(SectionItem(topicName))
                sectionList.addAll(items)
            }

            materialAdapter?.setItems(sectionList)
        })

        // The item is cleared once opened, so a view recreated with the same view model does not
        // open it again.
        viewModel.materialItem.observe(viewLifecycleOwner, Observer<ChapterMaterialItem> { item ->
            item ?: return@Observer
            // PDFs open in the app's own web view, which receives the title, url and content type
            // as extras.
            if (item.contentType == "PDF") {
                ContextCompat.startActivity(
                    requireContext(),
                    Intent(requireContext(), AppWebViewActivity::class.java).apply {
                        putExtra("title", item.materialTitle)
                        putExtra("url", item.accessUrl)
                        putExtra("type", item.contentType)
                    },
                    null
                )
            } else {
                // Any other content type opens in a custom tab coloured like the app, with the URL
                // bar hidden on scroll.
                CustomTabsIntent.Builder()
                    .setToolbarColor(ResourcesCompat.getColor(resources, R.color.color_3A559F, null))
                    .enableUrlBarHiding()
                    .build()
                    .also { customTabsIntent ->
                        customTabsIntent.intent.setPackage("com.android.chrome")
                        // The setPackage call above restricts the custom tab to the Chrome
                        // package.
                        customTabsIntent.launchUrl(requireContext(), Uri.parse(item.accessUrl))
                    }
            }
            viewModel.materialItem.value = null
        })

        // Fetching comes last so the adapter and both observers are ready when results arrive.
        viewModel.getMaterials(requireArguments().getLong("chapterId"))
    }
}
