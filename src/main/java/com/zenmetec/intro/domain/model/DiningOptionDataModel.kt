/*
 * Settings record whose defaults fill in omitted fields; appLanguage is the only field that can
 * change after construction.
 */
package com.zenmetec.intro.domain.model

data class DiningOptionDataModel(
    var appLanguage: String = "en",
    val appMode: Int = 1,
    val kioskMode: Int = 1,
    val hidePoweredByZenmetec: Boolean = false,
    val diningOptions: Int = 3,
    val skipLogin: Boolean = false
)
