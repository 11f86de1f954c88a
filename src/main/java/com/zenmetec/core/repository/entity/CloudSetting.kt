/*
 * Holds one block of remote settings that Gson fills from JSON, and lets Android pass it between
 * components as a Parcelable. Each JSON key is bound by @SerializedName to a nullable property, so
 * a key that is missing or null in the JSON leaves its property null. writeToParcel flattens every
 * property into a Parcel in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The parcel sequence follows the write calls, not the
 * property declarations, and the two can differ, as allowGuestLogin shows.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor gives Gson a no-argument constructor, so every property starts as
 * null and only keys present in the JSON overwrite it; the secondary constructor delegates to it
 * before reading the Parcel.
 */
class CloudSetting() : Parcelable {

    /**
     * Declared first but written and read last in the Parcel, so moving this declaration has no
     * effect on the parcel layout, while moving its read or write call does.
     */
    @SerializedName("guest_login_allowed")
    var allowGuestLogin: Boolean? = null

    /**
     * Gson fills Boolean properties from JSON true or false, or from a JSON string passed through
     * Boolean.parseBoolean, so "TRUE" gives true while "yes" gives false; a JSON number under a
     * Boolean key makes Gson throw rather than give null.
     */
    @SerializedName("receipt_print_image_on_down")
    var receiptPrintImageOnDown: Boolean? = null

    @SerializedName("ShowDecimalsKey")
    var showDecimalsKey: Boolean? = null

    /**
     * Free text taken as it stands from the JSON; null when the key is absent, and written with
     * writeString, which keeps null distinct from an empty string across the Parcel.
     */
    @SerializedName("messageAfterStopOrder")
    var messageAfterStopOrder: String? = null

    @SerializedName("feedbackSetting")
    var feedbackSetting: Boolean? = null

    @SerializedName("viewBillSetting")
    var viewBillSetting: Boolean? = null

    @SerializedName("enableMultiTableMode")
    var enableMultiTableMode: Boolean? = null

    @SerializedName("safariMode")
    var safariMode: Boolean? = null

    @SerializedName("infoSetting")
    var infoSetting: Boolean? = null

    @SerializedName("email_receipt")
    var emailReceipt: Boolean? = null

    /**
     * Typed as Boolean like the flags around it, so this key follows the Boolean parsing rules:
     * only a boolean, a boolean-like string or null is accepted without an exception.
     */
    @SerializedName("id")
    var id: Boolean? = null

    @SerializedName("is_manual_buzzer_number")
    var isManualBuzzerNumber: Boolean? = null

    @SerializedName("databasenamekey")
    var databasenamekey: String? = null

    @SerializedName("receipt_print_image_on_top")
    var receiptPrintImageOnTop: Boolean? = null

    @SerializedName("kiosk_service_urlkey")
    var kioskServiceUrlkey: String? = null

    @SerializedName("is_login_required")
    var isLoginRequired: Boolean? = null

    @SerializedName("regionCode65")
    var regionCode65: Boolean? = null

    @SerializedName("landscapemode")
    var landscapemode: Boolean? = null

    @SerializedName("kiosk_payment_terminal_urlkey")
    var kioskPaymentTerminalUrlkey: String? = null

    @SerializedName("masterdataurlkey")
    var masterDataUrlKey: String? = null

    @SerializedName("is_qr_feedback")
    var isQrFeedback: Boolean? = null

    @SerializedName("es")
    var es: Boolean? = null

    @SerializedName("messageBeforeStopOrder")
    var messageBeforeStopOrder: String? = null

    @SerializedName("multilanguagekey")
    var multilanguagekey: Boolean? = null

    /**
     * Gson's String handling also accepts a JSON number here, so 8080 in the JSON arrives as the
     * text "8080"; any code that needs a number must parse it and handle null or non-numeric text
     * itself.
     */
    @SerializedName("port")
    var port: String? = null

    @SerializedName("time_updating")
    var timeUpdating: String? = null

