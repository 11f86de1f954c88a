package com.zenmetec.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.skydoves.progressview.ProgressView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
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

/** A finger's down and up at the middle of [view], where it stands in its laid-out window (what it reaches is what a guest reaches). */
fun touch(view: View) {
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val (width, height) = drawnSize(view)
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, at[0] + width / 2, at[1] + height / 2, 0))
    }
}

/** The width and height [view] is drawn at, its own and its parents' scales applied (a carousel shrinks the dishes beside the centred one). */
private fun drawnSize(view: View) = generateSequence(view) { it.parent as? View }
    .fold(view.width.toFloat() to view.height.toFloat()) { (width, height), it -> width * it.scaleX to height * it.scaleY }

/** Every shown view of [screen] with a click listener has a width and height above 0 and lies inside the window, or in a list or scroll view that scrolls to it. */
fun assertTouchable(screen: Activity) {
    val window = screen.window.decorView
    fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
    fun check(view: View) {
        if (!view.isShown) return
        if (view.hasOnClickListeners() && generateSequence(view.parent) { it.parent }.none { it is ProgressView }) { // (a progress bar's highlight, 0 wide at no progress, is no control)
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            val (width, height) = drawnSize(view)
            val inside = at[0] >= 0 && at[1] >= 0 && at[0] + width <= window.width + 0.5f && at[1] + height <= window.height + 0.5f
            val name = runCatching { screen.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
            assertTrue("$name on ${screen.javaClass.simpleName}: ${width}x$height at ${at[0]},${at[1]}", width > 0 && height > 0 && (inside || scrolls(view)))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i))
    }
    check(window)
}

/** The device on Wi-Fi, as its network callbacks hear it (the app's network-bound work waits for a connected network). */
fun Application.onWifi() {
    val cm = getSystemService(ConnectivityManager::class.java)
    val wifi = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, wifi) }
}
