/*
 * Pairs each cycle with a day count: 0, 1, 7 or 30.
 */
package com.zenmetec.log.util

enum class LogCycle (val day: Int){
    ALWAYS_KEEP(0),
    DELETE_DAILY(1),
    DELETE_WEEKLY(7),
    DELETE_MONTHLY(30)
}
