// Stand-in for a part of the printer SDK vendored as com.zalvolia that the tree lacks and no registry serves: a USB port. There is no USB bus here: the port opens for a device the UsbManager has granted,
// what is written is kept in written, and a real-time status request (DLE EOT n) is answered with
// the ready status 0x12.
package com.zalvolia;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.io.ByteArrayOutputStream;

public class USBOperator implements IPort {
    public static final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final Context context;
    private final ByteArrayOutputStream answer = new ByteArrayOutputStream();
    private boolean open;

    public USBOperator(Context context, String portAddress) {
        this.context = context;
    }

    @Override
    public boolean OpenPort(UsbDevice usbDevice) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        open = manager != null && usbDevice != null && manager.hasPermission(usbDevice);
        return open;
    }

    @Override
    public boolean ClosePort() {
        open = false;
        return true;
    }

    @Override
    public int WriteData(byte[] data) {
        if (!open) return -1;
        synchronized (written) {
            written.write(data, 0, data.length);
        }
        if (data.length == 3 && data[0] == 0x10 && data[1] == 0x04) answer.write(0x12);
        return data.length;
    }

    @Override
    public byte[] ReadData(int timeout) {
        byte[] data = answer.toByteArray();
        answer.reset();
        return data;
    }
}
