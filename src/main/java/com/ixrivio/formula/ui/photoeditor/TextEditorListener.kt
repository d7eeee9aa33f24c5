/*
 * Receives the text and colour from the text editor dialog, adds that text to the owning
 * fragment's photo editor and marks Text as the current tool.
 */
package com.ixrivio.formula.ui.photoeditor

import android.widget.TextView
import com.ixrivio.formula.R
import ja.burhanrashid52.photoeditor.TextStyleBuilder

internal class TextEditorListener(private val owner: PhotoEditorFragment) :
    TextEditorDialogFragment.TextEditor {
    override fun onDone(
        inputText: String,
        colorCode: Int
    ) {
        owner.apply {
            val styleBuilder = TextStyleBuilder()
            styleBuilder.withTextColor(colorCode)
            // No text is added while the editor is still null.
            photoEditor?.addText(inputText, styleBuilder)
            requireView().findViewById<TextView>(R.id.txtCurrentTool)
                .text = getString(R.string.tv_current_tool, "Text")
        }
    }
}
