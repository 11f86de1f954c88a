/*
 * Fills the available space with the theme's background colour, insets it by 20 dp and centres a
 * BluetoothFinderDialog inside. The dialog gets a new BluetoothFinder and a BluetoothFinderUiModel
 * built from two lambdas that do nothing.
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
import androidx.compose.ui.unit.dp
import com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder.model.BluetoothFinderUiModel
import com.zenmetec.settings.presentation.util.bluetoothfinder.BluetoothFinder

/**
 * Held as a composable lambda value rather than a function, so callers invoke it as
 * BluetoothFinderDialogHost().
 */
internal val BluetoothFinderDialogHost: @Composable () -> Unit = {
    val isShowDialog = remember { mutableStateOf(false) }
    // A surface container using the 'background' color from the theme
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Neither argument is wrapped in remember, so a new BluetoothFinder and UI model are built
        // on every recomposition.
        BluetoothFinderDialog(
            BluetoothFinder(),
            BluetoothFinderUiModel(
                { },
                { }
            ),
        )
    }
}
