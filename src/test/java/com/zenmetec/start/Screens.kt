/*
 * Drives the app under Robolectric and checks its screens. runUntil is the shared clock:
 * nextIntent polls it for the next started activity whose intent names a component, nextScreen
 * builds that activity, and touch waits on it for layout before sending a press through the window
 * root. assertTouchable walks every shown view of an activity's window and of its shown dialogs,
 * collects reach, size, label and contrast findings in one list, and fails once at the end. For
 * contrast, drawn climbs the parent chain, compositing each background found by solidColour
 * through filtered, and contrast compares the two results.
 */
package com.zenmetec.start

import android.app.Activity
import android.app.Application
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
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
import androidx.core.graphics.ColorUtils
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.shape.MaterialShapeDrawable
import com.kyleduo.switchbutton.SwitchButton
import com.skydoves.progressview.ProgressView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/** Runs the main looper, its clock with it, 50 ms at a time (with 50 ms of real time for the app's threads) until [done] or [steps] rounds pass. */
fun runUntil(steps: Int = 400, done: () -> Boolean) {
    // Each round moves the looper's clock 50 ms and runs what falls due, then sleeps as long for
    // background threads; the default 400 steps make about 20 s. done is checked after each round,
    // so at least one round always runs. When the steps run out the function returns with done
    // still false.
    repeat(steps) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
        if (done()) return
    }
}

/** The next screen the app starts, built and set up. */
fun Application.nextScreen(): Activity = nextIntent().let { Robolectric.buildActivity(Class.forName(it.component!!.className).asSubclass(Activity::class.java), it).setup().get() }

/** The intent of the next screen the app starts; intents that name no screen of the app (a browser, a settings page) are passed over. */
fun Application.nextIntent(): Intent {
    var intent: Intent? = null
    // Takes every activity start recorded so far until one names a component. The sequence ends at
    // the first null from nextStartedActivity, and component-less intents before the match are
    // consumed. Starts after the match stay queued. The lambda's last expression tells runUntil
    // whether one was found.
    runUntil { intent = generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component != null }; intent != null }
    // Throws a NullPointerException when no screen was started within runUntil's rounds.
    return intent!!
}

/**
 * A finger's down and up at the middle of [view] once the page shows it laid out, where it stands in its window (what it reaches is what a
 * guest reaches); the window's root hands them to the window's callback (the activity or dialog), as a device does.
 */
fun touch(view: View) {
    // Waits only when needed, so a view already shown and laid out is touched without moving the
    // clock.
    if (!view.isShown || view.isLayoutRequested) runUntil { view.isShown && !view.isLayoutRequested }
    // Window coordinates are what the root view receives, so the touch is hit-tested as on a
    // device and a view lying on top takes it instead.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val (width, height) = drawnSize(view)
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Both events carry down time 0, event time 50 ms and no meta state. The point uses the
        // drawn size: a 200 px view at scale 0.8 spans 160 px, so the touch lands 80 px in from
        // its drawn left edge.
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, it, at[0] + width / 2, at[1] + height / 2, 0))
    }
}

/** The width and height [view] is drawn at, its own and its parents' scales applied (a carousel shrinks the dishes beside the centred one). */
private fun drawnSize(view: View) = generateSequence(view) { it.parent as? View }
    .fold(view.width.toFloat() to view.height.toFloat()) { (width, height), it -> width * it.scaleX to height * it.scaleY }

/**
 * Every shown control and text of [screen]'s window and of the dialogs it shows can be reached and read: a view with a click listener
 * is at least 48dp wide and high and lies inside its window, or in a list or scroll view that scrolls to it; a text is not 0 wide or high
 * outside something that scrolls; a clickable image has a picture and a button a word or picture (a switch its knob); a text has a
 * contrast of 3:1 at least against what is drawn behind it, both as drawn: its colour over its own and its ancestors' solid colours
 * (a shape's fill, a stroke-only shape under a colour filter filled as it draws, a ripple's content, the window's background), each
 * faded by its view's alpha, over white. Fails with every view that does not.
 */
