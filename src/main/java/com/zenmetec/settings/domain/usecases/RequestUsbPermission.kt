/*
 * Asks Android's UsbManager for access to a USB device and reports the user's answer through one
 * stored callback. Callers set the listener first, then call requestPermission. That call
 * registers a broadcast receiver for a package-scoped action and gives the system a PendingIntent
 * carrying that action. The receiver passes the granted flag and the device to the listener, then
 * unregisters itself.
 */
package com.zenmetec.settings.domain.usecases

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class RequestUsbPermission @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val ACTION_USB_PERMISSION = "com.zenmetec.kiosk.USB_PERMISSION"
    private val usbManager = ContextCompat.getSystemService(context, UsbManager::class.java)

    private var onReceiveRequestUsbPermission: ((status: Boolean, device: UsbDevice?) -> Unit)? = null

    private fun getPermissionIntent(context: Context): PendingIntent {
        val intent = Intent(ACTION_USB_PERMISSION).setPackage(context.packageName)
        // From Android S on, the PendingIntent must be mutable so the system can add the grant and
        // device extras to it.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_MUTABLE)
        } else {
            PendingIntent.getBroadcast(context, 0, intent, 0)
        }
    }

    fun isRequestUsbPermitted(usbDevice: UsbDevice): Boolean {
        // If UsbManager is unavailable, the device counts as not permitted.
        return usbManager?.hasPermission(usbDevice) ?: false
    }

    fun requestPermission(usbDevice: UsbDevice) {
        val filter = IntentFilter(ACTION_USB_PERMISSION)

        // The receiver is registered before the request is sent, so the system's reply cannot
        // arrive before anything is listening for it.
        context.registerReceiver(usbReceiver, filter)
        if (usbManager != null) {
            usbManager.requestPermission(usbDevice, getPermissionIntent(context))
        } else {
            // Without a UsbManager, the listener hears false with no device at once.
            onReceiveRequestUsbPermission?.invoke(false, null)
        }
    }

    private var usbReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action ?: ""
            if (action == ACTION_USB_PERMISSION) {
                // A missing grant extra reads as false, and the device may be null.
                onReceiveRequestUsbPermission?.invoke(
                    intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false),
                    intent.getParcelableExtra(UsbManager.EXTRA_DEVICE)
                )
                context.unregisterReceiver(this)
            }
        }
    }

    fun setRequestPermissionListener(onReceiveRequestUsbPermission: (status: Boolean, device: UsbDevice?) -> Unit) {
        this.onReceiveRequestUsbPermission = onReceiveRequestUsbPermission
    }
}
