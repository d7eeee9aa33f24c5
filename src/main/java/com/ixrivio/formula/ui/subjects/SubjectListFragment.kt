/*
 * Shows the subjects for the course given in the navigation arguments and opens the chapter list
 * when one is tapped. The view model's state drives a progress dialog and error messages, and its
 * subject list fills a recycler adapter. Its selectedSubject hands the tapped item from the click
 * listener to navigation. A click clears the highlight on any previously selected row, marks the
 * tapped one and writes it to selectedSubject, whose observer navigates and then resets it. The
 * list is requested only when the view model holds none yet, so returning to this screen reuses
 * the list already loaded.
 */
package com.ixrivio.formula.ui.subjects

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.SubjectItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState
import com.ixrivio.formula.databinding.FragmentSubjectListBinding
import org.koin.androidx.viewmodel.ext.android.getViewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class SubjectListFragment : BaseFragment<FragmentSubjectListBinding, SubjectListViewModel>() {

    /**
     * Resolved once, on first use, which happens in onCreate when the state observer is
     * registered.
     */
    private val subjectListViewModel: SubjectListViewModel by lazy {
        getViewModel<SubjectListViewModel>()
    }

    /**
     * Supplies courseId for loading the list and title as the prefix of the next screen's title.
     */
    private val args: SubjectListFragmentArgs by navArgs()

    /**
     * Null until onViewCreated builds it, and replaced with a new adapter each time the view is
     * recreated.
     */
    private var subjectListAdapter: SmartRecyclerAdapter? = null

    override fun onInflateLayout(): Int {
        return R.layout.fragment_subject_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        subjectListViewModel.mState.observe(this, object : Observer<State> {
            override fun onChanged(state: State?) {

                if (state is LoadingState) {

                    // The same DIALOG tag is passed to hideProgress in every other state, so the
                    // indicator is always closed.
                    showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))

                } else if (state is SuccessState) {

                    hideProgress(Constants.Tag.DIALOG)

                } else if (state is ErrorState) {

                    hideProgress(Constants.Tag.DIALOG)

                    // Errors that are not API exceptions fall through to a generic message with
                    // the FLASHBAR tag and an empty type.
                    val exception = ExceptionManager.transformToApiException(state.throwable)

                    if (exception is ExceptionManager.ApiException) {

                        // A 500 code shows the internal-error screen and a 401 shows the
                        // unauthorized handling; any other code shows the exception's own
                        // messages.
                        if (exception.code == 500) {

                            showInternalError()

                        } else if (exception.code == 401) {

                            showUnAuthorized()

                        } else {

                            // Field errors are each shown against their own field; without any,
                            // one message is shown under the FLASHBAR tag.
                            if (!exception.errors.isEmpty()) {

                                for (error in exception.errors) {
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

                    } else {
                        showError(Constants.Tag.FLASHBAR, "", exception.message!!)
                    }

                } else if (state is EmptyState) {
                    hideProgress(Constants.Tag.DIALOG)
                    // Shows an empty-list message through the binding; if dataBinding is null, the
                    // safe call skips it.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        })

        // Registered in onCreate with the fragment as owner, so it stays attached across view
        // recreation rather than being added once per view. The selection and its highlight are
        // cleared once handled, so a fragment recreated with the same view model is not sent it
        // again.
        subjectListViewModel.selectedSubject.observe(this, object : Observer<SubjectItem> {
            override fun onChanged(subjectItem: SubjectItem?) {
                subjectItem ?: return
                SubjectListFragmentDirections.actionSubjectListFragmentToChapterListFragment()
                    .apply {
                        // The title is built from the incoming title plus the subject name, for
                        // example "Class 10" and "Physics" give "Class 10 Physics".
                        this.title = "${args.title} ${subjectItem.subjectName}"
                        this.subjectId = subjectItem.subjectId
                        findNavController().navigate(this)
                    }
                subjectItem.isSelected = false
                subjectListViewModel.selectedSubject.value = null
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Subject List Screen")

        subjectListAdapter = SmartRecyclerAdapter.empty()
            .map(SubjectItem::class, SubjectListViewHolder::class).addViewEventListener(object :
                OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    // A non-null selectedSubject means a row may still be highlighted, so the
                    // first item marked isSelected is found, cleared and redrawn.
                    if (subjectListViewModel.selectedSubject.value != null) {

                        val selectedPosition = subjectListAdapter?.getItems()?.indexOfFirst {
                            val subjectItem = it as? SubjectItem
                            subjectItem?.isSelected == true
                        }

                        // indexOfFirst returns -1 when no item is marked, and the chain gives null
                        // when there is no adapter; either way nothing is redrawn.
                        if (selectedPosition != null && selectedPosition >= 0) {

                            val selectedItem = subjectListAdapter?.getItem(selectedPosition)
                            (selectedItem as? SubjectItem)?.apply {
                                isSelected = false
                            }

                            subjectListAdapter?.smartNotifyItemChanged(selectedPosition)
                        }
                    }

                    // Setting selectedSubject here triggers the observer registered in onCreate,
                    // which navigates and then clears the selection.
                    val selectedItem = subjectListAdapter?.getItem(position)
                    (selectedItem as? SubjectItem)?.let {
                        it.isSelected = true
                        subjectListViewModel.selectedSubject.value = it
                        subjectListAdapter?.smartNotifyItemChanged(position)
                    }

                }
            }).into(this.view!!.findViewById<RecyclerView>(R.id.subjectListRV))

        // Tied to the view's lifecycle, so each recreated view gets one observer that loads the
        // current list into its new adapter; a mutable copy is passed because setItems takes a
        // mutable list.
        subjectListViewModel.subjectList.observe(viewLifecycleOwner, object : Observer<List<SubjectItem>> {
            override fun onChanged(subjectList: List<SubjectItem>) {
                subjectListAdapter?.setItems(subjectList.toMutableList())
            }
        })

        // Skips the request when the view model already holds a list, for example after coming
        // back from the chapter list.
        if (subjectListViewModel.subjectList.value == null) {
            subjectListViewModel.getSubjectList(args.courseId)
        }
    }
}
