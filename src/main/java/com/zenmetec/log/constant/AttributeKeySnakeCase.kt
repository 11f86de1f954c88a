package com.zenmetec.log.constant

/**
 * Defines attribute keys using snake_case convention.
 * This is one of the supported naming conventions for log attributes.
 */
enum class AttributeKeySnakeCase(val key: String) {
    /**
     * Names and order match AttributeKeyCamelCase; only the key text differs, and single-word keys
     * are identical in both.
     */
    APP_NAME("app_name"),
    APP_ID("app_id"),
    MERCHANT_KEY("merchant_key"),
    MERCHANT_NAME("merchant_name"),
    BRAND_MERCHANT_KEY("brand_merchant_key"),
    TERMINAL_ID("terminal_id"),
    VERSION_CODE("version_code"),
    VERSION_NAME("version_name"),
    ENVIRONMENT("environment"),
    GROUP("group"),
    EVENT("event"),
    TYPE("type"),
    APP_SESSION_ID("app_session_id"),
    TABLE_NUMBER("table_number"),
    CORRELATION_ID("correlation_id")
}
