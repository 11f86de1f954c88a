/*
 * Abstract source of slides: a subclass reports how many slides there are and fills the holder for
 * a given position.
 */
package ss.com.bannerslider.adapters

import ss.com.bannerslider.viewholder.ImageSlideViewHolder

/**
 * Supplies the slides of a Slider: how many there are and the image of each.
 */
abstract class SliderAdapter {
    abstract fun getItemCount(): Int
    abstract fun onBindImageSlide(position: Int, imageSlideViewHolder: ImageSlideViewHolder?)
}
