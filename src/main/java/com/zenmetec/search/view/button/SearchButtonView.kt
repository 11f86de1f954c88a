/*
 * Draws a tappable card that looks like a search field but shows only a fixed search icon and the
 * label "Search", with no text input. Taps anywhere on the card go to the caller's onClick
 * callback. A private preview renders it with default arguments.
 */
package com.zenmetec.search.view.button

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.grey600
import com.zenmetec.commonui.compose.theme.neutral200
import com.zenmetec.commonui.compose.theme.neutral700

@Composable
fun SearchButtonView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {

    // clickable is chained after the caller's modifier, so any padding the caller passes lies
    // outside the tap area; with padding(8.dp), taps in that 8dp margin are ignored.
    Card(
        modifier = modifier.clickable {
            // With the default empty lambda, the card still reacts to taps but nothing happens.
            onClick()
        },
        shape = MaterialTheme.shapes.large,
        backgroundColor = neutral200,
    ) {
        // The Column holds a single Row, so CenterHorizontally only centres that Row when the
        // caller makes the card wider than its content.
        Column(
            modifier = Modifier
                .padding(
                    PaddingValues(
                        horizontal = 16.dp,
                        vertical = 8.dp,
                    ),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Icon(
                    imageVector = Icons.Default.Search,
                    contentDescription = "",
                    tint = neutral700
                )
                // Keeps a 4dp gap between the icon and the label.
                Spacer(Modifier.width(4.dp))

                Text(
                    text = "Search",
                    color = grey600,
                    style = MaterialTheme.typography.subtitle1,
                )
            }
        }
    }
}

@Composable
@Preview
private fun previewSearchButtonView() {
    // Uses the default no-op click handler and an empty Modifier.
    SearchButtonView()
}
