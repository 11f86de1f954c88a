/*
 * Holds one dynamically configured UI image record. Gson fills it from JSON and it is passed
 * between Android components as a Parcelable. Gson fills the fields through their SerializedName
 * keys. The Parcel constructor and writeToParcel carry the same twelve fields in one fixed order,
 * so the two must always change together. The DynamicUIMigration overrides expose the id, location
 * and file name as non-null values. The companion serves as the Parcelable CREATOR and also holds
 * string constants named for kiosk and e-menu images.
 */
package com.zenmetec.core.repository.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zenmetec.migration.repository.entity.DynamicUIMigration

/**
 * The no-argument primary constructor leaves every field at its default. The Parcel constructor
 * chains to it before overwriting each field.
 */
class DynamicUIEntity() : Parcelable, DynamicUIMigration {

    /**
     * Expose only matters when Gson is built with excludeFieldsWithoutExposeAnnotation.
     * SerializedName maps each field to its JSON key, so a key such as image_filename lands in a
     * differently named field, imageName.
     */
    @Expose
    @SerializedName("id")
    var id: Int = 0
    @Expose
    @SerializedName("image_location")
    var imageLocation: String? = null
    @Expose
    @SerializedName("image_filename")
    var imageName: String? = null
    @Expose
    @SerializedName("is_active")
    var isActive: Boolean = false
    @Expose
    @SerializedName("is_deleted")
    var isDeleted: Boolean = false
    /**
     * This is a nullable Long, so a missing last_update stays null instead of becoming 0. That is
     * why the parcel code moves it with writeValue and readValue.
     */
    @Expose
    @SerializedName("last_update")
    var lastUpdate: Long? = null
    @Expose
    @SerializedName("folder_image")
    var folderImage: String? = null
    /**
     * This is an Int, not a Boolean, and it is parcelled with writeInt, so any integer from the
     * JSON passes through unchanged.
     */
    @Expose
    @SerializedName("is_banner_redirection")
    var isBannerRedirection: Int = 0
    @Expose
    @SerializedName("banner_redirection_type")
    var bannerRedirectionType: String? = null
    /**
     * The three chain_* ids are nullable boxed Ints. Like lastUpdate, they go through writeValue,
     * which writes a type tag before the value so that null can be written and read back as null.
     */
    @Expose
    @SerializedName("chain_category_id")
    var categoryId: Int? = null
    @Expose
    @SerializedName("chain_sub_category_id")
    var subCategoryId: Int? = null
    @Expose
    @SerializedName("chain_dish_id")
    var dishId: Int? = null

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding or moving a field on
     * only one side shifts every later read and yields wrong values. Example: a true isActive is
     * written as byte 1, and readByte().toInt() != 0 turns it back into true.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        imageLocation = parcel.readString()
        imageName = parcel.readString()
        isActive = parcel.readByte().toInt() != 0
        isDeleted = parcel.readByte().toInt() != 0
        // readValue returns the boxed value or null. The safe cast as? Long gives null instead of
        // throwing if the stored tag held another type.
        lastUpdate = parcel.readValue(Long::class.java.classLoader) as? Long
        folderImage = parcel.readString()
        isBannerRedirection = parcel.readInt()
        bannerRedirectionType = parcel.readString()
        categoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        subCategoryId = parcel.readValue(Int::class.java.classLoader) as? Int
        dishId = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * A null imageName becomes an empty string, so callers through DynamicUIMigration never see
     * null.
     */
    override val imageFile: String
        get() = imageName ?: ""

    /**
     * Widens the Int id to Long, so id 42 gives 42L.
     */
    override val imageId: Long
        get() = id.toLong()

    override val imageKey: String
        get() = imageLocation ?: ""

    /**
     * This and getIsDeleted return the backing flags directly, because DynamicUIMigration declares
     * them as functions.
     */
    override fun getIsActive(): Boolean {
        return isActive
    }

    override fun getIsDeleted(): Boolean {
        return isDeleted
    }

