// Stand-in for the usbserial library (com.felhr.usbserial), which no registry serves: a serial port on a USB device.
package com.felhr.usbserial;

public interface UsbSerialInterface {
    int DATA_BITS_7 = 7;
    int DATA_BITS_8 = 8;
    int STOP_BITS_1 = 1;
    int STOP_BITS_2 = 2;
    int PARITY_NONE = 0;
    int PARITY_ODD = 1;
    int PARITY_EVEN = 2;

    boolean open();

    void close();

    void write(byte[] buffer);

    int read(UsbReadCallback callback);

    void setBaudRate(int baudRate);

    void setDataBits(int dataBits);

    void setStopBits(int stopBits);

    void setParity(int parity);

    interface UsbReadCallback {
        void onReceivedData(byte[] data);
    }
}
