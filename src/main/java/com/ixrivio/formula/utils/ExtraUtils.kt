/*
 * Gathers stateless helpers: checking a JWT's expiry, turning enum-style text into words, pulling
 * a YouTube id out of a link, building a question's answer slots and reading the chosen answers
 * back, and laying out question content with inline images. getOptionsListForQuestion and
 * getCurrentQuestionAttempts work as a pair. The first makes TestOptionItem slots for a question
 * type, and the second turns those slots, once filled, back into answer strings for the same type.
 * addDynamicContent splits content around attachment keys, adds an image view for each key and
 * passes each text piece to addText.
 */
package com.ixrivio.formula.utils

import android.content.Context
import android.util.Base64
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.text.HtmlCompat
import com.bumptech.glide.Glide
import com.ixrivio.formula.data.datasources.room.questions.QuestionEntity
import com.ixrivio.formula.data.entities.QuestionItem
import com.ixrivio.formula.data.entities.TestOptionItem
import org.json.JSONObject

object ExtraUtils {

    /**
     * True when the token is a JWT whose exp claim (seconds) is not after now. An empty token, a
     * token that is not a JWT or one without exp gives false, so no refresh is tried for it.
     */
    @JvmStatic
    fun isTokenExpired(token: String): Boolean {
        // A JWT is header.payload.signature, so exactly three dot-separated parts are required;
        // the second part holds the JSON claims.
        val parts = token.split(".")
        if (parts.size != 3) return false
        return try {
            // The payload is base64url without padding. A malformed segment or non-JSON text
            // throws and ends in the catch.
            val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            val exp = JSONObject(payload).optLong("exp", 0L)
            // exp counts seconds and currentTimeMillis counts milliseconds, hence the factor 1000:
            // exp 1700 is compared as 1,700,000 ms. A missing exp reads as 0 and is excluded by
            // exp > 0.
            exp > 0 && exp * 1000 <= System.currentTimeMillis()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * "TO_EVALUATE" gives "To Evaluate"; null gives "".
     */
    @JvmStatic
    fun formatEnumText(text: String?): String {
        // Empty pieces from doubled or leading underscores are dropped: "_A__B" gives "A B".
        return text?.split("_")?.filter { it.isNotEmpty() }
            ?.joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.uppercase() } } ?: ""
    }

    /**
     * The 11-character id from youtu.be/ID, youtube.com/watch?v=ID, /embed/ID, /v/ID, /shorts/ID or
     * /live/ID. Anything else is returned unchanged (taken as an id already).
     */
    @JvmStatic
    fun getVideoIdFromUrl(url: String): String {
        // Group 1 takes exactly 11 characters from the id alphabet, so anything after it, such as
        // &t=30, is ignored.
        val regex = Regex("(?:youtu\\.be/|youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/|live/))([A-Za-z0-9_-]{11})")
        return regex.find(url)?.groupValues?.get(1) ?: url
    }

    /**
     * Options of a question, all unchecked: FILL gives one empty slot per blank, DESCRIPTIVE one empty
     * upload slot, every other type the non-null options A to F with their letter as optionAnswer.
     */
    @JvmStatic
    fun getOptionsListForQuestion(question: QuestionEntity): List<TestOptionItem> {
        // A question without content gets no option slots.
        val content = question.questionContent ?: return listOf()
        val type = content.questionType
        return when (type) {
            "FILL" -> List((content.numberOfBlanks ?: 1).coerceAtLeast(1)) {
                TestOptionItem("", type, content.s3Attachments, false, "", TestOptionItem.NO_ANSWER)
            }
            "DESCRIPTIVE" -> listOf(TestOptionItem("", type, content.s3Attachments, false, "", TestOptionItem.NO_ANSWER))
            else -> listOf(
                "A" to content.content?.optionA,
                "B" to content.content?.optionB,
                "C" to content.content?.optionC,
                "D" to content.content?.optionD,
                "E" to content.content?.optionE,
                "F" to content.content?.optionF
            ).mapNotNull { (letter, text) ->
                text?.let { TestOptionItem(it, type, content.s3Attachments, false, letter, TestOptionItem.NO_ANSWER) }
            }
        }
    }

    /**
     * The answers to store or send: FILL keeps every slot's text in order (positions match the blanks)
     * unless all are empty, DESCRIPTIVE the non-empty image paths, other types the letters of the
     * checked options.
     */
    @JvmStatic
    fun getCurrentQuestionAttempts(questionType: String?, options: List<TestOptionItem>): ArrayList<String> {
        return when (questionType) {
            "FILL" -> if (options.all { it.optionAnswer.isEmpty() }) arrayListOf()
                      else ArrayList(options.map { it.optionAnswer })
            "DESCRIPTIVE" -> ArrayList(options.map { it.optionAnswer }.filter { it.isNotEmpty() })
            else -> ArrayList(options.filter { it.isChecked }.map { it.optionAnswer })
        }
    }

    /**
     * Replaces what the layout holds with the content: text (HTML allowed) as TextViews, and each
     * attachment whose mappingKey appears in the text (bare or inside an <img> tag) as an ImageView at
     * that place.
     */
    @JvmStatic
    fun addDynamicContent(
        context: Context,
        content: String,
        layout: LinearLayout,
        attachments: List<QuestionItem.S3AttachmentItem>?
    ) {
        // Clearing first means a second call on the same layout replaces the earlier content
        // instead of appending to it.
        layout.removeAllViews()
        // Only attachments whose key occurs in the text take part. Empty keys are excluded because
        // they would match everywhere.
        val used = attachments?.filter { it.mappingKey.isNotEmpty() && content.contains(it.mappingKey) } ?: listOf()
        var rest = content
        if (used.isNotEmpty()) {
            // Keys are regex-escaped and joined into one alternation. The <img…key…> branch starts
            // earlier in the text than the bare key inside it, so the whole tag is consumed and
            // its markup never reaches a TextView.
            val keys = used.joinToString("|") { Regex.escape(it.mappingKey) }
            val regex = Regex("<img[^>]*?(?:$keys)[^>]*>|(?:$keys)")
            var start = 0
            regex.findAll(content).forEach { match ->
                addText(context, content.substring(start, match.range.first), layout)
                // When one match contains several keys, the attachment listed first wins.
                used.firstOrNull { match.value.contains(it.mappingKey) }?.let { attachment ->
                    val imageView = AppCompatImageView(context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        adjustViewBounds = true
                    }
                    layout.addView(imageView)
                    Glide.with(context).load(attachment.readUrl).into(imageView)
                }
                // range.last is inclusive, so the next text piece starts one character after it.
                start = match.range.last + 1
            }
            // Keeps the text after the last match; when no attachment is used, rest stays the
            // whole content.
            rest = content.substring(start)
        }
        addText(context, rest, layout)
    }

    private fun addText(context: Context, text: String, layout: LinearLayout) {
        // Trimming removes whitespace left around a cut-out image, and a piece that is empty after
        // trimming adds no view.
        val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).trim()
        if (spanned.isEmpty()) return
        layout.addView(TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            this.text = spanned
        })
    }
}
