/*
 * Binds one USB device to a single port built on CommonVirtualCom instead of CommonPrinterClass;
 * otherwise it is laid out the same way as DriverPrinterClass. The constructor creates the port at
 * number 0, getPorts exposes only that port, and the port reports this driver back through
 * getDriver.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DriverVirtualCom implements UsbPrinterDriver {

    private final String TAG = DriverVirtualCom.class.getSimpleName();

    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public DriverVirtualCom(UsbDevice device) {
        mDevice = device;
        // The port is created once here and reused by every getPorts call.
        mPort = new GiantProSerialPort(mDevice, 0);
    }

    public static Map<Integer, int[]> getSupportedDevices() {
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<Integer, int[]>();
        // A fresh map on each call holds the single key 7306 with twenty-two ints. None of them
        // appears in DriverPrinterClass's list.
        supportedDevices.put(Integer.valueOf(7306),
                new int[]{
                        14865,
                        14867,
                        14861,
                        12289,
                        12305,
                        13569,
                        13585,
                        13057,
                        13073,
                        13059,
                        13075,
                        14849,
                        14851,
                        14853,
                        14855,
                        14857,
                        14859,
                        12291,
                        12545,
                        14863,
                        12801,
                        12561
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

    private class GiantProSerialPort extends CommonVirtualCom {

        public GiantProSerialPort(UsbDevice device, int portNumber) {
            super(device, portNumber);
        }

        @Override
		public UsbPrinterDriver getDriver() {
            // The qualified this returns the enclosing driver instance, not the port.
            return DriverVirtualCom.this;
        }

    }
}
