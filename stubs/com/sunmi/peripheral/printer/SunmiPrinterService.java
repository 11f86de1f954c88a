// Stand-in for the Sunmi printer SDK (com.sunmi.peripheral.printer), which no registry serves: the built-in printer of a Sunmi device.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

public interface SunmiPrinterService {
    void printerInit();

    /** 1 ready, 2 preparing, 3 link error, 4 no paper, 5 overheated, 6 cover open, 7 cutter error, 505 no printer. */
    int updatePrinterState();

    String getPrinterSerialNo();

    String getPrinterModal();

    String getPrinterVersion();

    int getPrinterPaper();

    void setAlignment(int alignment);

    void printTextWithFont(String text, String typeface, float fontSize);

    void sendRAWData(byte[] data);

    void printQRCode(String data, int moduleSize, int errorLevel);

    void lineWrap(int lines);

    void printBitmap(Bitmap bitmap);

    void cutPaper();
}
