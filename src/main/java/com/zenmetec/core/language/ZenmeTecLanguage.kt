/*
 * Serves translated text for the UI in the language stored in AppsPreferences. Fixed UI strings
 * come from the app_translation table through TableAppTranslation. On construction, that table is
 * seeded from a bundled English JSON resource when it holds three or fewer "en-android" rows. Menu
 * content such as dishes, categories, SKUs and tags is translated by delegating to
 * TableTranslation with the raw appLanguage value. Each method reads appLanguage when it is
 * called, so a language change takes effect on the next call.
 */
package com.zenmetec.core.language

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.database.TableTranslation
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.entity.TagGroupEntity
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.emenu.R
import org.json.JSONException
import org.json.JSONObject

class ZenmeTecLanguage(private val context: Context, private val appsPreferences: AppsPreferences, database: SQLiteDatabase) {

    private val tableAppTranslation = TableAppTranslation(database)
    private val tableTranslation = TableTranslation(database)
    private val tableDish = TableDish(database, appsPreferences)

    /**
     * Runs during construction, so the first instance may read the raw resource and write every
     * key on the calling thread.
     */
    init {
        if (!tableAppTranslation.isEnglishAvailableFromApi()) {
            loadDefaultLanguage()
        }
    }

    private fun loadDefaultLanguage() {
        val json = context.resources.openRawResource(R.raw.default_lang).bufferedReader(Charsets.UTF_8).use { it.readText() }
        val jsonObject = JSONObject(json)
        // Each top-level key becomes the row "en-android-<key>". A key whose value getString
        // rejects is skipped, and the remaining keys still load.
        jsonObject.keys().forEach { key ->
            try {
                val value = jsonObject.getString(key)
                val translation = TranslationResource()
                translation.appCode = "en-android-${key}"
                translation.langCode = "en-android"
                translation.keyCode = key
                translation.translation = value
                tableAppTranslation.saveAppTranslation(translation)
            } catch (e: JSONException) { }
        }
    }

    fun getTranslation(key: String): String {
        // Adds "-android" unless it is already present, so appLanguage "fr" looks up
        // "fr-android-<key>" while "en-android" is used as it is. A missing row returns the key
        // itself.
        val langCode = if (appsPreferences.appLanguage.contains("-android")) appsPreferences.appLanguage else appsPreferences.appLanguage + "-android"
        var returnString = key
        val translation = tableAppTranslation.getTranslation(langCode +  "-" + key)
        if (translation != null) {
            returnString = translation.translation
        }
        return returnString
    }

    /**
     * Uses the same lookup as the one-argument overload, but a missing row yields defaultValue
     * instead of the key.
     */
    fun getTranslation(key: String, defaultValue: String): String {
        val langCode = if (appsPreferences.appLanguage.contains("-android")) appsPreferences.appLanguage else appsPreferences.appLanguage + "-android"
        var returnString = defaultValue
        val translation = tableAppTranslation.getTranslation(langCode +  "-" + key)
        if (translation != null) {
            returnString = translation.translation
        }
        return returnString
    }

    /**
     * Languages without a row are skipped, so the result can be shorter than languageCodes and its
     * positions need not line up with them.
     */
    fun getTranslations(key: String, languageCodes: List<String>): List<String> {
        val result = mutableListOf<String>()
        languageCodes.indices.forEach { 
            val langCode = if (languageCodes[it].contains("-android")) languageCodes[it] else languageCodes[it] + "-android"
            val translation = tableAppTranslation.getTranslation(langCode +  "-" + key)
            translation?.let {
                result.add(it.translation)
            }
        }
        return result
    }

    fun translateCategoryName(category: CategoryEntity): String {
        // A null category level is passed as 0.
        return tableTranslation.translatedCategoryName(category, category.level?.toInt() ?: 0, appsPreferences.appLanguage)
    }

    fun translateSku(skuEntity: SkuEntity) : String {
        return tableTranslation.translatedSku(skuEntity, appsPreferences.appLanguage)
    }

    fun translateSkuBySkuId(skuId: Int) : String {
        return tableTranslation.translatedSkuById(skuId, appsPreferences.appLanguage)
    }

    fun translatedCustomisationHeaderText(customization: CustomizationEntity) : String {
        return tableTranslation.translatedCustomisationHeaderText(customization, appsPreferences.appLanguage)
    }

    fun translatedDishDescription(dish: DishEntity) : String {
        return tableTranslation.translatedDishDescription(dish, appsPreferences.appLanguage)
    }

    /**
     * A null dish gives an empty string without touching the database.
     */
    fun translatedDishName(dish: DishEntity?): String {
        if (dish == null) {
            return ""
        }
        return tableTranslation.translatedDishName(dish, appsPreferences.appLanguage)
    }

    fun translatedDishTag(tag: TagEntity): String {
        return tableTranslation.translatedDishTag(tag, appsPreferences.appLanguage)
    }

    fun translatedDishTagGroup(tagGroup: TagGroupEntity): String {
        return tableTranslation.translatedDishTagGroup(tagGroup, appsPreferences.appLanguage)
    }

    fun translatedDishName(dishId: Int): String {
        // Loads the dish from TableDish first, then translates it the same way as the entity
        // overload.
        return tableTranslation.translatedDishName(tableDish.getDishEntityByDishIdWithoutFilter(dishId), appsPreferences.appLanguage)
    }

}
