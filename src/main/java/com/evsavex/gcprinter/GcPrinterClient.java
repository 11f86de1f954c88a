/*
 * Stores printer settings, text and a bitmap in fields until a printer service connection exists,
 * then pushes them through the service interface. Each setter only stores a value, and -1 marks a
 * setting as not pending. applySettings sends each pending value once and resets it to -1. Print
 * calls made while not connected replace any earlier cached text or bitmap and return true; once
 * connected, they first run applySettings and then print. release() clears the context, so the
 * same instance cannot bind again.
 */
package com.evsavex.gcprinter;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.evsavex.administrator.generalprinter.IGcPrintInterface;

/**
 * Connects to the printer service and forwards print operations;
 * settings and data are cached until the service is connected.
 */

public class GcPrinterClient {

    private static final int FLAG_OFF = 0x00;

    /**
     * Used for <code>GcSetPopupWindow</code>, <code>GcSetPrintMusic</code>, <code>GcSetRealTimeMonitoringStatus</code>.
     */
    private static final int FLAG_ON = 0x01;

    /**
     * Package-private, like connected, temperature and missPaperStatus, which this class only
     * reads.
     */
    IGcPrintInterface service;

    private Context mContext = null;
    private Handler mHandler = null;

    boolean connected = false;
    /**
     * Returned by getTemperature while no connection exists.
     */
    int temperature = 26;// if not connected
    int missPaperStatus = 0x00;

    private int speed = -1;

    private int density = -1;

    private int defaultFont = -1;
    private int languageType = -1;
    /**
     * Has no pending marker of its own; it is sent only together with languageType.
     */
    private int codePage = 0x0000;
    private int fontType = -1;
    private int alignMiddle = -1;
    private int alignRight = -1;
    private int arabMode = -1;
    /**
     * Flags that start at a non-negative value are sent on the first applySettings even if no
     * setter was called.
     */
    private int printMusic = FLAG_OFF;
    private int popupWindow = FLAG_ON;
    private int popupRecord = FLAG_ON;
    private int reprint = FLAG_ON;
    private int realTimeMonitor = FLAG_OFF;

    private int qrType = -1;
    /**
     * Sent only together with qrType, which acts as the pending marker for the whole group.
     */
    private int qrSize = 0;
    private int qrErrorLevel = 0x01;
    private int qrVersion = -1;

    /**
     * Unlike the other settings, this is sent only when greater than 0, and it is reset to -1
     * afterward.
     */
    private int fontSize = 0;
    private int fontParam1 = 35;
    private int fontParam2 = 40;
    private int fontParam3 = 50;

    private Bitmap bitmap = null;
    private int bitmapX = 0;
    private int bitmapY = 0;

    private char[] pendingText = null;
    /**
     * Shared by cached text and bitmap, so the last print call made before connecting decides
     * feeding for both.
     */
    private boolean pendingFeed = false;

    /**
     * Used as callback listener.
     */
    PrinterConnectionListener sessionCallback = null;

    private ServiceConnection connection = new PrinterServiceConnection(this);
    private boolean bound = false;

    public GcPrinterClient(Context context) {
        mContext = context;
    }

