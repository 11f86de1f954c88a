/*
 * Holds one immutable snapshot of the dining-option screen's settings. Every field has a default,
 * so an empty instance can be built before any data has loaded.
 */
package com.zenmetec.intro.presentation.diningoption

import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.intro.domain.model.Language

data class DiningOptionState(
    val storeImage: DynamicAsset = DynamicAsset(),
    val languageList: List<Language> = listOf(),
    val appLanguage: String = "",
    val appMode: Int = 1,
    val kioskMode: Int = 1,
    val hidePoweredByZenmetec: Boolean = false,
    val diningOptions: Int = 3,
    val skipLogin: Boolean = false,
    val dineInIcon: String = "",
    val takeAwayIcon: String = ""
)
