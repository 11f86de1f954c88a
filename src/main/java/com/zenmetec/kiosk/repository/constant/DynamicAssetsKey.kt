/*
 * Maps each dynamic asset constant to the string key for that asset. Code refers to an asset by
 * the enum name and reads `key` for the string. Kiosk entries use the prefix kiosk_android_, while
 * the EMenu group below uses android_ without the kiosk part.
 */
package com.zenmetec.kiosk.repository.constant

/**
 * Keys of the dynamic assets.
 */
enum class DynamicAssetsKey(val key: String) {

    /**
     * The key string often differs from the constant name, so a search by constant name will not
     * find the key text. For example, KIOSK_CASHBACK_TOP_BANNER maps to
     * kiosk_android_cashback_guest_banner.
     */
    KIOSK_IMAGE_INTRODUCTION("kiosk_android_intro"),
    KIOSK_IMAGE_TOP_BANNER("kiosk_android_top_banner"),
    KIOSK_CASHBACK_TOP_BANNER("kiosk_android_cashback_guest_banner"),
    KIOSK_IMAGE_FOOTER_BANNER("kiosk_android_footer_banner"),

    KIOSK_IMAGE_LOGO_COLOR("kiosk_android_logo_big_color"),
    KIOSK_IMAGE_CRM_PAYMENT_METHOD("kiosk_android_crm_payment_method"),
    KIOSK_IMAGE_CLOSE("kiosk_android_close"),
    KIOSK_IMAGE_DINE_IN("kiosk_android_dine_in"),
    KIOSK_IMAGE_TAKE_AWAY("kiosk_android_takeaway"),
    KIOSK_IMAGE_LOGO_SMALL("kiosk_android_logo_small_color"),
    KIOSK_IMAGE_SEARCH_ICON("kiosk_android_search_icon"),
    KIOSK_IMAGE_LANGUAGE_CHANGE_ICON("kiosk_android_language_change_icon"),
    KIOSK_IMAGE_RADIO_ACTIVE("kiosk_android_radio_active"),
    KIOSK_IMAGE_RADIO_INACTIVE("kiosk_android_radio_inactive"),
    KIOSK_IMAGE_NEXT("kiosk_android_next"),
    KIOSK_IMAGE_NEXT_DISH("kiosk_android_next_dish"),
    KIOSK_IMAGE_PREV_DISH("kiosk_android_previous_dish"),
    KIOSK_IMAGE_BACK("kiosk_android_back"),
    /**
     * The quantity decrease and increase controls each have three keys (plain, _LIGHT and
     * _SQUARE). The order cart controls below have their own separate keys.
     */
    KIOSK_IMAGE_ITEM_MIN("kiosk_android_item_quantity_decrease"),
    KIOSK_IMAGE_ITEM_MIN_LIGHT("kiosk_android_item_qty_decrease_small_light"),
    KIOSK_IMAGE_ITEM_MIN_SQUARE("kiosk_android_item_qty_decrease_square"),
    KIOSK_IMAGE_ITEM_PLUS("kiosk_android_item_quantity_increase"),
    KIOSK_IMAGE_ITEM_PLUS_LIGHT("kiosk_android_item_qty_increase_small_light"),
    KIOSK_IMAGE_ITEM_PLUS_SQUARE("kiosk_android_item_qty_increase_square"),
    KIOSK_IMAGE_ORDER_CART_MIN("kiosk_android_ordercart_minus_qty"),
    KIOSK_IMAGE_ORDER_CART_PLUS("kiosk_android_ordercart_plus_qty"),
    KIOSK_IMAGE_ORDER_CART_DELETE("kiosk_android_ordercart_delete"),
    KIOSK_IMAGE_ORDER_CART_EDIT("kiosk_android_ordercart_edit"),
    KIOSK_IMAGE_SKIP_RECOMMENDATION("kiosk_android_skip_recommendation"),
    KIOSK_IMAGE_WE_ACCEPT_PAYMENTS("kiosk_android_payment_we_accept"),
    KIOSK_IMAGE_SCREEN_SAVER_LOCK("kiosk_android_screen_saver_lock"),
    KIOSK_IMAGE_PAYMENT_SUCCESS_ICON("kiosk_android_payment_success_icon"),
    KIOSK_IMAGE_RECEIPT_TOP_LOGO("kiosk_android_receipt_top_image"),
    KIOSK_IMAGE_RECEIPT_BOTTOM_LOGO("kiosk_android_receipt_bottom_image"),
    KIOSK_IMAGE_DISH_LIST_BACKGROUND("kiosk_android_dish_list_background"),
    KIOSK_IMAGE_BUZZER("kiosk_android_buzzer_image"),
    KIOSK_IMAGE_PAYMENTS("kiosk_android_payment_options"),
    KIOSK_IMAGE_PAYMENT_GUIDE("kiosk_android_payment_info_options"),

    // EMenu
    EMENU_IMAGE_INTRODUCTION("android_introduction"),
    /**
     * Uses the same key string as EMENU_IMAGE_INTRODUCTION, so these two constants differ only by
     * name and carry identical key values.
     */
    EMENU_IMAGE_HELP("android_introduction"),
    EMENU_IMAGE_SKIP("android_skip_icon"),
    EMENU_MENU_ICON("android_icon_table_management_menu"),
    EMENU_VIEW_ONLY_ICON("android_icon_table_management_viewonly"),
    EMENU_SECTION_ICON("android_icon_table_management_section"),
    EMENU_SETTING_ICON("android_icon_table_management_settings"),
    EMENU_ADD_CUSTOM_ICON("android_icon_table_management_add_custom"),
    /**
     * The last entry has no trailing comma or semicolon. Kotlin allows this because the enum
     * declares no members after its constants.
     */
    EMENU_REFRESH_ICON("android_home_icon_refresh")
}
