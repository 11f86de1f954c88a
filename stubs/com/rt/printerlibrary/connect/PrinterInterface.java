// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: one printer port.
package com.rt.printerlibrary.connect;

import com.rt.printerlibrary.enumerate.ConnectStateEnum;

public interface PrinterInterface<T> {
    void setConfigObject(Object configObject);

    Object getConfigObject();

    void connect(Object configObject);

    void disConnect();

    ConnectStateEnum getConnectState();

    void writeMsg(byte[] msg);

    void writeMsgAsync(byte[] msg);

    byte[] readMsg();
}
