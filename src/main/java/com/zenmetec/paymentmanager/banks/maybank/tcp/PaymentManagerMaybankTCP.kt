/*
 * Drives a Maybank payment terminal over a socket and data stream by wrapping each operation in an
 * RxJava Observable that sends one command frame and blocks until a 261-byte reply arrives. Logon,
 * sale and settlement replies are parsed by the matching command object and passed on only when
 * their id equals that command's current ECR number; otherwise a failed response with no cashless
 * data is emitted. doTransaction stores the sent ECR number in paymentPrefs, and
 * getLastTransaction later asks for that same number and accepts only a reply carrying it.
 * Operations this path does not support emit one unsuccessful response and complete.
 */
package com.zenmetec.paymentmanager.banks.maybank.tcp

import android.hardware.usb.UsbDevice

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankBaseCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankLastTransactionCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankQrLogon
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankQrSaleCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankSaleCommand
import com.zenmetec.paymentmanager.banks.maybank.commands.MaybankSettlementCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

import io.reactivex.Observable

import timber.log.Timber

/**
 * paymentPrefs is the only state this class adds: doTransaction writes refNo into it and
 * getLastTransaction reads it back, so that number outlives a single call.
 */
class PaymentManagerMaybankTCP(
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog,
    private val paymentPrefs: PaymentPrefsContract,
) : PaymentManagerCore(paymentConfig, logger) {

    /**
     * Writes the USB device's name and ids to Timber, then the merchant key and terminal id to the
     * debug log, and sends the same fields with bank and media tags to logger.dataDogDebug.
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

        val additionalData = hashMapOf<String, Any?>()
        additionalData["merchantKey"] = paymentConfig.merchantKey
        additionalData["terminalId"] = paymentConfig.terminalId
        additionalData["bank"] = "Maybank"
        additionalData["media"] = "USB"
        // putAll runs after the fixed keys are set, so any same-named key from buildBaseLogMap()
        // replaces them.
        additionalData.putAll(buildBaseLogMap())
        logger.dataDogDebug(
            "PaymentTerminal",
            getLogContent("CONNECTION", "START"),
            additionalData
        )
    }

    override fun doLogon(): Observable<PaymentResponse> {
        // Everything below runs inside subscribe, so the socket write, the sleep and the blocking
        // reads hold the subscribing thread, and each new subscription sends a fresh logon.
        return Observable.create {
            try {
                logHeader("LOGON")
                // The command object is kept, not just its bytes, because its parseResponse and
                // currentEcrNo are needed to check the reply.
                val baseCommand = MaybankQrLogon()
                val logonCommand = baseCommand.getCommand()

                if (socket.isConnected) {
                    sendCommand("LOGON", logonCommand)
                    // Waits a fixed 3000 ms after sending before the first read, although the read
                    // itself would block anyway until data arrives.
                    Thread.sleep(3000)

                    var isFound: Boolean
                    // One 261-byte buffer is filled across passes. Reads shorter than that
                    // are kept and the loop reads again, so only a full frame is ever
                    // parsed.
                    val bytesRead = ByteArray(261)
                    var offset = 0
                    do {
                        isFound = false
                        // Each read fills only the space still free; for example, a first read of
                        // 200 bytes sets offset to 200, and the next read asks for at most 61.
                        val readLength = dataInputStream.read(bytesRead, offset, bytesRead.size - offset)
                        // read returns -1 at end of stream; without this check offset would shrink
                        // by one per pass and the loop would never end.
                        if (readLength < 0) throw java.io.EOFException("Connection to terminal is closed.")
                        offset += readLength

                        // Reads are capped at the free space, so offset never passes 261 and this
                        // is true only when the buffer is exactly full.
                        if (offset >= 261) {
                            isFound = true

                            val response = baseCommand.parseResponse(bytesRead)
                            // validation for current ecrNo
                            if (response.cashLessResponse?.id == baseCommand.currentEcrNo) {
                                logResponse("LOGON", bytesRead)
                                logPaymentResponse("LOGON", response.isSuccessful, response.cashLessResponse)
                                // Only a failed response whose message equals Invalid response,
                                // ignoring case, becomes an error; every other parsed result,
                                // failures included, goes to onNext.
                                if (response.isSuccessful || !response.message.equals("Invalid response", true)) {
                                    it.onNext(response)
                                } else {
                                    it.onError(Throwable("Invalid Response from terminal"))
                                }
                            } else {
                                logResponse("LOGON", bytesRead, "TERMINAL_INVALID_ECR_NUMBER")
                                // A reply for another ECR number is still emitted rather than
                                // raised as an error, but it is marked failed and stripped of its
                                // cashless data so callers cannot use its details.
                                response.isSuccessful = false
                                response.cashLessResponse = null
                                it.onNext(response)
                            }
                        }
                    } while (!isFound)
                } else {
                    val connectionError = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LOGON", connectionError)
                    it.onError(connectionError)
                }
            } catch (e: Exception) {
                logResponse("LOGON", e)
                it.onError(e)
            }

            // After onError the RxJava emitter ignores this call, so subscribers see one terminal
            // event on either path.
            it.onComplete()
        }
    }

    override fun getLastTransaction(): Observable<PaymentResponse> {
        return Observable.create {
            logHeader("LAST_TRANSACTION")
            try {
                // Only commandType MAYBANKQR picks the QR name; any other value, null included,
                // picks the sale name, which is passed on with its trailing space.
                val paymentConfigName = if (paymentConfig.commandType == "MAYBANKQR") {
                    "MAYBANK QR"
                } else {
                    "MAYBANK SALE "
                }

                // refNo is the ECR number doTransaction saved when it sent its most recent sale,
                // so this query asks the terminal about that exact transaction.
                val refNo = paymentPrefs.refNo
                val baseCommand = MaybankLastTransactionCommand(
                    paymentConfigName,
                    refNo,
                )
                val lastTransactionCommand = baseCommand.getCommand()

                val pairs = listOf<Pair<String, Any?>>(
                    "Get ECR Number" to refNo,
                    "Payment Config" to paymentConfigName
                )
                logAdditionalMessage("LAST_TRANSACTION", pairs)

                if (socket.isConnected) {
                    sendCommand("LAST_TRANSACTION", lastTransactionCommand)

                    var isFound: Boolean
                    do {
                        isFound = false
                        // Unlike doLogon, each pass allocates a new buffer and needs a single read
                        // of all 261 bytes; a shorter read is dropped and the loop reads again
                        // into a fresh buffer.
                        val bytesRead = ByteArray(261)
                        val readLength = dataInputStream.read(bytesRead)
                        if (readLength < 0) throw java.io.EOFException("Connection to terminal is closed.")
                        if (readLength >= 261) {
                            isFound = true

                            logResponse("LAST_TRANSACTION", bytesRead, "RESPONSE_LAST_TRANSACTION")

                            // response is a var because a mismatch below replaces it with a new
                            // object.
                            var response = baseCommand.parseResponse(bytesRead)

                            // validation for current ecrNo
                            // ecr no for last transaction must match with last failed transaction
                            val canNext = if (response.isSuccessful) {
                                // Maybank :
                                // ecrNo from response last transaction
                                // must be same with the last failed transaction transaction

                                response.cashLessResponse?.id == refNo
                            } else {
                                false
                            }

                            // canNext is true only for a successful reply whose id equals the
                            // saved refNo; for example, saved 000123 and reply id 000122 give
                            // false.
                            if (canNext) {
                                logPaymentResponse("LAST_TRANSACTION", response.isSuccessful, response.cashLessResponse)
                            } else {
                                val messages = listOf<Pair<String, Any>>(
                                    "Last Transaction Result" to "ECR Transaction Number is not match with last failed transaction. ECR Transaction No from Response: " + "${response.cashLessResponse?.id} and Saved ECR Transaction No: ${paymentPrefs.refNo}"
                                )
                                logAdditionalMessage("LAST_TRANSACTION", messages)

                                // On a mismatch or a failed reply the caller still gets
                                // isSuccessful true, but with no cashless data and an explanatory
                                // message, so this branch never ends in onError.
                                response = PaymentResponse()
                                response.isSuccessful = true
                                response.message = "Invoice number is not match with last failed transaction"
                                response.cashLessResponse = null
                            }

                            it.onNext(response)
                        }
                    } while (!isFound)
                } else {
                    val connectionError = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LAST_TRANSACTION", connectionError)
                    it.onError(connectionError)
                }
            } catch (e: Exception) {
                logResponse("LAST_TRANSACTION", e)
                it.onError(e)
            }

            it.onComplete()
        }
    }

    override fun doTransaction(amount: Double, paymentType: String, refNo: String, session: String): Observable<PaymentResponse> {
        return Observable.create {
            logHeader("TRANSACTION")
            logTransaction(amount, paymentType, session, refNo)

            try {
                // paymentType MAYBANKQR selects the QR sale command; every other value builds
                // MaybankSaleCommand.
                val baseCommand: MaybankBaseCommand = if (paymentType == "MAYBANKQR") {
                    MaybankQrSaleCommand(amount)
                } else {
                    MaybankSaleCommand(amount)
                }
                val saleCommand = baseCommand.getCommand()
                if (socket.isConnected) {
                    sendCommand("TRANSACTION", saleCommand)

                    // SAVE ECR NUMBER FOR HANDLING THE LAST TRANSACTION
                    val ecrNoTransaction = baseCommand.currentEcrNo
                    // The ECR number is stored after sendCommand returns but before any reply is
                    // read, so a later getLastTransaction can still ask about this sale if the
                    // read below fails or the stream ends.
                    paymentPrefs.refNo = ecrNoTransaction
                    logAdditionalMessage("TRANSACTION", listOf("Saved ECR Number" to ecrNoTransaction))

                    // An interim ACK response is emitted as soon as the frame is sent, so a normal
                    // run gives subscribers two onNext values: this ACK, then the parsed terminal
                    // reply.
                    val response = PaymentResponse()
                    response.isSuccessful = true
                    response.message = "ACK"

                    it.onNext(response)

                    var isFound: Boolean
                    // This is the same accumulating read as doLogon but with no pause before it,
                    // so the first read may return only part of the frame and the rest is read
                    // into the remaining space.
                    val bytesRead = ByteArray(261)
                    var offset = 0
                    do {
                        isFound = false
                        val readLength = dataInputStream.read(bytesRead, offset, bytesRead.size - offset)
                        if (readLength < 0) throw java.io.EOFException("Connection to terminal is closed.")
                        offset += readLength

                        if (offset >= 261) {
                            isFound = true

                            // This response shadows the ACK object above, which is not touched
                            // again after its onNext.
                            val response = baseCommand.parseResponse(bytesRead)
                            // validation for current ecrNo
                            if (response.cashLessResponse?.id == baseCommand.currentEcrNo) {
                                logResponse("TRANSACTION", bytesRead)
                                logPaymentResponse("TRANSACTION", response.isSuccessful, response.cashLessResponse)
                                if (response.isSuccessful || !response.message.equals("Invalid response", true)) {
                                    it.onNext(response)
                                } else {
                                    it.onError(Throwable("Invalid Response from terminal"))
                                }
                            } else {
                                logResponse("TRANSACTION", bytesRead, "TERMINAL_INVALID_ECR_NUMBER")
                                response.isSuccessful = false
                                response.cashLessResponse = null
                                it.onNext(response)
                            }
                        }
                    } while (!isFound)
                } else {
                    val connectionError = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("TRANSACTION", connectionError)
                    it.onError(connectionError)
                }
            } catch (e: Exception) {
                logResponse("TRANSACTION", e)
                it.onError(e)
            }

            it.onComplete()
        }
    }

    /**
     * Emits one failed response and completes without touching the socket; no onError is raised,
     * so callers must check isSuccessful.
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

    /**
     * Same shape as getTerminalStatus: a single unsuccessful result with its own message, and no
     * command is built.
     */
    override fun doTMS(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "TMS Update Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    /**
     * No command is built or sent, so the terminal and paymentPrefs are left unchanged.
     */
    override fun doResetDevice(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Reset Device Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    /**
     * Follows doLogon's flow, including the 3000 ms pause, but reads like getLastTransaction: each
     * pass needs one read of the full 261 bytes into a new buffer.
     */
    override fun doSettlement(): Observable<PaymentResponse> {
        return Observable.create {
            try {
                logHeader("SETTLEMENT")
                val baseCommand = MaybankSettlementCommand()
                val settlementCommands = baseCommand.getCommand()

                if (socket.isConnected) {
                    sendCommand("SETTLEMENT", settlementCommands)
                    Thread.sleep(3000)

                    var isFound: Boolean
                    do {
                        isFound = false
                        val bytesRead = ByteArray(261)
                        val readLength = dataInputStream.read(bytesRead)
                        if (readLength < 0) throw java.io.EOFException("Connection to terminal is closed.")

                        if (readLength >= 261) {
                            isFound = true

                            val response = baseCommand.parseResponse(bytesRead)
                            // validation for current ecrNo
                            if (response.cashLessResponse?.id == baseCommand.currentEcrNo) {
                                logResponse("SETTLEMENT", bytesRead)
                                logPaymentResponse("SETTLEMENT", response.isSuccessful, response.cashLessResponse)
                                if (response.isSuccessful || !response.message.equals("Invalid response", true)) {
                                    it.onNext(response)
                                } else {
                                    it.onError(Throwable("Invalid Response from terminal"))
                                }
                            } else {
                                logResponse("SETTLEMENT", bytesRead, "TERMINAL_INVALID_ECR_NUMBER")
                                response.isSuccessful = false
                                response.cashLessResponse = null
                                it.onNext(response)
                            }
                        }
                    } while (!isFound)
                } else {
                    val connectionError = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("SETTLEMENT", connectionError)
                    it.onError(connectionError)
                }
            } catch (e: Exception) {
                logResponse("SETTLEMENT", e)
                it.onError(e)
            }

            it.onComplete()
        }
    }

    /**
     * Sends nothing to the terminal, so a doTransaction read loop that is already waiting keeps
     * blocking until its frame arrives or the stream ends.
     */
    override fun cancelTransaction(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Cancel Transaction Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    /**
     * Returns the not-supported result; the ECR number held in paymentPrefs is not reset by this
     * call.
     */
    override fun doResetSequenceNumber(): Observable<PaymentResponse> {
        return Observable.create {
            val response = PaymentResponse()
            response.isSuccessful = false
            response.message = "Reset Sequence Number Failed!! - Not Supported!"
            it.onNext(response)
            it.onComplete()
        }
    }

    companion object {
        private const val DEVICE_NOT_FOUND = "Device not found"
    }


}
