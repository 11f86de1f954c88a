package com.zenmetec.printer.devices.sam4s.connect

import com.zenvavia.usb.driver.UsbPrinterPort

/**
 * A USB printer port found by the prober, to open with a USBConnection.
 */
class USBPrinterInfo(val port: UsbPrinterPort)
