/*
 * Callback interface that receives a Runnable through onStartThread.
 */
package com.evsavex.gcprinter;

public interface GCThreadListener {
    public void onStartThread(Runnable action);
}
