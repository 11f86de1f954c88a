// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves: ESC/POS command bytes
// for an 80 mm printer.
package net.posprinter.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class DataForSendToPrinterPos80 {
    public static byte[] initializePrinter() {
        return new byte[]{0x1B, 0x40};
    }

    public static byte[] selectOrCancelBoldModel(int n) {
        return new byte[]{0x1B, 0x45, (byte) n};
    }

    public static byte[] selectFont(int n) {
        return new byte[]{0x1B, 0x4D, (byte) n};
    }

    public static byte[] selectCharacterSize(int n) {
        return new byte[]{0x1D, 0x21, (byte) n};
    }

    public static byte[] printAndFeedForward(int n) {
        return new byte[]{0x1B, 0x64, (byte) n};
    }

    public static byte[] selectCutPagerModerAndCutPager(int m, int n) {
        return new byte[]{0x1D, 0x56, (byte) m, (byte) n};
    }

    public static byte[] creatCashboxContorlPulse(int m, int t1, int t2) {
        return new byte[]{0x1B, 0x70, (byte) m, (byte) t1, (byte) t2};
    }

    /** GS v 0 raster of the bitmap, dots darker than mid-grey printed black. */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType bmpType,
                                        BitmapToByteData.AlignType alignType, int pageWidth) {
        // This stub ignores bmpType, alignType and pageWidth and always thresholds the image at
        // its own width, while the XPrinter SDK dithers for Dithering and aligns the image within
        // pageWidth.
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int bytesPerRow = (w + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D); out.write(0x76); out.write(0x30); out.write(m);
        out.write(bytesPerRow & 0xFF); out.write(bytesPerRow >> 8);
        out.write(h & 0xFF); out.write(h >> 8);
        for (int y = 0; y < h; y++) {
            byte[] row = new byte[bytesPerRow];
            for (int x = 0; x < w; x++) {
                int p = bitmap.getPixel(x, y);
                int grey = (((p >> 16) & 0xFF) + ((p >> 8) & 0xFF) + (p & 0xFF)) / 3;
                if ((p >>> 24) > 127 && grey < 128) row[x / 8] |= (byte) (0x80 >> (x % 8));
            }
            out.write(row, 0, row.length);
        }
        return out.toByteArray();
    }
}
