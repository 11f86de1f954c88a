/*
 * Store-closed activity that injects its view through Dagger and keeps the user on it until the
 * kiosk comes online. Injection runs in beforeViewCreated, the injected StoreCloseView becomes the
 * content view, and the page timeout is switched off. A sticky OnlineKioskEvent clears the online
 * and offline stickies and finishes the activity.
 */
package com.zenmetec.kiosk.module.storeclose

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import com.zenmetec.firestoreintegrator.event.OnlineKioskEvent
import com.zenmetec.kiosk.module.storeclose.dagger.DaggerStoreCloseComponent
import com.zenmetec.kiosk.module.storeclose.dagger.StoreCloseModule
import com.zenmetec.kiosk.module.storeclose.mvp.StoreClosePresenter
import com.zenmetec.kiosk.module.storeclose.mvp.StoreCloseView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StoreCloseActivity : BaseActivity<StoreClosePresenter>() {


    @Inject
    lateinit var view: StoreCloseView

    override fun setView(): View = view

    /**
     * Fills the lateinit view that setView returns; reading view before inject has run throws
     * UninitializedPropertyAccessException.
     */
    override fun beforeViewCreated() {
        DaggerStoreCloseComponent.builder()
            // provide parent dependencies
            .appComponent(ZenmeTecApplication.get(this).appComponent)
            // provide current module
            .storeCloseModule(StoreCloseModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        // disable timeout
        setTimeoutOnThisPage(false)
    }

    /**
     * Sticky delivery means an online event posted before this subscriber registered still closes
     * the screen; removing both stickies stops them reaching later subscribers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOnlineKiosk(event: OnlineKioskEvent) {
        EventBus.getDefault()
            .removeStickyEvent(OnlineKioskEvent::class.java)
        EventBus.getDefault()
            .removeStickyEvent(OfflineKioskEvent::class.java)
        finish()
    }

    /**
     * Swallows back presses so the closed screen cannot be dismissed by hand.
     */
    override fun onBackPressed() = Unit


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, StoreCloseActivity::class.java))
        }
    }
}
