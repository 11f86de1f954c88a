/*
 * Holds three composable lambdas as mutable properties of a singleton object. The first two draw
 * button labels in a RowScope through SectionItemBody with the settings button typography. The
 * third draws CloudSyncValidationDialog centred on a full-size themed background.
 */
package com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.model.CloudSyncValidationUiModel
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemBody
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography

object ComposableSingletonsCloudSyncValidationDialog {
    /**
     * The receiver is RowScope, so this can only be invoked where a Row supplies that scope. The
     * "Cancel" text is a fixed literal, not a string resource, so it is not localised.
     */
    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        SectionItemBody(
            title = "Cancel",
            style = settingsTypography.button,
            color = MaterialTheme.colors.primary,
        )
    }

    /**
     * Color.White is fixed rather than taken from MaterialTheme, so this label keeps the same
     * colour under every theme.
     */
    internal var `lambda-2`: @Composable RowScope.() -> Unit = {
        SectionItemBody(
            title = "Save & Continue",
            style = settingsTypography.button,
            color = Color.White,
        )
    }

    /**
     * The modifiers run in order. fillMaxSize takes all the space, then background paints it, then
     * padding insets the content by 20dp. Because background comes before padding, the 20dp margin
     * is painted as well.
     */
    internal var `lambda-3`: @Composable () -> Unit = {
        var openDialog by remember {
            mutableStateOf(false)
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colors.background)
                .padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Cloud sync is passed as enabled and both callbacks do nothing, so Cancel or Save
            // have no effect here.
            CloudSyncValidationDialog(
                isCloudSyncEnabled = true,
                cloudSyncValidationUiModel = CloudSyncValidationUiModel(
                    {},
                    {},
                )
            )
        }
    }
}
