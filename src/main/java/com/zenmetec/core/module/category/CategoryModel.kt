/*
 * Wraps the category, dynamic UI and language tables over one SQLiteDatabase, together with
 * preferences, and gives the category presenter plain synchronous reads. The table helpers are
 * built once with the model and reused for every query. Each getter reads the database or
 * preferences afresh, so nothing is cached here.
 */
package com.zenmetec.core.module.category

import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TableCategory
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.database.TableLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.service.AppCoreService
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences

/**
 * Data of the category list on the home screen: root categories (or a store's sub-categories in
 * food court mode), the header, search and language images, and the home screen switches.
 */
class CategoryModel(
    val database: SQLiteDatabase,
    val preferences: AppsPreferences,
    val authService: AppCoreService,
    zenmeTecLanguage: ZenmeTecLanguage,
    styleManager: StyleManager,
    zenmeTecAnalytics: ZenmeTecAnalytics
) : BaseModel(preferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    private val tableCategory = TableCategory(database, preferences)
    private val tableDynamicUI = TableDynamicUI(database)
    private val tableLanguage = TableLanguage(database)

    fun getRootCategories(): List<CategoryEntity> = tableCategory.getAllRootCategory()

    /**
     * The sub-category query is shaped by two preference flags read at call time, so toggling them
     * changes the next load.
     */
    fun getSubCategories(categoryId: Int): List<CategoryEntity> =
        tableCategory.getAllSubCategory(categoryId, preferences.overrideItemSequenceByAI, preferences.quickAddMode, false)

    fun getHeaderImage(): DynamicUIEntity = tableDynamicUI.getImage(DynamicUIEntity.KIOSK_IMAGE_LOGO_SMALL)

    fun getSearchIcon(): DynamicUIEntity = tableDynamicUI.getImage(DynamicUIEntity.KIOSK_IMAGE_SEARCH_ICON)

    fun isShowRestaurantImage(): Boolean = preferences.showRestaurantImageInHomePage

    /**
     * Inverts the stored hide flag, so true means show.
     */
    fun isShowSearchAndLanguage(): Boolean = !preferences.hideLanguageSearchInHome

    fun getLanguageCode(): String = preferences.appLanguage

    /**
     * Flag image of the current language, or empty when the language has none.
     */
    fun getLanguageIcon(): String {
        val langCode = getLanguageCode()
        // Picks the first language whose gCode equals the app language; if none matches or its
        // image is null, the result is an empty string.
        return tableLanguage.getAllLanguage().firstOrNull { it.gCode == langCode }?.image.orEmpty()
    }
}
