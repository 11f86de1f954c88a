/*
 * Shows a fixed-width modal that asks the user to confirm the cloud sync setting before going on.
 * The switch's position is kept in local state, starting from the caller's current value, and
 * nothing is reported while the user flips it. Cancel calls onCancel on the UI model and drops the
 * choice. Continue calls onContinue with the switch's position. The preview renders the dialog
 * with do-nothing callbacks.
 */
package com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.ui.dialog.cloudsyncvalidation.model.CloudSyncValidationUiModel
import com.zenmetec.settings.presentation.widget.compose.components.CustomSwitch
import com.zenmetec.settings.presentation.widget.compose.components.SectionHeader
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemBody
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * This is a getter, so settingsTypography.button is read again each time it is used. Both buttons
 * share this style.
 */
private val confirmTextStyle: TextStyle
    get() = settingsTypography.button

@Composable
fun CloudSyncValidationDialog(
    isCloudSyncEnabled: Boolean,
    cloudSyncValidationUiModel: CloudSyncValidationUiModel
) {
    // Dismissal is ignored; the dialog closes only through its buttons.
    Dialog(
        onDismissRequest = {
        }) {
        // remember seeds the toggle only on first composition. For example, the dialog opens with
        // true and the user switches it to false. If the parent then recomposes still passing
        // true, the switch stays false, because the parameter is not read again while this content
        // stays composed.
        var toggleValue by remember {
            mutableStateOf(isCloudSyncEnabled)
        }
        ZenmetecDialogTheme {
            Surface(
                modifier = Modifier
                    .width(560.dp)
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                // The 24dp padding leaves 512dp of the 560dp surface for the content below.
                Column(
                    modifier = Modifier
                        .padding(24.dp),
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The header and the row label below use the same string resource, so the
                        // title text appears twice.
                        SectionHeader(title = LocalContext.current.getString(R.string.device_settings_cloud_sync))
                        SectionItemBody(
                            title = LocalContext.current.getString(R.string.device_settings_cloud_sync_desc),
                            modifier = Modifier.padding(top = 12.dp),
                            style = settingsTypography.subtitle1,
                            align = TextAlign.Center
                        )

                    }

                    Row(
                        modifier = Modifier.padding(top = 32.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SectionItemBody(
                            title = LocalContext.current.getString(R.string.device_settings_cloud_sync),
                            style = settingsTypography.subtitle1
                        )
                        // The weighted spacer takes all free width in the row, which pushes the
                        // switch to the right edge.
                        Spacer(modifier = Modifier.weight(1f))
                        // The callback only updates local state. The model hears the new value
                        // only when Continue is pressed.
                        CustomSwitch(checked = toggleValue) {
                            toggleValue = it
                        }
                    }
                    // This 32dp gap matches the top padding of the switch row above, separating
                    // the buttons from it.
                    Spacer(modifier = Modifier.height(32.dp))
                    // Each button has weight 1f, so they split the row equally. From 512dp minus
                    // the 16dp gap, each gets 248dp.
                    Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
                        // Cancel does not pass the toggle state, so any change the user made is
                        // dropped here.
                        OutlinedButton(
                            onClick = { cloudSyncValidationUiModel.onCancel() },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(54.dp)
                                .weight(1f),
                            shape = MaterialTheme.shapes.medium,
                            border = BorderStroke(1.dp, MaterialTheme.colors.primary)
                        ) {
                            Text(
                                LocalContext.current.getString(R.string.general_settings_access_mcp_option_dialog_cancel),
                                style = confirmTextStyle
                            )
                        }
                        // onContinue receives the switch's current position, not the original
                        // parameter. For example, if the dialog opened with false and the user
                        // turned the switch on, this calls onContinue(true).
                        Button(
                            onClick = { cloudSyncValidationUiModel.onContinue(toggleValue) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(54.dp)
                                .weight(1f),
                            shape = MaterialTheme.shapes.medium
                        ) {
                            Text(
                                LocalContext.current.getString(R.string.general_settings_three_button_dialog_continue),
                                style = confirmTextStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview size is set so the 560dp-wide dialog fits inside the 900dp-wide preview frame.
 */
@Preview(device = Devices.PIXEL_C, heightDp = 1280, widthDp = 900)
@Composable
fun CloudSyncValidationDialogPreview() {
    MaterialTheme {
        // The model is built from two empty lambdas, the second taking one ignored argument, so
        // button presses do nothing in the preview.
        CloudSyncValidationDialog(
            isCloudSyncEnabled = false,
            cloudSyncValidationUiModel = CloudSyncValidationUiModel({}, { _ -> })
        )
    }

}
