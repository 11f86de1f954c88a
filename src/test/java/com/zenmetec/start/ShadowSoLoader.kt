/*
 * Registered as a Robolectric shadow, it swaps SoLoader's static init for an empty body, so
 * starting the application loads no native libraries.
 */
package com.zenmetec.start

import android.content.Context
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Host stand-in: under Robolectric the app has no native library folder (ApplicationInfo.nativeLibraryDir is null),
 * so SoLoader, which the application sets up for Flipper, has nothing to load and is not initialised.
 */
@Implements(SoLoader::class)
class ShadowSoLoader {
    companion object {
        @JvmStatic
        @Implementation
        fun init(context: Context, nativeExopackage: Boolean) {
        }
    }
}
