/*
 * Wraps the printer SDK's PrinterHelper in a set of static calls for Android apps. The
 * port-opening methods create one shared PrinterHelper the first time any of them runs, and they
 * reuse it after that. Most other methods pass their arguments straight to static PrinterHelper
 * methods and return the result unchanged. A few query methods follow the same steps: read and
 * discard any waiting input, write a request, then read a reply of fixed length. Card-reader mode
 * starts a background thread that does one timed read and reports the result through a CardReader
 * callback.
 */
package com.zalvolia;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.usb.UsbDevice;
import android.os.Handler;

import java.io.UnsupportedEncodingException;
import java.net.Socket;
import java.util.Arrays;
import java.util.List;

/**
 * Every member is static. The only state kept is the shared helper, the LanguageEncode string that
 * is copied into PrinterHelper, and the two card-reader fields at the bottom.
 */
public class ESCPrinterHelper {
    public static final int MODEL_PROPERTY_KEY_ID = 0x01;
    public static final int MODEL_PROPERTY_KEY_NAME = 0x02;
    public static final int MODEL_PROPERTY_PRINTER_CLASS = 0x03;
    public static final int MODEL_PROPERTY_CONNECT_TYPE = 0x04;
    public static final int MODEL_PROPERTY_KEY_PAGEMODE = 0x81;
    public static final int MODEL_PROPERTY_KEY_PAGEMODE_AREA = 0x82;
    public static final int MODEL_PROPERTY_KEY_PRINT_RECEIPT = 0x82;
    public static final int MODEL_PROPERTY_KEY_DRAWER = 0x91;
    public static final int MODEL_PROPERTY_KEY_BEEP = 0x92;
    public static final int MODEL_PROPERTY_KEY_CUT = 0x93;
    public static final int MODEL_PROPERTY_KEY_CUT_SPACING = 0x94;
    public static final int MODEL_PROPERTY_KEY_TEAR_SPACING = 0x95;
    public static final int MODEL_PROPERTY_KEY_BARCODE = 0x96;
    public static final int MODEL_PROPERTY_KEY_BITMAPMODE = 0x97;
    public static final int MODEL_PROPERTY_KEY_GET_REMAINING_POWER = 0x98;
    public static final int MODEL_PROPERTY_KEY_MANUFACTURE = 0x21;
    public static final int MODEL_PROPERTY_KEY_IDENTITY = 0x22;
    public static final int MODEL_PROPERTY_KEY_DESCRIPTION = 0x23;
    public static final int MODEL_PROPERTY_KEY_WIDTH = 0x24;
    public static final int MODEL_PROPERTY_KEY_VID = 0x25;
    public static final int MODEL_PROPERTY_KEY_PID = 0x26;
    public static final int MODEL_PROPERTY_KEY_STATUS_MODEL = 0x99;

    public static final int ACTIVITY_IMAGE_FILE = 1;
    public static final int ACTIVITY_PRNFILE = 2;
    public static final int ACTIVITY_CONNECT_BT = 3;
    public static final int ACTIVITY_CONNECT_WIFI = 4;

    public static final byte FULL_CUT = 0;
    public static final byte PARTIAL_CUT = 1;
    public static final byte FULL_CUT_FEED = 65;
    public static final byte PARTIAL_CUT_FEED = 66;
    public static final int BC_UPCA = 65;
    public static final int BC_UPCE = 66;
    public static final int BC_EAN13 = 67;
    public static final int BC_EAN8 = 68;
    public static final int BC_CODE39 = 69;
    public static final int BC_ITF = 70;
    public static final int BC_CODEBAR = 71;
    public static final int BC_CODE93 = 72;
    public static final int BC_CODE128 = 73;
    /**
     * This value is copied into PrinterHelper.LanguageEncode by setCharacterSet, setCodePage,
     * printSiYuanText and the four-argument printText. The one-argument printText does not copy
     * it, so that call uses whatever value was copied last.
     */
    public static String LanguageEncode = "";

