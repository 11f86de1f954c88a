/*
 * Shows the buzzer-number input screen for a bill and a cashback preview, both passed in as intent
 * extras. The injected view and presenter come from a Dagger graph built in beforeViewCreated, and
 * setView then returns that view. A successful result for request code 1 is handed to the
 * presenter.
 */
package com.zenmetec.kiosk.module.buzzer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.repository.entity.BillEntity
import com.zenmetec.core.repository.response.VerifyPinResponseData
import com.zenmetec.kiosk.module.buzzer.dagger.DaggerInputBuzzerComponent
import com.zenmetec.kiosk.module.buzzer.dagger.InputBuzzerModule
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerPresenter
import com.zenmetec.kiosk.module.buzzer.mvp.InputBuzzerView

import javax.inject.Inject

class InputBuzzerActivity : BaseActivity<InputBuzzerPresenter>() {

    companion object {
        const val KEY_BILL = "bill"
        const val KEY_CASHBACK = "cashback"

        /**
         * Callers should launch the screen through this method so the extras are stored under
         * KEY_BILL and KEY_CASHBACK, which InputBuzzerModel reads back from the intent.
         */
        fun start(
            context: Context,
            bill: BillEntity,
            data: PreviewResponseEntity
        ) {
            val intent = Intent(context, InputBuzzerActivity::class.java)
            intent.putExtra(KEY_BILL, bill)
            intent.putExtra(KEY_CASHBACK, data)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var view: InputBuzzerView

    /**
     * This must run before setView, because view is lateinit and only inject assigns it. The
     * module gets this activity, so the view and model it builds belong to this screen.
     */
    override fun beforeViewCreated() {
        DaggerInputBuzzerComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .inputBuzzerModule(InputBuzzerModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        // no op
    }

    /**
     * Only request code 1 with RESULT_OK reaches the presenter, and its payload is read from the
     * "DATA" extra, which is null when data or its extras are missing. Request code 1 with any
     * other result is dropped, and other codes go to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1 -> {
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onCrmSuccess(data?.extras?.getParcelable<VerifyPinResponseData>("DATA"))
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

}
