@file:JvmName("SettingsConstantKt")

package com.zenmetec.settings.domain.constant

/**
 * Duplicates SettingsConstant.CloudPaymentKeys; keep both lists in the same order and content.
 */
val CloudPaymentKeys: List<String> = listOf(
    "netsqr",
    "adyen",
    "windcave",
    "gopay",
    "grabpay",
)
