/*
 * Lists USB devices in a RecyclerView with single selection. The chosen device is tracked by its
 * deviceName in selectedDevice, and an empty string means nothing is chosen. A click on a row
 * toggles that device, reports the new choice (or null) to onDeviceSelected, then rebinds every
 * row.
 */
package com.zenmetec.paymentmanager.recyclerview.devices

import android.hardware.usb.UsbDevice
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.paymentmanager.databinding.ItemUsbDeviceBinding

class UsbDeviceAdapter(
    private val devices: List<UsbDevice>,
    private var selectedDevice: String,
    private val onDeviceSelected: (UsbDevice?) -> Unit
) : RecyclerView.Adapter<UsbDeviceViewHolder>() {

    override fun getItemCount(): Int = devices.size

    override fun onBindViewHolder(holder: UsbDeviceViewHolder, position: Int) {
        val device = devices[position]
        // This is computed at bind time, so the click listener below acts on the selection as it
        // was when this row was bound.
        val isSelected = device.deviceName == selectedDevice

        holder.itemView.setOnClickListener {
            if (isSelected) {
                selectedDevice = ""
                onDeviceSelected(null)
            } else {
                selectedDevice = device.deviceName
                onDeviceSelected(device)
            }
            // A full rebind is needed because the other rows still hold isSelected values captured
            // before this click.
            notifyDataSetChanged()
        }

        holder.bind(device, isSelected)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UsbDeviceViewHolder {
        val binding = ItemUsbDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UsbDeviceViewHolder(binding)
    }


}
