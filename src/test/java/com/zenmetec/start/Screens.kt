package com.zenmetec.start

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import com.google.android.material.shape.MaterialShapeDrawable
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

/**
 * Every shown control and text of [screen] can be reached and read: a view with a click listener has a width and height above 0
 * and lies inside the window, or in a list or scroll view that scrolls to it; a text is not 0 wide or high outside something that scrolls;
 * a clickable image has a picture and a button a word or picture; a text's colour has a contrast of 3:1 at least against the nearest
 * solid colour behind it (its own background, else its nearest ancestor's, else the window's). Fails with every view that does not.
 */
fun assertTouchable(screen: Activity) {
    val window = screen.window.decorView
    val faults = mutableListOf<String>()
    fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
    fun check(view: View) {
        if (!view.isShown) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (width, height) = drawnSize(view)
        val name = runCatching { screen.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        fun fault(what: String) = faults.add("$name ($what): ${width}x$height at ${at[0]},${at[1]}")
        if (view.hasOnClickListeners() && generateSequence(view.parent) { it.parent }.none { it is ProgressView }) { // (a progress bar's highlight, 0 wide at no progress, is no control)
            val inside = at[0] >= 0 && at[1] >= 0 && at[0] + width <= window.width + 0.5f && at[1] + height <= window.height + 0.5f
            if (width <= 0 || height <= 0 || !(inside || scrolls(view))) fault("control out of reach")
            if (view is ImageView && view.drawable == null) fault("image control with no picture")
        }
        val mark = (view as? SwitchCompat)?.thumbDrawable ?: (view as? CompoundButton)?.buttonDrawable // (a switch or a radio draws its own mark)
        if (view is Button && view.text.isNullOrBlank() && mark == null && (view.compoundDrawables + view.compoundDrawablesRelative).all { it == null }) fault("button with no word or picture")
        if (view is TextView && !view.text.isNullOrBlank()) {
            if ((width <= 0 || height <= 0) && !scrolls(view)) fault("text not laid out")
            val behind = colourBehind(view, window)
            val contrast = contrast(over(view.currentTextColor, behind), behind)
            val inactive = over(view.currentTextColor, behind) == INACTIVE_FONT && behind == INACTIVE_BACKGROUND // (WCAG sets no contrast for inactive parts, a step not reached)
            if (contrast < 3 && !inactive) fault("\"${view.text}\" %06X on %06X, contrast %.2f".format(view.currentTextColor and 0xFFFFFF, behind and 0xFFFFFF, contrast))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i))
    }
    check(window)
    assertTrue("On ${screen.javaClass.simpleName}:\n" + faults.joinToString("\n"), faults.isEmpty())
}

/** The theme's default inactive look (its inactive button font and background colours), which a step not reached or a disabled button takes. */
private val INACTIVE_FONT = Color.parseColor("#AAAAAA")
private val INACTIVE_BACKGROUND = Color.parseColor("#E6E6E6")

/** The solid colour of [view]'s own background (a colour, a shape's fill, a card's colour, a state list's current one, a tint over it), or null where it has none. */
private fun solidColour(view: View): Int? = (if (view is CardView) view.cardBackgroundColor.defaultColor else solidColour(view.background))?.takeIf { Color.alpha(it) > 0 }

private fun solidColour(background: Drawable?): Int? = when (background) {
    null -> null
    is DrawableContainer -> solidColour(background.current)
    else -> {
        val fill = when (background) { // (0 where the shape has no fill, a ring; null where the fill is not known, a picture)
            is ColorDrawable -> background.color
            is GradientDrawable -> background.color?.defaultColor ?: if (background.colors == null) 0 else null
            is MaterialShapeDrawable -> background.fillColor?.defaultColor ?: 0
            else -> null
        }
        if (fill != null && Color.alpha(fill) == 0) null else filterColour(background.colorFilter) ?: fill
    }
}

/** The colour a tint (the theme's SRC_ATOP colour filter) paints over a picture. */
private fun filterColour(filter: ColorFilter?): Int? = when (filter) {
    is BlendModeColorFilter -> filter.color
    is PorterDuffColorFilter -> PorterDuffColorFilter::class.java.getDeclaredMethod("getColor").apply { isAccessible = true }.invoke(filter) as Int
    else -> null
}

/** The solid colour of a picture drawn under [view] over its whole area: an earlier sibling image of one colour, or tinted one colour (a breadcrumb's step). */
private fun pictureBehind(view: View): Int? {
    val parent = view.parent as? ViewGroup ?: return null
    return (0 until parent.indexOfChild(view)).map { parent.getChildAt(it) }.filterIsInstance<ImageView>()
        .lastOrNull { it.isShown && it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
        ?.let { filterColour(it.colorFilter) ?: solidColour(it.drawable) }?.takeIf { Color.alpha(it) > 0 }
}

/** The colour [view] stands on: its own or its nearest ancestor's solid colour (or a picture of one colour drawn under it), a see-through one laid over what is behind it, else the window's (white where the window has none). */
private fun colourBehind(view: View, window: View): Int {
    val colour = generateSequence(view) { it.parent as? View }.firstNotNullOfOrNull { v -> (solidColour(v) ?: pictureBehind(v))?.let { v to it } }
        ?: return (window.background as? ColorDrawable)?.color?.takeIf { Color.alpha(it) == 255 } ?: Color.WHITE
    val parent = colour.first.parent as? View
    return if (Color.alpha(colour.second) == 255 || parent == null) colour.second or 0xFF000000.toInt() else over(colour.second, colourBehind(parent, window))
}

/** [top] laid over the solid colour [bottom] by its alpha. */
private fun over(top: Int, bottom: Int): Int {
    val a = Color.alpha(top) / 255f
    fun mix(t: Int, b: Int) = (t * a + b * (1 - a)).toInt()
    return Color.rgb(mix(Color.red(top), Color.red(bottom)), mix(Color.green(top), Color.green(bottom)), mix(Color.blue(top), Color.blue(bottom)))
}

/** The WCAG contrast ratio of two solid colours. */
private fun contrast(first: Int, second: Int): Double {
    fun luminance(colour: Int) = listOf(Color.red(colour), Color.green(colour), Color.blue(colour))
        .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
    val (light, dark) = listOf(luminance(first), luminance(second)).sortedDescending()
    return (light + 0.05) / (dark + 0.05)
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
