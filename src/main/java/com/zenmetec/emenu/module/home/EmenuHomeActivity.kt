package com.zenmetec.emenu.module.home

import android.content.Context
import android.content.Intent

class EmenuHomeActivity {

    companion object {

        /**
         * JvmStatic lets Java callers use EmenuHomeActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // This class extends nothing, so the intent names a type that is not an Activity.
            context.startActivity(Intent(context, EmenuHomeActivity::class.java))
        }
    }
}
