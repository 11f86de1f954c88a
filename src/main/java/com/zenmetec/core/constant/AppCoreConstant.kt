/*
 * Collects the kiosk's shared settings into one object of compile-time constants. These include
 * default service URLs and terminal id, attribute keys, item and order type codes, printer models,
 * error codes, payment and QR states, order kinds, restart reasons, recommendation modes, and page
 * and trace names. Values repeat across groups (1 is used by many), so a value means something
 * only alongside its prefix. The only logic is DiningOption, which maps an order-type string or a
 * settings position to a dining choice and takes its dine-in and take-away codes from
 * ORDER_DINE_IN and ORDER_TAKE_AWAY.
 */
package com.zenmetec.core.constant

object AppCoreConstant {

    const val DEFAULT_SERVICE_URL = "http://api-kiosk.stage.orderhub.example"
    const val DEFAULT_TERMINAL_ID = "K1"

    const val DEFAULT_CLOUD_URL = "http://203.0.113.10/api/v3/eMenu/"

    const val DEFAULT_LOCAL_SERVER_URL = "http://emenulocalservice.stage.orderhub.example/emenusvc/"
    const val DEFAULT_ANALYTIC_RECOMMENDATION_URL_STAGING = "http://analyticsapi.orderhub.example/"
    const val DEFAULT_ANALYTIC_RECOMMENDATION_URL_PROD = "https://analytics-prod.orderhub.example/"

    const val URL_PRIVACY_POLICY_INPUT_PHONE = "http://policy.orderhub.example/Privacy_policy.html"

    const val APP_TYPE_EMENU = 1
    const val APP_TYPE_SKIPQUE = 2
    const val APP_TYPE_KIOSK = 3
    val APP_TYPES = listOf("2", "9")
    const val APP_PREFERENCES = "eMenu-Preferences"
    const val LOG_TAG = "eMenu-Android"

    const val ATTR_CATEGORY_ID = "category_id"
    const val ATTR_FAILED = "failed"
    const val ATTR_MERCHANT_KEY = "merchant_key"
    const val ATTR_STATUS = "status"
    const val ATTR_SUCCESS = "success"

    const val DISCOUNT_TYPE_PERCENTAGE = "percentage"

    /**
     * ITEM_NORMAL and ITEM_RECO hold the same strings as ORDER_TYPE_CODE_ITEM and
     * ORDER_TYPE_CODE_ITEM_RECOMMENDATION ("I" and "IR"), so a value alone does not tell which
     * group it came from.
     */
    const val ITEM_NORMAL = "I"
    const val ITEM_RECO = "IR"
    const val ITEM_PROMO = "IP"

    const val ORDER_TYPE_CODE_ORDER_CART_RECOMMENDATION = "OR"
    const val ORDER_TYPE_CODE_ORDER_CART_RECOMMENDATION_CUSTOMIZATION = "ORC"
    const val ORDER_TYPE_CODE_ITEM = "I"
    const val ORDER_TYPE_CODE_ITEM_CUSTOMIZATION = "IC"
    const val ORDER_TYPE_CODE_ITEM_RECOMMENDATION = "IR"
    const val ORDER_TYPE_CODE_ITEM_RECOMMENDATION_CUSTOMIZATION = "IRC"
    const val ORDER_TYPE_CODE_PROMO_ITEM = "P"
    const val ORDER_TYPE_CODE_PROMO_CUSTOMIZATION = "PC"

    const val EMENU_INTRO_MAIN = 1
    const val EMENU_INTRO_HELP = 2

    const val EMENU_KEY_VIEW_TYPE = "view_type"

    const val JOB_ID_MASTER_DATA = 1
    const val JOB_ID_SESSION_TIMEOUT = 2
    const val JOB_ID_PAYMENT_TIMEOUT = 3


    /**
     * The brand selectors PRINT_* (0 to 3) are numbered apart from the model codes below; for
     * example, 3 is Epson here but the Bluetooth TM-M30 model below.
     */
    const val PRINTER_NONE = 0
    const val PRINT_SENOR = 1
    const val PRINT_SNBC = 2
    const val PRINT_EPSON = 3

