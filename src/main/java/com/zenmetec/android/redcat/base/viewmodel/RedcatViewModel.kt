/*
 * Runs a member login for a screen and reports each outcome through one LiveData of
 * RedcatLoginState. doRedcatLogin posts Loading(true) and logs in through the model. For an active
 * member it saves the profile and token, then loadBalanceCoupon fetches and saves the coupon
 * balance and posts Success or Failure. Loading(false) is posted last. saveRedcatMemberId makes no
 * network call. All fetching and storage go through the model, and this class only orders those
 * calls and turns their results into states.
 */
package com.zenmetec.android.redcat.base.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.android.redcat.base.model.RedcatModelContract
import com.zenmetec.android.redcat.exception.RedcatBalanceException
import com.zenmetec.android.redcat.exception.RedcatLoginException
import com.zenmetec.android.redcat.service.response.ProfileResponse
import com.zenmetec.android.redcat.state.RedcatLoginState
import com.zenmetec.network.base.NetworkResult

import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The constructor is internal, so only code in this module can build it and supply the model.
 */
class RedcatViewModel internal constructor(private val model: RedcatModelContract) : ViewModel(),
    RedcatViewModelContract {

    /**
     * Written only inside viewModelScope coroutines, which run on the main thread as setValue
     * requires.
     */
    private val _redcatLoginState = MutableLiveData<RedcatLoginState>()

    override val redcatLoginState: LiveData<RedcatLoginState>
        get() = _redcatLoginState

    /**
     * Must run only after the profile is saved, because its Success carries that profile. A
     * balance error still gives Failure, although the profile and token were already saved.
     */
    private suspend fun loadBalanceCoupon(
        profile: ProfileResponse,
    ) {
        val couponBalanceResourceResponse = model.getCouponBalance()
        if (couponBalanceResourceResponse is NetworkResult.Success) {
            model.saveCouponBalance(couponBalanceResourceResponse.data)
            _redcatLoginState.value =
                RedcatLoginState.Success(
                    profile = profile
                )
        } else if (couponBalanceResourceResponse is NetworkResult.Error) {
            Timber.e(couponBalanceResourceResponse.exception, "Error when get coupon balance")
            _redcatLoginState.value =
                RedcatLoginState.Failure(
                    RedcatBalanceException(
                        couponBalanceResourceResponse.code,
                        couponBalanceResourceResponse.message
                    )
                )
        }
    }

    override fun doRedcatLogin(
        memberId: String,
        password: String,
    ) {
        viewModelScope.launch {
            _redcatLoginState.value = RedcatLoginState.Loading(true)
            // Suspends until the model answers, and Loading(true) is already set while it waits.
            val loginResourceResponse = model.loginByMemberId(memberId = memberId, password = password)
            if (loginResourceResponse is NetworkResult.Success) {
                // A null profile or a null active flag counts as inactive, so either ends in the
                // Failure with code "0".
                if (loginResourceResponse.data.data?.active == true) {
                    model.saveUserProfile(
                        profile = loginResourceResponse.data.data!!,
                        loginResourceResponse.data.token
                    )
                    // The final Success or Failure for an active member is decided inside
                    // loadBalanceCoupon.
                    loadBalanceCoupon(loginResourceResponse.data.data!!)
                } else {
                    _redcatLoginState.value =
                        RedcatLoginState.Failure(
                            RedcatLoginException(
                                code = "0",
                                "This user is inactive"
                            )
                        )
                }
            } else if (loginResourceResponse is NetworkResult.Error) {
                Timber.e(loginResourceResponse.exception, "Error when do member login")
                _redcatLoginState.value =
                    RedcatLoginState.Failure(
                        RedcatLoginException(
                            loginResourceResponse.code,
                            loginResourceResponse.message
                        )
                    )
            }
            // Runs after every branch, so observers get Success or Failure and then
            // Loading(false). A result that is neither Success nor Error only switches loading on
            // and off.
            _redcatLoginState.value = RedcatLoginState.Loading(false)
        }
    }

    override fun saveRedcatMemberId(memberId: String) {
        viewModelScope.launch {
            val profile = ProfileResponse(
                memberNo = memberId
            )
            // Saves a profile holding only the member number, with no token, and reports Success
            // without any network call.
            model.saveUserProfile(profile, null)
            _redcatLoginState.value = RedcatLoginState.Success(profile)
        }
    }

}
