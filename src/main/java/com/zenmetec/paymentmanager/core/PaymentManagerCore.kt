/*
 * Provides the shared base for payment-terminal clients: it owns one TCP socket with its data
 * streams, opens and closes it, writes raw command bytes, computes an XOR checksum, and sends
 * structured logs to Timber and to the injected logger. Subclasses implement the terminal
 * operations and are expected to subscribe to openConnection before calling sendCommand or
 * touching the streams, because those are set only when the connection succeeds. The connection
 * outcome flows through a replaying subject, so each subscriber gets the CONNECTED item and
 * completion, or the error. Nearly every log call builds a pipe-delimited content line with
 * getLogContent and a map that carries the order identifiers from buildBaseLogMap.
 */
package com.zenmetec.paymentmanager.core

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.constant.LogConstant
import com.zenmetec.paymentmanager.constant.PaymentConstant
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.orDefault
import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket
import java.text.DateFormat
import java.util.Date
import java.util.HashMap
import timber.log.Timber

/**
 * Concrete subclasses supply the protocol for each abstract operation and reuse sendCommand,
 * calCheckSum and the log helpers below.
 */
abstract class PaymentManagerCore(protected val paymentConfig : PaymentConfig, protected val logger : ZenmetecLog){
    /**
     * The socket and both streams are assigned only inside openConnection; reading any of them
     * before a successful open throws UninitializedPropertyAccessException, which is why
     * closeConnection checks isInitialized.
     */
    protected lateinit var socket: Socket
    protected lateinit var dataOutputStream: DataOutputStream
    protected lateinit var dataInputStream: DataInputStream

    /**
     * A ReplaySubject keeps every item it emitted and replays them to each new subscriber; once
     * onComplete or onError has been called it stays terminated.
     */
    private val terminalConnectionStream = ReplaySubject.create<PaymentManagerStatus>()

    /**
     * Each operation returns an Observable of PaymentResponse, and the subclass decides how it
     * reads the terminal's reply from dataInputStream.
     */
    abstract fun doTransaction(amount: Double, paymentType: String, refNo: String, session: String): Observable<PaymentResponse>

    abstract fun doSettlement() : Observable<PaymentResponse>

    abstract fun doLogon() : Observable<PaymentResponse>

    abstract fun doTMS() : Observable<PaymentResponse>

    abstract fun getTerminalStatus() : Observable<PaymentResponse>

    abstract fun doResetDevice() : Observable<PaymentResponse>

    abstract fun doResetSequenceNumber() : Observable<PaymentResponse>

    abstract fun cancelTransaction() : Observable<PaymentResponse>

    abstract fun getLastTransaction() : Observable<PaymentResponse>
    /**
     * bytesToHexString and formatDate is Utils Function
     */
    protected fun bytesToHexString(command: ByteArray): String {
        // Each byte becomes two uppercase hex digits plus a space, with negative bytes shown as
        // unsigned by the formatter; for example bytes 0x02 and 0xFF give "02 FF ", trailing space
        // included.
        val sb = StringBuilder()
        if (command.isNotEmpty()) {
            command.forEach { b -> sb.append(String.format("%02X", b) + " ") }
            return sb.toString()
        }
        return ""
    }

    protected fun formatDate(date: Date): String {
        // Uses the JVM default locale, time zone and date-time style, so the text changes with
        // device settings.
        return DateFormat.getDateTimeInstance().format(date)
    }

    /**
     * calCheckSum is common handler for all Payment Manager protocol
     */
    fun calCheckSum(packetData: ByteArray, packetLength: Int): Byte {
        // XORs the bytes at indices 1 through packetLength - 1 and skips index 0; for bytes 0x02,
        // 0x31, 0x32 with length 3 the result is 0x31 xor 0x32 = 0x03. A length of 0 or 1 returns
        // 0x00, and a length beyond the array size throws ArrayIndexOutOfBoundsException.
        var checksum: Byte = 0x00
        for (i in 1 until packetLength) {
            checksum = (checksum.toInt() xor packetData[i].toInt()).toByte()
        }
        return checksum
    }

