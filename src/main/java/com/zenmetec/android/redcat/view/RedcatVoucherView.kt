/*
 * Shows either a prompt to add a voucher or the applied voucher with its discount, and lets the
 * user browse vouchers or remove the applied one. setActiveVoucher stores the coupon and reruns
 * initUi, which resets the texts, visibility, click handlers and styling every time. The host
 * supplies a Listener that provides order ids for the voucher list screen and is told when a
 * voucher is removed. Removal runs as a coroutine on the main dispatcher, under a Job that is
 * cancelled when the view detaches.
 */
package com.zenmetec.android.redcat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.databinding.ViewRedcatVoucherBinding
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.screen.vouchers.RedcatVoucherListActivity
import com.zenmetec.android.redcat.util.formatCouponView
import com.zenmetec.android.redcat.util.margin
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.invisible
import com.zenmetec.common.util.ext.visible
import com.zenmetec.stylemanager.StyleManagerContract
import com.zenmetec.stylemanager.constant.ThemeKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RedcatVoucherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope, KoinComponent {

    internal val redcat by inject<ZenmetecRedcat>()
    private val styleManager by inject<StyleManagerContract>()
    /**
     * The init block below calls initUi, so binding and activeVoucher must be declared above it:
     * Kotlin runs initializers in declaration order.
     */
    private val binding = ViewRedcatVoucherBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Parent of every coroutine launched here. Once onDetachedFromWindow cancels it, any later
     * launch in this scope is cancelled before it starts.
     */
    private val job = Job()
    private var activeVoucher: RedcatCouponDto? = null

    internal var listener: Listener? = null

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    init {
        initUi()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel()
    }

    fun setActiveVoucher(activeVoucher: RedcatCouponDto?) {
        this.activeVoucher = activeVoucher
        initUi()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Runs at construction and on each setActiveVoucher call, and replaces the previous click
     * listeners each time.
     */
    private fun initUi() = with(binding) {
        if (activeVoucher == null) {
            tvPromoTitle.text = redcat.getTranslation(RedcatLanguage.VOUCHER_ADD)
            btnExploreVoucher.text = redcat.getTranslation(RedcatLanguage.SUMMARY_EXPLORE_REWARDS)
            btnExploreVoucher.visible()
            btnRemove.gone()
        } else {
            val voucherValue = activeVoucher?.value?.let {
                it.formatCouponView()
            }
            // Discount type 1 is a percentage, anything else a cash amount
            val voucherValueFormat = if (activeVoucher?.discountType == 1) {
                String.format(redcat.getTranslation(RedcatLanguage.DISCOUNT_PERCENT), voucherValue)
            } else {
                String.format(redcat.getTranslation(RedcatLanguage.DISCOUNT_CASH), voucherValue)
            }
            // The title joins the coupon name and the filled-in discount template, separated by a
            // dash.
            tvPromoTitle.text = "${activeVoucher?.name} - $voucherValueFormat"
            btnExploreVoucher.gone()
            btnRemove.visible()
        }
        btnExploreVoucher.setOnClickListener {
            val orderIds = arrayListOf<String>()
            // If no listener is set, the list screen opens with an empty order id list.
            orderIds.addAll(listener?.getOrderIds() ?: emptyList())
            RedcatVoucherListActivity.start(
                context,
                orderIds
            )
        }
        btnRemove.setOnClickListener {
            // Removing a voucher does not clear activeVoucher here. The display changes only when
            // setActiveVoucher is called again. If the view detaches first, the listener is not
            // notified.
            launch {
                redcat.removeActiveVoucher()
                listener?.onActiveVoucherChange(null)
            }
        }

        // With a voucher, the title gets 16 horizontal margin units and a primary-colour
        // background. Without one, the margins are zero and the background is invisible but still
        // takes up its space.
        if (activeVoucher != null) {
            containerTitle.margin(16f, 0f, 16f, 0f)
            styleManager.applyStyle(viewBackground, false, ThemeKey.REDCAT_PRIMARY_COLOR)
            styleManager.applyStyle(tvPromoTitle, false, ThemeKey.LIGHT_TEXT_COLOR)
            viewBackground.visible()
        } else {
            containerTitle.margin(0f, 0f, 0f, 0f)
            styleManager.applyStyle(tvPromoTitle, false, ThemeKey.LIGHT_TEXT_COLOR)
            viewBackground.invisible()
        }

        // This is applied in both states, even when the explore button is gone.
        styleManager.applyStyle(
            btnExploreVoucher,
            false,
            ThemeKey.INACTIVE_BUTTON_BACKGROUND_COLOR,
            ThemeKey.PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
            ThemeKey.PRIMARY_FONT_FACE_BOLD,
            ThemeKey.PRIMARY_FONT_SIZE_SM,
            ThemeKey.INACTIVE_BUTTON_FONT_COLOR,
            ThemeKey.PRIMARY_BUTTON_SELECTED_FONT_COLOR
        )
    }

    interface Listener {
        fun onActiveVoucherChange(activeVoucher: RedcatCouponDto?)
        fun getOrderIds(): List<String>
    }
}
