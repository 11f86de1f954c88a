/*
 * A MutableInteractionSource that drops every interaction, so any collector of its interactions
 * receives nothing.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {
    override val interactions: Flow<Interaction> = emptyFlow()
    override suspend fun emit(interaction: Interaction) = Unit
    /**
     * Reports success without storing or forwarding anything, so tryEmit never fails.
     */
    override fun tryEmit(interaction: Interaction) = true
}
