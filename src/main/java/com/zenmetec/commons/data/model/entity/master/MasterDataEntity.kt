/*
 * Serves as the Gson deserialization target for one API response, mapping each JSON key named in
 * @SerializedName onto a nullable property, with nested language-resource data and lists of e-menu
 * settings and payment methods.
 */
package com.zenmetec.commons.data.model.entity.master

import com.google.gson.annotations.SerializedName
import com.zenmetec.commons.data.model.base.BaseAPIResponse
import com.zenmetec.commons.data.model.entity.EmenuSettingV2Entity
import com.zenmetec.commons.data.model.entity.LanguageResourceDefaultV2Entity
import com.zenmetec.commons.data.model.entity.PaymentMethodV2Entity

data class MasterDataEntity(

    @SerializedName("version_key") val versionKey: Long?,
    @SerializedName("LanguageResourceDefault") val languageResourceDefault: LanguageResourceDefaultV2Entity?,
    @SerializedName("created_by") val createdBy: Int?,
    @SerializedName("currency_type") val currencyType: String?,
    @SerializedName("restaurant_name") val restaurantName: String?,
    @SerializedName("restaurant_address") val restaurantAddress: String?,
    @SerializedName("restaurant_email") val restaurantEmail: String?,
    @SerializedName("restaurant_phone") val restaurantPhone: String?,
    @SerializedName("restaurant_image") val restaurantImage: String?,
    @SerializedName("restaurant_info") val restaurantMoreInfo: String?,
    @SerializedName("is_buzzer_number") val isBuzzerNumber: Int?,
    @SerializedName("is_fr") val isFr: Int?,
    @SerializedName("is_sms") val isSms: Int?,
    @SerializedName("is_label_printer") val isLabelPrinter: Int?,
    @SerializedName("is_receipt_printer") val isReceiptPrinter: Int?,
    @SerializedName("is_reprint") val isReprint: Int?,
    @SerializedName("is_remove_decimal") val isRemoveDecimal: Int?,
    @SerializedName("image_root_path") val imageRootPath: String?,
    @SerializedName("image_default") val imageDefault: String?,
    @SerializedName("image_root_path_cloud") val imageRootPathCloud: String?,
    @SerializedName("lock_table_time_out") val lockTableTimeOut: Long?,
    @SerializedName("term_and_condition") val termAndCondition: String?,
    @SerializedName("display_mode") val displayMode: Int?,
    @SerializedName("show_image_customization") val showImageCustomization: Int?,
    @SerializedName("is_intergation_ascentis") val isIntergationAscentis: Boolean?,
    @SerializedName("default_payment_mode") val defaultPaymentMode: Int?,
    @SerializedName("number_split_bill_button") val numberSplitBillButton: Int?,
    @SerializedName("register_premium_fee") val registerPremiumFee: Int?,
    @SerializedName("promo_display_type") val promoDisplayType: Int?,
    @SerializedName("theme_urls") val themeUrls: String?,
    @SerializedName("theme_urls_for_ememu_android") val themeUrlsForeMenuAndroid: String?,
    @SerializedName("interval_time_out") val intervalTimeOut: Int?,
    @SerializedName("interval_check_payment_success") val intervalCheckPaymentSuccess: Int?,
    @SerializedName("sms_payment_count_down_in_minutes") val smsPaymentCountDownInMinutes: Int?,
    @SerializedName("rec_is_show_promotion") val recIsShowPromotion: Int?,
    @SerializedName("rec_is_show_reco") val recIsShowReco: Int?,
    @SerializedName("rec_is_show_past_order") val recIsShowPastOrder: Int?,
    @SerializedName("rec_is_show_item_reco") val recIsShowItemReco: Int?,
    @SerializedName("rec_is_show_order_cart_reco") val recIsShowOrderCartReco: Int?,
    @SerializedName("rec_is_active") val recIsActive: Int?,
    @SerializedName("rec_is_deleted") val recIsDeleted: Int?,
    @SerializedName("rec_last_update") val recLastUpdate: Int?,
    @SerializedName("emenu_settings") val emenuSettings: List<EmenuSettingV2Entity>?,
    @SerializedName("payment_methods") val paymentMethods: List<PaymentMethodV2Entity>?
) : BaseAPIResponse()
