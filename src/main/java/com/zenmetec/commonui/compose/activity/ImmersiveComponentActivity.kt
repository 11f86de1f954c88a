/*
 * Base activity that hides the status and navigation bars each time its window gains focus.
 */
package com.zenmetec.commonui.compose.activity

import androidx.activity.ComponentActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A ComponentActivity that keeps the system bars hidden, as a kiosk screen needs; swiping from an
 * edge shows them for a moment only.
 */
abstract class ImmersiveComponentActivity : ComponentActivity() {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Bars shown by a swipe, or left visible after a dialog took focus, are hidden again
        // whenever the window regains focus.
        if (hasFocus) hideSystemBars()
    }

    private fun hideSystemBars() {
        WindowCompat.getInsetsController(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }
}
