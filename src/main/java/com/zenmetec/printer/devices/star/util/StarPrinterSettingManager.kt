/*
 * Saves and restores Star printer settings in private shared preferences. Every field is stored
 * under a key that starts with the printer index, such as "0_portName", so several printers can be
 * kept side by side. A stored port name marks an index as present.
 */
package com.zenmetec.printer.devices.star.util

import android.content.Context

/**
 * Keeps the found Star printers in shared preferences, one entry per index.
 */
class StarPrinterSettingManager(context: Context) {
    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    fun storePrinterSettings(index: Int, settings: StarPrinterSettings) {
        // apply writes in the background, and a later get returns the new values from memory at
        // once.
        prefs.edit()
            .putInt("${index}_modelIndex", settings.modelIndex)
            .putString("${index}_portName", settings.portName)
            .putString("${index}_portSettings", settings.portSettings)
            .putString("${index}_macAddress", settings.macAddress)
            .putString("${index}_modelName", settings.modelName)
            .putBoolean("${index}_cashDrawerOpenActiveHigh", settings.cashDrawerOpenActiveHigh)
            .putInt("${index}_paperSize", settings.paperSize)
            .apply()
    }

    /**
     * Null when nothing is stored under index.
     */
    fun getPrinterSettings(index: Int): StarPrinterSettings? {
        // The port name alone decides whether an entry exists. The other fields fall back to
        // defaults when missing: the model to BSC10, the strings to empty, the cash drawer flag to
        // false and the paper size to 0.
        val portName = prefs.getString("${index}_portName", null) ?: return null
        return StarPrinterSettings(
            prefs.getInt("${index}_modelIndex", StarModelCapability.BSC10),
            portName,
            prefs.getString("${index}_portSettings", "") ?: "",
            prefs.getString("${index}_macAddress", "") ?: "",
            prefs.getString("${index}_modelName", "") ?: "",
            prefs.getBoolean("${index}_cashDrawerOpenActiveHigh", false),
            prefs.getInt("${index}_paperSize", 0)
        )
    }

    companion object {
        private const val PREF_NAME = "star_printer_settings"
    }
}
