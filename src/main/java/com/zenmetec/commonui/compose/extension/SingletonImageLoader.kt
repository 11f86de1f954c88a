/*
 * Builds one shared Coil ImageLoader that can decode animated images, choosing the decoder by
 * Android version.
 */
package com.zenmetec.commonui.compose.extension

import android.content.Context
import android.os.Build
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

object SingletonImageLoader {

    @Volatile
    private var INSTANCE: ImageLoader? = null

    fun getImageLoader(context: Context): ImageLoader {
        // Only the first call's context builds the loader; later calls return the cached instance
        // and ignore their context.
        return INSTANCE ?: synchronized(this) {
            ImageLoader.Builder(context)
                .components {
                    // ImageDecoderDecoder relies on the platform ImageDecoder from API 28, so
                    // older devices use GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
                .also { INSTANCE = it }
        }
    }
}