    @SerializedName("ja")
    var ja: Boolean? = null

    @SerializedName("otp_send_sms")
    var otpSendSms: Boolean? = null

    @SerializedName("is_kiosk_lite")
    var isKioskLite: Boolean? = null

    @SerializedName("kiosk_payment_terminal_port")
    var kioskPaymentTerminalPort: String? = null

    @SerializedName("enableCardIssueAssociation")
    var enableCardIssueAssociation: Boolean? = null

    @SerializedName("ereceipt_skip_option")
    var ereceiptSkipOption: Boolean? = null

    @SerializedName("viewOrderSetting")
    var viewOrderSetting: Boolean? = null

    @SerializedName("enableSMSPayment")
    var enableSMSPayment: Boolean? = null

    @SerializedName("qr_header_text")
    var qrHeaderText: String? = null

    @SerializedName("qr_body_text")
    var qrBodyText: String? = null

    /**
     * Kept as text rather than a number, so no unit or range is checked here; a JSON value of 30
     * arrives as "30" and a missing key as null.
     */
    @SerializedName("timeout_viewing_favorite")
    var timeoutViewingFavorite: String? = null

    @SerializedName("timeout_checking_table_status")
    var timeoutCheckingTableStatus: String? = null

    /**
     * Stored as text, so a leading zero such as "007" survives as written, which it would not if
     * the value were parsed into a number.
     */
    @SerializedName("start_no")
    var startNo: String? = null

    @SerializedName("favoritesSetting")
    var favoritesSetting: Boolean? = null

    @SerializedName("server_socket_ip")
    var serverSocketIp: String? = null

    @SerializedName("emailPaymentKey")
    var emailPaymentKey: Boolean? = null

    @SerializedName("intervar_timer_check_payment_status")
    var intervarTimerCheckPaymentStatus: String? = null

    @SerializedName("PrinterUrlKey")
    var printerUrlKey: String? = null

    @SerializedName("kioskModeType")
    var kioskModeType: String? = null

    @SerializedName("phoneNoRequest")
    var phoneNoRequest: Boolean? = null

    @SerializedName("fr")
    var fr: Boolean? = null

    @SerializedName("isHideConfirmedOrderSetting")
    var isHideConfirmedOrderSetting: Boolean? = null

    @SerializedName("showPointsRedemptionScreen")
    var showPointsRedemptionScreen: Boolean? = null

    @SerializedName("swiffPayment")
    var swiffPayment: Boolean? = null

    @SerializedName("useTimerOrderingMode")
    var useTimerOrderingMode: Boolean? = null

    @SerializedName("feedbackwithtablenameSetting")
    var feedbackwithtablenameSetting: Boolean? = null

    @SerializedName("server_port_number")
    var serverPortNumber: String? = null

    @SerializedName("recommendationModule")
    var recommendationModule: Boolean? = null

    @SerializedName("is_crm_qr_scan")
    var isCrmQrScan: Boolean? = null

    @SerializedName("serverurlkey")
    var serverurlkey: String? = null

    @SerializedName("screensavermode")
    var screensavermode: Boolean? = null

    @SerializedName("table_prefix")
    var tablePrefix: String? = null

    /**
     * Like restrictOrderQtyPerPax, this limit stays a String; an empty string, null and "0" all
     * pass through unchanged and are told apart only by whatever code reads them.
     */
    @SerializedName("restrictOrderQtyPerOrder")
    var restrictOrderQtyPerOrder: String? = null

    @SerializedName("searchSetting")
    var searchSetting: Boolean? = null

    @SerializedName("specialrequest")
    var specialrequest: Boolean? = null

    @SerializedName("restrictOrderQtyPerPax")
    var restrictOrderQtyPerPax: String? = null

    @SerializedName("fixedViewMode")
    var fixedViewMode: Boolean? = null

    @SerializedName("ko")
    var ko: Boolean? = null

    @SerializedName("stopOrderTimer")
    var stopOrderTimer: String? = null

    @SerializedName("member_login_web_url")
    var memberLoginWebUrl: String? = null

