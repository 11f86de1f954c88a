/*
 * Passes a clickable modifier to TransparentDarkBackground, and each tap flips the shared Boolean
 * state.
 */
package com.zenmetec.detail.presentation.view

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.DarkBackgroundOverlay(
    modifier: Modifier,
    state: MutableState<Boolean>,
){
    modifier.clickable(
        onClick = remember(state) {
            {
                state.value = !state.value
            }
        }
    )
        .let {
            TransparentDarkBackground(it)
        }
}
