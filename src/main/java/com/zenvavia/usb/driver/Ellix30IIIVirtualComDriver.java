/*
 * Binds one USB device to a single port built on CommonVirtualCom. The constructor creates the
 * port at number 0, getPorts exposes only that port, and the port returns this driver from
 * getDriver. getSupportedDevices lists the ints it is meant for.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Ellix30IIIVirtualComDriver implements UsbPrinterDriver {

    private final String TAG = Ellix30IIIVirtualComDriver.class.getSimpleName();

    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public Ellix30IIIVirtualComDriver(UsbDevice device) {
        mDevice = device;
        mPort = new Ellix30IIIVirtualCom(mDevice, 0);
    }

    public static Map<Integer, int[]> getSupportedDevices() {
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<Integer, int[]>();
        // A fresh map on each call holds the single key 7306. None of these ints appears in
        // DriverVirtualCom's list.
        supportedDevices.put(Integer.valueOf(7306),
                new int[]{
                        14869,
                        14871,
                        14873,
                        14875,
                        14877,
                        14879,
                        14886,
                });
        return supportedDevices;
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbPrinterPort> getPorts() {
        // The returned list is immutable and always has exactly one port.
        return Collections.singletonList(mPort);
    }

    private class Ellix30IIIVirtualCom extends CommonVirtualCom {

        public Ellix30IIIVirtualCom(UsbDevice device, int portNumber) {
            super(device, portNumber);
        }

        @Override
        public UsbPrinterDriver getDriver() {
            return Ellix30IIIVirtualComDriver.this;
        }

    }
}
