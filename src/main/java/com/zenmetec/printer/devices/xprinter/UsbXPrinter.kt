/*
 * Connects a USB receipt printer by binding PosprinterService and, once bound, asking the returned
 * IMyBinder to open the first USB path that PosPrinterDev reports. openConnection first runs the
 * inherited USB connectivity check and only then suspends until the connect callback reports
 * success or failure, or until the service disconnects. reconnect repeats the same binding without
 * suspending and only updates isConnected. Both store their ServiceConnection in conn so
 * clearPrinterService can unbind it later, and both write the inherited binder and isConnected
 * fields.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService
import net.posprinter.utils.PosPrinterDev

import timber.log.Timber

class UsbXPrinter(receiptTemplate: CoreTemplate) : BaseUsbXPrinter(receiptTemplate) {
    /**
     * Holds the last path found; a later lookup that finds nothing leaves it unchanged and it is
     * returned again.
     */
    private var printerPath = ""
    private var conn: ServiceConnection? = null

    /**
     * The caller stays suspended until one of the callbacks below resumes it with a connected,
     * disconnected or connect-error response.
     */
    private suspend fun connectUsbXPrinter(context: Context): PrinterResponse =
        suspendCoroutine { continuation ->
            conn = object : ServiceConnection {
                override fun onServiceDisconnected(name: ComponentName) {
                    isConnected = false
                    continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_DISCONNECTED))
                }

                override fun onServiceConnected(
                    name: ComponentName,
                    service: IBinder
                ) {
                    binder = service as IMyBinder
                    binder?.apply {
                        // The USB path is looked up again here, when the service binding
                        // completes, not when binding starts.
                        connectUsbPort(context, getPrinterPath(context), object : UiExecute {
                            override fun onsucess() {
                                isConnected = true
                                continuation.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                            }

                            override fun onfailed() {
                                isConnected = false
                                continuation.resume(PrinterResponse.Error(PrinterError.ERROR_CONNECT))
                            }
                        })
                    }
                }
            }
            val intent = Intent(context, PosprinterService::class.java)
            // conn was assigned just above. BIND_AUTO_CREATE starts the service if it is not
            // already running.
            conn?.apply {
                context.bindService(intent, this, Context.BIND_AUTO_CREATE)
            }
        }

    /**
     * With paths [a, b] it stores and returns a. A null or empty result returns whatever
     * printerPath already held.
     */
    private fun getPrinterPath(context: Context): String {
        val usbPrinterPaths = PosPrinterDev.GetUsbPathNames(context)
        usbPrinterPaths?.let {
            if (it.isNotEmpty()) {
                printerPath = it[0]
            }
        }
        return printerPath
    }

    override fun clearPrinterService(context: Context) {
        conn?.apply {
            context.unbindService(this)
        }
        // Clearing conn makes a repeated call skip unbindService.
        conn = null
    }

    override fun getPrinterAttributes(): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["model"] = "USB"
        return params
    }

    override fun getVendorList(): List<String> {
        return listOf("1155")
    }

    /**
     * Binding happens only after a successful connectivity check; any other response is returned
     * to the caller unchanged.
     */
    override suspend fun openConnection(context: Context): PrinterResponse {
        val response = getUsbConnectivity(context)
        return if (response is PrinterResponse.Success) {
            connectUsbXPrinter(context)
        } else {
            response
        }
    }

    /**
     * Returns at once, so the result is visible only later through isConnected. When no USB path
     * is found, nothing is bound and conn keeps its previous value.
     */
    override fun reconnect(context: Context) {
        val usbPrinterPaths = PosPrinterDev.GetUsbPathNames(context)
        val intent = Intent(context, PosprinterService::class.java)
        if (usbPrinterPaths != null && usbPrinterPaths.isNotEmpty()) {
            printerPath = usbPrinterPaths[0]
            conn = object : ServiceConnection {
                override fun onServiceDisconnected(name: ComponentName) {
                    isConnected = false
                }

                override fun onServiceConnected(
                    name: ComponentName,
                    service: IBinder
                ) {
                    binder = service as IMyBinder
                    binder?.apply {
                        connectUsbPort(context, getPrinterPath(context), object : UiExecute {
                            override fun onsucess() {
                                isConnected = true
                            }

                            override fun onfailed() {
                                isConnected = false
                            }
                        })
                    }
                }
            }
            context.bindService(intent, conn!!, Context.BIND_AUTO_CREATE)
        }
    }

    /**
     * Language selection has no effect for this printer; the call only writes a debug log.
     */
    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("UsbXPrinter setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName() = "XPrinter"
}
