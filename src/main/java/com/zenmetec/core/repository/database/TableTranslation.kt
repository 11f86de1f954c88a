/*
 * Stores and reads translated text for rows of other tables in SQLite, keyed by source table name,
 * column name, row id and language id. saveTranslation writes one entity per id, and the private
 * translation lookups read matching rows back through cursorToTranslation. The public translated*
 * helpers each fix a table and column name and pass the entity's id, or 0 when it is null. When
 * the lookup yields an empty string, they fall back to the entity's own untranslated text. With a
 * null database handle, writes do nothing and lookups behave as if no row matched.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.repository.entity.TagGroupEntity
import com.zenmetec.core.repository.entity.TranslationEntity

class TableTranslation(private val database: SQLiteDatabase?) {

    companion object {
        //Name TABLE Table
        const val TABLE_TRANSLATION = "translation"

        //Translation column
        const val TRANSLATION_ID = "id"
        const val TRANSLATION_LANGUAGE_ID = "language_id"
        const val TRANSLATION_TABLE_NAME = "table_name"
        const val TRANSLATION_COLUMN_NAME = "column_name"
        const val TRANSLATION_ROW_ID = "row_id"
        const val TRANSLATION_TRANSLATION = "translation"
        const val TRANSLATION_IS_ACTIVE = "is_active"
        const val TRANSLATION_LAST_UPDATE = "last_update"
        const val TRANSLATION_IS_DELETE = "is_deleted"

        //Database Create
        const val DATABASE_CREATE_TRANSLATION = "CREATE TABLE $TABLE_TRANSLATION($TRANSLATION_ID INTEGER PRIMARY KEY, $TRANSLATION_ROW_ID INTEGER, $TRANSLATION_TABLE_NAME TEXT, $TRANSLATION_COLUMN_NAME TEXT, $TRANSLATION_LANGUAGE_ID TEXT, $TRANSLATION_TRANSLATION TEXT, $TRANSLATION_IS_ACTIVE INTEGER, $TRANSLATION_IS_DELETE INTEGER, $TRANSLATION_LAST_UPDATE INTEGER );"
    }

    /**
     * The cursor must already be positioned on a row; is_active and is_deleted become true only
     * when the stored value is exactly 1.
     */
    private fun cursorToTranslation(cursor: Cursor): TranslationEntity {
        val translationEntity = TranslationEntity()

        translationEntity.id = cursor.getInt(cursor.getColumnIndex(TRANSLATION_ID))
        translationEntity.languageId = cursor.getString(cursor.getColumnIndex(TRANSLATION_LANGUAGE_ID))
        translationEntity.tableName = cursor.getString(cursor.getColumnIndex(TRANSLATION_TABLE_NAME))
        translationEntity.columnName = cursor.getString(cursor.getColumnIndex(TRANSLATION_COLUMN_NAME))
        translationEntity.rowId = cursor.getInt(cursor.getColumnIndex(TRANSLATION_ROW_ID))
        translationEntity.translation = cursor.getString(cursor.getColumnIndex(TRANSLATION_TRANSLATION))
        translationEntity.isActive = cursor.getInt(cursor.getColumnIndex(TRANSLATION_IS_ACTIVE)) == 1
        translationEntity.lastUpdate = cursor.getLong(cursor.getColumnIndex(TRANSLATION_LAST_UPDATE))
        translationEntity.isDeleted = cursor.getInt(cursor.getColumnIndex(TRANSLATION_IS_DELETE)) == 1

        return translationEntity

    }

    fun saveTranslation(translationEntity: TranslationEntity) {
        val values = ContentValues().apply {
            put(TRANSLATION_ID, translationEntity.id)
            put(TRANSLATION_LANGUAGE_ID, translationEntity.languageId)
            put(TRANSLATION_TABLE_NAME, translationEntity.tableName)
            put(TRANSLATION_COLUMN_NAME, translationEntity.columnName)
            put(TRANSLATION_ROW_ID, translationEntity.rowId)
            put(TRANSLATION_TRANSLATION, translationEntity.translation)
            put(TRANSLATION_IS_ACTIVE, translationEntity.isActive)
            put(TRANSLATION_LAST_UPDATE, translationEntity.lastUpdate)
            put(TRANSLATION_IS_DELETE, translationEntity.isDeleted)
        }

        // CONFLICT_REPLACE removes any existing row with the same id before inserting, so saving
        // an id twice overwrites every column; the Boolean values are bound as 1 or 0.
        val id = database?.insertWithOnConflict(
                TABLE_TRANSLATION,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE)

        // insertWithOnConflict returns -1 when the insert fails, and only then is an update by id
        // tried with the same values; a null result skips both.
        id?.let {
            if (id == -1L) {
                database?.update(TABLE_TRANSLATION,
                        values,
                        "$TRANSLATION_ID = ?",
                        arrayOf(translationEntity.id.toString()))
            }
        }

    }

    /**
     * Returns the text for one row, column and language, or an empty string if nothing matches;
     * the Int row id is placed in the SQL text while the string keys are bound as arguments.
     */
    private fun translation(rowId: Int, tableName: String, columnName: String, languageId: String): String {
        val queryCall = "SELECT * FROM  $TABLE_TRANSLATION " +
                "WHERE  $TRANSLATION_ROW_ID == $rowId AND $TRANSLATION_TABLE_NAME == ? AND $TRANSLATION_COLUMN_NAME == ? AND $TRANSLATION_LANGUAGE_ID == ?"

        val cursor = database?.rawQuery(queryCall, arrayOf(tableName, columnName, languageId))
        var defaultTranslation = ""
        if (cursor != null) {
            // If several rows match, the last one with non-null text wins, and a row with null
            // text keeps the earlier value; is_active and is_deleted are not part of the match.
            while (cursor.moveToNext()) {
                val translationEntity = cursorToTranslation(cursor)
                translationEntity.translation?.let {
                    defaultTranslation = it
                }

            }
        }
        cursor?.close()
        return defaultTranslation

    }

    /**
     * Without a row id, the entity from the last matching row is returned, or a new empty
     * TranslationEntity when no row matches.
     */
    private fun translation(tableName: String, columnName: String, languageId: String): TranslationEntity {
        val queryCall = "SELECT * FROM  $TABLE_TRANSLATION " +
                "WHERE  $TRANSLATION_TABLE_NAME == ? AND $TRANSLATION_COLUMN_NAME == ? AND $TRANSLATION_LANGUAGE_ID == ?"

        val cursor = database?.rawQuery(queryCall, arrayOf(tableName, columnName, languageId))
        var defaultTranslation = TranslationEntity()
        if (cursor != null) {
            while (cursor.moveToNext()) {
                defaultTranslation = cursorToTranslation(cursor)
            }
        }
        cursor?.close()
        return defaultTranslation

    }


    /**
     * A null tagId queries row 0; an empty result falls back to tagName, then to an empty string.
     */
    fun translatedDishTag(tag: TagEntity, languageCode: String): String {
        return translation(tag.tagId ?: 0, "tags", "name", languageCode).ifEmpty {
            tag.tagName ?: ""
        }
    }

    fun translatedDishTagGroup(tagGroup: TagGroupEntity, languageCode: String): String {
        return translation(tagGroup.id ?: 0, "tag_group_list", "name", languageCode).ifEmpty {
            tagGroup.name ?: ""
        }
    }

    fun translatedCustomisationHeaderText(
        customization: CustomizationEntity?,
        languageCode: String
    ): String {
        return translation(
            customization?.customizationId ?: 0,
            "customizations",
            "header_text",
            languageCode
        ).ifEmpty {
            customization?.customisationHeaderText ?: ""
        }
    }

    /**
     * With no entity to fall back on, a missing translation stays an empty string.
     */
    fun translatedSkuById(skuId: Int, languageCode: String): String {
        return translation(skuId, "skus", "name", languageCode).ifEmpty {
            ""
        }
    }

    /**
     * The header text is stored against the users table with no row id.
     */
    fun translatedSKUHeader(languageId: String): TranslationEntity {
        return translation("users", "sku_header_text", languageId)
    }

    fun translatedSku(sku: SkuEntity, languageCode: String): String {
        return translation(sku.id ?: 0, "skus", "name", languageCode).ifEmpty {
            sku.skuName ?: ""
        }
    }

    /**
     * Level picks the table: 1 is categories, 2 is sub_categories and 3 is sub_sub_categories, so
     * level 2 with categoryId 7 reads sub_categories row 7. Any other level skips the query and
     * returns categoryName.
     */
    fun translatedCategoryName(category: CategoryEntity, level: Int, languageCode: String): String {
        val result =
            when (level) {
                3 -> {
                    translation(category.categoryId ?: 0, "sub_sub_categories", "name", languageCode)
                }
                2 -> {
                    translation(category.categoryId ?: 0, "sub_categories", "name", languageCode)
                }
                1 -> {
                    translation(category.categoryId ?: 0, "categories", "name", languageCode)
                }
                else -> ""
            }
        return result.ifEmpty {
            category.categoryName ?: ""
        }
    }

    /**
     * A null dish queries row 0 and then falls back to an empty string.
     */
    fun translatedDishName(dish: DishEntity?, languageCode: String): String {
        return translation(dish?.dishId ?: 0, "dishes", "name", languageCode).ifEmpty {
            dish?.dishName ?: ""
        }
    }

    /**
     * Uses the same row as translatedDishName, but the description column.
     */
    fun translatedDishDescription(dish: DishEntity?, languageCode: String): String {
        return translation(dish?.dishId ?: 0, "dishes", "description", languageCode).ifEmpty {
            dish?.description ?: ""
        }
    }

}
