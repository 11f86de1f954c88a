/*
 * Draws a modal-style overlay inside the parent layout: a ConstraintLayout filling the available
 * space holds an optional dimming scrim, a centered Card with the caller's content, and a close
 * button on the card's top-end corner. Both a tap on the scrim and the close button call
 * onDismiss. The caller holds isVisible and must set it to false in onDismiss for the dialog to
 * disappear.
 */
package com.zenmetec.commonui.compose.view.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

/**
 * @param isVisible Visibility of the Dialog.
 * @param onDismiss Action to triggered on Dismiss.
 * @param showScrim Option to show scrim outside of the dialog.
 * @param content Content to show inside the dialog.
 * @param modifier to apply styling to the composable.
 */
@Composable
fun ZenmetecDialogView(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    showScrim: Boolean = true,
    content: @Composable () -> Unit,
) {
    // When hidden, nothing is composed at all, so the content and any state remembered inside it
    // are dropped.
    if (!isVisible) return
    ConstraintLayout(
        modifier = modifier.fillMaxSize(),
    ) {
        val (card, scrim, closeButton) = createRefs()
        // Children are drawn in declaration order, so the scrim sits beneath the card and the
        // button. Its clickable has no ripple and turns taps landing on the scrim into onDismiss.
        if (showScrim) Box(
            modifier = modifier
                .fillMaxSize()
                .constrainAs(scrim) {
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = parent.end,
                        bottom = parent.bottom,
                    )
                }
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = onDismiss,
                )
                .background(Color.Black.copy(alpha = 0.5f)),
        )
        Card(
            modifier = Modifier
                .constrainAs(card) {
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = parent.end,
                        bottom = parent.bottom,
                    )
                    // Asks for 500dp but lets the width shrink to stay within the parent. For
                    // example, on a 360dp-wide screen the card is at most 360dp wide.
                    width = Dimension.preferredValue(500.dp)
                }
                .wrapContentSize(),
            shape = RoundedCornerShape(24.dp),
            elevation = 10.dp,
        ) {
            content()
        }
        IconButton(
            onClick = { onDismiss() },
            modifier = Modifier
                .constrainAs(closeButton) {
                    // Linking both horizontal sides to card.end and both vertical sides to
                    // card.top centers the button on that corner, so it straddles the card's edge,
                    // half inside and half outside.
                    linkTo(
                        start = card.end,
                        top = card.top,
                        end = card.end,
                        bottom = card.top,
                    )
                }
                .background(Color.White, CircleShape),
        ) {
            Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = null,
            )
        }
    }
}
