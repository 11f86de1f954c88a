// Stand-in for AspectRatioImageView (com.github.santalu:aspect-ratio-imageview), which no registry serves.
// A plain image view.
package com.santalu.aspectratioimageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Measures as a plain AppCompatImageView: unlike the library's view, it reads no ratio from attrs
 * and never sizes one side from the other.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs)
