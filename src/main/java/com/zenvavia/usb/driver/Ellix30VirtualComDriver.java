/*
 * Binds one USB device to a single port built on CommonVirtualCom, here the inner class
 * Ellix40VirtualCom. The constructor makes it at port number 0, getPorts returns it alone, and
 * getDriver leads back to this driver. getSupportedDevices lists the ints it is meant for.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Ellix30VirtualComDriver implements UsbPrinterDriver {

    private final String TAG = Ellix30VirtualComDriver.class.getSimpleName();

    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public Ellix30VirtualComDriver(UsbDevice device) {
        mDevice = device;
        mPort = new Ellix40VirtualCom(mDevice, 0);
    }

    public static Map<Integer, int[]> getSupportedDevices() {
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<Integer, int[]>();
        // A fresh map on each call holds the single key 7306 with seven ints. Each of them also
        // appears in DriverVirtualCom's list, so that map matches them too.
        supportedDevices.put(Integer.valueOf(7306),
                new int[]{
                        12289,
                        13569,
                        13057,
                        13059,
                        14849,
                        14853,
                        14857
                });
        return supportedDevices;
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbPrinterPort> getPorts() {
        // The returned list is immutable and holds just the constructor's port.
        return Collections.singletonList(mPort);
    }

    private class Ellix40VirtualCom extends CommonVirtualCom {

        public Ellix40VirtualCom(UsbDevice device, int portNumber) {
            super(device, portNumber);
        }

        @Override
        public UsbPrinterDriver getDriver() {
            // The qualified this returns the enclosing driver instance, not the port.
            return Ellix30VirtualComDriver.this;
        }

    }
}
