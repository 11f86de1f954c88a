/*
 * Holds the fixed codes for building and reading terminal messages in two wire formats. The first
 * format identifies messages by eight-hex-digit type, code and status strings, plus single bytes
 * for direction, algorithm and field encoding. The second, marked ECR2, uses two-character command
 * and field codes. Nearly everything is constants and enum tables with no mutable state, so
 * members can be used in any order. Only three functions do any work: isNetsTransaction,
 * fromCodeString and getByteByPaymentCode, and each is a lookup by exact string match.
 */
package com.zenmetec.paymentmanager.banks.nets

object NetsUtil {

    /**
     * The two STX/ETX pairs share one STX value but have different ETX values, so code that builds
     * or splits a frame must use the pair for the format it is handling.
     */
    val STX: Byte = 0x02
    val ETX: Byte = 0x04
    val STX_ECR2: Byte = 0x02
    val ETX_ECR2: Byte = 0x03
    val RFU_ECR2: Byte = 0x30

    /**
     * Each status is an eight-character hex string, and the leading digits give the group named in
     * the comments below. Compare whole strings, because the same trailing digits occur in every
     * group.
     */
    enum class MessageStatus(val hex: String) {
        // SUCCESS CODE
        SUCCESS("00000000"),

        // SUCCESS GOING PENDING CODE
        PENDING("00000001"),

        // FAILED CODE
        TIMEOUT("00000002"),
        INVALID_PARAMETER("00000003"),
        INCORRECT_FLOW("00000004"),

        // MESSAGE STRUCTURE ERROR
        MSG_INTEGRITY_FAILED("10000000"),
        MSG_TYPE_NOT_SUPPORTED("10000001"),
        MSG_CODE_NOT_SUPPORTED("10000002"),
        MSG_AUTHENTICATION_REQUIRED("10000003"),
        MSG_AUTHENTICATION_FAILED("10000004"),
        MSG_MAC_FAILED("10000005"),
        MSG_LENGTH_MISMATCH("10000006"),
        MSG_LENGTH_MINIMUM("10000007"),
        MSG_LENGTH_MAXIMUM("10000008"),
        MSG_VERSION_INVALID("10000009"),
        MSG_CLASS_INVALID("10000000A"),
        MSG_STATUS_INVALID("1000000B"),
        MSG_ALGORITHM_INVALID("1000000C"),
        MSG_ALGORITHM_IS_MANDATORY("1000000D"),
        MSG_KEY_INDEX_INVALID("1000000E"),
        MSG_NOTIFICATION_INVALID("1000000F"),
        MSG_COMPLETION_INVALID("10000010"),
        MSG_DATA_TRANSPARENCY_ERROR("10000011"),

        // MESSAGE DATA ERROR
        FIELD_MANDATORY_MISSING("11000001"),
        FIELD_LENGTH_MINIMUM("11000002"),
        FIELD_LENGTH_INVALID("11000003"),
        FIELD_TYPE_INVALID("11000004"),
        FIELD_ENCODING_INVALID("11000005"),
        FIELD_DATA_INVALID("11000006"),
        FIELD_PARSING_ERROR("11000007"),

        // MESSAGE CARD ERROR
        CARD_NOT_DETECTED("20000000"),
        CARD_ERROR("20000001"),
        CARD_BLACKLISTED("20000002"),
        CARD_BLOCKED("20000003"),
        CARD_EXPIRED("20000004"),
        CARD_INVALID_ISSUER_ID("20000005"),
        CARD_INVALID_PURSE_VALUE("20000006"),
        CARD_CREDIT_NOT_ALLOWED("20000007"),
        CARD_DEBIT_NOT_ALLOWED("20000008"),
        CARD_INSUFFICIENT_FUND("20000009"),
        CARD_EXCEEDED_PURSE_VALUE("2000000A"),
        CARD_CREDIT_FAILED("2000000B"),
        CARD_CREDIT_UNCONFIRMED("2000000C"),
        CARD_DEBIT_FAILED("2000000D"),
        CARD_DEBIT_UNCONFIRMED("2000000E"),

