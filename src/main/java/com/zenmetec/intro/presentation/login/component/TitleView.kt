/*
 * Shows a centered title in a column with a 12dp gap below it. It reads its color and h1
 * typography from the theme, not from the login styles.
 */
package com.zenmetec.intro.presentation.login.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

@Composable
@Preview
private fun Preview(){
    // The newline splits the preview title into two centered lines.
    TitleView(modifier = Modifier, title = "Where will you be\neating today?")
}

@Composable
fun TitleView(modifier: Modifier, title: String = "") {
    // The caller's modifier is also reused on the Text and the Spacer. Any size or padding it
    // carries therefore applies at all three levels.
    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title,
            modifier = modifier,
            color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDefault,
            textAlign = TextAlign.Center, style = ZenmetecTheme.typography.h1)

        // The gap is still drawn when the title is the empty default.
        Spacer(
            modifier = modifier.height(12.dp)
        )
    }
}
