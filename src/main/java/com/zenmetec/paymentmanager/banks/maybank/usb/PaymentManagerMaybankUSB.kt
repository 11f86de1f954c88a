/*
 * Drives a payment terminal over a USB serial link with RxJava. openConnection turns each USB
 * result from getUsbConnectivity into a CDC serial port at 115200 baud 8N1 and reports the outcome
 * on a fresh ReplaySubject. Settlement, logon, sale and last-transaction each build a command,
 * write it through sendCommand, then register a read callback. That callback gathers bytes until
 * at least 261 are held, parses them once, and checks the echoed id against the command's ECR
 * number. The methods share connection, serialPort and terminalConnectionStream; a command made
 * before a successful open errors at once, and the ECR number a sale saves in paymentPrefs is what
 * getLastTransaction later asks about.
 */
package com.zenmetec.paymentmanager.banks.maybank.usb

import android.content.Context
import android.content.res.Resources
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbDeviceConnection

import com.felhr.usbserial.CDCSerialDevice
import com.felhr.usbserial.UsbSerialDevice
import com.felhr.usbserial.UsbSerialInterface
import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankLastTransactionCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankQrLogon
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankQrSaleCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankSaleCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankSettlementCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.core.PaymentManagerUSB
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.paymentmanager.util.usb.PaymentUsbProperty
import com.zenmetec.paymentmanager.util.usb.PaymentUsbResult

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

import java.util.Locale

import timber.log.Timber

/**
 * context feeds getUsbConnectivity, and paymentPrefs holds the last sale's ECR number between
 * doTransaction and getLastTransaction.
 */
