package com.ixrivio.formula.ui.questions

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestOptionItem
import com.ixrivio.formula.repository.QuestionRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * QuestionViewModel is the ViewModel that connects the UI with the question data and answer options.
 *
 * It manages:
 * - fetching a question by ID through `QuestionRepository`,
 * - exposing the question object and mapped option items to the UI via LiveData,
 * - tracking async state (success/loading/error) via `mState`.
 *
 * @property questionRepository Repository providing access to question data.
 *
 * LiveData exposed:
 * - `questionItem`: Full question object.
 * - `optionListItem`: List of selectable options (`TestOptionItem`); empty for FILL and DESCRIPTIVE questions.
 *
 * Public functions:
 * - `loadQuestionData(questionId: String)`: Loads question details and maps options if applicable.
 */
class QuestionViewModel(
    private val questionRepository: QuestionRepository,
) :
    RxViewModel() {

    val questionItem = MutableLiveData<QuestionItem>()
    val optionListItem = MutableLiveData<List<TestOptionItem>>()

    /**
     * Load a question's data through the repository and map its contents into a list of test options and update the provided live data object.
     *
     * @param questionId The unique identifier for the question.
     */
    fun loadQuestionData(questionId: String) {
        this.launch {
            // Loading is set directly rather than posted, before the IO block, so it reaches
            // observers ahead of the result.
            this@QuestionViewModel.mState.value =
                LoadingState("question")

            try {
                val optionList = mutableListOf<TestOptionItem>()
                // The repository call runs on the IO dispatcher. Inside this block every LiveData
                // update uses postValue, because setting value directly is only allowed on the
                // main thread.
                withContext(Dispatchers.IO) {

                    // A non-numeric ID makes toLong throw NumberFormatException before any fetch.
                    // That exception, like a repository failure, skips every post below and ends
                    // in ErrorState.
                    val questionItem =
                        this@QuestionViewModel.questionRepository.getQuestionData(questionId.toLong())

                    // Success is posted as soon as the fetch returns, before the options are
                    // mapped.
                    this@QuestionViewModel.mState.postValue(
                        SuccessState(
                            "question",
                        )
                    )

                    this@QuestionViewModel.questionItem.postValue(questionItem)

                    // FILL and DESCRIPTIVE questions keep the list empty. The empty list is still
                    // posted below, so observers replace any options from an earlier question.
                    if (questionItem.questionType != "FILL" && questionItem.questionType != "DESCRIPTIVE") {

                        // Options are added in fixed order A to F, and null ones are skipped. If C
                        // is null, the list holds A, B, D with their own letters, so letters are
                        // not always contiguous. A null content gives an empty list. Each option
                        // starts unselected, with 0 as its last field.
                        questionItem.content?.optionA?.let {
                            optionList.add(
                                TestOptionItem(
                                    it,
                                    questionItem.questionType,
                                    questionItem.s3Attachments,
                                    false,
                                    "A",
                                    0,
                                )
                            )
                        }

                        questionItem.content?.optionB?.let {
                            optionList.add(
                                TestOptionItem(
                                    it,
                                    questionItem.questionType,
                                    questionItem.s3Attachments,
                                    false,
                                    "B",
                                    0,
                                )
                            )
                        }

                        questionItem.content?.optionC?.let {
                            optionList.add(
                                TestOptionItem(
                                    it,
                                    questionItem.questionType,
                                    questionItem.s3Attachments,
                                    false,
                                    "C",
                                    0,
                                )
                            )
                        }

                        questionItem.content?.optionD?.let {
                            optionList.add(
                                TestOptionItem(
                                    it,
                                    questionItem.questionType,
                                    questionItem.s3Attachments,
                                    false,
                                    "D",
                                    0,
                                )
                            )
                        }

                        questionItem.content?.optionE?.let {
                            optionList.add(
                                TestOptionItem(
                                    it,
                                    questionItem.questionType,
                                    questionItem.s3Attachments,
                                    false,
                                    "E",
                                    0,
                                )
                            )
                        }

                        questionItem.content?.optionF?.let {
                            optionList.add(
                                TestOptionItem(
                                    it,
                                    questionItem.questionType,
                                    questionItem.s3Attachments,
                                    false,
                                    "F",
                                    0,
                                )
                            )
                        }

                    }

                    // Exactly one list is posted per successful load, even when it is empty.
                    this@QuestionViewModel.optionListItem.postValue(optionList)
                }

            } catch (error: Exception) {
                this@QuestionViewModel.mState.value =
                    ErrorState("question", error)
            }
        }
    }

}
