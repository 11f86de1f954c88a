/*
 * Supplies the title and body text for the settings dialogs by reading string resources through
 * the application Context. Every method returns a Pair whose first element is the dialog title and
 * whose second is the description, so callers can destructure it as (title, message). The strings
 * are looked up again on each call, not cached. The only state shared across methods is the
 * Resources handle taken at construction.
 */
package com.zenmetec.settings.data.repository

import android.content.Context
import com.zenmetec.settings.data.R
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SettingsMessagesRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context
) : SettingsMessagesRepository {

    /**
     * Obtained once from the application-scoped Context when the repository is built, and every
     * message lookup below goes through this same Resources object.
     */
    private val stringRes = context.resources

    /**
     * getString throws Resources.NotFoundException for an id missing from the packaged resources,
     * so every method here fails loudly rather than returning a blank pair.
     */
    override fun emptyKitchenTargetMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_kitchenprinter_missing_title) to
                stringRes.getString(R.string.dialog_kitchenprinter_missing_desc)
    }

    override fun emptyMerchantkeyMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_merchantkey_missing_title) to
                stringRes.getString(R.string.dialog_merchantkey_missing_desc)
    }

    override fun emptyPaymentDeviceMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_payment_device_missing_title) to
                stringRes.getString(R.string.dialog_payment_device_missing_desc)
    }

    override fun emptyReceiptTargetMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_receiptprinter_missing_title) to
                stringRes.getString(R.string.dialog_receiptprinter_missing_desc)
    }

    override fun emptyTerminalIdMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_terminal_id_missing_title) to
                stringRes.getString(R.string.dialog_terminal_id_missing_desc)
    }

    /**
     * Kept apart from emptyPaymentDeviceMessage: it resolves its own USB-specific title and
     * description resources.
     */
    override fun emptyUsbPaymentDeviceMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_payment_usb_missing_title) to
                stringRes.getString(R.string.dialog_payment_usb_missing_desc)
    }

    override fun failedLoadSettingsMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_load_settings_title) to
                stringRes.getString(R.string.dialog_load_settings_failed)
    }

    /**
     * Uses the same title resource as successUpdateSettingsMessage, so only the second element
     * tells a failed update from a successful one.
     */
    override fun failedUpdateSettingsMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_setting_update_title) to
                stringRes.getString(R.string.dialog_setting_update_failed)
    }

    /**
     * Has the same title-then-description shape as the other methods, even though its name lacks
     * the Message suffix.
     */
    override fun minimumPaymentTimeout(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_payment_timeout_title) to
                stringRes.getString(R.string.dialog_payment_timeout_desc)
    }

    override fun sessionTimeoutLimitMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_session_timeout_error_title) to
                stringRes.getString(R.string.dialog_session_timeout_error_desc)
    }

    override fun successUpdateSettingsMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_setting_update_title) to
                stringRes.getString(R.string.dialog_setting_update_success)
    }

    override fun waitBeforeStartLimitMessage(): Pair<String, String> {
        return stringRes.getString(R.string.dialog_waitbefore_start_error_title) to
                stringRes.getString(R.string.dialog_waitbefore_start_error_desc)
    }

}
