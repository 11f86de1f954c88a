/*
 * Stands in for a bank payment terminal without talking to any hardware. Every operation returns a
 * cold Observable built with Observable.create, so its work runs again on each subscription.
 * doTransaction is the one operation that reports success: it emits an ACK and then an approved
 * CashLessResponse built from fixed values. The remaining Observable-returning operations each
 * emit one response with isSuccessful false and then complete. Connection state lives only in a
 * ReplaySubject that openConnection feeds, while closeConnection, doTransaction and sendCommand
 * log through the base class helpers and the logger's dataDogDebug.
 */
package com.zenmetec.paymentmanager.banks.dummy

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.core.PaymentManagerCore
import com.zenmetec.paymentmanager.core.PaymentManagerStatus
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.text.SimpleDateFormat
import java.util.Date

class PaymentManagerDummy : PaymentManagerCore {

    /**
     * Buffers every status pushed into it and replays the whole history to each new subscriber;
     * nothing in this class ever completes it, closeConnection included.
     */
    private val terminalConnectionStream : ReplaySubject<PaymentManagerStatus> = ReplaySubject.create()

    constructor(paymentConfig: PaymentConfig, logger: ZenmetecLog) : super(paymentConfig, logger)

    override fun cancelTransaction(): Observable<PaymentResponse> {
        // Emits exactly one response and then completes, so a subscriber never receives onError
        // from this call.
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Cancel Transaction Failed!! - Not Supported!"
            })
            emitter.onComplete()
        }
    }

    override fun closeConnection() {
        // Only logs the identifying configuration; no connection is held, and
        // terminalConnectionStream keeps its buffered CONNECTED values.
        val data = hashMapOf<String, Any>(
            "data" to hashMapOf(
                Pair("isEmbed", paymentConfig.paymentManagerEmbedded.toString()),
                Pair("merchantKey", paymentConfig.merchantKey),
                Pair("terminalId", paymentConfig.terminalId)
            )
        )
        // putAll replaces existing keys, so if the base map ever carried a "data" key it would
        // overwrite the entry built above.
        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent("CONNECTION", "CLOSE"), data)
    }

    override fun doLogon(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Logon Failed!! -- Not Supported"
            })
            emitter.onComplete()
        }
    }

    override fun doResetDevice(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Device Reset Failed!! - Not Supported!"
            })
            emitter.onComplete()
        }
    }

    override fun doResetSequenceNumber(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Reset Sequence Failed!! - Not Supported!"
            })
            emitter.onComplete()
        }
    }

    override fun doSettlement(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Settlement success!"
            })
            emitter.onComplete()
        }
    }

    override fun doTMS(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "TMS Failed!! - Not Supported!"
            })
            emitter.onComplete()
        }
    }

    // Simulates an approved card payment: emits an acknowledgement first, then the final result.
    override fun doTransaction(amount: Double, paymentType: String, refNo: String, session: String): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            val commandType = "TRANSACTION"

            // Fixed approval details. Only bankDateTime and id vary, taking the time of
            // subscription and the caller's session. Amount, paymentType and refNo reach the logs
            // but not this response, whose paymentType is always "VISA".
            val termResponse = CashLessResponse().apply {
                stan = "10079"
                merchantId = ""
                terminalId = "DDDEV034"
                bankDateTime = getCurrentDate()
                txnRef = ""
                cardPan = ""
                cardType = "VISA"
                this.paymentType = "VISA"
                authCode = "49051"
                status = "APPROVED"
                id = session
                result = "APPROVED"
            }

            val finalResult = PaymentResponse().apply {
                isSuccessful = true
                cashLessResponse = termResponse
                message = "Transaction is success"
            }

            logHeader(commandType)
            logTransaction(amount, paymentType, session, refNo)
            val result = PaymentResponse().apply {
                isSuccessful = true
                message = "ACK"
            }
            // Subscribers receive two items in order: this ACK, then finalResult after the logging
            // steps. Unless a scheduler is applied, all of this runs synchronously on the
            // subscribing thread.
            emitter.onNext(result)
            logResponse("ACK_RESPONSE", byteArrayOf())
            // An empty array is passed, so the request log reports 0 bytes.
            sendCommand(commandType, byteArrayOf())
            logResponse(commandType, byteArrayOf())
            logPaymentResponse(commandType, true, termResponse)
            emitter.onNext(finalResult)
            emitter.onComplete()
        }
    }

    private fun getCurrentDate(): String {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe. It uses the default locale and time zone with a 24-hour clock and yields 19
        // characters.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        return dateFormat.format(Date())
    }

    override fun getLastTransaction(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Check last approved transaction failed!! - Not Supported!"
            })
            emitter.onComplete()
        }
    }

    override fun getTerminalStatus(): Observable<PaymentResponse> {
        return Observable.create { emitter ->
            emitter.onNext(PaymentResponse().apply {
                isSuccessful = false
                message = "Check status failed!! - Not Supported!"
            })
            emitter.onComplete()
        }
    }

    override fun openConnection(): Observable<PaymentManagerStatus> {
        // 3000 is passed straight to the base logging helper; nothing is opened and nothing waits.
        openConnectionInfoLog("", 3000)
        openConnectionSuccessLog()
        // Each subscription pushes another CONNECTED into the replay buffer before the new
        // observer is replayed. The first subscriber gets one CONNECTED, a second gets two, and
        // any earlier subscriber still attached receives one more.
        return terminalConnectionStream.doOnSubscribe {
            terminalConnectionStream.onNext(PaymentManagerStatus.CONNECTED)
        }
    }

    override fun sendCommand(type: String, command: ByteArray) {
        logDebug("===============================================")
        logDebug("--- REQUEST ${type.uppercase()} BYTES COMMAND ---")
        logDebug("===============================================")
        logDebug("Number of Bytes   : ${command.size} bytes")
        logDebug("Commands          : ${bytesToHexString(command)}")

        // Mirrors the debug lines above as a structured entry, repeating the hex dump as the
        // "command" field.
        val data = hashMapOf<String, Any>(
                "data" to hashMapOf(
                        Pair("isEmbed", paymentConfig.paymentManagerEmbedded.toString()),
                        Pair("numberOfBytes", command.size.toString()),
                        Pair("command", bytesToHexString(command))
                )
        )
        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(type, "TERMINAL_REQUEST"), data)
    }

    /**
     * Returns "VISA" for any code, matching the card type fixed in doTransaction.
     */
    fun getIssuerId(code: String): String {
        return "VISA"
    }

    /**
     * Returns "Approve" whatever code is given.
     */
    fun getResponseCodeInMessage(code: String): String {
        return "Approve"
    }

}
