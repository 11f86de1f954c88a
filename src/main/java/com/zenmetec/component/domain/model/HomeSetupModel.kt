/*
 * Holds home-screen setup values as one mutable value object with no logic of its own.
 */
package com.zenmetec.component.domain.model

/**
 * Only categoryViewMode has a default (0), so callers must supply every other argument, and every
 * property is a var that can change after construction.
 */
data class HomeSetupModel(
    var countryCode: String,
    var diningOptions: Int,
    var orderType: Int,
    var categoryViewMode: Int = 0,
    var showLogo: Boolean,
    var hideSearchAndLanguage: Boolean,
    var isGuestMode: Boolean,
    var phoneNumber: String,
    var appLanguage: String,
    var isSpecialRequest: Boolean,
    var sessionTimeOut: Int,
    var timeOutDialogCount: Int,
    var takeAwayChargeId: Long,
    var hideTakeAwayItem: Boolean,
    var takeAwayChargeMultiplier: Double,
    var isRestrictedQty: Boolean,
    var skipLogin: Boolean,
    var isRedcatEnabled: Boolean,
    var confirmSkuChange: Boolean,
    var showSkuNameInCustomizationPage: Boolean,
    var isShowDishTag: Boolean
)
