/*
 * Asks Android for permission to use one USB device and reports the answer through a callback.
 * requestPermission stores the callback, registers a receiver for a private broadcast action, and
 * gives UsbManager a PendingIntent that carries that action. The system later broadcasts the
 * user's choice, and the receiver passes it on and then unregisters itself. With no UsbManager,
 * the callback gets false and null at once and no receiver is registered.
 */
package com.zenmetec.paymentmanager.util.usb

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

class RequestUsbPermission {
    private val ACTION_USB_PERMISSION = "com.zenmetec.kiosk.USB_PERMISSION"
    /**
     * Only one callback is held, so a second request made before the first answer arrives replaces
     * it.
     */
    private var onReceiveRequestUsbPermission: ((Boolean, UsbDevice?) -> Unit)? = null

    /**
     * Get permission intent via Broadcast
     */
    private fun getPermissionIntent(context: Context): PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // From Android 12 a PendingIntent must declare its mutability. It is mutable so the system
        // can add the grant and device extras, and the intent is limited to this app's package.
        PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION).setPackage(context.packageName), PendingIntent.FLAG_MUTABLE)
    } else {
        PendingIntent.getBroadcast(context, 0, Intent(ACTION_USB_PERMISSION), 0)
    }

    private var usbReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: ""
            if (action == ACTION_USB_PERMISSION) {
                onReceiveRequestUsbPermission?.invoke(
                    intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false),
                    intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                )
                context.unregisterReceiver(this)
            }
        }
    }

    fun requestPermission(
        context: Context,
        usbManager: UsbManager?,
        usbDevice: UsbDevice,
        onReceiveRequestPermission: (Boolean, UsbDevice?) -> Unit
    ) {
        onReceiveRequestUsbPermission = onReceiveRequestPermission

        usbManager?.run {
            context.registerReceiver(usbReceiver, IntentFilter(ACTION_USB_PERMISSION))
            requestPermission(usbDevice, getPermissionIntent(context))
        } ?: onReceiveRequestPermission(false, null)
    }
}
