/*
 * Keeps a terminal's payment methods in a local SQLite table and answers three lookups over it,
 * each mapping rows through cursorToPaymentMethod. getAllPaymentMethods takes one terminal's rows
 * with sequence at most 5, then narrows them by an order-type value using the is_dine_in and
 * is_take_away flags. The two single lookups return the lowest-sequence match, or a pre-filled
 * entity when nothing matches, so they never return null. savePaymentMethod upserts on the id
 * primary key; with a null handle, reads give empty or pre-filled results and saves do nothing.
 */
package com.zenmetec.core.repository.database

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.repository.entity.PaymentMethodEntity

import java.util.ArrayList

class TablePaymentMethods(private val database: SQLiteDatabase?) {


    /**
     * Reads only the current row and leaves the cursor in place; the dine-in and take-away flags
     * stay raw integers, and the filters below count only 1 as set.
     */
    private fun cursorToPaymentMethod(cursor: Cursor): PaymentMethodEntity {
        val paymentMethodEntity = PaymentMethodEntity()
        paymentMethodEntity.id = cursor.getInt(cursor.getColumnIndex(PAYMENT_METHODS_ID))
        paymentMethodEntity.paymentId =
            cursor.getInt(cursor.getColumnIndex(PAYMENT_ID))
        paymentMethodEntity.paymentType =
            cursor.getString(cursor.getColumnIndex(PAYMENT_METHODS_TYPE))
        paymentMethodEntity.terminalId =
            cursor.getString(cursor.getColumnIndex(PAYMENT_METHODS_TERMINAL_ID))
        paymentMethodEntity.postPaymentType =
            cursor.getString(cursor.getColumnIndex(PAYMENT_METHODS_POST_TYPE))
        paymentMethodEntity.acquirerBank =
            cursor.getString(cursor.getColumnIndex(PAYMENT_METHODS_ACQUIRER_BANK))
        paymentMethodEntity.sequence =
            cursor.getInt(cursor.getColumnIndex(PAYMENT_METHODS_SEQUENCE))
        paymentMethodEntity.isDineIn =
            cursor.getInt(cursor.getColumnIndex(PAYMENT_METHODS_DINE_IN))
        paymentMethodEntity.isTakeAway =
            cursor.getInt(cursor.getColumnIndex(PAYMENT_METHODS_TAKE_AWAY))

        return paymentMethodEntity
    }

    fun getAllPaymentMethods(
        terminalId: String,
        @OrderType orderType: Int
    ): ArrayList<PaymentMethodEntity> {
        val paymentMethods = ArrayList<PaymentMethodEntity>()

        // Only rows with sequence at most 5 are returned, in ascending sequence, so a method at
        // sequence 6 is never offered here whatever its flags.
        val selectPaymentQuery =
            "SELECT * FROM $TABLE_PAYMENT_METHODS WHERE $PAYMENT_METHODS_TERMINAL_ID = ? AND $PAYMENT_METHODS_SEQUENCE <= 5 ORDER BY $PAYMENT_METHODS_SEQUENCE ASC"

        val cursor =
            database?.rawQuery(selectPaymentQuery, arrayOf(terminalId))
        // On an empty result the cursor ends up past the last row, so the loop does not run and
        // the list stays empty.
        cursor?.moveToFirst()
        while (cursor != null && !cursor.isAfterLast) {
            val paymentMethodEntity = cursorToPaymentMethod(cursor)
            paymentMethods.add(paymentMethodEntity)
            cursor.moveToNext()
        }
        cursor?.close()

        // filter payment methods by order type
        val filteredPaymentMethods = when (orderType) {
            // With rows (seq 1, dine 1, take 0), (seq 2, dine 0, take 1) and (seq 3, dine 0, take
            // 0): value 1 keeps seq 1, value 6 keeps seq 2, any other value keeps seq 1 and 2; seq
            // 3 is dropped in every case. The query's sequence order is kept.
            1 -> {
                paymentMethods.filter {
                    it.isDineIn == 1
                }
            }

            6 -> {
                paymentMethods.filter {
                    it.isTakeAway == 1
                }
            }

            else -> {
                paymentMethods.filter {
                    it.isDineIn == 1 || it.isTakeAway == 1
                }
            }
        }

        // filter yields a List, so it is copied into a new ArrayList to match the declared return
        // type.
        return ArrayList<PaymentMethodEntity>(filteredPaymentMethods)
    }


    fun getPaymentMethodByAcquirerBank(
        terminalId: String,
        bank: String
    ): PaymentMethodEntity {
        // Fallback returned when no row matches: the requested bank fills both acquirer bank and
        // payment type, with the terminal id, and other fields keep the entity's defaults.
        var paymentMethodEntity = PaymentMethodEntity().apply {
            this.acquirerBank = bank
            this.terminalId = terminalId
            this.paymentType = bank
        }

        val selectPaymentQuery =
            "SELECT * FROM $TABLE_PAYMENT_METHODS WHERE $PAYMENT_METHODS_TERMINAL_ID = ? AND $PAYMENT_METHODS_ACQUIRER_BANK = ? ORDER BY $PAYMENT_METHODS_SEQUENCE ASC"

        val cursor =
            database?.rawQuery(selectPaymentQuery, arrayOf(terminalId, bank))
        cursor?.moveToFirst()
        // Only the first row is read, which under ORDER BY sequence ASC is the lowest-sequence
        // match for this terminal and bank.
        if (cursor != null && !cursor.isAfterLast) {
            paymentMethodEntity = cursorToPaymentMethod(cursor)
            cursor.moveToNext()
        }
        cursor?.close()

        return paymentMethodEntity
    }

