// Stand-in for recyclerviewfastscroll (com.futuremind.recyclerfastscroll:fastscroll), which no registry serves.
// The country picker layout only holds it; it is a plain, empty frame.
package com.futuremind.recyclerviewfastscroll

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
