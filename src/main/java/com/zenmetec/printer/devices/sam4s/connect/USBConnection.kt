/*
 * Talks to a Sam4s printer over USB through a CommunicationManager built from a UsbPrinterPort.
 * setUsbPort must run before openPrinter, which otherwise returns false; openPrinter then creates
 * the manager and returns the result of opening it. Writes send the builder's buffered bytes,
 * reads decode raw bytes to text, and the status query maps the first status byte to a fixed
 * message. After closePrinter drops the manager, the send, read and query methods return -1, null
 * or false until the next open.
 */
package com.zenmetec.printer.devices.sam4s.connect

import android.content.Context
import com.zenvavia.printer.Sam4sBuilder
import com.zenvavia.usb.driver.UsbPrinterPort
import com.zenvavia.usb.util.CommunicationManager
import timber.log.Timber

/**
 * USB connection
 */
class USBConnection : PrinterConnection() {
    private var mManager: CommunicationManager? = null
    private var mUsbPort: UsbPrinterPort? = null

    init {
        deviceType = PrinterConnection.DEVTYPE_USB
    }

    override fun ReceiveData(): String? {
        var res: String? = null
        if (mManager != null) {
            var data: ByteArray? = null
            if (mManager != null) {
                data = mManager?.read()
            }
            if (data != null) {
                // Bytes are decoded with Kotlin's default UTF-8 charset; a null read leaves the
                // result null.
                res = String(data)
            }
        }
        return res
    }

    override fun closePrinter() {
        if (mManager != null) {
            //Close Device
            mManager?.close()
            mManager = null
        }
    }

    override fun getPrinterName(): String? {
        Timber.d("USBConnection ->getPrinterName")
        var name: String? = null
        try {
            if (mManager != null) {
                name = mManager?.printerName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return name
    }

    override fun getPrinterStatus(): String? {
        var status: String? = null
        try {
            if (mManager != null) {
                Timber.d("USBConnection -> getPrinterStatus")
                var data: ByteArray? = null
                if (mManager != null) {
                    data = mManager?.printerStatus
                }
                if (data != null) {
                    // First status byte: 18 ready, 86/118 cover open, 114 paper empty
                    when (data[0] + 0x0000) {
                        18 -> status = "Printer Ready"
                        86, 118 -> status = "Cover Open"
                        114 -> status = "No Paper"
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }

    override fun isConnected(): Boolean {
        // False when no manager exists, so the state before open or after close reads as
        // disconnected.
        return mManager?.isConnected ?: false
    }

    override fun openPrinter(context: Context): Boolean {
        if (mUsbPort == null) return false
        // Each call builds a new manager from the stored port.
        mManager = CommunicationManager(context, mUsbPort!!)
        return mManager!!.open()
    }

    /**
     * @param builder Data builder
     */
    override fun sendData(builder: Sam4sBuilder): Int {
        var ret: Int
        try {
            val manager = mManager
            if (manager != null) {
                // Returns whatever write reports; -1 marks a missing manager or an exception.
                ret = manager.write(builder.dataOutputStreamEx?.toByteArray())
            } else {
                ret = -1
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ret = -1
        }
        return ret
    }

    fun setUsbPort(port: UsbPrinterPort?): USBConnection {
        this.mUsbPort = port
        return this
    }
}
