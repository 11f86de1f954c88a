// Stand-in for the Epson ePOS2 SDK (com.epson.epos2.printer), which no registry serves: told when a
// sent job has been handed to the printer.
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printerObj, int code, PrinterStatusInfo status, String printJobId);
}