fun assertTouchable(screen: Activity) {
    // Findings pile up here so that one failure reports every offending view, not only the first.
    val faults = mutableListOf<String>()
    // True if any ancestor can still scroll in some direction; a list already at both ends does
    // not count.
    fun scrolls(view: View) = generateSequence(view.parent as? View) { it.parent as? View }
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) || it.canScrollHorizontally(-1) }
    // Walks depth first. window stays the decor view, so reach is measured against the whole
    // window. A view that is not shown is skipped with its whole subtree.
    fun check(view: View, window: View) {
        if (!view.isShown) return
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val (width, height) = drawnSize(view)
        // getResourceEntryName throws for a view with no id or an unnamed one, which then falls
        // back to its class name.
        val name = runCatching { screen.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
        fun fault(what: String) = faults.add("$name ($what): ${width}x$height at ${at[0]},${at[1]}")
        // Only views with a click listener count as controls. Ancestors are walked as ViewParent
        // so the walk runs past the last View up to the view root.
        if (view.hasOnClickListeners() && generateSequence(view.parent) { it.parent }.none { it is ProgressView }) { // (a progress bar's highlight, 0 wide at no progress, is no control)
            // The 0.5 px slack absorbs rounding between the whole-pixel window size and the float
            // drawn size: a view drawn 1080.4 px wide at x 0 still fits a 1080 px window.
            val inside = at[0] >= 0 && at[1] >= 0 && at[0] + width <= window.width + 0.5f && at[1] + height <= window.height + 0.5f
            if (width <= 0 || height <= 0 || !(inside || scrolls(view))) fault("control out of reach")
            if (view is ImageView && view.drawable == null) fault("image control with no picture")
            // Size is checked only on laid-out controls, so a zero-sized one is reported once, as
            // out of reach. At density 2.75 the floor is 132 px, and anything from 131.5 px up
            // passes.
            if (width > 0 && height > 0 && minOf(width, height) < 48 * screen.resources.displayMetrics.density - 0.5f) fault("control under 48dp")
        }
        // A SwitchButton with no thumb drawable counts its thumb colour list as its mark.
        val mark = (view as? SwitchCompat)?.thumbDrawable ?: (view as? SwitchButton)?.run { thumbDrawable ?: thumbColor } ?: (view as? CompoundButton)?.buttonDrawable // (a switch or a radio draws its own mark)
        // Both the absolute and the relative compound slots are checked. Any one of text, mark or
        // drawable is enough to pass.
        if (view is Button && view.text.isNullOrBlank() && mark == null && (view.compoundDrawables + view.compoundDrawablesRelative).all { it == null }) fault("button with no word or picture")
        if (view is TextView && !view.text.isNullOrBlank()) {
            // A zero-sized text under a scrolling ancestor is let through, as a control is above.
            if ((width <= 0 || height <= 0) && !scrolls(view)) fault("text not laid out")
            // Both colours come from the same climb: the text colour over the view's backgrounds,
            // and TRANSPARENT over them, which yields just the backdrop.
            val (text, behind) = drawn(view, view.currentTextColor) to drawn(view, Color.TRANSPARENT)
            // The match must be exact, so any fade or backdrop that shifts either colour brings
            // the contrast rule back.
            val inactive = text == INACTIVE_FONT && behind == INACTIVE_BACKGROUND // (WCAG sets no contrast for inactive parts, a step not reached)
            // Masking drops the alpha byte so the colours print as RRGGBB; both are opaque because
            // drawn ends over white.
            if (contrast(text, behind) < 3 && !inactive) fault("\"${view.text}\" %06X on %06X, contrast %.2f".format(text and 0xFFFFFF, behind and 0xFFFFFF, contrast(text, behind)))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), window)
    }
    // A dialog is tied to the screen by unwrapping ContextWrapper bases until the activity itself
    // turns up. Shown dialogs belonging to other activities are left out.
    val dialogs = ShadowDialog.getShownDialogs().filter { dialog -> dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }.any { it === screen } }
    (listOf(screen.window) + dialogs.map { it.window!! }).forEach { check(it.decorView, it.decorView) }
    // The message lists every finding, one per line, under the activity's class name.
    assertTrue("On ${screen.javaClass.simpleName}:\n" + faults.joinToString("\n"), faults.isEmpty())
}

