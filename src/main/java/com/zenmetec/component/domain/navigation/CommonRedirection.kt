/*
 * Declares the callback that restarts the kiosk from a given Android Context.
 */
package com.zenmetec.component.domain.navigation

import android.content.Context

interface CommonRedirection {
    fun restartKiosk(context: Context)
}
