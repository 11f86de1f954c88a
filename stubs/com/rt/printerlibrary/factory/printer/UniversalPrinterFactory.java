// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves.
package com.rt.printerlibrary.factory.printer;

import com.rt.printerlibrary.printer.RTPrinter;
import com.rt.printerlibrary.printer.ThermalPrinter;

public class UniversalPrinterFactory {
    public RTPrinter create() {
        return new ThermalPrinter();
    }
}
