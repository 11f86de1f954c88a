/*
 * Drives a card terminal over the socket and input stream inherited from PaymentManagerCore. Each
 * operation builds a command, sends it with sendCommand and reads one reply into a 2048-byte
 * buffer from dataInputStream. It then parses the reply into a PaymentResponse and emits it
 * through an RxJava Observable. Every terminal operation checks socket.isConnected before sending
 * and routes thrown exceptions to onError. The single done field is shared by all read loops and
 * is reset before each one. doTransaction stores the reference number in paymentPrefs so that
 * getLastTransaction can later check the terminal's last record against it.
 */
package com.zenmetec.paymentmanager.banks.nets

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2LastTransactionCommand
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2LogonCommand
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2SettlementCommand
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2TMSCommand
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2TerminalStatusCommand
import com.zenmetec.paymentmanager.banks.nets.ecr2.NetsEcr2TransactionCommand
import com.zenmetec.paymentmanager.banks.ocbc.OCBCSettlementCommand
import com.zenmetec.paymentmanager.banks.ocbc.OCBCTransactionCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.helper.settlement.NetsOCBCSettlementHelper
import com.zenmetec.paymentmanager.helper.settlement.NetsOCBCTransactionHelper
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

import io.reactivex.Observable

import timber.log.Timber

/**
 * Adds terminal-specific command flows to PaymentManagerCore. paymentPrefs persists the reference
 * number written by doTransaction and read by getLastTransaction.
 */
