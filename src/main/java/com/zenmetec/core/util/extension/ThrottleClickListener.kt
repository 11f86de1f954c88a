/*
 * Installs a ThrottleOnClickListener, whose default interval is one second.
 */
package com.zenmetec.core.util.extension

import android.view.View

fun View.setThrottleClickListener(interval: Long = 1000L, action: (View) -> Unit) {
    setOnClickListener(ThrottleOnClickListener(interval, action))
}
