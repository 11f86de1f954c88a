// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: the state every port keeps (device, open connection, transfer buffers).
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

abstract class CommonPort implements UsbPrinterPort {
    protected static final int DEFAULT_BUFFER_SIZE = 16 * 1024;

    protected final UsbDevice device;
    protected final int portNumber;
    protected UsbDeviceConnection connection;
    protected final Object readLock = new Object();
    protected final Object writeLock = new Object();
    protected byte[] readBuffer = new byte[DEFAULT_BUFFER_SIZE];
    protected byte[] writeBuffer = new byte[DEFAULT_BUFFER_SIZE];

    CommonPort(UsbDevice device, int portNumber) {
        this.device = device;
        this.portNumber = portNumber;
    }

    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public int getPortNumber() {
        return portNumber;
    }
}
