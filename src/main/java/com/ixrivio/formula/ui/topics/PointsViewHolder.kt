/*
 * Displays a plain String as a row in the header layout, in a regular font at _11asdp, smaller and
 * lighter than the bold section and header titles.
 */
package com.ixrivio.formula.ui.topics

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.AdapterItemPointHeaderRowBinding
import com.ixrivio.formula.utils.extensions.inflate
import smartadapter.viewholder.SmartViewHolder

class PointsViewHolder(parentView: ViewGroup) :
    SmartViewHolder<String>(parentView.inflate<AdapterItemPointHeaderRowBinding>(R.layout.adapter_item_point_header_row).root) {
    override fun bind(item: String) {
        DataBindingUtil.getBinding<AdapterItemPointHeaderRowBinding>(itemView)?.let {
            it.headerTitle = item
        }
        val tvSectionTitle = itemView.findViewById<TextView>(R.id.tvSectionTitle)
        // Font and size are set in code on every bind because this layout is shared with holders
        // that style the same TextView differently.
        tvSectionTitle.typeface =
            ResourcesCompat.getFont(tvSectionTitle.context, R.font.roboto_regular)
        tvSectionTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSectionTitle.resources.getDimension(R.dimen._11asdp))
    }
}
