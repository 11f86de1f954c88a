/*
 * A RecyclerView holder wrapped around one ImageView. Both bind methods pass a URL or a drawable
 * id to the image loading service shared on Slider, and through `?.` they do nothing while that
 * service is null.
 */
package ss.com.bannerslider.viewholder

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import ss.com.bannerslider.Slider

/**
 * One slide's image, loaded through the service given to Slider.init.
 */
class ImageSlideViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
    fun bindImageSlide(url: String?) {
        Slider.imageLoadingService?.loadImage(url, imageView)
    }

    fun bindImageSlide(@DrawableRes imageResourceId: Int) {
        Slider.imageLoadingService?.loadImage(imageResourceId, imageView)
    }
}
