/*
 * The presenter reaches the menu bar screen through this contract for loading and preference data.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.util.preferences.AppsPreferences

interface MenuBarView : BaseView {
    fun showLoading(isShow: Boolean)
    fun showData(appsPreferences: AppsPreferences)
}
