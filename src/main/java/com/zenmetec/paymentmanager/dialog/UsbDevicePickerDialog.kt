/*
 * Shows a dialog listing the attached USB devices. The device picked there is saved as the payment
 * terminal through preferenceManager.usbDevice.
 */
package com.zenmetec.paymentmanager.dialog

import android.app.Dialog
import android.content.Context
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenmetec.paymentmanager.databinding.DialogUsbDevicesBinding
import com.zenmetec.paymentmanager.recyclerview.devices.UsbDeviceAdapter
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

/**
 * Lists the attached USB devices; tapping one stores its device name as the payment terminal
 * (preferenceManager.usbDevice), tapping it again clears it.
 */
class UsbDevicePickerDialog(
    context: Context,
    private val preferenceManager: PaymentPrefsContract
) : Dialog(context) {

    private val binding = DialogUsbDevicesBinding.inflate(LayoutInflater.from(context))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Makes the dialog span the full screen width, while its height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // When no USB service is available, the list is empty rather than null.
        val devices = ContextCompat.getSystemService(context, UsbManager::class.java)
            ?.deviceList?.values?.toList().orEmpty()
        binding.rvDevices.layoutManager = LinearLayoutManager(context)
        // The adapter receives the stored device name so it can mark the current choice. When the
        // callback passes null, the stored name becomes an empty string.
        binding.rvDevices.adapter = UsbDeviceAdapter(devices, preferenceManager.usbDevice) { device ->
            preferenceManager.usbDevice = device?.deviceName ?: ""
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }
}
