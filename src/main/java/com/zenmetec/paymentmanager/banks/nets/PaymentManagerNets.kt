/*
 * Drives a payment terminal over the socket inherited from PaymentManagerCore and exposes each
 * terminal operation as an RxJava Observable that emits PaymentResponse values. Each socket
 * operation builds a command object, choosing the UOB variant when the acquirer bank is UOB. It
 * sends the command's bytes through sendCommand, then blocks on dataInputStream until an ACK frame
 * arrives, and parses the next non-empty read as the final response. The transaction flow saves
 * the reference number into paymentPrefs once the terminal accepts the request. The
 * last-transaction flow reads that number back to check a UOB result. Cancel and terminal status
 * never touch the socket and always emit a fixed unsuccessful response.
 */
package com.zenmetec.paymentmanager.banks.nets

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.MessageClass
import com.zenmetec.paymentmanager.banks.nets.commands.NetsLastTransactionCommand
import com.zenmetec.paymentmanager.banks.nets.commands.NetsLogonCommand
import com.zenmetec.paymentmanager.banks.nets.commands.NetsResetCommand
import com.zenmetec.paymentmanager.banks.nets.commands.NetsResetSequenceNumberCommand
import com.zenmetec.paymentmanager.banks.nets.commands.NetsSettlementCommand
import com.zenmetec.paymentmanager.banks.nets.commands.NetsTMSUpdateCommand
import com.zenmetec.paymentmanager.banks.nets.commands.NetsTransactionCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobLastTransactionCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobLogonCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobSettlementCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobTmsUpdateCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobTransactionCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.EOFException

/**
 * Only paymentPrefs is kept as a property here; paymentConfig and logger go to PaymentManagerCore,
 * which also supplies socket, dataInputStream, sendCommand and the log helpers used below.
 */
