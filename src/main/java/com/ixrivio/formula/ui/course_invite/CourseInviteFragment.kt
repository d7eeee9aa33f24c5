/*
 * Drives the join-by-invite-code screen: it renders the states its view model publishes on mState
 * and sends the user home once enrollment succeeds. Observation starts in onCreate, before any
 * view exists, while onViewCreated hands the same view model to the data binding. Error and
 * success states both hide the progress dialog first, then report the error or confirm success.
 */
package com.ixrivio.formula.ui.course_invite

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.databinding.FragmentCourseInviteBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.SuccessState
import org.koin.androidx.viewmodel.ext.android.viewModel

class CourseInviteFragment : BaseFragment<FragmentCourseInviteBinding, CourseInviteViewModel>() {

    override fun onInflateLayout(): Int {
        return R.layout.fragment_course_invite
    }

    /**
     * Resolved by Koin; this one instance is both observed in onCreate and bound to the layout, so
     * the screen and its bindings share one state.
     */
    private val viewModel: CourseInviteViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment itself is the lifecycle owner, so updates arrive only while it is at least
        // started, and the observer is removed when the fragment is destroyed, not when its view
        // is.
        viewModel.mState.observe(this, Observer { state ->

            when (state) {
                is LoadingState -> {
                    // Loading is shown for any tag; DIALOG is passed unchanged to hideProgress.
                    showProgress(Constants.Tag.DIALOG)
                }

                is ErrorState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // The view model's empty-code error is tagged "inviteCode"; its API failures
                    // ("course-invite-api") take the else branch.
                    when (state.tag) {
                        "inviteCode" -> {
                            // The throwable was built from a string resource, so its message is
                            // non-null here.
                            showError(
                                state.tag,
                                "CONSTRAINT_VIOLATION_TYPE",
                                state.throwable.message!!
                            )
                        }

                        else -> {
                            // Only an ApiException is inspected for its code and field errors; any
                            // other converted failure falls to a generic flash message.
                            val errorException =
                                ExceptionManager.transformToApiException(state.throwable)

                            when (errorException) {
                                is ExceptionManager.ApiException -> {

                                    if (errorException.code == 500) {
                                        showInternalError()
                                    } else if (errorException.code == 401) {
                                        showUnAuthorized()
                                    } else {
                                        // Each field error gets its own showError call keyed by
                                        // its field, so two invalid fields give two messages; with
                                        // no field errors, one flashbar message uses the
                                        // exception's own text.
                                        if (errorException.errors.isNotEmpty()) {
                                            for (item in errorException.errors) {
                                                showError(
                                                    item.field,
                                                    errorException.exceptionType!!,
                                                    item.message
                                                )
                                            }
                                        } else {
                                            showError(
                                                Constants.Tag.FLASHBAR,
                                                errorException.exceptionType!!,
                                                errorException.message!!
                                            )
                                        }
                                    }

                                }
                                else -> {
                                    // Non-API failures carry no exception type, so an empty one is
                                    // passed.
                                    showError(
                                        Constants.Tag.FLASHBAR,
                                        "",
                                        errorException.message!!
                                    )
                                }
                            }
                        }

                    }

                }
                is SuccessState -> {
                    hideProgress(Constants.Tag.DIALOG)
                    // Only the course-invite tag reacts; any other success tag just hides the
                    // progress.
                    when (state.tag) {
                        "course-invite" -> {
                            showSuccess(state.message) {

                            }
                            // Navigation follows the showSuccess call directly rather than running
                            // in its empty callback.
                            findNavController().navigate(R.id.homeFragment)

                        }
                    }

                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.viewModel = viewModel
        // Safe cast: under any other host activity the analytics screen name is simply not set.
        val activity = requireActivity() as? AppMainActivity
        activity?.setAnalyticsScreen("Course Join By Invite Code Screen")

    }

}
