// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: a USB port. There is no USB bus here: connect opens when the UsbManager grants the configured
// device, and what is written is kept in written.
package com.rt.printerlibrary.connect;

import android.content.Context;
import android.hardware.usb.UsbManager;

import com.rt.printerlibrary.bean.UsbConfigBean;
import com.rt.printerlibrary.enumerate.ConnectStateEnum;

import java.io.ByteArrayOutputStream;

public class UsbInterface implements PrinterInterface<UsbConfigBean> {
    public static final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private Object configObject;
    private boolean open;

    @Override public void setConfigObject(Object configObject) { this.configObject = configObject; }

    @Override public Object getConfigObject() { return configObject; }

    @Override
    public void connect(Object config) {
        UsbConfigBean bean = (UsbConfigBean) config;
        UsbManager manager = (UsbManager) bean.context.getSystemService(Context.USB_SERVICE);
        if (manager == null || bean.usbDevice == null || !manager.hasPermission(bean.usbDevice)) {
            throw new IllegalStateException("USB device not available");
        }
        open = true;
    }

    @Override public void disConnect() { open = false; }

    @Override
    public ConnectStateEnum getConnectState() {
        return open ? ConnectStateEnum.Connected : ConnectStateEnum.NoConnect;
    }

    @Override
    public void writeMsg(byte[] msg) {
        if (!open) throw new IllegalStateException("not connected");
        synchronized (written) {
            written.write(msg, 0, msg.length);
        }
    }

    @Override public void writeMsgAsync(byte[] msg) { writeMsg(msg); }

    @Override public byte[] readMsg() { return new byte[0]; }
}
