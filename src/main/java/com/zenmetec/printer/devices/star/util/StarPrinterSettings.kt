package com.zenmetec.printer.devices.star.util

/**
 * A Star printer found on a port: the model index of [StarModelCapability], where to open it and
 * its paper width in dots.
 */
data class StarPrinterSettings(
    val modelIndex: Int,
    val portName: String,
    val portSettings: String,
    val macAddress: String,
    val modelName: String,
    val cashDrawerOpenActiveHigh: Boolean,
    val paperSize: Int
)
