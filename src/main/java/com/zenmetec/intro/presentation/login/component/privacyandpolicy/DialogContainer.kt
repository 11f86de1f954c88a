/*
 * Shows a full-screen overlay that holds caller content in a rounded, elevated card, with an
 * optional dimmed backdrop and a circular close button. The caller controls visibility. Nothing is
 * drawn while isVisible is false. A backdrop tap and the close button both only call onDismiss, so
 * the caller must clear isVisible itself. ConstraintLayout references tie the close button's
 * position to the card.
 */
package com.zenmetec.intro.presentation.login.component.privacyandpolicy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

@Composable
fun DialogContainer(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    showScrim: Boolean = true,
    content: @Composable () -> Unit,
) {
    // Returning early leaves the overlay out of composition entirely, so no layout or click
    // targets remain while it is hidden.
    if (!isVisible) return

    ConstraintLayout(modifier = modifier.fillMaxSize()) {
        // Each of the three references is bound through constrainAs below. The scrim reference
        // goes unused when showScrim is false.
        val (
            card,
            scrim,
            closeButton
        ) = createRefs()

        if (showScrim) {
            // Declared before the Card, so it sits beneath the card in drawing order. Its null
            // indication lets a tap on the backdrop dismiss the dialog without a ripple.
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .constrainAs(scrim
                    ) {
                        linkTo(
                            start = parent.start,
                            top = parent.top,
                            end = parent.end,
                            bottom = parent.bottom
                        )
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onDismiss
                    )
                    .background(Color.Black.copy(alpha = 0.5f))
            )
        }

        Card(
            modifier = Modifier
                .constrainAs(card) {
                    linkTo(
                        start = parent.start,
                        top = parent.top,
                        end = parent.end,
                        bottom = parent.bottom
                    )
                    // A preferred value makes the card 640 by 960 dp when the parent has room, and
                    // shrinks it to fit smaller constraints.
                    width = Dimension.preferredValue(640.dp)
                    height = Dimension.preferredValue(960.dp)
                }
                .wrapContentSize(),
            shape = RoundedCornerShape(16.dp),
            elevation = 10.dp,
            content = content,
        )

        // Close button centred on the card's top-end corner
        Surface(
            modifier = Modifier
                .constrainAs(closeButton) {
                    // Linking both horizontal sides to card.end and both vertical sides to
                    // card.top centres the button on that corner, so part of it overhangs the
                    // card.
                    linkTo(
                        start = card.end,
                        end = card.end,
                        top = card.top,
                        bottom = card.top
                    )
                }
                .clickable { onDismiss() },
            shape = CircleShape,
            elevation = 4.dp,
        ) {
            // Padding 4 dp around a 24 dp icon gives a 32 dp circular button.
            Icon(
                modifier = Modifier
                    .padding(4.dp)
                    .size(24.dp),
                imageVector = Icons.Default.Close,
                tint = Color.Gray,
                contentDescription = "icon"
            )
        }
    }
}
