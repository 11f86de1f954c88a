/*
 * Holds master data settings with no null fields, ready for display, built either field by field
 * or from a MasterDataEntity.
 */
package com.zenmetec.commons.data.model.viewparam

import com.zenmetec.commons.data.model.entity.master.MasterDataEntity

data class MasterDataViewParam(
    var versionKey: Long,
    var createdBy: Int,
    var currencyType: String,
    var restaurantName: String,
    var restaurantAddress: String,
    var restaurantEmail: String,
    var restaurantPhone: String,
    var restaurantImage: String,
    var restaurantMoreInfo: String,
    var isBuzzerNumber: Int
) {
    /**
     * Every nullable entity field falls back to 0 or an empty string, so a missing value looks the
     * same as an empty one; isBuzzerNumber takes showImageCustomization, so a null there gives 0.
     */
    constructor(data: MasterDataEntity) : this(
        versionKey = data.versionKey ?: 0,
        createdBy = data.createdBy ?: 0,
        currencyType = data.currencyType ?: "",
        restaurantName = data.restaurantName ?: "",
        restaurantAddress = data.restaurantAddress ?: "",
        restaurantEmail = data.restaurantEmail ?: "",
        restaurantPhone = data.restaurantPhone ?: "",
        restaurantImage = data.restaurantImage ?: "",
        restaurantMoreInfo = data.restaurantMoreInfo ?: "",
        isBuzzerNumber = data.showImageCustomization ?: 0
    )
}
