/*
 * Shows the student attempts for the test whose id comes in through the navigation arguments, and
 * opens attempt details when a row is tapped. Observers on the view model's state and list are
 * registered in onCreate, before any view exists. onViewCreated then builds the adapter, attaches
 * it to the RecyclerView and asks the view model to load. State changes drive the progress dialog,
 * the error messages and the empty text, while the list LiveData fills the adapter.
 */
package com.ixrivio.formula.ui.teachers.students

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.StudentAttemptItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentStudentListBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class StudentListFragment : BaseFragment<FragmentStudentListBinding, StudentListViewModel>() {

    /**
     * Koin resolves the view model lazily, on first access, which happens in onCreate through
     * registerObservers.
     */
    private val viewModel: StudentListViewModel by lazy {
        getViewModel<StudentListViewModel>()
    }

    /**
     * Nullable because it is built in onViewCreated, after the observers that use it were
     * registered in onCreate.
     */
    private var studentListAdapter: SmartRecyclerAdapter? = null
    private val args: StudentListFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Student List Screen")

        studentListAdapter = SmartRecyclerAdapter.empty()
            .map(StudentAttemptItem::class, StudentListViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    // Maps the tapped position back to its item. The safe cast gives null for any
                    // other item type, so such taps do nothing.
                    val studentAttemptItem = (studentListAdapter?.getItem(position) as? StudentAttemptItem)

                    // Attempts without a testAttemptItem are not navigable; only those with one
                    // pass their attemptId to the details screen.
                    studentAttemptItem?.testAttemptItem?.let {
                        val action = StudentListFragmentDirections.actionStudentListFragmentToAttemptDetailsFragment()
                        action.testAttemptId = it.attemptId
                        findNavController().navigate(action)
                    }
                }
            })
            .create()

        // If the binding is null the adapter is not attached, and rows are never shown.
        dataBinding?.studentListRV?.adapter = studentListAdapter

        // Loading starts only after the adapter exists, so list updates reaching the observer find
        // a non-null adapter.
        viewModel.getStudentAttemptsList(args.testId)
    }

    override fun onInflateLayout(): Int {
        return R.layout.fragment_student_list
    }

    private fun registerObservers() {
        // The same DIALOG tag is passed to showProgress and hideProgress so each call pairs
        // with the other.
        viewModel.mState.observe(this, Observer {
            when (it) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)

                    // Exceptions are normalised first. API errors branch on HTTP code: 500 and 401
                    // get dedicated screens, and other codes show either the per-field errors or
                    // one dialog message.
                    when (val ex = ExceptionManager.transformToApiException(it.throwable)) {
                        is ExceptionManager.ApiException -> when (ex.code) {
                            500 -> showInternalError()
                            401 -> showUnAuthorized()
                            else -> {
                                if (ex.errors.isNotEmpty()) {
                                    // Each field error is shown under its own field tag rather
                                    // than the dialog tag.
                                    ex.errors.forEach { fieldError ->
                                        showError(fieldError.field, ex.exceptionType!!, fieldError.message)
                                    }
                                } else {
                                    showError(Constants.Tag.DIALOG, ex.exceptionType!!, ex.message!!)
                                }
                            }
                        }

                        else -> showError(Constants.Tag.DIALOG, "", ex.message!!)
                    }
                }

                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Sets the layout's bound emptyText variable. The adapter keeps whatever items
                    // it already had.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })

        viewModel.studentAttemptsList.observe(this, Observer {
            // setItems takes MutableList<Any>, so the view model's List<StudentAttemptItem> is
            // cast unchecked to that type.
            @Suppress("UNCHECKED_CAST")
            studentListAdapter?.setItems(it as MutableList<Any>)
        })
    }
}
