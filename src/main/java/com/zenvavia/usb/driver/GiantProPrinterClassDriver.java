/*
 * Adapts one USB device to the printer driver interface through a single printer-class port
 * numbered 0. getSupportedDevices returns the vendor-to-product-ID table for the two matching
 * products, and the port reports back the driver instance that created it.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * SAM4S GIANT-PRO Printer printer class 드라이버 입니다.
 *
 */
public class GiantProPrinterClassDriver implements UsbPrinterDriver {
    private final String TAG = GiantProPrinterClassDriver.class.getSimpleName();

    private final UsbDevice mDevice;
    private final UsbPrinterPort mPort;

    public GiantProPrinterClassDriver(UsbDevice device) {
        mDevice = device;
        // The port is built once here, so each getPorts call returns this same object.
        mPort = new GiantProPrinterClass(mDevice, 0);
    }

    /**
     * VID 0x1C8A  PID 0x3A12 0x3A14
     */
    public static Map<Integer, int[]> getSupportedDevices() {
        // LinkedHashMap keeps insertion order; one vendor key maps to the two U-suffixed Giant Pro
        // IDs.
        final Map<Integer, int[]> supportedDevices = new LinkedHashMap<Integer, int[]>();
        supportedDevices.put(UsbId.VENDOR_SAM4S, new int[]{
        		UsbId.SAM4S_GIANTPROU,
        		UsbId.SAM4S_GIANTPROU_OEM,
        });
        return supportedDevices;
    }

    @Override
    public UsbDevice getDevice() {

        return mDevice;
    }

    @Override
    public List<UsbPrinterPort> getPorts() {
        // Immutable one-element list; adding or removing ports throws.
        return Collections.singletonList(mPort);
    }

    private class GiantProPrinterClass extends CommonPrinterClass {
        public GiantProPrinterClass(UsbDevice device, int portNumber) { super(device, portNumber); }

        @Override
        public UsbPrinterDriver getDriver() {
            // Qualified this yields the enclosing driver instance.
            return GiantProPrinterClassDriver.this;
        }

    }
}
