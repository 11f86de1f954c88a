/*
 * Holds one member profile as a Room row in the "profile" table, along with the member token, so
 * it can be kept on the device. A ProfileResponse and a token are copied in through
 * setFromProfileResponse, and the row can then be saved by Room. toProfileDto turns a stored row
 * into the smaller RedcatProfileDto. Every column is a mutable var, so one instance can be filled
 * from a response and then saved. The primary key defaults to 1L, and no method here changes it,
 * so rows built with that default share key 1.
 */
package com.zenmetec.android.redcat.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.android.redcat.service.response.ProfileResponse
import com.zenmetec.android.redcat.util.convertRedcatDate

/**
 * Entity table for Profile
 * */
@Entity(tableName = "profile")
data class ProfileEntity(
        // Local row key, stored in the "id" column
        @PrimaryKey
        @ColumnInfo(name = "id")
        var profileId: Long = 1L,
        // Profile id from the response, stored in the "profile_id" column
        @ColumnInfo(name = "profile_id")
        var id: Long? = null,
        @ColumnInfo(name = "expiry_date")
        var expiryDate: String? = null,
        @ColumnInfo(name = "verification_date")
        var verificationDate: String? = null,
        @ColumnInfo(name = "email")
        var email: String? = null,
        @ColumnInfo(name = "registration_date")
        var registrationDate: String? = null,
        @ColumnInfo(name = "barcode_inline")
        var barcodeInline: String? = null,
        @ColumnInfo(name = "sex")
        var sex: String? = null,
        @ColumnInfo(name = "send_email")
        var sendEmail: Boolean? = null,
        @ColumnInfo(name = "group_id")
        var groupID: Long? = null,
        @ColumnInfo(name = "money")
        var money: Double? = null,
        @ColumnInfo(name = "points")
        var points: Int? = null,
        @ColumnInfo(name = "card_type")
        var cardType: String? = null,
        @ColumnInfo(name = "given_names")
        var givenNames: String? = null,
        @ColumnInfo(name = "phone")
        var phone: String? = null,
        @ColumnInfo(name = "date_of_birth")
        var dateOfBirth: String? = null,
        @ColumnInfo(name = "verify_pin")
        var verifyPIN: String? = null,
        @ColumnInfo(name = "cardset_id")
        var cardsetID: Long? = null,
        @ColumnInfo(name = "send_sms")
        var sendSMS: Boolean? = null,
        @ColumnInfo(name = "mobile")
        var mobile: String? = null,
        @ColumnInfo(name = "last_email_update")
        var lastEmailUpdate: String? = null,
        @ColumnInfo(name = "active")
        var active: Boolean? = null,
        @ColumnInfo(name = "store_id")
        var storeID: Long? = null,
        @ColumnInfo(name = "username")
        var username: String? = null,
        @ColumnInfo(name = "barcode")
        var barcode: String? = null,
        @ColumnInfo(name = "surname")
        var surname: String? = null,
        @ColumnInfo(name = "member_no")
        var memberNo: String? = null,
        @ColumnInfo(name = "udf_name_2")
        var uDFName2: String? = null,
        @ColumnInfo(name = "udf_name_1")
        var uDFName1: String? = null,
        @ColumnInfo(name = "token")
        var token: String? = null
) {
    // Copies the response onto this row field by field, with no merge against what the row already
    // holds. After the call, each profile column matches the response and token matches the
    // argument. Values are taken as they stand, so any value the response carries replaces the
    // stored one.
    fun setFromProfileResponse(profileResponse: ProfileResponse, token: String?) {
        // The response id goes to the profile_id column. profileId, the primary key, is never
        // assigned here, so refilling an existing row keeps its key.
        id = profileResponse.id
        expiryDate = profileResponse.expiryDate
        verificationDate = profileResponse.verificationDate
        email = profileResponse.email
        registrationDate = profileResponse.registrationDate
        barcodeInline = profileResponse.barcodeInline
        sex = profileResponse.sex
        sendEmail = profileResponse.sendEmail
        groupID = profileResponse.groupID
        money = profileResponse.money
        points = profileResponse.points
        cardType = profileResponse.cardType
        givenNames = profileResponse.givenNames
        phone = profileResponse.phone
        dateOfBirth = profileResponse.dateOfBirth
        verifyPIN = profileResponse.verifyPIN
        cardsetID = profileResponse.cardsetID
        sendSMS = profileResponse.sendSMS
        mobile = profileResponse.mobile
        lastEmailUpdate = profileResponse.lastEmailUpdate
        active = profileResponse.active
        storeID = profileResponse.storeID
        username = profileResponse.username
        barcode = profileResponse.barcode
        surname = profileResponse.surname
        memberNo = profileResponse.memberNo
        uDFName2 = profileResponse.uDFName2
        uDFName1 = profileResponse.uDFName1
        // The token comes from the caller, not from the response. this. is needed because the
        // parameter has the same name as the property.
        this.token = token
    }

    // Builds the DTO from four fields only. memberNo becomes memberId and token becomes
    // memberToken. A null points value becomes 0: points = null gives point = 0, while points =
    // 150 gives 150. expiryDate is passed through convertRedcatDate before it is stored in the
    // DTO.
    fun toProfileDto(): RedcatProfileDto {
        return RedcatProfileDto(
                memberId = memberNo,
                memberToken = token,
                point = points ?: 0,
                expiryDate = expiryDate.convertRedcatDate()
        )
    }
}
