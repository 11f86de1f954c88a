/*
 * Maps each email kind to the string held in type.
 */
package com.zenmetec.communication.constant

enum class CommunicationServiceType(val type: String) {
    EMAIL_RECEIPT("email-receipt"),
    EMAIL_WARNING("email-warning")
}
