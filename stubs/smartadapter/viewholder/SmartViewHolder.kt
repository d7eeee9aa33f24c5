package smartadapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Stand-in for smart-recycler-adapter 4.x's SmartViewHolder (see ../SmartRecyclerAdapter.kt): a
 * view holder that binds one item. Subclasses take the parent ViewGroup as their only constructor
 * argument, which the adapter calls.
 */
abstract class SmartViewHolder<T : Any?>(view: View) : RecyclerView.ViewHolder(view) {

    abstract fun bind(item: T)
}