        // MESSAGE COMMUNICATION ERROR
        COMMUNICATION_NO_RESPONSE("30000000"),
        COMMUNICATION_ERROR("30000001"),

        // STORE OF FUND ERROR
        SOF_INVALID_CARD("40000000"),
        SOF_INCORRECT_PIN("40000001"),
        SOF_INSUFFICIENT_FUND("40000002"),
        SOF_CLOSED("40000003"),
        SOF_BLOCKED("40000004"),
        SOF_REFER_T0_BANK("40000005"),
        SOF_CANCEL("40000006"),
    }

    /**
     * The leading hex digit sets the type, and the other seven are always zero.
     * MSG_TYPE_PASSTHROUGH is declared after MSG_TYPE_OTHER even though its value is lower, so
     * declaration order does not follow numeric order.
     */
    enum class MessageType(val hex: String) {
        MSG_TYPE_DEVICE("10000000"),
        MSG_TYPE_AUTHENTICATION("20000000"),
        MSG_TYPE_CARD("30000000"),
        MSG_TYPE_PAYMENT("40000000"),
        MSG_TYPE_CANCELLATION("50000000"),
        MSG_TYPE_TOPUP("60000000"),
        MSG_TYPE_RECORD("70000000"),
        MSG_TYPE_OTHER("F0000000"),
        MSG_TYPE_PASSTHROUGH("80000000")
    }

    /**
     * Each MessageType group reuses the same values, so a code has meaning only together with its
     * MessageType. A search by hex over values() stops at the first declared match, so "10000000"
     * finds MSG_CODE_DEVICE_STATUS and never MSG_CODE_CARD_DETECT or MSG_CODE_PAYMENT_AUTO.
     */
    enum class MessageCode(val hex: String) {
        // MSG_CODE FOR MSG_TYPE_DEVICE
        MSG_CODE_DEVICE_STATUS("10000000"),
        MSG_CODE_DEVICE_RESET("20000000"),
        MSG_CODE_DEVICE_RESET_SEQUENCE_NUMBER("20000001"),
        MSG_CODE_DEVICE_TIME_SYNC("30000000"),
        MSG_CODE_DEVICE_PROFILE("40000000"),
        MSG_CODE_DEVICE_SOF_LIST("50000000"),
        MSG_CODE_DEVICE_SOF_PRIORISATION("50000001"),
        MSG_CODE_DEVICE_LOGON("60000000"),
        MSG_CODE_DEVICE_TMS("60000001"),
        MSG_CODE_DEVICE_SETTLEMENT("70000000"),
        MSG_CODE_DEVICE_SETTLEMENT_PRE("70000001"),
        MSG_CODE_DEVICE_RETRIEVE_LAST_TRANSACTION_STATUS("70000002"),

        // MSG_CODE FOR MSG_TYPE_AUTHENTICATION
        MSG_CODE_AUTH_MUTUAL_STEP_01("10000000"),
        MSG_CODE_AUTH_MUTUAL_STEP_02("20000000"),

        // MSG_CODE FOR MSG_TYPE_CARD
        MSG_CODE_CARD_DETECT("10000000"),
        MSG_CODE_CARD_READ_PURSE("20000000"),
        MSG_CODE_CARD_READ_HISTORICAL_LOG("30000000"),
        MSG_CODE_CARD_READ_RSVP("40000000"),

        // MSG_CODE FOR MSG_TYPE_PAYMENT
        MSG_CODE_PAYMENT_AUTO("10000000"),
        MSG_CODE_PAYMENT_EFT("20000000"),
        MSG_CODE_PAYMENT_NCC("30000000"),
        MSG_CODE_PAYMENT_NFP("40000000"),
        MSG_CODE_PAYMENT_RSVP("50000000"),
        MSG_CODE_PAYMENT_CRD("60000000"),
        MSG_CODE_PAYMENT_DEB("70000000"),
        MSG_CODE_PAYMENT_BCA("80000000"),
        MSG_CODE_PAYMENT_EZL("90000000"),
        MSG_CODE_PAYMENT_HOST("F0000000"),

