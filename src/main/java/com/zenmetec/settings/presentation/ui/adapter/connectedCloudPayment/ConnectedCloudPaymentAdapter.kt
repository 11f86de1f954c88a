/*
 * Shows connected cloud-payment entries in a RecyclerView through the delegate adapter.
 * createViewHolder inflates one row binding. bindViewHolder passes each model to the holder's
 * bind, along with a flag for whether it is the last row. bind centers the text when it equals the
 * localized no-data string, and hides the divider line on the last row.
 */
package com.zenmetec.settings.presentation.ui.adapter.connectedCloudPayment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.AdapterConnectedCloudPaymentBinding
import com.zenmetec.settings.presentation.util.AdapterDelegate.DelegateAdapter

class ConnectedCloudPaymentAdapter :
    DelegateAdapter<ConnectedCloudPaymentAdapterModel, ConnectedCloudPaymentAdapter.ConnectedCloudPaymentViewHolder, AdapterConnectedCloudPaymentBinding>(ConnectedCloudPaymentAdapterModel::class.java) {

    /**
     * View-binding inflate reference. createViewHolder calls it with attachToParent set to false,
     * because RecyclerView adds the item view to the parent itself.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AdapterConnectedCloudPaymentBinding =
        AdapterConnectedCloudPaymentBinding::inflate

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ConnectedCloudPaymentViewHolder(
            bindingInflater(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
    inner class ConnectedCloudPaymentViewHolder(private val binding: AdapterConnectedCloudPaymentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ConnectedCloudPaymentAdapterModel, isLastPosition: Boolean) {
            binding.run {
                // The "no data" placeholder is centered, real entries are left-aligned
                if (item.value == binding.root.context.getString(R.string.connected_qr_nodata)) {
                    tvCloudPayment.gravity = Gravity.CENTER
                } else {
                    tvCloudPayment.gravity = Gravity.LEFT
                }
                line.isVisible = !isLastPosition
                tvCloudPayment.text = item.value
            }
        }
    }
    override fun bindViewHolder(
        viewHolder: ConnectedCloudPaymentViewHolder,
        model: ConnectedCloudPaymentAdapterModel,
        payloads: List<ConnectedCloudPaymentAdapterModel>,
        position: Int,
    ) {
        // The row counts as last when position equals payloads.size - 1. With three payloads,
        // position 2 hides the divider. An empty list gives -1, so the divider stays visible.
        viewHolder.bind(model, position == payloads.size -1)
    }
}
