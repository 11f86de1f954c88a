/*
 * Drives a card payment terminal over a USB serial link: it opens the port, writes request bytes
 * and turns the terminal's replies into PaymentResponse streams. openConnection must run first,
 * because it fills the connection and serialPort fields that sendCommand, the logon, transaction
 * and settlement calls and closeConnection all read. Each request writes the bytes built by its
 * command class and registers a read callback. The callback parses the reply, answers it with a
 * single 0x06 byte and emits the result, and a per-call flag makes sure only one reply is handled.
 * Operations this terminal path does not implement emit one unsuccessful response with a fixed
 * message instead of failing.
 */
package com.zenmetec.paymentmanager.banks.brunei

import android.content.Context
import android.content.res.Resources
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection
import com.felhr.usbserial.UsbSerialDevice
import com.felhr.usbserial.UsbSerialInterface
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.brunei.commands.BIBDLogonCommand
import com.zenmetec.paymentmanager.banks.brunei.commands.BIBDSettlementCommand
import com.zenmetec.paymentmanager.banks.brunei.commands.BIBDTransactionCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.core.PaymentManagerUSB
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.usb.PaymentUsbProperty
import com.zenmetec.paymentmanager.util.usb.PaymentUsbResult
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import timber.log.Timber

/**
 * Extends PaymentManagerUSB, from which getUsbConnectivity, the logging helpers, logger and
 * paymentConfig are inherited. context is used only for the USB lookup in openConnection.
 */
class PaymentManagerBrunei(private val context: Context, paymentConfig: PaymentConfig, logger: ZenmetecLog): PaymentManagerUSB(paymentConfig, logger) {

    /**
     * Replaced with a new ReplaySubject for every USB lookup result, so closeConnection always
     * pushes to the latest stream. Because it replays, a subscriber that arrives late still sees
     * statuses already emitted.
     */
    private var terminalConnectionStream: ReplaySubject<PaymentManagerStatus> = ReplaySubject.create()

    /**
     * Both fields stay null until a Permitted USB result is opened. Every use goes through ?., so
     * calls made before then either do nothing or treat the port as not open.
     */
    private var connection: UsbDeviceConnection? = null
    private var serialPort: UsbSerialDevice? = null

    override fun openConnection(): Observable<PaymentManagerStatus> {
        val usbResult = getUsbConnectivity(context = context)
        // Each USB lookup result is mapped onto a fresh connection stream; the open attempt
        // runs in doOnSubscribe, so it happens when that inner stream is subscribed, not when
        // openConnection is called.
        return usbResult.switchMap { paymentUsbResult ->
            terminalConnectionStream = ReplaySubject.create()
            terminalConnectionStream.doOnSubscribe {
                // Only Permitted tries to open the device. NotFound, Declined and Error each end
                // the stream with onError and leave the connection fields as they were.
                when (paymentUsbResult) {
                    is PaymentUsbResult.Permitted -> {
                        val usbManager = paymentUsbResult.usbManager
                        val usbDevice = paymentUsbResult.usbDevice
                        openConnectionLogInfo(usbDevice = usbDevice)
                        try {
                            connection = usbManager.openDevice(usbDevice)
                            serialPort = UsbSerialDevice.createUsbSerialDevice(usbDevice, connection)

                            // If the new port already reports open, closeConnection also pushes
                            // CLOSED onto the new terminalConnectionStream, so a subscriber would
                            // see CLOSED before the CONNECTED or DISCONNECTED status.
                            if (serialPort?.isOpen == true) {
                                closeConnection()
                            }

                            // The line is fixed at 115200 baud, 8 data bits, no parity and 1 stop
                            // bit, and these settings are applied before open().
                            serialPort?.setBaudRate(115200)
                            serialPort?.setDataBits(UsbSerialInterface.DATA_BITS_8)
                            serialPort?.setParity(UsbSerialInterface.PARITY_NONE)
                            serialPort?.setStopBits(UsbSerialInterface.STOP_BITS_1)
                            // open() returning false, or a null port, yields DISCONNECTED rather
                            // than an error, and the stream still completes normally.
                            val isOpened = serialPort?.open() ?: false
                            terminalConnectionStream.onNext(if (isOpened) PaymentManagerStatus.CONNECTED else PaymentManagerStatus.DISCONNECTED)
                            logOpenSuccess()
                            // Completing right after the status means each open attempt delivers
                            // one status value, apart from a CLOSED pushed during it.
                            terminalConnectionStream.onComplete()
                        } catch (e: Exception) {
                            logOpenError(e)
                            terminalConnectionStream.onError(e)
                        }
                    }
                    is PaymentUsbResult.NotFound -> {
                        logDeviceNotFound()
                        // NotFound and Declined both surface as Resources.NotFoundException, so
                        // callers can tell them apart only by the message text.
                        terminalConnectionStream.onError(Resources.NotFoundException("Device Not Found"))
                    }
                    is PaymentUsbResult.Declined -> {
                        logPermissionDeclined()
                        terminalConnectionStream.onError(Resources.NotFoundException("USB Permission Declined"))

                    }
                    is PaymentUsbResult.Error -> {
                        logOpenError(paymentUsbResult.error)
                        terminalConnectionStream.onError(paymentUsbResult.error)

                    }
                }
            }
        }
    }

