/*
 * Builds the confirmation shown after a dish is added: a centered headline naming the item above a
 * row that pairs a label with the new total. The name is read from a MutableState during
 * composition, so changing it recomposes the headline. The amount is a fixed string captured when
 * the instance is built.
 */
package com.zenmetec.home.presentation.view.ordercart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.theme.ZenmetecTheme

/**
 * Shows the added item and the new cart total; state supplies the name, cartAmount the amount
 * text.
 */
private class UpdatedCartContent(
    private val state: MutableState<String>,
    private val cartAmount: String
) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Joins the name to the fixed suffix, so "Soup" yields "Soup is added to the cart!"; a
            // long name wraps to at most two lines and ends in an ellipsis.
            Text(
                state.value + " is added to the cart!",
                modifier = Modifier
                    .padding(start = mainPadding, top = 96.dp, end = mainPadding)
                    .align(Alignment.CenterHorizontally),
                color = ZenmetecTheme.semanticScheme.textTitle,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = ZenmetecTheme.typography.h2
            )
            // The row wraps its content width, so the parent column's horizontal centering places
            // the label and amount together in the middle.
            Row(
                modifier = Modifier.padding(top = 16.dp, bottom = 64.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Updated cart amount: ",
                    color = ZenmetecTheme.semanticScheme.textBody,
                    style = ZenmetecTheme.typography.h5.medium
                )
                // Bold weight sets the amount apart from the medium-weight label before it.
                Text(
                    text = cartAmount,
                    color = ZenmetecTheme.semanticScheme.textBody,
                    style = ZenmetecTheme.typography.h5.bold
                )
            }
        }
    }

}
