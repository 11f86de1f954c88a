/*
 * Shows a rounded card for a category filter that matches no items: a placeholder image on the
 * left and a title with an explanation on the right. The card fills the width and uses the theme's
 * neutral200 background. A Row centres its children vertically. Two weighted slots split whatever
 * width the fixed spacers leave, and all strings are hardcoded.
 */
package com.zenmetec.component.presentation.view.category

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenmetec.component.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun CategoryFilterEmptyView(modifier: Modifier = Modifier) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        backgroundColor = ZenmetecTheme.colorScheme.neutral200,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Box(
                modifier = Modifier
                    .weight(
                        weight = 10f,
                    )
                    .width(80.dp)
                    .height(80.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The content description is what screen readers announce for this image.
                Image(
                    painter = painterResource(R.drawable.img_unavailable_for_you),
                    contentDescription = "Unable to retrieve item",
                )
            }
            Spacer(modifier = modifier.width(24.dp))
            // The larger weight gives most of the row to the text, so long messages wrap inside
            // this column instead of squeezing the image.
            Column(
                modifier = modifier
                    .weight(
                        weight = 65f,
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title and body texts stack top to bottom, and the column's Center
                // arrangement centres them as a group.
                Text(
                    text = "No results match your filter",
                    color = ZenmetecTheme.semanticScheme.textTitle,
                    style = ZenmetecTheme.typography.title.semibold,
                )
                Text(
                    text = "The category is empty under this filter. Try something else.",
                    color = ZenmetecTheme.semanticScheme.textBody,
                    style = ZenmetecTheme.typography.body.regular,
                )
            }
            // This trailing gap adds to the Row's 16dp padding, so the text stops 32dp short of
            // the card's right edge.
            Spacer(modifier = modifier.width(16.dp))
        }
    }
}

/**
 * Renders the card on a tablet-sized device.
 */
@Preview(
    device = "id:pixel_c",
)
@Composable
private fun Preview() {
    CategoryFilterEmptyView()
}
