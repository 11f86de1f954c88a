/*
 * Store-close presenter that applies translations and style to the view on create, and on resume
 * may stop a scheduler job.
 */
package com.zenmetec.kiosk.module.storeclose.mvp

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BasePresenter

class StoreClosePresenter(
    private val view: StoreCloseView,
    private val model: StoreCloseModel
) : BasePresenter() {

    override fun onCreate() {
        onLanguageChange()
        onStyleChange()
    }

    override fun onResume() {
        super.onResume()

        val zenmetec = view.activity.application as ZenmeTecApplication

        // Only when the model reports timeout sessions enabled is stop(2) called on the
        // application's job scheduler.
        if (model.isTimeoutSessionEnable()) {
            zenmetec.jobScheduler.stop(2)
        }
    }

    override fun onLanguageChange() {
        view.translateUI(model.getUITranslator())
    }

    override fun onStyleChange() {
        view.loadStyle(model.getUIStyleManager())
    }
}
