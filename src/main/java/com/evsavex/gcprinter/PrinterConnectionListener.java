/*
 * Notified when the print service binds and when the binding is lost.
 */
package com.evsavex.gcprinter;

public interface PrinterConnectionListener {
    void onServiceConnected();
    void onDisconnected();
}
