package smartadapter.viewholder

import smartadapter.listener.OnViewEventListener

/**
 * Stand-in for smart-recycler-adapter 4.x's ViewEventListenerHolder (see ../SmartRecyclerAdapter.kt):
 * a view holder that sends its own view events. The adapter gives it the listener added for its
 * type.
 */
interface ViewEventListenerHolder {

    var viewEventListener: OnViewEventListener
}
