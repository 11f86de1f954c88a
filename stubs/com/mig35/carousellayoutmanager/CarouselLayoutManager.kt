// Stand-in for carousellayoutmanager (com.mig35:carousellayoutmanager), which no registry serves.
// A horizontal carousel: items of one size, the current item centred, its neighbours toward the
// list's edges (inside them, as the library places them), each shaped by the PostLayoutListener from its distance to the centre (in items).
package com.mig35.carousellayoutmanager

import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sqrt

class CarouselLayoutManager(private val orientation: Int) :
    RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    abstract class PostLayoutListener {
        abstract fun transformChild(child: View, itemPositionToCenterDiff: Float, orientation: Int): ItemTransformation
    }

    fun interface OnCenterItemSelectionListener {
        fun onCenterItemChanged(adapterPosition: Int)
    }

    private var maxVisibleItems = 2
    private var postLayoutListener: PostLayoutListener? = null
    private val selectionListeners = mutableListOf<OnCenterItemSelectionListener>()
    private var itemWidth = 0
    private var itemHeight = 0
    private var scrollOffset = 0
    private var pendingPosition = RecyclerView.NO_POSITION
    private var lastCenterPosition = RecyclerView.NO_POSITION
    private val mainHandler = Handler(Looper.getMainLooper())

    val centerItemPosition: Int
        get() = when {
            itemCount == 0 -> RecyclerView.NO_POSITION
            itemWidth == 0 -> pendingPosition.coerceIn(0, itemCount - 1)
            else -> (scrollOffset.toFloat() / itemWidth).roundToInt().coerceIn(0, itemCount - 1)
        }

    fun setMaxVisibleItems(maxVisibleItems: Int) {
        this.maxVisibleItems = maxVisibleItems
        requestLayout()
    }

    fun setPostLayoutListener(postLayoutListener: PostLayoutListener?) {
        this.postLayoutListener = postLayoutListener
        requestLayout()
    }

    fun addOnItemSelectionListener(listener: OnCenterItemSelectionListener) {
        selectionListeners.add(listener)
    }

    internal fun isCentered(): Boolean = itemWidth == 0 || scrollOffset % itemWidth == 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Scrolling is horizontal whatever orientation is given. The orientation is only passed on to
     * the PostLayoutListener, whereas the library can also lay items out vertically.
     */
    override fun canScrollHorizontally(): Boolean = true

    override fun onAdapterChanged(oldAdapter: RecyclerView.Adapter<*>?, newAdapter: RecyclerView.Adapter<*>?) {
        removeAllViews()
        itemWidth = 0
        itemHeight = 0
        scrollOffset = 0
        lastCenterPosition = RecyclerView.NO_POSITION
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (itemWidth == 0) {
            val first = recycler.getViewForPosition(0)
            addView(first)
            measureChildWithMargins(first, 0, 0)
            itemWidth = getDecoratedMeasuredWidth(first)
            itemHeight = getDecoratedMeasuredHeight(first)
            removeAndRecycleView(first, recycler)
        }
        if (pendingPosition != RecyclerView.NO_POSITION) {
            scrollOffset = pendingPosition.coerceIn(0, state.itemCount - 1) * itemWidth
            pendingPosition = RecyclerView.NO_POSITION
        }
        scrollOffset = scrollOffset.coerceIn(0, maxScrollOffset(state))
        fill(recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (childCount == 0 || itemWidth == 0) return 0
        val newOffset = (scrollOffset + dx).coerceIn(0, maxScrollOffset(state))
        val consumed = newOffset - scrollOffset
        scrollOffset = newOffset
        fill(recycler, state)
        return consumed
    }

    override fun scrollToPosition(position: Int) {
        pendingPosition = position
        requestLayout()
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateDxToMakeVisible(view: View, snapPreference: Int): Int =
                scrollOffset - getPosition(view) * itemWidth
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF =
        PointF((targetPosition * itemWidth - scrollOffset).sign.toFloat(), 0f)

    private fun maxScrollOffset(state: RecyclerView.State) = maxOf(0, (state.itemCount - 1) * itemWidth)

    private fun fill(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val centerX = paddingLeft + (width - paddingLeft - paddingRight) / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - itemHeight) / 2
        // Farthest items first, so the centre item is drawn on top of its neighbours.
        (0 until state.itemCount)
            .map { it to (it * itemWidth - scrollOffset).toFloat() / itemWidth }
            .filter { abs(it.second) < maxVisibleItems + 1 }
            .sortedByDescending { abs(it.second) }
            .forEach { (position, diff) ->
                val child = recycler.getViewForPosition(position)
                addView(child)
                measureChildWithMargins(child, 0, 0)
                val left = centerX + cardOffset(diff) - itemWidth / 2
                layoutDecoratedWithMargins(child, left, top, left + itemWidth, top + itemHeight)
                val transformation = postLayoutListener?.transformChild(child, diff, orientation)
                child.scaleX = transformation?.scaleX ?: 1f
                child.scaleY = transformation?.scaleY ?: 1f
                child.translationX = transformation?.translationX ?: 0f
                child.translationY = transformation?.translationY ?: 0f
            }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        notifyCenterItem()
    }

    /** As the library: a neighbour moves toward the list's edge, never past it, so no child lies outside the list. */
    private fun cardOffset(diff: Float): Int {
        val d = abs(diff)
        val smooth = if (d > (1.0 / maxVisibleItems).pow(1.0 / 3)) sqrt(d / maxVisibleItems.toDouble()) else (d * d).toDouble()
        return (diff.sign * (width - paddingLeft - paddingRight - itemWidth) / 2 * smooth).roundToInt()
    }

    private fun notifyCenterItem() {
        val center = centerItemPosition
        if (center == lastCenterPosition) return
        lastCenterPosition = center
        // Told after the layout pass, so listeners may change views.
        mainHandler.post { selectionListeners.toList().forEach { it.onCenterItemChanged(center) } }
    }

    companion object {
        const val HORIZONTAL = RecyclerView.HORIZONTAL
    }
}
