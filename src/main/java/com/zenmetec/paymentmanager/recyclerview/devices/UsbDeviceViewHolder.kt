/*
 * Fills one USB device row. It shows "manufacturer - product" as the name, the deviceName path as
 * the address, and the selection mark only when the adapter says the row is selected.
 */
package com.zenmetec.paymentmanager.recyclerview.devices

import android.hardware.usb.UsbDevice
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.paymentmanager.databinding.ItemUsbDeviceBinding
import timber.log.Timber

class UsbDeviceViewHolder(private val binding: ItemUsbDeviceBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(usbDevice: UsbDevice, isSelected: Boolean) {
        Timber.d("Device Product: ${usbDevice.productName}")
        Timber.d("Device Manufacture: ${usbDevice.manufacturerName}")

        val deviceName = "${usbDevice.manufacturerName} - ${usbDevice.productName}"
        val deviceAddress = usbDevice.deviceName


        if (isSelected) {
            binding.imgSelected.visibility = View.VISIBLE
        } else {
            // GONE is used rather than INVISIBLE, so an unselected row keeps no space for the
            // mark.
            binding.imgSelected.visibility = View.GONE
        }

        binding.tvUsbDeviceName.text = deviceName
        binding.tvUsbDeviceAddress.text = deviceAddress
    }
}
