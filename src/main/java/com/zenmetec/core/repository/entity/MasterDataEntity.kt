/*
 * Holds one master-data payload deserialized by Gson: scalar restaurant values, nested
 * configuration objects, and lists of menu, translation, theme, table and time-based display
 * records, each filled from the JSON key in its @SerializedName. Nothing here validates or links
 * the records; the lists are kept exactly as parsed. getRestaurantSetting is the only behaviour.
 * It copies the scalar values, plus several values taken from the nested app_setting object, into
 * a new RestaurantSettingsEntity so callers can use the settings without keeping the whole
 * payload.
 */
package com.zenmetec.core.repository.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MasterDataEntity {

    /**
     * Scalar properties default to null and stay null when their key is absent from the JSON, so
     * readers must handle null for each one.
     */
    @SerializedName("restaurant_name")
    @Expose
    var restaurantName: String? = null

    @SerializedName("restaurant_address")
    @Expose
    var restaurantAddress: String? = null

    @SerializedName("restaurant_phone")
    @Expose
    var restaurantPhone: String? = null

    @SerializedName("restaurant_email")
    @Expose
    var restaurantEmail: String? = null

    /**
     * The JSON key restaurant_info lands in restaurantMoreInfo, which getRestaurantSetting copies
     * into the settings' restaurantInfo.
     */
    @SerializedName("restaurant_info")
    @Expose
    var restaurantMoreInfo: String? = null

    @SerializedName("restaurant_image")
    @Expose
    var restaurantImage: String? = null

    /**
     * The is_* flags are plain Int values holding whatever number the payload sends; they are
     * passed on unchanged and never converted to Boolean here.
     */
    @SerializedName("is_buzzer_number")
    @Expose
    var isBuzzerNumber: Int? = null

    @SerializedName("is_fr")
    @Expose
    var isFr: Int? = null

    @SerializedName("is_sms")
    @Expose
    var isSms: Int? = null

    @SerializedName("is_label_printer")
    @Expose
    var isLabelPrinter: Int? = null

    @SerializedName("is_receipt_printer")
    @Expose
    var isReceiptPrinter: Int? = null

    @SerializedName("is_reprint")
    @Expose
    var isReprint: Int? = null

    @SerializedName("is_remove_decimal")
    @Expose
    var isRemoveDecimal: Int? = null

    /**
     * versionKey and lockTableTimeOut are Long while the other numeric values are Int, so a value
     * above Int range parses only in these two.
     */
    @SerializedName("version_key")
    @Expose
    var versionKey: Long? = null

    @SerializedName("created_by")
    @Expose
    var createdBy: Int? = null

    @SerializedName("currency_type")
    @Expose
    var currencyType: String? = null

    @SerializedName("brand_merchant_key")
    @Expose
    var brandMerchantKey: String? = null

    @SerializedName("image_root_path")
    @Expose
    var imageRootPath: String? = null

    @SerializedName("image_default")
    @Expose
    var imageDefault: String? = null

    @SerializedName("image_root_path_cloud")
    @Expose
    var imageRootPathCloud: String? = null

    @SerializedName("lock_table_time_out")
    @Expose
    var lockTableTimeOut: Long? = null

    @SerializedName("term_and_condition")
    @Expose
    var termAndCondition: String? = null

    @SerializedName("display_mode")
    @Expose
    var displayMode: Int? = null

    @SerializedName("show_image_customization")
    @Expose
    var showImageCustomization: Int? = null

    /**
     * Unlike the Int flags, this is a Boolean, so Gson expects a JSON true or false (or a string
     * it can parse as one); a bare number under this key makes deserialization fail.
     */
    @SerializedName("is_intergation_ascentis")
    @Expose
    var isIntergationAscentis: Boolean? = null

    @SerializedName("default_payment_mode")
    @Expose
    var defaultPaymentMode: Int? = null

    @SerializedName("number_split_bill_button")
    @Expose
    var numberSplitBillButton: Int? = null

    @SerializedName("register_premium_fee")
    @Expose
    var registerPremiumFee: Int? = null

    @SerializedName("promo_display_type")
    @Expose
    var promoDisplayType: Int? = null

    @SerializedName("theme_urls")
    @Expose
    var themeUrls: String? = null

    /**
     * The key text, including its spelling, must match the payload exactly for this property to be
     * filled.
     */
    @SerializedName("theme_urls_for_ememu_android")
    @Expose
    var themeUrlsForeMenuAndroid: String? = null

    @SerializedName("interval_time_out")
    @Expose
    var intervalTimeOut: Int? = null

    @SerializedName("interval_check_payment_success")
    @Expose
    var intervalCheckPaymentSuccess: Int? = null

    @SerializedName("sms_payment_count_down_in_minutes")
    @Expose
    var smsPaymentCountDownInMinutes: Int? = null

    @SerializedName("rec_is_show_promotion")
    @Expose
    var recIsShowPromotion: Int? = null

    @SerializedName("rec_is_show_reco")
    @Expose
    var recIsShowReco: Int? = null

    @SerializedName("rec_is_show_past_order")
    @Expose
    var recIsShowPastOrder: Int? = null

    @SerializedName("rec_is_show_item_reco")
    @Expose
    var recIsShowItemReco: Int? = null

    @SerializedName("rec_is_show_order_cart_reco")
    @Expose
    var recIsShowOrderCartReco: Int? = null

    @SerializedName("rec_is_active")
    @Expose
    var recIsActive: Int? = null

    @SerializedName("rec_is_deleted")
    @Expose
    var recIsDeleted: Int? = null

    @SerializedName("rec_last_update")
    @Expose
    var recLastUpdate: Int? = null

    @SerializedName("url_survey_feedback")
    @Expose
    var urlSurveyFeedback: String? = null

    /**
     * Because the class has a no-argument constructor, Gson runs these initializers, so a list
     * whose key is absent stays an empty list instead of null.
     */
    @SerializedName("emenu_settings")
    @Expose
    var emenuSettings: ArrayList<EmenuSetting> = arrayListOf()

    @SerializedName("payment_methods")
    @Expose
    var paymentMethods: ArrayList<PaymentMethodEntity> = arrayListOf()

    @SerializedName("categories")
    @Expose
    var categories: ArrayList<CategoryEntity> = arrayListOf()

    @SerializedName("dishes")
    @Expose
    var dishes: ArrayList<DishEntity> = arrayListOf()

    /**
     * Gson matches keys case-sensitively, so the capitalised keys here and below ("DynamicUI",
     * "SKU", "Translation", "Languages") must keep their exact case.
     */
    @SerializedName("DynamicUI")
    @Expose
    var dynamicUIEntity: ArrayList<DynamicUIEntity> = arrayListOf()

    @SerializedName("image_urls")
    @Expose
    var imageUrls: ArrayList<String> = arrayListOf()

    @SerializedName("resource_urls")
    @Expose
    var resourceUrls: ArrayList<String> = arrayListOf()

    @SerializedName("dish_categories")
    @Expose
    var dishCategoryEntities: ArrayList<DishCategoryEntity> = arrayListOf()

    @SerializedName("SKU")
    @Expose
    var skuList: ArrayList<SkuEntity> = arrayListOf()

    @SerializedName("customisations")
    @Expose
    var customizations: ArrayList<CustomizationEntity> = arrayListOf()

    @SerializedName("customisation_options")
    @Expose
    var customizationOptions: ArrayList<CustomizationOptionEntity> = arrayListOf()

    @SerializedName("dish_customisations")
    @Expose
    var dishCustomizationEntities: ArrayList<DishCustomizationEntity> = arrayListOf()

    @SerializedName("recommendation_sets")
    @Expose
    var recommendationSets: ArrayList<RecommendationSetEntity> = arrayListOf()

    @SerializedName("Translation")
    @Expose
    var translations: ArrayList<TranslationEntity> = arrayListOf()

    @SerializedName("tag_list")
    @Expose
    var tagList: ArrayList<TagEntity> = arrayListOf()

    @SerializedName("tag_group_list")
    @Expose
    var tagGroupList: ArrayList<TagGroupEntity> = arrayListOf()

    @SerializedName("promotion")
    @Expose
    var promotionList: ArrayList<PromotionEntity> = arrayListOf()

    @SerializedName("Languages")
    @Expose
    var languages: ArrayList<LanguageEntity> = arrayListOf()

    @SerializedName("LanguageResources")
    @Expose
    var languageResources: ArrayList<LanguageResourceEntity> = arrayListOf()

    /**
     * A single object rather than a list; null when the key is absent.
     */
    @SerializedName("LanguageResourceDefault")
    @Expose
    var languageResourceDefault: LanguageResourceDefaultEntity? = null

    /**
     * Two separate theme lists of the same element type, filled from different keys; neither is
     * merged into the other.
     */
    @SerializedName("themes")
    @Expose
    var themes: ArrayList<ThemeEntity> = arrayListOf()

    @SerializedName("themes_for_ememu_android")
    @Expose
    var themesAndroid: ArrayList<ThemeEntity> = arrayListOf()

    @SerializedName("menu_header")
    @Expose
    var menuHeaders: ArrayList<MenuHeaderEntity> = arrayListOf()

    @SerializedName("table_list")
    @Expose
    var tableList: ArrayList<RestaurantTableEntity> = arrayListOf()

    @SerializedName("time_based_settings")
    @Expose
    var timeBasedSetting: ArrayList<TimeBasedSettingEntity> = arrayListOf()

    @SerializedName("time_display_ranges")
    @Expose
    var timeDisplayRanges: ArrayList<TimeDisplayRangesEntity> = arrayListOf()

    @SerializedName("date_display_ranges")
    @Expose
    var dateDisplayRangesEntity: ArrayList<DateDisplayRangesEntity> = arrayListOf()

    /**
     * The time_based_display_* lists are parsed independently of the categories and dishes lists;
     * no cross-reference between them is resolved in this class.
     */
    @SerializedName("time_based_display_categories")
    @Expose
    var timeBasedDisplayCategories: ArrayList<TimeBasedDisplayCategoryEntity> = arrayListOf()

    @SerializedName("time_based_display_dishes")
    @Expose
    var timeBasedDisplayDishEntity: ArrayList<TimeBasedDisplayDishEntity> = arrayListOf()

    @SerializedName("time_based_display_sub_categories")
    @Expose
    var timeBasedDisplaySubCategoryEntity: ArrayList<TimeBasedDisplaySubCategoryEntity> = arrayListOf()

    @SerializedName("time_based_display_sub_sub_categories")
    @Expose
    var timeBasedDisplaySubSubCategoryEntity: ArrayList<TimeBasedDisplaySubSubCategoryEntity> = arrayListOf()

    @SerializedName("order_type_settings")
    @Expose
    var orderTypeSettingsEntity: ArrayList<OrderTypeSettingsEntity> = arrayListOf()

    /**
     * Nullable nested object; getRestaurantSetting reads several of its values, which all become
     * null when this is null.
     */
    @SerializedName("app_setting")
    @Expose
    var appSetting: AppSettingEntity ? = null

    @SerializedName("rounding_rule")
    @Expose
    var roundingRulesEntity: ArrayList<RoundingRuleEntity> = arrayListOf()

    /**
     * restaurantConfig and merchantTaxEntity are not copied by getRestaurantSetting, so code
     * needing them must read them from this entity.
     */
    @SerializedName("restaurant_config")
    @Expose
    var restaurantConfig: RestaurantConfigEntity? = null

    @SerializedName("merchant_tax")
    @Expose
    var merchantTaxEntity: MerchantTaxEntity? = null

    /**
     * Builds a new RestaurantSettingsEntity on every call from the current property values, so
     * later changes to this entity do not reach an already returned result. The result holds
     * scalar values only; none of the lists are carried over.
     */
    fun getRestaurantSetting(): RestaurantSettingsEntity {
        // Inside apply, unqualified names resolve to the new settings object first, so each source
        // value is written with the this@MasterDataEntity label; without it an assignment such as
        // restaurantName = restaurantName would copy the target's own field onto itself.
        return RestaurantSettingsEntity().apply {
            this.restaurantName = this@MasterDataEntity.restaurantName
            this.restaurantAddress = this@MasterDataEntity.restaurantAddress
            this.restaurantPhone = this@MasterDataEntity.restaurantPhone
            this.restaurantEmail = this@MasterDataEntity.restaurantEmail
            // The only scalar copied under a different name: restaurantMoreInfo becomes
            // restaurantInfo.
            this.restaurantInfo = this@MasterDataEntity.restaurantMoreInfo
            this.restaurantImage = this@MasterDataEntity.restaurantImage
            this.isBuzzerNumber = this@MasterDataEntity.isBuzzerNumber
            this.isFr = this@MasterDataEntity.isFr
            this.isSms = this@MasterDataEntity.isSms
            this.isLabelPrinter = this@MasterDataEntity.isLabelPrinter
            this.isReceiptPrinter = this@MasterDataEntity.isReceiptPrinter
            this.isReprint = this@MasterDataEntity.isReprint
            this.isRemoveDecimal = this@MasterDataEntity.isRemoveDecimal
            // Nullable values are assigned as they are, so a null here stays null in the settings.
            this.versionKey = this@MasterDataEntity.versionKey
            this.createdBy = this@MasterDataEntity.createdBy
            this.currencyType = this@MasterDataEntity.currencyType
            this.imageRootPath = this@MasterDataEntity.imageRootPath
            this.imageDefault = this@MasterDataEntity.imageDefault
            this.imageRootPathCloud = this@MasterDataEntity.imageRootPathCloud
            this.lockTableTimeOut = this@MasterDataEntity.lockTableTimeOut
            this.termAndCondition = this@MasterDataEntity.termAndCondition
            this.displayMode = this@MasterDataEntity.displayMode
            this.showImageCustomization = this@MasterDataEntity.showImageCustomization
            this.isIntergationAscentis = this@MasterDataEntity.isIntergationAscentis
            this.defaultPaymentMode = this@MasterDataEntity.defaultPaymentMode
            this.numberSplitBillButton = this@MasterDataEntity.numberSplitBillButton
            this.registerPremiumFee = this@MasterDataEntity.registerPremiumFee
            this.promoDisplayType = this@MasterDataEntity.promoDisplayType
            this.themeUrls = this@MasterDataEntity.themeUrls
            this.themeUrlsForeMenuAndroid = this@MasterDataEntity.themeUrlsForeMenuAndroid
            this.intervalTimeOut = this@MasterDataEntity.intervalTimeOut
            this.intervalCheckPaymentSuccess = this@MasterDataEntity.intervalCheckPaymentSuccess
            this.smsPaymentCountDownInMinutes = this@MasterDataEntity.smsPaymentCountDownInMinutes
            this.recIsShowPromotion = this@MasterDataEntity.recIsShowPromotion
            this.recIsShowReco = this@MasterDataEntity.recIsShowReco
            this.recIsShowPastOrder = this@MasterDataEntity.recIsShowPastOrder
            this.recIsShowItemReco = this@MasterDataEntity.recIsShowItemReco
            this.recIsShowOrderCartReco = this@MasterDataEntity.recIsShowOrderCartReco
            this.recIsActive = this@MasterDataEntity.recIsActive
            this.recIsDeleted = this@MasterDataEntity.recIsDeleted
            this.recLastUpdate = this@MasterDataEntity.recLastUpdate
            // The remaining eight values come from appSetting through safe calls. When appSetting
            // is null, for example because the payload has no app_setting key, each of them is set
            // to null instead of throwing.
            this.isOverrideAppSetting = appSetting?.isOverrideAppSetting
            this.timeLogout = appSetting?.timeLogout
            this.isCloseTableAfterPayment = appSetting?.isCloseTableAfterPayment
            this.isShowCashPaymentForSkipQue = appSetting?.isShowCashPaymentForSkipQue
            this.isShowCashPaymentForPhoneOrdering = appSetting?.isShowCashPaymentForPhoneOrdering
            this.isRightScrollBar = appSetting?.isRightScrollBar
            // The settings' urlSurveyFeedback is assigned from appSetting, not from this entity's
            // own urlSurveyFeedback property.
            this.urlSurveyFeedback = appSetting?.urlSurveyFeedback
            // Last assignment; apply then returns the filled settings object as the method's
            // result.
            this.riderEnabled = appSetting?.riderEnabled
        }
    }

}
