/*
 * Shows a switch that lets the customer pay an order with loyalty points, and keeps the switch,
 * the stored point redemption and a listener in step. On construction the view loads the active
 * profile and any stored redemption on the IO dispatcher, then initUi sets the switch from that
 * state. setOrderItems and updateProfile later supply new items or a new balance and rerun initUi.
 * Every toggle rechecks the items through isRedeemable, which also refreshes the point total shown
 * in the title. Turning the switch on saves a fresh redemption through saveOrderItems, turning it
 * off removes stored redemptions, and the listener receives the new state with the matching action
 * label.
 */
package com.zenmetec.android.redcat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.DialogFragment
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.databinding.ViewRedcatPointBinding
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.android.redcat.screen.alert.RedcatAlertDialog
import com.zenmetec.android.redcat.util.exception.ActiveVoucherExistException
import com.zenmetec.android.redcat.util.exception.InsufficientBalanceException
import com.zenmetec.android.redcat.util.exception.NonRedeemableItemException
import com.zenmetec.android.redcat.util.exception.PointRedeemedException
import com.zenmetec.android.redcat.util.exception.VoucherNotFoundException
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.stylemanager.StyleManagerContract
import com.zenmetec.stylemanager.constant.ThemeKey
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Runs its coroutines on the main thread under one Job, so UI updates after each IO call need no
 * thread switch and pending work stops together.
 */
internal class RedcatPointView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CoroutineScope, KoinComponent {

    internal val redcat: ZenmetecRedcat by inject()
    internal val dispatcher: DispatcherProviderContract by inject()
    private val styleManager: StyleManagerContract by inject()

    /**
     * True while a saved redemption is taken to match the current items; set by the switch
     * listener, init, setOrderItems and initUi, and read by initUi to decide whether to recheck.
     */
    internal var isRedeemed: Boolean = false
    private var redcatProfileDto: RedcatProfileDto? = null
    /**
     * Sum of point times quantity over the items; set by isRedeemable and setOrderItems and only
     * displayed by initUi, so it keeps its old value while the items are empty.
     */
    private var totalPointToRedeem: Int = 0

    /**
     * Starts as the stored redemption rows loaded in init and is replaced by setOrderItems;
     * isRedeemable and saveOrderItems both read it.
     */
    private var orderItems = arrayListOf<RedcatOrderItemDto>()

    private val job = Job()

    private val binding: ViewRedcatPointBinding = ViewRedcatPointBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Translated once at construction; the listener gets the confirm-order label when points are
     * off and the pay-with-point label when on.
     */
    private val actionConfirmOrder = redcat.getTranslation(RedcatLanguage.CONFIRM_ORDER)
    private val actionPayWithPoint = redcat.getTranslation(RedcatLanguage.PAY_WITH_POINT)

