/*
 * Defines what CompositeAdapter expects from each item kind. modelClass selects the items a
 * delegate handles, and the delegate creates and binds their view holders. The lifecycle hooks do
 * nothing unless a subclass overrides them.
 */
package com.zenmetec.settings.presentation.util.AdapterDelegate

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

//Handles one type of list item: creates its view holders and binds its data.
abstract class DelegateAdapter<M, VH : RecyclerView.ViewHolder, VB : ViewBinding>(
    val modelClass: Class<out M>
) {
    abstract fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder

    abstract fun bindViewHolder(
        viewHolder: VH, model: M, payloads: List<M>, position: Int
    )

    /**
     * The function takes an inflater, an optional parent and an attach flag, the same shape as a
     * generated binding's inflate method.
     */
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB


    open fun onViewAttachedToWindow(viewHolder: VH) {}

    open fun onViewDetachedFromWindow(viewHolder: VH) {}

    open fun onViewRecycled(viewHolder: VH) {}
}
