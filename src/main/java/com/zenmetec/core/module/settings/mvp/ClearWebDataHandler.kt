/*
 * Clears web storage and cookies on a result of 1, then shows a success alert through the view.
 * Cookie removal uses removeAllCookies and flush on API 22 and later, and otherwise a sync manager
 * built from the view's context.
 */
package com.zenmetec.core.module.settings.mvp

import android.os.Build
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage

internal class ClearWebDataHandler(
    private val view: SettingView
) : (Int?) -> Unit {
    override fun invoke(result: Int?) {
        // A null result or any other value leaves all data untouched and shows no alert.
        if (result == 1) {
            WebStorage.getInstance().deleteAllData()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                CookieManager.getInstance().removeAllCookies(null);
                CookieManager.getInstance().flush();
            } else if (view.context != null) {
                val cookieSyncmanager = CookieSyncManager.createInstance(view.context)
                cookieSyncmanager.startSync()
                val cookieManager = CookieManager.getInstance()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncmanager.stopSync()
                cookieSyncmanager.sync()
            }
            view.showAlert("Terminal Unpair", "Success")
        }
    }
}
