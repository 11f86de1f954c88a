/*
 * Hosts the dining-location screen. beforeViewCreated builds the Dagger component and injects the
 * view, and setView then returns that view to the base activity. The injection must therefore
 * happen before the view is requested, or the lateinit field throws. The activity also listens for
 * the sticky offline event and switches itself to offline.
 */
package com.zenmetec.kiosk.module.location

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import com.zenmetec.kiosk.module.location.dagger.DaggerKioskDiningLocationComponent
import com.zenmetec.kiosk.module.location.dagger.KioskDiningLocationModule
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationPresenter
import com.zenmetec.kiosk.module.location.mvp.KioskDiningLocationView
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KioskDiningLocationActivity : BaseActivity<KioskDiningLocationPresenter>() {

    companion object {
        /**
         * Uses a plain intent with no extras, and the screen never reads its intent.
         */
        fun start(context: Context) {
            val intent = Intent(context, KioskDiningLocationActivity::class.java)
            context.startActivity(intent)
        }
    }

    @Inject
    lateinit var view: KioskDiningLocationView

    override fun beforeViewCreated() {
        DaggerKioskDiningLocationComponent.builder()
            .appComponent(ZenmeTecApplication[this].appComponent)
            .kioskDiningLocationModule(KioskDiningLocationModule(this))
            .build()
            .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    override fun setView(): View = view

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOfflineKiosk(event: OfflineKioskEvent) {
        // Sticky events stay on the bus until they are removed. Clearing this one stops the
        // offline switch from being replayed to the next subscriber that registers.
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOffline()
    }
}
