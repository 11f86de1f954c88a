/*
 * Drives a NETS UOB payment terminal over the socket and dataInputStream inherited from
 * PaymentManagerCore. Logon, settlement, TMS and transaction each build a command object, send its
 * bytes, read the terminal's ACK and then its reply, and emit the parsed PaymentResponse from an
 * Observable whose body runs on each subscription. Cancel, device reset, sequence reset, last
 * transaction and terminal status are not supported; they emit one unsuccessful response without
 * using the socket. A closed stream, a disconnected socket or any thrown exception reaches
 * subscribers through onError. The done field is shared by all operations on one instance.
 */
package com.zenmetec.paymentmanager.banks.nets

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobLogonCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobSettlementCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobTmsUpdateCommand
import com.zenmetec.paymentmanager.banks.nets.uob.NetsUobTransactionCommand
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import io.reactivex.Observable
import java.io.EOFException

@Deprecated("use @PaymentManagerNets instead")
class PaymentManagerNetsUob(
        paymentConfig: PaymentConfig,
        logger: ZenmetecLog,
        private val paymentPrefs: PaymentPrefsContract
) : PaymentManagerCore(paymentConfig, logger) {
    /**
     * Ends the read loop in doLogon, which resets it to false before reading; every other
     * operation only sets it to true on failure, and since it is a field, all operations on this
     * instance share it.
     */
    private var done = false

    /**
     * Nothing is sent to the terminal; each subscriber receives one unsuccessful response and then
     * completion.
     */
    override fun cancelTransaction(): Observable<PaymentResponse> {
        return Observable.create<PaymentResponse> { emitter ->
            val paymentResponse = PaymentResponse().apply {
                isSuccessful = false
                message = "Cancel transaction failed!! - Not Supported!"
            }
            emitter.onNext(paymentResponse)
            emitter.onComplete()
        }
    }

    override fun doLogon(): Observable<PaymentResponse> {
        // The body runs once per subscription, so each subscriber sends its own LOGON command over
        // the same socket.
        return Observable.create<PaymentResponse> { emitter ->
            try {
                logHeader("LOGON")
                val command = NetsUobLogonCommand(paymentConfig, paymentPrefs, logger)
                val commandAsBytes = command.buildCommand()
                // The command is built before this check, so an error while building it goes to
                // the catch block even when the socket is down.
                if (socket.isConnected) {
                    sendCommand("LOGON", commandAsBytes)

                    // the first read is the terminal's ACK, the next one carries the response
                    var buffer = ByteArray(2048)
                    var byteCount = 0
                    var ackReceived = false
                    // This reset is needed because an earlier failed operation may have left the
                    // shared flag true, which would skip the loop and parse an empty buffer.
                    done = false
                    while (!done) {
                        if (!ackReceived) {
                            // read blocks until data arrives. A result of zero leaves
                            // ackReceived unchanged, so the loop reads again.
                            byteCount = dataInputStream.read(buffer)
                            // read returns -1 only when the stream has ended, so a closed
                            // connection becomes an error that the catch block delivers.
                            if (byteCount < 0) throw EOFException("Connection to terminal closed.")
                            // The first non-empty read is logged as the ACK without checking its
                            // content, unlike doTransaction.
                            if (byteCount > 0) {
                                logAckData("LOGON", buffer.copyOfRange(0, byteCount))
                                ackReceived = true
                            }
                        } else {
                            byteCount = dataInputStream.read(buffer)
                            if (byteCount < 0) throw EOFException("Connection to terminal closed.")
                            if (byteCount > 0) {
                                // Any non-empty second read is taken as the whole response, and
                                // its length stays in byteCount for the trim below.
                                done = true
                            }
                        }
                    }

                    // Keeps only the bytes from the last read: if it returned 57 bytes, the
                    // 2048-byte buffer is cut to 57 before parsing.
                    buffer = buffer.take(byteCount).toByteArray()
                    logResponse("LOGON", buffer)

                    // The same command instance that built the request parses the reply.
                    val paymentResponse = command.parseResponse(buffer)

                    logPaymentResponse("LOGON", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                    emitter.onNext(paymentResponse)
                    emitter.onComplete()
                } else {
                    done = true
                    // Subscribers receive this through onError, and no read has happened.
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("LOGON", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                done = true
                logResponse("LOGON", e)
                emitter.onError(e)
            }
        }
    }

    override fun doResetDevice(): Observable<PaymentResponse> {
        return Observable.create<PaymentResponse> { emitter ->
            val paymentResponse = PaymentResponse().apply {
                isSuccessful = false
                message = "Device Reset Failed!! - Not Supported!"
            }
            emitter.onNext(paymentResponse)
            emitter.onComplete()
        }
    }

    override fun doResetSequenceNumber(): Observable<PaymentResponse> {
        return Observable.create<PaymentResponse> { emitter ->
            val paymentResponse = PaymentResponse().apply {
                isSuccessful = false
                message = "Reset Sequence Failed!! - Not Supported!"
            }
            emitter.onNext(paymentResponse)
            emitter.onComplete()
        }
    }

    override fun doSettlement(): Observable<PaymentResponse> {
        // This uses the same ACK-then-response handshake as doLogon, tracked with the local
        // dataReady instead of the shared done field: the first non-empty read is logged as the
        // ACK and the second becomes the response.
        return Observable.create<PaymentResponse> { emitter ->
            try {
                logHeader("SETTLEMENT")
                val command = NetsUobSettlementCommand(paymentConfig, paymentPrefs, logger)
                val commandAsBytes = command.buildCommand()
                if (socket.isConnected) {
                    sendCommand("SETTLEMENT", commandAsBytes)


                    var buffer = ByteArray(2048)
                    var byteCount = 0
                    var ackReceived = false
                    var dataReady = false
                    while (!dataReady) {
                        byteCount = dataInputStream.read(buffer)
                        if (byteCount < 0) throw EOFException("Connection to terminal closed.")
                        if (byteCount > 0) {
                            if (!ackReceived) {
                                logAckData("SETTLEMENT", buffer.copyOfRange(0, byteCount))
                                ackReceived = true
                            } else {
                                dataReady = true
                            }

                        }
                    }

                    // Trimmed to the length of the second read, as in doLogon.
                    buffer = buffer.take(byteCount).toByteArray()
                    logResponse("SETTLEMENT", buffer)


                    val paymentResponse = command.parseResponse(buffer)
                    logPaymentResponse("SETTLEMENT", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                    emitter.onNext(paymentResponse)
                    emitter.onComplete()
                } else {
                    // This only marks the shared flag; the loop in this method never reads done.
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

    override fun doTMS(): Observable<PaymentResponse> {
        // Same flow as doSettlement, using the TMS update command and the TMS log tag.
        return Observable.create<PaymentResponse> { emitter ->
            try {
                logHeader("TMS")
                val command = NetsUobTmsUpdateCommand(paymentConfig, paymentPrefs, logger)
                val commandAsBytes = command.buildCommand()
                if (socket.isConnected) {
                    sendCommand("TMS", commandAsBytes)


                    var buffer = ByteArray(2048)
                    var byteCount = 0
                    var ackReceived = false
                    var dataReady = false
                    while (!dataReady) {
                        byteCount = dataInputStream.read(buffer)
                        if (byteCount < 0) throw EOFException("Connection to terminal closed.")
                        if (byteCount > 0) {
                            if (!ackReceived) {
                                logAckData("TMS", buffer.copyOfRange(0, byteCount))
                                ackReceived = true
                            } else {
                                dataReady = true
                            }

                        }
                    }

                    buffer = buffer.take(byteCount).toByteArray()
                    logResponse("TMS", buffer)


                    val paymentResponse = command.parseResponse(buffer)
                    logPaymentResponse("TMS", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                    emitter.onNext(paymentResponse)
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
     * With a good ACK, subscribers receive two items: an interim success with message ACK, then
     * the parsed result. With a bad ACK they receive one failure item. Completion follows in both
     * cases.
     */
    override fun doTransaction(amount: Double, paymentType: String, refNo: String, session: String): Observable<PaymentResponse> {
        return Observable.create<PaymentResponse> { emitter ->
            try {
                logHeader("TRANSACTION")
                logTransaction(amount, paymentType, session, refNo)
                val command = NetsUobTransactionCommand(amount, refNo, paymentConfig, paymentPrefs, logger)
                val commandAsBytes = command.buildCommand()
                if (socket.isConnected) {
                    sendCommand("TRANSACTION", commandAsBytes)


                    var buffer = ByteArray(2048)
                    var byteCount = 0
                    var ackReceived = false
                    var ackSuccess = true
                    var dataReady = false
                    while (!dataReady) {
                        byteCount = dataInputStream.read(buffer)
                        if (byteCount < 0) throw EOFException("Connection to terminal closed.")
                        if (byteCount > 0) {
                            if (!ackReceived) {
                                // The transaction command judges the ACK bytes itself; a false
                                // result ends the loop at once, so no read for a response is made.
                                ackSuccess = command.parseAck(buffer.take(byteCount).toByteArray())
                                logAckData("TRANSACTION", buffer.copyOfRange(0, byteCount), ackSuccess = ackSuccess)

                                if (ackSuccess) {
                                    // Emitted as soon as the ACK is accepted, so subscribers see
                                    // it before the terminal's final response.
                                    emitter.onNext(PaymentResponse().apply {
                                        isSuccessful = true
                                        message = "ACK"
                                    })
                                } else {
                                    // no ACK from the terminal, stop waiting for a response
                                    dataReady = true
                                }

                                ackReceived = true


                            } else {
                                dataReady = true
                            }
                        }
                    }

                    val paymentResponse: PaymentResponse
                    // On this branch, buffer still holds the bytes of the second read, which are
                    // trimmed and parsed.
                    if (ackSuccess) {
                        buffer = buffer.take(byteCount).toByteArray()
                        logResponse("TRANSACTION", buffer)

                        paymentResponse = command.parseResponse(buffer)
                        logPaymentResponse("TRANSACTION", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                        emitter.onNext(paymentResponse)
                    } else {
                        // Built locally because no response was read; cashLessResponse is null, so
                        // the log and subscribers get no terminal payload.
                        paymentResponse = PaymentResponse().apply {
                            isSuccessful = false
                            message = "Failed to get ACK from Terminal"
                            cashLessResponse = null
                        }
                        logPaymentResponse("TRANSACTION", paymentResponse.isSuccessful, paymentResponse.cashLessResponse)
                        emitter.onNext(paymentResponse)
                    }
                    // Reached for both ACK outcomes, after exactly one final response item.
                    emitter.onComplete()
                } else {
                    done = true
                    val throwable = Throwable("Connection to terminal is broken. Please try again.")
                    logResponse("TRANSACTION", throwable)
                    emitter.onError(throwable)
                }
            } catch (e: Exception) {
                // If the ACK was accepted, subscribers may already have received the interim ACK
                // item before this error.
                done = true
                logResponse("TRANSACTION", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Unsupported for this acquirer; emits one unsuccessful response and completes without
     * touching the socket.
     */
    override fun getLastTransaction(): Observable<PaymentResponse> {
        return Observable.create<PaymentResponse> { emitter ->
            val paymentResponse = PaymentResponse().apply {
                isSuccessful = false
                message = "LAST_TRANSACTION failed for UOB Acquirer Bank!! - Not Supported!"
            }
            emitter.onNext(paymentResponse)
            emitter.onComplete()
        }
    }

    /**
     * Same fixed unsupported-response pattern as cancelTransaction; the terminal is never queried.
     */
    override fun getTerminalStatus(): Observable<PaymentResponse> {
        return Observable.create<PaymentResponse> { emitter ->
            val paymentResponse = PaymentResponse().apply {
                isSuccessful = false
                message = "Get terminal status failed!! - Not Supported!"
            }
            emitter.onNext(paymentResponse)
            emitter.onComplete()
        }
    }
}
