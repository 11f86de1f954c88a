/*
 * Feeds the banner slider from its own copy of the given images, so later changes to the caller's
 * list do not reach it; each slide binds its drawable resource when one is set and its URL
 * otherwise.
 */
package com.zenmetec.core.widget.slider

import ss.com.bannerslider.adapters.SliderAdapter
import ss.com.bannerslider.viewholder.ImageSlideViewHolder

class ZenmeTecSliderAdapter(datas: MutableList<ZenmeTecSliderImage> =  mutableListOf()): SliderAdapter() {
    private val banners = mutableListOf<ZenmeTecSliderImage>()

    init {
        banners.clear()
        banners.addAll(datas)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    override fun onBindImageSlide(position: Int, imageSlideViewHolder: ImageSlideViewHolder?) {
        val image = banners[position]
        if (image.drawableRes != null) {
            imageSlideViewHolder?.bindImageSlide(image.drawableRes)
        } else {
            imageSlideViewHolder?.bindImageSlide(banners[position].imageUrl)
        }
    }

    /**
     * Swaps in the new images, but nothing here tells the slider to redraw.
     */
    fun reloadData(datas: MutableList<ZenmeTecSliderImage>) {
        banners.clear()
        banners.addAll(datas)
    }
}
