// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: told the printer status.
package com.rt.printerlibrary.aceh1utils;

public interface PrinterStatusListener {
    void onPrinterStatus(byte[] status);
}
