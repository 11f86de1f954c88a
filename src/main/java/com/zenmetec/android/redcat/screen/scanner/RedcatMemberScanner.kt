/*
 * Launches RedcatScannerActivity for a result and passes the result code and the returned Intent
 * to an optional callback. A caller picks the host with one of the companion's with overloads,
 * then calls start on the Builder it gets back. A Builder made from a fragment launches through
 * that fragment; otherwise the activity is cast to AppCompatActivity. Success and failure both
 * reach the same callback.
 */
package com.zenmetec.android.redcat.screen.scanner

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.florent37.inlineactivityresult.kotlin.startForResult

class RedcatMemberScanner {

    class Builder(private val activity: Activity) {

        /**
         * requireActivity throws if the fragment is not attached, so the Builder has to be made
         * while the fragment is attached.
         */
        constructor(fragment: Fragment) : this(fragment.requireActivity()) {
            this.fragment = fragment
        }

        /**
         * The primary constructor sets this to null before the secondary constructor's body runs,
         * so the fragment assigned there is kept.
         */
        private var fragment: Fragment? = null

        /**
         * create intent and start scanner activity
         */
        private fun startActivity(completionHandler: ((resultCode: Int, data: Intent?) -> Unit)?) {

            val intent = Intent(activity, RedcatScannerActivity::class.java)
            val isFromFragment = fragment != null

            // On the activity path the cast throws if the activity is not an AppCompatActivity.
            if (isFromFragment) {
                // Both handlers forward the same values, so a caller can tell the outcomes apart
                // only by resultCode.
                fragment?.startForResult(intent) { result ->
                    completionHandler?.invoke(result.resultCode, result.data)
                }?.onFailed { result ->
                    completionHandler?.invoke(result.resultCode, result.data)
                }
            } else {
                (activity as AppCompatActivity).startForResult(intent) { result ->
                    completionHandler?.invoke(result.resultCode, result.data)
                }.onFailed { result ->
                    completionHandler?.invoke(result.resultCode, result.data)
                }
            }
        }

        /**
         * start scanner activity
         */
        fun start(
            completionHandler: ((resultCode: Int, data: Intent?) -> Unit)? = null,
        ) {
            // With a null handler the scanner still opens, and its result is dropped.
            startActivity(completionHandler)
        }
    }

    companion object {

        /**
         * initialize RedcatMemberScanner in Activity
         * @param activity -> Activity
         */
        fun with(activity: Activity): Builder {
            return Builder(activity)
        }

        /**
         * initialize RedcatMemberScanner in Fragment
         * @param fragment -> Fragment
         */
        fun with(fragment: Fragment): Builder {
            return Builder(fragment)
        }
    }
}
