/*
 * Handles dismissal of a bill error dialog. For the inconsistent-customization error code it emits
 * a placeholder item on the Rx emitter. Any other code finishes the hosting activity.
 */
package com.zenmetec.kiosk.module.bill.mvp

import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2

import io.reactivex.ObservableEmitter

internal class KioskBillErrorDialogClickListener(private val code: Int, private val emitter: ObservableEmitter<Any> , private val view: KioskBillView) : ErrorDialogV2.OnErrorDialogClickListener  {

    override fun onClickDismiss(cancelled: Boolean) {
        if (code == AppCoreConstant.ERROR_INCONSISTENT_CUSTOMIZATION) {
            emitter.onNext(Any())
        } else {
            view.activity.finish()
        }
    }
}