    @SerializedName("languageSetting")
    var languageSetting: Boolean? = null

    @SerializedName("crm_cloud_service_url")
    var crmCloudServiceUrl: String? = null

    @SerializedName("diningOption")
    var diningOption: String? = null

    @SerializedName("is_sms")
    var isSms: Boolean? = null

    @SerializedName("QuickAdditionModeKey")
    var quickAdditionModeKey: Boolean? = null

    @SerializedName("KioskWithoutPreScreen")
    var kioskWithoutPreScreen: Boolean? = null

    /**
     * A plain string copied from the JSON; this class does not check its format.
     */
    @SerializedName("imgUrl")
    var imgUrl: String? = null

    @SerializedName("dishtagkey")
    var dishtagkey: Boolean? = null

    @SerializedName("showQuantitySelectionInIDP")
    var showQuantitySelectionInIDP: Boolean? = null

    @SerializedName("print_receipt")
    var printReceipt: Boolean? = null

    @SerializedName("cfwnamekey")
    var cfwnamekey: String? = null

    @SerializedName("appkey")
    var appkey: String? = null

    @SerializedName("ZenmetecLogoKey")
    var zenmetecLogoKey: Boolean? = null

    @SerializedName("zh_CN")
    var zhCN: Boolean? = null

    @SerializedName("recommendationRestriction ")
    var recommendationRestriction: Boolean? = null

    @SerializedName("is_customer_name_entry")
    var isCustomerNameEntry: Boolean? = null

    @SerializedName("manual_promo_code_entry")
    var manualPromoCodeEntry: Boolean? = null

    @SerializedName("is_speed_mode")
    var isSpeedMode: Boolean? = null

    @SerializedName("is_item_name_uppercase")
    var isItemNameUppercase: Boolean? = null

    @SerializedName("is_enable_crm")
    var isEnableCrm: Boolean? = null

    @SerializedName("isenablecashback")
    var isEnableCashback: Boolean? = null

    @SerializedName("cashback_client_secret")
    var cashbackClientSecretKey: String? = null

    @SerializedName("is_menu_share_enable")
    var isMenuShareEnable: Boolean? = null

