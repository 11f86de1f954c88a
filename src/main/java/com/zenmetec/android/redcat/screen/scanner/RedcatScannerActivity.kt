/*
 * Turns key events from the barcode scanner into a member id. Depending on the Redcat mode, it
 * then either asks for a password and logs in through the view model or hands the id to the view
 * model to save. Keys are buffered in barcode until ENTER flushes it. The login outcome comes back
 * through redcatLoginState, observed from onCreate: Success sets RESULT_OK and finishes, and
 * Failure shows a RedcatAlertDialog while the screen stays open for another scan.
 */
package com.zenmetec.android.redcat.screen.scanner

import android.app.Activity
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.base.viewmodel.RedcatViewModel
import com.zenmetec.android.redcat.base.viewmodel.RedcatViewModelContract
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.databinding.ActivityQrScannerBinding
import com.zenmetec.android.redcat.databinding.DialogRedcatPasswordBinding
import com.zenmetec.android.redcat.screen.alert.RedcatAlertDialog
import com.zenmetec.android.redcat.state.RedcatLoginState
import com.zenmetec.common.util.ext.gone
import com.zenmetec.theme.ZenmetecTheme
import com.zenmetec.theme.manager.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Reads a Redcat member card from the barcode scanner, which types the member id followed by
 * ENTER. In redeem mode the member then gives the password and is logged in; in earning mode only
 * the member id is kept. The activity finishes with RESULT_OK once the member is set.
 */
@AndroidEntryPoint
class RedcatScannerActivity : Hilt_RedcatScannerActivity<ActivityQrScannerBinding>() {

    @Inject
    lateinit var themeManager: ThemeManager

    private val redcat: ZenmetecRedcat by inject()
    private val viewModel: RedcatViewModelContract by viewModel<RedcatViewModel>()

    override val bindingInflater: (inflater: LayoutInflater) -> ActivityQrScannerBinding =
        ActivityQrScannerBinding::inflate

    /**
     * Collects characters across key events until ENTER arrives.
     */
    private val barcode = StringBuilder()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(binding) {
            // With the new UI the back button is drawn in Compose and follows the theme manager's
            // flows, recomposing when the colours, semantic scheme or typography change; otherwise
            // the classic kiosk button is labelled and used.
            if (redcat.isNewUiApplied()) {
                tsKioskButtonBack.gone()
                composeView.setContent {
                    val colorScheme by themeManager.colorScheme.collectAsState()
                    val semanticScheme by themeManager.semanticScheme.collectAsState()
                    val typography by themeManager.themeTypography.collectAsState()
                    ZenmetecTheme(colorScheme, semanticScheme, typography) {
                        BackButtonView(redcat) { finish() }
                    }
                }
            } else {
                composeView.gone()
                tsKioskButtonBack.text = redcat.getTranslation(RedcatLanguage.BACK)
                tsKioskButtonBack.setOnClickListener { finish() }
            }
        }
        // The activity is the lifecycle owner, so login states arrive only while it is active.
        viewModel.redcatLoginState.observe(this) { onLoginState(it) }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Only key-down events are read, so each key press adds one character; key-up events go
        // straight to the default handling.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Keeps only ASCII letters and digits of what the scanner typed.
                val memberId = barcode.toString().replace(Regex("[^A-Za-z0-9]"), "")
                // The buffer is emptied on every ENTER, even when the filter leaves nothing, so a
                // bad scan never carries into the next one; for example, "AB 12-3" gives "AB123",
                // while "--" gives an empty id and is dropped.
                barcode.clear()
                if (memberId.isNotEmpty()) onMemberScanned(memberId)
                // Returning true consumes ENTER so it does not reach the focused view.
                return true
            }
            val character = event.unicodeChar
            // Keys with no printable character, such as shift, report 0 and are skipped.
            if (character != 0) barcode.append(character.toChar())
        }
        return super.dispatchKeyEvent(event)
    }

    private fun onMemberScanned(memberId: String) {
        // Earning mode sets no login state here; the activity finishes only on a Success state.
        if (redcat.mode == RedcatMode.REDEEM) {
            askPassword(memberId)
        } else {
            viewModel.saveRedcatMemberId(memberId)
        }
    }

    private fun askPassword(memberId: String) {
        val dialogBinding = DialogRedcatPasswordBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).create()
        with(dialogBinding) {
            tvTitle.text = redcat.getTranslation(RedcatLanguage.ENTER_PASSWORD)
            btnSubmit.text = redcat.getTranslation(RedcatLanguage.SUBMIT_PASSWORD)
            tvErrorMessage.gone()
            btnSubmit.setOnClickListener {
                // The dialog closes before the login starts, and the password is sent as typed,
                // even when it is empty; each scan builds a new dialog.
                dialog.dismiss()
                viewModel.doRedcatLogin(memberId, etPassword.text.toString())
            }
        }
        dialog.show()
    }

    private fun onLoginState(state: RedcatLoginState) {
        when (state) {
            // The login runs behind the scanner screen; nothing changes while it loads.
            is RedcatLoginState.Loading -> Unit

            is RedcatLoginState.Success -> {
                setResult(Activity.RESULT_OK)
                // Finishing here returns RESULT_OK to the caller; a failure never sets a result.
                finish()
            }

            is RedcatLoginState.Failure -> RedcatAlertDialog.newInstance(
                redcat.getTranslation(RedcatLanguage.LOGIN_ERROR),
                state.exception.message ?: redcat.getTranslation(RedcatLanguage.ERROR_MESSAGE)
            ).show(supportFragmentManager, null)
        }
    }
}