    /**
     * The first portOpen* call creates this helper with an empty second argument, and later opens
     * reuse it. Besides the open methods, only getSocket, the four-argument printText and
     * CardReadThread refer to it.
     */
    private static PrinterHelper printerHelper;

    /**
     * Callback for setTrackCardReaderMode. Failure receives 1 when the mode command fails, 2 when
     * the read returns no data, and 3 when the read thread throws. Succeed receives the raw bytes
     * that were read.
     */
    public interface CardReader {
        void Succeed(byte[] paramArrayOfByte);

        void Failure(int paramInt);
    }

    public static int portOpenUSB(Context paramContext, UsbDevice paramUsbDevice) {
        if (printerHelper == null) printerHelper = new PrinterHelper(paramContext, "");
        return printerHelper.PortOpen(paramUsbDevice);
    }

    /**
     * The port is fixed at 9100 in the open string, so an address "host" becomes "host,9100". The
     * leading empty string only forces string concatenation.
     */
    public static int portOpenWIFI(Context paramContext, String paramString) {
        if (printerHelper == null) printerHelper = new PrinterHelper(paramContext, "");
        return printerHelper.PortOpen("" + paramString + "," + 9100);
    }

    public static int portOpenBT(Context paramContext, String paramString) {
        if (printerHelper == null) printerHelper = new PrinterHelper(paramContext, "");
        // The Bluetooth address goes after a "Bluetooth," prefix in the same comma-separated open
        // string.
        return printerHelper.PortOpen("Bluetooth," + paramString);
    }

    public static int portOpenSerial(Context paramContext, String paramString1, String paramString2) {
        if (printerHelper == null) printerHelper = new PrinterHelper(paramContext, "");
        // The parameters appear in reverse order in the string, second then first, giving
        // "Serial,<second>,<first>".
        return printerHelper.PortOpen("Serial," + paramString2 + "," + paramString1);
    }

    public static int beepBuzzer(byte paramByte1, byte paramByte2, byte paramByte3) {
        return PrinterHelper.BeepBuzzer(paramByte1, paramByte2, paramByte3);
    }

    public static int clearPageModePrintAreaData() {
        return PrinterHelper.ClearPageModePrintAreaData();
    }

    public static int cutPaper(int paramInt) {
        return PrinterHelper.CutPaper(paramInt);
    }

    public static int cutPaper(int paramInt1, int paramInt2) {
        return PrinterHelper.CutPaper(paramInt1, paramInt2);
    }

    public static int defineNVImage(String[] paramArrayOfString, Handler paramHandler) {
        return PrinterHelper.DefineNVImage(paramArrayOfString, paramHandler);
    }

    public static int deleteAllNVImage() {
        return PrinterHelper.DeleteAllNVImage();
    }

    public static int deleteSpecifiedNVImage(String paramString) {
        return PrinterHelper.DeleteSpecifiedNVImage(paramString);
    }

    /**
     * Discards pending input in 500 ms reads until a read comes back empty, then sends the request
     * and waits up to 2000 ms for a reply. It returns -1 if the write fails, if the reply is null
     * or not exactly two bytes, or if the first byte is neither 0 nor 1.
     */
    public static int getKhemrSwitch() {
        while (PrinterHelper.ReadData(500).length != 0) ;
        if (PrinterHelper.WriteData(new byte[0]) == -1) return -1;
        byte[] arrayOfByte = PrinterHelper.ReadData(2000);
        // A reply of exactly two bytes is required, yet only its first byte decides the result.
        if ((arrayOfByte == null) || (arrayOfByte.length != 2)) return -1;
        if (arrayOfByte[0] == 0) return 0;
        if (arrayOfByte[0] == 1) return 1;
        return -1;
    }

