/*
 * Maps each view-model State to the test screen's UI, choosing the action by the state's tag.
 * Loading shows a progress dialog for starting the test, finishing it or marking a question for
 * review. Success hides the dialog and then, by tag, stops the timers and opens the image-upload
 * dialog, shows a success message, or marks the test started, loads the first question and starts
 * the countdown. Errors on start-test go to the fragment's test handler; other errors are shown by
 * API code or by field. An empty state shows its message and navigates back.
 */
package com.ixrivio.formula.ui.testlive

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.ixrivio.formula.R
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.ui.dialogs.UploadImageDialogFragment
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.EmptyState
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.State
import com.ixrivio.formula.utils.SuccessState

class TestLiveFragmentStateObserver(
	private val fragment: TestLiveFragment
) : Observer<State> {

	override fun onChanged(currentState: State) {

		when (currentState) {

			is LoadingState -> {
				// Tags that are not listed leave the screen unchanged.
				when (currentState.tag) {

					"start-test" ->
						fragment.showProgress(
							Constants.Tag.DIALOG,
							fragment.getString(R.string.fetching_data)
						)

					"test-finish" ->
						fragment.showProgress(
							Constants.Tag.DIALOG,
							fragment.getString(R.string.finishing_test)
						)

					"mark-review-question" ->
						fragment.showProgress(
							Constants.Tag.DIALOG,
							fragment.getString(R.string.marking_for_review)
						)
				}
			}

			is SuccessState -> {
				fragment.hideProgress(Constants.Tag.DIALOG)

				when (currentState.tag) {

					"test-finish" -> {
						fragment.countDownTimer?.cancel()
						fragment.timer?.cancel()

						UploadImageDialogFragment.newInstance().apply {
							// Not cancellable by back press or outside touch, so the user has to
							// act through the dialog itself.
							isCancelable = false
							setListener(
								TestLiveFragmentUploadCallback(
									fragment
								)
							)
						}.show(
							fragment.childFragmentManager,
							"upload-image-dialog"
						)
					}

					"mark-review-question" ->
						fragment.showSuccess(
							currentState.message,
							TestLiveFragmentMarkReviewSuccess
						)


					"start-test" -> {
						fragment.activityViewModel.testStartedLiveData.value = true
						fragment.viewModel.getQuestionFromDB(
							fragment.viewModel.questionListIds.value?.firstOrNull()?.questionId
						)
						fragment.countDownTimer?.start()
					}
				}
			}

			is ErrorState -> {
				fragment.hideProgress(Constants.Tag.DIALOG)

				if (currentState.tag == "start-test") {
					fragment.handleTestException(currentState.throwable)
				}
				else {
					val apiException =
						ExceptionManager.transformToApiException(currentState.throwable)

					// Checks run in order: code 500, then 401, then per-field errors, then the
					// exception's own message.
					if (apiException is ExceptionManager.ApiException) {
						when {
							apiException.code == 500 ->
								fragment.showInternalError()

							apiException.code == 401 ->
								fragment.showUnAuthorized()

							// Shows one message for each field error, keyed by the field name.
							apiException.errors.isNotEmpty() -> {
								for (error in apiException.errors) {
									fragment.showError(
										error.field,
										apiException.exceptionType!!,
										error.message
									)
								}
							}

							else ->
								fragment.showError(
									Constants.Tag.FLASHBAR,
									apiException.exceptionType!!,
									apiException.message!!
								)
						}
					}
					else {
						fragment.showError(
							Constants.Tag.FLASHBAR,
							"",
							apiException.message!!
						)
					}
				}
			}

			is EmptyState -> {
				fragment.hideProgress(Constants.Tag.DIALOG)
				fragment.showError(
					"start-test",
					"",
					currentState.message
				)
				fragment.findNavController().navigateUp()
			}
		}
	}
}
