/*
 * Tracks a RecyclerView's accumulated vertical scroll and the sign of its latest step, then
 * combines them with the scroll state into a drag direction. onScrolled updates totalDy and
 * scrollDirection. onScrollStateChanged records the state, clears the direction on idle, and
 * schedules a check when a drag starts at zero offset.
 */
package com.zenmetec.core.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DraggingDirectionScrollListener(private val view: View) : RecyclerView.OnScrollListener() {


    private val DIRECTION_NONE = -1
    private var DIRECTION_UP = 0
    private val DIRECTION_DOWN = 1
    var totalDy = 0
    var listStatus = 0
    var scrollDirection = DIRECTION_NONE

    /**
     * Outside a drag this is DIRECTION_NONE. During a drag with no step yet, a zero offset gives
     * DIRECTION_DOWN and a nonzero one gives DIRECTION_UP; otherwise the last step's direction is
     * kept.
     */
    private val dragDirection: Int
        get() = if (listStatus != RecyclerView.SCROLL_STATE_DRAGGING) {
            DIRECTION_NONE
        } else if (scrollDirection == DIRECTION_NONE) if (totalDy == 0) DIRECTION_DOWN else DIRECTION_UP
        else if (scrollDirection == DIRECTION_UP) DIRECTION_UP else if (scrollDirection == DIRECTION_DOWN) DIRECTION_DOWN else DIRECTION_NONE


    private fun isOnTop(): Boolean {
        return totalDy == 0
    }


    override fun onScrollStateChanged(recyclerView: RecyclerView, status: Int) {

        listStatus = status
        // Idle clears the last direction, so the next drag starts from DIRECTION_NONE rather than
        // a stale value.
        if (status == RecyclerView.SCROLL_STATE_IDLE) {
            scrollDirection = DIRECTION_NONE
        }

        if (isOnTop() && status == RecyclerView.SCROLL_STATE_DRAGGING) {
            view.postDelayed({

                if (dragDirection == DIRECTION_DOWN) {
                } else {
                    dragDirection
                }
            }, 10)
        }

    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

        // Running sum of every dy: steps of 30 then -30 bring it back to 0, which isOnTop treats
        // as the top.
        totalDy += dy

        scrollDirection = if (dy > 0) {
            DIRECTION_UP
        } else if (dy < 0) {
            DIRECTION_DOWN
        } else {
            DIRECTION_NONE
        }

    }
}
