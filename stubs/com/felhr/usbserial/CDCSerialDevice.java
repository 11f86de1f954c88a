// Stand-in for the usbserial library (com.felhr.usbserial), which no registry serves: a CDC-ACM serial device; interfaceIndex picks its data interface (-1 for the last one).
package com.felhr.usbserial;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

public class CDCSerialDevice extends UsbSerialDevice {
    public CDCSerialDevice(UsbDevice device, UsbDeviceConnection connection, int interfaceIndex) {
        super(device, connection, interfaceIndex);
    }
}
