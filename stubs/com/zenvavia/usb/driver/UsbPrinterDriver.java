// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: a driver for one attached printer and its ports.
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.List;

public interface UsbPrinterDriver {
    UsbDevice getDevice();

    List<UsbPrinterPort> getPorts();
}
