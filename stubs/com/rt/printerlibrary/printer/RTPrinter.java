// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: a printer that works through the port set on it.
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.aceh1utils.PrinterStatusListener;
import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.enumerate.ConnectStateEnum;

public abstract class RTPrinter {
    protected PrinterInterface printerInterface;

    public PrinterInterface getPrinterInterface() { return printerInterface; }

    public void setPrinterInterface(PrinterInterface printerInterface) { this.printerInterface = printerInterface; }

    public abstract void connect(Object configObj);

    public abstract void disConnect();

    public abstract ConnectStateEnum getConnectState();

    public abstract void writeMsg(byte[] msg);

    public abstract void writeMsgAsync(byte[] msg);

    public abstract byte[] readMsg();

    public abstract void posQueryStatus(byte[] data, PrinterStatusListener listener);
}
