package com.zenmetec.settings.domain.usecases

import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.runBlocking

class GetUsbDevices @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Replay of one keeps the latest device list, so a collector that subscribes after a scan
     * still receives it.
     */
    val usbListFlow = MutableSharedFlow<List<UsbDevice>>(replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST)

    // Emits the list of currently attached USB devices, or an empty list if none can be read.
    fun getUsbDevices() {
        val usbManager: UsbManager? = ContextCompat.getSystemService(context,
            UsbManager::class.java)

        // Blocks the calling thread until the emit returns; the oldest list is dropped when the
        // slot is full, so the emit always completes straight into the replay slot.
        runBlocking {
            usbListFlow.emit(usbManager?.deviceList?.values.let {
                ArrayList(it ?: arrayListOf())
            })
        }
    }


}
