/*
 * Declares an empty singleton visible only inside this module.
 */
package com.zenmetec.printer

internal object PrinterManagerObj
