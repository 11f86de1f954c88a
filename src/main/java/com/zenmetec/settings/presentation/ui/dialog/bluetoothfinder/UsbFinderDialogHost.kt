/*
 * Fills the available space with the theme background, insets it by 20 dp and centres a
 * UsbFinderDialog inside. The dialog receives a GetUsbDevices and a RequestUsbPermission use case,
 * both built from the Android Context read through LocalContext. It also receives a
 * UsbFinderUiModel made of two lambdas that do nothing.
 */
package com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.zenmetec.settings.domain.usecases.GetUsbDevices
import com.zenmetec.settings.domain.usecases.RequestUsbPermission
import com.zenmetec.settings.presentation.ui.dialog.usbfinder.model.UsbFinderUiModel

/**
 * A composable lambda value, so LocalContext can only be read while it runs inside a composition.
 */
internal val UsbFinderDialogHost: @Composable () -> Unit = {
    val isShowDialog = remember { mutableStateOf(false) }
    // A surface container using the 'background' color from the theme
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // None of the arguments is remembered, so both use cases and the model are rebuilt on each
        // recomposition. The two reads of LocalContext.current return the same Context within one
        // composition.
        UsbFinderDialog(
            GetUsbDevices(LocalContext.current),
            RequestUsbPermission(LocalContext.current),
            UsbFinderUiModel(
                { },
                { }
            ),
        )
    }
}
