/*
 * Builds the home-screen setup from values stored in settings preferences, inside safelyRun, and
 * returns it as a Result. Most fields are copied as they are. A few are derived: the country code
 * falls back to an index lookup, the dining option falls back to the old stored value, customer
 * presence and Redcat mode come from numeric checks, and the take-away item id is parsed from
 * text.
 */
package com.zenmetec.component.domain.usecase

import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.core.constant.settingconstants.DiningOptions
import com.zenmetec.core.constant.settingconstants.SettingConstants
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.usecase.safelyRun
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject

class GetHomeSetup
@Inject
constructor(private val settingsPreferences: SettingsPreferences) :
    SuspendUseCase<SuspendUseCase.None, HomeSetupModel>() {

    override suspend fun build(param: None): Result<HomeSetupModel> {
        return safelyRun {
            // An empty stored country code makes the code use the code of the Country found at
            // index countryId.
            val countryCode = settingsPreferences.countryCode.ifEmpty {
                SettingConstants.Country.getCountryByIndex(settingsPreferences.countryId).code
            }

            // Convert old dining option to new dining option based on firestore mapping
            // If the new dining option is not set, then convert from the old dining option
            val diningOption =
                settingsPreferences.diningOptions.let {
                    // -1 marks an unset new option. For example, with diningOptions -1, the result
                    // is DiningOptions.getFirestoreValue(diningOptionOld). With diningOptions 2,
                    // the result stays 2.
                    if (it == -1) {
                        // get new dining option based on the old dining option
                        DiningOptions.getFirestoreValue(settingsPreferences.diningOptionOld)
                    } else {
                        it
                    }
                }

            val orderType = settingsPreferences.orderType
            val categoryViewMode = settingsPreferences.categoryViewMode
            val showRestaurantImage = settingsPreferences.showRestoImageInHomepage
            val hideLanguageSearch = settingsPreferences.hideLanguageSearchInHome
            // A customerId of -1 means no customer is set, so isNoCustomer is true only for
            // exactly -1.
            val isNoCustomer = settingsPreferences.customerId == -1
            val customerPhone = settingsPreferences.customerPhone
            val appLanguage = settingsPreferences.appLanguage
            val specialRequest = settingsPreferences.specialRequest
            val timeoutSession = settingsPreferences.timeoutSession
            val timeoutDialogCount = settingsPreferences.timeoutDialogCount
            // Stored as text: "42" becomes 42L, while an empty or non-numeric string becomes 0L
            // instead of throwing.
            val takeAwayItemId = settingsPreferences.takeAwayChargeId.toLongOrNull() ?: 0L
            val takeAwayChargeMultiplier = settingsPreferences.takeAwayChargeMultiplier
            val hideTakeAwayItem = settingsPreferences.hideTakeAwayItem
            val restrictedPromoQty = settingsPreferences.restrictedPromoQty
            val isSkipLogin = settingsPreferences.skipLogin
            // Any positive redcatMode enables Redcat, and 0 or a negative value disables it.
            val isRedcatMode = settingsPreferences.redcatMode > 0
            val confirmSkuChange = settingsPreferences.confirmSkuChange
            val showSkuNameInCustomizationPage =
                settingsPreferences.showSkuNameInCustomizationPage
            val showDishTag = settingsPreferences.isShowDishTag

            // The first thirteen arguments are positional and must follow HomeSetupModel's
            // parameter order. The rest are named.
            HomeSetupModel(
                countryCode,
                diningOption,
                orderType,
                categoryViewMode,
                showRestaurantImage,
                hideLanguageSearch,
                isNoCustomer,
                customerPhone,
                appLanguage,
                specialRequest,
                timeoutSession,
                timeoutDialogCount,
                takeAwayItemId,
                hideTakeAwayItem = hideTakeAwayItem,
                takeAwayChargeMultiplier = takeAwayChargeMultiplier.toDouble(),
                isRestrictedQty = restrictedPromoQty,
                skipLogin = isSkipLogin,
                isRedcatEnabled = isRedcatMode,
                confirmSkuChange = confirmSkuChange,
                showSkuNameInCustomizationPage = showSkuNameInCustomizationPage,
                isShowDishTag = showDishTag
            )
        }
    }
}
