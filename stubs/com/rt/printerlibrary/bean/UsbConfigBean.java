// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: the USB printer to open and the intent its permission request answers.
package com.rt.printerlibrary.bean;

import android.app.PendingIntent;
import android.content.Context;
import android.hardware.usb.UsbDevice;

public class UsbConfigBean {
    public Context context;
    public UsbDevice usbDevice;
    public PendingIntent pendingIntent;

    public UsbConfigBean(Context context, UsbDevice usbDevice, PendingIntent pendingIntent) {
        this.context = context;
        this.usbDevice = usbDevice;
        this.pendingIntent = pendingIntent;
    }

    public UsbDevice getUsbDevice() { return usbDevice; }

    public PendingIntent getPendingIntent() { return pendingIntent; }
}
