/*
 * Base class for a link to a SAM4S printer. Each subclass opens the link in openPrinter, sets
 * deviceType and mSam4sPrinter, sends built commands with sendData, and releases the link in
 * closePrinter. Status, name and received data are returned as strings.
 */
package com.zenmetec.printer.devices.sam4s.connect;

import android.content.Context;

import com.zenvavia.printer.Sam4sBuilder;
import com.zenvavia.printer.Sam4sPrint;

/**
 * A link to a SAM4S printer; the subclasses open it over Ethernet or USB. The device types are
 * the SDK's, so deviceType can be passed to Sam4sPrint as it is.
 */
public abstract class PrinterConnection {
    public static final int DEVTYPE_ETHERNET = Sam4sPrint.DEVTYPE_ETHERNET;
    public static final int DEVTYPE_USB = Sam4sPrint.DEVTYPE_USB;

    protected int deviceType;
    /**
     * The SDK printer object that the subclass fills in when the link opens.
     */
    protected Sam4sPrint mSam4sPrinter;

    /**
     * Returns whether the link was opened.
     */
    public abstract boolean openPrinter(Context context);

    public abstract void closePrinter();

    public abstract boolean isConnected();

    public abstract String getPrinterName();

    public abstract String getPrinterStatus();

    public abstract String ReceiveData();

    /**
     * The number of bytes sent, or -1 when nothing could be sent.
     */
    public abstract Integer sendData(Sam4sBuilder builder);
}
