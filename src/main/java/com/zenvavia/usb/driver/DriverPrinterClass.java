/*
 * Binds one USB device to a single printer-class port. The constructor wraps the device in a
 * GiantProUSB at port number 0, getPorts returns only that port, and the port's getDriver points
 * back to this driver. getSupportedDevices lists the ints this driver is meant for under one key.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DriverPrinterClass implements UsbPrinterDriver {

    private final String TAG = DriverPrinterClass.class.getSimpleName();

    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public DriverPrinterClass(UsbDevice device) {
        mDevice = device;
        mPort = new GiantProUSB(mDevice, 0);
    }

    public static Map<Integer, int[]> getSupportedDevices() {
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<Integer, int[]>();
        // A new LinkedHashMap is built on every call, so changes a caller makes to the result
        // don't affect later calls. The single key 7306 maps to twenty ints.
        supportedDevices.put(Integer.valueOf(7306),
                new int[]{
                        14866, 14862, 12290,
                        12306, 13570, 13586,
                        13058, 13074, 13060,
                        13076, 14850, 14852,
                        14854, 14856, 14858,
                        14860, 12292, 12546,
                        14864, 14868
                });
        return supportedDevices;
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbPrinterPort> getPorts() {
        // singletonList is immutable, so callers can't add or remove ports.
        return Collections.singletonList(mPort);
    }

    private class GiantProUSB extends CommonPrinterClass {

        public GiantProUSB(UsbDevice device, int portNumber) {
            super(device, portNumber);
        }

        @Override
		public UsbPrinterDriver getDriver() {
            // The qualified this returns the enclosing driver instance, not the port.
            return DriverPrinterClass.this;
        }

    }
}
