/*
 * Label-printer variant of RTPrinter that forwards connecting, disconnecting, state queries,
 * writes and reads to the inherited printerInterface, adding no printing logic of its own.
 */
package com.rt.printerlibrary.printer;

import com.rt.printerlibrary.aceh1utils.PrinterStatusListener;
import com.rt.printerlibrary.connect.PrinterInterface;
import com.rt.printerlibrary.enumerate.ConnectStateEnum;

public class LabelPrinter extends RTPrinter{

    @Override
    public void connect(Object configObj) {
        // With no interface set, connect quietly does nothing, while the other forwarding methods
        // dereference printerInterface directly and need it set first.
        if (printerInterface!=null) printerInterface.connect(configObj);
    }

    @Override
    public void disConnect() {
        printerInterface.disConnect();
    }

    @Override
    public ConnectStateEnum getConnectState() {
        // Returns NoConnect when no interface exists, so state can be polled before setup.
        if (null== printerInterface) return ConnectStateEnum.NoConnect;
        return printerInterface.getConnectState();
    }

    @Override
    public void writeMsg(byte[] msg) {
        printerInterface.writeMsg(msg);
    }

    @Override
    public void writeMsgAsync(byte[] msg){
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
