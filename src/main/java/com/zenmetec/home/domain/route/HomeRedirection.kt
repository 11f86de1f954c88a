package com.zenmetec.home.domain.route

import android.content.Context

/**
 * Declares the home screen's navigation targets, each needing an Android Context from the caller.
 */
interface HomeRedirection {

    fun goToDiningOption(context: Context)

    fun goToScreenSaver(context: Context)

    fun goToSettingPage(context: Context)

    fun goToLoginPage(context: Context)

    fun restartKioskApp(context: Context)

    fun goToBillPage(context: Context)
}
