/*
 * Connects to an XPrinter over the network by binding to PosprinterService and, once bound, asking
 * its binder to open a TCP port on the host taken from ipAddress. openConnection wraps that
 * callback chain in a suspending call that returns a PrinterResponse, and reconnect runs the same
 * chain in the background, recording the outcome only in the inherited isConnected flag. The
 * inherited binder and isConnected fields are written from these service and port callbacks. The
 * ServiceConnection kept in conn must be unbound through clearPrinterService or closeConnection,
 * which both null it afterwards.
 */
package com.zenmetec.printer.devices.xprinter

import android.content.ComponentName
import android.content.Context
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.zenmetec.printer.core.CoreTemplate
import com.zenmetec.printer.core.constant.PrinterError
import com.zenmetec.printer.core.constant.PrinterStatus
import com.zenmetec.printer.util.PrinterResponse
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import net.posprinter.posprinterface.IMyBinder
import net.posprinter.posprinterface.UiExecute
import net.posprinter.service.PosprinterService
import timber.log.Timber

/**
 * XPrinter reached over the network through the bound PosprinterService. The manager's target
 * carries a "TCP:" prefix, dropped for the host; a null ipAddress is passed as is to connectNetPort.
 */
class IpXPrinter(receiptTemplate: CoreTemplate, private val ipAddress: String?) :
    BaseXPrinter(receiptTemplate) {
    /**
     * Saved by openConnection so that closeConnection, which takes no Context, can unbind later.
     */
    private var _context: Context? = null
    private var conn: ServiceConnection? = null

    override fun setPrinterLanguage(selectedLanguage: String) {
        Timber.d("IpXPrinter setPrinterLanguage is not yet set.")
    }

    override fun getPrinterName(): String {
        return "XPrinter"
    }

    /**
     * "target" keeps the raw ipAddress, prefix included, and becomes an empty string when
     * ipAddress is null.
     */
    override fun getPrinterAttributes(): HashMap<String, String> {
        return hashMapOf(
            "model" to "LAN",
            "target" to (ipAddress ?: "")
        )
    }

    /**
     * If isConnected is already true no service is bound and the call returns STATUS_CONNECTED
     * immediately.
     */
    override suspend fun openConnection(context: Context): PrinterResponse =
        suspendCoroutine<PrinterResponse> { callBack ->
            _context = context
            if (!isConnected) {
                //create the service
                conn = object : ServiceConnection {
                    override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                        // Stored in the inherited binder field, replacing any binder from an
                        // earlier bind.
                        binder = iBinder as IMyBinder
                        binder?.connectNetPort(ipAddress?.removePrefix("TCP:"), 9100, object : UiExecute {
                            override fun onsucess() {
                                isConnected = true
                                callBack.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
                            }

                            override fun onfailed() {
                                isConnected = false
                                callBack.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                            }
                        })
                    }

                    override fun onServiceDisconnected(componentName: ComponentName) {
                        isConnected = false
                        // Reached when the bound service goes away; the suspended caller then gets
                        // ERROR_DISCONNECTED.
                        callBack.resume(PrinterResponse.Error(PrinterError.ERROR_DISCONNECTED))
                    }
                }
                val intent = Intent(context, PosprinterService::class.java)
                // BIND_AUTO_CREATE creates the service on demand; the suspended coroutine waits
                // for the connect callbacks above.
                conn?.let { context.bindService(intent, it, BIND_AUTO_CREATE) }
            } else {
                callBack.resume(PrinterResponse.Success(PrinterStatus.STATUS_CONNECTED))
            }
        }

    override fun reconnect(context: Context) {
        // Builds a fresh ServiceConnection and overwrites conn; no result is returned, so the
        // caller must check isConnected later.
        conn = object : ServiceConnection {
            override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
                binder = iBinder as IMyBinder
                binder?.connectNetPort(ipAddress?.removePrefix("TCP:"), 9100, object : UiExecute {
                    override fun onsucess() {
                        isConnected = true
                    }

                    override fun onfailed() {
                        isConnected = false
                    }
                })
            }

            override fun onServiceDisconnected(componentName: ComponentName) {
                isConnected = false
            }
        }

        val intent = Intent(context, PosprinterService::class.java)
        conn?.let { context.bindService(intent, it, BIND_AUTO_CREATE) }
    }

    override fun clearPrinterService(context: Context) {
        // A local copy lets the compiler smart-cast the mutable property to non-null before
        // unbinding with the given context.
        val conn = conn
        if (conn != null) {
            context.unbindService(conn)
        }
        // Clearing conn makes repeated calls harmless because the null check then skips
        // unbindService.
        this.conn = null
    }

    override suspend fun closeConnection() {
        // Runs the base class's closing first, then unbinds through the context kept by
        // openConnection, if any.
        super.closeConnection()
        val conn = conn
        if (conn != null) {
            _context?.unbindService(conn)
        }
        this.conn = null
    }
}
