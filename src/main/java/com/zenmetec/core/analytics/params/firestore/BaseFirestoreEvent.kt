/*
 * Base class for Firestore analytics events. It stamps each instance with the device time zone ID
 * and a UTC timestamp when the object is built, and it makes subclasses name the event.
 */
package com.zenmetec.core.analytics.params.firestore

import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.PropertyName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

abstract class BaseFirestoreEvent {

    @get:PropertyName("timeZone")
    @set:PropertyName("timeZone")
    var timeZone: String = TimeZone.getDefault().id

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: String = generateCurrentTimestamp()

    private fun generateCurrentTimestamp(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Formats in UTC so that the literal 'Z' in the pattern is correct, while timeZone
        // separately records the device zone.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    @get:Exclude
    abstract val eventName: String
}
