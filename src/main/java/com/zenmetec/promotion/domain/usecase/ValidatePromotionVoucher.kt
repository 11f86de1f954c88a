/*
 * Validates a promo code as a flow. It first decides whether the customer counts as new, with
 * guests always treated as not new. It then requests the voucher with that flag, stores it as the
 * active voucher and passes it on to payment-method validation. HTTP failures from either request
 * are mapped by the two private helpers into Throwables whose messages name the failure, and any
 * other failure becomes "ERROR". Both helpers only ever throw, so an HTTP error always ends the
 * flow instead of emitting a value.
 */
package com.zenmetec.promotion.domain.usecase

import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.domain.model.PromotionVoucher
import com.zenmetec.promotion.domain.repository.PromotionPreference
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import org.json.JSONObject
import retrofit2.HttpException

class ValidatePromotionVoucher @Inject constructor(private val promotionRepository: PromotionRepository, private val promotionPreference: PromotionPreference, private val validatePromoWithPaymentMethod: ValidatePromoWithPaymentMethod): FlowUseCase<String, PromotionVoucher>() {
    override suspend fun rebuild(promoCode: String): Flow<PromotionVoucher> {
        return (if(promotionRepository.isGuestCustomer())
            flowOf(false)
        else
            promotionRepository.isNewCustomer().catch { error ->
                if(error is HttpException)
                    // On a 403 this replaces the stored header token but still fails the flow with
                    // UNAUTHORIZED; the request is not retried.
                    refreshTokenOnGetCustInfo(error)
                else
                    throw Throwable("ERROR")
            })
        .flatMapMerge { isNewCustomer ->
            promotionRepository.requestPromotionVoucher(promoCode, isNewCustomer)
                .map { voucher ->
                    promotionPreference.setActivePromotionVoucher(voucher)
                    voucher
                }.catch { error ->
                    if(error is HttpException)
                        errorOnGetVoucher(error)
                    else
                        throw Throwable("ERROR")
                }
        }.flatMapMerge {
            // The flow returned by ValidatePromoWithPaymentMethod for each voucher becomes the
            // result of this use case.
            validatePromoWithPaymentMethod.rebuild(it)
        }
    }

    private suspend fun FlowCollector<PromotionVoucher>.errorOnGetVoucher(error: HttpException) {
        // The messages thrown inside are plain Throwables, not Exceptions, so this catch does not
        // replace them; it only turns parse errors and failures of the token request into "ERROR".
        try {
            // A missing body gives an empty string, which JSONObject rejects, so that case ends as
            // "ERROR".
            val errorMsg = JSONObject(error.response()?.errorBody()?.string() ?: "")
            val hasResponseCode = errorMsg.has("responseCode")
            val hasHttpStatusString = errorMsg.has("httpStatus")

            // responseCode is checked before httpStatus, so a body with both fields is mapped by
            // responseCode alone, and any unlisted code becomes "INVALID".
            if(hasResponseCode) {
                if(errorMsg.getString("responseCode") == "voucher_usage_limit_reached") {
                    throw Throwable("USAGE_LIMIT_REACHED")
                } else if(errorMsg.getString("responseCode") == "validation_not_valid_app_type") {
                    throw Throwable("NOT_VALID_APP_TYPE")
                } else if(errorMsg.getString("responseCode") == "validation_not_valid_order_type") {
                    throw Throwable("NOT_VALID_ORDER_TYPE")
                } else if(errorMsg.getString("responseCode") == "validation_not_valid_customer_login") {
                    throw Throwable("NOT_VALID_CUSTOMER")
                } else {
                    throw Throwable("INVALID")
                }
            } else if(hasHttpStatusString) {
                // Only UNAUTHORIZED refreshes the token: the environment mode selects the app
                // environment, a new header token is requested and stored, then UNAUTHORIZED is
                // thrown.
                if(errorMsg.getString("httpStatus") == "UNAUTHORIZED") {
                    val envMode = promotionRepository.getEnvironmentMode()
                    val appEnv = AppEnvironment.getAppEnvironment(envMode)
                    val newToken = promotionRepository.requestPromotionHeaderToken(appEnv)
                    promotionPreference.setPromotionHeaderToken(newToken)
                    throw Throwable("UNAUTHORIZED")
                } else {
                    throw Throwable("INVALID")
                }
            } else {
                throw Throwable("INVALID")
            }
        } catch (e: Exception) {
            throw Throwable("ERROR")
        }
    }

    private suspend fun FlowCollector<Boolean>.refreshTokenOnGetCustInfo(error: HttpException) {
        try {
            val errorMsg = JSONObject(error.response()?.errorBody()?.string() ?: "")
            val hasStatus = errorMsg.has("status")

            if(hasStatus) {
                // Here the status is numeric; only 403 triggers the same refresh, while any other
                // value or a missing field gives "INVALID".
                if(errorMsg.getInt("status") == 403) {
                    val envMode = promotionRepository.getEnvironmentMode()
                    val appEnv = AppEnvironment.getAppEnvironment(envMode)
                    val newToken = promotionRepository.requestPromotionHeaderToken(appEnv)
                    promotionPreference.setPromotionHeaderToken(newToken)
                    throw Throwable("UNAUTHORIZED")
                } else {
                    throw Throwable("INVALID")
                }
            } else {
                throw Throwable("INVALID")
            }
        } catch (e: Exception) {
            throw Throwable("ERROR")
        }
    }
}
