/*
 * Runs a phone-number input screen as an activity that slides up over the current screen and
 * slides down when it leaves. Dagger injection in beforeViewCreated fills the view field, and
 * setView hands that same view to the base class, so the injection has to run first. Each onStart
 * also asks the presenter to reapply the style. Callers open the screen through start, which packs
 * the page source, order id and bill amount into the intent extras.
 */
package com.zenmetec.core.module.phone.dialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.module.phone.activity.dagger.DaggerInputPhoneDialogComponent
import com.zenmetec.core.module.phone.dialog.dagger.InputPhoneDialogModule
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogPresenter
import com.zenmetec.core.module.phone.dialog.mvp.InputPhoneDialogView
import com.zenmetec.emenu.R

import javax.inject.Inject

import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
class InputPhoneDialog : BaseActivity<InputPhoneDialogPresenter>() {

    @Inject
    lateinit var view: InputPhoneDialogView

    /**
     * Builds the screen's component from the application-wide component plus a module holding this
     * activity, then injects this activity's fields.
     */
    override fun beforeViewCreated() {
        val appComponent = ZenmeTecApplication.get(this).appComponent
        DaggerInputPhoneDialogComponent.builder()
            .appComponent(appComponent)
            .inputPhoneDialogModule(InputPhoneDialogModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    /**
     * Reading the lateinit view before the injection above has run throws
     * UninitializedPropertyAccessException.
     */
    override fun setView(): View = view

    override fun onPause() {
        super.onPause()
        // Passing 0 gives the incoming screen no enter animation, while this screen plays
        // slide_down as it leaves.
        overridePendingTransition(0, R.anim.slide_down)
    }

    override fun onStart() {
        super.onStart()
        // The slide_up enter animation is paired with 0, so the previous screen gets no exit
        // animation.
        overridePendingTransition(R.anim.slide_up, 0)
        presenter.onStyleChange()
    }

    companion object {
        const val KEY_PAGE_SOURCE = "pageSource"
        const val KEY_ORDER_ID = "orderId"
        const val KEY_BILLAMOUNT = "billAmount"

        @JvmStatic
        fun start(context: Context, pageSource: String = "", orderId: String = "", billAmount: Double = 0.0) {
            val intent = Intent(context, InputPhoneDialog::class.java).apply {
                putExtra(KEY_PAGE_SOURCE, pageSource)
                putExtra(KEY_ORDER_ID, orderId)
                putExtra(KEY_BILLAMOUNT, billAmount)
            }
            context.startActivity(intent)
        }
    }
}
