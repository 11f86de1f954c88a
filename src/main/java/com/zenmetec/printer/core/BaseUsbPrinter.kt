/*
 * Finds a USB printer among the attached devices by vendor id, stores the match and makes sure the
 * app holds USB permission for it. Subclasses supply the accepted ids through getVendorList.
 * getUsbConnectivity must run first, since it is what fills usbDevice from the device list, and
 * requireUsbDevice throws until a device is stored. The answer arrives as a PrinterResponse once
 * the permission state is known.
 */
package com.zenmetec.printer.core

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import com.zenmetec.paymentmanager.util.usb.RequestUsbPermission
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

/**
 *
 * Base class for any printer USB connection.
 *
 * To check the printer connection use [getUsbConnectivity]
 *
 *
 *
 */
abstract class BaseUsbPrinter : CorePrinter() {

    /**
     * Vendor ids of the USB devices accepted as this printer
     */
    abstract fun getVendorList(): List<String>
    /**
     * Holds the first matching device from the last lookup, and keeps it even when permission is
     * then denied.
     */
    @JvmField
    protected var usbDevice: UsbDevice? = null

    /**
     * Assess your printer connectivity as [PrinterResponse]
     */
    suspend fun getUsbConnectivity(context: Context): PrinterResponse =
        suspendCoroutine { callback ->
            try {
                val manager = ContextCompat.getSystemService(context, UsbManager::class.java)
                val deviceList = manager?.deviceList

                deviceList?.values?.forEach {
                    Timber.d("PrinterState :: ${it.vendorId}")
                }

                // vendorId is an Int, so ids are compared as decimal strings: a device with vendor
                // id 1208 matches only the list entry "1208".
                val printer = deviceList?.values?.filter { it: UsbDevice ->
                    getVendorList().contains(it.vendorId.toString())
                }


                // A null UsbManager leaves both deviceList and printer null, so that case is also
                // reported as not found.
                if (printer.isNullOrEmpty()) {
                    logError("Printer not found", Exception("Printer not found"))
                    callback.resume(PrinterResponse.Error(PrinterError.ERROR_NOT_FOUND))
                } else {
                    usbDevice = printer.first()
                    if (manager!!.hasPermission(usbDevice)) {
                        callback.resume(PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE))
                    } else {
                        // The coroutine stays suspended until this permission callback fires, then
                        // resumes with either available or a connect error.
                        var requestUsbPermission: RequestUsbPermission? = RequestUsbPermission()
                        requestUsbPermission?.requestPermission(
                            context,
                            manager,
                            printer.first()
                        ) { granted, _ ->
                            if (granted) {
                                callback.resume(PrinterResponse.Success(PrinterStatus.STATUS_AVAILABLE))
                            } else {
                                callback.resume(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
                            }
                            requestUsbPermission = null
                        }
                    }
                }
            } catch (ex: Exception) {
                // Any exception during lookup resumes with a critical error carrying its message
                // instead of reaching the caller.
                callback.resume(PrinterResponse.Error(PrinterError.ERROR_CRITICAL(ex.localizedMessage)))
            }
        }

    /**
     * Throws when no device has been stored yet.
     */
    protected fun requireUsbDevice() = usbDevice
        ?: throw NullPointerException("UsbDevice is null, BaseUsbPrinter#getUsbConnectivity() not invoked!")

    protected fun getUsbDevice(): UsbDevice? {
        return usbDevice
    }

    protected fun setUsbDevice(usbDevice: UsbDevice?) {
        this.usbDevice = usbDevice
    }
}
