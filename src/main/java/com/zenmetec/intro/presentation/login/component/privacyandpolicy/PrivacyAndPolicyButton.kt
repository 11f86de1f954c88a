/*
 * Draws the login screen's privacy notice as a horizontally centered column: one plain sentence,
 * then a row that continues it with a bold link phrase and a closing phrase. Only the link phrase
 * reacts to taps, and each tap calls onClick. Both text styles use 12sp and differ in color, font
 * family and weight.
 */
package com.zenmetec.intro.presentation.login.component.privacyandpolicy

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.zenmetec.intro.presentation.login.component.fontFamily
import com.zenmetec.intro.presentation.login.component.fontFamilySmall
import com.zenmetec.theme.ZenmetecTheme

/**
 * Renders the notice on a tablet-sized preview device, where the no-op onClick means tapping the
 * link does nothing.
 */
@Composable
@Preview(device = "id:Nexus 9")
private fun Preview() {
    PrivacyAndPolicyButton(
        modifier = Modifier,
        onClick = {}
    )
}

@Composable
fun PrivacyAndPolicyButton(
    modifier: Modifier,
    onClick: () -> Unit,
) {
    val textStyle = TextStyle(
        color = ZenmetecTheme.colorScheme.neutral600,
        fontSize = 12.sp,
        fontFamily = fontFamilySmall,
    )

    // Uses the same 12sp size as textStyle, so the link phrase matches the surrounding words in
    // size.
    val linkTextStyle = TextStyle(
        color = ZenmetecTheme.semanticScheme.textLink,
        fontSize = 12.sp,
        fontFamily = fontFamily,
        fontWeight = FontWeight.W700
    )

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Your information is safe with us. We use it as per our ",
            style = textStyle,
        )
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The trailing space in this text separates the link from the next phrase in the row.
            Text(
                text = "Privacy Policy ",
                modifier = Modifier
                    .clickable { onClick.invoke() },
                style = linkTextStyle,
            )

            Text(
                text = "when you log in with your phone number.",
                style = textStyle,
            )
        }
    }
}
