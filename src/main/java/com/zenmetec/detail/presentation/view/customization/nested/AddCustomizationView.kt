/*
 * Shows a full-width card with a back-arrow cancel button and a "Confirm Selection" button side by
 * side, passing taps to the caller's callbacks. Only the confirm button reads `enabled`, so cancel
 * stays clickable while confirm is disabled.
 */
package com.zenmetec.detail.presentation.view.customization.nested

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.theme.ZenmetecTheme

/**
 * Both callbacks default to no-ops, so the view renders and responds to taps even when the caller
 * wires nothing up.
 */
@Composable
fun AddCustomizationView(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCancelClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {}
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The caller's modifier is applied again here and on each button, so any padding or size
        // it carries repeats at every level.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(PaddingValues(mainPadding)),
            horizontalArrangement = Arrangement.spacedBy(space = 24.dp)
        ) {
            // The 10 and 90 weights split the row width left after the 24dp gap in a 1:9 ratio,
            // giving cancel about a tenth. Only this button sets a 70dp minimum height.
            OutlinedButton(
                modifier = modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 70.dp)
                    .weight(10f), shape = RoundedCornerShape(size = 16.dp),
                contentPadding = PaddingValues(20.dp),
                onClick = onCancelClick
            ) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "",
                    tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
                )
            }

            // When `enabled` is false, the button ignores taps and shows the theme's disabled
            // primary background.
            Button(
                modifier = modifier
                    .fillMaxWidth()
                    .weight(90f),
                shape = RoundedCornerShape(size = 12.dp),
                contentPadding = PaddingValues(20.dp),
                onClick = onConfirmClick,
                enabled = enabled,
                colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
                    disabledBackgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDisabled
                )
            ) {
                Text(
                    "Confirm Selection",
                    color = ZenmetecTheme.colorScheme.bwWhite,
                    style = ZenmetecTheme.typography.h5.bold
                )
            }
        }
    }
}
