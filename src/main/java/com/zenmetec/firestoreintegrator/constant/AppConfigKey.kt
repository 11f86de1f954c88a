/*
 * Gathers string keys as compile-time constants in a single companion object, so callers write
 * AppConfigKey.SPEED_MODE rather than the literal "speed_mode". The class holds no logic and no
 * state. Each constant's value is its own name in lowercase, with one exception marked where it
 * occurs. The comment headings only group lines visually, and nothing in the code ties a key to a
 * heading.
 */
package com.zenmetec.firestoreintegrator.constant

annotation class AppConfigKey {
    /**
     * Members of the companion are reached through the class name, as in AppConfigKey.IS_ONLINE,
     * with no instance and no reference to the companion itself.
     */
    companion object {
        /**
         * Being const val, each string is copied into calling code at compile time, so a changed
         * value reaches other modules only after they are rebuilt, and anything already stored
         * under the old string no longer matches the new one.
         */
        const val IS_ONLINE = "is_online"
        const val APP_MODE = "app_mode"
        const val LOCAL_SERVER_URL = "local_server_url"
        const val QR_DEMO_MODE = "qr_demo_mode"
        const val QR_HEADER_TEXT = "qr_header_text"
        const val QR_BODY_TEXT = "qr_body_text"
        const val QR_FOOTER_TEXT = "qr_footer_text"
        const val QR_URL = "qr_url"
        const val QR_SCAN_FOR_CRM = "qr_scan_for_crm"
        const val QR_PAYMENT_ONLY = "qr_payment_only"
        const val ENABLED_QR_FEEDBACK = "enabled_qr_feedback"
        const val SPEED_MODE = "speed_mode"
        const val WAIT_BEFORE_START_OVER = "wait_before_start_over"
        const val PRINTER_CONSOLE_INTEGRATION = "printer_console_integration"
        const val ENABLE_MASTERDATA_LOG = "enable_masterdata_log"
        const val SEND_ANALYTICS_DATA = "send_analytics_data"
        const val PAYMENT_MANAGER_IP = "payment_manager_ip"
        const val CASHBACK_CLIENT_SECRET = "cashback_client_secret"
        const val PAYMENT_MANAGER_PORT = "payment_manager_port"
        const val PAYMENT_MANAGER_TIMEOUT = "payment_manager_timeout"
        const val KIOSK_SERVICE_URL = "kiosk_service_url"
        const val PRINTER_QUEUE_NUMBER_LABEL = "printer_queue_number_label"
        const val USB_PAYMENT_DEVICE = "usb_payment_device"
        const val CLOUD_PAYMENT_MODE = "cloud_payment_mode"
        const val MANUAL_PROMO_ENTRY = "manual_promo_entry"
        const val TIMEOUT_SESSION = "timeout_session"
        const val BUZZER_NUMBER_OPTION = "buzzer_number_option"
        const val HIDE_EMENU_FEEDBACK = "hide_emenu_feedback"
        const val HIDE_EMENU_VIEWBILL = "hide_emenu_viewbill"
        const val HIDE_EMENU_MENUSHARE = "hide_emenu_menushare"
        const val ENABLED_EMENU_LEGACY_MODE = "enabled_emenu_legacy_mode"
        const val HIDE_EMENU_CALLSERVICE = "hide_emenu_callservice"
        const val HIDE_LANGUAGE_SEARCH_IN_HOME = "hide_language_search_in_home"
        const val ENABLE_CRM = "enable_crm"
        const val OVERRIDE_ITEM_SEQUENCE_BY_AI = "override_item_sequence_by_ai"
        const val CRM_OUTLET_ID = "crm_outlet_id"
        const val CONFIRM_SKU_CHANGE = "confirm_sku_change"
        const val SPECIAL_REQUEST = "special_request"
        const val OFFICIAL_RECEIPT = "official_receipt"
        const val TWO_VIEW_ITEM_RECOMMENDATION = "two_view_item_recommendation"
        const val IS_PRINTERKITCHEN_SAMEAS_RECEIPT = "is_printerkitchen_sameas_receipt"
        /**
         * Values must stay distinct from one another: two constants holding the same string would
         * address the same setting, and a lookup by either one could not tell them apart.
         */
        const val HIDE_CONFIRM_ORDER_TEXT = "hide_confirm_order_text"
        //KFC Configuration
        const val KFC_OUTLET_CODE = "kfc_outlet_code"
        const val KFC_REGION_CODE = "kfc_region_code"
        const val KFC_DB_IP_ADDRESS = "kfc_db_ip_address"
        const val KFC_DB_PORT = "kfc_db_port"
        const val KFC_CASHIER_CODE = "kfc_cashier_code"
        const val KFC_POS_CODE = "kfc_pos_code"
        const val KFC_TRANSACTION_DATE = "kfc_transaction_date"
        const val KFC_SHIFT_CODE = "kfc_shift_code"
        const val KFC_BILL_NUMBER = "kfc_bill_number"
        const val KFC_DAY_SEQUENCE = "kfc_day_sequence"
        /**
         * Though it sits under the heading above, this key has none of that group's shared prefix;
         * as with every heading in this file, placement implies no link between the keys.
         */
        const val HIDE_POPULAR_SEARCH_TAGS = "hide_popular_search_tags"

        const val HIDE_POWERED_BY_ZENMETEC_IMAGE = "hide_powered_by_zenmetec_image"

        //Oracle Configuration
        const val ORACLE_STORE_ID = "oracle_store_id"
        const val ORACLE_MODE = "oracle_mode"
        const val ENABLE_AI_MODE = "enable_ai_mode"
        const val DISH_NAME_CAPS = "dish_name_caps"

        //Membership
        const val HIDE_EMENU_MEMBERSHIP = "hide_emenu_membership"
        const val MEMBERSHIP_URL = "membership_url"

        //Payment Configuration
        const val PAYMENT_BANK = "payment_bank"
        const val PAYMENT_DETAIL_IN_RECEIPT = "payment_detail_in_receipt"

        //Redcat Configuration
        const val REDCAT_MODE = "redcat_mode"
        const val COUNTRY_ID = "country_id"
        const val FOOD_COURT = "food_court"
        const val KIOSK_MODE = "kiosk_mode"

        //Recommendation
        const val RECOMMENDATION_CAP = "recommendation_cap"
        const val RECOMMENDATION_MODE = "recommendation_mode"

        const val ALLOW_GUEST_LOGIN = "allow_guest_login"
        const val RESTRICT_PROMO_QTY = "restrict_promo_qty"

        const val SKIP_STOCKOUT_VALIDATION = "skip_stockout_validation"
        const val PROMO_TAG_ID = "promo_tag_id"
        const val SHOW_DISH_TAG = "show_dish_tag"
        const val SHOW_SKUNAME_IN_CUSTOMIZATIONPAGE = "show_skuname_in_customizationpage"
        /**
         * The string joins the words as "ereceipt" with no underscore, matching the constant name
         * letter for letter in lowercase.
         */
        const val ERECEIPT =  "ereceipt"

        //Dining Options Configuration
        const val DINING_OPTIONS = "dining_options"
        const val DEFAULT_ORDER_TYPE_ID = "default_order_type_id"
        const val GIVE_PAYMENT_RECEIPT_TO_CASHIER = "give_payment_receipt_to_cashier"
        const val TAKE_AWAY_ITEM_HIDE = "take_away_item_hide"
        const val TAKE_AWAY_CHARGE_MULTIPLIER = "take_away_charge_multiplier"
        const val TAKE_AWAY_CHARGE_ID = "take_away_charge_id"
        const val PLASTIC_BAG_ID = "plastic_bag_id"
        /**
         * These two names are used as they stand; their strings follow the same lowercase rule as
         * the rest.
         */
        const val MIN_CODE = "min_code"
        const val SN_CODE = "sn_code"
        const val MAX_AMOUNT_TRANSACTION = "max_amount_transaction"
        const val CATEGORY_VIEW_MODE = "category_view_mode"
        const val CARD_VIEW_MODE = "card_view_mode"
        const val REFRESH_INTERVAL = "refresh_interval"

        const val CUSTOMIZATION_VALIDATION = "customization_validation"
        const val ASK_CUSTOMER_NAME = "ask_customer_name"
        const val MULTI_ROW_CUSTOMIZATION = "multi_row_customization"
        const val SINGLE_ROW_CUSTOMIZATION = "single_row_customization"
        const val OVERRIDE_SKU_SEQUENCE = "override_sku_sequence"
        const val SHOW_MATCH_PERCENTAGE = "show_match_percentage"
        const val SHOW_ITEM_CART_IN_RECO = "show_item_cart_in_reco"
        const val SHOW_HIGHLIGHTED_SKU = "show_highlighted_sku"
        const val SKIP_LOGIN = "skip_login"
        const val KITCHEN_PRINTER = "kitchen_printer"
        const val RECEIPT_PRINTER = "receipt_printer"
        const val KITCHEN_PRINTER_TARGET = "kitchen_printer_target"
        const val KITCHEN_PRINTER_CONNECTIONTYPE = "kitchen_printer_connectiontype"
        const val RECEIPT_PRINTER_TARGET = "receipt_printer_target"
        const val RECEIPT_PRINTER_CONNECTIONTYPE = "receipt_printer_connectiontype"
        /**
         * Here the name and the value differ in word order: the constant is
         * PRINTER_RECEIPT_COPY_MODE but the string is "receipt_printer_copy_mode", so code that
         * matches on the raw string must use the second form, and renaming the constant alone
         * leaves the key unchanged.
         */
        const val PRINTER_RECEIPT_COPY_MODE = "receipt_printer_copy_mode"
        const val QUICK_ADD_MODE = "quick_add_mode"

        const val SHOW_RESTAURANT_IMAGE_IN_HOMEPAGE = "show_restaurant_image_in_homepage"
        const val SHOW_SKU_UPGRADE = "show_sku_upgrade"
        /**
         * A key added here follows the same pattern: an uppercase const name, a lowercase
         * snake_case string, and a value unused by any other constant above.
         */
        const val ENABLE_CASHBACK = "enable_cashback"

    }
}
