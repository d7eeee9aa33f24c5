/*
 * Shows a text field with a Done button and, on Done, hands a non-empty entry and the field's
 * current text colour to the TextEditor set on it.
 */
package com.ixrivio.formula.ui.photoeditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixrivio.formula.R

/**
 * Dialog for the text to place on the image; Done hands the text and its colour to the listener.
 */
class TextEditorDialogFragment : DialogFragment() {

    interface TextEditor {
        fun onDone(inputText: String, colorCode: Int)
    }

    /**
     * Read only when Done is tapped, so setting it right after show() still takes effect.
     */
    private var textEditor: TextEditor? = null

    fun setOnTextEditorListener(textEditor: TextEditor) {
        this.textEditor = textEditor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_add_text, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.findViewById<EditText>(R.id.inputText)
        view.findViewById<View>(R.id.btnDone).setOnClickListener {
            // dismiss() only schedules removal, so the captured input still holds the typed text
            // when it is read below.
            dismiss()
            // Empty text adds nothing.
            if (input.text.isNotEmpty()) textEditor?.onDone(input.text.toString(), input.currentTextColor)
        }
    }

    companion object {
        /**
         * Returns the shown instance so the caller can chain setOnTextEditorListener onto it.
         */
        fun show(fragmentManager: FragmentManager) =
            TextEditorDialogFragment().also { it.show(fragmentManager, "text-editor") }
    }
}
