package com.zenmetec.settings.domain.constant

object SettingsConstant {
    /**
     * Same keys as the top-level CloudPaymentKeys; the two lists are separate and must be
     * edited together.
     */
    val CloudPaymentKeys: List<String> = listOf(
        "netsqr",
        "adyen",
        "windcave",
        "gopay",
        "grabpay",
    )
}
