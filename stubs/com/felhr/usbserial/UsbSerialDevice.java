// Stand-in for the usbserial library (com.felhr.usbserial), which no registry serves: a serial port driven with bulk transfers on the device's last interface. The line settings
// are kept but not sent; reads run on a worker thread and hand each packet to the callback.
package com.felhr.usbserial;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

public abstract class UsbSerialDevice implements UsbSerialInterface {
    protected final UsbDevice device;
    protected final UsbDeviceConnection connection;
    private final int interfaceIndex;
    private UsbEndpoint inEndpoint;
    private UsbEndpoint outEndpoint;
    private volatile boolean open;
    private Thread readThread;

    protected UsbSerialDevice(UsbDevice device, UsbDeviceConnection connection, int interfaceIndex) {
        this.device = device;
        this.connection = connection;
        this.interfaceIndex = interfaceIndex;
    }

    /**
     * Every device gets a CDC driver here, whatever its type, while the library picks a driver by
     * device type and gives null for a device it does not support.
     */
    public static UsbSerialDevice createUsbSerialDevice(UsbDevice device, UsbDeviceConnection connection) {
        return new CDCSerialDevice(device, connection, -1);
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public boolean open() {
        if (connection == null || device.getInterfaceCount() == 0) return false;
        int index = interfaceIndex >= 0 && interfaceIndex < device.getInterfaceCount() ? interfaceIndex : device.getInterfaceCount() - 1;
        UsbInterface usbInterface = device.getInterface(index);
        if (!connection.claimInterface(usbInterface, true)) return false;
        for (int i = 0; i < usbInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = usbInterface.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) inEndpoint = endpoint;
            else outEndpoint = endpoint;
        }
        open = inEndpoint != null && outEndpoint != null;
        return open;
    }

    @Override
    public void close() {
        open = false;
        if (readThread != null) readThread.interrupt();
        if (connection != null) connection.close();
    }

    @Override
    public void write(byte[] buffer) {
        if (open) connection.bulkTransfer(outEndpoint, buffer, buffer.length, 3000);
    }

    @Override
    public int read(UsbReadCallback callback) {
        if (!open) return -1;
        readThread = new Thread(() -> {
            byte[] buffer = new byte[1024];
            while (open && !Thread.currentThread().isInterrupted()) {
                int n = connection.bulkTransfer(inEndpoint, buffer, buffer.length, 500);
                if (n > 0) callback.onReceivedData(Arrays.copyOf(buffer, n));
            }
        });
        readThread.start();
        return 0;
    }

    public InputStream getInputStream() {
        return new InputStream() {
            @Override
            public int read() throws IOException {
                byte[] one = new byte[1];
                int n = open ? connection.bulkTransfer(inEndpoint, one, 1, 500) : -1;
                return n > 0 ? one[0] & 0xFF : -1;
            }
        };
    }

    public OutputStream getOutputStream() {
        return new OutputStream() {
            @Override
            public void write(int b) {
                UsbSerialDevice.this.write(new byte[]{(byte) b});
            }
        };
    }

    /**
     * Line settings are dropped in this stub, so the port keeps whatever the device uses, while
     * the library's CDC driver sends them to the device as a line-coding request.
     */
    @Override public void setBaudRate(int baudRate) { }
    @Override public void setDataBits(int dataBits) { }
    @Override public void setStopBits(int stopBits) { }
    @Override public void setParity(int parity) { }
}
