/*
 * Declares the public Redcat entry point: read-only mode and environment, flows that stream
 * profile and order state, suspend calls that fetch or clear the active profile, voucher and point
 * redemptions, and non-suspending lookups for UI text and translations.
 */
package com.zenmetec.android.redcat

import android.content.Context

import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.constant.RedcatUi
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.android.redcat.state.RedcatOrderState
import com.zenmetec.common.constant.AppEnvironment

import kotlinx.coroutines.flow.Flow

public interface ZenmetecRedcat {

  public val mode: RedcatMode

  public val environment: AppEnvironment

  /**
   * Returned as a Flow, so collectors may see successive values over time, and a null profile is
   * allowed as an element.
   */
  public fun observeRedcatProfile(): Flow<RedcatProfileDto?>

  public fun observeRedcatOrder(): Flow<RedcatOrderState>

  public fun isNewUiApplied(): Boolean

  public suspend fun getActiveProfile(): RedcatProfileDto?

  public suspend fun getActiveVoucher(): RedcatCouponDto?

  public suspend fun getReceiptLabel(): Pair<String, String>?

  public suspend fun reset()

  public suspend fun removeActiveVoucher()

  public suspend fun removeAllPointRedemption()
  /**
   * Unlike the suspend calls, this and getTranslation are plain functions that can be called
   * outside a coroutine, and this one may return null.
   */
  public fun getDynamicUi(context: Context, ui: RedcatUi): String?

  public suspend fun reedeemRedcatPoint(orderItems: List<RedcatOrderItemDto>): Result<Boolean>

  public suspend fun getRedeemedPoint(skuId: Int): Int?

  public suspend fun getAllRedcatOrderItemsByOrderId(orderItems: List<String>): List<RedcatOrderItemDto>

  public suspend fun getAllRedcatOrderByRedeemPoint(): List<RedcatOrderItemDto>

  public fun getTranslation(key: RedcatLanguage): String
}