    fun getPaymentMethodByPaymentType(
        terminalId: String,
        paymentType: String
    ): PaymentMethodEntity {
        // Fallback like the bank lookup, but only payment type and terminal id are set; acquirer
        // bank keeps the entity default.
        var paymentMethodEntity = PaymentMethodEntity().apply {
            this.paymentType = paymentType
            this.terminalId = terminalId
        }

        val selectPaymentQuery =
            "SELECT * FROM $TABLE_PAYMENT_METHODS WHERE $PAYMENT_METHODS_TERMINAL_ID = ? AND $PAYMENT_METHODS_TYPE = ? ORDER BY $PAYMENT_METHODS_SEQUENCE ASC"

        val cursor =
            database?.rawQuery(selectPaymentQuery, arrayOf(terminalId, paymentType))
        cursor?.moveToFirst()
        // Only the first, lowest-sequence match is read; later rows with the same payment type are
        // ignored.
        if (cursor != null && !cursor.isAfterLast) {
            paymentMethodEntity = cursorToPaymentMethod(cursor)
            cursor.moveToNext()
        }
        cursor?.close()

        return paymentMethodEntity
    }

    /**
     * There is no exception handling here, so anything thrown by the database calls reaches the
     * caller.
     */
    fun savePaymentMethod(paymentMethod: PaymentMethodEntity) {

        val values = ContentValues()

        values.put(PAYMENT_METHODS_ID, paymentMethod.id)
        values.put(PAYMENT_ID, paymentMethod.paymentId)
        values.put(PAYMENT_METHODS_TYPE, paymentMethod.paymentType)
        values.put(PAYMENT_METHODS_TERMINAL_ID, paymentMethod.terminalId)
        values.put(PAYMENT_METHODS_POST_TYPE, paymentMethod.postPaymentType)
        values.put(PAYMENT_METHODS_ACQUIRER_BANK, paymentMethod.acquirerBank)
        values.put(PAYMENT_METHODS_SEQUENCE, paymentMethod.sequence)
        values.put(PAYMENT_METHODS_DINE_IN, paymentMethod.isDineIn)
        values.put(PAYMENT_METHODS_TAKE_AWAY, paymentMethod.isTakeAway)

        // CONFLICT_REPLACE turns the insert into an upsert on the id primary key: saving id 4
        // again replaces that whole row with these values.
        val insertId = database?.insertWithOnConflict(
            TABLE_PAYMENT_METHODS,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )

        // -1 reports a failed insert, after which the same values are written by an update on id;
        // a null result means there is no handle and nothing happens.
        if (insertId != null && insertId == -1L) {
            database?.update(
                TABLE_PAYMENT_METHODS,
                values,
                "$PAYMENT_METHODS_ID = ?",
                arrayOf(paymentMethod.id.toString())
            )
        }
    }

    /**
     * id is INTEGER PRIMARY KEY in the CREATE statement below, which is what savePaymentMethod's
     * replace keys on; terminal_id and sequence are what the lookups filter and sort by.
     */
    companion object {
        // Paymethods table
        const val TABLE_PAYMENT_METHODS = "payment_methods"
        const val PAYMENT_METHODS_ID = "id"
        const val PAYMENT_ID = "payment_id"
        const val PAYMENT_METHODS_TYPE = "payment_type"
        const val PAYMENT_METHODS_TERMINAL_ID = "terminal_id"
        const val PAYMENT_METHODS_POST_TYPE = "post_payment_type"
        const val PAYMENT_METHODS_ACQUIRER_BANK = "acquirer_bank"
        const val PAYMENT_METHODS_DINE_IN = "is_dine_in"
        const val PAYMENT_METHODS_TAKE_AWAY = "is_take_away"
        const val PAYMENT_METHODS_SEQUENCE = "sequence"

        // database creation statements
        const val DATABASE_CREATE_PAYMENT_METHODS = ("CREATE TABLE "
                + TABLE_PAYMENT_METHODS + "("
                + PAYMENT_METHODS_ID + " INTEGER PRIMARY KEY, "
                + PAYMENT_ID + " INTEGER, "
                + PAYMENT_METHODS_TYPE + " TEXT, "
                + PAYMENT_METHODS_TERMINAL_ID + " TEXT, "
                + PAYMENT_METHODS_POST_TYPE + " TEXT, "
                + PAYMENT_METHODS_ACQUIRER_BANK + " TEXT, "
                + PAYMENT_METHODS_DINE_IN + " INTEGER, "
                + PAYMENT_METHODS_TAKE_AWAY + " INTEGER, "
                + PAYMENT_METHODS_SEQUENCE + " INTEGER);")
    }
}