    const val PRINTER_SENOR_USB = 7
    const val PRINTER_SNBC_USB = 1
    const val PRINTER_EPSON_TM_M30_BLUETOOTH = 3
    const val PRINTER_EPSON_TM_M30_TCP = 2
    const val PRINTER_STAR_DSC_10 = 4
    const val PRINTER_SUNMI_K1 = 6
    const val PRINTER_PANASONIC_USB = 5
    /**
     * Kitchen printer codes use 1 to 3 for the same models as the receipt list, and they add 8, 10
     * and 11, which the receipt list does not have.
     */
    const val PRINTER_KITCHEN_NONE = 0
    const val PRINTER_KITCHEN_SNBC_USB = 1
    const val PRINTER_KITCHEN_EPSON_TM_M30_TCP = 2
    const val PRINTER_KITCHEN_EPSON_TM_M30_BLUETOOTH = 3
    const val PRINTER_KITCHEN_XPRINTER_BLUETOOTH = 8
    const val PRINTER_KITCHEN_TSC_BLUETOOTH = 10
    const val PRINTER_KITCHEN_TSC_USB = 11

    const val ERECEIPT_EMAIL = 1
    const val ERECEIPT_DISABLE = 0

    /**
     * Error codes are plain Ints. Codes 101 to 115 run in sequence, while 4041, 4042, 500 and 503
     * stand apart, so a new code must avoid all of these to stay distinct.
     */
    const val ERROR_UNREACHABLE = 101
    const val ERROR_UNKNOWN = 102
    const val ERROR_TIMEOUT = 103
    const val ERROR_NETWORK = 104
    const val ERROR_INVALID_RESPONSE = 105
    const val ERROR_RESPONSE_EMPTY = 106
    const val ERROR_PRINTER = 107
    const val ERROR_TBD = 108
    const val ERROR_SEND_ORDER_EMENU = 109
    const val ERROR_INCONSISTENT_CUSTOMIZATION = 110
    const val ERROR_ITEM_UNAVAILABLE = 111
    const val ERROR_ORDER_TYPE = 112
    const val ERROR_DINING_OPTION = 113
    const val ERROR_STOCK_OUT = 114
    const val ERROR_MAX_AMOUNT_REACHED = 115
    const val ERROR_ORDER_ITEM_EMPTY = 4041
    const val ERROR_ORDER_ITEM_NOT_VALID = 4042

    const val ERROR_MAINTENANCE = 503
    const val ERROR_FATAL = 500

    const val MAX_CONCURRENT_DOWNLOAD = 5

    const val QR_NETS = "nets_qr"
    const val QR_GRAB_PAY = "grab_pay"
    const val QR_GO_PAY = "go_pay"
    const val QR_STRIPE = "stripe"

    /**
     * Evaluates to 5000 at compile time.
     */
    const val PAYMENT_TIMER_IDLE = 5 * 1000

    const val DIRECTORY_DEFAULT = "zenmetec"

    const val ERROR_STOCKED_MSG = "order items is invalid or stockout"

    const val CONTENT_FOR_YOU = -1
    const val CONTENT_DISH = 0
    const val CONTENT_SEARCH = -2

    const val STATE_INFO = "info"
    const val STATE_LOADING = "loading"
    const val STATE_CONTENT = "content"

    /**
     * DiningOption turns ORDER_DINE_IN and ORDER_TAKE_AWAY into the strings "1" and "6", so
     * changing these constants changes which order-type strings match.
     */
    const val ORDER_DINE_IN = 1
    const val ORDER_PICKUP_NOW = 2
    const val ORDER_PICKUP_LATER = 3
    const val ORDER_DELIVERY_NOW = 4
    const val ORDER_DELIVERY_LATER = 5
    const val ORDER_TAKE_AWAY = 6
    const val PAYMENT_APPROVED = "APPROVED"
    const val PAYMENT_DECLINED = "DECLINED"
    const val PAYMENT_FAILED = "FAILED"

    const val RESTART_FROM_SETTINGS = 1
    const val RESTART_FROM_LOGOUT = 2
    const val RESTART_FROM_PAYMENT = 3
    const val RESTART_FROM_TIMEOUT = 4
    const val RESTART_FROM_HOME = 5


    //kiosk
    const val KIOSK_QUEUE_MODE = 1
    const val KIOSK_PAYMENT_MODE = 2


    const val PAYMENT_QR_IDLE = 1
    const val PAYMENT_QR_RUNNING = 2
    const val PAYMENT_QR_SUCCESS = 3
    const val PAYMENT_QR_FAILED = 4
    const val PAYMENT_QR_TIMEOUT = 5


    const val CHECK_PIN_ACTIVE = true
    const val PERSONALIZATION_ACTIVE = true
    const val SCHEDULE_ACTIVE = true
    const val DOWNLOAD_ACTIVE = true

