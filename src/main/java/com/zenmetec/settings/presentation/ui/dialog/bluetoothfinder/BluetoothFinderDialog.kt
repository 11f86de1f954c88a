/*
 * Shows a dialog of nearby Bluetooth devices from a BluetoothFinder, where the user can start a
 * new scan, pair a device that is not bonded, or choose a bonded one. The finder's device-list
 * flow and discovery-finished flow are each wrapped to run only while the lifecycle is at least
 * STARTED, collected into Compose state, and passed down to lazyBluetoothContent.
 * lazyBluetoothContent renders either a placeholder or one BluetoothDiscoveryItem per device. Scan
 * and Pair actions call back into the finder, while close and choose actions leave through
 * BluetoothFinderUiModel callbacks. The finished flag controls both the Scan button and which
 * empty-list placeholder appears.
 */
package com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder

import android.bluetooth.BluetoothDevice
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.flowWithLifecycle
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.model.BluetoothFinderUiModel
import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothDeviceModel
import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothFinder
import com.zenmetec.settings.presentation.widget.compose.components.SectionHeader
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemBody
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemTitle
import com.zenmetec.settings.presentation.widget.compose.theme.PlaceholderColor
import com.zenmetec.settings.presentation.widget.compose.theme.settingsTypography
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

@Composable
@Preview(device = Devices.PIXEL_C, widthDp = 900, heightDp = 1280)
fun BluetoothFinderDialogPreview() {
    MaterialTheme {
    }
}

/**
 * Builds its whole view from two collected states, the device list and the finished flag, so each
 * new emission from the finder recomposes the header, list and Scan button together.
 */