class PaymentManagerNetsECR2(
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog,
    private val paymentPrefs: PaymentPrefsContract
) : PaymentManagerCore(paymentConfig, logger) {

    /**
     * One Throwable is created per manager and reused for every "socket not connected" result,
     * both in the log and as the onError value.
     */
    val errorTerminalConnection =
        Throwable("Connection to terminal is broken. Please try again.")
    /**
     * Read-loop flag. It is set true when a read returns end of stream or a result is taken, and
     * in every error path. Because it is one field, every operation on this instance reads and
     * writes the same flag.
     */
    private var done = false

    /**
     * Nothing runs until the Observable is subscribed, and then the blocking socket I/O runs on
     * the subscribing thread. On success it emits exactly one PaymentResponse followed by
     * onComplete.
     */
    override fun doLogon(): Observable<PaymentResponse> = Observable.create {
        Timber.d("DoLogon :: Starting")
        try {
            logHeader("LOGON")
            val netsEcr2Logon = NetsEcr2LogonCommand(paymentConfig, logger)
            val buffer = netsEcr2Logon.buildCommand()
            // When the socket reports not connected, no command is sent and the subscriber gets
            // errorTerminalConnection instead of a response.
            if (socket.isConnected) {
                Timber.d("Socket connected")
                sendCommand("LOGON", buffer)
                // A single read fills at most these 2048 bytes. The loop below stops after the
                // first non-empty read, so only the bytes from that one read are parsed.
                val buff = ByteArray(2048)
                var byteResponse = 0
                done = false
                do {
                    // read blocks until data arrives. A return of 0 loops again; -1 means the
                    // stream has ended, so done is set and the loop ends.
                    byteResponse = dataInputStream.read(buff)
                    if (byteResponse < 0) done = true
                    if (byteResponse > 0) {
                        logResponse(
                            "LOGON",
                            buff.take(byteResponse).toByteArray()
                        )
                        // Leaves the loop on the first read that returned data, without reading
                        // again for any bytes still in the stream.
                        break
                    }
                } while (!done)
                // Copies only the bytes actually read, so a 150-byte reply becomes a 150-byte
                // array and the rest of the buffer is ignored.
                val response = buff.take(byteResponse).toByteArray()

                logResponse(
                    "LOGON",
                    response
                )
                // The logon command object that built the request also parses its reply, with the
                // operation label passed through.
                val paymentResponse = netsEcr2Logon.parseResponse(response, "LOGON")
                logPaymentResponse(
                    "LOGON",
                    paymentResponse.isSuccessful,
                    paymentResponse.cashLessResponse
                )
                it.onNext(paymentResponse)
                it.onComplete()
            } else {
                done = true
                logResponse(
                    "LOGON",
                    errorTerminalConnection
                )
                it.onError(errorTerminalConnection)
            }
        } catch (e: Exception) {
            // Any exception from building, sending, reading or parsing ends here, is logged under
            // the operation label and is delivered as onError.
            done = true
            logResponse("LOGON", e)
            it.onError(e)
        }
    }

    /**
     * Asks the terminal for its last transaction and accepts the result only if the terminal's
     * reference matches the one saved by doTransaction. Otherwise it emits a substitute response.
     */
    override fun getLastTransaction(): Observable<PaymentResponse> = Observable.create {
        Timber.d("DoGetLastTransaction :: Starting")
        try {
            logHeader("LAST_TRANSACTION")
            val netsEcr2LastTransaction = NetsEcr2LastTransactionCommand(paymentConfig, logger)
            val buffer = netsEcr2LastTransaction.buildCommand()
            if (socket.isConnected) {
                sendCommand("LAST_TRANSACTION", buffer)
                val buff = ByteArray(2048)
                done = false
                var byteResponse = 0
                do {
                    byteResponse = dataInputStream.read(buff)
                    if (byteResponse < 0) done = true
                    if (byteResponse > 0) {
                        logResponse(
                            "LAST_TRANSACTION",
                            buff.take(byteResponse).toByteArray()
                        )
                        break
                    }
                } while (!done)
                val response = buff.take(byteResponse).toByteArray()
                logResponse(
                    "LAST_TRANSACTION",
                    response
                )
                var paymentResponse = netsEcr2LastTransaction.parseResponse(response, "LAST_TRANSACTION")
                // When the parsed response carries a card type, it is replaced by
                // PaymentTypeUtil's mapping for the configured acquirer bank. A null
                // cashLessResponse or cardType leaves the response as parsed.
                paymentResponse.apply {
                    cashLessResponse?.apply {
                        cardType?.let {
                            val newCardType = PaymentTypeUtil.getCardType(it, paymentConfig.acquirerBank)
                            this.cardType = newCardType
                        }
                    }
                }
                // The terminal only received the last 13 characters of the reference, so only
                // those are compared. For example, a saved refNo of "INV0000012345678" matches a
                // txnRef of "0000012345678". A null txnRef never matches.
                val isMatch = paymentResponse.cashLessResponse?.txnRef == paymentPrefs.refNo.takeLast(13)
                Timber.d("ECR2 Last Transaction Ref No :: ${paymentResponse.cashLessResponse?.txnRef} == ${paymentPrefs.refNo.takeLast(13)}")
                if (isMatch) {
                    logPaymentResponse(
                        "LAST_TRANSACTION",
                        paymentResponse.isSuccessful,
                        paymentResponse.cashLessResponse
                    )
                } else {
                    logAdditionalMessage("LAST_TRANSACTION", listOf(
                        "Last Transaction Result" to "Invoice number is not match with last failed transaction. Ref No from Response: ${paymentResponse.cashLessResponse?.txnRef} and Saved Ref No: ${paymentPrefs.refNo}"
                    ))
                    // On a mismatch, the terminal's record is dropped. Callers get a response
                    // marked successful with no cashLessResponse, so there is no card or amount
                    // data to act on.
                    paymentResponse = PaymentResponse().apply {
                        isSuccessful = true
                        message = "Invoice number is not match with last failed transaction"
                        cashLessResponse = null
                    }
                }
                it.onNext(paymentResponse)
                it.onComplete()
            } else {
                done = true
                logResponse(
                    "LAST_TRANSACTION",
                    errorTerminalConnection
                )
                it.onError(errorTerminalConnection)
            }
        } catch (e: Exception) {
            done = true
            logResponse("LAST_TRANSACTION", e)
            it.onError(e)
        }
    }

    /**
     * Sends the terminal-status command and emits the parsed reply. Connection and error handling
     * are the same as in the other operations.
     */
    override fun getTerminalStatus(): Observable<PaymentResponse> = Observable.create {
        Timber.d("DoTerminalStatus :: Starting")
        try {
            logHeader("TERMINAL_STATUS")
            val netsEcr2TerminalStatus = NetsEcr2TerminalStatusCommand(paymentConfig, logger)
            val buffer = netsEcr2TerminalStatus.buildCommand()
            if (socket.isConnected) {
                sendCommand("TERMINAL_STATUS", buffer)
                val buff = ByteArray(2048)
                var byteResponse = 0
                done = false
                do {
                    byteResponse = dataInputStream.read(buff)
                    if (byteResponse < 0) done = true
                    if (byteResponse > 0) {
                        logResponse(
                            "TERMINAL_STATUS",
                            buff.take(byteResponse).toByteArray()
                        )
                        break
                    }
                } while (!done)
                val response = buff.take(byteResponse).toByteArray()
                logResponse(
                    "TERMINAL_STATUS",
                    response
                )
                val paymentResponse = netsEcr2TerminalStatus.parseResponse(response, "TERMINAL_STATUS")
                logPaymentResponse(
                    "TERMINAL_STATUS",
                    paymentResponse.isSuccessful,
                    paymentResponse.cashLessResponse
                )
                it.onNext(paymentResponse)
                it.onComplete()
            } else {
                done = true
                logResponse(
                    "TERMINAL_STATUS",
                    errorTerminalConnection
                )
                it.onError(errorTerminalConnection)
            }
        } catch (e: Exception) {
            done = true
            logResponse("TERMINAL_STATUS", e)
            it.onError(e)
        }
    }

    /**
     * Settlement builds both a NETS ECR2 and an OCBC settlement command and hands both to
     * NetsOCBCSettlementHelper, which builds the request and parses the reply.
     */
    override fun doSettlement(): Observable<PaymentResponse> = Observable.create {
        Timber.d("DoSettlement :: Starting")
        try {
            logHeader("SETTLEMENT")
            val netsEcr2Settlement = NetsEcr2SettlementCommand(paymentConfig, logger)
            val ocbcSettlement = OCBCSettlementCommand(paymentConfig, logger)
            val netsOCBCSettlement = NetsOCBCSettlementHelper(paymentConfig, netsEcr2Settlement, ocbcSettlement)
            // The version depends only on acquirerBank. OCBC sends the three bytes of "V18", and
            // any other bank sends the two bytes 0x30 0x31.
            val version = if (paymentConfig.acquirerBank == "OCBC") "V18".toByteArray() else byteArrayOf(0x30, 0x31)
            val buffer = netsOCBCSettlement.buildCommand(version)
            if (socket.isConnected) {
                sendCommand("SETTLEMENT", buffer)
                val buff = ByteArray(2048)
                var byteResponse = 0
                done = false
                do {
                    byteResponse = dataInputStream.read(buff)
                    if (byteResponse < 0) done = true
                    if (byteResponse > 0) {
                        logResponse(
                            "SETTLEMENT",
                            buff.take(byteResponse).toByteArray()
                        )
                        break
                    }
                } while (!done)
                val response = buff.take(byteResponse).toByteArray()
                logResponse(
                    "SETTLEMENT",
                    response
                )
                // The reply is parsed by the helper that built the request, not by either command
                // object directly.
                val paymentResponse = netsOCBCSettlement.parseResponse(response, "SETTLEMENT")
                logPaymentResponse(
                    "SETTLEMENT",
                    paymentResponse.isSuccessful,
                    paymentResponse.cashLessResponse
                )
                it.onNext(paymentResponse)
                it.onComplete()
            } else {
                done = true
                logResponse(
                    "SETTLEMENT",
                    errorTerminalConnection
                )
                it.onError(errorTerminalConnection)
            }
        } catch (e: Exception) {
            done = true
            logResponse("SETTLEMENT", e)
            it.onError(e)
        }
    }

    /**
     * Unlike the other operations, this Observable can emit an "ACK" PaymentResponse before the
     * final result, so subscribers must not treat the first item as the outcome.
     */
    override fun doTransaction(
        amount: Double,
        paymentType: String,
        refNo: String,
        session: String
    ): Observable<PaymentResponse> = Observable.create {
        Timber.d("DoTransaction :: Starting")
        try {
            logHeader("TRANSACTION")
            logTransaction(
                amount = amount,
                paymentType = paymentType,
                session = session,
                refNo = refNo
            )
            // Both commands get the last 13 characters of refNo, and the helper receives both
            // along with paymentConfig.
            val netsEcr2Transaction =
                NetsEcr2TransactionCommand(amount, refNo.takeLast(COUNT_REF_NO), paymentConfig, logger)
            val ocbcTransaction = OCBCTransactionCommand(amount, refNo.takeLast(COUNT_REF_NO), paymentConfig, logger)
            val netsOCBCTransaction = NetsOCBCTransactionHelper(paymentConfig, netsEcr2Transaction, ocbcTransaction)
            // The version is picked from commandType and acquirerBank together. CRCARD with OCBC
            // sends "V18", CRCARD with UOB sends 0x30 0x32, and every other combination sends 0x30
            // 0x31, including non-CRCARD on OCBC.
            val version = if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "OCBC") {
                "V18".toByteArray()
            } else if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "UOB") {
                byteArrayOf(0x30, 0x32)
            } else {
                byteArrayOf(0x30, 0x31)
            }
            val buffer = netsOCBCTransaction.buildCommand(version)
            if (socket.isConnected) {
                sendCommand("TRANSACTION", buffer)
                // The full reference is saved only after sendCommand returns without throwing.
                // getLastTransaction trims it to 13 characters when comparing.
                paymentPrefs.refNo = refNo
                // An immediate "ACK" is emitted only when the command is not CRCARD and the bank
                // is not OCBC. Non-CRCARD on UOB gets it. CRCARD on UOB and non-CRCARD on OCBC get
                // neither this one nor the in-loop ACK.
                if (paymentConfig.commandType != "CRCARD" && paymentConfig.acquirerBank != "OCBC") {
                    val payment = PaymentResponse().apply {
                        isSuccessful = true
                        message = "ACK"
                    }
                    it.onNext(payment)
                }
                val buff = ByteArray(2048)
                var byteResponse = 0
                // Works as a 0/1 flag so the 0x06 reply and the "ACK" emission happen on the first
                // non-empty read only.
                var isAckExecuted = 0
                done = false
                do {
                    byteResponse = dataInputStream.read(buff)
                    if (byteResponse < 0) done = true
                    // With CRCARD on OCBC the terminal first answers with a single byte. The first
                    // read is acknowledged with 0x06 and reported as "ACK", and any read longer
                    // than one byte is treated as the result.
                    if (paymentConfig.commandType == "CRCARD" && paymentConfig.acquirerBank == "OCBC") {
                        // The first non-empty read triggers the ACK even if it already contains
                        // the full result, in which case the check below handles that result in
                        // the same pass.
                        if (byteResponse > 0 && isAckExecuted == 0) {
                            val ackBuffer = byteArrayOf(0x06) // ACK
                            sendCommand("ACK_RESPONSE", ackBuffer)
                            val ackResponse = PaymentResponse().apply {
                                isSuccessful = true
                                message = "ACK"
                            }
                            it.onNext(ackResponse)
                            isAckExecuted = 1
                        }
                        // A one-byte read, such as the terminal's bare acknowledgement, does not
                        // end the loop. The next read is expected to carry the result.
                        if (byteResponse > 1) {
                            // An ACK byte read together with the result is not part of the result.
                            if (buff[0] == 0x06.toByte()) {
                                // Shifts bytes 1 to byteResponse-1 down by one. A 120-byte read
                                // starting with 0x06 becomes a 119-byte result.
                                buff.copyInto(buff, 0, 1, byteResponse)
                                byteResponse -= 1
                            }
                            logResponse(
                                "TRANSACTION",
                                buff.take(byteResponse).toByteArray()
                            )
                            // Setting done as well as breaking keeps the shared flag consistent
                            // with the loop having finished.
                            done = true
                            break
                        }
                    } else if (byteResponse > 0) {
                        logResponse(
                            "TRANSACTION",
                            buff.take(byteResponse).toByteArray()
                        )
                        done = true
                        break
                    }
                } while (!done)
                val response = buff.take(byteResponse).toByteArray()
                logResponse(
                    "TRANSACTION",
                    response
                )
                // paymentType is passed to the helper's parser, which the other operations'
                // parsers do not receive.
                val paymentResponse =
                    netsOCBCTransaction.parseResponse(response, "TRANSACTION", paymentType)
                // Applies the same acquirer-specific card-type mapping as getLastTransaction, so
                // both report card types in the same form.
                paymentResponse.apply {
                    cashLessResponse?.apply {
                        cardType?.let {
                            val newCardType = PaymentTypeUtil.getCardType(it, paymentConfig.acquirerBank)
                            this.cardType = newCardType
                        }
                    }
                }
                logPaymentResponse(
                    "TRANSACTION",
                    paymentResponse.isSuccessful,
                    paymentResponse.cashLessResponse
                )
                it.onNext(paymentResponse)
                it.onComplete()
            } else {
                done = true
                logResponse(
                    "TRANSACTION",
                    errorTerminalConnection
                )
                it.onError(errorTerminalConnection)
            }
        } catch (e: Exception) {
            done = true
            logResponse("TRANSACTION", e)
            it.onError(e)
        }
    }

    /**
     * Sends the TMS command and emits the parsed reply. Its flow matches doLogon apart from the
     * command and label.
     */
    override fun doTMS() = Observable.create<PaymentResponse> {
        Timber.d("DoTMS :: Starting")
        try {
            logHeader("TMS")
            val netsEcr2Tms = NetsEcr2TMSCommand(paymentConfig, logger)
            val buffer = netsEcr2Tms.buildCommand()
            if (socket.isConnected) {
                sendCommand("TMS", buffer)
                val buff = ByteArray(2048)
                var byteResponse = 0
                done = false
                do {
                    byteResponse = dataInputStream.read(buff)
                    if (byteResponse < 0) done = true
                    if (byteResponse > 0) {
                        logResponse(
                            "TMS",
                            buff.take(byteResponse).toByteArray()
                        )
                        break
                    }
                } while (!done)
                val response = buff.take(byteResponse).toByteArray()
                logResponse(
                    "TMS",
                    response
                )
                val paymentResponse = netsEcr2Tms.parseResponse(response, "TMS")
                logPaymentResponse(
                    "TMS",
                    paymentResponse.isSuccessful,
                    paymentResponse.cashLessResponse
                )
                it.onNext(paymentResponse)
                it.onComplete()
            } else {
                done = true
                logResponse(
                    "TMS",
                    errorTerminalConnection
                )
                it.onError(errorTerminalConnection)
            }
        } catch (e: Exception) {
            done = true
            logResponse("TMS", e)
            it.onError(e)
        }
    }

    /**
     * Does no terminal I/O. It always emits one unsuccessful response and completes, never calling
     * onError, so callers must check isSuccessful.
     */
    override fun doResetSequenceNumber() = Observable.create<PaymentResponse> {
        val payment = PaymentResponse().apply {
            isSuccessful = false
            message = "Reset Sequence Failed!! - Not Supported!"
        }
        it.onNext(payment)
        it.onComplete()
    }

    /**
     * Like the sequence reset, device reset emits a fixed unsuccessful response without contacting
     * the terminal.
     */
    override fun doResetDevice() = Observable.create<PaymentResponse> {
        val payment = PaymentResponse().apply {
            isSuccessful = false
            message = "Device Reset Failed!! - Not Supported!"
        }
        it.onNext(payment)
        it.onComplete()
    }

    /**
     * Cancelling is answered the same way: one unsuccessful response, then completion, with no
     * command sent.
     */
    override fun cancelTransaction() = Observable.create<PaymentResponse> {
        val payment = PaymentResponse().apply {
            isSuccessful = false
            message = "Cancel transaction failed!! - Not Supported!"
        }
        it.onNext(payment)
        it.onComplete()
    }

    companion object {
        /**
         * The number of trailing refNo characters sent in transaction commands. getLastTransaction
         * compares with a literal 13, so changing this alone would break that match.
         */
        private const val COUNT_REF_NO = 13
    }
}