    /**
     * Logs the request size and a hex dump, both locally and to the remote logger together with
     * the base log map, then writes the raw bytes. With no port the write is skipped without an
     * error.
     */
    override fun sendCommand(type: String, command: ByteArray) {
        logDebug("===============================================")
        logDebug("--- REQUEST ${type.uppercase()} BYTES COMMAND ---")
        logDebug("===============================================")
        logDebug("Number of Bytes   : ${command.size} bytes")
        logDebug("Commands          : ${bytesToHexString(command)}")
        val data = hashMapOf(
            "numberOfBytes" to command.size.toString(),
            "commands" to bytesToHexString(command)
        ).also {
            it.putAll(buildBaseLogMap())
        }
        logger.dataDogDebug("PaymentTerminal", getLogContent(type, "TERMINAL_REQUEST"), data)
        serialPort?.write(command)
    }

    /**
     * Emits at most one terminal reply per subscription. The read callback ignores lone 0x06
     * bytes, parses the first other packet, answers it with a 0x06 byte and completes.
     */
    override fun doLogon(): Observable<PaymentResponse> {
        return Observable.create {
            // Shared between the read callback and the outer block. Once it is true, later packets
            // delivered to the same callback are dropped, so onNext and onComplete fire only once.
            var isParsed = false
            try {
                logHeader("LOGON")
                val command = BIBDLogonCommand()
                val logonCommand = command.getCommand()
                val isOpen = serialPort?.isOpen ?: false
                if (isOpen) {
                    sendCommand(type = "LOGON", command = logonCommand)
                    serialPort?.read { data ->
                        if (!isParsed) {
                            // A packet that is exactly one 0x06 byte is skipped. Anything else,
                            // including an empty array, is taken as the reply. For example, a
                            // 1-byte packet 0x06 is ignored, while a 2-byte packet starting with
                            // 0x06 is parsed.
                            if (data.size != 1 || data[0] != 0x06.toByte()) {
                                isParsed = true
                                logResponse(type = "LOGON", response = data)

                                val response = command.parseResponse(data)
                                logPaymentResponse(type = "LOGON", response.isSuccessful, response.cashLessResponse)
                                // The 0x06 byte is written back to the terminal after parsing and
                                // before anything is emitted, whatever the parse outcome.
                                val ackRespCommand = byteArrayOf(0x06.toByte())
                                sendCommand(type = "ACK_RESPONSE", command = ackRespCommand)
                                // Only a failed parse whose message equals "Invalid response",
                                // ignoring case, becomes an error. Any other unsuccessful response
                                // is emitted as a normal value for the caller to inspect.
                                if (!response.isSuccessful && response.message.equals("Invalid response", true)) {
                                    it.onError(Throwable(message = "Invalid Response from terminal"))
                                } else {
                                    it.onNext(response)
                                }
                                // Also runs after onError. RxJava's emitter ignores any signal
                                // once a terminal event has been delivered.
                                it.onComplete()
                            }
                        }
                    }
                } else {
                    isParsed = true
                    val error = Throwable(message = "Connection to terminal is broken. Please try again.")
                    logResponse(type = "LOGON", throwable = error)
                    it.onError(error)
                }
            } catch (e: Exception) {
                // If a read callback is already registered, setting the flag keeps it from parsing
                // or emitting after onError.
                isParsed = true
                logResponse(type = "LOGON", throwable = e)
                it.onError(e)
            }
        }
    }

