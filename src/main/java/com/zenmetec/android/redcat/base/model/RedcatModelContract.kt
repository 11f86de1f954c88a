package com.zenmetec.android.redcat.base.model

import com.zenmetec.android.redcat.service.response.CouponBalanceResponse
import com.zenmetec.android.redcat.service.response.LoginResponse
import com.zenmetec.android.redcat.service.response.ProfileResponse
import com.zenmetec.network.base.NetworkResult

/**
 * Interface to handle communication between api call and database call .
 * Handle the saving call is only for saveUserProfile , saveCouponBalance .
 */
internal interface RedcatModelContract {

  /**
   * Performs the network call only; the caller decides whether to persist the profile.
   */
  suspend fun loginByMemberId(
    memberId: String,
    password: String
  ): NetworkResult<LoginResponse>

  /**
   * The token may be null and is stored together with the profile.
   */
  suspend fun saveUserProfile(profile: ProfileResponse, token: String?)

  /**
   * Depends on a profile saved earlier for its member number.
   */
  suspend fun getCouponBalance(): NetworkResult<CouponBalanceResponse>

  suspend fun saveCouponBalance(data: CouponBalanceResponse)
}
