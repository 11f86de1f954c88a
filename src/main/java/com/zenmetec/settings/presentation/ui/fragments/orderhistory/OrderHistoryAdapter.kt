/*
 * Shows order history records in a RecyclerView, one row per order with its date, ID, amount,
 * payment type, sync status and failure reason. The adapter keeps its own copy of the list, filled
 * by setData. Each inner ViewHolder reads that same list both when binding a row and when passing
 * a tapped row's order to onItemClick.
 */
package com.zenmetec.settings.presentation.ui.fragments.orderhistory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.orderhistory.domain.model.OrderHistory
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.ItemOrderHistoryBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class OrderHistoryAdapter: RecyclerView.Adapter<OrderHistoryAdapter.ViewHolder>() {
    /**
     * Filled only through setData, so outside code cannot change the rows without the adapter
     * being notified.
     */
    private val listData = ArrayList<OrderHistory>()
    var onItemClick: ((OrderHistory) -> Unit)? = null

    override fun getItemCount() = listData.size

    fun setData(newListData: List<OrderHistory>?) {
        // A null list is ignored and the previous rows stay on screen; an empty list clears them.
        newListData ?: return
        listData.clear()
        listData.addAll(newListData)
        // Redraws every row, because no per-item diff is calculated.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_history, parent, false)
        return ViewHolder(view)
    }

    /**
     * Inner, so holders reach the adapter's listData and onItemClick directly.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemOrderHistoryBinding.bind(itemView)
        private val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.ENGLISH)

        init {
            binding.root.setOnClickListener {
                // Read at click time rather than at bind time, so a recycled holder reports the
                // item it currently shows.
                val position = bindingAdapterPosition
                // NO_POSITION occurs while the item is being removed or the layout is pending;
                // indexing with it would throw.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onItemClick?.invoke(listData[position])
            }
        }

        fun bind(data: OrderHistory) {
            val sanitizedKioskConfirmFailReason =
                if (data.kioskConfirmFailReason.isBlank()) "-" else data.kioskConfirmFailReason
            // A missing timestamp falls back to 0, so the row shows the epoch in the device's time
            // zone rather than staying blank.
            val createdTime = data.createdAt ?: 0
            val dateOutput = simpleDateFormat.format(Date(createdTime))
            binding.tvDateCreated.text = dateOutput
            binding.tvOrderId.text = data.orderId
            binding.tvAmount.text = "${data.amount}"
            binding.tvPaymentType.text = data.paymentType
            binding.tvStatus.setOrderStatus(data.kioskConfirmOrderSynced)
            binding.tvFailedReason.text = sanitizedKioskConfirmFailReason
        }
    }
}
