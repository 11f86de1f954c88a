/*
 * Drives a BCA card terminal attached by USB: it finds and opens the device, then exchanges one
 * request frame and one reply frame per operation over bulk endpoints. openConnection must succeed
 * first, because it fills connection, endpointIn and endpointOut, and sendCommand and readReply
 * read those fields. Sale and settlement each run as an Observable that writes the frame built by
 * BCAEcrMessage and then blocks until the reply frame has been gathered and parsed. Every other
 * terminal operation answers at once with a not-supported response and never touches the device.
 */
package com.zenmetec.paymentmanager.banks.bca

import android.content.Context
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.core.PaymentManagerUSB
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.usb.PaymentUsbProperty
import io.reactivex.Observable
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * BCA EDC on USB: the same [BCAEcrMessage] frames as [PaymentManagerBCA], written to the
 * terminal's bulk OUT endpoint and read from its bulk IN endpoint. vendorId and productId pick the
 * terminal (decimal); without a vendor id the usual EDC vendors are accepted.
 */
class PaymentManagerBCAUSB(
    private val context: Context,
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog,
    private val vendorId: String = "",
    private val productId: String = ""
) : PaymentManagerUSB(paymentConfig, logger) {

    /**
     * Null until openConnection succeeds, and set back to null by closeConnection; sendCommand and
     * readReply throw while it is null.
     */
    private var connection: UsbDeviceConnection? = null
    private var endpointIn: UsbEndpoint? = null
    private var endpointOut: UsbEndpoint? = null

    /**
     * Ids are parsed as decimal, so vendorId "4554" matches vendor 0x11CA. An empty or non-numeric
     * vendorId falls back to the default vendor list. An empty or non-numeric productId gives
     * null, and null accepts any product from the matched vendor.
     */
    override fun paymentUsbProperties(): List<PaymentUsbProperty> {
        val product = productId.toIntOrNull()
        return vendorId.toIntOrNull()?.let { listOf(PaymentUsbProperty(it, product)) }
            ?: DEFAULT_VENDOR_IDS.map { PaymentUsbProperty(it, product) }
    }

    /**
     * Opens the first attached terminal that matches [paymentUsbProperties] and has permission.
     */
    override fun openConnection(): Observable<PaymentManagerStatus> = Observable.create { emitter ->
        try {
            val manager = ContextCompat.getSystemService(context, UsbManager::class.java)
                ?: throw IOException("No USB service")
            val properties = paymentUsbProperties()
            // Takes the first device in the UsbManager's list that matches any property, so when
            // two matching terminals are attached the choice follows the order of that list.
            val device = manager.deviceList.values.firstOrNull { device ->
                properties.any { it.vendorId == device.vendorId && (it.productId == null || it.productId == device.productId) }
            } ?: throw IOException("BCA terminal not found")
            // Nothing here asks the user for USB permission; without a grant given earlier, the
            // open fails with this error.
            if (!manager.hasPermission(device)) throw IOException("No permission for the BCA terminal")
            val usbConnection = manager.openDevice(device) ?: throw IOException("Cannot open the BCA terminal")
            // Uses the device's last interface. Claiming it with force set to true detaches any
            // kernel driver that holds it.
            val usbInterface = device.getInterface(device.interfaceCount - 1)
            usbConnection.claimInterface(usbInterface, true)
            // Keeps only bulk endpoints, and a later endpoint of the same direction replaces an
            // earlier one.
            for (i in 0 until usbInterface.endpointCount) {
                val endpoint = usbInterface.getEndpoint(i)
                if (endpoint.type != UsbConstants.USB_ENDPOINT_XFER_BULK) continue
                if (endpoint.direction == UsbConstants.USB_DIR_IN) endpointIn = endpoint else endpointOut = endpoint
            }
            // The connection is published only after the interface has been claimed, so
            // sendCommand cannot run against a half-opened device.
            connection = usbConnection
            openConnectionSuccessLog()
            emitter.onNext(PaymentManagerStatus.CONNECTED)
            emitter.onComplete()
        } catch (e: Exception) {
            logResponse("CONNECTION", e)
            // Emits the error only while someone is still subscribed, and wraps only the
            // exception's message, not the exception itself.
            if (!emitter.isDisposed) emitter.onError(Throwable(e.localizedMessage))
        }
    }

    override fun closeConnection() {
        connection?.close()
        connection = null
        logDebug("--- CLOSE CONNECTION ---")
    }

    override fun sendCommand(type: String, command: ByteArray) {
        logDebug("--- REQUEST ${type.uppercase()} BYTES COMMAND ---")
        logDebug("Commands          : ${bytesToHexString(command)}")
        // Throws when called before openConnection or after closeConnection.
        val usbConnection = connection ?: throw IOException("BCA terminal is not open")
        // bulkTransfer returns the number of bytes sent, or a negative value on failure or
        // timeout; anything short of the whole command counts as a failed write.
        if (usbConnection.bulkTransfer(endpointOut, command, command.size, TIMEOUT) != command.size) {
            throw IOException("Writing to the BCA terminal failed")
        }
    }

    /**
     * Collects bulk IN packets until a whole reply frame has arrived.
     */
    private fun readReply(type: String): PaymentResponse {
        val usbConnection = connection ?: throw IOException("BCA terminal is not open")
        val frame = ByteArrayOutputStream()
        // Reads in 64-byte chunks until at least FRAME_LENGTH bytes have arrived; a read that
        // returns zero bytes just loops again.
        val buffer = ByteArray(64)
        while (frame.size() < BCAEcrMessage.FRAME_LENGTH) {
            // Each chunk may wait up to READ_TIMEOUT (60 s), which allows time for the customer to
            // act on the terminal.
            val read = usbConnection.bulkTransfer(endpointIn, buffer, buffer.size, READ_TIMEOUT)
            if (read < 0) throw IOException("No reply from the BCA terminal")
            frame.write(buffer, 0, read)
        }
        logResponse(type, frame.toByteArray())
        // The whole buffer, including any bytes read past FRAME_LENGTH, is passed to
        // BCAEcrMessage.parse.
        return BCAEcrMessage.parse(frame.toByteArray(), paymentConfig.acquirerBank)
    }

    override fun doTransaction(amount: Double, paymentType: String, refNo: String, session: String): Observable<PaymentResponse> =
        Observable.create { emitter ->
            try {
                logHeader("TRANSACTION")
                logTransaction(amount, paymentType, session, refNo)
                sendCommand("TRANSACTION", BCAEcrMessage.build(BCAEcrMessage.TYPE_SALE, amount, "", "", refNo))
                // An "ACK" success goes out as soon as the write completes, so subscribers receive
                // two items: this one and then the parsed reply.
                emitter.onNext(PaymentResponse().apply {
                    isSuccessful = true
                    message = "ACK"
                })
                val response = readReply("TRANSACTION")
                logPaymentResponse("TRANSACTION", response.isSuccessful, response.cashLessResponse)
                emitter.onNext(response)
                emitter.onComplete()
            } catch (e: Exception) {
                logResponse("TRANSACTION", e)
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }

    override fun doSettlement(): Observable<PaymentResponse> =
        Observable.create { emitter ->
            try {
                logHeader("SETTLEMENT")
                // A settlement carries no amount or reference, so zero and empty strings fill
                // those fields.
                sendCommand("SETTLEMENT", BCAEcrMessage.build(BCAEcrMessage.TYPE_SETTLEMENT, 0.0, "", "", ""))
                val response = readReply("SETTLEMENT")
                logPaymentResponse("SETTLEMENT", response.isSuccessful, response.cashLessResponse)
                emitter.onNext(response)
                emitter.onComplete()
            } catch (e: Exception) {
                logResponse("SETTLEMENT", e)
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }

    /**
     * None of these operations reach the terminal; each emits a single response from notSupported
     * and then completes.
     */
    override fun doLogon(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Logon Failed!! - Not Supported!"))

    override fun doTMS(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("TMS Failed!! - Not Supported!"))

    override fun getTerminalStatus(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Check status failed!! - Not Supported!"))

    override fun doResetDevice(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Device Reset Failed!! - Not Supported!"))

    override fun doResetSequenceNumber(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Reset Sequence Failed!! - Not Supported!"))

    override fun cancelTransaction(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Cancel Transaction Failed!! - Not Supported!"))

    override fun getLastTransaction(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Last Transaction Failed!! - Not Supported!"))

    companion object {
        // Write timeout in milliseconds; reads use READ_TIMEOUT for each chunk instead.
        private const val TIMEOUT = 3000
        private const val READ_TIMEOUT = 60000

        /**
         * Verifone and Ingenico, the usual makers of BCA terminals.
         */
        private val DEFAULT_VENDOR_IDS = listOf(0x11CA, 0x0B00)
    }
}
