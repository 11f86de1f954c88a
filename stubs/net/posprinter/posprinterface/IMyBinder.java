// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves: the binder that
// PosprinterService hands out, one printer port at a time.
package net.posprinter.posprinterface;

import android.content.Context;

public interface IMyBinder {
    void connectNetPort(String ip, int port, UiExecute execute);

    void connectBtPort(String bluetoothAddress, UiExecute execute);

    void connectUsbPort(Context context, String usbPathName, UiExecute execute);

    void writeDataByYouself(UiExecute execute, ProcessData processData);
}
