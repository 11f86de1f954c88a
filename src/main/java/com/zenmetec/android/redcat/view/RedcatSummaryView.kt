/*
 * Shows a loyalty summary card in one of three states, chosen by whether a profile has been
 * supplied and by the mode of the injected redcat object. The constructor inflates the layout,
 * wires the button and runs initUi, which fills in the texts, background and styles. Calling
 * setRedcatData stores a new profile and reruns initUi so the card redraws. The button reads the
 * stored profile and the mode when it is clicked. Detaching from the window clears the binding,
 * profile and listener.
 */
package com.zenmetec.android.redcat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.constant.RedcatUi
import com.zenmetec.android.redcat.databinding.ViewRedcatSummaryWidgetBinding
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.android.redcat.screen.vouchers.RedcatVoucherListActivity
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.stylemanager.StyleManagerContract
import com.zenmetec.stylemanager.constant.ThemeKey
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RedcatSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    /**
     * Callbacks supplied by the host; orderIds is read only when the button opens the voucher
     * list.
     */
    interface Listener {
        val orderIds: List<String>

        fun goToQRScannerPage()
        fun removeMembership()
    }

    private var listener: Listener? = null

    private var redcatProfileDto: RedcatProfileDto? = null
    
    private val redcat: ZenmetecRedcat by inject()
    private val styleManager: StyleManagerContract by inject()

    /**
     * Nullable so onDetachedFromWindow can drop it; once it is null, initUi does nothing, and
     * setRedcatData only stores the profile.
     */
    private var binding: ViewRedcatSummaryWidgetBinding? = null

    init {
        binding = ViewRedcatSummaryWidgetBinding.inflate(
            LayoutInflater.from(context), this, true
        ).apply {
            btnAction.setOnClickListener {
                // With no profile the button goes to scanning; in earning mode it removes the
                // membership; in any other mode it opens the voucher list.
                if (redcatProfileDto == null) {
                    listener?.goToQRScannerPage()
                } else {
                    if (redcat.mode == RedcatMode.EARNING) {
                        listener?.removeMembership()
                    } else {
                        val orderIds = ArrayList<String>()
                        // The ids are copied into a new list; with no listener set, the list
                        // passed on is empty.
                        orderIds.addAll(listener?.orderIds ?: listOf())
                        RedcatVoucherListActivity.start(context, orderIds)
                    }
                }
            }
        }
        // The profile is still null here, so the first draw is the scan-membership state.
        initUi()
    }

    private fun initUi() {
        binding?.run {
            tvTitle.text = redcat.getTranslation(RedcatLanguage.SUMMARY_LOYALTY_POINT)
            if (redcatProfileDto == null) {
                tvSubTitle.text = redcat.getTranslation(RedcatLanguage.SUMMARY_GET_REWARDS)
                btnAction.text = redcat.getTranslation(RedcatLanguage.SUMMARY_SCAN_MEMBERSHIP)
                tvExpiryDate.gone()
            } else {
                // Earning mode replaces the title set above and shows the member id, or "N/A" when
                // it is missing.
                if (redcat.mode == RedcatMode.EARNING) {
                    tvTitle.text = redcat.getTranslation(RedcatLanguage.MEMBERSHIP_ID)
                    btnAction.text = redcat.getTranslation(RedcatLanguage.MEMBERSHIP_REMOVE)
                    tvSubTitle.text = redcatProfileDto?.memberId ?: "N/A"
                    tvExpiryDate.gone()
                } else {
                    // The translated text is used as the format pattern; a missing point count
                    // shows 0, and a missing expiry date shows "N/A".
                    tvSubTitle.text = String.format(redcat.getTranslation(RedcatLanguage.SUMMARY_POINTS), redcatProfileDto?.point ?: 0)
                    btnAction.text = redcat.getTranslation(RedcatLanguage.SUMMARY_EXPLORE_REWARDS)
                    tvExpiryDate.text = String.format(redcat.getTranslation(RedcatLanguage.EXPIRY_DATE), redcatProfileDto?.expiryDate ?: "N/A")
                    tvExpiryDate.visible()
                }
            }

            // dynamic ui
            redcat.getDynamicUi(context, RedcatUi.SUMMARY_BACKGROUND)?.let {
                // Loaded only when a dynamic image is returned; otherwise the layout's own
                // background stays.
                Glide.with(this@RedcatSummaryView).load(it).into(imgBackground)
            }

            // set style
            styleManager.applyStyle(
                tvTitle, false,
                ThemeKey.PRIMARY_FONT_SIZE_BASE, ThemeKey.LIGHT_TEXT_COLOR, ThemeKey.PRIMARY_FONT_FACE_BOLD
            )
            styleManager.applyStyle(
                tvSubTitle, false,
                ThemeKey.PRIMARY_FONT_SIZE_XL, ThemeKey.LIGHT_TEXT_COLOR, ThemeKey.PRIMARY_FONT_FACE_BOLD
            )
            // Unlike the text views, the button takes the redcat primary colour and one extra size
            // key.
            styleManager.applyStyle(
                btnAction, false,
                ThemeKey.PRIMARY_FONT_SIZE_BASE, ThemeKey.REDCAT_PRIMARY_COLOR, ThemeKey.PRIMARY_FONT_FACE_BOLD, ThemeKey.PRIMARY_FONT_SIZE_BASE
            )
            styleManager.applyStyle(
                tvExpiryDate, false,
                ThemeKey.PRIMARY_FONT_SIZE_SM, ThemeKey.LIGHT_TEXT_COLOR, ThemeKey.PRIMARY_FONT_FACE_BOLD
            )
        }
    }

    /**
     * Clearing these drops references to the listener and data after the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
        redcatProfileDto = null
        listener = null
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Passing null returns the card to the scan-membership state.
     */
    fun setRedcatData(redcatProfileDto: RedcatProfileDto?) {
        this.redcatProfileDto = redcatProfileDto
        initUi()
    }
}
