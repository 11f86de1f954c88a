/*
 * Draws the dine-in choice as a tappable rounded card, with an image from the given icon source
 * above a fixed "Dine In" title, styled from ZenmetecTheme. A Coil ImageRequest built from icon is
 * passed to ZenmeTecImageView, with a bundled drawable as the fallback when loading fails. Tapping
 * anywhere on the card calls onClick.
 */
package com.zenmetec.intro.presentation.diningoption.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.intro.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun ButtonDineIn(
    modifier: Modifier = Modifier,
    icon: String,
    onClick: () -> Unit
) {
    // clickable is chained onto the caller's modifier, so any size or padding passed in also
    // shapes the tap area.
    Card(
        modifier = modifier.clickable { onClick() },
        shape = RoundedCornerShape(16.dp),
        backgroundColor = ZenmetecTheme.semanticScheme.backgroundSecondary,
        elevation = 2.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rebuilt on each recomposition; error() makes Coil show the bundled dine-in drawable
            // when loading icon fails.
            val imageRequest = ImageRequest.Builder(LocalContext.current)
                .data(icon)
                .error(R.drawable.ic_dine_in_new)
                .build()

            // Crop fills the 180 dp square, trimming the image's edges when its aspect ratio
            // differs.
            ZenmeTecImageView(
                modifier = Modifier.size(180.dp),
                model = imageRequest,
                alignment = Alignment.Center,
                scale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(48.dp))

            // The title is a literal rather than a string resource, so it is not localized.
            Text(
                text = "Dine In",
                color = ZenmetecTheme.semanticScheme.textTitle,
                style = ZenmetecTheme.typography.h2
            )
        }
    }
}

/**
 * Renders the card in the IDE with a no-op click handler.
 */
@Preview
@Composable
private fun ButtonDineInPreview() {
    ButtonDineIn(
        icon = "",
        onClick = { }
    )
}
