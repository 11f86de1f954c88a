// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: the driver for the printers whose ids it lists.
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GCubeVirtualComDriver implements UsbPrinterDriver {
    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public GCubeVirtualComDriver(UsbDevice device) {
        mDevice = device;
        mPort = new Port(mDevice, 0);
    }

    public static Map<Integer, int[]> getSupportedDevices() {
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<>();
        supportedDevices.put(UsbId.VENDOR_SAM4S, new int[]{
                UsbId.SAM4S_GCube100,
                UsbId.SAM4S_GCube100_OEM,
        });
        return supportedDevices;
    }

    @Override
    public UsbDevice getDevice() {
        return mDevice;
    }

    @Override
    public List<UsbPrinterPort> getPorts() {
        return Collections.singletonList(mPort);
    }

    private class Port extends CommonVirtualCom {
        Port(UsbDevice device, int portNumber) {
            super(device, portNumber);
        }

        @Override
        public UsbPrinterDriver getDriver() {
            return GCubeVirtualComDriver.this;
        }
    }
}
