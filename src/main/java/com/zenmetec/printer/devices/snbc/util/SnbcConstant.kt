package com.zenmetec.printer.devices.snbc.util

/**
 * Values are grouped by the setting they belong to, and the same numbers repeat across groups, so
 * a value means nothing without its group.
 */
object SnbcConstant {
    const val BLUETOOTH_PORT = 0x04
    const val WIFI_PORT = 0x03
    const val SERIAL_PORT = 0x02
    const val USB_PORT = 0x01

    const val PRINT_MODE_STANDARD = 0x00  //  standard printing mode
    const val PRINT_MODE_PAGE = 0x01  //  page printing mode

    const val ALIGNMENT_LEFT = 0x00
    const val ALIGNMENT_CENTER = 0x01
    const val ALIGNMENT_RIGHT = 0x02

    const val FONT_STANDARD_ASCII = 0x00
    const val FONT_COMPRESSED_ASCII = 0x01
    const val FONT_USER_DEFINED_CHARACTER = 0x02
    const val FONT_CHINESE = 0x03

    /**
     * Each style value below is a separate single bit, so OR-ing them together keeps every flag
     * distinct; FONT_NORMAL sets no bit.
     */
    const val FONT_NORMAL = 0x00  //  normal
    const val FONT_BOLD = 0x08  //  bold
    const val FONT_UNDERLINE = 0x80  //  underline
    const val FONT_REVERSE = 0x400  //  inverted

    const val CUT_FULL = 0x41  //  full cut
    const val CUT_HALF = 0x42  //  half cut

    const val STATUS_POS_SUCCESS = 1000  //  Status: success
    const val STATUS_ERROR_PROCESSING = 1001  //  Status: processing error
    const val STATUS_ERROR_PARAM = 1002  //  Status: parameter error

    const val BITMAP_RAM = 0  //  temporarily store in memory
    const val BITMAP_FLASH = 1  //  store in flash
}
