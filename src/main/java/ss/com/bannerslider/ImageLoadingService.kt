/*
 * Offers three ways to fill an ImageView: from a URL, from a resource id, or from a URL with
 * placeholder and error ids.
 */
package ss.com.bannerslider

import android.widget.ImageView

/**
 * Loads the slides' images; the app hands one to Slider.init.
 */
interface ImageLoadingService {
    fun loadImage(url: String?, imageView: ImageView)
    fun loadImage(resource: Int, imageView: ImageView?)
    fun loadImage(url: String?, placeHolder: Int, errorDrawable: Int, imageView: ImageView?)
}
