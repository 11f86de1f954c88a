/*
 * Models one selectable option within a dish customisation, holding its price, SKU, tax, stock,
 * preselection and quantity state, plus a list of nested Customisation objects. Moshi generates
 * its JSON adapter and Parcelize lets it travel in Android bundles.
 */
package com.zenmetec.ordercart.domain.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Id fields and sequence default to -1 and the tax fields to null. Each instance gets its own
 * fresh empty nestedCustomisation list, so instances never share one.
 */
@JsonClass(generateAdapter = true) @Parcelize
data class CustomisationOption(
    var optionId: Long = -1,
    var customisationId: Long= -1,
    var dishId: Long= -1,
    var plu: String = "",
    var optionName: String = "",
    var isPaid: Boolean = false,
    var skuId: Long = -1,
    var skuName: String= "",
    var optionPrice: Double= 0.0,
    var isQuantitySelection: Boolean = false,
    var isActive: Boolean = true,
    var lastUpdate: Long = 0,
    var sequence: Int = -1,
    var isDeleted: Boolean = false,
    var isPreselected: Boolean = false,
    var isPreselectedLocked: Boolean = false,
    var maxQtyFlag: Boolean = false,
    var image: String = "",
    var folderImage: String = "",
    var isSpecial :Boolean =false,
    var isShowSku : Boolean = false,
    var hasFollowingCustomisation : Boolean =false,
    var sendAsItem : Boolean = false,
    var taxRuleId : Long? = null,
    var taxName : String? = null,
    var taxValue : Float? = null,
    var preselectedQuantity: Int = 0,
    var quantity: Int = 0,
    var hasStock : Boolean = true,
    var orderTypeIds: String = "1,6",
    var tbdStatus: Int = -1,
    var twoColumnHeight : Int = 0,
    var nestedCustomisation: List<Customisation> = arrayListOf()
):Parcelable {

    /**
     * Recomputed on every read, so it follows later changes to the vars. For example, "Cola" with
     * sku "Large" shows "Cola - Large" when isShowSku is true, otherwise just "Cola".
     */
    val displayedOptionName: String
        get() = if (isShowSku) "$optionName - $skuName" else optionName

}