    /**
     * Any IOException from writing or flushing reaches the caller, and the request logs are
     * already sent by then, so a failed write still leaves a TERMINAL_REQUEST entry.
     */
    @Throws(IOException::class)
    open fun sendCommand(type : String, command : ByteArray){
        logDebug("===============================================")
        logDebug("--- REQUEST ${type.uppercase()} BYTES COMMAND ---")
        logDebug("===============================================")
        logDebug("Number of Bytes   : "+command.size+" bytes")
        logDebug("Commands          : ${bytesToHexString(command)}")

        // The command details sit under a nested "data" key, and the order identifiers are merged
        // at the top level of the map.
        val data = hashMapOf<String, Any?>("data" to hashMapOf(
            "isEmbed" to paymentConfig.paymentManagerEmbedded.toString(),
            "numberOfBytes" to command.size.toString(),
            "command" to bytesToHexString(command)
        ))
        data.putAll(buildBaseLogMap())

        logger.dataDogDebug("PaymentTerminal", getLogContent(
            type,
            "TERMINAL_REQUEST"
        ), data)

        // Requires an open connection; without one dataOutputStream is uninitialized and this line
        // throws.
        dataOutputStream.write(command)
        dataOutputStream.flush()
    }

    /**
     * The connect work runs in doOnSubscribe, so it runs again for every subscription, on the
     * subscribing thread, and the Socket constructor blocks until it connects or fails.
     */
    open fun openConnection() : Observable<PaymentManagerStatus> {
        return terminalConnectionStream
                .doOnSubscribe {
                    try {
                        val paymentManagerIp = paymentConfig.terminalIp
                        val paymentManagerPort = paymentConfig.terminalPort

                        openConnectionInfoLog(paymentManagerIp, paymentManagerPort)

                        // The socket, the buffered input stream and the output stream are all
                        // assigned before CONNECTED is emitted, so a subscriber reacting to
                        // CONNECTED finds them ready.
                        socket = Socket(paymentManagerIp, paymentManagerPort)
                        dataInputStream = DataInputStream(BufferedInputStream(socket.getInputStream()))
                        dataOutputStream = DataOutputStream(socket.getOutputStream())
                        // This item and the completion are pushed while the subscription is still
                        // being set up; the subject's replay buffer is what delivers them to this
                        // subscriber.
                        terminalConnectionStream.onNext(PaymentManagerStatus.CONNECTED)

                        openConnectionSuccessLog()
                        terminalConnectionStream.onComplete()
                    } catch (e: Exception) {
                        logResponse("CONNECTION", e)
                        logger.dataDogError("PaymentTerminal", getLogContent(
                            "CONNECTION",
                            "FAILED_OPEN"
                        ), e)
                        // Downstream receives a new Throwable that carries only the message text,
                        // not the original exception as its cause.
                        terminalConnectionStream.onError(Throwable(e.localizedMessage))
                    }
                }
    }

