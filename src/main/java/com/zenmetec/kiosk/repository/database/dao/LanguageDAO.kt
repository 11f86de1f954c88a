/*
 * Room DAO for app_language rows that lists every stored language, without filtering or ordering,
 * and deletes one by languageId.
 */
package com.zenmetec.kiosk.repository.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.zenmetec.kiosk.repository.database.model.languages.ModelLanguage

@Dao
interface LanguageDAO : BaseDAO<ModelLanguage> {

    @Query("SELECT * FROM app_language")
    fun getAllLanguages() : List<ModelLanguage>?

    @Query("DELETE FROM app_language WHERE languageId = :id")
    fun delete(id: Long)

}
