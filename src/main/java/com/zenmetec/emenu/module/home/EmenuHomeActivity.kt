package com.zenmetec.emenu.module.home

import android.app.Activity
import android.content.Context
import android.content.Intent

class EmenuHomeActivity : Activity() {

    companion object {

        /**
         * JvmStatic lets Java callers use EmenuHomeActivity.start without going through Companion.
         */
        @JvmStatic
        fun start(context: Context) {
            // The intent names this Activity as its target.
            context.startActivity(Intent(context, EmenuHomeActivity::class.java))
        }
    }
}