    const val RECO_NONE = 0
    const val RECO_CMS = 1
    const val RECO_ANALYTICS = 2
    const val RECO_HYBRID = 3

    //datadog
    const val DATADOG_TAG = "android_kiosk_log"

    /**
     * The STD and API cart recommendation pages share one string, as do the STD and API item
     * pages, so these names do not tell the two variants apart.
     */
    const val PAGE_LISTING = "Item listing page"
    const val PAGE_EDIT_ORDER_POPUP = "Edit Order Popup"
    const val PAGE_VIEW_BILL = "View Bill"
    const val PAGE_RECOMMENDATION_STD_CART = "Confirm Bill Recommendation page"
    const val PAGE_RECOMMENDATION_STD_ITEM = "Recommendation page"
    const val PAGE_RECOMMENDATION_API_CART = "Confirm Bill Recommendation page"
    const val PAGE_RECOMMENDATION_API_ITEM = "Recommendation page"
    const val PAGE_REORDER = "Reorder"
    const val PAGE_LOGIN_PHONE = "Login Phone Page"
    const val PAGE_LOGIN_CASHBACK = "Login Phone Cashback Page"
    const val PAGE_PERSONALIZATION = "Personalization"
    const val PAGE_DINING_LOCATION = "Dining Location Page"
    const val PAGE_PROMOTIONS = "Promotions"
    const val PAGE_DETAIL = "Item details page"
    const val PAGE_SEARCH_RESULT = "Search Results page"
    const val PAGE_CUSTOMISATION = "Item Customisation page"

    const val TRACE_GENERATE_BILL = "kiosk_generate_bill"
    const val TRACE_CONFIRM_ORDER = "kiosk_confirm_order"

    const val TRACE_LOAD_CATEGORY = "kiosk_load_categories_with_dishes"
    const val TRACE_LOAD_DISHES_TO_VIEW = "kiosk_load_dishes_to_view"
    const val TRACE_LOGIN = "kiosk_login"
    const val TRACE_LOAD_PERSONALISATION = "kiosk_load_personalisation"
    const val TRACE_LOAD_DISH_TO_VIEW = "kiosk_load_dish_to_view"
    const val TRACE_LOAD_DISH_DETAIL = "kiosk_load_dish_detail"
    const val TRACE_LOAD_CATEGORY_TO_VIEW = "kiosk_load_categories_with_dishes_to_view"

    /**
     * Each option pairs the order-type code it matches with its position in settings; NONE and
     * UNKNOWN sit at -1 and -2, outside the 1-to-3 range of the three real choices.
     */
    enum class DiningOption(val orderType: String, val positionIndex: Int) {
        DINEIN(ORDER_DINE_IN.toString(), 1),
        TAKEAWAY(ORDER_TAKE_AWAY.toString(), 2),
        DINEIN_TAKEAWAY("0", 3),
        NONE("", -1),
        UNKNOWN("-", -2);

        companion object {
            //get dining option by order type
            fun getDiningOptionByOrderType(orderTypeData: String): DiningOption {
                // Tests by substring, in order. Both codes present gives DINEIN_TAKEAWAY ("1,6");
                // otherwise "1" gives DINEIN, "6" gives TAKEAWAY, an empty string gives NONE, and
                // anything else, such as "2", gives UNKNOWN. Matching is not by whole token, so
                // "16" also gives DINEIN_TAKEAWAY and "10" gives DINEIN. DINEIN_TAKEAWAY's own "0"
                // is never tested, so "0" yields UNKNOWN.
                return when {
                    orderTypeData.contains(DINEIN.orderType) && orderTypeData.contains(TAKEAWAY.orderType) -> DINEIN_TAKEAWAY
                    orderTypeData.contains(DINEIN.orderType) -> DINEIN
                    orderTypeData.contains(TAKEAWAY.orderType) -> TAKEAWAY
                    orderTypeData.isEmpty() -> NONE
                    else -> UNKNOWN
                }
            }

            /**
             * Scans every entry for a positionIndex equal to index; the positions are distinct, so
             * there is at most one match. For example, 2 gives TAKEAWAY and -1 gives NONE, while 0
             * or 4 match nothing and fall back to UNKNOWN, which -2 also reaches through UNKNOWN's
             * own position.
             */
            fun getDiningOptionBySettingIndex(index: Int): DiningOption {
                val result = ArrayList<DiningOption>()
                values().forEach {
                    if (index == it.positionIndex) result.add(it)
                }
                return if (result.isNotEmpty()) result.first() else UNKNOWN
            }
        }
    }

}
