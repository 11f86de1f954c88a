package com.zenmetec.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Runs the main looper, its clock with it, 50 ms at a time (with 50 ms of real time for the app's threads) until [done] or [steps] rounds pass. */
fun runUntil(steps: Int = 400, done: () -> Boolean) {
    repeat(steps) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
        if (done()) return
    }
}

/** The next screen the app starts, built and set up; intents that name no screen of the app (a browser, a settings page) are passed over. */
fun Application.nextScreen(): Activity {
    var intent: Intent? = null
    runUntil { intent = generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }; intent != null }
    return Robolectric.buildActivity(Class.forName(intent!!.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
}
