/*
 * Hands out settings message text through the SettingsMessagesRepository interface. Each call is
 * passed unchanged to an injected implementation of that same interface, so callers can depend on
 * this use case instead of the repository.
 */
package com.zenmetec.settings.domain.usecases

import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import javax.inject.Inject

/**
 * Every override is a one-line pass-through with no logic of its own. A new abstract method added
 * to SettingsMessagesRepository must be forwarded here for this class to compile.
 */
class GetSettingsMessages @Inject constructor(
    private val settingsMessagesRepository: SettingsMessagesRepository
): SettingsMessagesRepository {
    override fun waitBeforeStartLimitMessage() = settingsMessagesRepository.waitBeforeStartLimitMessage()

    override fun sessionTimeoutLimitMessage() = settingsMessagesRepository.sessionTimeoutLimitMessage()

    override fun successUpdateSettingsMessage() = settingsMessagesRepository.successUpdateSettingsMessage()

    override fun failedUpdateSettingsMessage() = settingsMessagesRepository.failedUpdateSettingsMessage()

    override fun failedLoadSettingsMessage() = settingsMessagesRepository.failedLoadSettingsMessage()

    override fun emptyTerminalIdMessage() = settingsMessagesRepository.emptyTerminalIdMessage()

    override fun emptyMerchantkeyMessage() = settingsMessagesRepository.emptyMerchantkeyMessage()

    override fun emptyPaymentDeviceMessage() = settingsMessagesRepository.emptyPaymentDeviceMessage()

    override fun emptyUsbPaymentDeviceMessage() = settingsMessagesRepository.emptyUsbPaymentDeviceMessage()

    override fun emptyKitchenTargetMessage() = settingsMessagesRepository.emptyKitchenTargetMessage()

    override fun emptyReceiptTargetMessage() = settingsMessagesRepository.emptyReceiptTargetMessage()

    override fun minimumPaymentTimeout() = settingsMessagesRepository.minimumPaymentTimeout()
}
