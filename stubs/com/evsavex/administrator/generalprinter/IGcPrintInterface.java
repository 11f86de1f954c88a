// Stand-in for the interface of the print service of the GT90's external printer app
// (com.evsavex.administrator.generalprinter), which the vendored GT90 SDK binds to and no registry serves.
package com.evsavex.administrator.generalprinter;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGcPrintInterface extends IInterface {
    void registerListener(CallbackStub callback) throws RemoteException;

    void unRegisterListener() throws RemoteException;

    void GcSetSpeed(int speed) throws RemoteException;

    void GcSetDensity(int density) throws RemoteException;

    void GcSetLanguageType(int language, int codePage) throws RemoteException;

    void GcSetFontType(int type) throws RemoteException;

    void GcSetQrCodeParam(int type, int size, int errorLevel, int version) throws RemoteException;

    void GcSetAlignMidMode(int mode) throws RemoteException;

    void GcSetAlignRightMode(int mode) throws RemoteException;

    void GcSetArabMode(int mode) throws RemoteException;

    void GcSetDefaultFonts(int font) throws RemoteException;

    void GcSetFontSize(int type, int x, int y, int len) throws RemoteException;

    void GcSetPrintMusic(int flag) throws RemoteException;

    void GcSetPopupWindow(boolean popup, boolean record) throws RemoteException;

    void GcSetReprint(int flag) throws RemoteException;

    void GcSetRealTimeMonitoringStatus(boolean open) throws RemoteException;

    int GcDrawText(String left, int leftFont, String middle, int middleFont, String right, int rightFont) throws RemoteException;

    boolean GcPrintText(boolean feed) throws RemoteException;

    boolean GcPrintBitmap(Bitmap bitmap, int x, int y, boolean feed) throws RemoteException;

    boolean GcWalkPaper(int lines) throws RemoteException;

    void GcGetPrnTemperature() throws RemoteException;

    void GcGetPrnMissPaperStatus() throws RemoteException;
}
