/*
 * A lazy-list item for the USB finder that centres a single fixed message. Its LazyItemScope
 * receiver, needed for fillParentMaxSize, ties it to use inside a lazy list.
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
 * Item content for an empty USB device list. fillParentMaxSize makes this single item fill the
 * list viewport so the message is centred.
 */
internal val UsbDeviceNotFoundItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillParentMaxSize()
    ) {
        // The text is a literal string, not a resource, so every locale shows it unchanged.
        SectionItemTitle(
            title = "Device not found",
        )
    }
}
