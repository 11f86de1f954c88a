/*
 * Shows a tag filter panel that fades in and slides down from above when isVisible turns true, and
 * slides back up when it turns false. Inside, one saveable flag picks between a single horizontal
 * row with a down-arrow button and a full grid with an up-arrow button. Both children share the
 * same constraints, so they take the same spot and cross-fade when the flag flips. Tags and
 * selection come from the caller, and clicks go straight back out through onTagClick, so the only
 * state held here is the expanded flag.
 */
package com.zenmetec.search.view.tagfilter

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.tags.TagGridView
import com.zenmetec.search.view.tags.TagHorizontalView
import com.zenmetec.search.view.tags.TagPlaceholderView

/**
 * selectedTags is only read here. A tag click changes nothing locally and only calls onTagClick.
 */
@Composable
fun TagFilterView(
    modifier: Modifier = Modifier,
    tags: List<Tag> = emptyList(),
    selectedTags: List<Tag> = emptyList(),
    isVisible: Boolean = false,
    onTagClick: (Tag) -> Unit = {}
) {

    // This flag is declared outside AnimatedVisibility, so the expanded or collapsed choice
    // survives the panel being hidden and shown again, as well as configuration changes. It starts
    // collapsed.
    val isExpanded = rememberSaveable { mutableStateOf(false) }

    // The offset lambda { -it } starts the panel one full height above its resting place. For
    // example, a 120 px tall panel starts at -120 and slides to 0 over 200 ms while alpha goes
    // from 0 to 1.
    AnimatedVisibility(
        visible = isVisible,
        modifier = modifier,
        enter = fadeIn(tween(200, delayMillis = 0), 0f) + slideInVertically(
            tween(
                200,
                delayMillis = 0
            )
        ) { -it },
        exit = fadeOut(tween(200, delayMillis = 0), 0f) + slideOutVertically(
            tween(
                200,
                delayMillis = 0
            )
        ) { -it },
    )
    {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            // Both refs link to the parent's top, start and end. During the 200 ms switch, the
            // outgoing and incoming views overlap in the same place.
            val (horizontalRef, gridRef) = createRefs()

            // Collapsed mode: a single horizontal row of tags
            AnimatedVisibility(
                visible = !(isExpanded.value) && isVisible,
                modifier = Modifier.constrainAs(horizontalRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The width stretches between start and end, while wrapContent lets the layout
                    // height follow whichever child is currently shown.
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
                enter = fadeIn(tween(200, delayMillis = 0), 0f) + slideInVertically(
                    tween(
                        200,
                        delayMillis = 0
                    )
                ) { -it + 100 },
                exit = fadeOut(tween(200, delayMillis = 0), 0f),
            ) {
                // The row enters from offset -it + 100. A 60 px row starts 40 px below its place
                // and rises, while a row taller than 100 px starts above it. It leaves by fading
                // only.
                TagHorizontalView(Modifier,
                    tags = tags,
                    selectedTags = selectedTags,
                    header = {
                        TagPlaceholderView(
                            onClick = { isExpanded.value = !(isExpanded.value) }) {
                            Icon(imageVector = Icons.Filled.KeyboardArrowDown, contentDescription = null)
                        }
                    },
                    onTagClick = onTagClick)
            }

            // Expanded mode: all tags in a grid
            AnimatedVisibility(
                visible = isExpanded.value && isVisible,
                modifier = Modifier.constrainAs(gridRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.wrapContent
                },
                enter = fadeIn(tween(200, delayMillis = 0), 0f) + slideInVertically(
                    tween(
                        200,
                        delayMillis = 0
                    )
                ) { -it + 300 },
                exit = fadeOut(tween(200, delayMillis = 0), 0f) + slideOutVertically(
                    tween(
                        200,
                        delayMillis = 0
                    )
                ) { -it + 300 },
            ) {
                // The grid uses offset -it + 300 both ways. A 200 px grid starts 100 px low and
                // slides up, then slides back toward that offset on exit.
                TagGridView(tags = tags,
                    selectedTags = selectedTags,
                    onTagClick = onTagClick,
                    onTagAddedView = {
                        TagPlaceholderView(
                            onClick = { isExpanded.value = !(isExpanded.value) }) {
                            // Both placeholder buttons flip the same flag, so this one returns to
                            // the collapsed row.
                            Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
                        }
                    })
            }
        }
    }
}
