/*
 * Two small Compose chips for a customization detail screen: a passive tag showing a flag icon and
 * a one-line label on a translucent rounded background, and a tappable icon-plus-label button that
 * passes taps to its caller. Each applies the caller's modifier to its outer Box, and each has a
 * parameterless preview.
 */
package com.zenmetec.detail.presentation.view.customization.option

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.compose.theme.neutral700
import com.zenmetec.commonui.compose.theme.neutral750
import com.zenmetec.detail.presentation.R
import com.zenmetec.theme.ZenmetecTheme

/**
 * Purely visual, with no click handling or state, so the caller controls placement and size
 * through modifier.
 */
@Composable
fun CustomizableTagView(
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .background(
                color = neutral750.copy(alpha = 0.1f),
                shape = RoundedCornerShape(12.dp)
            ),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_customizable_flag),
                contentDescription = "Customizable"
            )
            // One line with Ellipsis keeps the chip a single row high when its width is
            // constrained; fontSize 12.sp overrides the size in body1 while the other attributes
            // of that style still apply.
            Text(
                text = "Customizable",
                color = neutral700,
                fontSize = 12.sp,
                modifier = Modifier.padding(start = 4.dp),
                textAlign = TextAlign.Left,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.body1
            )
        }
    }
}

@Composable
@Preview
private fun CustomizableTagViewPreview() {
    CustomizableTagView()
}

/**
 * No background is drawn here, so only the icon and text carry the selected-item color.
 */
@Composable
fun EditCustomizatioView(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .clickable {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_edit_cart),
                contentDescription = "Edit",
                colorFilter = ColorFilter.tint(ZenmetecTheme.semanticScheme.customizationItemTextSelected)
            )
            Text(
                text = "Edit",
                color = ZenmetecTheme.semanticScheme.customizationItemTextSelected,
                modifier = Modifier.padding(start = 4.dp),
                style = ZenmetecTheme.typography.body.semibold
            )
        }
    }
}

@Composable
@Preview
private fun EditCustomizatioViewPreview() {
    // A no-op lambda fills the required onClick parameter for the preview.
    EditCustomizatioView(onClick = {})
}
