/*
 * Declares the printer's translatable labels as TranslationItem constants. Each constant pairs a
 * unique lookup key with its English default text. Any constant can be passed to
 * PrinterTranslator.getTranslation together with a Country.
 */
package com.zenmetec.printer.util.translator

/**
 * Both constructor properties override TranslationItem members, so the enum needs no extra mapping
 * code. No two entries share a key.
 */
enum class DefaultTranslationItem(
    override val key: String,
    override val default: String,
): TranslationItem {
    /**
     * Header for an order that fails to reach the kitchen; PLEASE_CONTACT_STAFF holds the
     * follow-up sentence.
     */
    FAILED_CONFIRM_ORDER_HEADER(
        key = "failedConfirmOrder",
        default = "We have some problems when sending your order to kitchen."
    ),

    PLEASE_CONTACT_STAFF(
        key = "pleaseContactStaff",
        default = "Please contact our staff for further assistance."
    ),

    /**
     * The text holds one %s placeholder, so it needs one format argument; for example "Item Sold:
     * %s" with 3 gives "Item Sold: 3".
     */
    ITEM_SOLD_FORMATTER(
        key = "itemSoldFormatter",
        default = "Item Sold: %s"
    ),

    /**
     * OFFICIAL_RECEIPT and NON_OFFICIAL_RECEIPT are alternative receipt titles.
     */
    OFFICIAL_RECEIPT(
        key = "officialReceipt",
        default = "Official Receipt"
    ),
    NON_OFFICIAL_RECEIPT(
        key = "nonOfficialReceipt",
        default = "Non Official Receipt"
    ),
    CLAIM_CHIT(
        key = "claimChit",
        default = "Claim Chit"
    ),
    /**
     * QUEUE_NUMBER_LABEL and BUZZER_NUMBER_LABEL are separate labels for the number a customer is
     * given.
     */
    QUEUE_NUMBER_LABEL(
        key = "queueNumberLabel",
        default = "Queue Number"
    ),
    BUZZER_NUMBER_LABEL(
        key = "buzzerNumberLabel",
        default = "Buzzer Number"
    ),
    THANK_YOU(
        key = "thankYou",
        default = "Thank You"
    ),
    PAY_AT_COUNTER(
        key = "payAtCounter",
        default = "Please proceed to pay at counter"
    ),
    /**
     * MERCHANT_COPY and CUSTOMER_COPY label the receipt copy being printed.
     */
    MERCHANT_COPY(
        key = "merchantCopy",
        default = "Merchant Copy"
    ),
    CUSTOMER_COPY(
        key = "customerCopy",
        default = "Customer Copy"
    ),
    DATE(
        key = "date",
        default = "Date"
    ),
    ORDER_TYPE(
        key = "orderType",
        default = "Order Type"
    ),
    HOST(
        key = "host",
        default = "Host"
    ),
    KIOSK(
        key = "kiosk",
        default = "Kiosk"
    ),
    CASHIER(
        key = "cashier",
        default = "Cashier"
    ),
    CHECK_NO(
        key = "checkNo",
        default = "Check #"
    ),
    INVOICE_NO(
        key = "invoiceNo",
        default = "Invoice #"
    ),
    AREA(
        key = "area",
        default = "Area"
    ),
    /**
     * SUBTOTAL down to TOTAL label the lines of the amount breakdown.
     */
    SUBTOTAL(
        key = "subtotal",
        default = "Subtotal"
    ),
    CHARGE(
        key = "charge",
        default = "Charge"
    ),
    INCLUSIVE(
        key = "inclusive",
        default = "Inclusive"
    ),
    DISCOUNT(
        key = "discount",
        default = "Discount"
    ),
    SERVICE_CHARGE(
        key = "serviceCharge",
        default = "Service Charge"
    ),
    ROUNDING(
        key = "rounding",
        default = "Rounding"
    ),
    CASHBACK_REDEEMED(
        key = "cashbackRedeemed",
        default = "Cashback Redeemed"
    ),
    TOTAL(
        key = "total",
        default = "Total"
    ),
    CASHLESS_INFO(
        key = "cashlessInfo",
        default = "Cashless Transaction Information"
    ),
    /**
     * Shorter wording of CASHLESS_INFO, kept under its own key so both can be translated
     * independently.
     */
    CASHLESS_INFO_PAPER40(
        key = "cashlessInfoPaper40",
        default = "Cashless Transaction Info"
    )
}
