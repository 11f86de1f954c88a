// Stand-in for the TSC label printer SDK (com.example.tscdll), which no registry serves: a TSPL
// printer on USB. There is no USB bus here: the port opens for a device the UsbManager lists with
// permission, and what is written is kept in written.
package com.example.tscdll;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TSCUSBActivity extends TsplPort {
    public static final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private boolean open;

    public void openport(UsbManager manager, UsbDevice device) throws IOException {
        if (manager == null || device == null || !manager.hasPermission(device)) {
            throw new IOException("USB device not available");
        }
        open = true;
    }

    public void closeport() {
        open = false;
    }

    @Override
    void write(byte[] bytes) throws IOException {
        if (!open) throw new IOException("port not open");
        synchronized (written) {
            // The bytes stay in this shared buffer, while the SDK sends them to the USB printer.
            written.write(bytes);
        }
    }

    @Override
    boolean isOpen() {
        return open;
    }
}
