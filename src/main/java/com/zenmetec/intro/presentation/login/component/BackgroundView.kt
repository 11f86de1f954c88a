/*
 * Shows one decorative vector image, pinned to the top-start corner of the area the caller's
 * modifier defines and tinted with the theme's customization background color.
 */
package com.zenmetec.intro.presentation.login.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenmetec.intro.presentation.vector.inputPhoneBackground
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun BackgroundView(modifier: Modifier) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tint goes into inputPhoneBackground rather than to Image, so Image draws the
        // returned vector unchanged.
        Image(
            imageVector = inputPhoneBackground(tint = ZenmetecTheme.semanticScheme.backgroundCustomization),
            contentDescription = "Background"
        )
    }
}
