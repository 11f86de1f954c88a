/*
 * Normalises a raw payment or card type label into one canonical payment-type code, and uses the
 * acquirer bank only as a last tie-breaker. getCardType first tries exact matches on the
 * upper-cased, trimmed label. It then falls through an ordered chain of substring and exact tests,
 * and the first test that hits decides the result. Most results equal the public constants here,
 * but a few branches return lower-case literals such as "nets_qr", "grab_pay" and "stripe".
 */
package com.zenmetec.paymentmanager.util

import java.util.Locale

object PaymentTypeUtil {

    /**
     * These private fragments are used only for substring matching, so labels that merely contain
     * them, such as "NETS FLASHPAY CARD", still resolve to a NETS code.
     */
    private const val FLASHPAY = "FLASHPAY"
    private const val NETS_CARD_HOLDER = "NETS CARDHOLDER"
    private const val NETSPAY = "NETSPAY"

    const val CREDITCARD = "CRCARD"
    const val NETS_AUTOPAY = "NETSAUTOPAY"
    const val NETS_CASHCARD = "NETSCS"
    const val NETS_DEBIT_CARD = "NETSDB"
    const val NETS_EZLINK = "NETSEZ"
    const val NETS_FLASH_PAY = "NETSFP"
    const val NETS_QR = "NETSQR"
    const val PCEFTPOS = "PCEFTPOS"
    const val BPS_PAYMENT = "BPS"
    const val EFTPOS = "EFTPOS"
    const val TYRO_PAYMENT = "TYRO"
    const val ADYEN_PAYMENT = "ADYEN"
    const val WINDCAVE_PAYMENT = "WINDCAVE"
    const val PCFTPOS_CLOUD_PAYMENT = "PCFTPOS_CLOUD"
    const val CASHAC_PAYMENT = "CASHAC"
    const val MAYBANKQR_PAYMENT = "MAYBANKQR"
    const val MAYBANKDB_PAYMENT = "MAYBANKDB"
    const val PAYANYONE = "PAYANYONE"
    const val KIOSK_MASTER = "MASTER"
    const val KIOSK_AMEX = "AMEX"
    const val KIOSK_AMERICAN_EXPRESS = "AMERICAN EXPRESS"
    const val KIOSK_VISA = "VISA"
    const val KIOSK_DINERS = "DINERS"
    const val KIOSK_JCB = "JCB"
    const val KIOSK_CUP = "CUP"
    const val KIOSK_MASTERCARD = "MASTERCARD"
    const val KIOSK_UNIONPAY = "UNION"
    const val KIOSK_UNION = "UNIONPAY"
    const val KIOSK_TBA = "TBA"
    const val KIOSK_OCBCVISA = "OCBCVISA"
    const val KIOSK_OCBCMC = "OCBCMC"
    const val KIOSK_STATICQR = "STATICQR"
    const val KIOSK_ALIPAY = "ALIPAY"
    const val WECHAT_CHINA = "WECHAT_CHN"
    const val WECHAT_MALAYSIA = "WECHAT_MY"

    const val TOUCH_AND_GO = "TOUCHNGO"
    const val BOOST = "BOOST"

    fun getCardType(type: String, acquirerBank: String): String {
        // Upper-casing with Locale.ROOT keeps matching independent of the device locale, and
        // trimming lets " visa " hit the exact "VISA" branch.
        val upperType = type.uppercase(Locale.ROOT).trim()
        return when (upperType) {
            "AMEX", "AMERICAN EXPRESS" -> "AMEX"
            "VISA", "OCBCVISA" -> "VISA"
            "MASTERCARD", "OCBCMC", "MASTER" -> "MASTER"
            "JCB" -> "JCB"
            "DINERS" -> "DINERS"
            "CUP" -> "CUP"
            "UNIONPAY" -> "UNIONPAY"
            "TBA" -> "TBA"
            "WINDCAVE" -> "WINDCAVE"
            PCFTPOS_CLOUD_PAYMENT -> PCFTPOS_CLOUD_PAYMENT
            ADYEN_PAYMENT -> ADYEN_PAYMENT
            CASHAC_PAYMENT -> CASHAC_PAYMENT
            MAYBANKQR_PAYMENT -> MAYBANKQR_PAYMENT
            MAYBANKDB_PAYMENT -> MAYBANKDB_PAYMENT
            PAYANYONE -> PAYANYONE
            KIOSK_ALIPAY -> KIOSK_ALIPAY
            WECHAT_CHINA -> WECHAT_CHINA
            WECHAT_MALAYSIA -> WECHAT_MALAYSIA
            TOUCH_AND_GO -> TOUCH_AND_GO
            BOOST -> BOOST
            else -> {
                // The order of these tests matters because several use contains: "NETSPAY QR"
                // returns NETSQR here before any later check runs, while "NETS_QR" with an
                // underscore fails this test and only matches the literal "NETS_QR" branch below,
                // which returns "nets_qr".
                if (upperType.contains(NETS_QR) || upperType.contains(NETSPAY)) {
                    NETS_QR
                } else if (upperType == NETS_DEBIT_CARD || upperType.contains(NETS_CARD_HOLDER)) {
                    NETS_DEBIT_CARD
                } else if (upperType == NETS_CASHCARD) {
                    NETS_CASHCARD
                } else if (upperType == NETS_FLASH_PAY || upperType.contains(FLASHPAY)) {
                    NETS_FLASH_PAY
                } else if (upperType == NETS_AUTOPAY) {
                    NETS_AUTOPAY
                } else if (upperType == "NETS_QR") {
                    "nets_qr"
                } else if (upperType == "GRAB_PAY" || upperType == "GRABPAY") {
                    "grab_pay"
                } else if (upperType == "STRIPE") {
                    "stripe"
                } else if (upperType.contains(WECHAT_CHINA, ignoreCase = true)) {
                    // WeChat substrings are checked before the VISA and MASTER substring tests, so
                    // a label containing both a WeChat code and a card brand resolves to WeChat.
                    WECHAT_CHINA
                } else if (upperType.contains(WECHAT_MALAYSIA, ignoreCase = true)) {
                    WECHAT_MALAYSIA
                } else if (upperType.contains(KIOSK_VISA, ignoreCase = true)) {
                    "VISA"
                } else if (upperType.contains(KIOSK_MASTER, ignoreCase = true)) {
                    "MASTER"
                } else if (upperType == PCEFTPOS) {
                    "PCEFTPOS"
                } else if (upperType == BPS_PAYMENT) {
                    BPS_PAYMENT
                } else if (upperType == TYRO_PAYMENT) {
                    TYRO_PAYMENT
                } else if (upperType == EFTPOS) {
                    EFTPOS
                } else {
                    // Anything unrecognised, including an empty type, becomes "CRCARD" unless
                    // acquirerBank equals "TYRO" in any case; for example ("", "tyro") returns
                    // TYRO.
                    if(acquirerBank.equals(TYRO_PAYMENT, ignoreCase = true))
                        TYRO_PAYMENT
                    else
                        "CRCARD"
                }
            }
        }
    }
}
