/*
 * Shows the tests of one chapter as a list and sends taps on a row to the test summary or the test
 * instruction screen. onCreate registers the LiveData observers and builds the adapter before any
 * view exists. onActivityCreated then binds the view model, attaches the adapter to the
 * RecyclerView and asks the view model to load tests for the chapterId that newInstance stored in
 * the arguments. The mState observer drives the progress dialog, error messages and the binding's
 * empty or found flags, while the chapterTestList observer replaces the adapter's items.
 */
package com.ixrivio.formula.ui.chapters.tests

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.ChapterTestItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentChapterTestListBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.chapters.tabs.ChapterTabsFragmentDirections
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter

class ChapterTestListFragment : BaseFragment<FragmentChapterTestListBinding, ChapterTestViewModel>() {

    /**
     * Created in onCreate and read both by the click listener and by the list observer, so it is
     * non-null whenever either of them runs.
     */
    private var testListAdapter: SmartRecyclerAdapter? = null

    /**
     * Resolved through Koin on first access, which happens in registerObservers during onCreate.
     */
    private val viewModel: ChapterTestViewModel by lazy {
        getViewModel()
    }

    override fun onInflateLayout(): Int = R.layout.fragment_chapter_test_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both observers use the fragment itself as lifecycle owner and are registered once per
        // fragment instance, so recreating the view does not add duplicates.
        registerObservers()
        testListAdapter = SmartRecyclerAdapter.empty()
            .map(ChapterTestItem::class, ChapterTestViewHolder::class)
            .addViewEventListener(object : ChapterTestViewHolder.ChapterTestItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    // ChapterTestItem is the only type mapped to a holder, so the row at the
                    // reported adapter position is cast to it.
                    val item = testListAdapter?.getItem(position) as ChapterTestItem
                    if (viewEventId == R.id.btnTakeTest) {
                        // An attempted test opens its summary, and a test not yet attempted opens
                        // the instruction screen; both receive the item's testId.
                        if (item.isTestAttempted) {
                            val action =
                                ChapterTabsFragmentDirections.actionChapterTabsFragmentToTestSummaryFragment(
                                    item.testId
                                )
                            // The actions come from ChapterTabsFragmentDirections, so the chapter
                            // tabs destination is expected to be current in the NavController
                            // found from this fragment.
                            findNavController().navigate(action)
                        } else {
                            findNavController().navigate(
                                ChapterTabsFragmentDirections.actionChapterTabsFragmentToTestInstructionFragment().apply {
                                    this.testId = item.testId
                                })
                        }
                    } else if (viewEventId == R.id.ivTestRetake) {
                        // The retake icon opens the instructions whatever isTestAttempted holds.
                        // Row clicks and ivTestAttempted events also reach this listener but match
                        // neither branch, so they do nothing.
                        findNavController().navigate(
                            ChapterTabsFragmentDirections.actionChapterTabsFragmentToTestInstructionFragment().apply {
                                this.testId = item.testId
                            })
                    }
                }
            }).create()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dataBinding?.viewModel = viewModel
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Chapter's Tests Screen")
        // onActivityCreated runs after onCreateView, so the view is already inflated at this
        // point.
        val testListRV = (view!!.findViewById(R.id.testListRV) as RecyclerView)
        testListRV.adapter = testListAdapter
        // The "chapterId" key must match the one written in newInstance, and requireArguments
        // throws when the fragment has no arguments.
        viewModel.getChapterList(requireArguments().getLong("chapterId"))
    }

    private fun registerObservers() {
        viewModel.mState.observe(this, Observer<State> {
            when (it) {
                is LoadingState -> {
                    // The same DIALOG tag goes to every hideProgress call so that they close this
                    // indicator.
                    showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                }
                is ErrorState -> {
                    // Every state except loading hides the indicator. For errors, code 500 and
                    // code 401 get dedicated screens; for other codes, each field error is shown
                    // under its field name, or a single flashbar message appears when the list is
                    // empty.
                    hideProgress(Constants.Tag.DIALOG)
                    //Transform into ApiException
                    when (val exception = ExceptionManager.transformToApiException(it.throwable)) {
                        is ExceptionManager.ApiException -> {
                            when (exception.code) {
                                500 -> showInternalError()
                                401 -> showUnAuthorized()
                                else -> {
                                    if (exception.errors.isNotEmpty()) {
                                        exception.errors.forEach { error ->
                                            showError(
                                                error.field,
                                                exception.exceptionType!!,
                                                error.message
                                            )
                                        }
                                    } else {
                                        showError(
                                            Constants.Tag.FLASHBAR,
                                            exception.exceptionType!!,
                                            exception.message!!
                                        )
                                    }
                                }
                            }
                        }
                        else -> {
                            // Anything that does not become an ApiException shows only its message
                            // in the flashbar, with an empty type.
                            showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                        }
                    }
                }
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the binding variables change here; the adapter keeps whatever items it
                    // last received from chapterTestList.
                    dataBinding?.isTestFound = false
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
                is SuccessState -> {
                    dataBinding?.isTestFound = true
                    hideProgress(Constants.Tag.DIALOG)
                }
            }
        })

        viewModel.chapterTestList.observe(this, Observer {
            testListAdapter?.run {
                // setItems replaces the adapter's whole contents with the newly posted list.
                setItems(it as MutableList<*>)
            }
        })
    }

    companion object {
        /**
         * This stores the chapterId argument that onActivityCreated later reads to load the list.
         */
        fun newInstance(chapterId: Long): ChapterTestListFragment {
            val fragment = ChapterTestListFragment()
            fragment.arguments = Bundle().apply {
                putLong("chapterId", chapterId)
            }
            return fragment
        }
    }

}
