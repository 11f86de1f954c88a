/*
 * Drives a BCA terminal through the connection of PaymentManagerCore. Sale and settlement each
 * hand one request frame to sendCommand, then read one reply frame from dataInputStream and parse
 * it with BCAEcrMessage. Both run inside Observable.create, so nothing is sent until subscription,
 * and the blocking read holds the subscribing thread. The remaining commands send nothing and emit
 * one failed response at once.
 */
package com.zenmetec.paymentmanager.banks.bca

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.params.PaymentResponse
import io.reactivex.Observable

/**
 * BCA EDC over TCP (the inherited connection). Sale and settlement send one [BCAEcrMessage] frame
 * and wait for the terminal's reply frame; acquirerMid and acquirerTid are set for the demo
 * acquirers and empty otherwise. Other commands are not supported by the terminal.
 */
class PaymentManagerBCA(
    paymentConfig: PaymentConfig,
    logger: ZenmetecLog,
    private val acquirerMid: String = "",
    private val acquirerTid: String = ""
) : PaymentManagerCore(paymentConfig, logger) {

    override fun doTransaction(amount: Double, paymentType: String, refNo: String, session: String): Observable<PaymentResponse> =
        Observable.create { emitter ->
            try {
                logHeader("TRANSACTION")
                logTransaction(amount, paymentType, session, refNo)
                sendCommand("TRANSACTION", BCAEcrMessage.build(BCAEcrMessage.TYPE_SALE, amount, acquirerMid, acquirerTid, refNo))
                // A sale emits an interim success with the message "ACK" as soon as the frame is
                // sent. Subscribers therefore receive two items: the ACK, then the parsed reply.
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
                // Failures reach subscribers as onError unless they have already disposed; this
                // includes a connection that closes before the full reply.
                if (!emitter.isDisposed) emitter.onError(e)
            }
        }

    override fun doSettlement(): Observable<PaymentResponse> =
        Observable.create { emitter ->
            try {
                logHeader("SETTLEMENT")
                // Settlement sends amount 0.0, written as twelve zeros, and an empty reference,
                // written as twelve spaces. It emits no ACK, only the reply.
                sendCommand("SETTLEMENT", BCAEcrMessage.build(BCAEcrMessage.TYPE_SETTLEMENT, 0.0, acquirerMid, acquirerTid, ""))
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
     * Reads one whole reply frame from the socket.
     */
    private fun readReply(type: String): PaymentResponse {
        val frame = ByteArray(BCAEcrMessage.FRAME_LENGTH)
        // readFully waits until exactly FRAME_LENGTH bytes arrive; bytes beyond one frame stay in
        // the stream for the next read.
        dataInputStream.readFully(frame)
        logResponse(type, frame)
        // The configured acquirer bank becomes the reply's paymentType.
        return BCAEcrMessage.parse(frame, paymentConfig.acquirerBank)
    }

    /**
     * Unsupported commands send no frame; each emits its failure message once and completes.
     */
    override fun doLogon(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Logon Failed!! - Not Supported!"))

    override fun doTMS(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("TMS Failed!! - Not Supported!"))

    override fun getTerminalStatus(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Check status failed!! - Not Supported!"))

    override fun doResetDevice(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Device Reset Failed!! - Not Supported!"))

    override fun doResetSequenceNumber(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Reset Sequence Failed!! - Not Supported!"))

    override fun cancelTransaction(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Cancel Transaction Failed!! - Not Supported!"))

    override fun getLastTransaction(): Observable<PaymentResponse> = Observable.just(BCAEcrMessage.notSupported("Last Transaction Failed!! - Not Supported!"))
}
