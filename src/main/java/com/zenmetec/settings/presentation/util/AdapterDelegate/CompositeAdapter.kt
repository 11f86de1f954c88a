/*
 * Lets a ListAdapter show several item kinds by handing each one to a delegate adapter. The view
 * type of a position is the key of the first delegate whose modelClass equals the item's runtime
 * class. View holder creation, binding, and the attach, detach and recycle callbacks are all
 * forwarded to the delegate stored under that key. Builder assigns keys 0, 1, 2 in the order
 * delegates are added.
 */
package com.zenmetec.settings.presentation.util.AdapterDelegate

import android.util.SparseArray
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

//Holds all delegate adapters and dispatches each view type to its delegate.
class CompositeAdapter(
    private val delegates: SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder, ViewBinding>>
) : ListAdapter<DelegateAdapterItem, RecyclerView.ViewHolder>(
    DelegateAdapterItemDiffCallback()
) {

    override fun getItemViewType(position: Int): Int {
        (0 until delegates.size()).forEach { index ->
            if (delegates[index].modelClass == getItem(position)!!::class.java) {
                return delegates.keyAt(index)
            }
        }
        // An item with no matching delegate fails here, during layout.
        throw NullPointerException("Can not get viewType for position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val delegate = delegates[viewType]
        return delegate.createViewHolder(parent)
    }

    //Binds data for position and viewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // An empty payload list sends full binds down the same path as partial binds.
        onBindViewHolder(holder, position, ArrayList())
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // The holder's itemViewType picks the delegate, so each holder goes back to the delegate
        // that created it.
        delegates.get(holder.itemViewType).onViewAttachedToWindow(holder)
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType).onViewDetachedFromWindow(holder)
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        delegates.get(holder.itemViewType).onViewRecycled(holder)
        super.onViewRecycled(holder)
    }

    //Binds data for item in the list at position and for corresponding viewHolder.
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // The view type is looked up again from the item, not taken from the holder.
        val adapter = delegates[getItemViewType(position)]
            ?: throw NullPointerException("can not find adapter for position $position")
        // Every payload must be a Payloadable
        payloads.map { it as DelegateAdapterItem.Payloadable }
        // The delegate's payloads parameter receives a copy of the whole current list.
        adapter.bindViewHolder(
            holder,
            getItem(position)!!,
            currentList.toList(),
            position
        )
    }

    class Builder {
        private val delegates =
            SparseArray<DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder, ViewBinding>>()
        /**
         * Serves as both the next key and the number registered.
         */
        private var count: Int = 0

        fun add(delegateAdapter: DelegateAdapter<out DelegateAdapterItem, *, *>) =
            apply { delegates.put(count++, delegateAdapter as DelegateAdapter<DelegateAdapterItem, RecyclerView.ViewHolder, ViewBinding>) }

        fun build(): CompositeAdapter {
            // Calling build before any add fails with IllegalArgumentException.
            require(count != 0) { "Register at least one adapter" }
            return CompositeAdapter(delegates)
        }
    }
}