    /**
     * The output stream, the input stream and then the socket are closed, each only if it was
     * assigned, so calling this before a successful open does not throw for unset fields.
     */
    open fun closeConnection(){
        if(::dataOutputStream.isInitialized) dataOutputStream.close()
        if(::dataInputStream.isInitialized) dataInputStream.close()
        if(::socket.isInitialized) socket.close()
        terminalConnectionStream.onNext(PaymentManagerStatus.CLOSED)

        logDebug("===============================================")
        logDebug("--- CLOSE CONNECTION ---")
        logDebug("===============================================")
        logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
        logDebug("Terminal ID        : ${paymentConfig.terminalId}")
        logDebug("\n\n\n")

        val data = hashMapOf<String, Any?>("data" to hashMapOf(
            "isEmbed" to paymentConfig.paymentManagerEmbedded.toString(),
            "merchantKey" to paymentConfig.merchantKey,
            "terminalId" to paymentConfig.terminalId
        ))

        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            "CONNECTION",
            "CLOSE"
        ), data)
    }

    /**
     * Builds "merchantKey | PaymentTerminal | command | state | [status |] [paymentType |] orderId
     * | orderNumber"; status is added only when paymentType is also non-empty. For example,
     * command "CONNECTION", state "START" and no payment type give "key | PaymentTerminal |
     * CONNECTION | START | orderId | orderNumber", and a null orderId or orderNumber appears as
     * the text "null".
     */
    protected fun getLogContent(commandName: String, state: String, paymentType: String = "", status: String = ""): String {
        return if (paymentType.isNotEmpty()) {
            if (status.isNotEmpty()) {
                "${paymentConfig.merchantKey} | PaymentTerminal | $commandName | $state | $status | $paymentType | ${paymentConfig.orderId} | ${paymentConfig.orderNumber}"
            } else {
                "${paymentConfig.merchantKey} | PaymentTerminal | $commandName | $state | $paymentType | ${paymentConfig.orderId} | ${paymentConfig.orderNumber}"
            }
        } else {
            "${paymentConfig.merchantKey} | PaymentTerminal | $commandName | $state | ${paymentConfig.orderId} | ${paymentConfig.orderNumber}"
        }
    }


    /**
     * Splits on "-", reads each part as a base-16 number and turns it into one character; "41-42"
     * gives ["A", "B"]. An empty string or any non-hex part throws NumberFormatException.
     */
    fun getByteArrayFromStringHex(hex: String): List<String> {
        return ArrayList<String>().apply {
            hex.split("-").forEach { add("${it.toInt(16).toChar()}") }
        }
    }

    /**
     * Adds orderId and orderNumber only when they are non-null, so the map can be empty.
     */
    protected fun buildBaseLogMap() = hashMapOf<String, String>().apply {
        paymentConfig.orderId?.let { put("orderId", it) }
        paymentConfig.orderNumber?.let { put("orderNumber", it) }
    }

    /**
     * All console output uses the "Payment Manager" tag, so filtering on that tag shows every step
     * of a terminal session.
     */
    protected fun logDebug(log: String) {
        Timber.tag("Payment Manager").d(log)
    }

    /************************************************* Build Log Function *************************************************/
    fun logAckData(type: String, data: ByteArray, classBeforeAck : String? = null,  ackSuccess: Boolean = false) {
        logDebug("===============================================")
        logDebug("--- ${type.uppercase()} ---")
        logDebug("===============================================")
        logDebug("Number of Bytes   : "+data.size+" bytes")
        logDebug("Data              : ${bytesToHexString(data)}")

        val mapData = hashMapOf<String, Any?>("data" to hashMapOf(
            "isEmbed" to paymentConfig.paymentManagerEmbedded.toString(),
            "numberOfBytes" to data.size.toString(),
            "command" to bytesToHexString(data)
        ))
        mapData.putAll(buildBaseLogMap())

        // A non-null classBeforeAck takes priority, and ackSuccess is then ignored; otherwise
        // ackSuccess picks between the success and failure ACK states.
        val contentLog = if (classBeforeAck != null) { getLogContent(type,
                LogConstant.State.receiveBeforeAck(classBeforeAck)
        ) } else { getLogContent(type,
                if (ackSuccess) "RECEIVE_ACK_SUCCESS" else "RECEIVE_ACK_FAILED"
        ) }

        logger.dataDogDebug("PaymentTerminal", contentLog, mapData)
    }

    fun logAdditionalMessage(type: String, messages: List<Pair<String, Any?>>) {
        logDebug("===============================================")
        logDebug("--- Additional Message ---")
        logDebug("===============================================")

        val data = hashMapOf<String, Any?>("data" to HashMap<String, Any?>().apply {
            put("isEmbed", paymentConfig.paymentManagerEmbedded.toString())
            // Messages are stored in list order, so a repeated key keeps its last value, and a
            // message keyed "isEmbed" replaces the embed flag set just above.
            messages.forEach {
                logDebug("${it.first}   : ${it.second}")
                put(it.first, it.second)
            }
        })

        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            type,
            "ADDITIONAL_MESSAGE"
        ), data)
    }

    fun logHeader(commandType: String) {
        logDebug("===============================================")
        logDebug("--- START ${commandType.uppercase()} ---")
        logDebug("===============================================")
        logDebug("Terminal IP        : ${paymentConfig.terminalIp}")
        logDebug("Terminal Port      : ${paymentConfig.terminalPort}")
        logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
        logDebug("Terminal ID        : ${paymentConfig.terminalId}")
        logDebug("Acquirer Bank      : ${paymentConfig.acquirerBank}")

        val data = hashMapOf<String, Any?>("data" to hashMapOf(
            "isEmbed" to paymentConfig.paymentManagerEmbedded.toString(),
            "terminalIp" to paymentConfig.terminalIp,
            "terminalPort" to paymentConfig.terminalPort.toString(),
            "merchantKey" to paymentConfig.merchantKey,
            "terminalId" to paymentConfig.terminalId,
            "acquirerBank" to paymentConfig.acquirerBank
        ))

        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            commandType,
            "START"
        ), data)
    }

    fun logJsonRequestAndResponse(type: String, data: String, isRequest: Boolean = true) {
        logDebug("===============================================")
        logDebug("--- ${type.uppercase()} STRING COMMAND ---")
        logDebug("===============================================")
        logDebug("Data   : $data")

        // Unlike the other helpers, this map is flat: "data" holds the raw string, and isEmbed and
        // the order identifiers sit beside it.
        val mapData = HashMap<String, Any?>().apply {
            put("isEmbed", paymentConfig.paymentManagerEmbedded.toString())
            put("data", data)
            putAll(buildBaseLogMap())
        }

        // When isRequest is false the state is always RESPONSE_SUCCESS; there is no failure state
        // here.
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            type,
            if (isRequest) "REQUEST" else "RESPONSE_SUCCESS"
        ), mapData)
    }

    fun logPaymentResponse(type: String, result: Boolean, cashLessResponse: CashLessResponse?) {
        // Uses paymentType unless it is null or blank, and falls back to cardType otherwise; both
        // are null when cashLessResponse is null.
        val paymentType = if (!cashLessResponse?.paymentType.isNullOrBlank()) { cashLessResponse?.paymentType }
        else { cashLessResponse?.cardType }

        logDebug("===============================================")
        logDebug("--- ${type.uppercase()} PAYMENT RESPONSE ---")
        logDebug("===============================================")
        logDebug("Result         : $result")
        logDebug("Auth Code      : ${cashLessResponse?.authCode}")
        logDebug("Ref #          : ${cashLessResponse?.txnRef}")
        logDebug("Status         : ${cashLessResponse?.status}")
        logDebug("Payment Type   : ${cashLessResponse?.paymentType}")

        val bankCode = PaymentConstant.getBankCode(paymentConfig.bank, paymentConfig.paymentManagerEmbedded)
        val paymentLog = HashMap<String, Any?>().apply {
            put("isEmbed", paymentConfig.paymentManagerEmbedded.toString())
            put("result", "$result")
            put("authCode", cashLessResponse?.authCode.orDefault("-"))
            put("refNo", cashLessResponse?.txnRef.orDefault("-"))
            // When the bank code equals "External", ignoring case, the logged status comes from
            // the response's result field; for any other bank it comes from status.
            put("status", if(bankCode.equals("External", true)) cashLessResponse?.result.orDefault("-") else cashLessResponse?.status.orDefault("-"))
            put("paymentType", paymentType.orDefault("-"))
            put("transactionAmount", cashLessResponse?.amount.toString().orDefault("-"))
            put("cardHolderName", cashLessResponse?.cardHolder.orDefault("-"))
        }


        // A successful result is logged at debug level with payment type and status in the content
        // line and the order identifiers in the map. A failed result is logged as an error with a
        // shorter content line and paymentLog passed directly, without the order-identifier
        // wrapper.
        paymentLog.run {
            val data = hashMapOf<String, Any?>("data" to paymentLog).apply { putAll(buildBaseLogMap()) }
            if (result) logger.dataDogDebug("PaymentTerminal", getLogContent(
                type,
                "RESPONSE_SUCCESS", paymentType.orDefault("-"), cashLessResponse?.status.orDefault("-")
            ), data)
            else logger.dataDogError("PaymentTerminal", getLogContent(
                type,
                "RESPONSE_FAILED"
            ), Exception(Throwable("RESPONSE_FAILED")), paymentLog)
        }
    }

    /**
     * optionalState replaces the default TERMINAL_RESPONSE state, so callers can tag a reply with
     * their own state name.
     */
    fun logResponse(type: String, response: ByteArray, optionalState: String? = null) {
        logDebug("===============================================")
        logDebug("--- RECEIVE RESPONSE ${type.uppercase()} ---")
        logDebug("===============================================")
        logDebug("Number of Bytes   : "+response.size+" bytes")
        logDebug("Commands          : ${bytesToHexString(response)}")

        val data = hashMapOf<String, Any?>("data" to hashMapOf(
            "isEmbed" to paymentConfig.paymentManagerEmbedded.toString(),
            "numberOfBytes" to response.size.toString(),
            "command" to bytesToHexString(response)
        ))

        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            type,
            optionalState ?: "TERMINAL_RESPONSE"
        ), data)
    }

    fun logTransaction(amount: Double, paymentType: String, session: String, refNo: String) {
        logDebug("===============================================")
        logDebug("--- TRANSACTION DETAIL ---")
        logDebug("===============================================")
        logDebug("Amount         : $amount")
        logDebug("Payment Type   : $paymentType")
        // The console line uses ifEmpty, which replaces only an empty session with "-", while the
        // map below uses orDefault for both session and refNo.
        logDebug("Session        : ${session.ifEmpty { "-" }}")
        logDebug("Ref No         : ${refNo.orDefault("-")}")

        val logTransaction = HashMap<String, Any?>().apply {
            put("isEmbed", paymentConfig.paymentManagerEmbedded.toString())
            put("amount", "$amount")
            put("paymentType", paymentType)
            put("session", session.orDefault("-"))
            put("refNo", refNo.orDefault("-"))
        }
        val data = hashMapOf<String, Any?>("data" to logTransaction).apply {
            putAll(buildBaseLogMap())
        }

        logger.dataDogDebug("PaymentTerminal", getLogContent("TRANSACTION", "TRANSACTION_DETAIL"), data)
    }

    /**
     * Called by openConnection when connecting fails; the throwable is wrapped as the cause of a
     * new Exception, and no order-identifier map is attached.
     */
    fun logResponse(type: String, throwable: Throwable) {
        logDebug("===============================================")
        logDebug("--- RECEIVE FAILURE ${type.uppercase()} RESPONSE ---")
        logDebug("===============================================")
        Timber.tag("Payment Manager").d(throwable, "Fail Message  : ${throwable.localizedMessage}")
        logger.dataDogError("PaymentTerminal", getLogContent(type, "TERMINAL_RESPONSE_FAILED"), Exception(throwable))
    }

    /**
     * Runs before the socket is created, so every connection attempt is logged with IP, port and
     * bank code even when it then fails.
     */
    fun openConnectionInfoLog(paymentManagerIp: String, paymentManagerPort : Int) {
        logDebug("\n\n\n")
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION ---")
        logDebug("===============================================")
        logDebug("Merchant Key       : ${paymentConfig.merchantKey}")
        logDebug("Terminal ID        : ${paymentConfig.terminalId}")
        logDebug("PM IP              : $paymentManagerIp")
        logDebug("PM Port            : $paymentManagerPort")

        val data = hashMapOf<String, Any?>("data" to hashMapOf(
            "isEmbed" to paymentConfig.paymentManagerEmbedded.toString(),
            "merchantKey" to paymentConfig.merchantKey,
            "terminalId" to paymentConfig.terminalId,
            "ip" to paymentManagerIp,
            "port" to paymentManagerPort.toString(),
            "bank" to PaymentConstant.getBankCode(paymentConfig.bank, paymentConfig.paymentManagerEmbedded)
        ))

        data.putAll(buildBaseLogMap())
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            "CONNECTION",
            "START"
        ), data)
    }

    fun openConnectionSuccessLog(){
        logDebug("===============================================")
        logDebug("--- OPEN CONNECTION SUCCESS ---")
        logDebug("===============================================")

        // Only the order identifiers are sent here, with no nested "data" entry.
        val data = buildBaseLogMap()
        logger.dataDogDebug("PaymentTerminal", getLogContent(
            "CONNECTION",
            "SUCCESS"
        ), data)
    }
}
