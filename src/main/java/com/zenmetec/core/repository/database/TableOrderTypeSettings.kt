/*
 * Stores order-type settings rows in a local SQLite table and reads them back as
 * OrderTypeSettingsEntity objects. Both directions use the companion's column constants, so the
 * entity mapping and the CREATE statement stay in step; the table must exist from
 * DATABASE_CREATE_ORDER_TYPE_SETTINGS before either method runs. getEntityList passes every row
 * through cursorToEntity, and saveEntity writes one entity keyed by order_type_id. With a null
 * database handle, reads return an empty list and writes do nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Log

import com.zenmetec.core.repository.entity.OrderTypeSettingsEntity

import java.util.ArrayList

/**
 * Every use of the nullable handle is a safe call, so a null handle turns each query or write into
 * a no-op.
 */
class TableOrderTypeSettings(private val database: SQLiteDatabase?) {

    /**
     * Copies the columns of the row the cursor currently points at into a new entity; it never
     * moves or closes the cursor, which stays the caller's job.
     */
    private fun cursorToEntity(cursor: Cursor): OrderTypeSettingsEntity {
        val orderTypeSettingsEntity = OrderTypeSettingsEntity()
        orderTypeSettingsEntity.orderTypeId =
            cursor.getInt(cursor.getColumnIndex(ORDER_TYPE_ID))
        orderTypeSettingsEntity.orderTypeName =
            cursor.getString(cursor.getColumnIndex(ORDER_TYPE_NAME))
        orderTypeSettingsEntity.chargeType =
            cursor.getString(cursor.getColumnIndex(CHARGE_TYPE))
        orderTypeSettingsEntity.charge =
            cursor.getDouble(cursor.getColumnIndex(CHARGE))
        orderTypeSettingsEntity.discountType =
            cursor.getString(cursor.getColumnIndex(DISCOUNT_TYPE))
        orderTypeSettingsEntity.discount =
            cursor.getDouble(cursor.getColumnIndex(DISCOUNT))
        orderTypeSettingsEntity.minimumValue =
            cursor.getDouble(cursor.getColumnIndex(MINIMUM_VALUE))
        orderTypeSettingsEntity.maximumValue =
            cursor.getDouble(cursor.getColumnIndex(MAXIMUM_VALUE))
        orderTypeSettingsEntity.taxRuleId =
            cursor.getInt(cursor.getColumnIndex(TAX_RULE_ID))
        orderTypeSettingsEntity.taxName =
            cursor.getString(cursor.getColumnIndex(TAX_NAME))
        orderTypeSettingsEntity.taxValue =
            cursor.getDouble(cursor.getColumnIndex(TAX_VALUE))

        return orderTypeSettingsEntity
    }

    fun getEntityList(): List<OrderTypeSettingsEntity> {
        val entityList = ArrayList<OrderTypeSettingsEntity>()

        // No WHERE or ORDER BY, so every row comes back, in whatever order SQLite yields.
        val getOrderTypeSettingsQuery = "SELECT * FROM $TABLE_NAME"

        val cursor = database?.rawQuery(getOrderTypeSettingsQuery, null)

        // moveToFirst returns false on an empty result, so an empty table skips the loop and
        // yields an empty list.
        if (cursor != null && cursor.moveToFirst()) {
            while (!cursor.isAfterLast) {
                val orderTypeSettingsEntity = cursorToEntity(cursor)
                entityList.add(orderTypeSettingsEntity)

                cursor.moveToNext()
            }
        }
        cursor?.close()

        return entityList
    }

    fun saveEntity(entity: OrderTypeSettingsEntity) {

        try {

            val values = ContentValues()
            values.put(ORDER_TYPE_ID, entity.orderTypeId)
            values.put(ORDER_TYPE_NAME, entity.orderTypeName)
            values.put(CHARGE_TYPE, entity.chargeType)
            values.put(CHARGE, entity.charge)
            values.put(DISCOUNT_TYPE, entity.discountType)
            values.put(DISCOUNT, entity.discount)
            values.put(MINIMUM_VALUE, entity.minimumValue)
            values.put(MAXIMUM_VALUE, entity.maximumValue)
            values.put(TAX_RULE_ID, entity.taxRuleId)
            values.put(TAX_NAME, entity.taxName)
            values.put(TAX_VALUE, entity.taxValue)

            // CONFLICT_REPLACE makes this an upsert on the order_type_id primary key: saving id 3
            // twice leaves one row holding the second set of values.
            val insertId = database?.insertWithOnConflict(
                TABLE_NAME,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE
            )
            // -1 reports a failed insert, and only then is an update by order_type_id tried with
            // the same values; a null result means there is no handle and nothing more happens.
            if (insertId != null && insertId == -1L) {
                database?.update(
                    TABLE_NAME,
                    values,
                    "$ORDER_TYPE_ID = ?",
                    arrayOf(entity.orderTypeId.toString())
                )
            }
        } catch (e: Exception) {
            // Any exception from building or writing the row is logged and swallowed, so the
            // caller gets no signal that the save failed.
            Log.e("error", e.localizedMessage)
        }
    }

    /**
     * order_type_id is INTEGER PRIMARY KEY in the CREATE statement below, which is the key
     * saveEntity's replace-on-conflict resolves against.
     */
    companion object {
        // order type settings table
        const val TABLE_NAME = "order_type_settings"
        const val ORDER_TYPE_ID = "order_type_id"
        const val ORDER_TYPE_NAME = "order_type_name"
        const val CHARGE_TYPE = "charge_type"
        const val CHARGE = "charge"
        const val DISCOUNT_TYPE = "discount_type"
        const val DISCOUNT = "discount"
        const val MINIMUM_VALUE = "minimum_value"
        const val MAXIMUM_VALUE = "maximum_value"
        const val TAX_RULE_ID = "tax_rule_id"
        const val TAX_NAME = "tax_name"
        const val TAX_VALUE = "tax_value"

        // database creation statements
        const val DATABASE_CREATE_ORDER_TYPE_SETTINGS = ("CREATE TABLE "
                + TABLE_NAME + "("
                + ORDER_TYPE_ID + " INTEGER PRIMARY KEY, "
                + ORDER_TYPE_NAME + " TEXT, "
                + CHARGE_TYPE + " TEXT, "
                + CHARGE + " DOUBLE, "
                + DISCOUNT_TYPE + " TEXT, "
                + DISCOUNT + " DOUBLE, "
                + MINIMUM_VALUE + " DOUBLE, "
                + MAXIMUM_VALUE + " DOUBLE, "
                + TAX_RULE_ID + " INTEGER, "
                + TAX_NAME + " TEXT, "
                + TAX_VALUE + " DOUBLE);")
    }

}
