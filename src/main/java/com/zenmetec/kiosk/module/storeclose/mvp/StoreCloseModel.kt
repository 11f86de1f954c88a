/*
 * Store-close model that hands its services to BaseModel and also keeps the preferences itself so
 * it can expose the terminal id read from AppsPreferences.
 */
package com.zenmetec.kiosk.module.storeclose.mvp

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences

class StoreCloseModel(
    private val appsPreferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    fun getTerminalId() = appsPreferences.terminalId

}
