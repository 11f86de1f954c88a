package com.zenmetec.core.widget.slider

import android.content.Context
import android.widget.ImageView
import com.zenmetec.core.util.glide.GlideApp
import ss.com.bannerslider.ImageLoadingService

class ZenmeTecSliderLoadingService(
    private val context: Context
) : ImageLoadingService {
    override fun loadImage(url: String?, imageView: ImageView) {
        // Case-insensitive suffix check, so "BANNER.GIF" is also loaded as an animated GIF.
        if (url != null && url.endsWith(".gif", true)) {
            GlideApp.with(context).asGif().load(url).into(imageView)
        } else {
            GlideApp.with(context).load(url).into(imageView)
        }
    }
    /**
     * A bundled banner (the fallback when the merchant has none) is shown as it is; the placeholder overload does nothing.
     */
    override fun loadImage(resource: Int, imageView: ImageView?) { imageView?.setImageResource(resource) }
    override fun loadImage(url: String?, placeHolder: Int, errorDrawable: Int, imageView: ImageView?) {}
}
