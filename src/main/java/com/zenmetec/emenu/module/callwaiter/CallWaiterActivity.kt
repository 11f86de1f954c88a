/*
 * Screen that builds its own Dagger component before its view exists. The component joins the
 * application-wide AppComponent with a CallWaiterModule made from this activity, and fills the
 * injected view. The view is then handed out through setView, and callWaiter passes messages on to
 * the inherited presenter.
 */
package com.zenmetec.emenu.module.callwaiter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.emenu.module.menubar.dagger.CallWaiterModule
import com.zenmetec.emenu.module.menubar.dagger.DaggerCallWaiterComponent
import com.zenmetec.emenu.module.menubar.mvp.CallWaiterPresenter
import com.zenmetec.emenu.module.menubar.mvp.KioskCallWaiterView

import javax.inject.Inject

class CallWaiterActivity : BaseActivity<CallWaiterPresenter>() {

    /**
     * This is lateinit, so reading it before inject runs in beforeViewCreated throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var view: KioskCallWaiterView

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, CallWaiterActivity::class.java))
        }
    }

    override fun beforeViewCreated() {
        // Android accepts window features only before content is set, so this call has to come
        // before any view is attached.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        DaggerCallWaiterComponent.builder()
                .appComponent(ZenmeTecApplication.get(this).appComponent)
                .callWaiterModule(CallWaiterModule(this))
                .build()
                .inject(this)
    }

    /**
     * The message goes to the presenter unchanged; nothing is checked here.
     */
    fun callWaiter(message: String) {
        presenter.callWaiter(message)
    }

    override fun setView(): View = view

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }
}
