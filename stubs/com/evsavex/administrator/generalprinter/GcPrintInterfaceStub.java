// Stand-in for the print service binder of the GT90's external printer app (com.evsavex.administrator.generalprinter),
// which cannot be installed here. It records what it is asked to print: each printed text (the text drawn since the
// last print), each bitmap and each paper walk, in order, in printed. Temperature and paper status are answered
// through the registered callback (result type 0 and 1) from the fields below. asInterface hands out the one
// shared stand-in for any binder that is not a stand-in itself (the binder of an app that is not there).
package com.evsavex.administrator.generalprinter;

import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.List;

public class GcPrintInterfaceStub extends Binder implements IGcPrintInterface {
    public static final GcPrintInterfaceStub service = new GcPrintInterfaceStub();

    public final List<Object> printed = new ArrayList<>();
    public volatile int temperature = 26;
    public volatile int missPaperStatus = 0;
    private final StringBuilder drawn = new StringBuilder();
    private CallbackStub callback;

    public static IGcPrintInterface asInterface(IBinder binder) {
        // Any binder that does not implement the interface, null included, gets the shared service
        // here, whereas an AIDL-generated asInterface gives null for a null binder and otherwise a
        // proxy that calls the remote service.
        return binder instanceof IGcPrintInterface ? (IGcPrintInterface) binder : service;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public synchronized void registerListener(CallbackStub callback) {
        this.callback = callback;
    }

    @Override
    public synchronized void unRegisterListener() {
        callback = null;
    }

    @Override
    public void GcSetSpeed(int speed) {
    }

    @Override
    public void GcSetDensity(int density) {
    }

    @Override
    public void GcSetLanguageType(int language, int codePage) {
    }

    @Override
    public void GcSetFontType(int type) {
    }

    @Override
    public void GcSetQrCodeParam(int type, int size, int errorLevel, int version) {
    }

    @Override
    public void GcSetAlignMidMode(int mode) {
    }

    @Override
    public void GcSetAlignRightMode(int mode) {
    }

    @Override
    public void GcSetArabMode(int mode) {
    }

    @Override
    public void GcSetDefaultFonts(int font) {
    }

    @Override
    public void GcSetFontSize(int type, int x, int y, int len) {
    }

    @Override
    public void GcSetPrintMusic(int flag) {
    }

    @Override
    public void GcSetPopupWindow(boolean popup, boolean record) {
    }

    @Override
    public void GcSetReprint(int flag) {
    }

    @Override
    public void GcSetRealTimeMonitoringStatus(boolean open) {
    }

    @Override
    public synchronized int GcDrawText(String left, int leftFont, String middle, int middleFont, String right, int rightFont) {
        int before = drawn.length();
        for (String part : new String[]{left, middle, right}) {
            if (part != null) drawn.append(part);
        }
        return drawn.length() - before;
    }

    @Override
    public synchronized boolean GcPrintText(boolean feed) {
        printed.add(drawn.toString());
        drawn.setLength(0);
        return true;
    }

    @Override
    public synchronized boolean GcPrintBitmap(Bitmap bitmap, int x, int y, boolean feed) {
        printed.add(bitmap);
        return true;
    }

    @Override
    public synchronized boolean GcWalkPaper(int lines) {
        printed.add(lines);
        return true;
    }

    @Override
    public synchronized void GcGetPrnTemperature() {
        if (callback != null) callback.onPrintResult(0, temperature, "");
    }

    @Override
    public synchronized void GcGetPrnMissPaperStatus() {
        if (callback != null) callback.onPrintResult(1, missPaperStatus, "");
    }
}
