/*
 * Compares DelegateAdapterItem lists for DiffUtil, with the change payload supplied by the old
 * item.
 */
package com.zenmetec.settings.presentation.util.AdapterDelegate

import androidx.recyclerview.widget.DiffUtil

// Items are the same when they are of one class with equal id(), and unchanged when content() is equal too.
class DelegateAdapterItemDiffCallback : DiffUtil.ItemCallback<DelegateAdapterItem>() {

    override fun areItemsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem::class == newItem::class && oldItem.id() == newItem.id()

    override fun areContentsTheSame(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Boolean =
        oldItem.content() == newItem.content()

    override fun getChangePayload(oldItem: DelegateAdapterItem, newItem: DelegateAdapterItem): Any =
        oldItem.payload(newItem)
}
