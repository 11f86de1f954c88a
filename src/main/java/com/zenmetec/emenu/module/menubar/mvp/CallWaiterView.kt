/*
 * Declares what the call-waiter presenter asks of its screen: a success toast built with the given
 * translator and style manager, coded errors, a loading indicator toggled around each request, and
 * the dish list to display.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.preferences.AppsPreferences

interface CallWaiterView: BaseView {
    fun showSuccessToast(zenmeTecLanguage: ZenmeTecLanguage, styleManager: StyleManager, text: String)
    fun showError(errorCode: Int, message: String)
    fun showLoading(isShow: Boolean)
    fun prepareDish(appsPreferences: AppsPreferences, dishes: List<DishEntity>)
}
