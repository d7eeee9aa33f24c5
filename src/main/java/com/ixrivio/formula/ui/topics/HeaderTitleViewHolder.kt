/*
 * Shows a SectionItem's title in the header layout, bold at _12asdp. SectionViewHolder binds the
 * same way and then adds color and all caps. PointsViewHolder reuses this layout with a regular,
 * smaller font.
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

class HeaderTitleViewHolder(parentView: ViewGroup) :
    SmartViewHolder<SectionItem>(parentView.inflate<AdapterItemPointHeaderRowBinding>(R.layout.adapter_item_point_header_row).root) {
    override fun bind(item: SectionItem) {
        DataBindingUtil.getBinding<AdapterItemPointHeaderRowBinding>(itemView)?.let {
            it.headerTitle = item.sectionTitle
        }
        val tvSectionTitle = itemView.findViewById<TextView>(R.id.tvSectionTitle)
        tvSectionTitle.typeface = ResourcesCompat.getFont(tvSectionTitle.context, R.font.roboto_bold)
        // getDimension already returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tvSectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSectionTitle.resources.getDimension(R.dimen._12asdp))
    }
}
