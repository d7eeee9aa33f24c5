package smartadapter.listener

/**
 * Stand-in for smart-recycler-adapter 4.x's OnItemClickListener (see ../SmartRecyclerAdapter.kt):
 * told of a click on a row's root view, with the view event id R.id.event_on_click.
 */
interface OnItemClickListener : OnViewEventListener
