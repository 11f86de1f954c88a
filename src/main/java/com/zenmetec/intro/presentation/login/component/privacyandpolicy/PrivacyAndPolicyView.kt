/*
 * Shows PrivacyAndPolicyContent in a DialogContainer that stays hidden unless visible is true and
 * calls onDismiss when dismissed.
 */
package com.zenmetec.intro.presentation.login.component.privacyandpolicy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PrivacyAndPolicyView(
    modifier: Modifier = Modifier,
    visible: Boolean = false,
    onDismiss: () -> Unit
) {
    DialogContainer(
        modifier = modifier,
        isVisible = visible,
        onDismiss = { onDismiss() },
        content = { PrivacyAndPolicyContent() }
    )
}