    /**
     * Discards input in 100 ms reads, writes the request and waits up to 1000 ms for the reply. It
     * returns null only when the first write fails or both attempts give fewer than two bytes.
     */
    public static String getPrintSN() {
        byte[] command = new byte[0];
        while (PrinterHelper.ReadData(100).length != 0) ;
        if (PrinterHelper.WriteData(command) == -1) return null;
        byte[] arrayOfByte = PrinterHelper.ReadData(1000);
        if (arrayOfByte.length < 2) {
            // retry the request once
            PrinterHelper.WriteData(command);
            arrayOfByte = PrinterHelper.ReadData(1000);
            if (arrayOfByte.length < 2) return null;
        }
        // drop the first and last byte of the reply
        arrayOfByte = Arrays.copyOfRange(arrayOfByte, 1, arrayOfByte.length - 1);
        // new String(byte[]) decodes with the platform default charset.
        return new String(arrayOfByte);
    }

    /**
     * Returns -1 if discarding input fails, if the write fails, or if anything throws. It returns
     * -2 for a reply that is null, not exactly two bytes, or has a nonzero second byte. Otherwise
     * it returns the first byte as a signed value, so a byte above 0x7F comes back negative.
     */
    public static int getPrinterQuantity() {
        try {
            if (!cleanRead())
                return -1;
            // The request bytes come from PrinterCommands under the key "bat_ratio".
            if (PrinterHelper.WriteData(PrinterCommands.getCommand("bat_ratio")) == -1)
                return -1;
            byte[] batary = PrinterHelper.ReadData(2000);
            if (batary == null || batary.length != 2 || batary[1] != 0x00)
                return -2;
            else
                return batary[0];
        } catch (Exception e) {
        }
        return -1;
    }

    public static byte[] getRealTimeStatus(byte paramByte) {
        return PrinterHelper.GetRealTimeStatus(paramByte);
    }

    public static Socket getSocket() {
        if (printerHelper != null) {
            printerHelper.getWifiSocket();
        }
        return null;
    }

    public static byte[] getTransmitStatus(int paramInt) {
        return PrinterHelper.GetTransmitStatus(paramInt);
    }

    public static int gotoNextLabel() {
        return PrinterHelper.GotoNextLabel();
    }

    public static int initialize() {
        return PrinterHelper.Initialize();
    }

    public static boolean isOpened() {
        return PrinterHelper.IsOpened();
    }

    public static int openCashDrawer(int paramInt) {
        return PrinterHelper.OpenCashdrawer(paramInt);
    }

    public static boolean portClose() {
        return PrinterHelper.PortClose();
    }

    public static int printAndFeed(int paramInt) {
        return PrinterHelper.PrintAndFeed(paramInt);
    }

    public static int printAndFeedNLine(int paramInt) {
        // The int is cast to byte, so only its low 8 bits reach the printer. For example, 300
        // becomes 44 and 200 becomes -56.
        return PrinterHelper.PrintAndFeedNLine((byte) paramInt);
    }

    public static int printAndLineFeed() {
        return PrinterHelper.PrintAndLineFeed();
    }

    public static int printAndReturnStandardMode() {
        return PrinterHelper.PrintAndReturnStandardMode();
    }

    public static int printAndReverseFeed(int paramInt) {
        return PrinterHelper.PrintAndReverseFeed(paramInt);
    }

    public static int printAndReverseFeedNLine(int paramInt) {
        return PrinterHelper.PrintAndReverseFeedNLine(paramInt);
    }

    public static int printBarCode(int paramInt, String paramString) throws UnsupportedEncodingException {
        return PrinterHelper.PrintBarCode(paramInt, paramString);
    }

    public static int printBarCode(int paramInt1, String paramString, int paramInt2, int paramInt3, int paramInt4, int paramInt5) throws UnsupportedEncodingException {
        return PrinterHelper.PrintBarCode(paramInt1, paramString, paramInt2, paramInt3, paramInt4, paramInt5);
    }

    public static boolean printBinaryFile(String paramString) {
        return PrinterHelper.PrintBinaryFile(paramString);
    }

    public static int printBitmap(Bitmap paramBitmap, int paramInt1, int paramInt2) {
        // paramInt1 is cast to byte, and the third argument is always passed as 0.
        return PrinterHelper.PrintBitmap(paramBitmap, (byte) paramInt1, (byte) 0, paramInt2);
    }

