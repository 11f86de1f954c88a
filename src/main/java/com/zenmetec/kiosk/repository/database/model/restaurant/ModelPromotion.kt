/*
 * Defines the Room entity for one row of the promotion table, holding a promotion's code,
 * discount, validity window and ordering rules.
 */
package com.zenmetec.kiosk.repository.database.model.restaurant

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is id, while promotionId is an ordinary column. Every parameter defaults to null and
 * every property is a var, so a row can be built with no arguments and filled field by field.
 */
@Entity(tableName = "promotion")
data class ModelPromotion(
    @PrimaryKey
    var id:Long? =null,
    var promotionId:Int? =null,
    var name:String? =null,
    var description:String? =null,
    var promoCode:String? =null,
    var image:String? =null,
    var discountTypeId:Int? =null,
    var appType:String? =null,
    var discountTypeName:String? =null,
    var discountValue:Double? =null,
    var taxInclusive:Boolean? =null,
    var orderTypeId:String? =null,
    var groupItems:Boolean? =null,
    var validFrom:String? =null,
    var validTill:String? =null,
    var daysApplicable:String? =null,
    var timeFrom:String? =null,
    var timeTo:String? =null,
    var allowMultipleUse:Int? =null,
    var minimumOrderValue:Double? =null,
    var isHidden:Int? =null,
    var allCategory: Int? =null,
)
