/*
 * Shows the question results of one test attempt, fetched by the view model for the attempt id in
 * the navigation arguments, and lets the teacher narrow the list to questions whose result is
 * "TO_EVALUATE". Observers are registered in onCreate, while the adapter, the fetch and the switch
 * are set up in onViewCreated. The switch listener and the list observer apply the same filter,
 * and onlyEvaluate carries the switch state between them. Tapping a row serializes its item with
 * Gson and opens the question detail screen.
 */
package com.ixrivio.formula.ui.teachers.attempt_details

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.Gson
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.AttemptDetailsItem
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentAttemptDetailsBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class AttemptDetailFragment :
    BaseFragment<FragmentAttemptDetailsBinding, AttemptDetailViewModel>() {

    private val viewModel: AttemptDetailViewModel by viewModel()
    /**
     * Built in onViewCreated, so it is null before then; every use goes through a safe call.
     */
    private var attemptListAdapter: SmartRecyclerAdapter? = null
    private val args: AttemptDetailFragmentArgs by navArgs()
    private val gson : Gson by inject()

    override fun onInflateLayout() = R.layout.fragment_attempt_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers use the fragment, not its view, as lifecycle owner, so registering them here
        // adds one set per fragment instance instead of another set each time the view is
        // recreated.
        registerObservers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Attempt Detail Screen")
        dataBinding?.viewModel = viewModel
        attemptListAdapter = SmartRecyclerAdapter.empty()
            .map(
                AttemptDetailsItem::class,
                AttemptDetailViewHolder::class
            )
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(
                    parentView: View,
                    viewEventId: Int,
                    position: Int
                ) {
                    // The item is read back from the adapter's current list, which may be the
                    // filtered one.
                    val attemptDetailsItem =
                        attemptListAdapter?.getItem(position) as? AttemptDetailsItem
                    val action =
                        AttemptDetailFragmentDirections.actionAttemptDetailsFragmentToAttemptQuestionDetailFragment()
                    // The whole item is passed to the next screen as a Gson JSON string in the
                    // attemptData argument.
                    action.attemptData = gson.toJson(attemptDetailsItem)
                    findNavController().navigate(action)
                }
            })
            .create()
        dataBinding?.attemptListRV?.adapter = attemptListAdapter

        // Runs on every view creation, so coming back to this screen fetches the attempt again.
        viewModel.getAttemptDetails(args.testAttemptId)

        dataBinding?.switchEvaluate?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onlyEvaluate.value = isChecked
            // The state is stored in onlyEvaluate so the list observer filters later lists the
            // same way.
            if (isChecked) {
                // Filters what the adapter currently shows, and switching off restores the full
                // view model list: 5 questions with 2 to evaluate show 2, then 5 again.
                val items = attemptListAdapter?.getItems(AttemptDetailsItem::class)?.filter {
                    it.testAttemptQuestionItem?.result == "TO_EVALUATE"
                }
                items?.let {
                    attemptListAdapter?.setItems(items as MutableList<*>)
                }
            } else {
                viewModel.attemptsQuestionsList.value?.let {
                    attemptListAdapter?.setItems(it as MutableList<*>)
                }
            }
        }
    }

    private fun registerObservers() {
        viewModel.mState.observe(this) { state ->
            when (state) {
                is LoadingState -> showProgress(Constants.Tag.DIALOG, getString(R.string.fetching_data))
                is SuccessState -> hideProgress(Constants.Tag.DIALOG)
                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Status codes are checked before field errors, so a 500 or 401 shows its own
                    // screen even when errors are present; otherwise each field error gets its own
                    // showError keyed by the field name.
                    when (val exception = ExceptionManager.transformToApiException(state.throwable)) {
                        is ExceptionManager.ApiException -> {
                            when {
                                exception.code == 500 -> showInternalError()
                                exception.code == 401 -> showUnAuthorized()
                                exception.errors.isNotEmpty() -> {
                                    exception.errors.forEach {
                                        showError(
                                            it.field,
                                            exception.exceptionType!!,
                                            it.message
                                        )
                                    }
                                }
                                else -> {
                                    showError(
                                        Constants.Tag.DIALOG,
                                        exception.exceptionType!!,
                                        exception.message!!
                                    )
                                }
                            }
                        }
                        else -> {
                            // Exceptions that are not ApiException are shown in the dialog with an
                            // empty type.
                            showError(
                                Constants.Tag.DIALOG,
                                "",
                                exception.message!!
                            )
                        }
                    }
                }
                is EmptyState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the empty text is set here; the adapter's items are left as they are.
                    dataBinding?.emptyText = getString(R.string.error_empty_list)
                }
            }
        }
        viewModel.attemptsQuestionsList.observe(this) {
            // Reapplies the switch filter to each new list, so fresh data respects the switch.
            if (viewModel.onlyEvaluate.value == true) {
                it?.filter {
                    it.testAttemptQuestionItem?.result == "TO_EVALUATE"
                }?.let {
                    attemptListAdapter?.setItems(it as MutableList<*>)
                }
            } else {
                it?.let {
                    attemptListAdapter?.setItems(it as MutableList<*>)
                }
            }
        }
    }
}
