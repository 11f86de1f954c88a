/*
 * Supplies the table picker presenter with what the fragment's arguments hold under "menuHeader",
 * while language, style and analytics access come through BaseModel. Three database table helpers
 * are built over the injected SQLiteDatabase when the model is created.
 */
package com.zenmetec.emenu.module.tablemanagement.fragment.mvp

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableMenuHeader
import com.zenmetec.core.repository.database.TableRestaurantSetting
import com.zenmetec.core.repository.database.TableRestaurantTable
import com.zenmetec.core.repository.entity.MenuHeaderEntity
import com.zenmetec.core.repository.service.TableManagementService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.module.tablemanagement.fragment.TablePickerFragment

class TablePickerModel(private val fragment: TablePickerFragment,
                       private val appsPreferences: AppsPreferences,
                       private val database: SQLiteDatabase,
                       private val service: TableManagementService,
                       zenmeTecLanguage: ZenmeTecLanguage,
                       styleManager: StyleManager,
                       zenmeTecAnalytics: ZenmeTecAnalytics) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableRestaurantSetting: TableRestaurantSetting = TableRestaurantSetting(database)
    private val tableMenuHeader: TableMenuHeader = TableMenuHeader(database)
    private val tableRestaurantTable: TableRestaurantTable = TableRestaurantTable(database)

    /**
     * Returns null when the fragment has no arguments or no "menuHeader" entry, and the view then
     * keeps its empty table list.
     */
    fun loadFromIntent(): MenuHeaderEntity? {
        return fragment.arguments?.getParcelable("menuHeader")
    }

    /**
     * Reads the parcel afresh on each call. It yields 0 when the arguments or the parcel are
     * missing, and the cast throws if another type is stored under that key.
     */
    fun getMenuHeaderId(): Int {
        return (fragment.arguments?.getParcelable("menuHeader") as MenuHeaderEntity?)?.menuHeaderId ?: 0
    }

}