/** The theme's default inactive look (its inactive button font and background colours), which a step not reached or a disabled button takes. */
private val INACTIVE_FONT = Color.parseColor("#AAAAAA")
/**
 * Compared by exact ARGB value. Both are opaque because a six-digit parseColor string sets alpha
 * to 255.
 */
private val INACTIVE_BACKGROUND = Color.parseColor("#E6E6E6")

/** The solid colour of [view]'s own background as drawn (a colour, a shape's fill, a card's colour, a state list's current one, a ripple's content, through its colour filter or tint), or null where it has none. */
private fun solidColour(view: View): Int? = (if (view is CardView) view.cardBackgroundColor.defaultColor else solidColour(view.background))?.takeIf { Color.alpha(it) > 0 }

/**
 * Recurses through wrappers to the drawable actually painted. Null means no known solid colour, so
 * the caller adds nothing for this view and the colour beneath shows through. Layers are stacked
 * bottom to top, so a half-transparent top layer is blended over the ones below it.
 */
private fun solidColour(background: Drawable?): Int? = when (background) {
    null -> null
    is DrawableContainer -> solidColour(background.current)
    is BitmapDrawable -> background.bitmap?.run { listOf(0 to 0, width - 1 to 0, 0 to height - 1, width - 1 to height - 1, width / 2 to height / 2) // (a picture of one colour: its corners and middle alike)
        .map { (x, y) -> getPixel(x, y) }.distinct().singleOrNull() }
    is InsetDrawable -> solidColour(background.drawable) // (an inset: a dialog's window, a MaterialButton's shape in its ripple)
    is LayerDrawable -> (0 until background.numberOfLayers).filter { background.getId(it) != android.R.id.mask } // (a ripple's content, not its mask)
        .mapNotNull { solidColour(background.getDrawable(it)) }.reduceOrNull { under, top -> ColorUtils.compositeColors(top, under) }
    else -> when (background) { // (the paint's colour; null where it is not known, a picture)
        is ColorDrawable -> background.color
        is GradientDrawable -> background.color?.defaultColor // (a shape with no fill paints black under a colour filter, as it draws, else nothing)
            ?: (background.alpha shl 24).takeIf { background.colors == null && filterOf(background) != null }
        is MaterialShapeDrawable -> background.fillColor?.defaultColor ?: Color.BLACK
        else -> null
    }?.let { filtered(it, filterOf(background)) }?.takeIf { Color.alpha(it) > 0 }
}

/** The colour filter [drawable] paints with: its own, else its tint's (a view's or a MaterialButton's backgroundTint). */
private fun filterOf(drawable: Drawable): ColorFilter? = drawable.colorFilter ?: listOf("mBlendModeColorFilter", "tintFilter")
    .firstNotNullOfOrNull { runCatching { drawable.javaClass.getDeclaredField(it) }.getOrNull() }?.apply { isAccessible = true }?.get(drawable) as ColorFilter?

/** The colour a colour filter (a tint, the theme's SRC_ATOP or MULTIPLY) paints over a picture. */
private fun filterColour(filter: ColorFilter?): Int? = when (filter) {
    is BlendModeColorFilter -> filter.color
    is PorterDuffColorFilter -> filter.color
    else -> null
}

/** The colour [paint] is drawn with through [filter] (Porter-Duff, the filter's colour the source): SRC_ATOP keeps the paint's alpha, MULTIPLY multiplies, a tint's SRC_IN takes the filter's colour. */
private fun filtered(paint: Int, filter: ColorFilter?): Int {
    // Only BlendModeColorFilter and PorterDuffColorFilter yield a colour. Any other filter, or
    // none, leaves the paint unchanged.
    val colour = filterColour(filter) ?: return paint
    // Channels are multiplied and scaled back to 0..255 by integer division: 128 times 128 gives
    // 64.
    fun times(channel: (Int) -> Int) = channel(colour) * channel(paint) / 255
    // Matching by name lets BlendMode and PorterDuff.Mode share cases. Example for SRC_ATOP: a red
    // filter over half-transparent white paint composites opaque red over opaque white, giving
    // red, then restores alpha 0x80, which yields 0x80FF0000.
    return when ((filter as? BlendModeColorFilter)?.mode?.name ?: (filter as PorterDuffColorFilter).mode.name) {
        "SRC_ATOP" -> ColorUtils.setAlphaComponent(ColorUtils.compositeColors(colour, paint or 0xFF000000.toInt()), Color.alpha(paint))
        "MULTIPLY", "MODULATE" -> Color.argb(times(Color::alpha), times(Color::red), times(Color::green), times(Color::blue))
        else -> ColorUtils.setAlphaComponent(colour, times(Color::alpha))
    }
}

