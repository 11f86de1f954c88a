/*
 * Room type converters that store bill, item, item-detail, payment and payment-detail values as
 * JSON text through Gson and read them back. Each type has a reader from String and a writer to
 * String built on the same TypeToken, so a column written by one function is parsed by its
 * partner. Null maps to null in both directions, and reading malformed JSON also gives null
 * instead of an exception. AppDatabase registers this object with @TypeConverters, and @JvmStatic
 * makes each function a static method that Room's generated code can call.
 */
package com.zenmetec.commons.room

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillItemEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentDetailEntity
import com.zenmetec.commons.data.model.entity.oracleorder.kfc.TPOSBillPaymentEntity

import kotlin.jvm.JvmStatic

object Converters {

    @TypeConverter
    @JvmStatic
    fun fromStringToTPOSBill(value: String?): TPOSBillEntity? {

        // A null column goes straight to null without calling Gson.
        return if (value != null) {
            try {
                // The anonymous TypeToken subclass keeps the full type at runtime, so Gson knows
                // which class to build.
                val entityType = object : TypeToken<TPOSBillEntity>() {
                }.type
                Gson().fromJson(value, entityType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else null
    }

    @TypeConverter
    @JvmStatic
    fun fromStringToTPOSBillItems(value: String?): List<TPOSBillItemEntity>? {

        return if (value != null) {
            try {
                // Without this List<TPOSBillItemEntity> token, Gson would fill the list with
                // generic maps instead of item entities. The text "[]" gives an empty list, not
                // null.
                val listType = object : TypeToken<List<TPOSBillItemEntity>>() {
                }.type
                Gson().fromJson(value, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else null
    }

    @TypeConverter
    @JvmStatic
    fun fromStringToTPOSBillItemDetails(value: String?): List<TPOSBillItemDetailEntity>? {

        return if (value != null) {
            try {
                val listType = object : TypeToken<List<TPOSBillItemDetailEntity>>() {
                }.type
                // A new Gson is created on every call, so no state is shared between conversions.
                Gson().fromJson(value, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else null
    }

    @TypeConverter
    @JvmStatic
    fun fromStringToTPOSBillPayment(value: String?): TPOSBillPaymentEntity? {

        return if (value != null) {
            try {
                val entityType = object : TypeToken<TPOSBillPaymentEntity>() {
                }.type
                // Follows the same single-object pattern as fromStringToTPOSBill, typed to the
                // payment entity.
                Gson().fromJson(value, entityType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else null
    }

    @TypeConverter
    @JvmStatic
    fun fromStringToTPOSBillPaymentDetails(value: String?): List<TPOSBillPaymentDetailEntity>? {

        return if (value != null) {
            try {
                val listType = object : TypeToken<List<TPOSBillPaymentDetailEntity>>() {
                }.type
                // Uses the same list pattern as the item readers, so each element becomes a
                // TPOSBillPaymentDetailEntity.
                Gson().fromJson(value, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else null
    }

    @TypeConverter
    @JvmStatic
    fun fromTPOSBillToString(value: TPOSBillEntity?): String? {
        // Writers mirror the readers: a null value becomes a null string and is stored as SQL
        // NULL.
        return if (value != null) {
            try {
                val entityType = object : TypeToken<TPOSBillEntity>() {

                }.type
                // Passing the same type token keeps the JSON shape identical to what
                // fromStringToTPOSBill parses back.
                Gson().toJson(value, entityType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromTPOSBillItemsToString(value: List<TPOSBillItemEntity>?): String? {
        return if (value != null) {
            try {
                val listType = object : TypeToken<List<TPOSBillItemEntity>>() {

                }.type
                // An empty list is written as "[]", which reads back as an empty list, not null.
                Gson().toJson(value, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromTPOSBillItemDetailsToString(value: List<TPOSBillItemDetailEntity>?): String? {
        return if (value != null) {
            try {
                val listType = object : TypeToken<List<TPOSBillItemDetailEntity>>() {

                }.type
                // The output here is the input format of fromStringToTPOSBillItemDetails, so a
                // change on one side needs a matching change on the other.
                Gson().toJson(value, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromTPOSBillPaymentToString(value: TPOSBillPaymentEntity?): String? {
        return if (value != null) {
            try {
                val entityType = object : TypeToken<TPOSBillPaymentEntity>() {

                }.type
                // Serialized with the same token as fromStringToTPOSBillPayment reads, so the pair
                // round-trips.
                Gson().toJson(value, entityType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }

    @TypeConverter
    @JvmStatic
    fun fromTPOSBillPaymentDetailsToString(value: List<TPOSBillPaymentDetailEntity>?): String? {
        return if (value != null) {
            try {
                val listType = object : TypeToken<List<TPOSBillPaymentDetailEntity>>() {

                }.type
                // The output is the input format of fromStringToTPOSBillPaymentDetails, so both
                // sides must change together.
                Gson().toJson(value, listType)
            } catch (e: JsonSyntaxException) {
                null
            }
        } else {
            null
        }
    }
}
