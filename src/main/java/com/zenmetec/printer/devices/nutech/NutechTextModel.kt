/*
 * Holds the style attribute and size codes passed to Print.PrintText.
 */
package com.zenmetec.printer.devices.nutech

data class NutechTextModel(
    val textStyleAttr: Int,
    val textSize: Int
)
