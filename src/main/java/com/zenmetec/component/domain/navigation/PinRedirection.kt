/*
 * Declares navigation callbacks for the PIN flow: screen saver or settings.
 */
package com.zenmetec.component.domain.navigation

import android.content.Context

interface PinRedirection {
    fun goToScreenSaver(context: Context)
    fun goToSettingPage(context: Context)
}
