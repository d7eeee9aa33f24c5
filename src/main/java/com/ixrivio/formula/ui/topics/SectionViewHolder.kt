/*
 * Renders a SectionItem title as the most emphasized row of the shared header layout. It is bold
 * at _12asdp like HeaderTitleViewHolder, adds the accent color used for selected courses, and
 * shows the title in capitals.
 */
package com.ixrivio.formula.ui.topics

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.databinding.AdapterItemPointHeaderRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class SectionViewHolder(parentView: ViewGroup) :
    SmartViewHolder<SectionItem>(parentView.inflate<AdapterItemPointHeaderRowBinding>(R.layout.adapter_item_point_header_row).root) {
    override fun bind(item: SectionItem) {
        DataBindingUtil.getBinding<AdapterItemPointHeaderRowBinding>(itemView)?.let {
            it.headerTitle = item.sectionTitle
        }
        val tvSectionTitle = itemView.findViewById<TextView>(R.id.tvSectionTitle)
        tvSectionTitle.typeface = ResourcesCompat.getFont(tvSectionTitle.context, R.font.roboto_bold)
        // The pixel unit matches getDimension's pixel result, giving the same size as
        // HeaderTitleViewHolder.
        tvSectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSectionTitle.resources.getDimension(R.dimen._12asdp))
        tvSectionTitle.setTextColor(ResourcesCompat.getColor(tvSectionTitle.resources, R.color.color_3A559F, null))
        // All caps changes only how the text is drawn; the bound sectionTitle keeps its original
        // casing.
        tvSectionTitle.setAllCaps(true)
    }
}
