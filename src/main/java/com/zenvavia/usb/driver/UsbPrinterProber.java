/*
 * Finds printer drivers for attached USB devices: each device's vendor and product IDs are looked
 * up in a ProbeTable of driver classes, and a match is instantiated by reflection through its
 * public constructor taking a UsbDevice. getDefaultProbeTable registers the Giant Pro, Giant 100,
 * Ellix, Giant 150 and G-Cube driver pairs, and findAllDrivers runs probeDevice over every device
 * the UsbManager reports, keeping the non-null results. is203dpi_supprot is a separate static
 * check on the product ID alone.
 */
package com.zenvavia.usb.driver;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class UsbPrinterProber {
    /**
     * Fixed at construction; every lookup in probeDevice goes through this table.
     */
    private final ProbeTable mProbeTable;

    public UsbPrinterProber(ProbeTable probeTable) {
        mProbeTable = probeTable;
    }

	/**
	 * 지원되는 SAM4S 프린터 드라이버를 리턴 합니다
	 */
    public static ProbeTable getDefaultProbeTable() {
        // Each call builds a fresh table, so probers made from separate calls share no
        // registrations.
        final ProbeTable probeTable = new ProbeTable();
        probeTable.addDriver(GiantProPrinterClassDriver.class);		// Giant Pro printer class
        probeTable.addDriver(GiantProVirtualComDriver.class);   	// Giant Pro virtual com

        probeTable.addDriver(Giant100PrinterClassDriver.class);   	// Giant 100 printer class
        probeTable.addDriver(Giant100VirtualComDriver.class);   	// Giant 100 virtual com

        probeTable.addDriver(EllixPrinterClassDriver.class);		// Ellix printer class
        probeTable.addDriver(EllixVirtualComDriver.class);   		// Ellix virtual com

        probeTable.addDriver(Giant150PrinterClassDriver.class);   	// Giant 150 printer class
        probeTable.addDriver(Giant150VirtualComDriver.class);   	// Giant 150 virtual com

        probeTable.addDriver(GCubePrinterClassDriver.class);   	// Giant G-Cube printer class
        probeTable.addDriver(GCubeVirtualComDriver.class);   	// Giant G-Cube virtual com
        return probeTable;
    }

    public static UsbPrinterProber getDefaultProber() {
        return new UsbPrinterProber(getDefaultProbeTable());
    }

	/**
	 * 203dpi 지원 확인.
	 */
    public static boolean is203dpi_supprot(UsbDevice device) {
    	int pid = device.getProductId();
    	// The vendor ID is not read; only the product ID decides the result.
    	switch(pid){
			case UsbId.SAM4S_GIANT150:
			case UsbId.SAM4S_GIANT150_OEM:
			case UsbId.SAM4S_GIANT150U:
			case UsbId.SAM4S_GIANT150U_OEM:
    		
			// The Giant 150 cases fall through into these, so all eight IDs share the single
			// return true; e.g. 0x3A23 gives true while GCube100U 0x3A33 hits default and gives
			// false.
			case UsbId.SAM4S_GCube102:
			case UsbId.SAM4S_GCube102U:
			case UsbId.SAM4S_GCube102_OEM:
			case UsbId.SAM4S_GCube102U_OEM:
				return true;
			default:
				return false;
    	}
    }
    
    public List<UsbPrinterDriver> findAllDrivers(final UsbManager usbManager) {
        final List<UsbPrinterDriver> result = new ArrayList<UsbPrinterDriver>();

        // Devices without a matching driver add nothing, so an empty list means no attached device
        // matched.
        for (final UsbDevice usbDevice : usbManager.getDeviceList().values()) {
            final UsbPrinterDriver driver = probeDevice(usbDevice);
            if (driver != null) {
                result.add(driver);
            }
        }

        return result;
    }

    public UsbPrinterDriver probeDevice(UsbDevice usbDevice) {
        final int vendorId = usbDevice.getVendorId();
        final int productId = usbDevice.getProductId();
        // Null here means no registered driver class claims this vendor and product pair.
        final Class<? extends UsbPrinterDriver> driverClass = mProbeTable.findDriver(vendorId, productId);

        if (driverClass != null) {
            try {
                final Constructor<? extends UsbPrinterDriver> ctor =
                        driverClass.getConstructor(new Class[] {UsbDevice.class});
                return ctor.newInstance(usbDevice);
            } catch (final NoSuchMethodException e) {
                // Reflection failures are rethrown unchecked, so a misregistered driver class
                // surfaces as a RuntimeException rather than a null result;
                // InvocationTargetException wraps whatever the driver's constructor threw.
                throw new RuntimeException(e);
            } catch (final IllegalArgumentException e) {
                throw new RuntimeException(e);
            } catch (final InstantiationException e) {
                throw new RuntimeException(e);
            } catch (final IllegalAccessException e) {
                throw new RuntimeException(e);
            } catch (final InvocationTargetException e) {
                throw new RuntimeException(e);
            }
        }

        // Reached only when no driver class matched; findAllDrivers skips these nulls.
        return null;
    }
}
