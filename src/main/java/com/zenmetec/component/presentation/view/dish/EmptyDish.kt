/*
 * Shows a centred empty state with an illustration, a bold headline and a smaller explanatory
 * line, stacked in a column that fills all the space it is given. The public preview wraps the
 * view in the app theme through a private helper, so it can be checked at a fixed 1060 by 1200 dp
 * size.
 */
package com.zenmetec.component.presentation.view.dish

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.component.presentation.R

@Composable
fun EmptyDishView(modifier: Modifier = Modifier) {
    // The size modifiers are chained after the caller's modifier, so the column always takes all
    // the space it is given. Centre arrangement then keeps its three children together in the
    // vertical middle.
    Column(
        modifier = modifier.fillMaxWidth().fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the height is fixed at 148 dp, and the width is left to the image itself.
        Image(
            painter = painterResource(id = R.drawable.ic_empty_dish),
            contentDescription = "Empty State",
            modifier = Modifier.height(148.dp)
        )
        // The 36 dp top padding sets the headline apart from the illustration. Centre alignment
        // matters once the text wraps onto more than one line.
        Text(
            text = "Sorry, item unavailable right now",
            modifier = Modifier.padding(top = 36.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h1
        )
        // The smaller 8 dp gap keeps this subtitle close to the headline above it.
        Text(
            text = "When the items are ready, they will be shown here. Please search menu on other category.",
            modifier = Modifier.padding(top = 8.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1
        )
    }
}

@Preview(widthDp = 1060, heightDp = 1200)
@Composable
fun EmptyDishViewPreview() {
    // Preview wraps in ZenmeTecTheme, while the view itself reads MaterialTheme typography, so
    // text styles depend on the enclosing theme.
    ZenmeTecTheme {
        EmptyDishPreviewContent()
    }
}

/**
 * A private helper, so the preview calls the view only with its default modifier.
 */
@Composable
private fun EmptyDishPreviewContent() {
    EmptyDishView()
}
