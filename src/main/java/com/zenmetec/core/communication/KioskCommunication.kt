/*
 * Fills in BaseCommunicationService's settings for the kiosk from injected sources. Environment,
 * merchant key and enterprise flag come from CorePreferences, the email URL comes from
 * ApiCoreConstant keyed by the environment's value, and translations come from ZenmeTecLanguage.
 */
package com.zenmetec.core.communication

import com.zenmetec.core.constant.ApiCoreConstant
import android.content.SharedPreferences
import com.zenmetec.common.constant.AppEnvironment
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.common.util.preference.CorePreferences
import com.zenmetec.communication.BaseCommunicationService
import com.zenmetec.communication.constant.CommunicationServiceLanguage
import com.zenmetec.communication.service.CommunicationServiceApi
import com.zenmetec.core.language.ZenmeTecLanguage

/**
 * Only preference, languageManager and apiCoreConstant are kept as properties; the dispatcher,
 * SharedPreferences and API service go straight to BaseCommunicationService.
 */
class KioskCommunication(private val preference: CorePreferences,
                         private val languageManager: ZenmeTecLanguage,
                         dispatcher: DispatcherProviderContract,
                         sharedPreferences: SharedPreferences,
                         communicationServiceApi: CommunicationServiceApi,
                         private val apiCoreConstant: ApiCoreConstant) : BaseCommunicationService(dispatcher, communicationServiceApi, sharedPreferences) {

    /**
     * Recomputed on every read from the stored environment's value, so a change of environment in
     * preferences is picked up without rebuilding this object.
     */
    override val emailUrl: String?
        get() = apiCoreConstant.getCommunicationUrl(preference.getAppEnvironment().value)

    override val appEnvironment: AppEnvironment
        get() = preference.getAppEnvironment()

    override val merchantKey: String
        get() = preference.getAppMerchantKey()

    /**
     * Passes both the key's lookup name and its default text to ZenmeTecLanguage.
     */
    override fun getTranslation(key: CommunicationServiceLanguage): String =
            languageManager.getTranslation(key.key, key.default)

    override val isEnterpriseMerchant: Boolean
        get() = preference.isEnterpriseMerchant()

}
