/*
 * Holds two composable lambdas as mutable properties of an object. One draws a Cancel label
 * through SectionItemBody, with the text looked up from string resources. The other centres
 * EnableCloudSyncDialog on a padded, full-size, theme-coloured Box.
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemBody
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography

object ComposableSingletonsEnableCloudSyncDialog {
    /**
     * The title is resolved with getString on LocalContext.current, so it follows the app's string
     * resources and locale. The lambda needs a composition that provides a Context.
     */
    internal var `lambda-1`: @Composable RowScope.() -> Unit = {
        val context = LocalContext.current
        SectionItemBody(
            title = context.getString(R.string.cancel),
            style = settingsTypography.button,
            color = MaterialTheme.colors.primary,
        )
    }

    /**
     * Background is applied before the 20dp padding, so the inset margin is painted in the theme
     * background colour. Alignment.Center centres the dialog within the remaining area.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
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
            // onContinue is a no-op, so clicking changes nothing in this layout.
            EnableCloudSyncDialog(
                onContinue = {}
            )
        }
    }
}
