@file:JvmName("SettingsConstantKt")

package com.zenmetec.settings.domain.constant

/**
 * Duplicates SettingsConstant.CloudPaymeymentKeys; keep both lists in the same order and content.
 */
val CloudPaymeymentKeys: List<String> = listOf(
    "netsqr",
    "adyen",
    "windcave",
    "gopay",
    "grabpay",
)