    init {
        // Setting isChecked in code also calls this listener when the state changes, so initUi
        // unchecking the switch re-enters the off branch below with isRedeemed already false.
        binding.switchRedeem.setOnCheckedChangeListener { buttonView, isChecked ->
            val redeemableState = isRedeemable()

            if (isChecked) {
                val exception = redeemableState.exceptionOrNull()
                if (exception == null) {
                    // A success of false means the item list is empty, and then nothing is saved.
                    if (redeemableState.getOrThrow()) {
                        launch {
                            val isSaved = withContext(dispatcher.io()) {
                                saveOrderItems()
                            }

                            if (isSaved.isSuccess) {
                                // The save runs off the main thread; if the switch was turned off
                                // meanwhile, the redemption just saved is removed and the listener
                                // is not called.
                                if (!binding.switchRedeem.isChecked) {
                                    withContext(dispatcher.io()) {
                                        redcat.removeAllPointRedemption()
                                    }
                                    return@launch
                                }
                                isRedeemed = true
                                listener?.onRedeemChange(isRedeemed, actionPayWithPoint)
                            } else {
                                isRedeemed = false
                                isSaved.exceptionOrNull()?.let { showAlert(it as Exception) }
                                // With isRedeemed false, initUi unchecks the switch.
                                initUi()
                            }
                        }
                    }
                } else {
                    // Checking is refused: the alert explains why, the listener hears off only if
                    // points were on before, and initUi forces the switch back off.
                    showAlert(exception as Exception)
                    if (isRedeemed) {
                        listener?.onRedeemChange(false, actionConfirmOrder)
                    }
                    isRedeemed = false
                    initUi()
                }
            } else {
                // Turning off an active redemption shows an alert only when the items are no
                // longer redeemable; a redeemable state stays silent.
                if (isRedeemed) {
                    redeemableState.onSuccess {

                    }.onFailure {
                        showAlert(it as Exception)
                    }
                }

                isRedeemed = false

                // Drop any stored point redemption and tell the listener only if something was removed
                launch {
                    var isDeleted = false

                    withContext(dispatcher.io()) {
                        val savedOrders = redcat.getAllRedcatOrderByRedeemPoint()
                        if (savedOrders.isNotEmpty()) {
                            redcat.removeAllPointRedemption()
                            isDeleted = true
                        }
                    }

                    if (isDeleted) {
                        listener?.onRedeemChange(false, actionConfirmOrder)
                    }
                }
            }
        }

        // The thumb is tinted with the primary color and the track with the inactive color
        // whatever the switch state; SRC_ATOP keeps each drawable's shape and replaces its color.
        val inactiveColor = styleManager.getColor(ThemeKey.INACTIVE_BUTTON_BACKGROUND_COLOR)
        val primaryColor = styleManager.getColor(ThemeKey.REDCAT_PRIMARY_BACKGROUND_COLOR)
        binding.switchRedeem.thumbDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                primaryColor,
                BlendModeCompat.SRC_ATOP
            )
        binding.switchRedeem.trackDrawable.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                inactiveColor,
                BlendModeCompat.SRC_ATOP
            )

        launch {
            redcatProfileDto = withContext(dispatcher.io()) {
                redcat.getActiveProfile()
            }

            // Without a profile the stored redemption is not loaded, so orderItems stays empty and
            // isRedeemed stays false.
            if (redcatProfileDto == null) {
                initUi()
            } else {
                val redemptions = withContext(dispatcher.io()) {
                    redcat.getAllRedcatOrderByRedeemPoint()
                }

                orderItems.clear()
                orderItems.addAll(redemptions)
                // Any stored redemption row counts as redeemed; initUi then rechecks it against
                // the profile balance.
                isRedeemed = redemptions.isNotEmpty()

                initUi()
            }
        }
    }

    internal fun initUi() {
        binding.tvPromoTitle.text = String.format(
            redcat.getTranslation(RedcatLanguage.POINT_REDEEM_BALANCE_FORMAT),
            totalPointToRedeem
        )

        // A redemption taken as active is revalidated; if the balance no longer covers it or an
        // item has no points, the stored redemption is dropped in the background and the switch is
        // turned off.
        if (isRedeemed) {
            val redeemableState = isRedeemable()
            val exception = redeemableState.exceptionOrNull()
            if (exception == null) {
                isRedeemed = redeemableState.getOrThrow()
                binding.switchRedeem.isChecked = isRedeemed
            } else {
                isRedeemed = false
                launch {
                    withContext(dispatcher.io()) {
                        redcat.removeAllPointRedemption()
                    }
                }
                binding.switchRedeem.isChecked = false
            }
        } else {
            binding.switchRedeem.isChecked = false
        }
    }

    // Recomputes the point total and checks the balance and that every item can be paid with points
    private fun isRedeemable(): Result<Boolean>{
        // Empty items return success(false) before the total is recomputed.
        if (orderItems.isEmpty()) {
            return Result.success(false)
        } else {
            val invalidItem = orderItems.find {
                it.redcatPoint == null
            }

            // Items without points add 0, so the total alone cannot reject them; the invalid item
            // check below does.
            totalPointToRedeem = orderItems.sumOf {
                (it.redcatPoint ?: 0) * it.qty
            }

            // Balance is tested before items without points, so insufficient balance wins.
            // Example: items 2 × 150 and 1 × 100 total 400, and a profile with 350 points fails
            // here. With no profile the balance counts as 0.
            if (this.totalPointToRedeem > (redcatProfileDto?.point ?: 0)) {
                return Result.failure(InsufficientBalanceException())
            } else if (invalidItem != null) {
                return Result.failure(NonRedeemableItemException(invalidItem.name))
            } else {
                return Result.success(true)
            }


        }
    }

    // Replaces any previous redemption with the current order items
    private suspend fun saveOrderItems(): Result<Boolean> {
        // Called on the IO dispatcher; the old redemption is removed before the check, so a failed
        // check leaves nothing stored.
        redcat.removeAllPointRedemption()
        val redeemable = isRedeemable()
        return redeemable.fold(
            onSuccess = {
                if (it) {
                    // The result of the redeem call is returned as it is, so its failure reaches
                    // the switch listener's alert.
                    redcat.reedeemRedcatPoint(orderItems)
                } else {
                    Result.success(it)
                }
            },
            onFailure = {
                Result.failure(it)
            }
        )
    }

    /**
     * Maps each known exception to a translated title and message, with a generic error for
     * anything else, and formats the voucher code or item name into the message. The view's
     * context must be an AppCompatActivity, or the cast throws ClassCastException.
     */
    internal fun showAlert(ex: Exception) {
        val title: String
        val message: String

        when (ex) {
            is InsufficientBalanceException -> {
                title = redcat.getTranslation(RedcatLanguage.ERROR_INSUFFICIENT_BALANCE_TITLE)
                message = redcat.getTranslation(RedcatLanguage.ERROR_INSUFFICIENT_BALANCE_MESSAGE)
            }

            is PointRedeemedException -> {
                title = redcat.getTranslation(RedcatLanguage.VOUCHER_POINT_REDEEMED_TITLE)
                message = redcat.getTranslation(RedcatLanguage.VOUCHER_POINT_REDEEMED_MESSAGE)
            }

            is ActiveVoucherExistException -> {
                title = redcat.getTranslation(RedcatLanguage.VOUCHER_ACTIVE_IS_EXIST_TITLE)
                message = redcat.getTranslation(RedcatLanguage.VOUCHER_ACTIVE_IS_EXIST_MESSAGE)
            }

            is VoucherNotFoundException -> {
                title = redcat.getTranslation(RedcatLanguage.VOUCHER_NOT_FOUND_TITLE)
                message = String.format(
                    redcat.getTranslation(RedcatLanguage.VOUCHER_NOT_FOUND_MESSAGE),
                    ex.voucherCode
                )
            }

            is NonRedeemableItemException -> {
                title = redcat.getTranslation(RedcatLanguage.NON_REDEEMABLE_ITEM_IS_EXIST_TITLE)
                message = String.format(
                    redcat.getTranslation(RedcatLanguage.NON_REDEEMABLE_ITEM_IS_EXIST_MESSAGE),
                    ex.itemName
                )
            }


            else -> {
                title = redcat.getTranslation(RedcatLanguage.ERROR_TITLE)
                message = redcat.getTranslation(RedcatLanguage.ERROR_MESSAGE)
            }
        }

        val alertDialog: DialogFragment = RedcatAlertDialog.newInstance(
            title,
            message
        )
        alertDialog.show((context as AppCompatActivity).supportFragmentManager, null)
    }

    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels every coroutine launched from this view, including pending saves and deletes.
        job.cancel()
    }

    interface Listener {
        /**
         * Receives the new redeemed state and the label for the order action.
         */
        fun onRedeemChange(isRedeemed: Boolean, actionLabel: String)
    }

    private var listener: Listener? = null

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }


    fun setOrderItems(orderItems: List<RedcatOrderItemDto>) {
        launch {
            // Ignored until the profile has loaded and when the list is empty, so the earlier
            // items stay in place.
            if (redcatProfileDto == null || orderItems.isEmpty()) return@launch

            this@RedcatPointView.orderItems.clear()

            val redemptionItems = withContext(dispatcher.io()) {
                redcat.getAllRedcatOrderByRedeemPoint()
            }

            // Already redeemed when the stored redemption covers exactly these orders
            isRedeemed = orderItems.map { it.orderId } == redemptionItems.map { it.orderId }

            this@RedcatPointView.orderItems.clear()
            this@RedcatPointView.orderItems.addAll(orderItems)
            totalPointToRedeem = orderItems.sumOf {
                (it.redcatPoint ?: 0) * it.qty
            }

            // initUi rechecks the new items and drops the stored redemption if they no longer
            // qualify.
            initUi()
        }
    }

    /**
     * Accepts null; with no profile the balance counts as 0, so initUi drops an active redemption
     * that has a positive total.
     */
    fun updateProfile(redcatProfileDto: RedcatProfileDto?) {
        this.redcatProfileDto = redcatProfileDto
        initUi()
    }
}