    public static int printBitmapLZO(Bitmap paramBitmap, int paramInt1, int paramInt2)
    {
        return PrinterHelper.PrintBitmapLZO(paramBitmap, paramInt1, paramInt2);
    }

    public static int printDataInPageMode() {
        return PrinterHelper.PrintDataInPageMode();
    }

    public static int printImage(String paramString, byte paramByte1, byte paramByte2, int paramInt) {
        return PrinterHelper.PrintImage(paramString, paramByte1, paramByte2, paramInt);
    }

    public static int printNVImage(String paramString, int paramInt) {
        return PrinterHelper.PrintNVImage(paramString, paramInt);
    }

    public static int printPDF417(String paramString, byte paramByte1, byte paramByte2, byte paramByte3, byte paramByte4, byte paramByte5, byte paramByte6, byte paramByte7) throws UnsupportedEncodingException {
        return PrinterHelper.PrintPDF417(paramString, paramByte1, paramByte2, paramByte3, paramByte4, paramByte5, paramByte6, paramByte7);
    }

    public static int printPageLine(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        return PrinterHelper.PrintPageLine(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5);
    }

    public static int printPageRectangle(int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5) {
        return PrinterHelper.PrintPageRectangle(paramInt1, paramInt2, paramInt3, paramInt4, paramInt5);
    }

    public static int printQRCode(String paramString) throws UnsupportedEncodingException {
        return PrinterHelper.PrintQRCode(paramString);
    }

    public static int printQRCode(String paramString, int paramInt1, int paramInt2, int paramInt3) throws UnsupportedEncodingException {
        return PrinterHelper.PrintQRCode(paramString, paramInt1, paramInt2, paramInt3);
    }

    public static int printText(String paramString) throws UnsupportedEncodingException {
        return PrinterHelper.PrintText(paramString);
    }

    public static int queryNVStoreCapacity(int[] paramArrayOfInt) {
        return PrinterHelper.QueryNVStoreCapacity(paramArrayOfInt);
    }

    public static int queryNVStoreRemainingCapacity(int[] paramArrayOfInt) {
        return PrinterHelper.QueryNVStoreRemainingCapacity(paramArrayOfInt);
    }

    public static byte[] readData(int paramInt) {
        return PrinterHelper.ReadData(paramInt);
    }

    public static int refreshImageList(List<byte[]> paramList) {
        return PrinterHelper.RefreshImageList(paramList);
    }

    public static int selectCharacterFont(byte paramByte) {
        return PrinterHelper.SelectCharacterFont(paramByte);
    }

    public static int selectPageMode() {
        return PrinterHelper.SelectPageMode();
    }

    public static String setByteToHex(byte[] byteary) {
        return PrinterHelper.bytetohex(byteary);
    }

    public static int setCharacterSet(byte paramByte) {
        // The copy happens before the command, so PrinterHelper sees the current LanguageEncode
        // value when the character set is applied.
        PrinterHelper.LanguageEncode = LanguageEncode;
        return PrinterHelper.SetCharacterSet(paramByte);
    }

    public static int setCharacterSize(int paramInt) {
        // Same byte cast as printAndFeedNLine: values outside -128 to 127 wrap around.
        return PrinterHelper.SetCharacterSize((byte) paramInt);
    }

    public static int setCodePage(int paramInt) {
        PrinterHelper.LanguageEncode = LanguageEncode;
        return PrinterHelper.setCodePage(paramInt);
    }

    public static int setDefaultTextLineSpace() {
        return PrinterHelper.SetDefaultTextLineSpace();
    }

    public static int setJustification(int paramInt) {
        return PrinterHelper.SetJustification(paramInt);
    }

    /**
     * Any write result other than -1 is reported as 1.
     */
    public static int setKhemrEnd() {
        if (PrinterHelper.WriteData((new byte[]{})) == -1)
            return -1;
        else
            return 1;
    }

    public static int setKhemrOrder() {
        if (PrinterHelper.WriteData(new byte[]{}) == -1)
            return -1;
        else
            return 1;
    }

