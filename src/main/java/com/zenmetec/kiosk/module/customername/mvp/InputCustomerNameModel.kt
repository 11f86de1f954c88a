/*
 * Gathers what the customer-name screen needs from three places: the launching Intent's extras,
 * which InputCustomerName.start writes under the shared KEY_ constants; stored preferences for the
 * logged-in customer, terminal and order type; and the local payment-methods table. It also sends
 * the name change to the kiosk API through the Personalisation service and hands the service's
 * Observable back to the caller.
 */
package com.zenmetec.kiosk.module.customername.mvp

import android.database.sqlite.SQLiteDatabase

import com.google.gson.JsonObject
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.base.BaseModel
import com.zenmetec.core.constant.ApiCoreConstant
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.database.TablePaymentMethods
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.PaymentMethodEntity
import com.zenmetec.core.repository.params.IdentificationParams
import com.zenmetec.core.repository.service.Personalisation
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.kiosk.module.customername.InputCustomerName
import com.zenmetec.kiosk.module.customername.InputCustomerName.Companion.KEY_BILL
import com.zenmetec.kiosk.module.customername.InputCustomerName.Companion.KEY_CASHBACK
import com.zenmetec.kiosk.module.customername.InputCustomerName.Companion.KEY_RECEIPT_MODE

import io.reactivex.Observable

class InputCustomerNameModel(private val activity: InputCustomerName,
                             private val appsPreferences: AppsPreferences, private val service: Personalisation,
                             private val database: SQLiteDatabase,
                             private val apiCoreConstant: ApiCoreConstant,
                             zenmeTecLanguage: ZenmeTecLanguage,
                             styleManager: StyleManager,
                             zenmeTecAnalytics: ZenmeTecAnalytics) : BaseModel(appsPreferences, zenmeTecLanguage, styleManager, zenmeTecAnalytics) {

    /**
     * Opened once per model on the injected database and shared by both payment-method lookups.
     */
    private val tablePaymentMethod = TablePaymentMethods(database)


    fun getCustomerPhoneCountryCode(): Int = appsPreferences.customerCountryCodePhone

    fun getAllPaymentMethods(): ArrayList<PaymentMethodEntity> {
        // App mode 1 looks up payment methods under the "eMenu" terminal
        val terminalId = if (getAppMode() == AppMode.EMENU.preferenceCode) {
            "eMenu"
        } else {
            appsPreferences.terminalId
        }
        // Results are filtered by terminal and by the stored order type, converted through
        // OrderType.getValue.
        return tablePaymentMethod.getAllPaymentMethods(terminalId, OrderType.getValue(appsPreferences.orderType))
    }

    fun getPaymentMethodFromAcquirerBank(bank:String):PaymentMethodEntity{
        // Uses the stored terminal id in every app mode, unlike getAllPaymentMethods, which
        // switches to "eMenu" in that mode.
        return tablePaymentMethod.getPaymentMethodByAcquirerBank(appsPreferences.terminalId, bank)
    }

    /**
     * Both Intent extras read here come back null when the activity was opened without start.
     */
    fun getBill(): BillEntity? = activity.intent.getParcelableExtra(KEY_BILL)

    fun getRedeemedCashback():PreviewResponseEntity? = activity.intent.getParcelableExtra(KEY_CASHBACK)

    fun updateCustomerName(name: String, email: String?): Observable<JsonObject> {
        val finalUrl = apiCoreConstant.getApiKioskUrl(appsPreferences.environmentMode, appsPreferences.eCmsMerchant)
        // A null email selects the name-only endpoint. An empty string is not null, so email ""
        // picks rest/customers/update, yet the check below keeps it out of the body. The base URL
        // is joined directly, with no separator added.
        val apiUrl = if (email == null){
            "${finalUrl}rest/customers/update/name"
        }else{
            "${finalUrl}rest/customers/update"
        }
        val identificationParams = IdentificationParams()
        identificationParams.customerId = appsPreferences.customerId
        identificationParams.phoneNumber = appsPreferences.customerPhone
        identificationParams.firstName = name
        // The new name fills both the current and the new first-name fields, and the stored phone
        // is sent as both old and new number, so only the name (and the email, if given) changes.
        identificationParams.newFirstName = name
        identificationParams.newPhoneNumber = appsPreferences.customerPhone
        val customer = CustomerEntity()
        customer.id = appsPreferences.customerId
        customer.firstName = name
        customer.newFirstName = name
        customer.phoneNumber = appsPreferences.customerPhone
        // customer is attached before its email is set; because it is the same object, the email
        // set below still appears in the nested customer.
        identificationParams.customer = customer
        if (!email.isNullOrEmpty()){
            customer.email = email
            identificationParams.email = email
        }
        return service.updateCustomerName(apiUrl, identificationParams)
    }

    fun getLoggedInPhoneNumber(): String = appsPreferences.customerPhone

    fun isOfficialReceipt(): Boolean = appsPreferences.officialReceipt

    /**
     * Defaults to false when the extra is missing.
     */
    fun isReceiptMode(): Boolean = activity.intent.getBooleanExtra(KEY_RECEIPT_MODE, false)

}
