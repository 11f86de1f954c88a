package com.zenmetec.settings.domain.constant

object SettingsConstant {
    /**
     * Same keys as the top-level CloudPaymeymentKeys; the two lists are separate and must be
     * edited together.
     */
    val CloudPaymeymentKeys: List<String> = listOf(
        "netsqr",
        "adyen",
        "windcave",
        "gopay",
        "grabpay",
    )
}
