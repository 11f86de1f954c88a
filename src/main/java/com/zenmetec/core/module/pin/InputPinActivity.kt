/*
 * Hosts the PIN entry screen. Callers launch it through the companion helpers, which put a
 * destination page code, and optionally a dish or a transaction-date string, into intent extras
 * that InputPinModel later reads back. Before the view is created, a Dagger component built from
 * the application's component and a module holding this activity injects the view, which setView
 * then returns. The activity also handles kiosk offline and online EventBus events on the main
 * thread, clearing stored sticky copies before switching mode.
 */
package com.zenmetec.core.module.pin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.module.pin.dagger.DaggerInputPinComponent
import com.zenmetec.core.module.pin.dagger.InputPinModule
import com.zenmetec.core.module.pin.mvp.InputPinPresenter
import com.zenmetec.core.module.pin.mvp.InputPinView
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent
import com.zenmetec.firestoreintegrator.event.OnlineKioskEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class InputPinActivity : BaseActivity<InputPinPresenter>() {
    companion object {
        const val PAGE_NONE = 1
        const val PAGE_SETTING = 2
        const val PAGE_STORE_CLOSED = 3
        const val PAGE_RESTART = 4
        const val REQUEST_CODE_PIN = 101

        const val KEY_PAGE_DEST = "pageDestination"
        const val KEY_SELECTED_DISH = "selectedDish"
        const val KEY_KFC_TRANS_DATE = "kfcTransdate"

        /**
         * Launches without expecting a result. A null dishEntity is stored as a null extra, so
         * InputPinModel.getDishToStockedInOut returns null for it.
         */
        fun start(context: Context, pageDestination: Int, dishEntity: DishEntity? = null) {
            val intent = Intent(context, InputPinActivity::class.java)
            intent.putExtra(KEY_PAGE_DEST, pageDestination)
            intent.putExtra(KEY_SELECTED_DISH, dishEntity)
            context.startActivity(intent)
        }

        /**
         * Always sends PAGE_NONE and REQUEST_CODE_PIN, so the caller's onActivityResult must match
         * request code 101 to see the outcome.
         */
        fun startForResult(context: Activity,
                           kfcTransdate: String? = null) {
            val intent = Intent(context, InputPinActivity::class.java)
            intent.putExtra(KEY_KFC_TRANS_DATE, kfcTransdate)
            intent.putExtra(KEY_PAGE_DEST, PAGE_NONE)
            context.startActivityForResult(intent, REQUEST_CODE_PIN)
        }
    }

    @Inject
    lateinit var view: InputPinView

    override fun setView(): View = view

    /**
     * The lateinit view is assigned only by this injection, so setView throws
     * UninitializedPropertyAccessException if it runs before this method.
     */
    override fun beforeViewCreated() {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)

        val appComponent = ZenmeTecApplication.get(this).appComponent

        DaggerInputPinComponent.builder()
                .appComponent(appComponent)
                .inputPinModule(InputPinModule(this))
                .build()
                .inject(this)
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {

    }

    /* Set the kiosk to offline mode */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onOfflineKiosk(offlineKioskEvent: OfflineKioskEvent) {
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOffline()
    }

    /* Set kiosk to online mode */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onOnlineKiosk(onlineKioskEvent: OnlineKioskEvent) {
        // Both sticky event types are cleared, so a subscriber that registers later cannot receive
        // a stale offline event after the kiosk has gone online.
        EventBus.getDefault().removeStickyEvent(OnlineKioskEvent::class.java)
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOnline()
    }
}
