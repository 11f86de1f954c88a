/*
 * Answers the store-listing queries from the category table. The keyword decides between all root
 * categories and a keyword-filtered set. Subcategory lookups pass two preference flags along. One
 * TableCategory, built from the injected database and preferences, serves every call.
 */
package com.zenmetec.kiosk.module.storelisting

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.commons.util.AppsPreferencesV2Contract
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.base.BaseRepository
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.util.preferences.AppsPreferences

class StoreListingRepository(
    private val appsPreferences: AppsPreferencesV2Contract,
    private val database: SQLiteDatabase,
    private val preferences: AppsPreferences,
    private val zenmetecLanguage: ZenmeTecLanguage
) :
    BaseRepository(appsPreferences), StoreListingRepositoryContract {

    private val tableCategory = TableCategory(database, preferences)

    override fun getAllSubcategories(categoryId: Int): List<CategoryEntity> {
        // Both flags are read from preferences on each call, so a changed setting applies to the
        // next lookup.
        return tableCategory.getAllSubCategory(categoryId, preferences.overrideItemSequenceByAI, preferences.quickAddMode)
    }

    override fun loadAllStores(keyword: String): List<CategoryEntity> {
        return if (keyword.isEmpty()) {
            tableCategory.getAllRootCategory()
        }
        else {
            tableCategory.getAllRootCategorybyKeyword(keyword)
        }

    }
}
