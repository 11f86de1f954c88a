/*
 * Gives the QR scanner presenter its translator and style manager by passing the preferences,
 * language, style and analytics services up to BaseModel, whose getUITranslator and
 * getUIStyleManager the presenter calls.
 */
package com.zenmetec.kiosk.module.qrscanner.mvp

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences

class QrScannerModel(
    private val preferences: AppsPreferences,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableDynamicUI: TableDynamicUI = styleManager.dynamicUI

}
