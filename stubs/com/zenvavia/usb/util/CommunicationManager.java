// Stand-in for a part of the SAM4S printer SDK (com.zenvavia.usb.util) that the vendored SDK code lacks
// and no registry serves: opens a USB printer port through the UsbManager and exchanges bytes with it.
package com.zenvavia.usb.util;

import android.content.Context;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;

import com.zenvavia.usb.driver.UsbPrinterPort;

import java.util.Arrays;

public class CommunicationManager {
    private static final int TIMEOUT = 3000;
    private final Context context;
    private final UsbPrinterPort port;
    private boolean connected;

    public CommunicationManager(Context context, UsbPrinterPort port) {
        this.context = context;
        this.port = port;
    }

    public boolean open() {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null || port.getDriver() == null) return false;
        UsbDeviceConnection connection = manager.openDevice(port.getDriver().getDevice());
        if (connection == null) return false;
        try {
            port.open(connection);
            connected = true;
        } catch (RuntimeException e) {
            connection.close();
            connected = false;
        }
        return connected;
    }

    public void close() {
        if (connected) port.close();
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }

    /** Bytes written, or -1 when nothing could be written. */
    public int write(byte[] data) {
        if (!connected || data == null) return -1;
        return port.write(data, TIMEOUT);
    }

    public byte[] read() {
        if (!connected) return null;
        byte[] buffer = new byte[256];
        int n = port.read(buffer, TIMEOUT);
        return n > 0 ? Arrays.copyOf(buffer, n) : null;
    }

    /** The printer's answer to a DLE EOT 1 status request. */
    public byte[] getPrinterStatus() {
        if (write(new byte[]{0x10, 0x04, 0x01}) < 0) return null;
        return read();
    }

    public String getPrinterName() {
        return connected ? port.getDriver().getDevice().getProductName() : null;
    }
}
