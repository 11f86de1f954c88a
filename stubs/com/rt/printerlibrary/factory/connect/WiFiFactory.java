// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves.
package com.rt.printerlibrary.factory.connect;

import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.connect.WiFiInterface;

public class WiFiFactory {
    public PrinterInterface create() {
        return new WiFiInterface();
    }
}
