// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves. The bound service's
// binder opens a TCP socket for a network port and writes the commands to it; a USB port is the
// UsbManager device of that name, and what is written to it is kept in usbWritten (no USB bus
// here); Bluetooth cannot connect here. Callbacks run on a worker thread.
package net.posprinter.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;
import android.os.Binder;
import android.os.IBinder;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class PosprinterService extends Service {
    public static final ByteArrayOutputStream usbWritten = new ByteArrayOutputStream();

    @Override
    public IBinder onBind(Intent intent) {
        return new PortBinder();
    }

    public static class PortBinder extends Binder implements IMyBinder {
        private Socket socket;
        private boolean usbOpen;

        @Override
        public void connectNetPort(String ip, int port, UiExecute execute) {
            new Thread(() -> {
                try {
                    Socket s = new Socket();
                    s.connect(new InetSocketAddress(ip, port), 10000);
                    socket = s;
                    execute.onsucess();
                } catch (IOException | RuntimeException e) {
                    execute.onfailed();
                }
            }).start();
        }

        @Override
        public void connectBtPort(String bluetoothAddress, UiExecute execute) {
            new Thread(execute::onfailed).start();
        }

        @Override
        public void connectUsbPort(Context context, String usbPathName, UiExecute execute) {
            UsbManager manager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            usbOpen = manager != null && manager.getDeviceList().containsKey(usbPathName);
            new Thread(usbOpen ? execute::onsucess : execute::onfailed).start();
        }

        @Override
        public void writeDataByYouself(UiExecute execute, ProcessData processData) {
            new Thread(() -> {
                try {
                    ByteArrayOutputStream data = new ByteArrayOutputStream();
                    for (byte[] bytes : processData.processDataBeforeSend()) data.write(bytes);
                    if (socket != null) {
                        OutputStream out = socket.getOutputStream();
                        data.writeTo(out);
                        out.flush();
                    } else if (usbOpen) {
                        synchronized (usbWritten) {
                            data.writeTo(usbWritten);
                        }
                    } else {
                        throw new IOException("no port open");
                    }
                    execute.onsucess();
                } catch (IOException | RuntimeException e) {
                    execute.onfailed();
                }
            }).start();
        }
    }
}
