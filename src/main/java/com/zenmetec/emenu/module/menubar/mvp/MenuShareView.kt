/*
 * Callbacks the menu share presenter uses to toggle loading, report an error and render the QR
 * response with styling.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.repository.entity.QrMenuShareReponse
import com.zenmetec.core.style.StyleManager

interface MenuShareView : BaseView {
    fun showError(message: String?)

    fun showLoading(isShow: Boolean)

    fun showMenuShare(data: QrMenuShareReponse?, styleManager: StyleManager)
}
