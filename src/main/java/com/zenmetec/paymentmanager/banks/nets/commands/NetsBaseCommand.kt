/*
 * Builds framed request packets for a payment terminal and decodes the terminal's framed replies
 * into a PaymentResponse that carries a CashLessResponse. A subclass supplies the message code,
 * the message type and the payload fields, and buildCommand adds the header, the total length and
 * a CRC32, escapes each part with addTransparency and wraps the result in STX and ETX. On the way
 * back, cleanResponse undoes the escaping into a list of two-digit hex strings. Fixed positions in
 * that list give the message class, sequence number and status, and parseField walks the payload's
 * length-prefixed fields one at a time. Decoded values go into the shared paymentResponse and
 * cashLessResponse objects, which parseResponse returns.
 */
package com.zenmetec.paymentmanager.banks.nets.commands

import com.zenmetec.log.ZenmetecLog
import com.zenmetec.paymentmanager.banks.nets.NetsUtil
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.MessageAlgorithm
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.MessageDirection.CONTROLLER_TO_DEVICE
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.MessageStatus
import com.zenmetec.paymentmanager.banks.nets.NetsUtil.MessageType
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.zenmetec.paymentmanager.params.CashLessResponse
import com.zenmetec.paymentmanager.params.PaymentResponse
import com.zenmetec.paymentmanager.util.PaymentTypeUtil
import com.zenmetec.paymentmanager.util.addTransparency
import com.zenmetec.paymentmanager.util.hexStringListToReversedString
import com.zenmetec.paymentmanager.util.hexStringListToString
import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.paymentmanager.util.splitInSubString
import com.zenmetec.paymentmanager.util.splitInSubStringReversed
import com.zenmetec.paymentmanager.util.toHexStringWithSpaceDelimiter
import timber.log.Timber
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Calendar
import java.util.TimeZone
import java.util.zip.CRC32

/**
 * Base for each terminal command: holds the outgoing byte buffers and the response objects that
 * parsing fills. All of this is per-instance state, so the instance builds one command and reads
 * the replies to that command.
 */