    /**
     * The terminal must acknowledge the request first. The first lone 0x06 byte produces an
     * interim successful "ACK" response, and only packets after that are parsed as the result.
     * amount goes into the command, while paymentType, refNo and session are only logged.
     */
    override fun doTransaction(
        amount: Double,
        paymentType: String,
        refNo: String,
        session: String
    ): Observable<PaymentResponse> {
        return Observable.create {
            var isParsed = false
            logHeader("TRANSACTION")
            logTransaction(amount, paymentType, session, refNo)
            try {
                val command = BIBDTransactionCommand(amount = amount)
                val purchaseCommand = command.getCommand()
                if (serialPort?.isOpen == true) {
                    sendCommand(type = "TRANSACTION", command = purchaseCommand)
                    // Set by the first lone 0x06 packet. Until then, any other packet is ignored
                    // rather than parsed.
                    var isACK = false
                    serialPort?.read { data ->
                        if (!isParsed) {
                            // Every lone 0x06 packet emits another "ACK" response, even after the
                            // first one. A subscriber may therefore see several of them before the
                            // final result, and callers that want only the outcome must skip them.
                            if (data.size == 1 && data[0] == 0x06.toByte()) {
                                logAckData(type = "TRANSACTION", data, ackSuccess = true)
                                isACK = true
                                it.onNext(
                                    PaymentResponse().also { response ->
                                        response.isSuccessful = true
                                        response.message = "ACK"
                                    }
                                )
                            } else if (isACK) {
                                // Example: packets 0x06 and then a 40-byte reply emit "ACK" first.
                                // The reply is then parsed, 0x06 is written back, the parsed
                                // response is emitted and the stream completes.
                                isParsed = true
                                logResponse(type = "TRANSACTION", response = data)

                                val response = command.parseResponse(data)
                                logPaymentResponse(type = "TRANSACTION", response.isSuccessful, response.cashLessResponse)
                                val ackRespCommand = byteArrayOf(0x06.toByte())
                                sendCommand(type = "ACK_RESPONSE", command = ackRespCommand)
                                if (!response.isSuccessful && response.message.equals("Invalid response", true)) {
                                    it.onError(Throwable(message = "Invalid Response from terminal"))
                                } else {
                                    it.onNext(response)
                                }
                                it.onComplete()
                            }
                        }
                    }
                } else {
                    isParsed = true
                    val error = Throwable(message = "Connection to terminal is broken. Please try again.")
                    logResponse(type = "TRANSACTION", throwable = error)
                    it.onError(error)
                }
            } catch (e: Exception) {
                isParsed = true
                logResponse(type = "TRANSACTION", throwable = e)
                it.onError(e)
            }
        }
    }

    /**
     * Same flow as doLogon, using the settlement command. Lone 0x06 packets are skipped, and the
     * first other packet is parsed, acknowledged and emitted once.
     */
    override fun doSettlement(): Observable<PaymentResponse> {
        return Observable.create {
            var isParsed = false
            try {
                logHeader("SETTLEMENT")
                val command = BIBDSettlementCommand()
                val settlementBibdCommand = command.getCommand()
                val isOpen = serialPort?.isOpen ?: false
                if (isOpen) {
                    sendCommand(type = "SETTLEMENT", command = settlementBibdCommand)
                    serialPort?.read { data ->
                        if (!isParsed) {
                            if (data.size != 1 || data[0] != 0x06.toByte()) {
                                isParsed = true
                                logResponse(type = "SETTLEMENT", response = data)

                                val response = command.parseResponse(data)
                                logPaymentResponse(type = "SETTLEMENT", response.isSuccessful, response.cashLessResponse)
                                val ackRespCommand = byteArrayOf(0x06.toByte())
                                sendCommand(type = "ACK_RESPONSE", command = ackRespCommand)
                                if (!response.isSuccessful && response.message.equals("Invalid response", true)) {
                                    it.onError(Throwable(message = "Invalid Response from terminal"))
                                } else {
                                    it.onNext(response)
                                }
                                it.onComplete()
                            }
                        }
                    }
                } else {
                    isParsed = true
                    val error = Throwable(message = "Connection to terminal is broken. Please try again.")
                    logResponse(type = "SETTLEMENT", throwable = error)
                    it.onError(error)
                }
            } catch (e: Exception) {
                isParsed = true
                logResponse(type = "SETTLEMENT", throwable = e)
                it.onError(e)
            }
        }
    }

