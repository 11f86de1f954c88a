/*
 * Stores personalised dish entries as Realm rows that Gson fills from JSON and that can be passed
 * between Android components as a Parcel. The query methods are called on any instance but read or
 * delete the stored rows of this type. They filter by type, customerId and dishId, and list
 * results are capped at 20. toPersonalisationRoomModel copies a row into ModelPersonalisation. The
 * Parcel constructor and writeToParcel must keep the same field order, because each read takes the
 * next value written.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName
import com.zenmetec.kiosk.repository.database.model.personalisation.ModelPersonalisation
import com.vicpin.krealmextensions.delete
import com.vicpin.krealmextensions.query
import com.vicpin.krealmextensions.queryFirst

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.Sort
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@StabilityInferred(parameters = 0)
@RealmClass
open class PersonalisationEntity() : RealmObject(), Parcelable {
    @SerializedName("minimumOrderValue")
    var minimumOrderValue: String

    @SerializedName("score")
    var score: Int = 0

    @SerializedName("sequence")
    var sequence: Int = 0

    @SerializedName("type")
    var type: Int = 0

    @SerializedName("dishId")
    var dishId: Int = 0

    @SerializedName("skuId")
    var skuId: String

    @SerializedName("customizations")
    var customizations: RealmList<PersonalisationCustomisationEntity>

    @PrimaryKey
    var personalizationId: String

    @SerializedName("original_price")
    var originalPrice: Double?

    @SerializedName("discounted_price")
    var discountedPrice: Double?

    @SerializedName("discount_amount")
    var discountAmount: Double?

    var customerId: Int

    var trendingNumber: Int = 0

    init {
        minimumOrderValue = ""
        skuId = ""
        customizations = RealmList()
        originalPrice = 0.0
        discountedPrice = 0.0
        discountAmount = 0.0
        // -1 is the only customerId that deleteNonGuestPersonalisation leaves in the database.
        customerId = -1
        // The initializers above have already run, so type, sequence, dishId and score are all 0
        // and skuId and customerId hold the values just set. Every new instance therefore gets the
        // same key until personalizationId is reassigned, as the Parcel constructor does.
        personalizationId = "$type-$sequence-$dishId-$skuId-$score-$customerId"
    }

    /**
     * The type and customerId parameters shadow the fields, so the filters use the arguments and
     * not this instance's values. Rows are ordered by score descending, then by sequence
     * ascending, and at most 20 are returned. For example, rows (score 5, seq 2), (5, 1) and (7,
     * 3) come back as (7, 3), (5, 1), (5, 2).
     */
    fun getPersonalisationByType(
        type: Int,
        takeAwayCharge: String = "0",
        customerId: Int
    ): List<PersonalisationEntity>? {
        // The dishId exclusion is added only when takeAwayCharge is neither empty nor "0". Such a
        // value must parse as an Int, or toInt throws NumberFormatException.
        return if (takeAwayCharge.isNotEmpty() && !takeAwayCharge.equals("0", true)) {
            query {
                equalTo("type", type)
                equalTo("customerId", customerId)
                notEqualTo("dishId", takeAwayCharge.toInt())
                sort(
                    arrayOf("score", "sequence"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING)
                )
                limit(20)
            }
        } else {
            query {
                equalTo("type", type)
                equalTo("customerId", customerId)
                sort(
                    arrayOf("score", "sequence"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING)
                )
                limit(20)
            }
        }
    }

    fun getTopOrderByDishId(
        dishId: Int
    ): PersonalisationEntity? {
        // There is no sort, so the type 3 row that comes first depends on Realm's order. The
        // result is null when nothing matches.
        return queryFirst {
            equalTo("type", 3)
            equalTo("dishId", dishId)
        }
    }


    fun getPersonalisationByDishId(
        dishId: Int
    ): PersonalisationEntity? {
        // Matches rows of any type, unlike getTopOrderByDishId.
        return queryFirst {
            equalTo("dishId", dishId)
        }
    }


    /**
     * Uses the same takeAwayCharge rule as getPersonalisationByType, but has no customerId filter
     * and orders by sequence ascending only.
     */
    fun getPersonalisationTopOrdered(takeAwayCharge: String = "0"): List<PersonalisationEntity>? {
        return if (takeAwayCharge.isNotEmpty() && !takeAwayCharge.equals("0", true)) {
            query {
                equalTo("type", 3)
                notEqualTo("dishId", takeAwayCharge.toInt())
                sort("sequence")
                limit(20)
            }
        } else {
            query {
                equalTo("type", 3)
                sort("sequence")
                limit(20)
            }
        }
    }

    fun deleteNonGuestPersonalisation() {
        delete {
            notEqualTo(
                "customerId",
                -1
            )
        }
    }

    /**
     * customizations, customerId and trendingNumber are not passed on.
     */
    fun toPersonalisationRoomModel(): ModelPersonalisation {
        return ModelPersonalisation(
            personalizationId,
            minimumOrderValue,
            score,
            sequence,
            type,
            dishId,
            skuId,
            originalPrice,
            discountedPrice,
            discountAmount
        )
    }

    constructor(parcel: Parcel) : this() {
        minimumOrderValue = parcel.readString() ?: ""
        score = parcel.readInt()
        sequence = parcel.readInt()
        type = parcel.readInt()
        dishId = parcel.readInt()
        skuId = parcel.readString() ?: ""
        // Appends to the empty list created in init, keeping the written order of customizations.
        parcel.readTypedList(customizations, PersonalisationCustomisationEntity.CREATOR)
        personalizationId = parcel.readString() ?: ""
        originalPrice = parcel.readDouble()
        discountedPrice = parcel.readDouble()
        discountAmount = parcel.readDouble()
        customerId = parcel.readInt()
        trendingNumber = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(minimumOrderValue)
        parcel.writeInt(score)
        parcel.writeInt(sequence)
        parcel.writeInt(type)
        parcel.writeInt(dishId)
        parcel.writeString(skuId)
        parcel.writeTypedList(customizations)
        parcel.writeString(personalizationId)
        // A null price is written as 0.0, so after a Parcel round trip it reads back as 0.0 and
        // not null.
        parcel.writeDouble(originalPrice ?: 0.0)
        parcel.writeDouble(discountedPrice ?: 0.0)
        parcel.writeDouble(discountAmount ?: 0.0)
        parcel.writeInt(customerId)
        parcel.writeInt(trendingNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonalisationEntity> {
        override fun createFromParcel(parcel: Parcel): PersonalisationEntity {
            return PersonalisationEntity(parcel)
        }

        override fun newArray(size: Int): Array<PersonalisationEntity?> {
            return arrayOfNulls(size)
        }
    }

}
