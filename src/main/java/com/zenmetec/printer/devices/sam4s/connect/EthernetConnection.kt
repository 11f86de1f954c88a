/*
 * Drives a Sam4s printer over a network socket by wrapping a Sam4sPrint object held in the
 * inherited mSam4sPrinter field and created on first open. Callers first set the target with the
 * fluent setters, which write deviceName and devicePort, then call openPrinter, which opens the
 * printer object with those values. Sending, reading, name and status queries all delegate to that
 * object and turn exceptions into null or -1 results. closePrinter closes and clears the object,
 * so a later openPrinter builds a fresh one.
 */
package com.zenmetec.printer.devices.sam4s.connect

import android.content.Context
import com.zenvavia.io.ethernet.SocketInfo
import com.zenvavia.printer.Sam4sBuilder
import com.zenvavia.printer.Sam4sPrint

class EthernetConnection : PrinterConnection() {
    /**
     * Default port, kept by setSocketInfo when the given info is null.
     */
    private var devicePort: Int = 6001
    private var deviceName: String? = null
    private var mSocketInfo: SocketInfo? = null

    init {
        deviceType = PrinterConnection.DEVTYPE_ETHERNET
    }

    override fun ReceiveData(): String? {
        var res: String? = null
        if (mSam4sPrinter != null) {
            //Read data
            try {
                res = mSam4sPrinter?.ReceiveData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return res
    }

    override fun closePrinter() {
        if (mSam4sPrinter != null) {
            //Close Device
            mSam4sPrinter?.closePrinter()
            mSam4sPrinter = null
        }
    }

    override fun getPrinterName(): String? {
        var name: String? = null
        try {
            if ((mSam4sPrinter == null) == false) {
                name = mSam4sPrinter?.printerName
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return name
    }

    override fun getPrinterStatus(): String? {
        var status: String? = null
        try {
            status = mSam4sPrinter?.printerStatus
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return status
    }

    override fun isConnected(): Boolean {
        var connected = false
        // Connected only when the printer object exists and its own check for the Ethernet device
        // type passes.
        if ((mSam4sPrinter == null) == false && mSam4sPrinter?.IsConnected(deviceType) == true) {
            connected = true
        }
        return connected
    }

    override fun openPrinter(context: Context): Boolean {
        try {
            if (mSam4sPrinter == null) {
                //Create printer object
                mSam4sPrinter = Sam4sPrint()
            }

            //Open ethernet device
            mSam4sPrinter?.openPrinter(0, deviceName, devicePort)
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
        return true
    }

    /**
     * @param builder Data builder
     */
    override fun sendData(builder: Sam4sBuilder): Int? {
        var ret: Int?
        try {
            // -1 covers both a missing printer object and a failed send; otherwise the printer's
            // own result is passed back.
            ret = mSam4sPrinter?.sendData(builder) ?: -1
        } catch (e: Exception) {
            e.printStackTrace()
            ret = -1
        }
        return ret
    }

    fun setName(name: String?): EthernetConnection? {
        this.deviceName = name
        return this
    }

    fun setAdress(address: String?): EthernetConnection {
        // Address and name share deviceName, so whichever setter runs last decides the host that
        // openPrinter uses.
        this.deviceName = address
        return this
    }

    fun setPort(port: Int): EthernetConnection {
        this.devicePort = port
        return this
    }

    fun setAdressAndPort(port: Int, address: String?): EthernetConnection {
        this.deviceName = address
        this.devicePort = port
        return this
    }

    fun setSocketInfo(info: SocketInfo?): EthernetConnection {
        this.mSocketInfo = info
        this.deviceName = info?.address
        // Example: setSocketInfo(null) sets deviceName to null but keeps the current port, 6001 if
        // none was set.
        this.devicePort = this.mSocketInfo?.port ?: devicePort
        return this
    }

}