    final void applySettings() {
        if (service == null) {
            return;
        }
        try {
            // Each value is reset to -1 right after it is sent, so it goes out once. If a call
            // throws, the values after it stay pending for the next run.
            if (speed >= 0) {
                service.GcSetSpeed(speed);
                speed = -1;
            }
            if (density >= 0) {
                service.GcSetDensity(density);
                density = -1;
            }
            if (languageType >= 0) {
                service.GcSetLanguageType(languageType, codePage);
                languageType = -1;
            }
            if (fontType >= 0) {
                service.GcSetFontType(fontType);
                fontType = -1;
            }
            if (qrType >= 0) {
                service.GcSetQrCodeParam(qrType, qrSize, qrErrorLevel, qrVersion);
                qrType = -1;
            }
            if (alignMiddle >= 0) {
                service.GcSetAlignMidMode(alignMiddle);
                alignMiddle = -1;
            }
            if (alignRight >= 0) {
                service.GcSetAlignRightMode(alignRight);
                alignRight = -1;
            }
            if (arabMode >= 0) {
                service.GcSetArabMode(arabMode);
                arabMode = -1;
            }

            if (defaultFont >= 0) {
                service.GcSetDefaultFonts(defaultFont);
                defaultFont = -1;
            }
            if (fontSize > 0) {
                service.GcSetFontSize(fontSize, fontParam1, fontParam2, fontParam3);
                fontSize = -1;
            }
            if (printMusic >= 0) {
                service.GcSetPrintMusic(printMusic);
                printMusic = -1;
            }
            if (popupWindow >= 0) {
                // Any nonzero flag counts as on here, while realTimeMonitor below must equal
                // FLAG_ON exactly.
                service.GcSetPopupWindow(popupWindow != FLAG_OFF, popupRecord != FLAG_OFF);
                popupWindow = -1;
                popupRecord = -1;
            }
            if (reprint >= 0) {
                service.GcSetReprint(reprint);
                reprint = -1;
            }
            if (realTimeMonitor >= 0) {
                service.GcSetRealTimeMonitoringStatus(realTimeMonitor == FLAG_ON);
                realTimeMonitor = -1;
            }
            final char[] text = pendingText;
            if (text != null) {
                // Cached text is dropped only when drawing returns a non-negative result;
                // otherwise it is retried on the next applySettings. Cached text is always printed
                // before a cached bitmap.
                if (service.GcDrawText(String.valueOf(text), 0, null, 0, null, 0) >= 0) {
                    service.GcPrintText(pendingFeed);
                    pendingText = null;
                }
            }

            final Bitmap bmp = bitmap;
            if (bmp != null) {
                service.GcPrintBitmap(bmp, bitmapX, bitmapY, pendingFeed);
                bitmap = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void postMessage(int what) {
        Handler handler = mHandler;
        // Without a handler the message is dropped; only the what field is filled in.
        if (handler == null) {
            return;
        }
        Message msg = handler.obtainMessage();
        msg.what = what;
        handler.sendMessage(msg);
    }

    /**
     * Close connection.
     */
    public void release() {
        if (service != null) {
            try {
                service.unRegisterListener();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unbinds only if bindService ran, but the callback below is notified even when no binding
        // was made.
        if (mContext != null && bound)
            mContext.unbindService(connection);
        bound = false;
        if (sessionCallback != null) {
            sessionCallback.onDisconnected();
        }

        // Pending settings are kept and only cached text and bitmap are dropped. With the context
        // cleared, bindService returns false from then on.
        pendingText = null;
        bitmap = null;
        mContext = null;
        mHandler = null;
    }

    /**
     * Returns the cached temperature; when connected, also asks the service for a new reading.
     */
    public int getTemperature() {

        if (!connected) {
            return temperature;// if not connected
        }
        if (service == null) {
            return -1;
        }
        try {
            // The service call's return value is discarded; the method returns the cached field.
            service.GcGetPrnTemperature();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return temperature;
    }

    /**
     * 获取缺纸状态
     */
    public int getMissPaperStatus() {

        if (!connected) {
            return missPaperStatus;
        }
        if (service == null) {
            return -1;
        }
        try {
            // As in getTemperature, only the cached field is returned.
            service.GcGetPrnMissPaperStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return missPaperStatus;
    }

    /**
     * Set the handler that receives posted messages; a non-null handler
     * turns off the popup window, record and print music flags.
     */
    public void setHandler(Handler h) {
        mHandler = h;
        // Passing null leaves the flags as they are.
        if (h != null) {
            popupWindow = FLAG_OFF;
            popupRecord = FLAG_OFF;
            printMusic = FLAG_OFF;
        }
    }

    /**
     * Set whether to popup the window or not.
     *
     * @param autoupdate not popup if false.
     * @param record     record flag passed with it.
     */
    public void setPopupWindow(boolean autoupdate, boolean record) {

        popupWindow = FLAG_OFF;
        if (autoupdate) {
            popupWindow = FLAG_ON;
        }
        popupRecord = FLAG_OFF;
        if (record) {
            popupRecord = FLAG_ON;
        }
    }

    /**
     * Print Bitmap, if not connected, cache the data for later use.
     *
     * @return if success
     */
    public boolean printBitmap(Bitmap src, int x, int y, boolean feed) {
        if (!connected) {
            // Only a reference is kept, and a later call replaces it; the bitmap is printed on the
            // next applySettings.
            bitmap = src;
            bitmapX = x;
            bitmapY = y;
            pendingFeed = feed;
            return true;
        }
        if (service == null) {
            return false;
        }
        boolean ret = false;
        try {
            // Sends pending settings, and any cached text or bitmap, before this bitmap.
            applySettings();

            ret = service.GcPrintBitmap(src, x, y, feed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Bind to printer service.
     *
     * @param callback nullable.
     * @return false if there is no context, true otherwise; not necessarily connected.
     */
    public boolean bindService(PrinterConnectionListener callback) {
        if (mContext == null) {
            return false;
        }
        // Stored before binding so it is in place when the connection reports back.
        sessionCallback = callback;
        Intent intent = new Intent();
        intent.setPackage("com.evsavex.administrator.generalprinter");
        intent.setAction("com.evsavex.administrator.generalprinter.PrinterService");
        mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        // Set whether or not the platform accepted the bind request.
        bound = true;
        return true;
    }

    /**
     * 打印普通字符串
     *
     * @param s    字符串数据
     * @param len  字符数组长度
     */
    public boolean printText(char[] s, int len, boolean feed) {
        if (!connected) {
            // Copies the first len characters so later changes to s do not reach the cached text;
            // a new call replaces any older pending text.
            char[] buf = new char[len];
            CharArrayUtils.copyPrefix(buf, s, len);
            pendingText = buf;
            pendingFeed = feed;
            return true;
        }
        if (service == null) {
            return false;
        }
        char[] buf = new char[len];
        CharArrayUtils.copyPrefix(buf, s, len);
        boolean ret = false;
        applySettings();

        try {
            // Printing runs only after drawing succeeds; a negative draw result makes the method
            // return false.
            if (service.GcDrawText(String.valueOf(buf), 0, null, 0, null, 0) >= 0) {
                ret = service.GcPrintText(feed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public void setQrCodeParam(int type, int size, int errorLevel, int version) {
        // Nothing is sent until a later applySettings, and a negative type cancels the pending
        // group.
        qrType = type;
        qrSize = size;
        qrErrorLevel = errorLevel;
        qrVersion = version;
    }

    /**
     * Set whether the service monitors the printer status in real time.
     *
     * @return true if cached or sent; false if there is no service or the call failed.
     */
    public boolean setRealTimeMonitoring(boolean open) {

        realTimeMonitor = FLAG_OFF;
        if (open) {
            realTimeMonitor = FLAG_ON;
        }
        // The flag stays pending even after a direct send, so the next applySettings sends it
        // again.
        if (!connected) {
            return true;
        }
        if (service == null) {
            return false;
        }
        try {
            service.GcSetRealTimeMonitoringStatus(open);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Cache font size settings; they are sent with the next print call.
     */
    public void setFontSize(int byType, int ch_x, int ch_y, int ch_len) {

        // A size of 0 or less is never sent.
        fontSize = byType;
        fontParam1 = ch_x;
        fontParam2 = ch_y;
        fontParam3 = ch_len;
    }

    /**
     * Set language and code page.
     */
    public void setLanguage(int language, int codepage) {

        languageType = language;
        codePage = codepage;
    }

    public void setDensity(int v) {
        // A negative value cancels a pending density; the same holds for the setters below.
        density = v;
    }

    public void setSpeed(int v) {
        speed = v;

    }

    public void setFontType(int v) {
        fontType = v;
    }

    public void setAlignMiddle(int v) {
        alignMiddle = v;
    }

    public void setAlignRight(int v) {
        alignRight = v;
    }

    public void setArabMode(int mode) {
        arabMode = mode;
    }

    /**
     * Set default font.
     */
    public void setDefaultFont(int v) {
        defaultFont = v;
    }

    public void setPrintMusic(int flagOn) {
        printMusic = flagOn;
    }

    public void setReprint(int flagOn) {
        reprint = flagOn;
    }

    /**
     * Walk paper / feed paper
     */
    public boolean walkPaper(int lines) {
        if (!connected) {
            // Without a connection the request is dropped rather than cached, yet the method still
            // reports true.
            return true;
        }
        if (service == null) {
            return false;
        }
        boolean ret = false;
        try {
            ret = service.GcWalkPaper(lines);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;

    }

}
