/*
 * Shows a teacher's tests in a list and, when one is tapped, navigates to the student list for
 * that test. onCreate registers observers on the view model and builds the adapter.
 * onActivityCreated attaches the adapter to the RecyclerView and starts the load. From then on,
 * the view model's state changes drive the progress dialog, the error display and the empty-list
 * text, and each new list replaces the adapter's items.
 */
package com.ixrivio.formula.ui.teachers.tests

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.TeacherTestItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentTeacherTestListBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class TeacherTestListFragment : BaseFragment<FragmentTeacherTestListBinding, TeacherTestListViewModel>() {

    /**
     * Resolved through Koin on first use; registerObservers in onCreate is that first use.
     */
    private val viewModel: TeacherTestListViewModel by lazy {
        getViewModel<TeacherTestListViewModel>()
    }

    private var testListAdapter: SmartRecyclerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are tied to the fragment's lifecycle, so they only receive values once it is
        // started, by which point the adapter below exists.
        registerObservers()

        testListAdapter = SmartRecyclerAdapter
            .empty()
            .map(TeacherTestItem::class, TeacherTestViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    val item = testListAdapter?.getItem(position)
                    val testItem = (item as? TeacherTestItem)
                    val action =
                        TeacherTestListFragmentDirections.actionTeacherTestListFragmentToStudentListFragment()
                    // Falls back to 0 when the tapped position has no item or the item is not a
                    // TeacherTestItem.
                    action.testId = testItem?.testId ?: 0L
                    findNavController().navigate(action)
                }
            })
            .create()
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_teacher_test_list
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Teacher's Test List Screen")
        dataBinding?.let { binding ->
            binding.viewModel = viewModel
        }
        val listView = view!!.findViewById<RecyclerView>(R.id.testListRV)
        // The adapter is attached before the load starts so posted items render as soon as they
        // arrive.
        listView.adapter = testListAdapter
        viewModel.getTeacherTestList()
    }

    private fun registerObservers() {
        viewModel.mState.observe(this, Observer<State> { state ->
            when (state) {
                is LoadingState -> {
                    // Every other state passes the same DIALOG tag to hideProgress, so that call
                    // dismisses the loader shown here.
                    showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                }
                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)
                }
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Where the throwable can be turned into an ApiException, 500 and 401 get
                    // their own screens, field errors are shown one per field, and anything else
                    // is shown as one dialog message.
                    val exception =
                        ExceptionManager.transformToApiException(state.throwable)
                    if (exception is ExceptionManager.ApiException) {
                        when {
                            exception.code == 500 -> showInternalError()
                            exception.code == 401 -> showUnAuthorized()
                            exception.errors.isNotEmpty() -> {
                                for (e in exception.errors) {
                                    // Each field error uses its field name as the tag, so several
                                    // can be shown at once.
                                    showError(e.field, exception.exceptionType!!, e.message)
                                }
                            }
                            else -> showError(Constants.Tag.DIALOG, exception.exceptionType!!, exception.message!!)
                        }
                    } else {
                        // Exceptions that are not ApiException carry no exception type, so an
                        // empty type is passed.
                        showError(Constants.Tag.DIALOG, "", exception.message!!)
                    }
                }
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the data-bound empty text is set; the adapter keeps whatever items it
                    // already had.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })
        // Each emitted list replaces the adapter's whole contents.
        viewModel.testListData.observe(this, Observer<List<TeacherTestItem>> { items ->
            testListAdapter?.setItems(items as MutableList<*>)
        })
    }
}
