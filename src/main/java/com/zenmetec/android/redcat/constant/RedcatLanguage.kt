/*
 * Holds the Redcat loyalty screens' texts as constants, each pairing a key string with a default
 * English wording. Many defaults are format patterns with one positional argument: %1$d takes a
 * whole number, %1$s takes text, and %% prints a percent sign. Key strings are spelled
 * independently of the constant names, so renaming a constant leaves its key unchanged.
 */
package com.zenmetec.android.redcat.constant

/**
 * User interface texts from Redcat loyalty feature.
 */
enum class RedcatLanguage(
    val key: String,
    val default: String,
) {
    OK("redcat_ok", "Ok"),
    CANCEL("redcat_cancel", "Cancel"),

    /**
     * The date goes in as ready-made text through %1$s, so it appears exactly as the caller
     * formatted it.
     */
    EXPIRY_DATE("redcat_expiry_date", "Exp Date %1\$s"),
    MEMBERSHIP_ID("redcat_membership_id", "Membership Id"),
    MEMBERSHIP_REMOVE("redcat_membership_remove", "Remove Membership"),

    REDEEM("redcat_voucher_redeem", "Redeem"),
    REDEEMED("redcat_voucher_redeemed", "Redeemed"),
    REMOVE("redcat_remove", "Remove"),
    /**
     * %1$d needs an integer argument, and formatting it with a decimal or a string throws
     * IllegalFormatConversionException; 250 gives "withdraw with 250 Points".
     */
    WITHDRAW_POINT("redcat_withdraw", "withdraw with %1\$d Points"),
    YOU_REDEEM("redcat_you_redeem", "You have redeemed %1\$d Points"),

    ERROR_TITLE("redcat_error_title", "Unknown Error"),
    ERROR_MESSAGE("redcat_error_message", "Please contact staff for further assistance."),
    ERROR_LOGIN_MESSAGE(
        "redcat_error_login_message",
        "We couldn't logged you in. Please check again your password and make sure your account is active.",
    ),
    ERROR_BALANCE_MESSAGE(
        "redcat_error_balance_message",
        "We couldn't load your profile information. Please try again.",
    ),
    ERROR_INSUFFICIENT_BALANCE_TITLE(
        "redcat_error_insufficient_balance_title",
        "Insufficient balance.",
    ),
    ERROR_INSUFFICIENT_BALANCE_MESSAGE(
        "redcat_error_insufficient_balance_message",
        "You don't have sufficient balance to redeem.",
    ),

    SUMMARY_LOYALTY_POINT("redcat_summary_loyalty_point", "Redcat Loyalty Point"),
    SUMMARY_GET_REWARDS("redcat_summary_get_rewards", "Take an order get rewards!"),
    SUMMARY_SCAN_MEMBERSHIP("redcat_summary_scan_member", "Scan Member Card"),
    SUMMARY_POINTS("redcat_summary_points", "%1\$d Points"),
    SUMMARY_EXPLORE_REWARDS("redcat_summary_explore", "Explore Rewards"),

    LOGIN_PROCESS("redcat_login_loading_message", "Getting your account details. Please wait..."),
    LOGIN_ERROR(
        "redcat_login_error",
        "Couldn't get your account details. Please try again...",
    ),

    VOUCHER_TITLE("redcat_voucher_title", "Use Voucher"),
    VOUCHER_CODE("redcat_voucher_code", "Voucher Code"),
    VOUCHER_ADD("redcat_voucher_add", "Add Voucher"),
    /**
     * The count fills the parentheses, so 3 gives "Available Vouchers (3)".
     */
    VOUCHER_AVAILABLE("redcat_voucher_available", "Available Vouchers (%1\$d)"),
    VOUCHER_APPLIED("redcat_voucher_applied", "Applied Voucher"),
    VOUCHER_ACTIVE_IS_EXIST_TITLE(
        "redcat_voucher_active_exist_title",
        "There's an active voucher",
    ),
    VOUCHER_ACTIVE_IS_EXIST_MESSAGE(
        "redcat_voucher_active_exist_message",
        "Please remove your active voucher before redeem the new one.",
    ),
    VOUCHER_NOT_FOUND_TITLE("redcat_voucher_not_found_title", "Voucher not found"),
    VOUCHER_NOT_FOUND_MESSAGE(
        "redcat_voucher_not_found_message",
        "Voucher code %1\$s is not found. Please try again with new voucher code.",
    ),
    VOUCHER_POINT_REDEEMED_TITLE(
        "redcat_voucher_point_redeemed_title",
        "You redeemed Point!",
    ),
    VOUCHER_POINT_REDEEMED_MESSAGE(
        "redcat_voucher_point_redeemed_message",
        "You can only redeem voucher or point. To redeem a voucher please remove your point redemption.",
    ),

    POINT_BALANCE("redcat_balance_point", "Redcat Balance Point"),
    /**
     * These point patterns all use %1$d with no grouping flag, so 1500 formats as "1500 Pts"
     * rather than "1,500 Pts".
     */
    POINT_FORMAT("redcat_point_format", "%1\$d Pts"),
    /**
     * Uses a key separate from POINT_YOUR_BALANCE_FORMAT, so the "will redeem" and "have"
     * wordings each get their own translation.
     */
    POINT_YOU_REDEEM_FORMAT("redcat_you_redeem_point_format", "You will redeem %1\$d Pts"),
    POINT_YOUR_BALANCE_FORMAT("redcat_balance_point_format", "You have %1\$d Pts"),
    POINT_REDEEM_BALANCE_FORMAT(
        "redcat_redeem_balance_point_format",
        "Pay all with Redcat Point - %1\$d pts",
    ),

    /**
     * %% escapes a literal percent sign, so an argument of "10" gives "-10% Off". The value is
     * passed as text, which lets a decimal such as "12.5" through unchanged.
     */
    VOUCHER_PERCENT_FORMAT("redcat_voucher_percent_format", "-%1\$s%% Off"),
    /**
     * \$ in the Kotlin literal is a plain dollar sign, so the stored pattern is "-$%1$s Off" and
     * "5.00" gives "-$5.00 Off".
     */
    VOUCHER_CASH_FORMAT("redcat_voucher_cash_format", "-\$%1\$s Off"),

    /**
     * The discount and receipt lines follow the voucher scheme: percent values go in as text
     * followed by %% for the sign, and cash amounts are prefixed by a literal dollar sign.
     */
    DISCOUNT_PERCENT("redcat_discount_percent_format", "Discount %1\$s%% Off"),
    DISCOUNT_CASH("redcat_discount_cash_format", "Discount \$%1\$s Off"),
    DISCOUNT_VOUCHER_RECEIPT("redcat_discount_voucher_receipt_format", "Voucher \$%1\$s"),
    /**
     * Unlike its neighbours, this receipt label takes no format argument.
     */
    DISCOUNT_POINT_RECEIPT("redcat_discount_point_receipt", "Redcat Point"),

    NON_REDEEMABLE_ITEM_IS_EXIST_TITLE(
        "redcat_non_redeemable_item_exist_title",
        "Non Redeemable Item Found",
    ),
    /**
     * %1$s receives the item text, so "Soda" gives "Please remove Soda to continue use point
     * redemption."
     */
    NON_REDEEMABLE_ITEM_IS_EXIST_MESSAGE(
        "redcat_non_redeemable_item_exist_message",
        "Please remove %1\$s to continue use point redemption.",
    ),
    CONFIRM_ORDER("redcat_confirm_order", "Confirm Order"),
    PAY_WITH_POINT("redcat_pay_with_point", "Pay with Point"),

    CONTINUE("redcat_continue", "Continue"),
    ENTER_PASSWORD("redcat_enter_password", "Enter Redcat member password"),
    SUBMIT_PASSWORD("redcat_submit_password", "SUBMIT"),
    BACK("redcat_back", "Back"),
}
