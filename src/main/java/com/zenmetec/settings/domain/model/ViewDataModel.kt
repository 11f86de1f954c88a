/*
 * Groups view display flags, a category view mode and session timing values into one flat, mutable
 * record. Every field is a required constructor argument with no default, so each caller must
 * supply all twenty-two values.
 */
package com.zenmetec.settings.domain.model

/**
 * As a data class, equals and hashCode compare all twenty-two fields, and copy() can change one
 * setting while keeping the rest.
 */
data class ViewDataModel(
    // View Settings
    var specialRequest: Boolean,
    var showItemCartInReco: Boolean,
    var hidePopularTags: Boolean,
    var hideLanguageSearchInHome: Boolean,
    var allowGuestLogin: Boolean,
    var skipLogin: Boolean,
    var showRestaurantLogo: Boolean,
    var hidePoweredbyZenmetecImage: Boolean,
    var categoryViewMode: Int,
    var cardViewMode: Boolean,
    var twoViewItemRecommendation: Boolean,
    var showMatchPercentage: Boolean,
    var overrideItemSequenceByAI: Boolean,
    var showSkuNameInCustomizationPage: Boolean,
    var overrideSkuSequence: Boolean,
    var firstSkuHighlighted: Boolean,
    var showSkuUpgrade: Boolean,
    var multiRowCustomization: Boolean,
    var singleRowCustomization: Boolean,
    // Setting Session
    var sessionTimeOut: Int,
    var timeoutBeforeStartOver: Int,
    var confirmSkuChange: Boolean
)
