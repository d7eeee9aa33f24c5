package smartadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import kotlin.reflect.KClass
import smartadapter.listener.OnItemClickListener
import smartadapter.listener.OnViewEventListener
import smartadapter.viewholder.SmartViewHolder
import smartadapter.viewholder.ViewEventListenerHolder

/**
 * Stand-in for smart-recycler-adapter 4.x (packages smartadapter, smartadapter.listener,
 * smartadapter.viewholder), which is not available to this build. A small RecyclerView adapter
 * written from the app's calls: each item class is mapped to a view holder class, made by
 * reflection from its (ViewGroup) constructor. A view event listener goes to the rows of the holder
 * type it names: a holder that is a ViewEventListenerHolder gets it as its viewEventListener and
 * sends its own events; on other rows an OnItemClickListener hears root view clicks with event id
 * R.id.event_on_click. When the adapter is set on a RecyclerView with no layout manager, it gives it
 * the builder's layout manager, or a vertical LinearLayoutManager.
 */
class SmartRecyclerAdapter private constructor(
    private var items: MutableList<Any>,
    private val viewHolderMapper: List<Pair<KClass<*>, KClass<out SmartViewHolder<*>>>>,
    private val viewEventListeners: List<OnViewEventListener>,
    private val layoutManager: RecyclerView.LayoutManager?
) : RecyclerView.Adapter<SmartViewHolder<Any>>() {

    val smartItemCount: Int
        get() = items.size

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val viewType = viewHolderMapper.indexOfFirst { it.first.javaObjectType.isInstance(item) }
        check(viewType >= 0) { "No view holder mapped for ${item.javaClass.name}" }
        return viewType
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmartViewHolder<Any> {
        val holderClass = viewHolderMapper[viewType].second.java
        val holder = holderClass.getConstructor(ViewGroup::class.java).newInstance(parent) as SmartViewHolder<Any>
        viewEventListeners.filter { it.getViewHolderType().java.isAssignableFrom(holderClass) }.forEach { listener ->
            if (holder is ViewEventListenerHolder) {
                holder.viewEventListener = listener
            } else if (listener is OnItemClickListener) {
                holder.itemView.setOnClickListener { view ->
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onViewEvent(view, R.id.event_on_click, position)
                    }
                }
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: SmartViewHolder<Any>, position: Int) {
        holder.bind(items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = layoutManager ?: LinearLayoutManager(recyclerView.context)
        }
    }

    fun getItem(index: Int): Any = items[index]

    fun getItems(): MutableList<Any> = items

    fun <T : Any> getItems(type: KClass<T>): List<T> = items.filterIsInstance(type.javaObjectType)

    fun setItems(items: List<Any?>) {
        this.items = items.filterNotNull().toMutableList()
        notifyDataSetChanged()
    }

    fun addItem(item: Any) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    fun addItems(items: List<Any?>) {
        val start = this.items.size
        this.items.addAll(items.filterNotNull())
        notifyItemRangeInserted(start, this.items.size - start)
    }

    fun removeItem(index: Int) {
        items.removeAt(index)
        notifyItemRemoved(index)
    }

    fun smartNotifyItemChanged(position: Int) {
        notifyItemChanged(position)
    }

    fun smartNotifyDataSetChanged() {
        notifyDataSetChanged()
    }

    companion object {
        fun empty() = SmartAdapterBuilder(mutableListOf())

        fun items(items: List<Any?>) = SmartAdapterBuilder(items.filterNotNull().toMutableList())
    }

    class SmartAdapterBuilder internal constructor(private val items: MutableList<Any>) {
        private val viewHolderMapper = mutableListOf<Pair<KClass<*>, KClass<out SmartViewHolder<*>>>>()
        private val viewEventListeners = mutableListOf<OnViewEventListener>()
        private var layoutManager: RecyclerView.LayoutManager? = null

        fun map(itemType: KClass<*>, viewHolderType: KClass<out SmartViewHolder<*>>) = apply {
            viewHolderMapper.add(itemType to viewHolderType)
        }

        fun addViewEventListener(listener: OnViewEventListener) = apply { viewEventListeners.add(listener) }

        fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) = apply { this.layoutManager = layoutManager }

        fun create() = SmartRecyclerAdapter(items, viewHolderMapper, viewEventListeners, layoutManager)

        fun into(view: RecyclerView) = create().also { view.adapter = it }
    }
}
