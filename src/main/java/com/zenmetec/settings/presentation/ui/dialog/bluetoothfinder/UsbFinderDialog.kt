/*
 * Shows a dialog that cannot be dismissed from outside and lists attached USB devices, then
 * reports the chosen device's name through the UI model. The list comes from the GetUsbDevices
 * flow, limited to the STARTED lifecycle state and collected into Compose state, and
 * getUsbDevices() is also called on every composition. Tapping a row selects the device at once if
 * permission is already held, or asks for permission. In that case the listener registered on
 * RequestUsbPermission selects the device on success or shows a toast otherwise. The close icon
 * calls onClose.
 */
package com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder

import android.hardware.usb.UsbDevice
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.zenmetec.settings.domain.usecases.GetUsbDevices
import com.zenmetec.settings.domain.usecases.RequestUsbPermission
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.ui.dialog.usbfinder.model.UsbFinderUiModel
import com.zenmetec.settings.presentation.widget.compose.components.SectionHeader
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemTitle
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * The preview only sets up an empty MaterialTheme, so it renders none of the dialog.
 */
@Preview(device = "id:pixel_c", heightDp = 1280, widthDp = 900)
@Composable
fun UsbFinderDialogDialogPreview() {
    MaterialTheme {
    }
}

/**
 * Main USB Finder Dialog Composable.
 *
 * Displays a dialog for selecting available USB devices with proper lifecycle management
 * and permission handling.
 *
 * @param getUsbDevices Use case for retrieving USB devices and flows
 * @param requestUsbPermission Use case for handling USB permission requests
 * @param usbFinderUiModel UI model containing close and selection callbacks
 */
@Composable
fun UsbFinderDialog(
    getUsbDevices: GetUsbDevices,
    requestUsbPermission: RequestUsbPermission,
    usbFinderUiModel: UsbFinderUiModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Keyed on both the source flow and the lifecycle owner, so the lifecycle-bound wrapper is
    // rebuilt only when either changes. Without remember, each recomposition would create a new
    // flow and restart collection.
    val flow = remember(getUsbDevices.usbListFlow,lifecycleOwner) {
        getUsbDevices.usbListFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
    }
    // Starts as an empty list, so the first frame shows "No device found" until the flow emits.
    val usbListState = flow.collectAsStateWithLifecycle(initialValue = mutableListOf())
    // Called directly in the composable body, so it runs on every recomposition and not only once
    // when the dialog opens.
    getUsbDevices.getUsbDevices()

    val context = LocalContext.current
    // The listener is set again on each recomposition and captures the current context and UI
    // model. The else branch covers both a refused request and a success reported with a null
    // device.
    requestUsbPermission.setRequestPermissionListener { isSuccess, usbDevice->
        if (isSuccess && usbDevice != null) {
            usbFinderUiModel.onChooseUsbAddress(usbDevice.deviceName)
        } else {
            Toast.makeText(context, "USB permission is not granted", Toast.LENGTH_SHORT).show()
        }
    }

    Dialog(
        // No-op: tapping outside or pressing back does not dismiss the dialog.
        onDismissRequest = {  }
    ) {
        ZenmetecDialogTheme {
            Surface(
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp,
                modifier = Modifier
                    .width(560.dp)
                    .wrapContentHeight()
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 32.dp, end = 32.dp, top = 32.dp, bottom = 20.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SectionHeader(title = "Choose Available USB Device")
                        // The weighted spacer takes all free width, which pushes the close icon to
                        // the far end of the header row.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier.clickable {
                                usbFinderUiModel.onClose()
                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_close_btn),
                                contentDescription = null
                            )
                        }
                    }

                    // Reading usbListState.value here makes each new emission from the flow
                    // recompose the list.
                    lazyUsbContent(
                        usbDevices = usbListState.value,
                        requestUsbPermission = requestUsbPermission,
                        usbFinderUiModel = usbFinderUiModel
                    )
                }
            }
        }
    }
}


@Composable
private fun lazyUsbContent(
    usbDevices: List<UsbDevice>,
    requestUsbPermission: RequestUsbPermission,
    usbFinderUiModel: UsbFinderUiModel
) {
    // The fixed 350dp height keeps the dialog the same size whatever the device count. Rows beyond
    // that height scroll.
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
    ) {
        when {
            usbDevices.isEmpty() -> {
                // Show "no device found" message
                item {
                    Text(
                        text = "No device found",
                        modifier = Modifier.padding(8.dp),
                        style = MaterialTheme.typography.body2,
                        fontStyle = FontStyle.Italic
                    )
                }
            }

            else -> {
                // Keys rows by deviceId so they keep their identity when devices are attached or
                // removed. LazyColumn rejects duplicate keys, so two entries with the same
                // deviceId would fail here.
                items(
                    count = usbDevices.size,
                    key = { index -> usbDevices[index].deviceId.toString() }
                ) { index ->
                    UsbDiscoveryItem(
                        usbDevice = usbDevices[index],
                        requestUsbPermission = requestUsbPermission,
                        usbFinderUiModel = usbFinderUiModel
                    )
                }
            }
        }
    }
}

@Composable
private fun UsbDiscoveryItem(
    usbDevice: UsbDevice,
    requestUsbPermission: RequestUsbPermission,
    usbFinderUiModel: UsbFinderUiModel
) {
    Surface() {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // If permission is already held, the device is selected at once. Otherwise only a
                // request is made, and selection happens later in the listener set in
                // UsbFinderDialog. Both paths pass deviceName.
                if (requestUsbPermission.isRequestUsbPermitted(usbDevice)) {
                    usbFinderUiModel.onChooseUsbAddress(usbDevice.deviceName)
                } else {
                    requestUsbPermission.requestPermission(usbDevice)
                }
            }
            .padding(start = 32.dp, end = 32.dp, top = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_settings_usb),
                contentDescription = null
            )
            Column(
                modifier = Modifier.padding(start = 16.dp)
            ) {
                // The displayed title is the same deviceName string that onChooseUsbAddress
                // receives when this row is selected.
                SectionItemTitle(title = usbDevice.deviceName)
            }
        }
    }
}
