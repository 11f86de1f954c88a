/*
 * Finds an attached payment terminal among the system's USB devices, asks for USB permission when
 * it is not yet held, and reports the outcome as a PaymentUsbResult. getUsbConnectivity wraps the
 * suspending lookup as an Rx Observable that emits one result. The lookup stores the UsbManager
 * and the chosen device in fields, and removeUsbConnectivityProps clears them. Subclasses decide
 * which devices match by implementing paymentUsbProperties. The log helpers print banner-style
 * debug lines and send one logger entry for each open outcome: not found, declined, error or
 * success.
 */
package com.zenmetec.paymentmanager.core

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.util.usb.PaymentUsbProperty
import com.zenmetec.paymentmanager.util.usb.PaymentUsbResult
import com.zenmetec.paymentmanager.util.usb.RequestUsbPermission
import io.reactivex.Observable
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Contains payment terminal usb related operations
 */
abstract class PaymentManagerUSB(
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog
) : PaymentManagerCore(
    paymentConfig, logger
) {
    /**
     * Set again on every lookup, and null until the first lookup or after
     * removeUsbConnectivityProps.
     */
    internal var usbManager: UsbManager? = null
    private var usbDevice: UsbDevice? = null

    @Suppress("KotlinConstantConditions")
    private suspend fun usbConnectivityStatus(context: Context): PaymentUsbResult =
        suspendCoroutine { continuation ->
            try {
                usbManager = ContextCompat.getSystemService(context, UsbManager::class.java)
                val deviceList = usbManager?.deviceList ?: HashMap()

                deviceList.values.forEach {
                    Timber.d("Payment USB Properties :: ${it.vendorId} - ${it.productId} - ${it.deviceId} - ${it.manufacturerName}")
                }

                // A device matches if any one of its vendorId, productId, deviceId or
                // manufacturerName equals that field in any configured property. The fields are
                // checked on their own, so a device whose vendorId matches one property still
                // matches when every other field differs.
                val hasConnectedUsb = deviceList.values.filter { device ->
                    paymentUsbProperties().map { it.vendorId }.contains(device.vendorId)
                            || paymentUsbProperties().map { it.productId }.contains(device.productId)
                            || paymentUsbProperties().map { it.deviceId }.contains(device.deviceId)
                            || paymentUsbProperties().map { it.manufacturerName }
                        .contains(device.manufacturerName)
                }

                // Returning right after resuming keeps the continuation from being resumed a
                // second time further down.
                if (hasConnectedUsb.isEmpty()) {
                    continuation.resume(PaymentUsbResult.NotFound)
                    return@suspendCoroutine
                }

                // When several devices match, the first one in the device map's value order is
                // used.
                usbDevice = hasConnectedUsb[0]

                // A null manager counts as no permission and goes down the request path.
                val hasUsbPermission: Boolean = usbManager?.hasPermission(usbDevice) ?: false

                if (hasUsbPermission) {
                    continuation.resume(PaymentUsbResult.Permitted(usbManager!!, usbDevice!!))
                } else {
                    // The local copy lets the permission callback use the manager from this lookup
                    // even if the field is cleared before the user answers.
                    val manager = usbManager
                    var requestUsbPermission: RequestUsbPermission? = RequestUsbPermission()
                    // The coroutine stays suspended until this callback runs, and each branch
                    // resumes it exactly once.
                    requestUsbPermission?.requestPermission(
                        context,
                        usbManager,
                        hasConnectedUsb[0]
                    ) { granted, device ->
                        if (granted) {
                            continuation.resume(
                                PaymentUsbResult.Permitted(
                                    manager!!, device!!
                                )
                            )
                        } else {
                            continuation.resume(PaymentUsbResult.Declined)
                        }

                        requestUsbPermission = null
                    }
                }
            } catch (e: Exception) {
                // An exception thrown before any resume call becomes an Error result, so the
                // Observable emits a result instead of failing.
                continuation.resume(PaymentUsbResult.Error(e))
            }
        }

    /**
     * rxSingle is cold, so each subscription runs a new lookup and gets exactly one result.
     */
    fun getUsbConnectivity(context: Context): Observable<PaymentUsbResult> =
        rxSingle { usbConnectivityStatus(context) }.toObservable()

    fun logDeviceNotFound() {
        logger.dataDogError(
            "PaymentTerminal",
            getLogContent("CONNECTION", "FAILED_OPEN"),
            Exception("Device Not Found")
        )
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION ERROR NO DEVICE ATTACHED ---")
        logDebug("===============================================")
        logDebug("\n\n\n")
    }

    fun logPermissionDeclined() {
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION USB DECLINED ---")
        logDebug("===============================================")
        logDebug("\n\n\n")
        logger.dataDogError(
            "PaymentTerminal",
            getLogContent("CONNECTION", "FAILED_OPEN"),
            Exception("USB Device Permission Declined")
        )
    }

    fun logOpenError(error: Exception) {
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION ERROR ---")
        logDebug("===============================================")
        logDebug(error.stackTraceToString())
        logDebug("\n\n\n")
        logger.dataDogError("PaymentTerminal", getLogContent("CONNECTION", "FAILED_OPEN"), error)
    }

    fun logOpenSuccess() {
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION SUCCESS ---")
        logDebug("===============================================")
        logger.dataDogDebug("PaymentTerminal", getLogContent("CONNECTION", "SUCCESS"))
    }

    /**
     * Only the stored fields are cleared. A permission callback that is still pending keeps its
     * own captured manager.
     */
    fun removeUsbConnectivityProps() {
        usbManager = null
        usbDevice = null
    }

    /**
     * Supplies the identifiers that the matching filter in usbConnectivityStatus compares against.
     */
    abstract fun paymentUsbProperties(): List<PaymentUsbProperty>
}
