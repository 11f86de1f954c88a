/*
 * Holds a restaurant's display and pricing settings as an immutable, serializable value and
 * converts it to and from the mutable RestaurantEntity field by field. Every property is nullable
 * with a null default, so the Moshi adapter generated for this class turns any missing key into
 * null.
 */
package com.zenmetec.core.dto

import com.squareup.moshi.JsonClass
import com.zenmetec.core.repository.entity.RestaurantEntity
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SavedRestaurant(
    val name: String? = null,
    val description: String? = null,
    val currencyType: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val restaurantImage: String? = null,
    val inclusiveGst: Boolean? = null,
    val isRemoveDecimal: Boolean? = null,
    val moreInfo: String? = null
) : Serializable{
    /**
     * Returns a fresh entity on each call and copies all nine properties into it; null values are
     * copied as nulls, not skipped.
     */
    fun toRestaurant(): RestaurantEntity {
        return RestaurantEntity().apply {
            name = this@SavedRestaurant.name
            description = this@SavedRestaurant.description
            currencyType = this@SavedRestaurant.currencyType
            address = this@SavedRestaurant.address
            phone = this@SavedRestaurant.phone
            restaurantImage = this@SavedRestaurant.restaurantImage
            inclusiveGst = this@SavedRestaurant.inclusiveGst
            isRemoveDecimal = this@SavedRestaurant.isRemoveDecimal
            moreInfo = this@SavedRestaurant.moreInfo
        }
    }

    companion object{
        /**
         * Reverses toRestaurant over the same nine properties, so a round trip through both keeps
         * these values unchanged.
         */
        fun toSavedRestaurant(restaurant: RestaurantEntity) = SavedRestaurant(
            name = restaurant.name,
            description = restaurant.description,
            currencyType = restaurant.currencyType,
            address = restaurant.address,
            phone = restaurant.phone,
            restaurantImage = restaurant.restaurantImage,
            inclusiveGst = restaurant.inclusiveGst,
            isRemoveDecimal = restaurant.isRemoveDecimal,
            moreInfo = restaurant.moreInfo
        )
    }
}