    /**
     * Sends a fixed command buffer with its flag byte set to the ASCII digit for on or off, and
     * returns 1 unless the write returns -1.
     */
    public static int setKhmerSwitch(boolean isOpen) {
        // byte 28 holds the on/off flag ('1' or '0')
        byte[] buf = new byte[]{0x1b, 0x1c, 0x26, 0x20, 0x56, 0x31, 0x20, 0x73, 0x65, 0x74, 0x76, 0x61, 0x6c, 0x20, 0x22, 0x6b, 0x68, 0x6d, 0x65, 0x72, 0x5f, 0x6d, 0x6f, 0x64, 0x65, 0x22, 0x20, 0x22, 0x30, 0x22, 0x0d, 0x0a};
        if (isOpen)
            buf[28] = 0x31;
        else
            buf[28] = 0x30;
        if (PrinterHelper.WriteData(buf) == -1)
            return -1;
        else
            return 1;
    }

    public static int setLeftMargin(int paramInt) {
        return PrinterHelper.SetLeftMargin(paramInt);
    }

    public static int setPageModeAbsolutePosition(int paramInt1, int paramInt2) {
        return PrinterHelper.SetPageModeAbsolutePosition(paramInt1, paramInt2);
    }

    public static int setPageModePrintArea(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        return PrinterHelper.SetPageModePrintArea(paramInt1, paramInt2, paramInt3, paramInt4);
    }

    public static int setPageModePrintDirection(int paramInt) {
        return PrinterHelper.SetPageModePrintDirection(paramInt);
    }

    public static int setPrintDensity(byte paramByte) {
        return PrinterHelper.SetPrintDensity(paramByte);
    }

    public static int setPrintResolution(int paramInt1, int paramInt2) {
        return PrinterHelper.setPrintResolution(paramInt1, paramInt2);
    }

    public static int setPrintSpeed(byte paramByte) {
        return PrinterHelper.SetPrintSpeed(paramByte);
    }

    public static int setTextLineSpace(byte paramByte) {
        return PrinterHelper.SetTextLineSpace(paramByte);
    }

    /**
     * Returns without any callback when the callback is null, the timeout is negative, or the mode
     * is outside 1 to 5. Modes 1 to 5 call the Set1, Set2, Set12, Set123 and Set3 track commands
     * in that order. A mode command that returns -1 reports Failure(1) and starts no thread.
     */
    public static void setTrackCardReaderMode(int paramInt1, CardReader paramCardReader, int paramInt2) {
        if ((paramCardReader == null) || (paramInt2 < 0) || (paramInt1 < 1) || (paramInt1 > 5))
            return;

        switch (paramInt1) {
            case 1:
                if (PrinterHelper.Set1TrackCardReaderMode() == -1) {
                    paramCardReader.Failure(1);
                    return;
                }
                break;
            case 2:
                if (PrinterHelper.Set2TrackCardReaderMode() == -1) {
                    paramCardReader.Failure(1);
                    return;
                }
                break;
            case 3:
                if (PrinterHelper.Set12TrackCardReaderMode() == -1) {
                    paramCardReader.Failure(1);
                    return;
                }
                break;
            case 4:
                if (PrinterHelper.Set123TrackCardReaderMode() == -1) {
                    paramCardReader.Failure(1);
                    return;
                }
                break;
            case 5:
                // The last case needs no break; control falls through to the thread start only on
                // success.
                if (PrinterHelper.Set3TrackCardReaderMode() == -1) {
                    paramCardReader.Failure(1);
                    return;
                }
        }
        // The flag is set before the thread starts, so the thread's check after its read sees true
        // unless cancelTrackCardReaderMode ran in the meantime.
        trackReadActive = true;
        // Any earlier thread is not interrupted here. The field is replaced, so a later cancel
        // interrupts only this newest thread.
        cardReadThread = new CardReadThread(paramCardReader, paramInt2);
        cardReadThread.start();
        return;

    }

    public static int writeData(byte[] paramArrayOfByte) {
        return PrinterHelper.WriteData(paramArrayOfByte);
    }

