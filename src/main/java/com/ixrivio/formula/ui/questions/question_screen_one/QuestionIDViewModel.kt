package com.ixrivio.formula.ui.questions.question_screen_one

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.RxViewModel

/**
 * A ViewModel designed to handle the scenario where a user wants to enter a question ID and display the corresponding question.
 *
 * It provides a LiveData field [questionID] to hold the question ID. It also handles the logic
 * for navigating to the question fragment, and error handling for input validation.
 *
 * @property questionID A LiveData field that holds the question ID.
 */
class QuestionIDViewModel() : RxViewModel() {

    val questionID: MutableLiveData<String> = MutableLiveData()

    init {
        // The ID starts as an empty string rather than null, so the bound input opens empty.
        questionID.value = ""
    }

    /**
     * Handles the scenario where a user clicks the submit button to submit a question ID.
     *
     * This function is triggered when the user clicks the submit button to submit a question ID.
     * It validates the input question ID and navigates to the question fragment if the ID is valid.
     * If the ID is invalid, it displays an error message.
     *
     * @param view The view that triggered the click event.
     */
    fun onSubmitClicked(view: View) {

        // A null value is treated as empty input.
        val idEntered = this.questionID.value ?: ""

        // Both empty input and IDs that parse to zero are rejected, for example "0" or "000". The
        // error is reported through mState, and no navigation happens.
        if (idEntered.isEmpty() || (idEntered.toLong() == 0L)) {
            this@QuestionIDViewModel.mState.value =
                ErrorState("question", RuntimeException("Question ID must be greater than 0."))
            return
        }

        val action = QuestionIDFragmentDirections.actionQuestionIDFragmentToQuestionFragment()
        // The ID is passed on as the entered string, not as a parsed number.
        action.questionId = this.questionID.value ?: "";

        view.findNavController().navigate(action)
    }

}
