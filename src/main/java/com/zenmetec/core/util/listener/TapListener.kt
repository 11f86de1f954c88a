package com.zenmetec.core.util.listener

import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

class TapListener (
    private val listener: Listener
): View.OnTouchListener {

    private var numberOfTaps = 0 // consecutive screen taps counter
    private var lastTapTimeMs: Long = 0 // timestamp of most recent tap
    /**
     * Only taps whose finger-down to finger-up time stays within the tap timeout count toward the
     * sequence.
     */
    private var touchDownMs: Long = 0 // timestamp of current tap (finger down position)
    private var handler  = Handler()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // inspect the MotionEvent object to get its action
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownMs = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // Each new tap cancels any pending double- or triple-tap callback, so only the
                // final count in a burst fires.
                handler.removeCallbacksAndMessages(null)

                // was the screen tap quick enough?
                if (System.currentTimeMillis() - touchDownMs > ViewConfiguration.getTapTimeout()) {
                    // it was not, so reset and ignore
                    numberOfTaps = 0
                    lastTapTimeMs = 0
                    return false
                }

                // screen tap was quick enough, let's see if you've made enough to invoke an action

                if (numberOfTaps > 0 && (System.currentTimeMillis() - lastTapTimeMs) < ViewConfiguration.getDoubleTapTimeout()) {
                    numberOfTaps += 1
                } else {
                    // consecutive screen taps were not quick enough...
                    numberOfTaps = 1
                }

                lastTapTimeMs = System.currentTimeMillis()
                // A fourth tap fires at once and leaves the count at 4; the next quick tap makes
                // it 5, which matches no branch, until a slow tap resets it to 1.
                if (numberOfTaps == 4) {
                    listener.onQuartetTap()

                    return false

                } else if (numberOfTaps == 3) {
                    // Delayed by the double-tap timeout so a fourth tap can still arrive and
                    // cancel this callback.
                    handler.postDelayed(Runnable {
                        listener.onTripleTap()
                    }, ViewConfiguration.getDoubleTapTimeout().toLong())
                } else if (numberOfTaps ==2) {
                    // Waits 1.5 times the double-tap timeout, giving a third tap time to arrive
                    // and cancel this one.
                    handler.postDelayed (Runnable{
                        listener.onDoubleTap()
                    }, (ViewConfiguration.getDoubleTapTimeout() * 1.5).toLong())
                }
            }
        }
        // Returns true so later ACTION_UP events keep reaching this listener.
        return true
    }

    interface Listener {
        fun onDoubleTap()
        fun onTripleTap()
        fun onQuartetTap()
    }
}
