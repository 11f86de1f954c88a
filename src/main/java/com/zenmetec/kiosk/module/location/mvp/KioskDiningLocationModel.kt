/*
 * Gives the dining-location screen its data. Languages come from the language table, logo and icon
 * paths from the dynamic UI table, and mode, printer, branding and language settings from
 * preferences. Saving a language both updates preferences and logs an analytics event. The
 * presenter reads through these methods and does not touch the tables or preferences itself.
 */
package com.zenmetec.kiosk.module.location.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.ChangeLanguage
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableLanguage
import com.zenmetec.core.repository.entity.LanguageEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.location.KioskDiningLocationActivity

class KioskDiningLocationModel(
    private val activity: KioskDiningLocationActivity,
    private val preferences: AppsPreferences,
    val database: SQLiteDatabase,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Both table helpers wrap the same injected database handle.
     */
    private val tableLanguage = TableLanguage(database)
    private val dynamicUiModel = TableDynamicUI(database)

    fun loadAllLanguages(): List<LanguageEntity> {
        return tableLanguage.getAllLanguage()
    }

    fun loadLangCode(): String {
        return preferences.appLanguage
    }

    // app mode 3 with kiosk mode 1 is the kiosk queue setup
    fun isKioskQueueMode() = preferences.appMode == AppMode.KIOSK.preferenceCode && preferences.kioskMode == KioskMode.QUEUE.preferenceCode

    fun saveSelectedLanguage(languageCode: String) {
        // The old code is captured before it is overwritten, so the analytics event can record
        // both the previous and the new language.
        val preLangCode = preferences.appLanguage
        preferences.appLanguage = languageCode
        val changeLanguageEvent = ChangeLanguage.generateParams(preferences, preLangCode, languageCode, "Dining Location Page")
        getTabAnalytics().logEvent(changeLanguageEvent)
    }

    fun getSelectedPrinter() = preferences.printerSetting

    fun getSelectedPrinterTarget() = preferences.printerTarget

    /**
     * Looks up the image row by key and turns its file name into a URI string. Returns null when
     * the row has no image name, and the two icon getters below work the same way.
     */
    fun getLogo(): String? {
        return dynamicUiModel.getImage("kiosk_android_logo_big_color").imageName?.toZenmeTecUriFile(activity)
    }

    fun getDineInIcon(): String? {
        return dynamicUiModel.getImage("kiosk_android_dine_in").imageName?.toZenmeTecUriFile(activity)
    }

    fun getTakeAwayIcon(): String? {
        return dynamicUiModel.getImage("kiosk_android_takeaway").imageName?.toZenmeTecUriFile(activity)
    }

    fun getAppPreferences() = preferences

    fun hidePoweredbyZenmetecImage() = preferences.hidePoweredbyZenmetecImage

    /**
     * Clears per-customer state in preferences. The presenter calls this on every resume.
     */
    fun resetUserState() {
        preferences.resetUserState()
    }
}
