/*
 * Stores a dish, SKU and quantity choice as a Realm object keyed by a string id, and also moves it
 * between components as a Parcelable. Realm does not persist the three @Ignore references, but
 * they are parcelled, so they survive only in-memory hand-offs. deleteNonGuestPersonalisation
 * removes stored rows by customerId. The parcel constructor restores fields in the order
 * writeToParcel writes them.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vicpin.krealmextensions.delete

import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlin.jvm.JvmField

@RealmClass
open class PersonalisationCustomisationEntity() : RealmObject(), Parcelable {

    @SerializedName("dish_id")
    var dishId: Int? = null

    @SerializedName("sku_id")
    var skuId: Int? = null

    @SerializedName("qty")
    var quantity: Int? = null

    /**
     * Primary key, so two stored objects cannot share a value.
     */
    @PrimaryKey
    var personalisationCustomisationId: String = ""

    @Ignore
    var dish: DishEntity? = null

    @Ignore
    var selectedSku: SkuEntity? = null

    @Ignore
    var option: CustomizationOptionEntity? = null

    var customerId = -1

    init {
        // Runs before any property is assigned from outside, and the parcel constructor later
        // overwrites this key with the parcelled one.
        personalisationCustomisationId = "$dishId-$skuId-$quantity"
        customerId = -1
    }

    fun deleteNonGuestPersonalisation() {
        // Deletes every stored object of this class whose customerId is anything other than the
        // default -1, whichever instance calls it.
        delete {
            notEqualTo("customerId", -1)
        }
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dishId)
        parcel.writeValue(skuId)
        parcel.writeValue(quantity)
        parcel.writeString(personalisationCustomisationId)
        parcel.writeParcelable(dish, flags)
        parcel.writeParcelable(selectedSku, flags)
        parcel.writeParcelable(option, flags)
        parcel.writeValue(customerId)
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel) : this() {
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
        skuId = parcel.readValue(Int::class.java.classLoader) as? Int
        quantity = parcel.readValue(Int::class.java.classLoader) as? Int
        personalisationCustomisationId = parcel.readString() ?: ""
        dish = parcel.readParcelable(DishEntity::class.java.classLoader)
        selectedSku = parcel.readParcelable(SkuEntity::class.java.classLoader)
        option = parcel.readParcelable(CustomizationOptionEntity::class.java.classLoader)
        // The hard cast holds because customerId is a non-null Int, so writeValue always wrote an
        // Int here.
        customerId = parcel.readValue(Int::class.java.classLoader) as Int
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalisationCustomisationEntity> =
            object : Parcelable.Creator<PersonalisationCustomisationEntity> {
                override fun createFromParcel(source: Parcel): PersonalisationCustomisationEntity {
                    return PersonalisationCustomisationEntity(source)
                }

                override fun newArray(size: Int): Array<PersonalisationCustomisationEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
