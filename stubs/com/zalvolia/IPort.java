// Stand-in for a part of the printer SDK vendored as com.zalvolia that the tree lacks and no registry serves: one printer port. A port answers only the calls of its kind; the others fail.
package com.zalvolia;

import android.hardware.usb.UsbDevice;

public interface IPort {
    default boolean OpenPort(UsbDevice usbDevice) { return false; }

    default int OpenPort(String address) { return -1; }

    default boolean OpenPort(String address, String param) { return false; }

    default void IsBLEType(boolean isBle) { }

    boolean ClosePort();

    /** Bytes written, or -1. */
    int WriteData(byte[] data);

    /** Writes the first length bytes of data. */
    default int WriteData(byte[] data, int length) {
        return WriteData(java.util.Arrays.copyOf(data, length));
    }

    /** What the printer sent back, empty when nothing came. */
    byte[] ReadData(int timeout);
}