        // MSG_CODE FOR MSG_TYPE_PASSTHROUGH
        MSG_CODE_PASSTHROUGH_UOB("10000000"),

        // MSG_CODE FOR MSG_TYPE_CANCELLATION
        MSG_TYPE_CANCELLATION("10000000"),
        MSG_CODE_CANCELLATION_REFUND("20000000"),

        // MSG_CODE FOR MSG_TYPE_TOPUP
        MSG_CODE_TOPUP_NCC("10000000"),
        MSG_CODE_TOPUP_NFP("20000000"),
        MSG_CODE_TOPUP_RSVP("30000000"),

        // MSG_CODE FOR MSG_TYPE_RECORD
        MSG_CODE_RECORD_SUMMARY("10000000"),
        MSG_CODE_RECORD_UPLOAD("20000000"),
        MSG_CODE_RECORD_CLEAR("30000000"),

        // MSG_CODE FOR MSG_TYPE_OTHER
        MSG_CODE_OTHER_CASH_DEPOSIT("10000000")
    }

    /**
     * The class is a four-hex-digit string, unlike the eight digits used by type, code and status,
     * so a fixed-width parser must take four characters here.
     */
    enum class MessageClass(val hex: String) {
        NONE("0000"),
        REQ("0001"),
        ACK("0002"),
        RSP("0003")
    }

    enum class MessageDirection(@JvmField val byte: Byte) {
        CONTROLLER_TO_DEVICE(0x00),
        DEVICE_TO_CONTROLLER(0x01);

        fun getByte(): Byte {
            return this.byte
        }
    }

    enum class MessageAlgorithm(@JvmField val byte: Byte) {
        NONE(0x00),
        AES128(0x10),
        AES192(0x11),
        AES256(0x12),
        DES1_1_KEY(0x20),
        DES3_2_KEY(0x21),
        DES3_3_KEY(0x22);

        fun getByte(): Byte {
            return this.byte
        }
    }

    /**
     * Field IDs are four hex digits, and the first digit groups them: 1 for device, 2 for SOF, 3
     * for auth, 4 for card, 5 for transaction and 6 for vehicle. ID_PADDING is the one value with
     * all digits zero.
     */
    enum class FieldDefinition(val hex: kotlin.String) {
        ID_PADDING("0000"),
        ID_DEVICE_DATE("1000"),
        ID_DEVICE_TIME("1001"),
        ID_DEVICE_MID("1002"),
        ID_DEVICE_RID("1003"),
        ID_DEVICE_TID("1004"),
        ID_DEVICE_MER_CODE("1005"),
        ID_DEVICE_MER_NAME("1006"),
        ID_DEVICE_MER_ADDRESS("1007"),
        ID_SOF_TYPE("2000"),
        ID_SOF_DESCRIPTION("2001"),
        ID_SOF_PRIORITY("2002"),
        ID_SOF_ACQUIRER("2003"),
        ID_SOF_NAME("2004"),
        ID_SOF_SALE_COUNT("2005"),
        ID_SOF_SALE_TOTAL("2006"),
        ID_SOF_REFUND_COUNT("2007"),
        ID_SOF_REFUND_TOTAL("2008"),
        ID_SOF_VOID_COUNT("2009"),
        ID_SOF_VOID_TOTAL("200A"),
        ID_AUTH_DATA_1("3000"),
        ID_AUTH_DATA_2("3001"),
        ID_AUTH_DATA_3("3002"),
        ID_CARD_TYPE("4000"),
        ID_CARD_CAN("4001"),
        ID_CARD_CSN("4002"),
        ID_CARD_BALANCE("4003"),
        ID_CARD_COUNTER("4004"),
        ID_CARD_EXPIRY("4005"),
        ID_CARD_CERT("4006"),
        ID_CARD_PREVIOUS_BAL("4007"),
        ID_CARD_PURSE_STATUS("4008"),
        ID_CARD_ATU_STATUS("4009"),
        ID_CARD_NUM_MASKED("400A"),
        ID_CARD_HOLDER_NAME("400B"),
        ID_CARD_SCHEME_NAME("400C"),

