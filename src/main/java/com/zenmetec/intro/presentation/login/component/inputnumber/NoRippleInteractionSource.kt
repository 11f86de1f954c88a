/*
 * An interaction source that keeps nothing. Its interaction stream is always empty and emitted
 * interactions are discarded, so anything observing it, such as a ripple, never sees presses.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()
    override suspend fun emit(interaction: Interaction) {}
    /**
     * Returning true reports the interaction as accepted even though it is discarded.
     */
    override fun tryEmit(interaction: Interaction): Boolean {
        return true
    }
}
