/*
 * Maps each log attribute to its camelCase key, entry for entry in the same order as
 * AttributeKeySnakeCase.
 */
package com.zenmetec.log.constant

enum class AttributeKeyCamelCase(val key: String) {
    APP_NAME("appName"),
    APP_ID("appId"),
    MERCHANT_KEY("merchantKey"),
    MERCHANT_NAME("merchantName"),
    BRAND_MERCHANT_KEY("brandMerchantKey"),
    TERMINAL_ID("terminalId"),
    VERSION_CODE("versionCode"),
    VERSION_NAME("versionName"),
    /**
     * Single-word keys, from here through TYPE, are spelled the same as in the snake_case set.
     */
    ENVIRONMENT("environment"),
    GROUP("group"),
    EVENT("event"),
    TYPE("type"),
    APP_SESSION_ID("appSessionId"),
    TABLE_NUMBER("tableNumber"),
    CORRELATION_ID("correlationId")
}
