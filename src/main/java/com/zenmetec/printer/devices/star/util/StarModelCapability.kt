/*
 * Maps a Star model index to its StarIO command emulation and port settings. Any model other than
 * BSC10 gets StarLine and empty port settings.
 */
package com.zenmetec.printer.devices.star.util

import com.starmicronics.starioextension.StarIoExt

/**
 * Command emulation and port settings per Star model index; BSC10 (13) speaks ESC/POS.
 */
object StarModelCapability {
    /**
     * Also the model index that StarPrinterSettingManager falls back to when none is stored.
     */
    const val BSC10 = 13

    fun getEmulation(model: Int): StarIoExt.Emulation = when (model) {
        BSC10 -> StarIoExt.Emulation.EscPos
        else -> StarIoExt.Emulation.StarLine
    }

    fun getPortSettings(model: Int): String = when (model) {
        // Port settings string used for the ESC/POS model.
        BSC10 -> "escpos"
        else -> ""
    }
}
