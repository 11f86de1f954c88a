/*
 * Printer vendors carry a display name, the printer mode they serve, an image printing speed
 * factor and a short string code. The companion filters vendors by mode for the different pickers
 * and maps a stored code back to a vendor. TSC_LABEL is the only KITCHEN vendor here, so it is
 * left out of the outlet list.
 */
package com.zenmetec.printer.core.constant

enum class PrinterVendor(
    val displayName: String,
    val mode: PrinterMode,
    val imagePrintingSpeed: Float,
    val code: String
) {
    NONE("None", PrinterMode.ALL, 0f, "na"),
    SNBC("SNBC", PrinterMode.ALL, 1f, "snbc"),
    EPSON_TM_M30("Epson TM-m30", PrinterMode.ALL,1f,"ep-m30"),
    STAR_BSC_10("Star BSC-10", PrinterMode.ALL, 1f, "str-bsc10"),
    CUSTOM("Custom VKP-80 / VKP-II", PrinterMode.ALL, 0.5f, "cstm-vkp80"),
    XPRINTER("Xprinter", PrinterMode.ALL, 4f, "xprnt"),
    SENOR_TP_100("Senor TP-100", PrinterMode.ALL, 0.5f, "snr-tp100"),
    TSC_LABEL("TSC Label", PrinterMode.KITCHEN, 1f, "tsc-label"),
    RONGTA("Rongta", PrinterMode.ALL, 1f, "rgt"),
    SENOR_TP_228("Senor TP-228", PrinterMode.ALL, 0.5f, "snr-tp228"),
    NUTECH("Icod", PrinterMode.ALL, 0.5f, "icd"),
    SUNMI("Sunmi", PrinterMode.ALL, 1f, "snm"),
    GT90("GT90", PrinterMode.ALL, 1.0f, "gt-90"),
    SAM4S("Sam4s Giant-100", PrinterMode.ALL, 1f, "sam4s"),
    SUNMI_K2_PRO("Sunmi K2 Pro", PrinterMode.ALL, 1f, "snm-k2-pro"),
    ;

    companion object {
        /**
         * Keeps vendors whose mode is ALL, OUTLET or KITCHEN; with the constants above, that is
         * every vendor.
         */
        val printerVendorAll
            get() = values()
                .filter {
                    it.mode == PrinterMode.ALL || it.mode == PrinterMode.OUTLET || it.mode == PrinterMode.KITCHEN
                }

        /**
         * Vendors usable for outlet printing; TSC_LABEL is dropped.
         */
        val printerVendorOutlet
            get() = values().filter { it.mode == PrinterMode.ALL || it.mode == PrinterMode.OUTLET }

        val printerVendorKitchen
            get() = values().filter { it.mode == PrinterMode.ALL || it.mode == PrinterMode.KITCHEN }

        /**
         * Unknown codes fall back to NONE rather than failing, e.g. "tsc-label" gives TSC_LABEL
         * and an unlisted string gives NONE.
         */
        fun getPrinterVendorByCode(code: String): PrinterVendor {
            return values().firstOrNull { it.code == code } ?: NONE
        }
    }
}
