/*
 * Holds one set of feature values as a mutable data class: every property is a var, so callers can
 * change fields in place, while equality, hashing and copy() take all of them into account.
 */
package com.zenmetec.settings.domain.model

import com.zenmetec.core.constant.settingconstants.KioskMode

/**
 * Only speedMode, kioskMode and isShowDishTag have defaults, with kioskMode falling back to the
 * preference code of KioskMode.QUEUE; every other field must be passed.
 */
data class FeaturesDataModel(
    var countryCode: String,
    var countryId: Int,

    // Mode & Options
    var appMode: Int,
    var diningOptions: Int,
    var recommendationModule: Int,
    var quickAdditionMode: Boolean,
    var speedMode: Boolean = false,
    var manualPromoEntry: Boolean,
    var defaultOrderTypeId: Boolean,

    // Logging, Analytics & Data Refresh
    var enableMasterDataLog: Boolean,
    var refreshInterval: Int,
    var enableAI: Boolean,
    var sendAnalyticsData: Boolean,
    var kioskMode: Int = KioskMode.QUEUE.preferenceCode,
    var buzzerNumberOption: Int,

    // Input Options
    var askCustomerName: Boolean,
    var foodCourt: Boolean,

    // Charges Options
    var takeAwayChargeId: String,
    var takeAwayChargeMultiplier: Float,
    var hideTakeAwayItem: Boolean,
    var plasticBagId: String,
    var performReset: Boolean,
    var skipStockoutValidation: Boolean,
    var isShowDishTag: Boolean = false
)