class PaymentManagerMaybankUSB(
    private val context: Context,
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog,
    private val paymentPrefs: PaymentPrefsContract
) : PaymentManagerUSB(paymentConfig, logger) {

    /**
     * Null until openConnection opens the device; closeConnection closes it after the serial port
     * that wraps it.
     */
    private var connection: UsbDeviceConnection? = null
    /**
     * Every command method checks isOpen on this before writing; a null port fails that check the
     * same way as a closed one.
     */
    private var serialPort: UsbSerialDevice? = null
    /**
     * As a ReplaySubject, this replays every past status to each new subscriber. After onComplete
     * or onError it emits nothing further, so openConnection replaces it with a new subject for
     * each USB result.
     */
    private var terminalConnectionStream = ReplaySubject.create<PaymentManagerStatus>()

    /**
     * Each unsupported operation (this one, the two resets, TMS and cancel) returns a cold
     * Observable that emits one unsuccessful response with a message and then completes, never
     * erroring, so callers read isSuccessful rather than handling onError.
     */
    override fun getTerminalStatus(): Observable<PaymentResponse> {
        return Observable.create {
            it.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Get Terminal Status Failed!! - Not Supported!"
            })
            it.onComplete()
        }
    }

    override fun doResetSequenceNumber(): Observable<PaymentResponse> {
        return Observable.create {
            it.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Reset Sequence Number Failed!! - Not Supported!"
            })
            it.onComplete()
        }
    }

    override fun doResetDevice(): Observable<PaymentResponse> {
        return Observable.create {
            it.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Reset Device Failed!! - Not Supported!"
            })
            it.onComplete()
        }
    }

    override fun doTMS(): Observable<PaymentResponse> {
        return Observable.create {
            it.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "TMS Update Failed!! - Not Supported!"
            })
            it.onComplete()
        }
    }

    /**
     * Nothing is sent until subscription, and each subscription builds a new settlement command
     * and registers another read callback on the shared port.
     */
    override fun doSettlement(): Observable<PaymentResponse> {
        return Observable.create { e ->
            var done = false
            try {
                logHeader("SETTLEMENT")
                val settlementCommand = MaybankSettlementCommand()
                val command = settlementCommand.getCommand()

                // The guard runs after the command is built but before anything is written, so a
                // missing or closed port produces onError with no bytes sent.
                if (serialPort?.isOpen != true) {
                    done = true
                    val error = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("SETTLEMENT", error)
                    e.onError(error)
                    return@create
                }

                sendCommand("SETTLEMENT", command)

                var responseByteArray = byteArrayOf()

                // The callback runs later, once per received chunk, so this create block returns
                // before any reply arrives; the result is emitted from that callback.
                serialPort?.read {
                    // Each chunk is appended into a new array. For example, with 64-byte chunks
                    // the buffer holds 64, 128, 192 and 256 bytes, and only the fifth chunk (320
                    // bytes) passes the size check.
                    responseByteArray += it

                    // Wait until the full response has been received
                    if (done || responseByteArray.size < 261)
                        // done stays true after the first parse, so chunks that arrive later are
                        // dropped instead of being parsed and emitted a second time on a finished
                        // emitter.
                        return@read

                    // The whole buffer is parsed, so it may be longer than 261 bytes if the last
                    // chunk overshot.
                    val paymentResponse = settlementCommand.parseResponse(responseByteArray)
                    done = true
                    // A missing cashLessResponse makes the left side null, and the reply then
                    // counts as a mismatch unless currentEcrNo is also null.
                    val isIdEqual = paymentResponse.cashLessResponse?.id == settlementCommand.currentEcrNo

                    if (isIdEqual && done) {
                        logResponse("SETTLEMENT", responseByteArray)
                        logPaymentResponse("SETTLEMENT", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)

                        // Only a failure whose message is "Invalid response" (case ignored)
                        // becomes onError; any other failed parse is emitted as an item, so
                        // callers must still check isSuccessful.
                        if (!paymentResponse.isSuccessful && paymentResponse.message.equals("Invalid response", ignoreCase = true)) {
                            e.onError(Throwable("Invalid Response from terminal"))
                        } else {
                            e.onNext(paymentResponse)
                        }

                        e.onComplete()
                    } else if (done) {
                        logResponse("SETTLEMENT", responseByteArray, "TERMINAL_INVALID_ECR_NUMBER")
                        e.onNext(paymentResponse.apply {
                            isSuccessful = false
                            cashLessResponse = null
                        })
                        e.onComplete()
                    } else {
                        logResponse("SETTLEMENT", responseByteArray, "TERMINAL_LAST_INCOMPLETE_COMMAND")
                    }
                }

            } catch (ex: Exception) {
                // This only catches exceptions raised while the create block runs (building and
                // writing the command); anything thrown later inside the read callback does not
                // pass through here.
                done = true
                logResponse("SETTLEMENT", ex)
                e.onError(ex)
            }
        }
    }

    /**
     * Follows the same send, gather, parse and compare steps as doSettlement, using the logon
     * command and its ECR number.
     */
    override fun doLogon(): Observable<PaymentResponse> {
        return Observable.create { e ->
            var done = false
            try {
                logHeader("LOGON")
                val logonCommand = MaybankQrLogon()
                val command = logonCommand.getCommand()

                if (serialPort?.isOpen != true) {
                    done = true
                    val error = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LOGON", error)
                    e.onError(error)
                    return@create
                }

                sendCommand("LOGON", command)

                var responseByteArray = byteArrayOf()

                serialPort?.read {
                    responseByteArray += it

                    // Wait until the full response has been received
                    if (done || responseByteArray.size < 261)
                        return@read

                    val paymentResponse = logonCommand.parseResponse(responseByteArray)
                    done = true
                    val isEcrEqual = paymentResponse.cashLessResponse?.id == logonCommand.currentEcrNo

                    if (isEcrEqual && done) {
                        logResponse("LOGON", responseByteArray)
                        logPaymentResponse("LOGON", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)

                        if (!paymentResponse.isSuccessful && paymentResponse.message.equals("Invalid response", ignoreCase = true)) {
                            e.onError(Throwable("Invalid Response from terminal"))
                        } else {
                            e.onNext(paymentResponse)
                        }

                        e.onComplete()
                    } else if (done) {
                        logResponse("LOGON", responseByteArray, "TERMINAL_INVALID_ECR_NUMBER")
                        e.onNext(paymentResponse.apply {
                            isSuccessful = false
                            cashLessResponse = null
                        })
                        e.onComplete()
                    } else {
                        logResponse("LOGON", responseByteArray, "TERMINAL_LAST_INCOMPLETE_COMMAND")
                    }
                }

            } catch (ex: Exception) {
                done = true
                logResponse("LOGON", ex)
                e.onError(ex)
            }
        }
    }

    /**
     * Only amount and paymentType shape the command; refNo and session are just logged.
     */
    override fun doTransaction(
        amount: Double,
        paymentType: String,
        refNo: String,
        session: String
    ): Observable<PaymentResponse> {
        return Observable.create { e ->
            var done = false
            logHeader("TRANSACTION")
            logTransaction(amount, paymentType, session, refNo)
            try {
                // The match is exact and case-sensitive, so any value other than "MAYBANKQR" gets
                // a card sale command.
                val saleCommand = if (paymentType == "MAYBANKQR") MaybankQrSaleCommand(amount) else MaybankSaleCommand(amount)
                val command = saleCommand.getCommand()

                if (serialPort?.isOpen != true) {
                    done = true
                    val error = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("TRANSACTION", error)
                    e.onError(error)
                    return@create
                }

                sendCommand("TRANSACTION", command)
                // The ECR number is saved right after the write, so getLastTransaction can ask the
                // terminal about this sale even if its final reply is never received.
                paymentPrefs.refNo = saleCommand.currentEcrNo

                // Subscribers get an interim ACK item before the terminal answers. A normal sale
                // therefore emits two items: this ACK, then the parsed result.
                e.onNext(PaymentResponse().apply {
                    isSuccessful = true
                    message = "ACK"
                })

                var responseByteArray = byteArrayOf()

                serialPort?.read {
                    responseByteArray += it

                    // Wait until the full response has been received
                    if (done || responseByteArray.size < 261)
                        return@read

                    val paymentResponse = saleCommand.parseResponse(responseByteArray)
                    done = true
                    val isEcrSame = paymentResponse.cashLessResponse?.id == saleCommand.currentEcrNo

                    // As in settlement, a matching id with an "Invalid response" failure turns
                    // into onError after the ACK was already emitted.
                    if (isEcrSame && done) {
                        logResponse("TRANSACTION", responseByteArray)
                        logPaymentResponse("TRANSACTION", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                        if (!paymentResponse.isSuccessful && paymentResponse.message.equals("Invalid response", ignoreCase = true)) {
                            e.onError(Throwable("Invalid Response from terminal"))
                        } else {
                            e.onNext(paymentResponse)
                        }

                        e.onComplete()
                    } else if (done) {
                        logResponse("TRANSACTION", responseByteArray, "TERMINAL_INVALID_ECR_NUMBER")
                        e.onNext(paymentResponse.apply {
                            isSuccessful = false
                            cashLessResponse = null
                        })
                        e.onComplete()
                    } else {
                        logResponse("TRANSACTION", responseByteArray, "TERMINAL_LAST_INCOMPLETE_COMMAND")
                    }
                }
            } catch (ex: Exception) {
                logResponse("TRANSACTION", ex)
                e.onError(ex)
            }
        }
    }

    override fun cancelTransaction(): Observable<PaymentResponse> {
        return Observable.create {
            it.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Cancel Transaction Failed!! - Not Supported!"
            })
            it.onComplete()
        }
    }

    /**
     * Sends the terminal a query for the ECR number saved by the last doTransaction and checks the
     * reply against that saved number.
     */
    override fun getLastTransaction(): Observable<PaymentResponse> {
        return Observable.create { e ->
            var done = false
            logHeader("LAST_TRANSACTION")

            try {
                // The payment name follows paymentConfig.commandType, not the type of the last
                // sale, and is passed to the command exactly as written.
                val paymentName = if (paymentConfig.commandType == "MAYBANKQR") "MAYBANK QR" else "MAYBANK SALE "

                // Read once here; the mismatch log below reads paymentPrefs.refNo again.
                val lastEcrNo = paymentPrefs.refNo
                val lastTransactionCommand = MaybankLastTransactionCommand(paymentName, lastEcrNo)
                val command = lastTransactionCommand.getCommand()

                if (serialPort?.isOpen != true) {
                    done = true
                    val error = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LAST_TRANSACTION", error)
                    e.onError(error)
                    return@create
                }

                sendCommand("LAST_TRANSACTION", command)

                var responseByteArray = byteArrayOf()

                serialPort?.read {
                    responseByteArray += it

                    // Wait until the full response has been received
                    if (done || responseByteArray.size < 261)
                        return@read

                    var paymentResponse = lastTransactionCommand.parseResponse(responseByteArray)
                    done = true

                    logResponse("LAST_TRANSACTION", responseByteArray, "RESPONSE_LAST_TRANSACTION")
                    // An unsuccessful parse always counts as a mismatch, whatever id it carries.
                    val isInvNo = if (paymentResponse.isSuccessful) paymentResponse.cashLessResponse?.id == lastEcrNo else false

                    if (isInvNo) {
                        logPaymentResponse("LAST_TRANSACTION", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                    } else {
                        logAdditionalMessage("LAST_TRANSACTION", listOf(
                            Pair("Last Transaction Result",
                                "ECR Transaction Number is not match with last failed transaction. ECR Transaction No from Response: ${paymentResponse.cashLessResponse?.id} and Saved ECR Transaction No: ${paymentPrefs.refNo}")
                        ))
                        // On a mismatch the caller gets isSuccessful true with a null
                        // cashLessResponse, so "no matching transaction" is told apart from a
                        // found one by the null, not by the flag.
                        paymentResponse = PaymentResponse().apply {
                            this.isSuccessful = true
                            this.message = "Invoice number is not match with last failed transaction"
                            this.cashLessResponse = null
                        }
                    }
                    // Unlike the other commands, there is no "Invalid response" error path: once
                    // 261 bytes have arrived this always emits exactly one item and completes.
                    e.onNext(paymentResponse)
                    e.onComplete()
                }
            } catch (ex: Exception) {
                done = true
                logResponse("LAST_TRANSACTION", ex)
                e.onError(ex)
            }
        }
    }

    /**
     * switchMap drops the subject for the previous USB result when a new one arrives, and each
     * result gets its own fresh stream.
     */
    override fun openConnection(): Observable<PaymentManagerStatus> {
        return getUsbConnectivity(context).switchMap { result ->
            terminalConnectionStream = ReplaySubject.create()
            // The device is opened inside doOnSubscribe, which a ReplaySubject calls before it
            // registers the subscriber. The status and completion emitted there are buffered and
            // then replayed to it, so they are not lost.
            terminalConnectionStream
                .doOnSubscribe {
                    when(result) {
                        is PaymentUsbResult.Permitted -> {
                            val usbManager = result.usbManager
                            val usbDevice = result.usbDevice

                            openConnectionLogInfo(usbDevice)

                            try {
                                connection = usbManager.openDevice(usbDevice)
                                // The port wraps the connection that was just opened; its line
                                // settings are applied below before open is called.
                                serialPort = CDCSerialDevice(usbDevice, connection, 2)

                                if (serialPort?.isOpen == true) {
                                    closeConnection()
                                }

                                // 115200 baud, 8 data bits, no parity and 1 stop bit (8N1) must
                                // match the terminal's serial settings, or bytes arrive garbled
                                // and replies never parse.
                                serialPort?.setBaudRate(115200)
                                serialPort?.setDataBits(UsbSerialInterface.DATA_BITS_8)
                                serialPort?.setParity(UsbSerialInterface.PARITY_NONE)
                                serialPort?.setStopBits(UsbSerialInterface.STOP_BITS_1)

                                // A null port counts as not open. When open fails this way, the
                                // stream gets DISCONNECTED followed by normal completion, not an
                                // error.
                                val isOpen = serialPort?.open() ?: false
                                terminalConnectionStream.onNext(if (isOpen) PaymentManagerStatus.CONNECTED else PaymentManagerStatus.DISCONNECTED)
                                logOpenSuccess()
                                // Completing here ends this terminalConnectionStream, so later
                                // closeConnection calls to onNext on it are ignored until reopened.
                                terminalConnectionStream.onComplete()
                            } catch (e: Exception) {
                                logOpenError(e)
                                // Exceptions from openDevice, the setters or open end the stream
                                // with that exception.
                                terminalConnectionStream.onError(e)
                            }
                        }
                        is PaymentUsbResult.NotFound -> {
                            logDeviceNotFound()
                            // A missing device and a declined permission both surface as
                            // Resources.NotFoundException and differ only in the message.
                            terminalConnectionStream.onError(Resources.NotFoundException(DEVICE_NOT_FOUND))
                        }

                        is PaymentUsbResult.Declined -> {
                            logPermissionDeclined()
                            terminalConnectionStream.onError(Resources.NotFoundException("USB Device Permission Declined"))
                        }
                        is PaymentUsbResult.Error -> {
                            // Errors reported by the USB lookup itself are passed through
                            // unchanged.
                            logOpenError(result.error)
                            terminalConnectionStream.onError(result.error)
                        }
                    }
                }
        }
    }

    /**
     * Writes the device name, vendor ID and device ID to Timber, then logs a structured
     * connection-start event with merchant key, terminal ID, bank, media and the base log fields.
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

        val dataMap = hashMapOf<String, Any?>(
            "merchantKey" to paymentConfig.merchantKey,
            "terminalId" to paymentConfig.terminalId,
            "bank" to "Maybank",
            "media" to "USB"
        )
        dataMap.putAll(buildBaseLogMap())

        logger.dataDogDebug("PaymentTerminal", getLogContent("CONNECTION", "START"), dataMap)
    }

    /**
     * Closes the serial port before the underlying connection. Any exception is logged and
     * swallowed, so callers never see a failure from this method.
     */
    override fun closeConnection() {
        try {
            serialPort?.close()
            connection?.close()

            // CLOSED only reaches subscribers if the current stream has not already finished.
            terminalConnectionStream.onNext(PaymentManagerStatus.CLOSED)

            logDebug("===============================================")
            logDebug("--- CLOSE CONNECTION ---")
            logDebug("===============================================")
            logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
            logDebug("Terminal ID        : ${paymentConfig.terminalId}")
            logDebug("\n\n\n")

            val dataMap = hashMapOf<String, Any?>(
                "merchantKey" to paymentConfig.merchantKey,
                "terminalId" to paymentConfig.terminalId,
                "bank" to "Maybank",
                "media" to "USB"
            )
            dataMap.putAll(buildBaseLogMap())

            logger.dataDogDebug("PaymentTerminal", getLogContent("CONNECTION", "CLOSE"), dataMap)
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
     * Logs the byte count and hex dump before writing, so a request is logged even when the write
     * is skipped because serialPort is null.
     */
    override fun sendCommand(type: String, command: ByteArray) {
        logDebug("===============================================")
        logDebug("--- REQUEST ${type.uppercase(Locale.getDefault())} BYTES COMMAND ---")
        logDebug("===============================================")
        logDebug("Number of Bytes   : ${command.size} bytes")
        logDebug("Commands          : ${bytesToHexString(command)}")

        val dataMap = hashMapOf<String, Any?>(
            "numberOfBytes" to command.size.toString(),
            "commands" to bytesToHexString(command)
        )
        dataMap.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(type, "TERMINAL_REQUEST"), dataMap)

        // Writes the whole command in one call; replies are handled by the caller's read callback,
        // not here.
        serialPort?.write(command)
    }

    /**
     * The list has a single entry with fixed identifier values.
     */
    override fun paymentUsbProperties(): List<PaymentUsbProperty> =
        listOf(
            PaymentUsbProperty(
                0x05C6,
                0x238E,
                1012,
                "ANDROID"
            )
        )

    companion object {
        // Message for the NotFound error raised in openConnection.
        private const val DEVICE_NOT_FOUND = "Device not found"
    }
}
