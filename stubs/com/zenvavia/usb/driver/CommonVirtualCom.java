// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: a virtual COM port, driven here with bulk transfers on the last interface's endpoints; the
// serial line settings have no effect.
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

abstract class CommonVirtualCom extends CommonPort {
    private UsbEndpoint readEndpoint;
    private UsbEndpoint writeEndpoint;

    CommonVirtualCom(UsbDevice device, int portNumber) {
        super(device, portNumber);
    }

    @Override
    public void open(UsbDeviceConnection connection) {
        if (this.connection != null) throw new IllegalStateException("Already open");
        UsbInterface dataInterface = device.getInterface(device.getInterfaceCount() - 1);
        if (!connection.claimInterface(dataInterface, true)) throw new IllegalStateException("Could not claim interface.");
        for (int i = 0; i < dataInterface.getEndpointCount(); i++) {
            UsbEndpoint endpoint = dataInterface.getEndpoint(i);
            if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) continue;
            if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) readEndpoint = endpoint;
            else writeEndpoint = endpoint;
        }
        this.connection = connection;
    }

    @Override
    public void close() {
        if (connection != null) connection.close();
        connection = null;
    }

    @Override
    public int read(byte[] dest, int timeoutMillis) {
        if (connection == null || readEndpoint == null) return 0;
        synchronized (readLock) {
            int n = connection.bulkTransfer(readEndpoint, readBuffer, Math.min(dest.length, readBuffer.length), timeoutMillis);
            if (n <= 0) return 0;
            System.arraycopy(readBuffer, 0, dest, 0, n);
            return n;
        }
    }

    @Override
    public int write(byte[] data, int timeoutMillis) {
        if (connection == null || writeEndpoint == null) return 0;
        synchronized (writeLock) {
            int n = connection.bulkTransfer(writeEndpoint, data, data.length, timeoutMillis);
            return Math.max(n, 0);
        }
    }

    @Override public void setParameters(int baudRate, int dataBits, int stopBits, int parity) { }
    @Override public boolean purgeHwBuffers(boolean flushReadBuffers, boolean flushWriteBuffers) { return true; }
    @Override public void setDTR(boolean dtr) { }
    @Override public void setRTS(boolean rts) { }
    @Override public boolean getDSR() { return false; }
    @Override public boolean getDTR() { return false; }
    @Override public boolean getRTS() { return false; }
    @Override public boolean getCTS() { return false; }
    @Override public boolean getCD() { return false; }
    @Override public boolean getRI() { return false; }
}
