/*
 * Draws a back control as a rounded, outlined, slightly raised card that wraps a button showing a
 * left-arrow icon, and reports each tap to the caller through onButtonBackClick. The card supplies
 * the shape, border and elevation, while the inner button handles the click and the padding. Both
 * use the same low-priority background color, so they read as one surface.
 */
package com.zenmetec.intro.presentation.login.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenmetec.intro.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun BackButton(modifier: Modifier,onButtonBackClick: () -> Unit) {
    // The card's 16 dp rounded shape clips the inner button, so the button's own default corners
    // do not show at the outline.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        backgroundColor = ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault,
        border = BorderStroke(
            1.dp, ZenmetecTheme.semanticScheme.buttonLowPriorityOutline
        ),
        elevation = 2.dp
    ) {
        // The padding of 24 dp on each side and 20 dp above and below around the 32 dp icon gives
        // a content area of about 80 dp wide by 72 dp high.
        Button(
            onClick = { onButtonBackClick() },
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault,
            ),
            contentPadding = PaddingValues(
                horizontal = 24.dp,
                vertical = 20.dp
            )
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = "Back",
                modifier = Modifier.size(32.dp),
                tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
            )
        }
    }
}
