/*
 * Gives subclassing models one shared front over the stored app preferences through plain getters
 * and setters, and hands out the translator, style manager and analytics instance it was built
 * with. Beyond the pass-through accessors, it builds the checkout breadcrumb steps from the
 * buzzer, customer-name and kiosk-mode settings, sums cart prices from Realm order rows, and keeps
 * the take-away charge item's quantity in line with a price. The take-away helpers all depend on
 * the stored order type: outside take-away mode the multiplier is 0.0 and the charge item id is
 * "0", which stops any quantity update. Customer fields written by saveCustomerDetail and
 * saveGuestMode are read back by the customer getters and by isGuestMode, where a customer id of
 * -1 marks a guest.
 */
package com.zenmetec.core.base

import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.BuzzerNumberMode
import com.zenmetec.core.constant.settingconstants.KioskMode
import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CustomerEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.getTotalPrice
import com.zenmetec.core.util.mapper.mapCategoryImageViewToShowCategoryImage
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.widget.breadcrumb.pojo.BreadcrumbsEntity
import com.zenmetec.paymentmanager.config.PaymentConfig
import com.vicpin.krealmextensions.queryFirst
import com.vicpin.krealmextensions.querySorted
import com.vicpin.krealmextensions.save
import io.realm.Sort
import timber.log.Timber
import java.util.ArrayList
import kotlin.math.ceil

/**
 * Open so feature models can extend it; the four dependencies are private vals, so subclasses
 * reach them only through the getters below and they are never replaced after construction.
 */
