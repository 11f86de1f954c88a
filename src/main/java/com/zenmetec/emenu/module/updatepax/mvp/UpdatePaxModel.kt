/*
 * Data side of the pax dialog: it stores the chosen guest count in preferences and builds the
 * server request to change it. The request reads the table number, local server URL and merchant
 * key from the same preferences. The table number, translator and style accessors used by the
 * presenter come from BaseModel.
 */
package com.zenmetec.emenu.module.updatepax.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.ZenmeTecResponse
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity
import io.reactivex.Observable

class UpdatePaxModel(
    private val activity: UpdatePaxDialogActivity,
    private val preferences: AppsPreferences,
    database: SQLiteDatabase,
    private val authService: AppCoreService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {
    private val tableDish = TableDish(database, preferences)

    fun savePaxNumber(pax: Int) {
        preferences.pax = pax
    }

    fun updatePax(pax: Int): Observable<ZenmeTecResponse<Any>> {
        // The path is appended with no separator, so localServerUrl must end in a slash for
        // change_pax to become its own segment.
        val url = "${preferences.localServerUrl}change_pax"
        // The pax is sent as text, so a value of 4 goes out as "4".
        return authService.updatePax(url, preferences.tableNo, pax.toString(), preferences.merchantKey)
    }
}
