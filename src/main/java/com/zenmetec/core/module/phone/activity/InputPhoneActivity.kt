/*
 * Hosts the phone-number input screen. beforeViewCreated builds a Dagger component from the
 * application's app component and an InputPhoneModule, and injects the view, which setView then
 * returns. Each onStart asks the presenter to handle style, and a sticky offline-kiosk event
 * switches the screen offline. Two start helpers launch the activity, with or without guest-mode
 * and dining-location extras.
 */
package com.zenmetec.core.module.phone.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.base.BaseActivity
import com.zenmetec.core.module.phone.activity.dagger.DaggerInputPhoneComponent
import com.zenmetec.core.module.phone.activity.dagger.InputPhoneModule
import com.zenmetec.core.module.phone.activity.mvp.InputPhonePresenter
import com.zenmetec.core.module.phone.activity.mvp.InputPhoneView
import com.zenmetec.firestoreintegrator.event.OfflineKioskEvent

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Activity where the user inputs a phone number.
 * UI interactions are passed to the Presenter,
 * which decides which screen to display. */
@StabilityInferred(parameters = 0)
class InputPhoneActivity : BaseActivity<InputPhonePresenter>() {

    @Inject
    lateinit var view: InputPhoneView

    override fun beforeViewCreated() {
        // Injection has to happen before setView reads the lateinit view, or that read throws.
        DaggerInputPhoneComponent.builder()
                .appComponent(ZenmeTecApplication.get(this).appComponent)
                .inputPhoneModule(InputPhoneModule(this))
                .build()
                .inject(this)
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, not only on creation, so it repeats whenever the screen
        // becomes visible again.
        presenter.onStyleChange()
    }

    override fun setView(): View {
        return view
    }

    override fun afterViewCreated(savedInstanceState: Bundle?) {
    }

    /**
     * onOfflineKiosk
     * Call setToOffline when device go offline for kiosk
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onOfflineKiosk(event: OfflineKioskEvent) {
        // The sticky event stays stored until it is removed, so it is cleared first to keep it
        // from being delivered again to subscribers that register later.
        EventBus.getDefault().removeStickyEvent(OfflineKioskEvent::class.java)
        setToOffline()
    }

    /**
     * Static method to start activity intent
     */
    companion object {
        const val KEY_SHOW_GUEST = "showGuest"
        const val KEY_DINING_LOCATION = "diningLocation"
        const val KEY_DATA = "data"

        @JvmStatic
        fun start(context: Context, diningLocation: Int, guestMode: Boolean) {
            val intent = Intent(context, InputPhoneActivity::class.java)
            // A guest mode of true and a dining location of, say, 2 go in under their keys.
            intent.putExtra(KEY_SHOW_GUEST, guestMode)
            intent.putExtra(KEY_DINING_LOCATION, diningLocation)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {
            // No extras are set on this path.
            val intent = Intent(context, InputPhoneActivity::class.java)
            context.startActivity(intent)
        }
    }
}
