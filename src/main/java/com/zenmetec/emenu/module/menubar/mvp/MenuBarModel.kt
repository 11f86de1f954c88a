/*
 * Holds the menu bar's dependencies and passes the preferences, language, style and analytics
 * objects on to BaseModel. The presenter reads appsPreferences straight from this public property,
 * and gets the translator and style manager through methods that MenuBarModel inherits from
 * BaseModel, since it declares none of its own.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.menubar.MenuBarFragment

class MenuBarModel(
    val appsPreferences: AppsPreferences,
    private val database: SQLiteDatabase,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val styleManager: StyleManager,
    private val zenmeTecAnalytics: ZenmeTecAnalytics,
    private val authService: AppCoreService,
    private val fragment: MenuBarFragment
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

}
