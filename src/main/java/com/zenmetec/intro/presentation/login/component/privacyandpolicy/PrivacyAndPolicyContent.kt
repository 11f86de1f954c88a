/*
 * Shows a fixed privacy text, a title over one paragraph, styled with the theme's title and body
 * colors.
 */
package com.zenmetec.intro.presentation.login.component.privacyandpolicy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.theme.ZenmetecTheme

/**
 * The privacy policy shown in the dialog opened from the phone login screen.
 */
@Composable
fun PrivacyAndPolicyContent(modifier: Modifier = Modifier) {
    // Padding sits outside verticalScroll, so the 24 dp border stays put while the text scrolls
    // inside it. Remembering the scroll state keeps the position across recompositions, and
    // spacedBy puts 16 dp between the title and the paragraph.
    Column(
        modifier = modifier
            .padding(24.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "Privacy Policy",
            color = ZenmetecTheme.semanticScheme.textTitle,
            style = ZenmetecTheme.typography.h5.bold
        )
        // Both strings are literals, so changing the policy wording means editing this code.
        Text(
            text = "Your phone number is used only to find your membership and order history at this store. " +
                "It is not shared with third parties. You can order as a guest without entering it.",
            color = ZenmetecTheme.semanticScheme.textBody,
            style = ZenmetecTheme.typography.body.regular
        )
    }
}
