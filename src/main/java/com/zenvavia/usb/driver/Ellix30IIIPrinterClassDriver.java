/*
 * Binds one USB device to a single port built on CommonPrinterClass, so it gets that class's bulk
 * read and write behaviour. The constructor creates the port at number 0, getPorts returns just
 * that port, and the port's getDriver points back here. getSupportedDevices lists the ints this
 * driver is meant for.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Ellix30IIIPrinterClassDriver implements UsbPrinterDriver {

    private final String TAG = Ellix30IIIPrinterClassDriver.class.getSimpleName();

    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public Ellix30IIIPrinterClassDriver(UsbDevice device) {
        mDevice = device;
        mPort = new Ellix30IIIPrinterClass(mDevice, 0);
    }

    public static Map<Integer, int[]> getSupportedDevices() {
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<Integer, int[]>();
        // A fresh map on each call holds the single key 7306 with seven ints. None of them appears
        // in DriverPrinterClass's list.
        supportedDevices.put(Integer.valueOf(7306),
                new int[]{
                        14870,
                        14872,
                        14874,
                        14876,
                        14878,
                        14880,
                        14887
                });
        return supportedDevices;
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbPrinterPort> getPorts() {
        // The returned list is immutable and holds the one port made in the constructor.
        return Collections.singletonList(mPort);
    }

    private class Ellix30IIIPrinterClass extends CommonPrinterClass {

        public Ellix30IIIPrinterClass(UsbDevice device, int portNumber) {
            super(device, portNumber);
        }

        @Override
        public UsbPrinterDriver getDriver() {
            // The qualified this returns the enclosing driver instance, not the port.
            return Ellix30IIIPrinterClassDriver.this;
        }

    }
}
