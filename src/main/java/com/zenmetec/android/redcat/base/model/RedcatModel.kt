/*
 * Calls the Redcat service and writes its answers to the local DAO. The login and coupon-balance
 * calls build the URL from the configured environment and send the merchant key. Both run inside
 * redcatSafeApiCall on the IO dispatcher, which yields a NetworkResult. The balance request reads
 * the member number from the stored profile, so it uses a profile saved earlier through
 * saveUserProfile.
 */
package com.zenmetec.android.redcat.base.model

import com.zenmetec.android.redcat.base.RedcatConfig
import com.zenmetec.android.redcat.constant.RedcatUrl
import com.zenmetec.android.redcat.database.dao.RedcatDao
import com.zenmetec.android.redcat.database.entity.BalanceEntity
import com.zenmetec.android.redcat.database.entity.CouponEntity
import com.zenmetec.android.redcat.database.entity.ProfileEntity
import com.zenmetec.android.redcat.service.RedcatService
import com.zenmetec.android.redcat.service.request.CouponBalanceRequest
import com.zenmetec.android.redcat.service.request.LoginRequest
import com.zenmetec.android.redcat.service.response.CouponBalanceResponse
import com.zenmetec.android.redcat.service.response.LoginResponse
import com.zenmetec.android.redcat.service.response.ProfileResponse
import com.zenmetec.android.redcat.util.redcatSafeApiCall
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.network.base.NetworkResult

import kotlinx.coroutines.withContext

/**
 * Impl of [RedcatModelContract]
 * Handle the call of api and store into the database
 */
internal class RedcatModel(
  private val dispatcherProvider: DispatcherProviderContract,
  private val redcatConfig: RedcatConfig,
  internal val redcatDao: RedcatDao,
  internal val service: RedcatService
) : RedcatModelContract {

  override suspend fun loginByMemberId(
    memberId: String,
    password: String
  ): NetworkResult<LoginResponse> {
    val environment = redcatConfig.appEnvironment
    val merchantKey = redcatConfig.merchantKey
    return redcatSafeApiCall(dispatcherProvider.io()) {
      service.redcatMemberLogin(
        RedcatUrl.getFullUrl(environment),
        LoginRequest(
          merchantKey = merchantKey,
          memberId = memberId,
          password = password
        )
      )
    }
  }

  override suspend fun saveUserProfile(profile: ProfileResponse, token: String?) {
    withContext(dispatcherProvider.io()) {
      redcatDao.saveProfile(ProfileEntity().apply {
        // The entity starts empty and is filled from the response and the token before it is
        // saved, and the token may be null.
        setFromProfileResponse(profile, token)
      })
    }
  }

  override suspend fun getCouponBalance(): NetworkResult<CouponBalanceResponse> {
    val merchantKey = redcatConfig.merchantKey
    val environment = redcatConfig.appEnvironment
    // With no stored profile or a null memberNo, orEmpty supplies an empty id and the request is
    // still made.
    val memberId = redcatDao.getProfile()?.memberNo.orEmpty()

    return redcatSafeApiCall(dispatcherProvider.io()) {
      service.getCouponBalance(
        RedcatUrl.getFullUrl(environment),
        CouponBalanceRequest(
          merchantKey = merchantKey,
          memberId = memberId
        )
      )
    }
  }

  override suspend fun saveCouponBalance(data: CouponBalanceResponse) {
    withContext(dispatcherProvider.io()) {
      // A null data or balance leaves balanceEntity null, so the balance write below is skipped.
      val balanceEntity = data.data?.balance?.let {
        BalanceEntity().apply {
          setFromBalanceResponse(it)
        }
      }
      // A null coupon list skips the coupon write, while an empty list is still passed to
      // saveCoupon.
      val couponEntity = data.data?.coupon?.map {
        CouponEntity().apply {
          setFromCouponsResponse(it)
        }
      }

      couponEntity?.let {
        // saveCoupon takes a MutableList, so the mapped read-only list is copied with
        // toMutableList.
        redcatDao.saveCoupon(it.toMutableList())
      }

      balanceEntity?.let {
        redcatDao.saveBalance(it)
      }
    }
  }
}
