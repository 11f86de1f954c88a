/*
 * Declares what a splash screen view implements: orientation setup, loading progress and results,
 * error prompts, navigation and the update dialog.
 */
package com.zenmetec.core.module.splash.mvp

interface SplashViewContract {

    fun prepareOrientation(isPortrait: Boolean)

    fun onLoadingCompleted(appMode: Int)

    fun updateProgressLabel(message: String, progressPercent: Float, showPercent: Boolean = true)

    fun onNotConnectedToInternet(message: String = "")

    /**
     * Defaults declared here apply to every implementation, and overrides cannot redeclare them.
     */
    fun onLoadingMasterDataFailed(title: String = "", message: String = "", labelPositiveButton: String = "" ,open: Boolean = true)

    fun goToTableManagement()

    fun goToSettingScreen()

    fun goToNewSettingScreen()

    fun navigateToInAppUpdate()

    fun showUpdateDialog(mode: Int, text: String?)

    fun onDestroy()

}
