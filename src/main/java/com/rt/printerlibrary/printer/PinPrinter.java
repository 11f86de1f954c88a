/*
 * Pin-printer variant of RTPrinter that hands connection handling, state queries, writes and reads
 * to the inherited printerInterface, unlike its siblings serializing writes on the instance.
 */
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.aceh1utils.PrinterStatusListener;
import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.enumerate.ConnectStateEnum;

public class PinPrinter extends RTPrinter{

    @Override
    public void connect(Object configObj) {
        // A missing interface makes connect a no-op, whereas disConnect, writes and readMsg would
        // throw NullPointerException.
        if (printerInterface!=null) printerInterface.connect(configObj);
    }

    @Override
    public void disConnect() {
        printerInterface.disConnect();
    }

    @Override
    public ConnectStateEnum getConnectState() {
        // Falls back to NoConnect until an interface is present.
        if (null== printerInterface) return ConnectStateEnum.NoConnect;
        return printerInterface.getConnectState();
    }

    @Override
    public synchronized void writeMsg(byte[] msg) {
        printerInterface.writeMsg(msg);
    }

    @Override
    public synchronized void writeMsgAsync(byte[] msg) {
        printerInterface.writeMsgAsync(msg);
    }

    @Override
    public byte[] readMsg() {
        return printerInterface.readMsg();
    }

    @Override
    public void posQueryStatus(byte[] data, PrinterStatusListener listener) {

    }
}
