/*
 * Groups enum constants into nested enums by area, covering master data loading, printer output,
 * customization steps, payment, memory errors, double-charge handling, payment caching, in-app
 * updates and tax. Only InAppUpdateStatus carries data: a readable message for each state, with
 * UNKNOWN as its catch-all.
 */
package com.zenmetec.core.constant

object AppLoggerConstant {

    enum class MasterData {
        START,
        START_FROM_SPLASH,
        UPDATE,
        UPDATE_FROM_SPLASH,
        UPDATE_FAILED
    }

    enum class ZenmetecPrinterStatus {
        ON_RECEIPT_PRINT,
        ON_KITCHEN_PRINT
    }

    enum class Customization {
        ON_NEXT_DISH_DETAIL,
        ON_OPEN_CUSTOMIZATION_PAGE,
        ON_ADDCART_CUSTOMIZATION
    }

    enum class Payment {
        CONFIRM_ORDER
    }

    enum class KFC {
        EOD,
        TPOS_DAY,
        TPOS_BILL,
        ORACLE_API,
        TKDS,
        TEOD,
        ACTION
    }

    enum class OOM {
        OUT_OF_MEMORY_ERROR
    }

    enum class DoubleChargeHandle {
        BEFORE_CONFIRM_ORDER_CRASH_SCENARIO,
        AFTER_CONFIRM_ORDER_CRASH_SCENARIO,
        BILL_PAGE_HANDLE_DOUBLE_CHARGE
    }

    enum class PaymentCache {
        SAVE_LAST_SUCCESS_TRANSACTION_AMOUNT,
        SAVE_LAST_SUCCESS_PAYMENT_CASHLESS_RESPONSE,
        SAVE_LAST_ORDER_ID
    }

    /**
     * Each constant has fixed message text, so callers can show message instead of the constant
     * name.
     */
    enum class InAppUpdateStatus(val message: String) {
        UPDATE_AVAILABLE("Update is available"),
        UPDATE_NOT_AVAILABLE("Update is not available"),
        UPDATE_STARTED("Start updating app"),
        UPDATE_SUCCESS("Success updating app"),
        UPDATE_CANCELED("Cancel updating app"),
        UPDATE_FAILED("Failed updating app"),
        UNKNOWN("Unknown update status")
    }

    enum class TAX {
        GENERATE_BILL,
        CONFIRM_ORDER
    }
}
