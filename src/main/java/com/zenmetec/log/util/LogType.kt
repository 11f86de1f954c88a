/*
 * Pairs each level with its android.util.Log priority and lowercase label.
 */
package com.zenmetec.log.util

import android.util.Log

enum class LogType(val code: Int, val value: String) {
    DEBUG(Log.DEBUG, "debug"),
    ERROR(Log.ERROR, "error");
}
