/*
 * Saves an order cart through AddToOrderCart, flagging it as a take away charge order when its
 * dish id equals the configured takeAwayChargeId. isFromDetail and isFromEdit are instance state
 * set by setAdditionalParam. They are passed to every later build until set again.
 */
package com.zenmetec.home.domain.usecase

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.usecase.AddToOrderCart
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlin.Result

class ValidateAndAddOrderToCart @Inject constructor(
    private val settingsPreferences: SettingsPreferences,
    private val addToOrderCart: AddToOrderCart,
) : SuspendUseCase<OrderCart, Long>() {
    private var isFromDetail: Boolean = false
    private var isFromEdit: Boolean = false

    fun setAdditionalParam(isFromDetail: Boolean, isFromEdit: Boolean) =
        this.apply {
            this.isFromDetail = isFromDetail
            this.isFromEdit = isFromEdit
        }


    override suspend fun build(params: OrderCart): Result<Long> = safelyRun {

        // A cart without a dish compares as -1L, and an id that isn't a number as 0L; e.g.
        // takeAwayChargeId "42" with dish id 42 sets the flag.
        val newParam = if (settingsPreferences.takeAwayChargeId.isNotEmpty() && (params.dish?.dishId ?: -1L) == (settingsPreferences.takeAwayChargeId.toLongOrNull() ?: 0L)
        ) {
            params.copy(
                orderAction = params.orderAction.apply {
                    takeAwayChargeOrder = true
                }
            )
        } else {
            params
        }
        addToOrderCart.execute(
            newParam,
            isFromDetail = isFromDetail,
            isFromEdit = isFromEdit,
        )
    }
}
