/*
 * Reads table-management data from the local SQLite database for the presenter. It gives the
 * restaurant name from the settings row, and the menu headers (sections) with the tables that
 * belong to each one. All three table helpers share the one database passed in. Language, style,
 * preferences and analytics go to BaseModel.
 */
package com.zenmetec.emenu.module.tablemanagement.mvp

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

class TableManagementModel(
    appsPreferences: AppsPreferences,
    database: SQLiteDatabase,
    service: TableManagementService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableRestaurantSetting = TableRestaurantSetting(database)
    private val tableMenuHeader = TableMenuHeader(database)
    private val tableRestaurantTable = TableRestaurantTable(database)

    fun getRestaurantName(): String {
        val restaurantName = tableRestaurantSetting.getRestaurantSetting().restaurantName
        // A null name becomes an empty string, so callers always get non-null text.
        if (restaurantName == null) {
            return ""
        } else {
            return restaurantName
        }
    }

    fun getSections(): List<MenuHeaderEntity> {
        val lstMenuHeader = tableMenuHeader.getAllMenuHeader()

        // Each header's tables are looked up by its id, and a null id is queried as 0. The headers
        // are changed in place, and the same list is returned.
        lstMenuHeader.listIterator().forEach {
            it.tables =
                tableRestaurantTable.getAllRestaurantTableByHeaderId(it.menuHeaderId ?: 0)
        }
        return lstMenuHeader
    }
}