    /**
     * The last property declared, but it is not the last value in the Parcel: allowGuestLogin
     * follows it in both writeToParcel and the Parcel constructor.
     */
    @SerializedName("advocado_outlet_id")
    var advocadoOutletId: String? = null

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this() {
        // Each nullable Boolean is read with readValue, which first reads the type tag that
        // writeValue wrote, so a null written for this property comes back as null, and true comes
        // back as a boxed true; the safe cast turns any other type into null rather than throwing.
        receiptPrintImageOnDown = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showDecimalsKey = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // readString matches the writeString call at the same position and returns null when a
        // null string was written.
        messageAfterStopOrder = parcel.readString()
        feedbackSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        viewBillSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        enableMultiTableMode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        safariMode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        infoSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        emailReceipt = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        id = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isManualBuzzerNumber = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // String and Boolean reads are interleaved exactly as the writes are; if one read here is
        // dropped or swapped, every later read takes bytes meant for another property, and values
        // shift silently or the reads fail.
        databasenamekey = parcel.readString()
        receiptPrintImageOnTop = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        kioskServiceUrlkey = parcel.readString()
        isLoginRequired = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        regionCode65 = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        landscapemode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        kioskPaymentTerminalUrlkey = parcel.readString()
        masterDataUrlKey = parcel.readString()
        isQrFeedback = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        es = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        messageBeforeStopOrder = parcel.readString()
        multilanguagekey = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        port = parcel.readString()
        timeUpdating = parcel.readString()
        ja = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        otpSendSms = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isKioskLite = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        kioskPaymentTerminalPort = parcel.readString()
        enableCardIssueAssociation = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ereceiptSkipOption = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        viewOrderSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        enableSMSPayment = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        qrHeaderText = parcel.readString()
        qrBodyText = parcel.readString()
        timeoutViewingFavorite = parcel.readString()
        timeoutCheckingTableStatus = parcel.readString()
        startNo = parcel.readString()
        favoritesSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        serverSocketIp = parcel.readString()
        emailPaymentKey = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        intervarTimerCheckPaymentStatus = parcel.readString()
        printerUrlKey = parcel.readString()
        kioskModeType = parcel.readString()
        phoneNoRequest = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        fr = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isHideConfirmedOrderSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showPointsRedemptionScreen = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        swiffPayment = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        useTimerOrderingMode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        feedbackwithtablenameSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        // Both port values, serverPortNumber here and port above, travel as strings, so their
        // text, including null, survives the Parcel exactly as Gson produced it.
        serverPortNumber = parcel.readString()
        recommendationModule = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isCrmQrScan = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        serverurlkey = parcel.readString()
        screensavermode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        tablePrefix = parcel.readString()
        restrictOrderQtyPerOrder = parcel.readString()
        searchSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        specialrequest = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        restrictOrderQtyPerPax = parcel.readString()
        fixedViewMode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        ko = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        stopOrderTimer = parcel.readString()
        memberLoginWebUrl = parcel.readString()
        languageSetting = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        crmCloudServiceUrl = parcel.readString()
        diningOption = parcel.readString()
        isSms = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        quickAdditionModeKey = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        kioskWithoutPreScreen = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        imgUrl = parcel.readString()
        dishtagkey = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        showQuantitySelectionInIDP = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        printReceipt = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        cfwnamekey = parcel.readString()
        appkey = parcel.readString()
        zenmetecLogoKey = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        zhCN = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        recommendationRestriction = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isCustomerNameEntry = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        manualPromoCodeEntry = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSpeedMode = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isItemNameUppercase = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isEnableCrm = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isEnableCashback = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        cashbackClientSecretKey = parcel.readString()
        isMenuShareEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        advocadoOutletId = parcel.readString()
        // The final read, matching the final write of allowGuestLogin; a property added to the
        // class must be read here at the same position where writeToParcel writes it, or it is
        // silently lost when the object is rebuilt.
        allowGuestLogin = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    /**
     * Writes every property in one fixed sequence that the Parcel constructor mirrors call for
     * call; flags is not consulted, so the output is the same whether or not the Parcel is a
     * return value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue tags each Boolean with its type, which is what lets null travel as its own
        // value; a primitive boolean write would have no way to express the absent case.
        parcel.writeValue(receiptPrintImageOnDown)
        parcel.writeValue(showDecimalsKey)
        // writeString is used for every String property, so the matching read must be readString
        // and not readValue, since the two use different byte layouts.
        parcel.writeString(messageAfterStopOrder)
        parcel.writeValue(feedbackSetting)
        parcel.writeValue(viewBillSetting)
        parcel.writeValue(enableMultiTableMode)
        parcel.writeValue(safariMode)
        parcel.writeValue(infoSetting)
        parcel.writeValue(emailReceipt)
        parcel.writeValue(id)
        parcel.writeValue(isManualBuzzerNumber)
        // The write order here must stay in step with the reads in the constructor; for example,
        // swapping this call with the writeValue after it would make the reader take a string
        // length as a type tag.
        parcel.writeString(databasenamekey)
        parcel.writeValue(receiptPrintImageOnTop)
        parcel.writeString(kioskServiceUrlkey)
        parcel.writeValue(isLoginRequired)
        parcel.writeValue(regionCode65)
        parcel.writeValue(landscapemode)
        parcel.writeString(kioskPaymentTerminalUrlkey)
        parcel.writeString(masterDataUrlKey)
        parcel.writeValue(isQrFeedback)
        parcel.writeValue(es)
        parcel.writeString(messageBeforeStopOrder)
        parcel.writeValue(multilanguagekey)
        parcel.writeString(port)
        parcel.writeString(timeUpdating)
        parcel.writeValue(ja)
        parcel.writeValue(otpSendSms)
        parcel.writeValue(isKioskLite)
        parcel.writeString(kioskPaymentTerminalPort)
        parcel.writeValue(enableCardIssueAssociation)
        parcel.writeValue(ereceiptSkipOption)
        parcel.writeValue(viewOrderSetting)
        parcel.writeValue(enableSMSPayment)
        parcel.writeString(qrHeaderText)
        parcel.writeString(qrBodyText)
        parcel.writeString(timeoutViewingFavorite)
        parcel.writeString(timeoutCheckingTableStatus)
        parcel.writeString(startNo)
        parcel.writeValue(favoritesSetting)
        // Strings and Booleans keep their relative order here exactly as in the reader, one call
        // per property.
        parcel.writeString(serverSocketIp)
        parcel.writeValue(emailPaymentKey)
        parcel.writeString(intervarTimerCheckPaymentStatus)
        parcel.writeString(printerUrlKey)
        parcel.writeString(kioskModeType)
        parcel.writeValue(phoneNoRequest)
        parcel.writeValue(fr)
        parcel.writeValue(isHideConfirmedOrderSetting)
        parcel.writeValue(showPointsRedemptionScreen)
        parcel.writeValue(swiffPayment)
        parcel.writeValue(useTimerOrderingMode)
        parcel.writeValue(feedbackwithtablenameSetting)
        parcel.writeString(serverPortNumber)
        parcel.writeValue(recommendationModule)
        parcel.writeValue(isCrmQrScan)
        parcel.writeString(serverurlkey)
        parcel.writeValue(screensavermode)
        parcel.writeString(tablePrefix)
        parcel.writeString(restrictOrderQtyPerOrder)
        parcel.writeValue(searchSetting)
        parcel.writeValue(specialrequest)
        parcel.writeString(restrictOrderQtyPerPax)
        parcel.writeValue(fixedViewMode)
        parcel.writeValue(ko)
        parcel.writeString(stopOrderTimer)
        parcel.writeString(memberLoginWebUrl)
        parcel.writeValue(languageSetting)
        parcel.writeString(crmCloudServiceUrl)
        parcel.writeString(diningOption)
        parcel.writeValue(isSms)
        parcel.writeValue(quickAdditionModeKey)
        parcel.writeValue(kioskWithoutPreScreen)
        parcel.writeString(imgUrl)
        parcel.writeValue(dishtagkey)
        parcel.writeValue(showQuantitySelectionInIDP)
        parcel.writeValue(printReceipt)
        parcel.writeString(cfwnamekey)
        parcel.writeString(appkey)
        parcel.writeValue(zenmetecLogoKey)
        parcel.writeValue(zhCN)
        parcel.writeValue(recommendationRestriction)
        parcel.writeValue(isCustomerNameEntry)
        parcel.writeValue(manualPromoCodeEntry)
        parcel.writeValue(isSpeedMode)
        parcel.writeValue(isItemNameUppercase)
        parcel.writeValue(isEnableCrm)
        parcel.writeValue(isEnableCashback)
        parcel.writeString(cashbackClientSecretKey)
        parcel.writeValue(isMenuShareEnable)
        parcel.writeString(advocadoOutletId)
        // Last value in the Parcel; appending new properties after this call and after the
        // matching read keeps the earlier layout unchanged within one build.
        parcel.writeValue(allowGuestLogin)
    }

    /**
     * Returns 0 because the Parcel holds only Booleans and Strings written by writeToParcel, with
     * no file descriptors that would call for the CONTENTS_FILE_DESCRIPTOR bit.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes a static field of that name, which the Android
     * Parcelable machinery looks up to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CloudSetting> {
        /**
         * Hands the Parcel to the secondary constructor, which consumes exactly the values
         * writeToParcel produced, in the same order.
         */
        override fun createFromParcel(parcel: Parcel): CloudSetting {
            return CloudSetting(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null; the caller fills the slots,
         * so a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<CloudSetting?> {
            return arrayOfNulls(size)
        }
    }
}
