/*
 * Room access to the app_translation table, looking up translated strings by language code and key
 * code, with single inserts and a full-table clear.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.languages.ModelAppTranslation

@Dao
interface AppTranslationDAO : BaseDAO<ModelAppTranslation> {

    @Insert
    fun saveAppTranslation(appTranslation: ModelAppTranslation)
    /**
     * Returns null when no row matches the language and key pair; the list query below orders by
     * langCode, so list positions follow language code order.
     */
    @Query("SELECT translation FROM app_translation WHERE langCode = :langCode AND keyCode = :keyCode")
    fun getTranslation(langCode: String, keyCode: String): String?
    @Query("SELECT translation FROM app_translation WHERE keyCode = :keyCode ORDER BY langCode ASC")
    fun getTranslations(keyCode: String): List<String>

    @Query("DELETE FROM app_translation")
    fun delete()

}