    /**
     * Reads in 100 ms slices until a read returns zero bytes. Any exception, including one from a
     * null read result, makes it return false instead of throwing.
     */
    public static boolean cleanRead() {
        try {
            byte[] bytes = null;
            do {
                bytes = ESCPrinterHelper.readData(100);
            } while (bytes.length != 0);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    public static void printSelf() {
        // Writes an empty array and ignores the result.
        writeData(new byte[0]);
    }

    /**
     * Sizes 42, 36 and 32 select codes 0x33, 0x34 and 0x35 for both the regular and the CN font
     * before printing. Any other size leaves the current fonts as they are.
     */
    public static int printSiYuanText(int pDaXiao, String strCont) throws UnsupportedEncodingException {
            PrinterHelper.LanguageEncode = LanguageEncode;
            if (pDaXiao == 42)
            {
                selectCharacterFont((byte) 0x33);
                PrinterHelper.SelectCNCharacterFont(0x33);
            }
            else if (pDaXiao == 36)
            {
                selectCharacterFont((byte) 0x34);
                PrinterHelper.SelectCNCharacterFont(0x34);
            }
            else if (pDaXiao == 32)
            {
                selectCharacterFont((byte) 0x35);
                PrinterHelper.SelectCNCharacterFont(0x35);
            }
            // A CRLF is appended, so each call ends its text with a line break. The byte codes set
            // above stay in effect for later prints.
            return printText(strCont+"\r\n");
    }

    public static int printText(String strCont, int pDaXiao, int pJuZuo, int pCuXi) throws UnsupportedEncodingException {
        PrinterHelper.LanguageEncode = LanguageEncode;
        // Unlike the one-argument version, this call goes through the shared printerHelper
        // reference rather than the PrinterHelper class.
        return printerHelper.PrintText(strCont, pDaXiao, pJuZuo, pCuXi);
    }

    /**
     * Does one blocking read with the caller's timeout, then reports a single outcome through the
     * callback.
     */
    static class CardReadThread extends Thread {
        ESCPrinterHelper.CardReader reader;
        int timeout;

        public CardReadThread(ESCPrinterHelper.CardReader paramCardReader, int paramInt) {
            this.reader = paramCardReader;
            this.timeout = paramInt;
        }

        @Override
        public void run() {
            super.run();
            try {
                // ReadData is also called statically elsewhere in this class, so this call does
                // not use any state of the printerHelper instance.
                byte[] arrayOfByte = printerHelper.ReadData(this.timeout);
                // If cancelTrackCardReaderMode cleared the flag during the read, the thread
                // returns without any callback.
                if (!trackReadActive)
                    return;

                // Null or empty data is treated as a timeout: Failure(2) is reported, then the
                // reader mode is cancelled on the printer.
                if ((arrayOfByte == null) || (arrayOfByte.length == 0)) {
                    this.reader.Failure(2);
                    ESCPrinterHelper.cancelTrackCardReaderMode();
                    return;
                }
                this.reader.Succeed(arrayOfByte);
                return;
            } catch (Exception localException) {
                // This path does not cancel the reader mode. Because Succeed is inside the try, an
                // exception thrown by the callback also lands here, so Failure(3) can follow
                // Succeed.
                this.reader.Failure(3);
            }
        }
    }

    /**
     * Returns false and changes nothing if the printer command fails. Otherwise it clears the flag
     * before interrupting, so a thread that returns from its read afterwards skips its callback.
     */
    public static boolean cancelTrackCardReaderMode() {
        if (PrinterHelper.CancelTrackCardReaderMode() == -1) return false;
        trackReadActive = false;
        if (cardReadThread != null) {
            cardReadThread.interrupt();
            cardReadThread = null;
        }
        return true;
    }

    /**
     * Starts as true and is set to true again by each successful setTrackCardReaderMode. Only
     * cancelTrackCardReaderMode clears it.
     */
    private static boolean trackReadActive = true;
    /**
     * Holds only the most recently started read thread. cancelTrackCardReaderMode sets it to null
     * after interrupting that thread.
     */
    private static CardReadThread cardReadThread;

}
