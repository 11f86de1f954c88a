/*
 * Builds a new UTC formatter on each call, so callers share no formatter state.
 */
package com.zenmetec.orderhistory.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Current time as text such as "2024-01-31T13:05:09.042Z", the form the Firestore events carry.
 */
fun generateCurrentTimestamp(): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
    // The Z is a quoted literal, not a zone pattern, so the zone must be set to UTC here for the
    // text to be right.
    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormat.format(Date())
}
