/*
 * Hosts the kiosk intro screen. Before its view is created, it builds a KioskIntroComponent on the
 * application's component and injects itself. It then shows the injected KioskIntroView and reacts
 * to sticky EventBus events.
 */
package com.zenmetec.kiosk.module.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.bus.event.MasterDataEvent
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import com.zenmetec.kiosk.module.intro.dagger.DaggerKioskIntroComponent
import com.zenmetec.kiosk.module.intro.dagger.KioskIntroModule
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroPresenter
import com.zenmetec.kiosk.module.intro.mvp.KioskIntroView
import com.zenmetec.log.ZenmetecLog
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get

class KioskIntroActivity : BaseActivity<KioskIntroPresenter>() {

    /**
     * Filled by inject in beforeViewCreated; because it is lateinit, reading it in setView before
     * injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewKiosk: KioskIntroView

    private val logger: ZenmetecLog by lazy {
        get<ZenmetecLog>()
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
        setTimeoutOnThisPage(false)
    }

    override fun beforeViewCreated() {
        DaggerKioskIntroComponent.builder()
            .appComponent(ZenmeTecApplication[this].appComponent)
            .kioskIntroModule(KioskIntroModule(this))
            .build().inject(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun setView(): View = viewKiosk

    /**
     * This sticky event is never removed, so the latest MasterDataEvent is delivered again each
     * time this subscriber registers, and each delivery triggers another reload.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onMasterdataEvent(event: MasterDataEvent) {
        presenter.reloadImagesData()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOfflineKiosk(event: OfflineKioskEvent) {
        // Removing the sticky event first keeps a later registration from receiving it again and
        // repeating the offline switch.
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOffline()
    }

    companion object {
        /**
         * Launches with a plain explicit Intent that carries no extras or flags.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, KioskIntroActivity::class.java))
        }
    }
}
