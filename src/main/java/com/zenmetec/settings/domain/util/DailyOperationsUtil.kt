/*
 * Formats the current time, in the device's default time zone, into one fixed pattern.
 */
package com.zenmetec.settings.domain.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Time stamps of the daily operations (last settlement, last end of day) as shown on their
 * buttons and kept in the settings.
 */
object DailyOperationsUtil {

    /**
     * HH is 24-hour time; Locale.ENGLISH keeps MMM an English month abbreviation on any device.
     */
    private const val DATE_PATTERN = "dd MMM yyyy, HH:mm"

    /**
     * A new formatter is built per call, so no SimpleDateFormat instance is shared between
     * callers.
     */
    fun getCurrentDateString(): String =
        SimpleDateFormat(DATE_PATTERN, Locale.ENGLISH).format(Date())
}
