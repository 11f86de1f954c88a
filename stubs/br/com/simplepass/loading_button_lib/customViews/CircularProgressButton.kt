// Stand-in for CircularProgressButton of loading-button-android (br.com.simplepass), which no
// registry serves: a button that shows it is busy between startAnimation and revertAnimation.
package br.com.simplepass.loading_button_lib.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

class CircularProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatButton(context, attrs) {

    private var idleText: CharSequence? = null

    /** Disables the button and replaces its text with an ellipsis while the work runs. */
    fun startAnimation() {
        if (idleText == null) idleText = text
        isEnabled = false
        text = "…"
    }

    /** Back to the idle button. */
    fun revertAnimation() {
        idleText?.let { text = it }
        idleText = null
        isEnabled = true
    }
}
