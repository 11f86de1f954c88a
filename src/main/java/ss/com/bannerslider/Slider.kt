/*
 * Hosts a horizontal RecyclerView that a PagerSnapHelper turns into a pager showing one page at a
 * time. An inner adapter asks the SliderAdapter given to setAdapter for the count and for the
 * binding of each page's ImageView. While the slider is attached to a window, a daemon Timer fires
 * every 5 seconds and passes showNextSlide to a SliderTimerTask together with a MainScope.
 * Detaching cancels both, and the next attach creates fresh ones. Slide clicks reach the listener
 * with the slide's current position. The companion keeps the image loader statically, shared by
 * all sliders.
 */
package ss.com.bannerslider

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder
import java.util.Timer

fun interface OnSlideClickListener {
    fun onSlideClick(position: Int)
}

/**
 * Shows the slides of its adapter one page at a time; the pages can be swiped and move on by
 * themselves every few seconds.
 */
class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val pager = RecyclerView(context)
    private val pagerLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private var sliderAdapter: SliderAdapter? = null
    private var onSlideClickListener: OnSlideClickListener? = null
    private var timer: Timer? = null
    private var scope: CoroutineScope? = null

    init {
        pager.layoutManager = pagerLayoutManager
        PagerSnapHelper().attachToRecyclerView(pager)
        pager.adapter = PageAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setAdapter(adapter: SliderAdapter) {
        sliderAdapter = adapter
        // The inner adapter reads sliderAdapter on each call, so notifying it is enough to show
        // the new slides.
        pager.adapter?.notifyDataSetChanged()
        pager.scrollToPosition(0)
    }

    fun notifySliderCountChange(count: Int) {
        pager.adapter?.notifyDataSetChanged()
        // Returns to the first page when the shown position no longer exists, for example position
        // 4 after the count drops to 3.
        if (currentPosition() >= count) pager.scrollToPosition(0)
    }

    fun setOnSlideClickListener(listener: OnSlideClickListener) {
        onSlideClickListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val mainScope = MainScope()
        scope = mainScope
        timer = Timer(true).apply {
            scheduleAtFixedRate(SliderTimerTask(mainScope) { showNextSlide() }, INTERVAL_MS, INTERVAL_MS)
        }
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        scope?.cancel()
        scope = null
        super.onDetachedFromWindow()
    }

    /**
     * During a swipe no page may be completely visible, so the first partly visible page is used
     * instead. With no pages this returns NO_POSITION (-1).
     */
    private fun currentPosition(): Int =
        pagerLayoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION }
            ?: pagerLayoutManager.findFirstVisibleItemPosition()

    private fun showNextSlide() {
        val count = sliderAdapter?.getItemCount() ?: 0
        // With fewer than two slides there is nowhere else to go.
        if (count < 2) return
        // Wraps around: with 3 slides, position 2 goes to (2 + 1) % 3 = 0.
        pager.smoothScrollToPosition((currentPosition() + 1) % count)
    }

    private inner class PageAdapter : RecyclerView.Adapter<ImageSlideViewHolder>() {
        override fun getItemCount(): Int = sliderAdapter?.getItemCount() ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageSlideViewHolder {
            val imageView = ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
            return ImageSlideViewHolder(imageView)
        }

        override fun onBindViewHolder(holder: ImageSlideViewHolder, position: Int) {
            sliderAdapter?.onBindImageSlide(position, holder)
            holder.imageView.setOnClickListener {
                // Read at click time, because the holder may have been rebound to another position
                // since onBindViewHolder ran.
                val clicked = holder.bindingAdapterPosition
                if (clicked == RecyclerView.NO_POSITION) return@setOnClickListener
                onSlideClickListener?.onSlideClick(clicked)
            }
        }
    }

    companion object {
        private const val INTERVAL_MS = 5000L

        var imageLoadingService: ImageLoadingService? = null
            private set

        fun init(imageLoadingService: ImageLoadingService) {
            this.imageLoadingService = imageLoadingService
        }
    }
}