        ID_CARD_AID("400D"),
        ID_CARD_CEPAS_VER("400E"),

        ID_TXN_TYPE("5000"),
        ID_TXN_AMOUNT("5001"),
        ID_TXN_CASHBACK_AMOUNT("5002"),
        ID_TXN_DATE("5003"),
        ID_TXN_TIME("5004"),
        ID_TXN_BATCH("5005"),
        ID_TXN_CERT("5006"),
        ID_TXN_CHECKSUM("5007"),
        ID_TXN_DATA("5008"),
        ID_TXN_STAN("5009"),
        ID_TXN_MER("500A"),
        ID_TXN_MER_REF_NUM("500B"),
        ID_TXN_RESPONSE_TEXT("500C"),
        ID_TXN_MER_NAME("500D"),
        ID_TXN_MER_ADDRESS("500E"),
        ID_TXN_TID("500F"),
        ID_TXN_MID("5010"),
        ID_TXN_APPROV_CODE("5011"),
        ID_TXN_RRN("5012"),
        ID_TXN_CARD_NAME("5013"),
        ID_TXN_SERVICE_FEE("5014"),
        ID_TXN_MARKETING_MSG("5015"),
        ID_TXN_HOST_RESP_MSG_1("5016"),
        ID_TXN_HOST_RESP_MSG_2("5017"),
        ID_TXN_HOST_RESP_CODE("5018"),
        ID_TXN_CARD_ENTRY_MODE("5019"),
        ID_TXN_RECEIPT("501A"),
        ID_TXN_AUTOLOAD_AMOUT("501B"),
        ID_TXN_INV_NUM("501C"),
        ID_TXN_TC("501D"),
        ID_TXN_FOREIGN_AMOUNT("501E"),
        ID_TXN_FOREIGN_MID("501F"),
        ID_FOREIGN_CUR_NAME("5020"),
        ID_TXN_POSID("5021"),
        ID_TXN_ACQUIRER("5022"),
        ID_HOST("5023"),
        ID_TXN_LAST_HEADER("5024"),
        ID_TXN_LAST_PAYLOAD("5025"),
        ID_TXN_RECEIPT_REQUIRED("5026"),
        ID_VEHICLE_LICENSE_PLATE("6000"),
        ID_VEHICLE_DEVICE_TYPE("6001"),
        ID_VEHICLE_DEVICE_ID("6002")
    }

    enum class FieldEncoding(@JvmField val byte: Byte) {
        FIELD_ENCODING_NONE(0x30),
        FIELD_ENCODING_ARRAY_ASCII(0x31),
        FIELD_ENCODING_ARRAY_ASCII_HEX(0x32),
        FIELD_ENCODING_ARRAY_HEX(0x33),
        FIELD_ENCODING_VALUE_ASCII(0x34),
        FIELD_ENCODING_VALUE_ASCII_HEX(0x35),
        FIELD_ENCODING_VALUE_BCD(0x36),
        FIELD_ENCODING_VALUE_HEX_BIG(0x37),
        FIELD_ENCODING_VALUE_HEX_LITTLE(0x38);

        fun getByte(): Byte {
            return this.byte
        }
    }

