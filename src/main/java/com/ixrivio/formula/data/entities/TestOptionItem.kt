/*
 * Holds one mutable answer option of a test question, with its selection state and answer result.
 */
package com.ixrivio.formula.data.entities

data class TestOptionItem(
    var optionText: String?,
    var questionType: String?,
    var s3Attachments: List<QuestionItem.S3AttachmentItem>,
    var isChecked: Boolean = false,
    var optionAnswer: String = "",
    var answerStatus: Int = NO_ANSWER
) {
    /**
     * Codes for answerStatus; a new option starts at NO_ANSWER.
     */
    companion object {
        const val NO_ANSWER = 0
        const val TRUE_ANSWER = 1
        const val FALSE_ANSWER = 2
    }
}
