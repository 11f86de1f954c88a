/*
 * Holds string keys, named for images and icons, as compile-time constants in the companion of a
 * parameterless marker annotation. RUNTIME retention keeps the annotation visible to reflection.
 * Kotlin does not check that a String tagged with the annotation is one of these values. Each key
 * is a const val, so its literal is inlined into callers at compile time, and changing a value
 * means rebuilding those callers.
 */
package com.zenmetec.component.domain.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class DynamicAssetsPrefix {

    companion object {
        /**
         * This is the only key with no underscore-separated prefix segment.
         */
        const val ALL_IMAGE_DEFAULT = "default"
        /**
         * EMENU_ values begin with android_ rather than with their group name, unlike the kiosk_
         * group below.
         */
        const val EMENU_REFRESH_ICON = "android_home_icon_refresh"
        const val EMENU_MENU_ICON = "android_icon_table_management_menu"
        const val EMENU_SECTION_ICON = "android_icon_table_management_section"
        const val EMENU_SETTING_ICON = "android_icon_table_management_settings"
        const val EMENU_ADD_CUSTOM_ICON = "android_icon_table_management_add_custom"
        const val EMENU_VIEW_ONLY_ICON = "android_icon_table_management_viewonly"
        /**
         * This has the same literal as EMENU_IMAGE_INTRODUCTION, so both names resolve to one
         * asset. Editing either literal alone makes them point at different assets.
         */
        const val EMENU_IMAGE_HELP = "android_introduction"
        const val EMENU_IMAGE_INTRODUCTION = "android_introduction"
        const val EMENU_IMAGE_SKIP = "android_skip_icon"

        /**
         * Every KIOSK_ value starts with kiosk_, and all but KIOSK_IMAGE_CUSTOMIZATION_CONFIRMED
         * continue with android_.
         */
        const val KIOSK_IMAGE_SEARCH_ICON = "kiosk_android_search_icon"
        const val KIOSK_IMAGE_TAKE_AWAY = "kiosk_android_takeaway"
        const val KIOSK_IMAGE_DINE_IN = "kiosk_android_dine_in"
        const val KIOSK_IMAGE_BUZZER = "kiosk_android_buzzer_image"
        const val KIOSK_IMAGE_CASH_BACK_TOP_BANNER = "kiosk_android_cashback_guest_banner"
        const val KIOSK_IMAGE_FOOTER_BANNER = "kiosk_android_footer_banner"
        const val KIOSK_IMAGE_TOP_BANNER = "kiosk_android_top_banner"
        const val KIOSK_IMAGE_LOGO_COLOR = "kiosk_android_logo_big_color"
        const val KIOSK_IMAGE_LOGO_NEGATIVE = "kiosk_android_logo_negative"
        const val KIOSK_IMAGE_LOGO_SMALL = "kiosk_android_logo_small_color"
        const val KIOSK_IMAGE_NEXT = "kiosk_android_next"
        const val KIOSK_IMAGE_NEXT_DISH = "kiosk_android_next_dish"
        const val KIOSK_IMAGE_PREV_DISH = "kiosk_android_previous_dish"
        const val KIOSK_IMAGE_BACK = "kiosk_android_back"
        const val KIOSK_IMAGE_CLOSE = "kiosk_android_close"
        /**
         * Values must match stored keys character for character. This pair spells out quantity,
         * while the styled pairs below use qty.
         */
        const val KIOSK_IMAGE_ITEM_MIN = "kiosk_android_item_quantity_decrease"
        const val KIOSK_IMAGE_ITEM_PLUS = "kiosk_android_item_quantity_increase"
        /**
         * Disabled variants exist only for the decrease images, both here and in the square style,
         * and there is no disabled increase key.
         */
        const val KIOSK_IMAGE_ITEM_MIN_DISABLED = "kiosk_android_item_quantity_decrease_disabled"
        const val KIOSK_IMAGE_ITEM_MIN_DARK = "kiosk_android_item_qty_decrease_small_dark"
        const val KIOSK_IMAGE_ITEM_PLUS_DARK = "kiosk_android_item_qty_increase_small_dark"
        const val KIOSK_IMAGE_ITEM_MIN_LIGHT = "kiosk_android_item_qty_decrease_small_light"
        const val KIOSK_IMAGE_ITEM_PLUS_LIGHT = "kiosk_android_item_qty_increase_small_light"
        const val KIOSK_IMAGE_ITEM_MIN_SQUARE = "kiosk_android_item_qty_decrease_square"
        const val KIOSK_IMAGE_ITEM_PLUS_SQUARE = "kiosk_android_item_qty_increase_square"
        const val KIOSK_IMAGE_ITEM_MIN_SQUARE_DISABLED = "kiosk_android_item_qty_decrease_square_disabled"
        const val KIOSK_IMAGE_ITEM_MIN_ROUND = "kiosk_android_item_qty_decrease_round"
        const val KIOSK_IMAGE_ITEM_PLUS_ROUND = "kiosk_android_item_qty_increase_round"
        const val KIOSK_IMAGE_RADIO_ACTIVE = "kiosk_android_radio_active"
        const val KIOSK_IMAGE_RADIO_INACTIVE = "kiosk_android_radio_inactive"
        const val KIOSK_IMAGE_INTRODUCTION = "kiosk_android_intro"
        /**
         * This key spells customisation with an s and lacks the android_ segment that the other
         * kiosk keys carry.
         */
        const val KIOSK_IMAGE_CUSTOMIZATION_CONFIRMED = "kiosk_customisation_step_confirmed"
        const val KIOSK_IMAGE_ADD_TO_CART = "kiosk_android_order_cart"
        const val KIOSK_IMAGE_CHECKOUT = "kiosk_android_checkout_ordercart"
        const val KIOSK_IMAGE_CLEAR_CART = "kiosk_android_clear_ordercart"
        const val KIOSK_IMAGE_ORDER_CART_PLUS = "kiosk_android_ordercart_plus_qty"
        const val KIOSK_IMAGE_ORDER_CART_EDIT = "kiosk_android_ordercart_edit"
        const val KIOSK_IMAGE_ORDER_CART_DELETE = "kiosk_android_ordercart_delete"
        const val KIOSK_IMAGE_ORDER_CART_MIN = "kiosk_android_ordercart_minus_qty"
        /**
         * The unsuffixed key plus the suffixes _1 to _5 give six distinct keys, and the payment
         * guide set below repeats the same numbering.
         */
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
        const val KIOSK_IMAGE_CRM_PAYMENT_METHOD = "kiosk_android_crm_payment_method"
        const val KIOSK_IMAGE_WE_ACCEPT_PAYMENTS = "kiosk_android_payment_we_accept"
        /**
         * This constant uses the prefix KIOSK_ANDROID_ instead of KIOSK_IMAGE_, and its name is
         * exactly its value in upper case.
         */
        const val KIOSK_ANDROID_FORYOU_HIGHLIGHTED_STAR = "kiosk_android_foryou_highlighted_star"
        const val KIOSK_IMAGE_DISH_LIST_BACKGROUND = "kiosk_android_dish_list_background"
        const val KIOSK_IMAGE_PORTRAIT_CUSTOMIZATION_HEADER = "kiosk_android_portrait_customization_header"
        const val KIOSK_IMAGE_SKIP_RECOMMENDATION = "kiosk_android_skip_recommendation"
        const val KIOSK_IMAGE_PAYMENT_SUCCESS_ICON = "kiosk_android_payment_success_icon"
        const val KIOSK_IMAGE_LANGUAGE_CHANGE_ICON = "kiosk_android_language_change_icon"
        const val KIOSK_IMAGE_RECEIPT_TOP_LOGO = "kiosk_android_receipt_top_image"
        const val KIOSK_IMAGE_RECEIPT_BOTTOM_LOGO = "kiosk_android_receipt_bottom_image"
        const val KIOSK_IMAGE_SCREEN_SAVER_LOCK = "kiosk_android_screen_saver_lock"

        /**
         * This key sits outside both the emenu and kiosk groups and has its own lowercase prefix.
         */
        const val REDCAT_SUMMARY_BACKGROUND = "redcat_summary_background"
    }
}
