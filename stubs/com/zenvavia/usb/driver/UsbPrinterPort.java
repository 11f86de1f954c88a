// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: one port of a USB printer.
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDeviceConnection;

public interface UsbPrinterPort {
    UsbPrinterDriver getDriver();

    int getPortNumber();

    void open(UsbDeviceConnection connection);

    void close();

    int read(byte[] dest, int timeoutMillis);

    int write(byte[] data, int timeoutMillis);

    void setParameters(int baudRate, int dataBits, int stopBits, int parity);

    boolean purgeHwBuffers(boolean flushReadBuffers, boolean flushWriteBuffers);

    void setDTR(boolean dtr);

    void setRTS(boolean rts);

    boolean getDSR();

    boolean getDTR();

    boolean getRTS();

    boolean getCTS();

    boolean getCD();

    boolean getRI();
}
