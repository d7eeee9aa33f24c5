package smartadapter.listener

import android.view.View
import kotlin.reflect.KClass
import smartadapter.viewholder.SmartViewHolder

/**
 * Stand-in for smart-recycler-adapter 4.x's OnViewEventListener (see ../SmartRecyclerAdapter.kt):
 * told of a view event in a row of the holder type it names (by default every holder).
 */
interface OnViewEventListener {

    fun getViewHolderType(): KClass<out SmartViewHolder<*>> = SmartViewHolder::class

    fun onViewEvent(view: View, viewEventId: Int, position: Int)
}
