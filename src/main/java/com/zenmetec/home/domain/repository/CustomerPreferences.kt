/*
 * Declares the current customer's stored profile as read-write properties. It covers identity,
 * contact, billing, CRM loyalty and balance, transaction session, promo, buzzer and guest-session
 * values, which callers can both read and overwrite.
 */
package com.zenmetec.home.domain.repository

interface CustomerPreferences {

    var customerToken: String

    var customerFirstName: String
    var customerLastName: String
    var customerEmail: String
    var customerPhone: String

    var txnSessionId: String
    var promoId: String

    var crmCustomerId: String
    var crmPin: String
    var crmPrepaidId: String
    var crmStoreValueId: String
    var crmBalance: Double

    var customerId: Int
    var customerAddress: String
    var customerTin: String
    var customerBusinessStyle: String
    var maxOTO: Int

    var buzzerNumber: String

    //Used for identifying if user is logged in
    var guestSession : Boolean
}
