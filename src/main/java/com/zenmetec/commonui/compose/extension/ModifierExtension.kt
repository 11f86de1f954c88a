/*
 * Compose Modifier extensions for conditional chaining, clicks without ripple, throttled combined
 * clicks, horizontal mirroring and multi-tap counting. Each function returns a new Modifier built
 * on the receiver. The click and tap helpers use composed, so their remembered state and scopes
 * belong to each element that uses them. The multi-tap detector keeps its tap count in remembered
 * state. The pointer loop and a main-thread Handler callback share that count, and the callback
 * decides how many taps arrived once the timeout passes.
 */
package com.zenmetec.commonui.compose.extension

import android.os.Handler
import android.os.Looper
import android.view.ViewConfiguration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import com.zenmetec.core.extension.throttle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

@Stable
fun Modifier.addIf(
    condition: Boolean = false,
    modifier: Modifier.() -> Modifier
): Modifier {
    // With the default condition of false, the receiver comes back unchanged; when true, the
    // lambda runs on a fresh Modifier and its result is appended after the receiver's existing
    // elements.
    return if (condition) {
        then(Modifier.modifier())
    } else {
        this
    }
}

@Stable
fun Modifier.clickableWithoutRipple(
    interactionSource: MutableInteractionSource = MutableInteractionSource(),
    enabled: Boolean,
    onClick: () -> Unit,
): Modifier = composed {
    // A null indication leaves the click without visual feedback while it still reports
    // interactions to the given source.
    clickable(
        interactionSource = interactionSource,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}

// Throttles onClick so rapid repeated taps trigger it at most once per delay
@Stable
@OptIn(ExperimentalFoundationApi::class, ExperimentalCoroutinesApi::class)
fun Modifier.combinedClick(
    onLongClick: () -> Unit,
    onClick: () -> Unit,
    delay: Long = 1000L
) = composed {
    val coroutineScope = rememberCoroutineScope()
    // Every tap is emitted into this flow so the throttle operator sees it; remember keeps one
    // flow across recompositions, so the collector and the emitters share it.
    val clickActions = remember { MutableSharedFlow<Unit>() }
    // Keyed on onClick, so a new lambda cancels the old collector in onDispose and starts one that
    // calls the current lambda.
    DisposableEffect(onClick) {
        val job = coroutineScope.launch {
            clickActions.throttle(delay).collect {
                onClick()
            }
        }
        onDispose {
            job.cancel()
        }
    }

    // Only the short click goes through the flow; onLongClick is passed straight through and is
    // not throttled.
    combinedClickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(),
        enabled = true,
        onLongClick = onLongClick,
        onClick = {
            coroutineScope.launch {
                // The click callback cannot suspend, so the emit is launched in the remembered
                // scope.
                clickActions.emit(Unit)
            }
        }
    )
}

@Stable
fun Modifier.mirrorHorizontally(): Modifier {
    // A negative horizontal scale flips the drawn content left to right around its centre.
    return this.scale(-1f, 1f)
}


fun Modifier.onMultiTapGesture(
    maxTaps: Int = 4,
    doubleTapTimeout: Long = ViewConfiguration.getDoubleTapTimeout().toLong(),
    onDoubleTap: (() -> Unit)? = null,
    onTripleTap: (() -> Unit)? = null,
    onMaxTaps: (() -> Unit)? = null
): Modifier = composed {
    val lastClickTime = remember { mutableStateOf(0L) }
    val clickCount = remember { mutableStateOf(0) }
    val handler = remember { Handler(Looper.getMainLooper()) }

    // This runs when the timeout posted on the first tap expires. With a 300 ms timeout, taps at 0
    // and 150 ms leave a count of 2 and call onDoubleTap; a lone tap matches no branch and only
    // resets the count.
    val onTapDetected = {
        when (clickCount.value) {
            2 -> onDoubleTap?.invoke()
            3 -> onTripleTap?.invoke()
            4 -> onMaxTaps?.invoke()
        }
        clickCount.value = 0
    }

    pointerInput(Unit) {
        // Same instance for posting and removing the pending tap callback
        val tapRunnable = Runnable { onTapDetected() }
        // forEachGesture waits for each gesture's pointers to lift before looping again, so each
        // down counts as one tap.
        forEachGesture {
            awaitPointerEventScope {
                val event = awaitFirstDown()

                // Tính thời gian tap dựa trên Compose's `uptimeMillis`
                val currentTime = event.uptimeMillis
                lastClickTime.value = currentTime
                // Only the first tap starts the timer, so the window is measured from that tap and
                // not from the latest one.
                clickCount.value++

                if (clickCount.value == 1) {
                    // Đếm tap đầu tiên, đặt timeout để xử lý multi-tap
                    handler.postDelayed(tapRunnable, doubleTapTimeout)
                }

                // Reset counter nếu tap đã xử lý
                if (event.isConsumed) {
                    // A down that another handler already consumed clears the count and cancels
                    // the pending callback.
                    clickCount.value = 0
                    handler.removeCallbacks(tapRunnable)
                }

                // Xử lý số lượng tap tối đa
                if (clickCount.value >= maxTaps) {
                    // Reaching maxTaps calls onMaxTaps at once instead of waiting. With the
                    // default of 4, the fourth tap inside the window calls it, and the pending
                    // callback is removed so it does not also fire.
                    handler.removeCallbacks(tapRunnable)
                    onMaxTaps?.invoke()
                    clickCount.value = 0
                }
            }
        }
    }
}
