/*
 * Turns a tool picked in EditingToolsAdapter into actions on the owning PhotoEditorFragment, using
 * its editor, its properties sheet and its child fragment manager.
 */
package com.ixrivio.formula.ui.photoeditor

import android.widget.TextView
import com.ixrivio.formula.R

/**
 * Brush turns drawing on and opens the brush properties sheet; Text opens the text dialog, whose
 * text goes to the owner's editor through TextEditorListener.
 */
internal class ToolItemSelectedListener(private val owner: PhotoEditorFragment) :
    EditingToolsAdapter.OnItemSelected {
    override fun onToolSelected(toolType: EditingToolsAdapter.ToolType) {
        // Inside apply, bare names and this resolve on owner, so TextEditorListener receives the
        // fragment itself.
        owner.apply {
            when (toolType) {
                EditingToolsAdapter.ToolType.BRUSH -> {
                    // If photoEditor or mPropertiesBSFragment is null, that step is skipped while
                    // the label still changes.
                    photoEditor?.setBrushDrawingMode(true)
                    requireView().findViewById<TextView>(R.id.txtCurrentTool)
                        .text = getString(R.string.tv_current_tool, "Brush")
                    mPropertiesBSFragment?.show(childFragmentManager, "properties")
                }
                EditingToolsAdapter.ToolType.TEXT -> TextEditorDialogFragment.show(childFragmentManager)
                    .setOnTextEditorListener(TextEditorListener(this))
            }
        }
    }
}
