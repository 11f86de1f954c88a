/*
 * Maps numeric Sam4s status codes to labels; codes 86 and 118 both mean cover open.
 */
package com.zenmetec.printer.devices.sam4s.enum_

enum class Sam4sPrintStatus(val code: Int, val label: String) {
    PrinterReady(18, "Printer Ready"),
    CoverOpen86(86, "Cover Open"),
    CoverOpen118(118, "Cover Open"),
    NoPaper(114, "No Paper")
}
