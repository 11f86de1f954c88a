/*
 * Holds one coupon as a row of the Room "coupon" table, with every column nullable except the
 * local isRedeemed flag. A network CouponResponse is copied in through setFromCouponsResponse,
 * which flattens its location list into one string column. toCouponDto then builds the smaller
 * RedcatCouponDto from a subset of the stored columns, reformatting the expiry date on the way.
 * isRedeemed is never set from the response, so it keeps its own value across refreshes.
 */
package com.zenmetec.android.redcat.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmetec.android.redcat.dto.RedcatCouponDto
import com.zenmetec.android.redcat.service.response.CouponResponse
import com.zenmetec.android.redcat.util.convertRedcatDate

@Entity(tableName = "coupon")
data class CouponEntity(
    @PrimaryKey @ColumnInfo(name = "id")
    var id: Long? = null,

    @ColumnInfo(name = "expiry_date")
    var expiryDate: String? = null,

    @ColumnInfo(name = "redeemed")
    var redeemed: Int? = null,

    @ColumnInfo(name = "description")
    var description: String? = null,

    @ColumnInfo(name = "hash")
    var hash: String? = null,

    @ColumnInfo(name = "program_id")
    var programID: Long? = null,

    @ColumnInfo(name = "start_date")
    var startDate: String? = null,

    @ColumnInfo(name = "location_restricted")
    var locationRestricted: Int? = null,

    @ColumnInfo(name = "available")
    var available: Int? = null,

    @ColumnInfo(name = "location_list")
    var locationList: String? = null,

    @ColumnInfo(name = "discount_usage")
    var discountUsage: Int? = null,

    @ColumnInfo(name = "award_points")
    var awardPoints: Boolean? = null,

    @ColumnInfo(name = "image_url")
    var imageURL: String? = null,

    @ColumnInfo(name = "time_lock_period")
    var timeLockPeriod: Int? = null,

    @ColumnInfo(name = "program_name")
    var programName: String? = null,

    @ColumnInfo(name = "discount_amount")
    var discountAmount: Double? = null,

    @ColumnInfo(name = "type")
    var type: Int? = null,

    @ColumnInfo(name = "long_description")
    var longDescription: String? = null,

    @ColumnInfo(name = "barcode")
    var barcode: String? = null,

    @ColumnInfo(name = "discount_type")
    var discountType: Int? = null,

    @ColumnInfo(name = "discount_limit")
    var discountLimit: Int? = null,

    @ColumnInfo(name = "num_redemptions")
    var numRedemptions: Int? = null,

    @ColumnInfo(name = "is_redeemed")
    var isRedeemed: Boolean = false
) {

  // Overwrites every column except isRedeemed with the response's values, so a field the response
  // leaves null also becomes null here.
  fun setFromCouponsResponse(couponResponse: CouponResponse) {
    this.id = couponResponse.id
    this.expiryDate = couponResponse.expiryDate
    this.redeemed = couponResponse.redeemed
    this.description = couponResponse.description
    this.hash = couponResponse.hash
    this.programID = couponResponse.programID
    this.startDate = couponResponse.startDate
    this.locationRestricted = couponResponse.locationRestricted
    this.available = couponResponse.available
    // Location ids are stored as a comma-separated string
    this.locationList = couponResponse.locationList?.joinToString(",")
    this.discountUsage = couponResponse.discountUsage
    this.awardPoints = couponResponse.awardPoints
    this.imageURL = couponResponse.imageURL
    this.timeLockPeriod = couponResponse.timeLockPeriod
    this.programName = couponResponse.programName
    this.discountAmount = couponResponse.discountAmount
    this.type = couponResponse.type
    this.longDescription = couponResponse.longDescription
    this.barcode = couponResponse.barcode
    this.discountType = couponResponse.discountType
    this.discountLimit = couponResponse.discountLimit
    this.numRedemptions = couponResponse.numRedemptions
  }

  // Carries over only id, programName, description, imageURL, expiryDate, hash, discountType and
  // discountAmount, so the other columns stay out of the DTO.
  fun toCouponDto(): RedcatCouponDto {
    // The first four values are positional and the rest are named, with discountAmount passed as
    // value.
    return RedcatCouponDto(id, programName, description, imageURL, expiryDate.convertRedcatDate(), hash = hash, discountType = discountType, value = discountAmount)
  }
}