    /**
     * The order here defines the parcel layout that the Parcel constructor reads. writeString
     * accepts null, and each Boolean is narrowed to a single byte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageLocation)
        parcel.writeString(imageName)
        parcel.writeByte(if (isActive) 1 else 0)
        parcel.writeByte(if (isDeleted) 1 else 0)
        parcel.writeValue(lastUpdate)
        parcel.writeString(folderImage)
        parcel.writeInt(isBannerRedirection)
        parcel.writeString(bannerRedirectionType)
        parcel.writeValue(categoryId)
        parcel.writeValue(subCategoryId)
        parcel.writeValue(dishId)
    }

    /**
     * Returns 0 because only primitives, strings and boxed numbers are written, with no file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android looks
     * up when unparcelling. The constants share this object, so callers reach them as
     * DynamicUIEntity.NAME.
     */
    companion object CREATOR : Parcelable.Creator<DynamicUIEntity> {

        /**
         * These are the names given to the redirection types. ITEM, SUB_CATEGORY and CATEGORY line
         * up with the dishId, subCategoryId and categoryId fields.
         */
        const val REDIRECTION_TYPE_ITEM: String = "ITEM"
        const val REDIRECTION_TYPE_SUB_CATEGORY: String = "SUB_CATEGORY"
        const val REDIRECTION_TYPE_CATEGORY: String = "CATEGORY"


        const val ALL_IMAGE_DEFAULT = "default"

        // UI Self-order kiosk image
        const val KIOSK_ITEM_DEFAULT_IMAGE = "item_default_image"
        const val KIOSK_IMAGE_BACK = "kiosk_android_back"
        const val KIOSK_IMAGE_NEXT = "kiosk_android_next"
        const val KIOSK_IMAGE_CLOSE = "kiosk_android_close"
        const val KIOSK_IMAGE_NEXT_DISH = "kiosk_android_next_dish"
        const val KIOSK_IMAGE_PREV_DISH = "kiosk_android_previous_dish"
        const val KIOSK_IMAGE_DINE_IN = "kiosk_android_dine_in"
        const val KIOSK_IMAGE_TAKE_AWAY = "kiosk_android_takeaway"
        const val KIOSK_IMAGE_RECEIPT_TOP_LOGO = "kiosk_android_receipt_top_image"
        const val KIOSK_IMAGE_RECEIPT_BOTTOM_LOGO = "kiosk_android_receipt_bottom_image"
        const val KIOSK_IMAGE_BUZZER = "kiosk_android_buzzer_image"
        const val KIOSK_IMAGE_CRM_PAYMENT_METHOD = "kiosk_android_crm_payment_method"
        const val KIOSK_IMAGE_ORDER_CART_DELETE = "kiosk_android_ordercart_delete"
        const val KIOSK_IMAGE_ORDER_CART_EDIT = "kiosk_android_ordercart_edit"
        const val KIOSK_IMAGE_ORDER_CART_PLUS = "kiosk_android_ordercart_plus_qty"
        const val KIOSK_IMAGE_ORDER_CART_MIN = "kiosk_android_ordercart_minus_qty"
        const val KIOSK_IMAGE_LOADING_PAYMENT = "kiosk_android_loading_payment"
        const val KIOSK_IMAGE_LOADING_CONFIRM = "kiosk_android_loading_confirm"
        const val KIOSK_IMAGE_LOADING_COMMON = "kiosk_android_loading_common"
        const val KIOSK_IMAGE_LOADING_ORDER_INFO = "kiosk_android_loading_order_info"
        const val KIOSK_IMAGE_SKIP_RECOMMENDATION = "kiosk_android_skip_recommendation"


        const val KIOSK_IMAGE_RADIO_ACTIVE = "kiosk_android_radio_active"
        const val KIOSK_IMAGE_RADIO_INACTIVE = "kiosk_android_radio_inactive"
        const val KIOSK_IMAGE_PAYMENTS = "kiosk_android_payment_options"
        const val KIOSK_IMAGE_PAYMENTS_1 = "kiosk_android_payment_options_1"
        const val KIOSK_IMAGE_PAYMENTS_2 = "kiosk_android_payment_options_2"
        const val KIOSK_IMAGE_PAYMENTS_3 = "kiosk_android_payment_options_3"
        const val KIOSK_IMAGE_PAYMENTS_4 = "kiosk_android_payment_options_4"
        const val KIOSK_IMAGE_PAYMENTS_5 = "kiosk_android_payment_options_5"
        const val KIOSK_IMAGE_PAYMENT_GUIDE = "kiosk_android_payment_info_options"
        const val KIOSK_IMAGE_PAYMENT_GUIDE_1 = "kiosk_android_payment_info_options_1"
        const val KIOSK_IMAGE_PAYMENT_GUIDE_2 = "kiosk_android_payment_info_options_2"
        const val KIOSK_IMAGE_PAYMENT_GUIDE_3 = "kiosk_android_payment_info_options_3"
        const val KIOSK_IMAGE_PAYMENT_GUIDE_4 = "kiosk_android_payment_info_options_4"
        const val KIOSK_IMAGE_PAYMENT_GUIDE_5 = "kiosk_android_payment_info_options_5"
        const val KIOSK_IMAGE_WE_ACCEPT_PAYMENTS = "kiosk_android_payment_we_accept"
        const val KIOSK_IMAGE_CUSTOMIZATION_CONFIRMED = "kiosk_customisation_step_confirmed"
        const val KIOSK_IMAGE_CLEAR_CART = "kiosk_android_clear_ordercart"
        const val KIOSK_IMAGE_CHECKOUT = "kiosk_android_checkout_ordercart"
        const val KIOSK_IMAGE_ADD_TO_CART = "kiosk_android_order_cart"
        const val KIOSK_IMAGE_PAYMENT_SUCCESS_ICON = "kiosk_android_payment_success_icon"
        const val KIOSK_IMAGE_REDCAT_SCAN = "kiosk_android_portrait_redcat_scan"
        const val KIOSK_IMAGE_LANGUAGE_CHANGE_ICON = "kiosk_android_language_change_icon"
        const val KIOSK_IMAGE_INTRODUCTION = "kiosk_android_intro"
        const val KIOSK_CASBACK_TOP_BANNER = "kiosk_android_cashback_guest_banner"
        const val KIOSK_IMAGE_SEARCH_ICON = "kiosk_android_search_icon"
        const val KIOSK_IMAGE_FOOTER_BANNER = "kiosk_android_footer_banner"
        const val KIOSK_IMAGE_DISH_LIST_BACKGROUND = "kiosk_android_dish_list_background"

        // UI E-Menu self-order kiosk image
        const val EMENU_IMAGE_INTRODUCTION = "android_introduction"
        const val EMENU_IMAGE_HELP = "android_introduction"
        const val EMENU_IMAGE_SKIP = "android_skip_icon"
        const val EMENU_REFRESH_ICON = "android_home_icon_refresh"
        const val EMENU_ADD_CUSTOM_ICON = "android_icon_table_management_add_custom"
        const val EMENU_SETTING_ICON = "android_icon_table_management_settings"
        const val EMENU_SECTION_ICON = "android_icon_table_management_section"
        const val EMENU_MENU_ICON = "android_icon_table_management_menu"
        const val EMENU_VIEW_ONLY_ICON = "android_icon_table_management_viewonly"


        /**
         * Logo, banner and quantity-button image names. The plus and minus pairs come in square,
         * round, light, dark and disabled variants.
         */
        const val KIOSK_IMAGE_LOGO_SMALL = "kiosk_android_logo_small_color"
        const val KIOSK_IMAGE_LOGO_COLOR = "kiosk_android_logo_big_color"//big color logo
        const val KIOSK_IMAGE_LOGO_NEGATIVE = "kiosk_android_logo_negative"
        const val KIOSK_IMAGE_TOP_BANNER = "kiosk_android_top_banner"
        const val KIOSK_IMAGE_SCREEN_SAVER_LOCK = "kiosk_android_screen_saver_lock"
        const val KIOSK_IMAGE_ITEM_PLUS = "kiosk_android_item_quantity_increase"
        const val KIOSK_IMAGE_ITEM_MIN = "kiosk_android_item_quantity_decrease"
        const val KIOSK_IMAGE_ITEM_PLUS_SQUARE = "kiosk_android_item_qty_increase_square"
        const val KIOSK_IMAGE_ITEM_MIN_SQUARE = "kiosk_android_item_qty_decrease_square"
        const val KIOSK_IMAGE_ITEM_PLUS_ROUND = "kiosk_android_item_qty_increase_round"
        const val KIOSK_IMAGE_ITEM_MIN_ROUND = "kiosk_android_item_qty_decrease_round"
        const val KIOSK_IMAGE_ITEM_MIN_DISABLED = "kiosk_android_item_quantity_decrease_disabled"
        const val KIOSK_IMAGE_ITEM_PLUS_LIGHT = "kiosk_android_item_qty_increase_small_light"
        const val KIOSK_IMAGE_ITEM_MIN_LIGHT = "kiosk_android_item_qty_decrease_small_light"
        const val KIOSK_IMAGE_ITEM_PLUS_DARK = "kiosk_android_item_qty_increase_small_dark"
        const val KIOSK_IMAGE_ITEM_MIN_DARK = "kiosk_android_item_qty_decrease_small_dark"
        const val KIOSK_IMAGE_ITEM_MIN_SQUARE_DISABLED = "kiosk_android_item_qty_decrease_square_disabled"

        /**
         * Delegates to the Parcel constructor, so it follows that constructor's read order.
         */
        override fun createFromParcel(parcel: Parcel): DynamicUIEntity {
            return DynamicUIEntity(parcel)
        }

        /**
         * Returns an array of the requested size holding only nulls, for Android to fill when it
         * unparcels typed arrays.
         */
        override fun newArray(size: Int): Array<DynamicUIEntity?> {
            return arrayOfNulls(size)
        }
    }
}
