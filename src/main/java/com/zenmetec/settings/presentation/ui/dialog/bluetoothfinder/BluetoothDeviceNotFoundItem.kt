/*
 * A lazy-list item that centres one fixed message in a column. fillParentMaxSize is only available
 * on the LazyItemScope receiver, so this item can only be placed inside a lazy list.
 */
package com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.zenmetec.settings.presentation.widget.compose.components.SectionItemTitle

/**
 * Item content for an empty device list. fillParentMaxSize makes this single item take the whole
 * list viewport, so the message sits centred in the dialog rather than at the top.
 */
internal val BluetoothDeviceNotFoundItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillParentMaxSize()
    ) {
        // The title is a literal string rather than a resource, so it stays the same in every
        // locale.
        SectionItemTitle(
            title = "Device not found",
        )
    }
}
