/*
 * Lists the member's vouchers in two RedcatVoucherAdapter lists, one for the available vouchers
 * and one for the single applied voucher. Every user action goes to the voucher view model
 * together with the order ids from the launching intent. Results come back as VoucherState through
 * vouchersLiveData and drive the lists, the applied section and the error alerts. Launch it
 * through start, which stores the order ids where orderIds reads them.
 */
package com.zenmetec.android.redcat.screen.vouchers

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.databinding.ActivityVoucherListBinding
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.screen.alert.RedcatAlertDialog
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherItemListener
import com.zenmetec.android.redcat.screen.vouchers.contract.RedcatVoucherViewModelContract
import com.zenmetec.android.redcat.screen.vouchers.contract.VoucherState
import com.zenmetec.android.redcat.util.exception.ActiveVoucherExistException
import com.zenmetec.android.redcat.util.exception.PointRedeemedException
import com.zenmetec.android.redcat.util.exception.VoucherNotFoundException
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's vouchers: redeem one from the list or by its code, or remove the applied one. The
 * order ids tell whether points are already redeemed on the order, which rules out a voucher.
 */
class RedcatVoucherListActivity : AppCompatActivity() {

    private val redcat: ZenmetecRedcat by inject()
    private val viewModel: RedcatVoucherViewModelContract by viewModel<RedcatVoucherViewModel>()

    private lateinit var binding: ActivityVoucherListBinding

    /**
     * The ids are read from the intent on every use; when the extra is missing, an empty list is
     * passed on.
     */
    private val orderIds: List<String>
        get() = intent.getStringArrayListExtra(KEY_ORDER_IDS).orEmpty()

    /**
     * The adapter is built lazily on first use in initUi; a click on an available row redeems that
     * voucher against the current order ids.
     */
    private val availableAdapter by lazy {
        RedcatVoucherAdapter(redcat, false, object : RedcatVoucherItemListener {
            override fun onItemRedeemed(data: RedcatCouponDto) = viewModel.redeemVoucher(data, orderIds)
        })
    }

    /**
     * The applied row's button, labelled Remove, resets the voucher code instead of redeeming.
     */
    private val appliedAdapter by lazy {
        RedcatVoucherAdapter(redcat, true, object : RedcatVoucherItemListener {
            override fun onItemRedeemed(data: RedcatCouponDto) = viewModel.resetVoucherCode()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initUi()
        // The observer is attached before loadVouchers, so the first result reaches adapters that
        // are already set on their lists.
        viewModel.vouchersLiveData.observe(this) { onVoucherState(it) }
        viewModel.loadVouchers()
    }

    private fun initUi() = with(binding) {
        tvTitle.text = redcat.getTranslation(RedcatLanguage.VOUCHER_TITLE)
        tvAppliedVoucher.text = redcat.getTranslation(RedcatLanguage.VOUCHER_APPLIED)
        etVoucherCode.hint = redcat.getTranslation(RedcatLanguage.VOUCHER_CODE)
        btnRedeem.text = redcat.getTranslation(RedcatLanguage.REDEEM)
        btnContinue.text = redcat.getTranslation(RedcatLanguage.CONTINUE)
        rvAvailableVoucher.adapter = availableAdapter
        rvAppliedVoucher.adapter = appliedAdapter
        // The applied section stays hidden until a voucher is redeemed.
        linAppliedVouchers.gone()
        imgBack.setOnClickListener { finish() }
        btnContinue.setOnClickListener { finish() }
        btnClear.setOnClickListener { etVoucherCode.text.clear() }
        btnRedeem.setOnClickListener {
            // Surrounding spaces are trimmed, and a blank code sends nothing.
            val code = etVoucherCode.text.toString().trim()
            if (code.isNotEmpty()) viewModel.applyVoucherCode(code, orderIds)
        }
    }

    private fun onVoucherState(state: VoucherState) = with(binding) {
        when (state) {
            is VoucherState.VouchersLoaded -> {
                availableAdapter.setVouchers(state.vouchers)
                // The count is the size of the loaded list, so three vouchers fill the format with
                // 3.
                tvAvailableVoucher.text =
                    String.format(redcat.getTranslation(RedcatLanguage.VOUCHER_AVAILABLE), state.vouchers.size)
            }

            is VoucherState.VoucherRedeemSuccess -> {
                // Only the newly redeemed voucher is shown as applied; the available list is left
                // as it was.
                appliedAdapter.setVouchers(listOf(state.voucherRedeemed))
                linAppliedVouchers.visible()
                etVoucherCode.text.clear()
            }

            is VoucherState.VoucherCodeReset -> {
                appliedAdapter.setVouchers(emptyList())
                linAppliedVouchers.gone()
                // After a removal the available list is fetched again.
                viewModel.loadVouchers()
            }

            is VoucherState.VoucherRedeemFailed -> showAlert(state.exception)
        }
    }

    private fun showAlert(ex: Exception) {
        // Known voucher failures get their own title and message; VoucherNotFoundException puts
        // the entered code into the message, and any other exception falls back to the generic
        // error text.
        val (title, message) = when (ex) {
            is PointRedeemedException -> redcat.getTranslation(RedcatLanguage.VOUCHER_POINT_REDEEMED_TITLE) to
                redcat.getTranslation(RedcatLanguage.VOUCHER_POINT_REDEEMED_MESSAGE)

            is ActiveVoucherExistException -> redcat.getTranslation(RedcatLanguage.VOUCHER_ACTIVE_IS_EXIST_TITLE) to
                redcat.getTranslation(RedcatLanguage.VOUCHER_ACTIVE_IS_EXIST_MESSAGE)

            is VoucherNotFoundException -> redcat.getTranslation(RedcatLanguage.VOUCHER_NOT_FOUND_TITLE) to
                String.format(redcat.getTranslation(RedcatLanguage.VOUCHER_NOT_FOUND_MESSAGE), ex.voucherCode)

            else -> redcat.getTranslation(RedcatLanguage.ERROR_TITLE) to
                redcat.getTranslation(RedcatLanguage.ERROR_MESSAGE)
        }
        RedcatAlertDialog.newInstance(title, message).show(supportFragmentManager, null)
    }

    companion object {
        private const val KEY_ORDER_IDS = "order_ids"

        /**
         * The ids must be an ArrayList because that is the type putStringArrayListExtra takes.
         */
        fun start(context: Context, orderIds: ArrayList<String>) {
            context.startActivity(
                Intent(context, RedcatVoucherListActivity::class.java).putStringArrayListExtra(KEY_ORDER_IDS, orderIds)
            )
        }
    }
}
