/*
 * Three plain modes, ALL alongside OUTLET and KITCHEN, with no attached data.
 */
package com.zenmetec.printer.core.constant

enum class PrinterMode {
    ALL,OUTLET, KITCHEN
}
