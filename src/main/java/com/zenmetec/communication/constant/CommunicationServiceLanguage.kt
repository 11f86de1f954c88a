/*
 * Pairs each screen text with a lookup key and an English fallback string. A caller can resolve
 * key against a translation source and use default when nothing is found.
 */
package com.zenmetec.communication.constant

enum class CommunicationServiceLanguage(val key: String, val default: String) {
    COM_SERVICE_TITLE("com_service_title", "We will send eReceipt to your email"),
    COM_SERVICE_SUBTITLE("com_service_subtitle", "We\u2019ll send you an email of your receipt once your order completed"),
    COM_SERVICE_ENTER_EMAIL("com_service_enter_email", "Enter your email address..."),
    COM_SERVICE_SEND_RECEIPT("com_service_send_receipt", "Send Receipt"),
    COM_SERVICE_NO_RECEIPT("com_service_no_receipt", "No Receipt"),
    COM_SERVICE_MESSAGE("com_service_message", "No worries, we never spam anything to you\ufe0f")
}