abstract class NetsBaseCommand(
    @JvmField protected val paymentConfig: PaymentConfig,
    private val paymentPrefs: PaymentPrefsContract,
    @JvmField protected val logger: ZenmetecLog
) {

    /**
     * Set from the message type in a last-transaction-header field. It stays false until such a
     * field has been parsed.
     */
    @JvmField
    protected var isPassThrough = false
    /**
     * The header and payload buffers only ever grow. Each call to buildCommand appends a new
     * header, so one instance is expected to build its command once.
     */
    private var bytesForMessageHeader = ByteArray(0)
    private var bytesForPayload = ByteArray(0)
    /**
     * Starts as four zero bytes. Only its size counts when buildCommand works out the total
     * length, and only after that is it replaced by the real value.
     */
    private var headerLength = toLittleEndianBytes(4, 0)
    private var crc32Result = toLittleEndianBytes(4, 0)


    abstract fun getMessageCode(): NetsUtil.MessageCode
    abstract fun getMessageType(): NetsUtil.MessageType

    @JvmField
    protected val paymentResponse = PaymentResponse()
    @JvmField
    protected val cashLessResponse = CashLessResponse()


    /**
     * Empty until a last-transaction-header field is parsed. It then holds the sequence number
     * read from that field's data, in the same byte order parseSequenceNumber uses.
     */
    var lastSequenceNumberFromLastTransactionHeader = ""
        private set

    private fun addToMassageHeader(byte: Byte) {
        addToMassageHeader(byteArrayOf(byte))
    }

    private fun addToMassageHeader(byteArray: ByteArray) {
        bytesForMessageHeader += byteArray
    }

    /**
     * The checksum covers the header followed by the payload, but not the length or the CRC
     * itself. CRC32 gives an unsigned value in a Long, toInt keeps its low 32 bits, and those bits
     * are written least significant byte first.
     */
    private fun calculateCRC32(): ByteArray {
        val combinedBytesArray = bytesForMessageHeader.plus(bytesForPayload)
        val crc32 = CRC32()
        crc32.update(combinedBytesArray, 0, combinedBytesArray.size)
        val crcValue = crc32.value
        val byteBuffer = ByteBuffer.allocate(4)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        byteBuffer.putInt(crcValue.toInt())
        return byteBuffer.array()
    }

    /**
     * Splits the hex code into two-character pairs using splitInSubStringReversed and parses each
     * pair as a base-16 byte. A code of several bytes therefore goes out in the little-endian
     * order the terminal reads.
     */
    private fun convertHexStringToLittleEndian(input: String): ByteArray {
        var output = ByteArray(0)
        val splitHex = input.splitInSubStringReversed(2)
        print("Split Hex: ")
        print(splitHex)
        for (hex in splitHex) {
            output = output.plus(hex.toInt(16).toByte())
        }
        println(" >>> Result: " + bytesToHexString(output))
        return output
    }

    /**
     * Empty input gives an empty string rather than an exception. Other input is read as a base-16
     * Long, and text that is not hex throws NumberFormatException.
     */
    private fun convertHexToDecimal(hexString: String): String {
        if (hexString.isEmpty()) {
            return ""
        }
        return hexString.toLong(16).toString()
    }

    /**
     * Called by buildCommand before the header is built. It is expected to put the payload
     * together through addField or addPayloadBytes.
     */
    abstract fun createFields()

    /**
     * The order of these appends sets each value's place in the header, and the reply parsers read
     * the terminal's header by fixed positions. Reordering, resizing or dropping any append moves
     * every later field. Numbers are written little-endian at the widths given to
     * toLittleEndianBytes.
     */
    private fun createMessageHeader() {
        addToMassageHeader(NetsUtil.MESSAGE_VERSION)
        addToMassageHeader(CONTROLLER_TO_DEVICE.byte)
        addToMassageHeader(toLittleEndianBytes(8, getSecondFromYear0()))
        addToMassageHeader(getCurrentTimeBytes())
        addToMassageHeader(convertHexStringToLittleEndian(NetsUtil.MessageClass.REQ.hex))
        println("Message Type: " + getMessageType().hex)
        val bytes = convertHexStringToLittleEndian(getMessageType().hex)
        println("Convert Message Type: " + bytesToHexString(bytes))
        addToMassageHeader(bytes)
        addToMassageHeader(convertHexStringToLittleEndian(getMessageCode().hex))
        addToMassageHeader(NetsUtil.TRUE)
        addToMassageHeader(NetsUtil.FALSE)
        addToMassageHeader(convertHexStringToLittleEndian(MessageStatus.SUCCESS.hex))
        val merchantId = 599L
        addToMassageHeader(toLittleEndianBytes(2, merchantId))
        val terminalId = 256L
        addToMassageHeader(toLittleEndianBytes(2, terminalId))
        addToMassageHeader(toLittleEndianBytes(4, 12345678L))
        val encryption = MessageAlgorithm.NONE
        addToMassageHeader(encryption.byte)
        addToMassageHeader(encryption.byte)
        addToMassageHeader(NetsUtil.ENC_MAC)
    }

    /**
     * Each field is laid out as a 4-byte little-endian length, the field id, the RFU marker, the
     * encoding, and then the data. This is the same layout parseField reads back: id at entries 4
     * to 5, encoding at entry 7, data from entry 8.
     */
    protected fun addField(
        fieldId: NetsUtil.FieldDefinition,
        fieldEnc: NetsUtil.FieldEncoding,
        fieldData: ByteArray
    ) {
        var field = ByteArray(0)
        field = field.plus(convertHexStringToLittleEndian(fieldId.hex))
        field = field.plus(NetsUtil.RFU)
        field = field.plus(fieldEnc.byte)
        field = field.plus(fieldData)

        // Plus 4 bytes for the length fields
        val fieldLength = field.size + 4
        val fieldPack = toLittleEndianBytes(4, fieldLength.toLong())
        field = fieldPack.plus(field)
        addPayloadBytes(field)
    }

    /**
     * Appends raw bytes with no length prefix. Subclasses that skip addField must lay out the
     * field themselves.
     */
    protected fun addPayloadBytes(byteArray: ByteArray) {
        bytesForPayload += byteArray
    }

    /**
     * The order of steps matters. The payload and header have to exist before the length is
     * computed, and the CRC reads both buffers. The length counts the 4 length bytes, the 4 CRC
     * bytes, the header and the payload, all before escaping, so escape bytes added by
     * addTransparency are not counted.
     */
    fun buildCommand(): ByteArray {
        var command = ByteArray(0)
        command = command.plus(NetsUtil.STX)

        createFields()
        createMessageHeader()
        val messageLength = headerLength.size + crc32Result.size + bytesForMessageHeader.size + bytesForPayload.size
        headerLength = toLittleEndianBytes(4, messageLength.toLong())

        crc32Result = calculateCRC32()

        command = command.plus(headerLength.addTransparency())
        command = command.plus(crc32Result.addTransparency())
        command = command.plus(bytesForMessageHeader.addTransparency())
        command = command.plus(bytesForPayload.addTransparency())

        command = command.plus(NetsUtil.ETX)
        return command
    }

    /**
     * Formats each byte as two uppercase hex digits with single spaces between them and no
     * trailing space. For example, bytes 0x02 and 0xAB give "02 AB". Negative bytes print as their
     * unsigned value.
     */
    protected fun bytesToHexString(command: ByteArray): String {
        if (command.isEmpty()) {
            return ""
        }
        val builder = StringBuilder()
        var i = 0
        for (byte in command) {
            val convertedByte = String.format("%02X", byte)
            if (i == command.size - 1) {
                builder.append(convertedByte)
            } else {
                builder.append("$convertedByte ")
            }
            i++
        }
        return builder.toString()
    }

    /**
     * XOR of every byte, so an empty array gives 0. For example, 0x01, 0x03 and 0x05 give 0x07.
     */
    fun calCheckSum(packetData: ByteArray): Byte {
        var checkSum: Byte = 0
        for (dataByte in packetData) {
            checkSum = (checkSum.toInt() xor dataByte.toInt()).toByte()
        }

        return checkSum
    }

    /**
     * Undoes escaping in a reply. A 0x10 byte marks the byte that follows: 0x00 becomes 02, 0x01
     * becomes 04, and 0x10 becomes 10. For example, the bytes 10 00 come out as a single "02".
     * Bytes outside an escape pair are kept as they are. Every entry is appended as text, and the
     * final split on spaces turns the text into one list entry per byte.
     */
    fun cleanResponse(responseArray: ByteArray): List<String> {
        val cleanedResponse = StringBuilder()
        var charFlagIndex = -1
        for ((index, char) in responseArray.withIndex()) {
            if (char == 0x10.toByte() && charFlagIndex == -1) {
                charFlagIndex = index
            } else if (charFlagIndex == -1) {
                cleanedResponse.append(char.toHexStringWithSpaceDelimiter())
            } else {
                when {
                    char.toInt() == 0 -> {
                        cleanedResponse.append(0x02.toByte().toHexStringWithSpaceDelimiter())
                    }

                    char.toInt() == 1 -> {
                        cleanedResponse.append(0x04.toByte().toHexStringWithSpaceDelimiter())
                    }

                    char == 0x10.toByte() -> {
                        cleanedResponse.append(0x10.toByte().toHexStringWithSpaceDelimiter())
                    }

                    else -> {
                        cleanedResponse.append(responseArray[charFlagIndex].toHexStringWithSpaceDelimiter())
                        cleanedResponse.append(char)
                    }
                }
                // Clears the marker after each escape pair, so the byte after the pair is read
                // normally again. A second 0x10 in a row is taken as the escaped value, not as a
                // new marker.
                charFlagIndex = -1
            }
        }

        return cleanedResponse.toString().split(" ")
    }

    /**
     * The text's ASCII bytes, one a character, as the terminal reads text fields.
     */
    protected fun toAsciiBytes(text: String): ByteArray = text.toByteArray(Charsets.US_ASCII)

    /**
     * Writes the value least significant byte first at widths 8, 4 or 2. Widths 4 and 2 keep only
     * the low bits, so a value that is too large wraps silently. For example, (4, 300) gives 2C 01
     * 00 00.
     */
    protected fun toLittleEndianBytes(capacity: Int, decimal: Long): ByteArray {
        val byteBuffer = ByteBuffer.allocate(capacity)
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN)
        when (capacity) {
            8 -> {
                // Long fits in 8 bytes
                byteBuffer.putLong(decimal)
            }

            4 -> {
                byteBuffer.putInt(decimal.toInt())
            }

            2 -> {
                byteBuffer.putShort(decimal.toInt().toShort())
            }

            else -> {
                byteBuffer.putLong(decimal)
            }
        }
        return byteBuffer.array()
    }

    @Throws(IOException::class)
    private fun fieldResponseToCashLessResponse(fieldId: String, encoding: String, data: String) {
        val decodedData = translate(data, encoding)
        when (fieldId) {
            NetsUtil.FieldDefinition.ID_TXN_LAST_HEADER.hex -> {
                // Reads the nested header at fixed pair positions, each range reversed into a
                // big-endian hex string. The sequence number is at entries 18 to 21, the message
                // type at 24 to 27, and the status at 34 to 37.
                val headerHexList = data.splitInSubString(2)
                val sequenceNumber = headerHexList.subList(18, 22).hexStringListToReversedString()
                val messageType = headerHexList.subList(24, 28).hexStringListToReversedString()
                val messageStatus = headerHexList.subList(34, 38).hexStringListToReversedString()
                val isSuccess = messageStatus == MessageStatus.SUCCESS.hex
                Timber.tag("Payment Manager").d("Nets Last Header   : $headerHexList")
                Timber.tag("Payment Manager").d("Nets Last Status   : $messageStatus")
                Timber.tag("Payment Manager").d("Nets Last Sequence: $sequenceNumber")
                Timber.tag("Payment Manager").d("Nets Last isSuccess: $isSuccess")
                println("Nets Last Header   : $headerHexList")
                println("Nets Last Type     : $messageType")
                println("Nets Last Status   : $messageStatus")
                println("Nets Last Sequence : $sequenceNumber")
                println("Nets Last isSuccess: $isSuccess")
                lastSequenceNumberFromLastTransactionHeader = sequenceNumber
                isPassThrough = MessageType.MSG_TYPE_PASSTHROUGH.hex == messageType

            }

            // The nested payload is parsed like a reply payload. This calls parseField again,
            // including any subclass override, so its fields write into the same response objects.
            NetsUtil.FieldDefinition.ID_TXN_LAST_PAYLOAD.hex -> {
                val payloadHexList = data.splitInSubString(2)
                Timber.tag("Payment Manager").d("Nets Last Payload   : $payloadHexList")
                println("Nets Last Payload   : $payloadHexList")
                parseField(payloadHexList)
            }

            NetsUtil.FieldDefinition.ID_TXN_TYPE.hex -> {
                // The pair list is reversed and joined into a single hex string, which is then
                // compared with the known transaction types. For a match, paymentType and cardType
                // both take the configured command type. This also stops the card-name and scheme
                // branches from overwriting them later.
                val txnType = data.splitInSubStringReversed(2).hexStringListToString()
                println("NETS TXN TYPE: $txnType")
                if (NetsUtil.TransactionType.isNetsTransaction(txnType)) {
                    cashLessResponse.paymentType = paymentConfig.commandType
                    cashLessResponse.cardType = paymentConfig.commandType
                }
            }

            NetsUtil.FieldDefinition.ID_TXN_AMOUNT.hex -> {
            }

            NetsUtil.FieldDefinition.ID_TXN_DATE.hex -> {
                cashLessResponse.bankDateTime = decodedData
                Timber.tag("Payment Manager").d("Nets Date         : $decodedData")
                println("Nets Date         : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_TIME.hex -> {
                // Appends the time to whatever the date field stored, with a space between them. A
                // combined date and time therefore depends on the date field coming before the
                // time field in the payload.
                cashLessResponse.bankDateTime += " $decodedData"
                Timber.tag("Payment Manager").d("Nets Time         : $decodedData")
                println("Nets Time         : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_RESPONSE_TEXT.hex -> {
                // Trimmed text goes into result, status and the payment message. For a failed
                // status, parseResponse later overwrites the payment message through
                // getStatusMessage.
                val responseText = decodedData.trim()
                cashLessResponse.result = responseText
                cashLessResponse.status = responseText
                paymentResponse.message = responseText
                Timber.tag("Payment Manager").d("Nets Result       : $decodedData")
                println("Nets Result       : $decodedData")

            }

            NetsUtil.FieldDefinition.ID_TXN_MER_NAME.hex -> {
            }

            NetsUtil.FieldDefinition.ID_TXN_MER_ADDRESS.hex -> {
            }

            NetsUtil.FieldDefinition.ID_TXN_TID.hex -> {
                cashLessResponse.terminalId = decodedData
                Timber.tag("Payment Manager").d("Nets Terminal ID  : $decodedData")
                println("Nets Terminal ID  : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_MID.hex -> {
                cashLessResponse.merchantId = decodedData
                Timber.tag("Payment Manager").d("Nets Merchant ID  : $decodedData")
                println("Nets Merchant ID  : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_APPROV_CODE.hex -> {
                cashLessResponse.authCode = decodedData
                Timber.tag("Payment Manager").d("Nets Auth Code    : $decodedData")
                println("Nets Auth Code    : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_RRN.hex -> {
                cashLessResponse.rrn = decodedData
                Timber.tag("Payment Manager").d("Nets RRN          : $decodedData")
                println("Nets RRN          : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_CARD_NAME.hex -> {
                val currentCashlessCardType = cashLessResponse.paymentType.isNullOrBlank()
                val currentCashlessCardTypeEmpty = cashLessResponse.cardType.isNullOrBlank()

                // Maps the card name only when both paymentType and cardType are still blank. So
                // if a transaction-type field or a scheme-name field already filled them, this
                // value is ignored.
                if (currentCashlessCardType && currentCashlessCardTypeEmpty) {
                    val cardType = PaymentTypeUtil.getCardType(
                        decodedData.trim(),
                        paymentConfig.acquirerBank
                    )

                    cashLessResponse.paymentType = cardType
                    cashLessResponse.cardType = cardType
                    Timber.tag("Payment Manager").d("Nets Card Name    : $decodedData")
                    println("Nets Card Name    : $decodedData")
                    println("Nets Card After Map    : $cardType")
                }
            }

            NetsUtil.FieldDefinition.ID_TXN_HOST_RESP_CODE.hex -> {
                // Depends on isSuccessful having been set before parseField runs, which
                // parseResponse does. Only a failed reply with host code "TO" in any letter case
                // gets the cancel message.
                if (!paymentResponse.isSuccessful && decodedData.equals("TO", ignoreCase = true)) {
                    paymentResponse.message = "Transaction Canceled"
                    cashLessResponse.result = "Transaction Canceled"
                }
                println("Nets Host Resp     : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_CARD_ENTRY_MODE.hex -> {
            }

            NetsUtil.FieldDefinition.ID_TXN_INV_NUM.hex -> {
                cashLessResponse.id = decodedData
                Timber.tag("Payment Manager").d("Nets TXN REF      : $decodedData")
                println("Nets TXN REF      : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_MER_REF_NUM.hex -> {
                Timber.tag("Payment Manager").d("Merchant REF      : $decodedData")
                println("Merchant Ref# : $decodedData")
                cashLessResponse.txnRef = decodedData
            }

            NetsUtil.FieldDefinition.ID_CARD_NUM_MASKED.hex -> {
                cashLessResponse.cardPan = decodedData
                Timber.tag("Payment Manager").d("Nets PAN          : $decodedData")
                println("Nets PAN          : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_CARD_EXPIRY.hex -> {
            }

            NetsUtil.FieldDefinition.ID_TXN_BATCH.hex -> {

            }

            NetsUtil.FieldDefinition.ID_CARD_HOLDER_NAME.hex -> {
                cashLessResponse.cardHolder = decodedData
                Timber.tag("Payment Manager").d("Nets Card Holder  : $decodedData")
                println("Nets Card Holder  : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_CARD_SCHEME_NAME.hex -> {

                val pTypeIsEmpty = cashLessResponse.paymentType.isNullOrBlank()
                val cardTypeEmpty = cashLessResponse.cardType.isNullOrBlank()
                // Uses the same rule as the card-name branch: whichever of the two fields comes
                // first and finds both values blank sets the card type.
                if (pTypeIsEmpty && cardTypeEmpty) {
                    val cardType = PaymentTypeUtil.getCardType(
                        decodedData.trim(),
                        paymentConfig.acquirerBank
                    )

                    cashLessResponse.paymentType = cardType
                    cashLessResponse.cardType = cardType

                    Timber.tag("Payment Manager").d("Nets Card Scheme Name    : $decodedData")
                    println("Nets Card Scheme Name    : $decodedData")
                }

            }

            NetsUtil.FieldDefinition.ID_CARD_AID.hex -> {

            }

            NetsUtil.FieldDefinition.ID_TXN_TC.hex -> {

            }

            NetsUtil.FieldDefinition.ID_TXN_POSID.hex -> {

            }

            NetsUtil.FieldDefinition.ID_HOST.hex -> {

            }

            NetsUtil.FieldDefinition.ID_TXN_STAN.hex -> {
                cashLessResponse.stan = decodedData
                Timber.tag("Payment Manager").d("Nets STAN         : $decodedData")
                println("Nets STAN         : $decodedData")
            }

            NetsUtil.FieldDefinition.ID_TXN_RECEIPT.hex -> {
                cashLessResponse.responseText = decodedData
                Timber.tag("Payment Manager").d("Nets Receipt      : $decodedData")
                println("Nets Receipt      : $decodedData")
            }
        }
    }

    private fun getCurrentTimeStamp(): Long {
        return System.currentTimeMillis() / 1000
    }

    /**
     * Current Unix seconds plus the year0 constant plus the default zone's raw offset. A raw
     * offset excludes daylight saving, so the result does not shift when the clock changes for
     * daylight saving.
     */
    private fun getSecondFromYear0(): Long {
        val year0 = 62168515200
        val currentUnixTimeMilliSecond = Calendar.getInstance().time
        val offsetInSecond = TimeZone.getDefault().rawOffset / 1000

        return (currentUnixTimeMilliSecond.time / 1000) + year0 + offsetInSecond
    }

    /**
     * Low 32 bits of the current Unix seconds, written little-endian. It is open so that
     * subclasses can supply another timestamp.
     */
    protected open fun getCurrentTimeBytes(): ByteArray {
        return toLittleEndianBytes(4, getCurrentTimeStamp())
    }

    protected fun getLogger() = logger

    /**
     * The class is two bytes stored little-endian at entries 23 and 24 of the cleaned list, so
     * they are joined high byte first before the compare. A list with fewer than 25 entries, or an
     * unknown value, gives NONE.
     */
    fun getMessageClass(responseArray: ByteArray): NetsUtil.MessageClass {
        val splitResponse = cleanResponse(responseArray)
        if (splitResponse.size >= 25) {
            val messageClass = splitResponse[24] + splitResponse[23]
            return when (messageClass) {
                NetsUtil.MessageClass.ACK.hex -> NetsUtil.MessageClass.ACK
                NetsUtil.MessageClass.REQ.hex -> NetsUtil.MessageClass.REQ
                NetsUtil.MessageClass.RSP.hex -> NetsUtil.MessageClass.RSP
                else -> NetsUtil.MessageClass.NONE
            }
        }

        return NetsUtil.MessageClass.NONE
    }

    /**
     * Turns a failed status into readable text. For status 00000004 it keeps a message already set
     * from the response-text field. If that message is blank, or the status is any code not
     * listed, the result is "Unknown Error".
     */
    private fun getStatusMessage(statusCode: String): String {

        when (statusCode) {

            "20000000" -> return "Card Not Detected"
            "20000001" -> return "Card Error"
            "20000002" -> return "Card Blacklisted"
            "20000003" -> return "Card Blocked"
            "20000004" -> return "Card Expired"
            "20000005" -> return "Card Invalid Issuer ID"
            "20000006" -> return "Card Invalid Purse Value"
            "20000007" -> return "Card Credit Not Allowed"
            "20000008" -> return "Card Debit Not Allowed"
            "20000009" -> return "Card Insufficient Fund"
            "2000000A" -> return "Card Exceeded Purse Value"
            "2000000B" -> return "Card Credit Failed"
            "2000000C" -> return "Card Credit Unconfirmed"
            "2000000D" -> return "Card Debit Failed"
            "2000000E" -> return "Card Debit Unconfirmed"
            "2000000F" -> return "Card Not Removed"
            "30000000" -> return "Communication - No Response"
            "30000001" -> return "Communication Error"
            "40000000" -> return "Invalid Card"
            "40000001" -> return "Incorrect PIN"
            "40000002" -> return "Insufficient Fund"
            "40000003" -> return "Closed"
            "40000004" -> return "Blocked"
            "40000005" -> return "Refer to Bank"
            "40000006" -> return "Cancel"
            "40000007" -> return "Host Response Decline"
            "40000008" -> return "Logon Required"
            "00000004" -> {
                if (paymentResponse.message.isNotBlank()) {
                    return paymentResponse.message
                }
            }
        }

        return "Unknown Error"
    }

    protected fun getPaymentConfig() = paymentConfig
    protected fun getPaymentResponse() = paymentResponse
    protected fun getCashLessResponse() = cashLessResponse
    protected fun isPassThrough() = isPassThrough

    /**
     * Status is four bytes at entries 35 to 38, read in reverse to build a big-endian hex string.
     * A list with fewer than 39 entries counts as not successful.
     */
    fun isMessageStatusSuccess(responseArray: ByteArray): Boolean {
        val splitResponse = cleanResponse(responseArray)
        if (splitResponse.size >= 39) {
            val messageStatus =
                splitResponse[38] + splitResponse[37] + splitResponse[36] + splitResponse[35]
            return messageStatus == MessageStatus.SUCCESS.hex
        }
        return false
    }

    /**
     * An ack is taken as valid when the list starts with 02 and has 04 one entry before its last
     * entry. Only then is the status at entries 35 to 38 compared with SUCCESS.
     */
    fun parseAck(responseArray: ByteArray): Boolean {
        val splitResponse = cleanResponse(responseArray)
        val responseLastIndex = (splitResponse.size - 1)
        if (splitResponse[0] == "02" && splitResponse[responseLastIndex - 1] == "04") {
            val messageStatus = splitResponse.subList(35, 39).hexStringListToReversedString()
            println("Nets Status ACK       : $messageStatus")
            Timber.tag("Payment Manager").d("Nets Status ACK       : $messageStatus")
            return messageStatus == MessageStatus.SUCCESS.hex
        }
        return false
    }

    /**
     * Fills and returns the shared paymentResponse, so repeated calls return the same object.
     * Fields are parsed on every path because a failed status still needs their text. In each
     * branch isSuccessful is set before parseField runs, and the failure message is set after it,
     * so the host-code and status-message rules see the values they depend on.
     */
    open fun parseResponse(responseArray: ByteArray): PaymentResponse {
        val splitResponse = cleanResponse(responseArray)
        println("Clean: $splitResponse")
        val responseLastIndex = (splitResponse.size - 1)
        val messageClass = getMessageClass(responseArray)

        if (splitResponse[0] == "02" && splitResponse[responseLastIndex - 1] == "04" && messageClass == NetsUtil.MessageClass.RSP) {
            val messageStatus = splitResponse.subList(35, 39).hexStringListToReversedString()
            val sequenceNumber = splitResponse.subList(19, 23).hexStringListToReversedString()
            Timber.tag("Payment Manager").d("Nets Status       : $messageStatus")
            Timber.tag("Payment Manager").d("Nets Sequence     : $sequenceNumber")
            paymentResponse.sequenceNumber = sequenceNumber
            if (messageStatus == MessageStatus.SUCCESS.hex) {
                paymentResponse.isSuccessful = true
                try {
                    // The payload starts at entry 65. The end bound leaves out the last two
                    // entries, the ETX and the entry after it. A parse error is logged, and fields
                    // read before the error stay applied.
                    parseField(splitResponse.subList(65, splitResponse.lastIndex - 1))
                } catch (exception: Exception) {
                    logger.dataDogError(
                        tag = "PaymentTerminal",
                        throwable = exception,
                        message = "Error when parsing response 1"
                    )
                    Timber.tag("Payment Manager").e(exception, "Error when parsing response 1")
                }
                paymentResponse.cashLessResponse = cashLessResponse

            } else {
                Timber.d("Payment Response >>>>> FAILED STATUS --> $messageStatus")
                paymentResponse.isSuccessful = false
                try {
                    parseField(splitResponse.subList(65, splitResponse.lastIndex - 1))
                } catch (exception: Exception) {
                    logger.dataDogError(
                        tag = "PaymentTerminal",
                        throwable = exception,
                        message = "Error when parsing response 2"
                    )
                    Timber.tag("Payment Manager").e(exception, "Error when parsing response 2")
                }

                paymentResponse.message = getStatusMessage(messageStatus)
                paymentResponse.cashLessResponse = cashLessResponse
            }
        } else {
            // This path runs when the framing or the message class does not match RSP. Even with a
            // SUCCESS status the result is marked unsuccessful, but the fields are still read. The
            // outer catch covers index errors from a reply too short for the fixed positions.
            try {
                Timber.tag("Payment Manager")
                    .d("Invalid response format received from terminal")
                logger.dataDogError(
                    tag = "PaymentTerminal",
                    throwable = Exception("Invalid response"),
                    message = "Invalid response from terminal"
                )
                val messageStatus = splitResponse.subList(35, 39).hexStringListToReversedString()
                Timber.tag("Payment Manager").d("Nets Status       : $messageStatus")
                if (messageStatus == MessageStatus.SUCCESS.hex) {
                    paymentResponse.isSuccessful = false
                    try {
                        parseField(splitResponse.subList(65, splitResponse.lastIndex - 1))
                    } catch (exception: Exception) {
                        Timber.tag("Payment Manager")
                            .e(exception, "Error when parsing response 3")
                        logger.dataDogError(
                            tag = "PaymentTerminal",
                            throwable = exception,
                            message = "Error when parsing response 3"
                        )
                    }
                    paymentResponse.cashLessResponse = cashLessResponse
                } else {
                    Timber.d("Payment Response >>>>> FAILED STATUS --> $messageStatus")
                    paymentResponse.isSuccessful = false
                    try {
                        parseField(splitResponse.subList(65, splitResponse.lastIndex - 1))
                    } catch (exception: Exception) {
                        Timber.tag("Payment Manager")
                            .e(exception, "Error when parsing response 4")
                        logger.dataDogError(
                            tag = "PaymentTerminal",
                            throwable = exception,
                            message = "Error when parsing response 4"
                        )
                    }
                    paymentResponse.cashLessResponse = cashLessResponse
                }
            } catch (exception: Exception) {
                logger.dataDogError(
                    tag = "PaymentTerminal",
                    throwable = exception,
                    message = "Error when parsing response 5"
                )
                Timber.tag("Payment Manager").e(exception, "Error when parsing response 5")
            }
        }
        return paymentResponse
    }

    @Throws(IOException::class)
    open fun parseField(fields: List<String>) {
        if (fields.isNotEmpty()) {
            val fieldLength = fields.subList(0, 4)
                .run {
                    this.hexStringListToReversedString().toInt(16)
                }

            val fieldId = fields.subList(4, 6).hexStringListToReversedString()
            val fieldEncryption = fields.subList(7, 8).hexStringListToReversedString()
            val fieldData = fields.subList(8, fieldLength).hexStringListToString()

            val nextFieldArraySize = fields.size - fieldLength

            fieldResponseToCashLessResponse(fieldId, fieldEncryption, fieldData)

            if (nextFieldArraySize > 0) {
                parseField(fields.subList(fieldLength, fields.size))
            }
        }
    }

    /**
     * Reads the four bytes at entries 19 to 22 as reversed hex. A cleaned list with fewer than 23
     * entries gives an empty string.
     */
    fun parseSequenceNumber(byteArray: ByteArray): String {
        val splitResponse = cleanResponse(byteArray)
        if (splitResponse.size >= 23) {
            val sequenceNumber = splitResponse.subList(19, 23).hexStringListToReversedString()
            println("Sequence# : $sequenceNumber")
            return sequenceNumber
        }
        return ""
    }

    /**
     * Decodes field data by its encoding byte. 31 and 34 read the pairs as text directly. 33
     * reverses the pair order before reading them as text. 38 reverses the pairs and reads them as
     * a number, so "0A01" becomes 266. Every other encoding, listed or not, gives an empty string.
     */
    private fun translate(data: String, encoding: String): String {
        var value = ""
        when (encoding) {
            "30" -> {
                value = ""
            }

            "31" -> {
                value = hexToText(data)
            }

            "32" -> {
                value = ""
            }

            "33" -> {
                val queueHex = data.splitInSubStringReversed(2).hexStringListToString()
                value = hexToText(queueHex)
            }

            "34" -> {
                value = hexToText(data)
            }

            "35" -> {
                value = ""
            }

            "36" -> {
                value = ""
            }

            "37" -> {
                value = ""
            }

            "38" -> {
                val queueHex = data.splitInSubStringReversed(2).hexStringListToString()
                value = convertHexToDecimal(queueHex)
            }
        }
        return value
    }

    /**
     * Turns each hex pair into the character with that code, one character per byte. For example,
     * "4142" gives "AB".
     */
    protected fun hexToText(hex: String): String {
        val output = StringBuilder()
        val splitHex = hex.splitInSubString(2)
        for (hexChar in splitHex) {
            output.append(hexChar.toInt(16).toChar())
        }
        return output.toString()
    }

    protected fun toUtf8Bytes(value: String): ByteArray {
        return value.toByteArray(Charsets.UTF_8)
    }

}
