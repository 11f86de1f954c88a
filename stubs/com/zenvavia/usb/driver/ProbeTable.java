// Stand-in for a part of the SAM4S printer SDK (com.zenvavia) that the vendored SDK code lacks and no registry serves: which driver class serves which vendor and product id, read from each driver's
// static getSupportedDevices().
package com.zenvavia.usb.driver;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProbeTable {
    private final Map<Long, Class<? extends UsbPrinterDriver>> probeTable = new LinkedHashMap<>();

    public ProbeTable addProduct(int vendorId, int productId, Class<? extends UsbPrinterDriver> driverClass) {
        probeTable.put(((long) vendorId << 32) | (productId & 0xFFFFFFFFL), driverClass);
        return this;
    }

    @SuppressWarnings("unchecked")
    public ProbeTable addDriver(Class<? extends UsbPrinterDriver> driverClass) {
        try {
            Method method = driverClass.getMethod("getSupportedDevices");
            Map<Integer, int[]> devices = (Map<Integer, int[]>) method.invoke(null);
            for (Map.Entry<Integer, int[]> entry : devices.entrySet()) {
                for (int productId : entry.getValue()) addProduct(entry.getKey(), productId, driverClass);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public Class<? extends UsbPrinterDriver> findDriver(int vendorId, int productId) {
        return probeTable.get(((long) vendorId << 32) | (productId & 0xFFFFFFFFL));
    }
}
