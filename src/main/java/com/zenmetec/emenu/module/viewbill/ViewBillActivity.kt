/*
 * Hosts a bill screen whose whole content is an injected KioskViewBillView. Dagger builds it from
 * the app-wide component plus a module given this activity. Injection runs in beforeViewCreated,
 * so the view exists when setView hands it to the base class.
 */
package com.zenmetec.emenu.module.viewbill

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.menubar.dagger.DaggerViewBillComponent
import com.zenmetec.emenu.module.menubar.dagger.ViewBillModule
import com.zenmetec.emenu.module.menubar.mvp.KioskViewBillView
import com.zenmetec.emenu.module.menubar.mvp.ViewBillPresenter
import javax.inject.Inject

class ViewBillActivity : BaseActivity<ViewBillPresenter>() {

    @Inject
    lateinit var view: KioskViewBillView

    override fun beforeViewCreated() {
        // Window features must be requested before any content is set, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        DaggerViewBillComponent.builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .viewBillModule(ViewBillModule(this))
            .build()
            .inject(this)
    }

    /**
     * Reading view before inject has run throws UninitializedPropertyAccessException.
     */
    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {}

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ViewBillActivity::class.java))
        }
    }
}
