// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves: the USB device names the
// UsbManager lists.
package net.posprinter.utils;

import android.content.Context;
import android.hardware.usb.UsbManager;

import java.util.ArrayList;
import java.util.List;

public class PosPrinterDev {
    public static List<String> GetUsbPathNames(Context context) {
        UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        if (manager == null) return null;
        return new ArrayList<>(manager.getDeviceList().keySet());
    }
}