class PaymentManagerNets(paymentConfig: PaymentConfig, logger: ZenmetecLog, private val paymentPrefs: PaymentPrefsContract) :
    PaymentManagerCore(paymentConfig, logger) {

    /**
     * Loop flag for the read loops in doLogon, doResetDevice and doResetSequenceNumber, which
     * reset it to false before reading. The other socket methods declare a local done inside their
     * connected branch, so in those methods only the disconnected and catch paths write this
     * field. Because it lives on the instance, it is shared by every call made on the same
     * manager.
     */
    private var done = false

    /**
     * The comparison ignores case, so an acquirerBank of "uob" or "Uob" also selects the UOB
     * command classes.
     */
    private fun isUob() = paymentConfig.acquirerBank.equals("UOB", true)

    /**
     * Emits a single response with isSuccessful false, then completes; no command is sent to the
     * terminal.
     */
    override fun cancelTransaction(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(
                PaymentResponse().also {
                    it.isSuccessful = false
                    it.message = "Cancel transaction failed!! - Not Supported!"
                }
            )
            emitter.onComplete()
        }
    }

    /**
     * Sends a logon command and emits exactly one parsed response, or calls onError on
     * disconnection, end of stream or any exception.
     */
    override fun doLogon(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("LOGON")
                val logonCommand = if (isUob()) {
                    NetsUobLogonCommand(paymentConfig, paymentPrefs, logger)
                } else {
                    NetsLogonCommand(paymentConfig, paymentPrefs, logger)
                }
                // The command is built before the connection check, so an exception thrown while
                // building still goes to the catch block and onError, even when the socket is
                // down.
                val sendCommand = logonCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "LOGON"
                    sendCommand(idPackage, sendCommand)
                    // Every read fills the buffer from index 0, so only the bytes of the latest
                    // read are kept, and at most 2048 bytes reach the parser.
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    done = false
                    var ackReceived = false
                    // The terminal first answers with an ACK; the next non-empty read is the response
                    while (!done) {
                        // read blocks until bytes arrive and returns -1 at end of stream. That
                        // case throws EOFException, which the catch below turns into onError. A
                        // zero-length read simply loops again.
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        // Before the ACK, frames of any other message class are only logged with
                        // their class name, and the loop keeps waiting for the ACK.
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = logonCommand.getMessageClass(ackDataList)
                            if (messageClass == MessageClass.ACK) {
                                logAckData(idPackage, ackDataList)
                                ackReceived = true
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    // take(dataLength) copies only the valid bytes of the last read, leaving
                    // behind the stale bytes of earlier, longer reads.
                    val dataList = buffer.take(dataLength).toByteArray()
                    logResponse(idPackage, dataList)
                    val response = logonCommand.parseResponse(dataList)
                    logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                    // The parsed response is emitted even when isSuccessful is false; only
                    // transport failures and exceptions use onError.
                    emitter.onNext(response)
                    emitter.onComplete()
                } else {
                    // A disconnected socket yields onError rather than an unsuccessful
                    // PaymentResponse, unlike the cancel and status methods.
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LOGON", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                // This catches any Exception thrown in the block, including the EOFException above
                // and failures from buildCommand or parseResponse.
                done = true
                logResponse("LOGON", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Same send, ACK and response sequence as doLogon, but there is no UOB branch: the
     * NetsResetCommand is used whatever the acquirer bank.
     */
    override fun doResetDevice(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("RESET_DEVICE")
                val resetCommand = NetsResetCommand(paymentConfig, paymentPrefs, logger)
                val sendCommand = resetCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "RESET_DEVICE"
                    sendCommand(idPackage, sendCommand)
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    // This writes the shared field, not a local, so the loop below reads and sets
                    // the instance flag.
                    done = false
                    var ackReceived = false
                    while (!done) {
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = resetCommand.getMessageClass(ackDataList)
                            if (messageClass == MessageClass.ACK) {
                                logAckData(idPackage, ackDataList)
                                ackReceived = true
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    val dataList = buffer.take(dataLength).toByteArray()
                    logResponse(idPackage, dataList)
                    val response = resetCommand.parseResponse(dataList)
                    logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                    emitter.onNext(response)
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("RESET_DEVICE", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("RESET_DEVICE", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Follows the doLogon sequence with NetsResetSequenceNumberCommand for every acquirer bank,
     * and emits one parsed response or an error.
     */
    override fun doResetSequenceNumber(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("RESET_SEQUENCE_NUMBER")
                val resetSequenceNumberCommand =
                    NetsResetSequenceNumberCommand(paymentConfig, paymentPrefs, logger)
                val sendCommand = resetSequenceNumberCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "RESET_SEQUENCE_NUMBER"
                    sendCommand(idPackage, sendCommand)
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    // As in doResetDevice, the instance field controls this loop.
                    done = false
                    var ackReceived = false
                    while (!done) {
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = resetSequenceNumberCommand.getMessageClass(ackDataList)
                            if (messageClass == MessageClass.ACK) {
                                logAckData(idPackage, ackDataList)
                                ackReceived = true
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    val dataList = buffer.take(dataLength).toByteArray()
                    logResponse(idPackage, dataList)
                    val response = resetSequenceNumberCommand.parseResponse(dataList)
                    logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                    emitter.onNext(response)
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("RESET_SEQUENCE_NUMBER", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("RESET_SEQUENCE_NUMBER", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Chooses the UOB or standard settlement command, then runs the same ACK-then-response read
     * sequence as doLogon.
     */
    override fun doSettlement(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("SETTLEMENT")
                val settlementCommand = if (isUob()) {
                    NetsUobSettlementCommand(paymentConfig, paymentPrefs, logger)
                } else {
                    NetsSettlementCommand(paymentConfig, paymentPrefs, logger)
                }
                val sendCommand = settlementCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "SETTLEMENT"
                    sendCommand(idPackage, sendCommand)
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    // This local shadows the field inside the connected branch. The field is
                    // therefore not reset here, while the done assignments in the else and catch
                    // blocks below still write the field.
                    var done = false
                    var ackReceived = false
                    while (!done) {
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = settlementCommand.getMessageClass(ackDataList)
                            if (messageClass == MessageClass.ACK) {
                                logAckData(idPackage, ackDataList)
                                ackReceived = true
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    val dataList = buffer.take(dataLength).toByteArray()
                    logResponse(idPackage, dataList)
                    val response = settlementCommand.parseResponse(dataList)
                    logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                    emitter.onNext(response)
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("SETTLEMENT", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("SETTLEMENT", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Chooses the UOB or standard TMS update command, then runs the same ACK-then-response read
     * sequence as doSettlement, with its own local done.
     */
    override fun doTMS(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("TMS")
                val tmsCommand = if (isUob()) {
                    NetsUobTmsUpdateCommand(paymentConfig, paymentPrefs, logger)
                } else {
                    NetsTMSUpdateCommand(paymentConfig, paymentPrefs, logger)
                }
                val sendCommand = tmsCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "TMS"
                    sendCommand(idPackage, sendCommand)
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    var done = false
                    var ackReceived = false
                    while (!done) {
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = tmsCommand.getMessageClass(ackDataList)
                            if (messageClass == MessageClass.ACK) {
                                logAckData(idPackage, ackDataList)
                                ackReceived = true
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    val dataList = buffer.take(dataLength).toByteArray()
                    logResponse(idPackage, dataList)
                    val response = tmsCommand.parseResponse(dataList)
                    logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                    emitter.onNext(response)
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("TMS", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("TMS", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * On success, subscribers get two onNext values: an "ACK" marker once the terminal accepts the
     * request, then the parsed final response. A rejected ACK yields one unsuccessful response
     * instead; both outcomes then complete.
     */
    override fun doTransaction(
        amount: Double,
        paymentType: String,
        refNo: String,
        session: String
    ): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("TRANSACTION")
                logTransaction(amount, paymentType, session, refNo)
                // The UOB command is chosen only when both checks pass, ignoring case. For
                // example, acquirer "uob" with paymentType "crcard" uses
                // NetsUobTransactionCommand, while acquirer "UOB" with any other paymentType uses
                // NetsTransactionCommand.
                val transactionCommand = if (isUob() && paymentType.equals("CRCARD", true)) {
                    NetsUobTransactionCommand(amount, refNo, paymentConfig, paymentPrefs, logger)
                } else {
                    NetsTransactionCommand(amount, refNo, paymentConfig, paymentPrefs, logger)
                }
                val sendCommand = transactionCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "TRANSACTION"
                    sendCommand(idPackage, sendCommand)
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    var done = false
                    var ackReceived = false
                    // Records whether parseAck accepted the ACK, and decides after the loop
                    // whether a final response is parsed at all.
                    var isSuccess = false
                    while (!done) {
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = transactionCommand.getMessageClass(ackDataList)
                            // A frame counts as the ACK only when its class is ACK and its status
                            // check passes. Any other frame is logged and ignored, and the loop
                            // keeps reading.
                            val messageStatusSuccess = transactionCommand.isMessageStatusSuccess(ackDataList)
                            if (messageClass == MessageClass.ACK && messageStatusSuccess) {
                                isSuccess = transactionCommand.parseAck(ackDataList)
                                logAckData(idPackage, ackDataList, ackSuccess = isSuccess)
                                if (isSuccess) {
                                    // The reference number is saved as soon as the terminal
                                    // accepts the request, before the final response arrives, so
                                    // getLastTransaction can compare against it later.
                                    paymentPrefs.refNo = refNo
                                    emitter.onNext(PaymentResponse().also {
                                        it.isSuccessful = true
                                        it.message = "ACK"
                                    })
                                } else {
                                    // A rejected ACK ends the loop at once, so no further read
                                    // happens and the code below reports the failure.
                                    done = true
                                }
                                // Set in both branches. After a rejected ACK it has no effect,
                                // because done is already true and the loop exits.
                                ackReceived = true
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    // isSuccess is false only when the ACK was rejected; exceptions skip this code
                    // entirely. The buffer then holds the ACK frame, which is not parsed.
                    if (isSuccess) {
                        val dataList = buffer.take(dataLength).toByteArray()
                        logResponse(idPackage, dataList)
                        val response = transactionCommand.parseResponse(dataList)
                        logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                        emitter.onNext(response)
                    } else {
                        // This failure is emitted through onNext, not onError, so callers must
                        // check isSuccessful to tell it apart from a completed payment.
                        val message = "Failed to get ACK from Terminal"
                        val response = PaymentResponse()
                        response.isSuccessful = false
                        response.message = message
                        response.cashLessResponse = null
                        logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                        emitter.onNext(response)
                    }
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("TRANSACTION", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("TRANSACTION", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Reads the terminal's last-transaction record. Under UOB it only passes the record on when
     * its id matches the reference number saved by doTransaction.
     */
    override fun getLastTransaction(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            try {
                logHeader("LAST_TRANSACTION")
                val lastTransactionCommand = if (isUob()) {
                    NetsUobLastTransactionCommand(paymentConfig, paymentPrefs, logger)
                } else {
                    NetsLastTransactionCommand(paymentConfig, paymentPrefs, logger)
                }
                val sendCommand = lastTransactionCommand.buildCommand()
                if (socket.isConnected) {
                    val idPackage = "LAST_TRANSACTION"
                    sendCommand(idPackage, sendCommand)
                    val buffer = ByteArray(2048)
                    var dataLength = 0
                    var done = false
                    var ackReceived = false
                    var isSuccess = false
                    while (!done) {
                        dataLength = dataInputStream.read(buffer)
                        if (dataLength < 0) throw EOFException("Connection to terminal is closed.")
                        if (dataLength > 0 && !ackReceived) {
                            val ackDataList = buffer.take(dataLength).toByteArray()
                            val messageClass = lastTransactionCommand.getMessageClass(ackDataList)
                            val messageStatusSuccess = lastTransactionCommand.isMessageStatusSuccess(ackDataList)
                            if (messageClass == MessageClass.ACK && messageStatusSuccess) {
                                isSuccess = lastTransactionCommand.parseAck(ackDataList)
                                logAckData(idPackage, ackDataList, ackSuccess = isSuccess)
                                if (isSuccess) {
                                    // Unlike doTransaction, ackReceived is set only for an
                                    // accepted ACK, and nothing is emitted at this point.
                                    ackReceived = true
                                } else {
                                    done = true
                                }
                            } else {
                                logAckData(idPackage, ackDataList, messageClass.name)
                            }
                        } else if (dataLength > 0 && ackReceived) {
                            done = true
                        }
                    }
                    if (isSuccess) {
                        val dataList = buffer.take(dataLength).toByteArray()
                        logResponse(idPackage, dataList)
                        var response = lastTransactionCommand.parseResponse(dataList)
                        // id is null when the parsed response has no cashLessResponse.
                        val id = response.cashLessResponse?.id
                        // Non-UOB results always pass through. Under UOB, the id must equal the
                        // saved refNo. For example, a saved "000123" against a response id of
                        // "000124" takes the else branch.
                        if (!isUob() || id == paymentPrefs.refNo) {
                            logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                        } else {
                            val message =
                                "Invoice number is not match with last failed transaction. Ref No from Response: $id and Saved Ref No: ${paymentPrefs.refNo}"
                            // The replacement still reports isSuccessful true, but with a null
                            // cashLessResponse, so callers see success without any transaction
                            // details. Both numbers go only to the log below.
                            response = PaymentResponse().also {
                                it.isSuccessful = true
                                it.message = "Invoice number is not match with last failed transaction"
                                it.cashLessResponse = null
                            }
                            logAdditionalMessage(idPackage, listOf("Last Transaction Result" to message))
                        }
                        emitter.onNext(response)
                    } else {
                        // As in doTransaction, a rejected ACK is reported through onNext with
                        // isSuccessful false, and the stream then completes normally.
                        val message = "Failed to get ACK from Terminal"
                        val response = PaymentResponse()
                        response.isSuccessful = false
                        response.message = message
                        response.cashLessResponse = null
                        logPaymentResponse(idPackage, response.isSuccessful, response.cashLessResponse)
                        emitter.onNext(response)
                    }
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LAST_TRANSACTION", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("LAST_TRANSACTION", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Emits a single response with isSuccessful false, then completes, without contacting the
     * terminal.
     */
    override fun getTerminalStatus(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(
                PaymentResponse().also {
                    it.isSuccessful = false
                    it.message = "Get terminal status failed!! - Not Supported!"
                }
            )
            emitter.onComplete()
        }
    }
}