open class BaseModel(
    private val appsPreferences: AppsPreferences,
    private val zenmeTecLanguage: ZenmeTecLanguage,
    private val styleManager: StyleManager,
    private val zenmeTecAnalytics: ZenmeTecAnalytics
) {

    /**
     * Will return the payment manager port, 3000 when it is not set
     */
    protected fun parsePaymentManagerPort() =
        if (appsPreferences.paymentManagerPort.isEmpty()) 3000 else
            appsPreferences.paymentManagerPort.toInt()

    fun askCustomerName(): Boolean = appsPreferences.askCustomerName

    /**
     * Queries every OrderEntity row sorted by lastUpdate ascending, so the oldest updated item
     * comes first, and wraps the result in a new ArrayList on each call.
     */
    fun getAllItemInOrderCart(): ArrayList<OrderEntity> {
        return arrayListOf<OrderEntity>().apply {
            addAll(
                OrderEntity().querySorted(
                    "lastUpdate",
                    Sort.ASCENDING
                )
            )
        }
    }

    fun getAppMode(): Int = appsPreferences.appMode

    /**
     * Builds the checkout step titles in order: review order, then either buzzer number or
     * customer name, then payment and confirmation. For example, with the buzzer hidden, the
     * customer name asked and lastActiveIndex 1, the result is reviewOrder and customerName
     * active, then payment and confirmation inactive.
     */
    fun getBreadCrumbs(lastActiveIndex: Int): List<BreadcrumbsEntity> {

        val breadCrumbsEntity = mutableListOf<BreadcrumbsEntity>()
        val reviewOrder = getUITranslator().getTranslation("reviewOrder")
        val payment = getUITranslator().getTranslation("payment")
        val buzzerNumber = getUITranslator().getTranslation("buzzer")
        val customerName = getUITranslator().getTranslation("customerName")
        getUITranslator().getTranslation("phoneNumber", "Phone Number")
        getUITranslator().getTranslation("email", "email")
        val confirmation = getUITranslator().getTranslation("confirmation")
        val breadCrumbsList = arrayListOf(
            reviewOrder
        )

        // The buzzer step wins over the customer-name step, so at most one of the two is added and
        // the full list has three or four titles.
        if (shouldShowBuzzerNumber()) {
            breadCrumbsList.add(buzzerNumber)
        } else if (askCustomerName()) {
            breadCrumbsList.add(customerName)
        }

        breadCrumbsList.add(payment)
        breadCrumbsList.add(confirmation)

        (breadCrumbsList).forEachIndexed { index, it ->

            // Queue kiosk mode only shows the review order and confirmation steps
            if (getKioskMode() == KioskMode.QUEUE.preferenceCode) {
                // Titles are matched by their translated text, so the filter depends on the
                // reviewOrder and confirmation translations as fetched above.
                if (!(it.equals(reviewOrder) || it.equals(confirmation)))
                    return@forEachIndexed
            }

            breadCrumbsEntity.add(
                BreadcrumbsEntity().apply {
                    title = it
                    // Steps up to and including lastActiveIndex are active; the index counts the
                    // full step list, so in queue kiosk mode the shown confirmation keeps its original
                    // index.
                    isActive = index <= lastActiveIndex
                }
            )
        }

        return breadCrumbsEntity
    }

    /**
     * @return True if it is card view
     */
    fun getCardViewMode(): Boolean = appsPreferences.cardViewMode

    fun getCashbackClientSecret(): String {
        return appsPreferences.clientSecret
    }

    fun getCrmCustomerId(): String {
        return appsPreferences.crmCustomerId
    }

    fun getCrmMultiCommitId(): String {
        return appsPreferences.crmMultiCommitId
    }

    fun getCrmOutletId(): String {
        return appsPreferences.crmOutletId
    }

    fun getCrmPrepaidCampaignId(): String {
        return appsPreferences.crmPrepaidId
    }

    fun getCrmStoredValueCampaignId(): String {
        return appsPreferences.crmStoreValueId
    }

    fun getCrmToken(): String {
        return appsPreferences.crmToken
    }

    fun getCrmWalletBalance(): Double {
        return appsPreferences.crmBalance
    }

    fun getCurrentCountry(): Int {
        return appsPreferences.countryId
    }

    fun getCustomerEmail(): String {
        return appsPreferences.customerEmail
    }

    fun getCustomerId(): Int {
        return appsPreferences.customerId
    }

    fun getCustomerName(): String {
        return appsPreferences.customerFirstName
    }

    fun getCustomerPhone(): String {
        return appsPreferences.customerPhone
    }

    fun getDiningLocation(): Int {
        return appsPreferences.orderType
    }

    /**
     * This method will return the dining option
     *
     * @return DiningOption in Int
     */
    fun getDiningOption() = appsPreferences.diningOptions

    fun getEnvironmentMode(): Int = appsPreferences.environmentMode

    fun getKioskMode() = appsPreferences.kioskMode

    fun getMaxOto(): Int {
        return appsPreferences.maxOTO
    }

    fun getMerchantKey(): String {
        return appsPreferences.merchantKey
    }

    fun getNumberOfRetry(): Int = appsPreferences.checkOrderInfoMaxRetry

    /**
     * This method will return the order mode
     *
     * @return DiningMode in Int
     */
    fun getOrderMode(): Int = appsPreferences.orderType


    /**
     * Sums quantity times SKU price plus the customization total for each item; an item with no
     * selected SKU counts its base price as 0.0. For example, quantity 2 at price 3.50 with a
     * customization total of 1.00 adds 8.00.
     */
    fun getOrderPrice(
        list: List<OrderEntity>,
        includeTakeAwayCharge: Boolean
    ): Double {
        // Read once before the loop; it is "0" unless the stored order type is take-away.
        val idTakeAwayItem = takeAwayChargeItem()
        var totalPrice = 0.0

        // Items flagged isOTO are skipped entirely and add nothing to the total, whatever the
        // includeTakeAwayCharge flag.
        list.forEach { item ->
            if (!item.isOTO) {

                val price = item.selectedSku?.price ?: 0.0
                val quantity = item.quantity.toDouble()
                val customizationPrice =
                    item.customizationOptionList.getTotalPrice(quantity.toInt())

                // Leave the take-away charge item out of the total when it is not to be included
                if (!includeTakeAwayCharge && item.dish?.dishId.toString() == idTakeAwayItem)
                    return@forEach

                totalPrice += quantity * price + customizationPrice
            }
        }

        return totalPrice
    }

    fun getOverrideSku(): Boolean = appsPreferences.overrideSkuSequence

    /**
     * @return PAX (number of people)
     */
    fun getPax(): Int {
        return appsPreferences.pax
    }

    /**
     * The port comes from parsePaymentManagerPort, which falls back to 3000 only for an empty
     * stored value; a non-numeric stored port makes toInt throw while building this config.
     */
    fun getPaymentConfig(commandType: String, acquirerBank: String) =
        PaymentConfig(
            appsPreferences.paymentManagerIp,
            parsePaymentManagerPort(),
            1,
            appsPreferences.paymentBank,
            appsPreferences.embeddedPaymentManager,
            appsPreferences.merchantKey,
            appsPreferences.terminalId,
            appsPreferences.sessionId,
            commandType,
            acquirerBank,
            appsPreferences.usbDevice
        )

    fun getRestaurantId() = appsPreferences.restaurantId

    /**
     * Only widens the stored value to Long; no unit conversion happens here, unlike
     * getTimeoutInSecond.
     */
    fun getRetryInterval(): Long = appsPreferences.checkOrderInfoInterval.toLong()

    /**
     * Main tab square analytics instance
     */
    fun getTabAnalytics() = zenmeTecAnalytics

    fun getTableNo() = appsPreferences.tableNo

    /**
     * Returns milliseconds, not seconds: a stored timeout of 30 gives 30000.
     */
    fun getTimeoutInSecond(): Long {
        return appsPreferences.timeoutInSecond * 1000L
    }

    fun getUIStyleManager() = styleManager

    fun getUITranslator() = zenmeTecLanguage

    fun getUserSession(): String = appsPreferences.sessionId

    fun isAiEnabled(): Boolean = appsPreferences.aiEnabled

    fun isCashbackEnable() = appsPreferences.enableCashback

    fun isCashbackEnabled() = appsPreferences.enableCashback

    fun isCrmEnabled() = appsPreferences.crmEnabled

    fun isDishNameAllCaps() = appsPreferences.dishNameAllCaps

    /**
     * @return True if it is Ecms merchant
     */
    fun isEcmsMerchant() = appsPreferences.eCmsMerchant

    /**
     * This will get whether the user is using a food court
     *
     * @return True if it is a food court
     */
    fun isFoodCourt() = appsPreferences.foodCourt

    /**
     * -1 is the id written by saveCustomerDetail(null) and by saveGuestMode.
     */
    fun isGuestMode() = appsPreferences.customerId == -1

    /**
     * Depends only on the kiosk mode being PAYMENT, not on whether a customer is currently stored.
     */
    fun isGuestModeEnable() = appsPreferences.kioskMode == KioskMode.PAYMENT.preferenceCode

    fun isHavingPrinterConsoleIntegration() = appsPreferences.printerConsoleIntegration

    /**
     * This will get the multi-row customization, which will give you the possibility users to select
     * multiple customization option
     *
     * @return True if using multi-row customization
     */
    fun isMultiRow() = appsPreferences.multiRowCustomization

    /**
     * @return True if multiple quantity enabled
     */
    fun isMultipleQuantity() = appsPreferences.multipleQuantity

    fun isQuickAddEnabled() = appsPreferences.quickAddMode

    // *** REDCAT VALUE ***
    fun isRedcatEnabled(): Boolean = appsPreferences.redcatMode > 0

    fun isRedcatRedeem(): Boolean = appsPreferences.redcatMode == RedcatMode.REDEEM_MODE.preferenceCode

    fun isRestrictedPromotion() = appsPreferences.restrictedPromoQty

    fun isShowItemCartInReco(): Boolean {
        return appsPreferences.showItemCartInReco
    }

    fun isShowMatchPercentage(): Boolean {
        return appsPreferences.showMatchPercentage
    }

    fun isSkipLogin(): Boolean {
        return appsPreferences.skipLogin
    }

    fun isTimeoutSessionEnable(): Boolean {
        return appsPreferences.enableTimeout
    }

    fun isUsingEmbeddedPaymentManager() = appsPreferences.embeddedPaymentManager

    /**
     * @return the take-away charge multiplier in take-away mode, otherwise 0.0
     */
    fun minimumTakeAwayCharge(): Double {
        // This value is the price divisor in updateTakeAwayQuantityIfNeeded; returning 0.0 outside
        // take-away mode makes that method skip the update.
        return if (appsPreferences.orderType == OrderType.TAKEAWAY)
            appsPreferences.takeAwayChargeMultiplier.toDouble()
        else
            0.0
    }

    fun needToCheckOrderInfo() = !appsPreferences.isStandAlone

    /**
     * True when either food court mode or printer console integration is on.
     */
    fun requiredSendToFirestore() =
        isFoodCourt() || isHavingPrinterConsoleIntegration()

    fun saveCrmCustomerId(customerId: String) {
        appsPreferences.crmCustomerId = customerId
    }

    fun saveCrmPrepaidCampaignId(prepaidCampaignId: String) {
        appsPreferences.crmPrepaidId = prepaidCampaignId
    }

    fun saveCrmStoredValueCampaignId(storedValueCampaignId: String) {
        appsPreferences.crmStoreValueId = storedValueCampaignId
    }

    fun saveCrmToken(token: String) {
        appsPreferences.crmToken = token
    }

    fun saveCrmWalletBalance(balance: Double) {
        appsPreferences.crmBalance = balance
    }

    /**
     * With a customer, only its non-null fields overwrite the stored ones, leaving earlier stored
     * values in place for the rest. With null, id is reset to -1 and phone, first name, last name
     * and email are blanked, while address, TIN, business style and txnSessionId keep their
     * values.
     */
    fun saveCustomerDetail(customer: CustomerEntity?) {
        if (customer != null) {
            customer.id?.let { appsPreferences.customerId = it.toInt() }
            customer.phone?.let { appsPreferences.customerPhone = it }
            customer.firstName?.let { appsPreferences.customerFirstName = it }
            customer.lastName?.let { appsPreferences.customerLastName = it }
            customer.address?.let { appsPreferences.customerAddress = it }
            customer.tin?.let { appsPreferences.customerTin = it }
            customer.businessStyle?.let { appsPreferences.customerBusinessStyle = it }

            // The customer's session id goes to txnSessionId, not to sessionId, which
            // getUserSession and getPaymentConfig read.
            customer.sessionId?.let { appsPreferences.txnSessionId = it }

            customer.email?.let {
                appsPreferences.customerEmail = it
            }
        } else {
            appsPreferences.customerId = -1
            appsPreferences.customerPhone = ""
            appsPreferences.customerFirstName = ""
            appsPreferences.customerLastName = ""
            appsPreferences.customerEmail = ""
        }
    }

    fun saveCustomerEmail(email: String) {
        appsPreferences.customerEmail = email
    }

    fun saveCustomerName(name: String) {
        appsPreferences.customerFirstName = name
    }

    fun saveCustomerPhone(phoneNumber: String) {
        appsPreferences.customerPhone = phoneNumber
    }

    /**
     * The guest flag takes the given value, but the customer id and name and phone fields are
     * reset whether it is true or false; the stored email is left as it is.
     */
    fun saveGuestMode(guestMode: Boolean) {
        appsPreferences.guestSession = guestMode
        appsPreferences.customerId = -1
        appsPreferences.customerFirstName = ""
        appsPreferences.customerLastName = ""
        appsPreferences.customerPhone = ""
    }

    /**
     * Saving the maximum item user can order in one transaction
     *
     * @param items - max number of item user can order
     */
    fun saveMaxOTO(items: Int) {
        appsPreferences.maxOTO = items
    }

    fun setDiningLocation(diningLocation: Int) {
        appsPreferences.orderType = diningLocation
    }

    /**
     * Reads the order type and buzzer option once, then compares them against the fixed order
     * types; an order type that is neither DINEIN nor TAKEAWAY never shows the buzzer.
     */
    fun shouldShowBuzzerNumber(): Boolean {

        val orderMode = appsPreferences.orderType
        val value = appsPreferences.buzzerNumberOption

        // Option DINE_IN shows the buzzer only for order type DINEIN, option TAKE_AWAY only for
        // order type TAKEAWAY, and any other option but DISABLED for both.
        if (value == BuzzerNumberMode.DISABLED.preferenceCode)
            return false

        return when (value) {
            BuzzerNumberMode.DINE_IN.preferenceCode -> orderMode == OrderType.DINEIN
            BuzzerNumberMode.TAKE_AWAY.preferenceCode -> orderMode == OrderType.TAKEAWAY
            else -> orderMode == OrderType.DINEIN || orderMode == OrderType.TAKEAWAY
        }
    }

    /**
     * @return True if category images should be shown
     */
    fun showCategoryImage(): Boolean {

        val value = appsPreferences.categoryViewMode
        return mapCategoryImageViewToShowCategoryImage(value)
    }

    /**
     * @return Take away charge item id in take-away mode, otherwise "0"
     */
    fun takeAwayChargeItem(): String = if (appsPreferences.orderType == OrderType.TAKEAWAY)
        /**
         * Converted to a string so callers can compare it with dishId.toString() or parse it back
         * with toInt.
         */
        appsPreferences.takeAwayChargeId.toString()
    else "0"

    /**
     * Sets the cart quantity of the take-away charge item to ceil(price / multiplier), at least 1,
     * and returns true only when a row was changed and saved. For example, multiplier 10.0 and
     * price 25.0 give ceil(2.5) = 3; a price of 0.0 gives 0, which is raised to 1.
     */
    fun updateTakeAwayQuantityIfNeeded(price: Double): Boolean {
        return try {
            val takeAwayChargeMultiplier = minimumTakeAwayCharge()

            if (takeAwayChargeMultiplier > 0) {
                var takeAwayCharger =
                    ceil(price / takeAwayChargeMultiplier).toInt()

                // Keeps at least one unit of the charge item when the price rounds to zero units.
                if (takeAwayCharger == 0) takeAwayCharger = 1

                val takeAwayItemId = takeAwayChargeItem()
                // "0" means the order type is not take-away, or the stored charge id is itself 0;
                // either way nothing is looked up.
                if (takeAwayItemId != "0") {
                    // Takes the first cart row whose dish id matches; if the charge item is not in
                    // the cart, nothing is added and the method returns false.
                    val orderInCart = OrderEntity().queryFirst {
                        equalTo("dish.dishId", takeAwayItemId.toInt())
                    }

                    // Saving only on a changed quantity lets callers use the return value to know
                    // whether the cart was actually modified.
                    if (orderInCart != null && orderInCart.quantity != takeAwayCharger) {
                        orderInCart.quantity = takeAwayCharger
                        orderInCart.save()
                        true
                    } else false
                } else false
            } else false
        } catch (e: Exception) {
            // Any failure, such as a non-numeric id or a Realm error, is logged and reported as
            // false rather than thrown.
            Timber.e(e, "Error getting take away charge")
            false
        }
    }
}
