/*
 * Exposes customer, CRM and ordering-session fields to the home feature through
 * CustomerPreferences. Every getter and setter forwards straight to the same-named property of the
 * shared AppsPreferences. This class holds no state of its own. A value written here is therefore
 * what any other adapter over AppsPreferences reads next, and the reverse also holds.
 */
package com.zenmetec.core.util.preferences

import com.zenmetec.home.domain.repository.CustomerPreferences
import javax.inject.Inject

class CustomerPreferencesImpl @Inject constructor(
    val appsPreferences: AppsPreferences
) : CustomerPreferences {

    /**
     * Setters pass values through without checks, so empty strings, zero or negative numbers are
     * stored exactly as given.
     */
    override var crmPrepaidId: String
        get() = appsPreferences.crmPrepaidId
        set(value) {
            appsPreferences.crmPrepaidId = value
        }

    override var crmStoreValueId: String
        get() = appsPreferences.crmStoreValueId
        set(value) {
            appsPreferences.crmStoreValueId = value
        }

    override var crmCustomerId: String
        get() = appsPreferences.crmCustomerId
        set(value) {
            appsPreferences.crmCustomerId = value
        }

    /**
     * The balance stays a Double end to end, and no rounding or validation happens in this class.
     */
    override var crmBalance: Double
        get() = appsPreferences.crmBalance
        set(value) {
            appsPreferences.crmBalance = value
        }

    override var maxOTO: Int
        get() = appsPreferences.maxOTO
        set(value) {
            appsPreferences.maxOTO = value
        }

    override var customerToken: String
        get() = appsPreferences.customerToken
        set(value) {
            appsPreferences.customerToken = value
        }

    /**
     * This is the same AppsPreferences property that AidenResourcesImpl returns as customerId, so
     * setting it here changes what that adapter reports.
     */
    override var customerId: Int
        get() = appsPreferences.customerId
        set(value) {
            appsPreferences.customerId = value
        }

    override var buzzerNumber: String
        get() = appsPreferences.buzzerNumber
        set(value) {
            appsPreferences.buzzerNumber = value
        }

    /**
     * This is a separate property from the sessionId that LogPreferences and AidenResourcesImpl
     * read.
     */
    override var txnSessionId: String
        get() = appsPreferences.txnSessionId
        set(value) {
            appsPreferences.txnSessionId = value
        }

    override var customerFirstName: String
        get() = appsPreferences.customerFirstName
        set(value) {
            appsPreferences.customerFirstName = value
        }

    override var customerLastName: String
        get() = appsPreferences.customerLastName
        set(value) {
            appsPreferences.customerLastName = value
        }

    override var crmPin: String
        get() = appsPreferences.crmPin
        set(value) {
            appsPreferences.crmPin = value
        }

    override var customerBusinessStyle: String
        get() = appsPreferences.customerBusinessStyle
        set(value) {
            appsPreferences.customerBusinessStyle = value
        }

    override var customerTin: String
        get() = appsPreferences.customerTin
        set(value) {
            appsPreferences.customerTin = value
        }

    override var customerPhone: String
        get() = appsPreferences.customerPhone
        set(value) {
            appsPreferences.customerPhone = value
        }

    override var customerEmail: String
        get() = appsPreferences.customerEmail
        set(value) {
            appsPreferences.customerEmail = value
        }

    override var customerAddress: String
        get() = appsPreferences.customerAddress
        set(value) {
            appsPreferences.customerAddress = value
        }

    override var promoId: String
        get() = appsPreferences.promoId
        set(value) {
            appsPreferences.promoId = value
        }

    /**
     * Each property is written on its own. Changing this flag does not reset or touch any of the
     * customer fields above.
     */
    override var guestSession: Boolean
        get() = appsPreferences.guestSession
        set(value) {
            appsPreferences.guestSession = value
        }
}