    val MESSAGE_VERSION: Byte = 0x00
    val ENC_MAC = byteArrayOf(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
    val RFU: Byte = 0x00

    /**
     * These are const vals, so the compiler inlines their values into callers. Changing one
     * therefore means recompiling every module that reads it.
     */
    const val DEVICE_PROVIDER: Int = 0x0257
    const val DEVICE_TYPE: Int = 0x0100
    const val DEVICE_NUMBER: Int = 12345678

    /**
     * Booleans travel as single bytes, 0x01 for TRUE and 0x00 for FALSE, rather than as Kotlin
     * Boolean values.
     */
    val FALSE: Byte = 0x00
    val TRUE: Byte = 0x01

    /**
     * Vehicle device types are four hex digits, with NONE as all zeros.
     */
    enum class VehicleDeviceType(val hex: String) {
        NONE("0000"),
        IU("0001"),
        OBU("0002")
    }

    enum class TxnAcquirer(val hex: String) {
        NETS("1000")
    }

    /**
     * Each entry mode is a two-digit hex string holding a distinct single bit: 01, 02, 04, 08.
     */
    enum class CardEntyMode(val hex: String) {
        CONTACT_CHIP("01"),
        CONTACTLESS("02"),
        MAGSTRIPE("04"),
        FALLBACK_MAGSTRIPE("08")
    }

    /**
     * The constant names here do not map to the same codes in CardType or SOFType. For example,
     * NETS_NCC is "1100" here but "1001" in both of those enums, so convert explicitly between the
     * enums and never by copying hex.
     */
    enum class TransactionType(val hex: String) {
        AUTO("0000"),
        NETS_EFT("1000"),
        NETS_NCC("1100"),
        NETS_NFP("1200"),
        NETS_RSVP("1300"),
        NETSQR("1400"),
        BCA("1600"),
        EZL("1700"),
        UPI("1800"),
        PAYNOW("1900"),
        MYDEBIT("1A00"),
        RUPAY("1B00"),
        CREDIT("2000"),
        DEBIT("3000"),

        HOST_BASED("3000"),

        TOPUP_NETS_NCC_NETS_EFT("8000"),
        TOPUP_NETS_NCC_CASH("8001"),

        TOPUP_NETS_NFP_NETS_EFT("8100"),
        TOPUP_NETS_NFP_CASH("8101"),

        TOPUP_NETS_RSVP_NETS_EFT("8200"),

        TOPUP_NETS_NPC_NETS_EFT("8300"),
        TOPUP_NETS_NPC_CASH("8301");

        companion object {
            /**
             * A fresh list of allowed codes is built on every call. The answer depends only on
             * exact string equality with the listed hex values.
             */
            fun isNetsTransaction(hexCode: String): Boolean {
                val listOfAllowedTxnType = arrayListOf(
                    NETS_EFT.hex,
                    NETS_NCC.hex,
                    NETS_NFP.hex,
                    NETS_NFP.hex,
                    NETS_RSVP.hex,
                    NETSQR.hex
                )
                // Matching is exact and case-sensitive. For example, "1000" (NETS_EFT) returns
                // true, "0000" (AUTO) returns false, and "1A00" (MYDEBIT) returns false because it
                // is not in the list.
                return listOfAllowedTxnType.contains(hexCode)
            }
        }
    }

    /**
     * Only one CEPAS version code is defined.
     */
    enum class CepasVersion(val hex: String) {
        V2_0("0200")
    }

    /**
     * Card type codes share the four-hex-digit layout and several values with SOFType. NETS_RSVP
     * and NETS_VCC exist only in SOFType, and EZ_LINK exists only here.
     */
    enum class CardType(val hex: String) {
        NONE("0000"),
        NETS_EFT("1000"),
        NETS_NCC("1001"),
        NETS_NFP("1002"),
        EZ_LINK("7000"),

        CREDIT("8000"),
        DEBIT("9000")
    }

    /**
     * SOF type codes mirror CardType for the shared names, so NETS_EFT is "1000" and CREDIT is
     * "8000" in both enums.
     */
    enum class SOFType(val hex: String) {
        NONE("0000"),
        NETS_EFT("1000"),
        NETS_NCC("1001"),
        NETS_NFP("1002"),
        NETS_RSVP("1003"),
        NETS_VCC("1004"),

        CREDIT("8000"),
        DEBIT("9000")
    }

    /**
     * Header codes are two characters, but not all of them are hex digits. CREDITCARD_SALE is
     * "I0", for example, so these must be parsed as strings, not numbers.
     */
    enum class ECR2CommandType(val headerCode: String) {
        REQUEST_TERMINAL_STATUS("55"),
        LAST_APPROVED_TRANSACTION("56"),
        LOGON("80"),
        SETTLEMENT("81"),

        ACQUIRER_LOGON("A1"),
        ACQUIRER_SETTLEMENT("A2"),
        ACQUIRER_PRE_SETTLEMENT("A3"),
        PRE_SETTLEMENT("86"),
        LAST_SETTLEMENT_RECEIPT("85"),

        REVERSAL("14"),
        SET_PARAMETER("82"),
        GET_PARAMETER("83"),
        TMS("84"),
        CONNECTIVITY_TEST("8A"),
        NETS_CASHCARD_TOPUP("45"),

        ALL_NETS_PURCHASE("30"),
        NETS_VOID("13"),
        CASH_DEPOSIT("17"),

        UPI_PURCHASE("31"),
        UPI_VOID("91"),
        UPI_REFUND("99"),

        BCA_FUNCTION("65"),
        BCA_VOID("68"),

        NFP_TOPUP("46"),

        CREDITCARD_SALE("I0"),
        CREDITCARD_VOID("I1"),
        CREDITCARD_REFUND("I4"),

        UOB_TRANSACTION("20"),

        UNKNOWN("")
    }

    /**
     * Field codes are two-character tags that mix digits and letters, such as "9G", "FC" and "D3".
     * A tag can equal a command header code in ECR2CommandType, as with "30", so the enum must be
     * chosen by context.
     */
    enum class ECR2FieldCode(val code: String) {
        ACQUIRER_NAME("9G"),
        RESPONSE_TEXT("02"),
        APPROVAL_CODE("01"),
        FUNCTION_CODE("FC"),
        TRANSACTION_DATE("03"),
        TRANSACTION_TIME("04"),

        STAN("65"),
        TERMINAL_ID("16"),
        MERCHANT_ID("D1"),
        HOST_RESPONSE_CODE("HC"),

        TOTAL_NETS_PURCHASE_COUNT("N1"),
        TOTAL_NETS_PURCHASE_AMOUNT("G1"),

        RECEIPT_TEXT_FORMAT("RP"),

        NETS_HOST("SA"),
        UPI_HOST("SB"),
        UPOS_HOST("SC"),

        TRANSACTION_DATA("TD"),
        TRANSACTION_TYPE_INDICATOR("T2"),
        TRANSACTION_AMOUNT("40"),
        MERCHANTNAME_AND_ADDRESS("D0"),
        CARD_NAME("L7"),
        ENHANCED_ECR_REF_NO("HD"),
        CARD_TYPE("9M"),
        CARD_NUMBER_MASKED("30"),
        CARD_ISSUER_NAME("D2"),
        UOB_CRCARD_ISSUER_ID("D4"),

        RRN("D3");

        companion object {
            /**
             * The function scans values() in declaration order and returns the first constant
             * whose code equals the input, or null when none matches. Matching is case-sensitive,
             * so "9G" gives ACQUIRER_NAME while "9g" gives null.
             */
            fun fromCodeString(value: String): ECR2FieldCode? {
                return values().find { it.code == value }
            }
        }
    }

    /**
     * Each length is a kotlin.Byte, so any constant must fit the signed range up to 127. CRCARD at
     * 71 and NETSQR at 102 fit, but a literal such as 200 would not compile here.
     */
    enum class ECR2StaticLength(val byte: kotlin.Byte) {
        DEFAULT(25),
        NETSDB(25),
        NETSQR(102),
        CRCARD(71);

        companion object {
            /**
             * The key is matched exactly against three payment code strings, and anything else
             * falls to DEFAULT. For example, "NETSQR" gives 102, "CRCARD" gives 71, and null, the
             * default argument, or "netsqr" gives 25 because the match is case-sensitive.
             */
            fun getByteByPaymentCode(key: String? = null) = when (key) {
                "NETSDB" -> NETSDB.byte
                "NETSQR" -> NETSQR.byte
                "CRCARD" -> CRCARD.byte
                else -> DEFAULT.byte
            }
        }
    }

    /**
     * The first five statuses are two hex digits, and the rest reuse MessageStatus's eight-digit
     * values. A reader must therefore accept both widths when matching a status string.
     */
    enum class ECR2MessageStatus(val hex: String) {
        APPROVED("00"),
        REQUEST_FUNCTION_NOT_AVAILABLE("01"),
        PRE_ACTIVATION_MODE("02"),
        IUC_NOT_CONNECTED("03"),
        IUR_NOT_CONNECTED("04"),
        // MESSAGE STRUCTURE ERROR
        MSG_INTEGRITY_FAILED("10000000"),
        MSG_TYPE_NOT_SUPPORTED("10000001"),
        MSG_CODE_NOT_SUPPORTED("10000002"),
        MSG_AUTHENTICATION_REQUIRED("10000003"),
        MSG_AUTHENTICATION_FAILED("10000004"),
        MSG_MAC_FAILED("10000005"),
        MSG_LENGTH_MISMATCH("10000006"),
        MSG_LENGTH_MINIMUM("10000007"),
        MSG_LENGTH_MAXIMUM("10000008"),
        MSG_VERSION_INVALID("10000009"),
        MSG_CLASS_INVALID("10000000A"),
        MSG_STATUS_INVALID("1000000B"),
        MSG_ALGORITHM_INVALID("1000000C"),
        MSG_ALGORITHM_IS_MANDATORY("1000000D"),
        MSG_KEY_INDEX_INVALID("1000000E"),
        MSG_NOTIFICATION_INVALID("1000000F"),
        MSG_COMPLETION_INVALID("10000010"),
        MSG_DATA_TRANSPARENCY_ERROR("10000011"),

        // MESSAGE DATA ERROR
        FIELD_MANDATORY_MISSING("11000001"),
        FIELD_LENGTH_MINIMUM("11000002"),
        FIELD_LENGTH_INVALID("11000003"),
        FIELD_TYPE_INVALID("11000004"),
        FIELD_ENCODING_INVALID("11000005"),
        FIELD_DATA_INVALID("11000006"),
        FIELD_PARSING_ERROR("11000007"),

        // MESSAGE CARD ERROR
        CARD_NOT_DETECTED("20000000"),
        CARD_ERROR("20000001"),
        CARD_BLACKLISTED("20000002"),
        CARD_BLOCKED("20000003"),
        CARD_EXPIRED("20000004"),
        CARD_INVALID_ISSUER_ID("20000005"),
        CARD_INVALID_PURSE_VALUE("20000006"),
        CARD_CREDIT_NOT_ALLOWED("20000007"),
        CARD_DEBIT_NOT_ALLOWED("20000008"),
        CARD_INSUFFICIENT_FUND("20000009"),
        CARD_EXCEEDED_PURSE_VALUE("2000000A"),
        CARD_CREDIT_FAILED("2000000B"),
        CARD_CREDIT_UNCONFIRMED("2000000C"),
        CARD_DEBIT_FAILED("2000000D"),
        CARD_DEBIT_UNCONFIRMED("2000000E"),

        // MESSAGE COMMUNICATION ERROR
        COMMUNICATION_NO_RESPONSE("30000000"),
        COMMUNICATION_ERROR("30000001"),

        // STORE OF FUND ERROR
        SOF_INVALID_CARD("40000000"),
        SOF_INCORRECT_PIN("40000001"),
        SOF_INSUFFICIENT_FUND("40000002"),
        SOF_CLOSED("40000003"),
        SOF_BLOCKED("40000004"),
        SOF_REFER_T0_BANK("40000005"),
        SOF_CANCEL("40000006"),
    }
}
