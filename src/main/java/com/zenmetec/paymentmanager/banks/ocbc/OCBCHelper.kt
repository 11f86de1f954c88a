/*
 * Maps a card type code from an OCBC reply to a card scheme name. OCBCBaseCommand uses it for
 * cardType and as the fallback paymentType.
 */
package com.zenmetec.paymentmanager.banks.ocbc

object OCBCHelper {
    @OCBCUtil.CardType.Name
    fun getCardType(@OCBCUtil.CardType.Code code: String): String {
        return when (code) {
            "" -> "VISA"
            "" -> "MASTERCARD"
            "" -> ""
            "" -> "AMEX"
            "" -> "DINERS"
            "" -> ""
            else -> "CRCARD"
        }
    }
}
