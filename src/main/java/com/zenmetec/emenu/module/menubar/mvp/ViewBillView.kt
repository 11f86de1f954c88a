/*
 * Callbacks the bill presenter drives: a loading toggle, then either the bill with payment
 * settings or an error code with a message.
 */
package com.zenmetec.emenu.module.menubar.mvp

import com.zenmetec.core.base.BaseView
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.repository.entity.ViewBillEntity

interface ViewBillView : BaseView {
    fun showError(errorCode:Int, message: String)
    fun showLoading(isShow: Boolean)
    fun showBill(data: ViewBillEntity?, dynamicUIEntity: DynamicUIEntity, isAnyPaymentMethod: Boolean)
}
