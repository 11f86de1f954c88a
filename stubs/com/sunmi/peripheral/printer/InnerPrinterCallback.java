// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), which no registry serves: told when the printer service is bound or lost.
package com.sunmi.peripheral.printer;

public interface InnerPrinterCallback {
    void onConnected(SunmiPrinterService service);

    void onDisconnected();
}
