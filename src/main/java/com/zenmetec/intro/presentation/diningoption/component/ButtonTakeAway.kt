/*
 * Renders a rounded, slightly raised card with an image above a fixed "Take Away" title, and any
 * tap on the card calls onClick. The image is loaded from the icon string by Coil, and a bundled
 * drawable is shown instead if that load fails.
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
fun ButtonTakeAway(
    modifier: Modifier = Modifier,
    icon: String,
    onClick: () -> Unit
) {
    // The clickable is added to the caller's modifier rather than replacing it, so any size or
    // placement the caller sets still applies and the whole card is the tap target.
    Card(
        modifier = modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        backgroundColor = ZenmetecTheme.semanticScheme.backgroundSecondary,
        elevation = 2.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The image is held to a 180dp square and cropped to fill it, so the card keeps the
            // same layout whatever the source image's proportions.
            ZenmeTecImageView(
                modifier = Modifier.size(180.dp),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(icon)
                    .error(R.drawable.ic_take_away)
                    .build(),
                alignment = Alignment.Center,
                scale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.height(48.dp))
            Text(
                text = "Take Away",
                color = ZenmetecTheme.semanticScheme.textTitle,
                style = ZenmetecTheme.typography.h2
            )
        }
    }
}

/**
 * Design-time preview only, and its click handler does nothing.
 */
@Preview
@Composable
private fun ButtonTakeAwayPreview() {
    ButtonTakeAway(icon = "", onClick = {})
}
