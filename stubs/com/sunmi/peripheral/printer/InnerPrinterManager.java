// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), which no registry serves. Only Sunmi devices have the printer service; here bindService finds none and returns false.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    /**
     * The callback is never called, so no SunmiPrinterService is ever handed out, whereas the
     * Sunmi SDK passes one to onConnected once bound.
     */
    public boolean bindService(Context context, InnerPrinterCallback callback) {
        return false;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) {
    }
}
