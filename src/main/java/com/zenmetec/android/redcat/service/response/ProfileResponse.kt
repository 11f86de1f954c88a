/*
 * Holds a member profile as Moshi decodes it from a JSON object, with each property bound to a
 * capitalized JSON key through its @Json name. Every property is nullable and defaults to null, so
 * a key that is missing from the payload, or sent as JSON null, leaves that property null instead
 * of failing the decode. Dates, PIN and barcode values stay raw strings and are not parsed here.
 */
package com.zenmetec.android.redcat.service.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileResponse(
     
    @Json(name = "ExpiryDate")
    val expiryDate: String? = null,
    
    @Json(name = "VerificationDate")
    val verificationDate: String? = null,
    
    @Json(name = "Email")
    val email: String? = null,
    
    @Json(name = "RegistrationDate")
    val registrationDate: String? = null,
    
    @Json(name = "BarcodeInline")
    val barcodeInline: String? = null,
    
    @Json(name = "Sex")
    val sex: String? = null,
    
    @Json(name = "SendEmail")
    val sendEmail: Boolean? = null,
    
    @Json(name = "GroupID")
    val groupID: Long? = null,
    
    @Json(name = "Money")
    val money: Double? = null,
    
    @Json(name = "Points")
    val points: Int? = null,
    
    @Json(name = "CardType")
    val cardType: String? = null,
    
    @Json(name = "GivenNames")
    val givenNames: String? = null,
    
    @Json(name = "Phone")
    val phone: String? = null,
    
    @Json(name = "ID")
    val id: Long? = null,
    
    @Json(name = "DateOfBirth")
    val dateOfBirth: String? = null,
    
    @Json(name = "VerifyPIN")
    val verifyPIN: String? = null,
    
    @Json(name = "CardsetID")
    val cardsetID: Long? = null,
    
    @Json(name = "SendSMS")
    val sendSMS: Boolean? = null,
    
    @Json(name = "Mobile")
    val mobile: String? = null,
    
    @Json(name = "LastEmailUpdate")
    val lastEmailUpdate: String? = null,
    
    @Json(name = "UDF_Name_2")
    val uDFName2: String? = null,
    
    @Json(name = "Active")
    val active: Boolean? = null,
    
    @Json(name = "UDF_Name_1")
    val uDFName1: String? = null,
    
    @Json(name = "StoreID")
    val storeID: Long? = null,
    
    @Json(name = "Username")
    val username: String? = null,
    
    @Json(name = "Barcode")
    val barcode: String? = null,
    
    @Json(name = "Surname")
    val surname: String? = null,
    
    @Json(name = "MemberNo")
    val memberNo: String? = null
)
