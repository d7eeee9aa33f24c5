/*
 * Feeds a RecyclerView one text row per ToolType constant, in declaration order, and reports the
 * tapped row's constant to the OnItemSelected given at construction.
 */
package com.ixrivio.formula.ui.photoeditor

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R

/**
 * The editor's strip of tools, one row per tool; a tap hands the tool to the listener.
 */
class EditingToolsAdapter(private val onItemSelected: OnItemSelected) :
    RecyclerView.Adapter<EditingToolsAdapter.ViewHolder>() {

    /**
     * Declaration order is row order: position 0 is BRUSH and 1 is TEXT, and a new constant adds a
     * row with no other change.
     */
    enum class ToolType(val label: String) { BRUSH("Brush"), TEXT("Text") }

    interface OnItemSelected {
        fun onToolSelected(toolType: ToolType)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.row_editing_tools, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * The root of row_editing_tools must be a TextView or the cast below throws; the click
         * listener is set again on every bind, so a recycled row reports its new tool.
         */
        val tool = ToolType.values()[position]
        (holder.itemView as TextView).text = tool.label
        holder.itemView.setOnClickListener { onItemSelected.onToolSelected(tool) }
    }

    override fun getItemCount() = ToolType.values().size
}