/** The solid colour of a picture drawn under [view] over its whole area: an earlier sibling image of one colour, or tinted one colour (a breadcrumb's step). */
private fun pictureBehind(view: View): Int? {
    // Only earlier siblings count, since they draw before the view in default order. The last one
    // that fully covers the view's bounds wins, being drawn last. Bounds are compared in parent
    // coordinates without translation.
    val parent = view.parent as? ViewGroup ?: return null
    return (0 until parent.indexOfChild(view)).map { parent.getChildAt(it) }.filterIsInstance<ImageView>()
        .lastOrNull { it.isShown && it.left <= view.left && it.top <= view.top && it.right >= view.right && it.bottom >= view.bottom }
        ?.let { filterColour(it.colorFilter) ?: solidColour(it.drawable) }?.takeIf { Color.alpha(it) > 0 }
}

/** The solid colour [paint] painted in [view] shows as: over the view's own solid colour, faded by the view's alpha (and a running shimmer's base alpha), over a picture of one colour drawn under it, and so up its ancestors to the window's background, over white. */
private fun drawn(view: View, paint: Int): Int {
    // A started shimmer multiplies in its base alpha: view alpha 1 with base alpha 0.3 fades by
    // 0.3.
    val alpha = view.alpha * ((view as? ShimmerFrameLayout)?.takeIf { it.isAnimationStarted }?.baseAlpha ?: 1f)
    // The paint is composited over the view's own colour first and faded after, so the fade
    // applies to both as the view draws into its parent. Opaque black text at alpha 0.5 becomes
    // 0x7F000000 and ends as 0x808080 over white.
    val faded = (solidColour(view)?.let { ColorUtils.compositeColors(paint, it) } ?: paint).let { ColorUtils.setAlphaComponent(it, (Color.alpha(it) * alpha).toInt()) }
    // The picture lies under the faded result but above the parent's own background, since
    // siblings draw inside the parent.
    val shown = pictureBehind(view)?.let { ColorUtils.compositeColors(faded, it) } ?: faded
    // Recursion stops at the decor view, which has no View parent; its background counts before
    // the final white.
    return (view.parent as? View)?.let { drawn(it, shown) } ?: ColorUtils.compositeColors(shown, Color.WHITE)
}

/** The WCAG contrast ratio of two solid colours. */
private fun contrast(first: Int, second: Int): Double {
    // Each channel is linearised from sRGB before weighting. Alpha is ignored, so callers pass
    // opaque colours.
    fun luminance(colour: Int) = listOf(Color.red(colour), Color.green(colour), Color.blue(colour))
        .map { it / 255.0 }.map { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
        .let { (r, g, b) -> 0.2126 * r + 0.7152 * g + 0.0722 * b }
    // Sorting puts the lighter luminance on top, so the order of the arguments does not matter:
    // black on white gives (1 + 0.05) / (0 + 0.05) = 21.
    val (light, dark) = listOf(luminance(first), luminance(second)).sortedDescending()
    return (light + 0.05) / (dark + 0.05)
}

/** The device on Wi-Fi, as its network callbacks hear it (the app's network-bound work waits for a connected network). */
fun Application.onWifi() {
    // Sets the capabilities on the current active network, then replays onAvailable and
    // onCapabilitiesChanged to each callback registered so far. Callbacks registered later hear
    // nothing from this call.
    val cm = getSystemService(ConnectivityManager::class.java)
    val wifi = ShadowNetworkCapabilities.newInstance().also {
        shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
    // Every callback gets the same capabilities object. cm.activeNetwork!! throws when the shadow
    // has no active network.
    shadowOf(cm).networkCallbacks.forEach { it.onAvailable(cm.activeNetwork!!); it.onCapabilitiesChanged(cm.activeNetwork!!, wifi) }
}
