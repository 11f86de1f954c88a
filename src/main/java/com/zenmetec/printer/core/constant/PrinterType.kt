/*
 * Printer models are described by their vendor and connection type, and a model is looked up from
 * vendor, connection and printer mode. The vendor's mode decides which models a lookup may return:
 * a vendor whose mode is neither the requested mode nor ALL is filtered out before matching.
 */
package com.zenmetec.printer.core.constant

/**
 * Each constant pairs one vendor with one connection type, so a vendor can appear several times,
 * as XPRINTER does for TCP, USB and Bluetooth.
 */
enum class PrinterType(
    val code: Int,
    val displayName: String,
    val autoConnect: Boolean,
    val vendor: PrinterVendor,
    val connectionType: ConnectionType
) {
    NONE(0, "No Printer", true, PrinterVendor.NONE, ConnectionType.NONE),
    SNBC(1, "SNBC Printer via USB", true, PrinterVendor.SNBC, ConnectionType.USB),
    EPSON_TM_M30_TCP(2, "Epson TM-m30 Printer via TCP", false, PrinterVendor.EPSON_TM_M30, ConnectionType.TCP),
    EPSON_TM_M30_BT(3, "Epson TM-m30 Printer via Bluetooth", false, PrinterVendor.EPSON_TM_M30, ConnectionType.BLUETOOTH),
    STAR_BSC_10(4, "Star BSC-10 Printer via USB", true, PrinterVendor.STAR_BSC_10, ConnectionType.USB),
    CUSTOM(5, "Custom VKP-80 / VKP-II Printer via USB", true, PrinterVendor.CUSTOM, ConnectionType.USB),
    XPRINTER_TCP(6, "Xprinter via TCP", false, PrinterVendor.XPRINTER, ConnectionType.TCP),
    XPRINTER_USB(7, "Xprinter via USB", true, PrinterVendor.XPRINTER, ConnectionType.USB),
    XPRINTER_BT(8, "Xprinter via Bluetooth", false, PrinterVendor.XPRINTER, ConnectionType.BLUETOOTH),
    SENOR_TP_100(9, "Senor TP-100 Printer via USB", true, PrinterVendor.SENOR_TP_100, ConnectionType.USB),
    TSC_LABEL_TCP(10, "TSC Label Printer via TCP", false, PrinterVendor.TSC_LABEL, ConnectionType.TCP),
    TSC_LABEL_BT(11, "TSC Label Printer via Bluetooth", false, PrinterVendor.TSC_LABEL, ConnectionType.BLUETOOTH),
    TSC_LABEL_USB(12, "TSC Label Printer via USB", true, PrinterVendor.TSC_LABEL, ConnectionType.USB),
    RONGTA_USB(13, "Rongta Printer via USB", true, PrinterVendor.RONGTA, ConnectionType.USB),
    RONGTA_TCP(14, "Rongta Printer via TCP", true, PrinterVendor.RONGTA, ConnectionType.TCP),
    SENOR_TP_228(15, "Senor TP-228 via USB", true, PrinterVendor.SENOR_TP_228, ConnectionType.USB),
    NUTECH(16, "Nutech via USB", true, PrinterVendor.NUTECH, ConnectionType.USB),
    SUNMI(17, "SUNMI Printer", true, PrinterVendor.SUNMI, ConnectionType.NONE),
    GT90(18, "GC Printer", true, PrinterVendor.GT90, ConnectionType.NONE),
    SAM4S_USB(19, "Sam4s Giant-100 via USB", true, PrinterVendor.SAM4S, ConnectionType.USB),
    SAM4S_TCP(20, "Sam4s Giant-100 via TCP", true, PrinterVendor.SAM4S, ConnectionType.TCP),
    SUNMIK2PRO(21, "SUNMI K2 Pro Printer", true, PrinterVendor.SUNMI_K2_PRO, ConnectionType.NONE),
    ;

    companion object {
        /**
         * Fresh list in declaration order, NONE first.
         */
        val all
            get() = values().toList()

        /**
         * Connection types for a vendor in declaration order, e.g. XPRINTER gives [TCP, USB,
         * BLUETOOTH] and SUNMI gives [NONE].
         */
        fun getConnectionTypeAvailable(vendor: PrinterVendor): List<ConnectionType> {
            return values().filter { it.vendor == vendor }.map { it.connectionType }
        }

        fun getPrinterTypeByVendor(
            vendor: PrinterVendor,
            connectionType: ConnectionType,
            mode: PrinterMode
        ): PrinterType {
            // Throws NullPointerException when no model matches, e.g. vendor TSC_LABEL with mode
            // OUTLET: TSC_LABEL's mode is KITCHEN, so its three models are filtered out first and
            // firstOrNull returns null.
            return values().filter { isModeValid(it, mode) }
                .firstOrNull { it.vendor == vendor && it.connectionType == connectionType }!!
        }

        /**
         * A requested mode of ALL matches only vendors whose own mode is ALL, so a KITCHEN vendor
         * is rejected then.
         */
        private fun isModeValid(printerType: PrinterType, mode: PrinterMode): Boolean {
            return printerType.vendor.mode == mode ||
                    printerType.vendor.mode == PrinterMode.ALL
        }
    }
}
