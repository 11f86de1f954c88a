package com.zenmetec.widget.shimmer

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.flow.MutableStateFlow

class Shimmer internal constructor(
    /** The template of this [Shimmer]. */
    internal val template: ShimmerTemplate,
    /** The visual effect of this [Shimmer]. */
    internal val effect: ShimmerEffect,
    /** The region in which this [Shimmer] operates. */
    bounds: Rect?
){

    /**
     * Equality compares only template and effect; bounds is ignored because it changes over time.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class check, so a subclass instance never equals a Shimmer.
        if (other?.javaClass != Shimmer::class.java) {
            return false
        }
        other as Shimmer

        if (template != other.template) return false
        if (effect != other.effect) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal shimmers share a hash code.
     */
    override fun hashCode(): Int {
        var result = template.hashCode()
        result = 31 * result + effect.hashCode()
        return result
    }

    /**
     * A [StateFlow] of the [shimmer][Shimmer]'s current [bounds][Rect].
     */
    internal val bounds = MutableStateFlow(bounds)
}
