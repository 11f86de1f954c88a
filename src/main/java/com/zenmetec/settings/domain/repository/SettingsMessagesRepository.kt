/*
 * Declares the texts shown for settings validation failures and update outcomes. Each method
 * returns a Pair of two strings, so callers read first and second rather than named fields.
 */
package com.zenmetec.settings.domain.repository

interface SettingsMessagesRepository {
    fun emptyKitchenTargetMessage(): Pair<String, String>
    fun emptyTerminalIdMessage(): Pair<String, String>
    fun emptyMerchantkeyMessage(): Pair<String, String>
    fun emptyPaymentDeviceMessage(): Pair<String, String>
    fun emptyReceiptTargetMessage(): Pair<String, String>
    fun sessionTimeoutLimitMessage(): Pair<String, String>
    fun waitBeforeStartLimitMessage(): Pair<String, String>
    fun emptyUsbPaymentDeviceMessage(): Pair<String, String>
    /**
     * Named without the Message suffix, unlike its siblings, but it returns the same Pair shape.
     */
    fun minimumPaymentTimeout(): Pair<String, String>
    fun failedLoadSettingsMessage(): Pair<String, String>
    fun successUpdateSettingsMessage(): Pair<String, String>
    fun failedUpdateSettingsMessage(): Pair<String, String>
}
