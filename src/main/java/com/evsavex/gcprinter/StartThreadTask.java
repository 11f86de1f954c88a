/*
 * Hands the owner's print worker to a listener, but only while the owner has not stopped.
 */
package com.evsavex.gcprinter;

class StartThreadTask implements Runnable {

    final GCAndroidPrint owner;
    private final GCThreadListener listener;

    StartThreadTask(GCAndroidPrint owner, GCThreadListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!owner.stopped) {
            listener.onStartThread(owner.printWorker);
        }
    }
}
