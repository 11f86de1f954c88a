/*
 * Fetches promotion data for the kiosk by combining stored settings with remote calls. Each
 * network method first looks up an endpoint URL in remote config, using the environment mode
 * mapped to a RemoteConfigEnv. When that lookup returns Error, it falls back to a PromotionUtil
 * default, then calls PromotionApiService. isNewCustomer and requestPromotionVoucher return cold
 * flows that emit one value per collection. Both send the bearer token read from
 * PromotionPreference when the flow is collected. A customer id of -1 marks a guest.
 */
package com.zenmetec.promotion.data.repository

import com.zenmetec.core.constant.settingconstants.AppEnvironment
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.promotion.PromotionRepository
import com.zenmetec.promotion.data.source.remote.PromotionApiService
import com.zenmetec.promotion.domain.model.PromotionVoucher
import com.zenmetec.promotion.domain.repository.PromotionPreference
import com.zenmetec.promotion.domain.util.PromotionUtil
import com.zenmetec.remoteconfigmanager.RemoteConfigManager
import com.zenmetec.remoteconfigmanager.constant.RemoteConfigEnv
import com.zenmetec.remoteconfigmanager.state.RemoteConfigState
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException

class PromotionRepositoryImpl @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val settingsPreferences: SettingsPreferences,
    private val promotionPreference: PromotionPreference,
    private val promotionApiService: PromotionApiService
) : PromotionRepository {

    override suspend fun getEnvironmentMode(): Int {
        return settingsPreferences.environmentMode
    }

    override fun getTerminalId(): String {
        return settingsPreferences.terminalId
    }

    override fun isGuestCustomer(): Boolean {
        // The -1 sentinel is the same one requestPromotionVoucher uses to decide its isCustomer
        // flag.
        return settingsPreferences.customerId == -1
    }

    override fun isKioskQueueMode(): Boolean {
        return settingsPreferences.kioskMode == KioskMode.QUEUE.preferenceCode
    }

    /**
     * Nothing runs until the flow is collected. Each collection repeats the config lookup and the
     * request. Exceptions from the API call are not caught here, so they reach the collector.
     */
    override suspend fun isNewCustomer(): Flow<Boolean> = flow {
        // The stored integer is turned into an AppEnvironment value, so the when below matches
        // named modes.
        val currentEnvironmentMode = AppEnvironment.getAppEnvironment(getEnvironmentMode())
        val environmentConfig =
            remoteConfigManager.getEnvironmentDataConfig(
                kClass = String::class,
                key = "url_customer_order_info",
                remoteConfigEnv = when (currentEnvironmentMode) {
                    AppEnvironment.PROD -> {
                        RemoteConfigEnv.PRODUCTION
                    }

                    AppEnvironment.STAGGING -> {
                        RemoteConfigEnv.STAGING
                    }

                    AppEnvironment.DEVELOPMENT -> {
                        RemoteConfigEnv.DEVELOPMENT
                    }

                    AppEnvironment.UAT -> {
                        RemoteConfigEnv.UAT
                    }

                    // SANDBOX reads the production config entry, not a sandbox one.
                    AppEnvironment.SANDBOX -> {
                        RemoteConfigEnv.PRODUCTION
                    }

                    else -> {
                        // Any mode not listed above uses the development config entry.
                        RemoteConfigEnv.DEVELOPMENT
                    }
                }
            )
        // This when has no else branch, yet it is used as a value. That compiles only because
        // Success and Error cover every RemoteConfigState.
        val customerStatusUrl = when (environmentConfig) {
            is RemoteConfigState.Success -> {
                environmentConfig.data
            }

            is RemoteConfigState.Error -> {
                // The fallback is chosen from the same environment mode, so config failure still
                // targets the matching environment.
                PromotionUtil.getCustomerStatusUrl(currentEnvironmentMode)
            }
        }
        // The header token is read fresh on each collection. Updating the stored token therefore
        // affects later requests without rebuilding the flow.
        val customerStatusResponse = promotionApiService.getCustomerStatus(
            url = customerStatusUrl,
            token = "Bearer ${promotionPreference.getPromotionHeaderToken()}",
            merchantKey = settingsPreferences.merchantKey,
            customerId = settingsPreferences.customerId
        )
        emit(customerStatusResponse.data)
    }


    /**
     * Unlike the flows, this takes the environment from the caller instead of reading
     * settingsPreferences. It matches the raw Int against the AppEnvironment constants without
     * calling getAppEnvironment.
     */
    override suspend fun requestPromotionHeaderToken(@AppEnvironment environment: Int): String {
        return try {
            val environmentConfigState =
                remoteConfigManager.getEnvironmentDataConfig(
                    kClass = String::class,
                    key = "url_kiosk_token",
                    remoteConfigEnv = when (environment) {
                        AppEnvironment.PROD -> {
                            RemoteConfigEnv.PRODUCTION
                        }

                        AppEnvironment.STAGGING -> {
                            RemoteConfigEnv.STAGING
                        }

                        AppEnvironment.DEVELOPMENT -> {
                            RemoteConfigEnv.DEVELOPMENT
                        }

                        AppEnvironment.UAT -> {
                            RemoteConfigEnv.UAT
                        }

                        AppEnvironment.SANDBOX -> {
                            RemoteConfigEnv.PRODUCTION
                        }

                        else -> {
                            RemoteConfigEnv.DEVELOPMENT
                        }
                    }
                )
            val headerUrl = when (environmentConfigState) {
                is RemoteConfigState.Success -> {
                    environmentConfigState.data
                }

                is RemoteConfigState.Error -> {
                    PromotionUtil.getDefaultKioskTokenUrl(environment)
                }
            }
            val kioskTokenResponse = promotionApiService.getKioskToken(url = headerUrl)
            // This return exits the function directly from inside the try expression.
            return kioskTokenResponse.data.token
        } catch (httpException: HttpException) {
            // Only HttpException is caught, so an error status yields an empty string. Other
            // failures, such as connection errors, still propagate to the caller.
            return String()
        }
    }

    /**
     * The caller supplies isNewCustomer, typically from collecting isNewCustomer first. This
     * method does not compute it.
     */
    override suspend fun requestPromotionVoucher(
        promotionId: String,
        isNewCustomer: Boolean
    ): Flow<PromotionVoucher> = flow {
        val currentEnvironmentMode = AppEnvironment.getAppEnvironment(getEnvironmentMode())
        val environmentConfigState =
            remoteConfigManager.getEnvironmentDataConfig(
                kClass = String::class,
                key = "url_promotion_voucher",
                remoteConfigEnv = when (currentEnvironmentMode) {
                    AppEnvironment.PROD -> {
                        RemoteConfigEnv.PRODUCTION
                    }

                    AppEnvironment.STAGGING -> {
                        RemoteConfigEnv.STAGING
                    }

                    AppEnvironment.DEVELOPMENT -> {
                        RemoteConfigEnv.DEVELOPMENT
                    }

                    AppEnvironment.UAT -> {
                        RemoteConfigEnv.UAT
                    }

                    AppEnvironment.SANDBOX -> {
                        RemoteConfigEnv.PRODUCTION
                    }

                    else -> {
                        RemoteConfigEnv.DEVELOPMENT
                    }
                }
            )
        // The config value is treated as a base URL with the id and "voucher" appended. For
        // example, base B and promotionId 42 give B/42/voucher.
        val headerUrl = when (environmentConfigState) {
            is RemoteConfigState.Success -> {
                "${environmentConfigState.data}/$promotionId/voucher"
            }

            is RemoteConfigState.Error -> {
                // The fallback builds its URL from the id as well, so both branches target the
                // same promotion.
                PromotionUtil.getDefaultPromotionVoucherUrl(currentEnvironmentMode, promotionId)
            }
        }
        // The request carries two customer flags. newCustomer is passed through unchanged.
        // isCustomer is 1 for any id other than -1 and 0 for a guest.
        val promotionVoucherResponse =
            promotionApiService.getPromotionVoucherDetail(
                url = headerUrl,
                token = "Bearer ${promotionPreference.getPromotionHeaderToken()}",
                merchantKey = settingsPreferences.merchantKey,
                orderTypeId = settingsPreferences.orderType,
                customerId = settingsPreferences.customerId,
                newCustomer = isNewCustomer,
                isCustomer = if (settingsPreferences.customerId != -1) 1 else 0
            )
        // Only the data field of the response is emitted, and once per collection.
        emit(promotionVoucherResponse.data)
    }

}
