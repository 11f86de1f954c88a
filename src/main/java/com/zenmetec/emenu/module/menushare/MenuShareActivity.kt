/*
 * Screen that shows the menu-share view. Dagger builds a component from the app component and a
 * module bound to this activity, then injects the view. Other code starts the screen with start()
 * and can ask for a QR refresh through refreshQr().
 */
package com.zenmetec.emenu.module.menushare

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.menubar.dagger.DaggerMenuShareComponent
import com.zenmetec.emenu.module.menubar.dagger.MenuShareModule
import com.zenmetec.emenu.module.menubar.mvp.KioskMenuShareView
import com.zenmetec.emenu.module.menubar.mvp.MenuSharePresenter
import javax.inject.Inject

class MenuShareActivity : BaseActivity<MenuSharePresenter>() {
    @Inject
    lateinit var view: KioskMenuShareView

    /**
     * Android requires window features to be requested before content is set, so this comes before
     * injection.
     */
    override fun beforeViewCreated() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // `view` is lateinit, so injection has to finish before setView reads it, or the access
        // throws.
        DaggerMenuShareComponent
            .builder()
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            .menuShareModule(MenuShareModule(this))
            .build()
            .inject(this)
    }

    override fun setView(): View = view
    override fun afterViewCreated(savedInstanceState: Bundle?) = Unit

    /**
     * Passes the request on to the presenter and adds no logic of its own.
     */
    fun refreshQr() {
        presenter.refreshMenuShare()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MenuShareActivity::class.java))
        }
    }
}
