// Stand-in for the Epson ePOS2 SDK (com.epson.epos2.printer), which no registry serves: the printer
// state the app reads before and after printing.
package com.epson.epos2.printer;

public class PrinterStatusInfo {
    private final int connection;
    private final int online;

    PrinterStatusInfo(boolean connected) {
        this.connection = connected ? Printer.TRUE : Printer.FALSE;
        this.online = connected ? Printer.TRUE : Printer.FALSE;
    }

    public int getConnection() { return connection; }
    public int getOnline() { return online; }
    /**
     * These values are fixed here, where the SDK reads cover, paper and error state from the
     * printer.
     */
    public int getCoverOpen() { return Printer.FALSE; }
    public int getPaper() { return Printer.PAPER_OK; }
    public int getPaperFeed() { return Printer.FALSE; }
    public int getPanelSwitch() { return Printer.FALSE; }
    public int getErrorStatus() { return Printer.NO_ERR; }
    public int getAutoRecoverError() { return Printer.PARAM_DEFAULT; }
}
