// Stand-in for MultiStateView (com.github.Kennyc1012:MultiStateView), which no registry serves.
// The app only lays it out, so it is a plain frame around its content.
package com.kennyc.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Unlike the library, the msv_ state attributes and state views are ignored, so every child shows
 * as in a plain frame.
 */
class MultiStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