    /**
     * Emits one unsuccessful response with a fixed message and completes. It never errors and
     * sends nothing to the terminal. The next five methods follow the same pattern, each with its
     * own message.
     */
    override fun getTerminalStatus(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Get Terminal Status Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    override fun cancelTransaction(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Cancel Transaction Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    override fun getLastTransaction(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Check last approved transaction failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    override fun doResetSequenceNumber(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Reset Sequence Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    override fun doResetDevice(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Device Reset Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    override fun doTMS(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "TMS Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    /**
     * Stream closing has its own try, so a failure there is only logged and the port and device
     * connection are still closed. Failures after that are logged locally and to the remote
     * logger, and are not rethrown.
     */
    override fun closeConnection() {
        try {
            try {
                serialPort?.inputStream?.close()
                serialPort?.outputStream?.close()
            } catch (e: Exception) {
                logDebug("===============================================")
                logDebug("--- CLOSE CONNECTION INPUT / OUTPUT STREAM ---")
                logDebug("===============================================")
                logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
                logDebug("Terminal ID        : ${paymentConfig.terminalId}")
                logDebug("\n\n\n")
            }

            serialPort?.close()
            connection?.close()
            // Goes to the current terminalConnectionStream. Once that subject has completed or
            // failed after an open attempt, RxJava drops this value. It is therefore seen only
            // when closeConnection runs during an open, as from openConnection's already-open
            // check.
            terminalConnectionStream.onNext(PaymentManagerStatus.CLOSED)
            logDebug("===============================================")
            logDebug("--- CLOSE CONNECTION ---")
            logDebug("===============================================")
            logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
            logDebug("Terminal ID        : ${paymentConfig.terminalId}")
            logDebug("\n\n\n")
            val data = hashMapOf(
                "merchantKey" to paymentConfig.merchantKey,
                "terminalId" to paymentConfig.terminalId,
                "bank" to "BIBD",
                "media" to "USB"
            ).also {
                it.putAll(buildBaseLogMap())
            }
            logger.dataDogDebug("PaymentTerminal", getLogContent("CONNECTION", "CLOSE"), data)
        } catch (e: Exception) {
            logDebug("===============================================")
            logDebug("--- CLOSE CONNECTION ERROR ---")
            logDebug("===============================================")
            logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
            logDebug("Terminal ID        : ${paymentConfig.terminalId}")
            logDebug(e.stackTraceToString())
            logDebug("\n\n\n")
            logger.dataDogError("PaymentTerminal", getLogContent("CONNECTION", "FAILED_CLOSE"), e)
        }
    }

    /**
     * Returns the single vendor, product and manufacturer entry for this terminal type.
     * "0085".toInt() parses the text as decimal, so the product id is 85.
     */
    override fun paymentUsbProperties(): List<PaymentUsbProperty> {
        return listOf(
            PaymentUsbProperty(
                vendorId = 2816,
                productId = "0085".toInt(),
                manufacturerName = "INGENICO"
            )
        )
    }


    /************************ PRIVATE ************************/
    private fun openConnectionLogGeneralInfo(usbDevice: UsbDevice) {
        // Writes the device name, vendor id and device id to Timber at debug level only, without
        // the banner or remote log that openConnectionLogInfo adds.
        Timber.d("Device Name: ${usbDevice.deviceName}")
        Timber.d("Device Vendor ID: ${usbDevice.vendorId}")
        Timber.d("Device Device ID: ${usbDevice.deviceId}")
    }

    /**
     * Called from openConnection before the device is opened, so the START log is recorded even
     * when opening fails afterwards.
     */
    private fun openConnectionLogInfo(usbDevice: UsbDevice) {
        Timber.d("Device Name: ${usbDevice.deviceName}")
        Timber.d("Device Vendor ID: ${usbDevice.vendorId}")
        Timber.d("Device Device ID: ${usbDevice.deviceId}")
        logDebug("\n\n\n")
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION ---")
        logDebug("===============================================")
        logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
        logDebug("Terminal ID        : ${paymentConfig.terminalId}")
        val data = hashMapOf(
            "merchantKey" to paymentConfig.merchantKey,
            "terminalId" to paymentConfig.terminalId,
            "bank" to "BIBD",
            "media" to "USB"
        ).also {
            it.putAll(buildBaseLogMap())
        }
        logger.dataDogDebug("PaymentTerminal", getLogContent("CONNECTION", "START"), data)
    }
}
