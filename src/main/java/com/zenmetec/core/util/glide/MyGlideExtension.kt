/*
 * Adds a Glide request option that tags each load with a cache signature taken from the stored app
 * version. Cached images are therefore reused only while that version stays the same.
 */
package com.zenmetec.core.util.glide

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.annotation.GlideExtension
import com.bumptech.glide.annotation.GlideOption
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.zenmetec.core.util.preferences.AppsPreferences

// Create extension with custom options
@GlideExtension
object MyGlideExtension {

    @GlideOption
    @JvmStatic
    fun noCache(option: BaseRequestOptions<*>, context: Context?): BaseRequestOptions<*> {
        val shared = context?.getSharedPreferences("eMenu-Preferences", Context.MODE_PRIVATE)
        // Without a context there is no stored version, so the current time becomes the key. Each
        // such load then misses earlier cache entries.
        val version : String = if (shared == null){
            System.currentTimeMillis().toString()
        }else {
            val pref = AppsPreferences(shared)
            pref.version
        }

        option.signature(ObjectKey(version))
        return option
    }
}