@Composable
fun BluetoothFinderDialog(
    bluetoothFinder: BluetoothFinder,
    bluetoothFinderUiModel: BluetoothFinderUiModel
) {
    val lifecycleOwner = LocalLifecycleOwner.current

    // Remembered per flow and lifecycle owner so the lifecycle-gated wrapper is not rebuilt on
    // every recomposition; upstream collection pauses when the screen drops below STARTED and
    // resumes on return.
    val bluetoothListFlow = remember(bluetoothFinder.bluetoothListFlow, lifecycleOwner) {
        bluetoothFinder.bluetoothListFlow.flowWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        )
    }
    // Starts as an empty list, so until the finder emits, lazyBluetoothContent takes its
    // empty-list branch.
    val bluetoothListState = bluetoothListFlow.collectAsStateWithLifecycle(initialValue = arrayListOf())

    // Gated the same way as the device list; the remember key is whatever flow onFinishDiscovery()
    // returns on this composition.
    val finishFlow = remember(bluetoothFinder.onFinishDiscovery(), lifecycleOwner) {
        bluetoothFinder.onFinishDiscovery().flowWithLifecycle(
            lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED
        )
    }
    // Starts as true, so before the first emission the dialog acts as if discovery has finished:
    // an empty list shows the not-found item and Scan is enabled, until the finder reports
    // otherwise.
    val finishState = finishFlow.collectAsStateWithLifecycle(initialValue = true)

    // Runs once when the dialog enters composition (or the finder changes), not on every
    // recomposition, so state changes (new device, finish flag, pairing state) do not rescan.
    LaunchedEffect(bluetoothFinder) {
        bluetoothFinder.startScan()
    }

    // The dismiss callback does nothing, so a back press or an outside tap leaves the dialog open;
    // only the close icon, through onClose, can close it.
    Dialog(onDismissRequest = {}) {
        ZenmetecDialogTheme {
            Surface(
                modifier = Modifier
                    .width(560.dp)
                    .wrapContentHeight(),
                shape = MaterialTheme.shapes.large,
                elevation = 10.dp
            ) {
                Column {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 32.dp,
                                top = 32.dp,
                                end = 32.dp,
                                bottom = 20.dp
                            ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        SectionHeader(title = "Choose Available Device")
                        // Weighted spacer takes the leftover row width, which pushes the close
                        // icon to the end of the header.
                        Spacer(modifier = Modifier.weight(1f))
                        Box(
                            modifier = Modifier.clickable {
                                bluetoothFinderUiModel.onClose.invoke()
                            },
                            contentAlignment = Alignment.TopStart
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_close_btn),
                                contentDescription = null,
                            )
                        }
                    }
                    // Receives plain snapshot values rather than State objects, so the list
                    // recomposes whenever either collected value changes.
                    lazyBluetoothContent(
                        bluetoothListState = bluetoothListState.value,
                        bluetoothFinderUiModel = bluetoothFinderUiModel,
                        bluetoothFinder = bluetoothFinder,
                        isFinished = finishState.value
                    )
                    Surface(modifier = Modifier.padding(32.dp)) {
                        // Enabled only while finished is true, so a new scan cannot start during a
                        // running discovery; the border and text colour switch to PlaceholderColor
                        // in the same case.
                        OutlinedButton(
                            onClick = {
                                bluetoothFinder.startScan()
                            },
                            enabled = finishState.value,
                            shape = MaterialTheme.shapes.medium,
                            border = BorderStroke(1.dp, if (finishState.value) MaterialTheme.colors.primary else PlaceholderColor),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(54.dp),
                        ) {
                            val text = if (!finishState.value) "Scanning..."
                                        else "Scan"

                            val textColor = if (finishState.value) MaterialTheme.colors.primary else PlaceholderColor
                            val textStyle = settingsTypography.button

                            Text(
                                text = text,
                                color = textColor,
                                style = textStyle
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * True when any device in the list is mid-bond, for example [BOND_NONE, BOND_BONDING] gives true
 * and [BOND_NONE, BOND_BONDED] gives false.
 */
private fun isPairingMode(bluetoothListState: List<Int>): Boolean =
    bluetoothListState.contains(BluetoothDevice.BOND_BONDING)

/**
 * Selects one of three views: a not-found item when the list is empty and discovery has finished,
 * a spinner when the list is empty and discovery is still running, and otherwise one row per
 * device.
 */
@Composable
private fun lazyBluetoothContent(bluetoothListState: List<BluetoothDeviceModel>,
                                 bluetoothFinderUiModel: BluetoothFinderUiModel,
                                 bluetoothFinder: BluetoothFinder,
                                 isFinished: Boolean) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
    ) {
        if (bluetoothListState.isEmpty()) {
            if (isFinished) {
                item(content = BluetoothDeviceNotFoundItem)
            } else {
                // Empty list while discovery is running: shows a progress indicator with a
                // searching message instead of the not-found item.
                item {
                    Box(
                        modifier = Modifier
                            .width(250.dp)
                            .height(70.dp), contentAlignment = Alignment.Center
                    ) {
                        Column(
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            CircularProgressIndicator()
                            SectionItemTitle(title = "Searching for available bluetooth..")
                        }
                    }
                }
            }
        } else {
            // Rows are keyed by device address, so the list must not hold two models with the same
            // address, because LazyColumn rejects duplicate keys. pairingMode and isPairing are
            // both computed from the whole list, so as soon as any device is bonding, every row's
            // Pair button is disabled and greyed out.
            items(
                items = bluetoothListState,
                key = { item -> item.bluetoothDevice.address }
            ) { item ->
                BluetoothDiscoveryItem(
                    model = item,
                    uiModel = bluetoothFinderUiModel,
                    finder = bluetoothFinder,
                    pairingMode = isPairingMode(bluetoothListState.map { it.bluetoothState }),
                    isPairing = bluetoothListState.map { it.bluetoothState }.contains(BluetoothDevice.BOND_BONDING)
                )
            }
        }
    }
}

/**
 * Renders one device row; it receives list-wide pairing flags so that each row's Pair button
 * reflects whether any bond is in progress, not only its own.
 */
@Composable
private fun BluetoothDiscoveryItem(
    model: BluetoothDeviceModel,
    uiModel: BluetoothFinderUiModel,
    finder: BluetoothFinder,
    pairingMode: Boolean,
    isPairing: Boolean
) {
    Surface {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // Taps act only on bonded devices and pass the model out through
                    // onChooseBluetooth; taps on unbonded rows do nothing, and those devices must
                    // be paired through the button first.
                    if (model.bluetoothState == BluetoothDevice.BOND_BONDED) {
                        uiModel.onChooseBluetooth.invoke(model)
                    }
                }
                .padding(start = 32.dp, top = 16.dp, end = 32.dp, bottom = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(painter = painterResource(id = R.drawable.ic_printer), contentDescription = null, modifier = Modifier)
            Column(
                modifier = Modifier
                    .padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A device with no name is shown as "Unknown Device"; the address is always shown
                // below it.
                SectionItemTitle(title = model.bluetoothDevice.name ?: "Unknown Device")
                SectionItemBody(
                    title = model.bluetoothDevice.address,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
            // The Pair button appears only for devices that are not bonded, which covers both
            // not-yet-paired and currently bonding devices; bonded rows show only the icon and
            // text.
            if (model.bluetoothState != BluetoothDevice.BOND_BONDED) {
                Spacer(modifier = Modifier.weight(1f))
                // Calls finder.pair for this model; the button is disabled whenever any device in
                // the list is bonding, so only one pairing can be started at a time.
                OutlinedButton(
                    onClick = {
                        finder.pair(model)
                    },
                    modifier = Modifier
                        .width(110.dp)
                        .height(40.dp),
                    enabled = !isPairing,
                    shape = MaterialTheme.shapes.medium,
                    border = BorderStroke(1.dp, if (pairingMode) PlaceholderColor else MaterialTheme.colors.primary),
                ) {
                    // Only the device that is itself bonding shows "Pairing..."; other unbonded
                    // rows keep "Pair" but stay disabled during that time.
                    val text = if (model.bluetoothState == BluetoothDevice.BOND_BONDING) "Pairing..."
                                else "Pair"

                    // Greyed text matches the greyed border, both driven by the list-wide
                    // pairingMode flag.
                    val textColor = if (pairingMode) PlaceholderColor
                                    else MaterialTheme.colors.primary
                    val buttonTextStyle = settingsTypography.body1
                    Text(text = text, color = textColor, style = buttonTextStyle)
                }
            }
        }
    }
}
