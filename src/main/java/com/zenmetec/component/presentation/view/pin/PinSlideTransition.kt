/*
 * Defines the content transform for an AnimatedContent keyed on a Boolean; the same transform
 * applies whichever way the value flips.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.with
import androidx.compose.animation.core.spring

@OptIn(ExperimentalAnimationApi::class)
private val PinSlideTransition: AnimatedContentTransitionScope<Boolean>.() -> ContentTransform = {
    slideInHorizontally(
        animationSpec = spring(
            dampingRatio = 0.2f,
            stiffness = 10000f
        ),
        initialOffsetX = SlideInOffset
    ) with slideOutHorizontally(
        animationSpec = spring(
            dampingRatio = 0.2f,
            stiffness = 10000f
        ),
        targetOffsetX = SlideOutOffset
    )
}
