/*
 * Links the print service to a printer client. On connect it stores the service interface,
 * notifies the session callback, registers a PrinterCallback and applies settings. On disconnect
 * it clears the service and notifies the callback again.
 */
package com.evsavex.gcprinter;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.evsavex.administrator.generalprinter.GcPrintInterfaceStub;

class PrinterServiceConnection implements ServiceConnection {
    final GcPrinterClient printer;
    
    PrinterServiceConnection(GcPrinterClient printer) {
        this.printer = printer;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.printer.service = GcPrintInterfaceStub.asInterface(iBinder);
        if (this.printer.sessionCallback != null) {
            this.printer.sessionCallback.onServiceConnected();
        }
        try {
            // A RemoteException here is only logged, leaving the service connected but without
            // result callbacks.
            this.printer.service.registerListener(new PrinterCallback(this));
        } catch (RemoteException remoteException) {
            remoteException.printStackTrace();
        }
        // connected is not reset in onServiceDisconnected, so settings are applied only on the
        // first connection.
        if (!this.printer.connected) {
            this.printer.applySettings();
        }
        this.printer.connected = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        this.printer.service = null;
        if (this.printer.sessionCallback != null) {
            this.printer.sessionCallback.onDisconnected();
        }
    }
}
