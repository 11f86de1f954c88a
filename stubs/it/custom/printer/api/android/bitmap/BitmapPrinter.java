// Stand-in for the image printing of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves. Images go to the printer as ESC/POS raster images (GS v 0): dots darker than the threshold (128, or the first
// argument in threshold mode) are printed, and the image is placed by align (0 left, -1 centre, -2 right, above 0 that
// many dots from the left). Scale 1 fits a wider image to the page, scale 2 scales it to imageWidth.
package it.custom.printer.api.android.bitmap;

import android.graphics.Bitmap;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.bluetooth.PrinterConnection2;
import it.custom.printer.api.android.util.BarcodeData;

import java.io.ByteArrayOutputStream;

public class BitmapPrinter {
    public enum RasterMode {
        GS_V_0
    }

    /**
     * Returns the height in dots that was sent, or 0 when nothing was (an all-white image with ignoreWhite).
     */
    public static int printRaster(PrinterConnection2 connection, RasterMode mode, Bitmap bitmap, int resolution,
                                  int align, int scale, int imageWidth, int pageWidth, boolean compressed, int flags,
                                  boolean ignoreWhite, int grMode, int[] grModeArgs, boolean pageModeRoll,
                                  boolean dither) throws CustomException {
        Bitmap image = bitmap;
        if (scale == 1 && image.getWidth() > pageWidth) {
            image = Bitmap.createScaledBitmap(image, pageWidth, image.getHeight() * pageWidth / image.getWidth(), false);
        } else if (scale == 2 && imageWidth > 0) {
            image = Bitmap.createScaledBitmap(image, imageWidth, image.getHeight() * imageWidth / image.getWidth(), false);
        }
        int threshold = grMode == -1 && grModeArgs != null && grModeArgs.length > 0 ? grModeArgs[0] : 128;
        int width = Math.min(image.getWidth(), pageWidth);
        int height = image.getHeight();
        int offset = offset(align, width, pageWidth);
        int bytesPerRow = (offset + width + 7) / 8;
        byte[] dots = new byte[bytesPerRow * height];
        boolean anyDot = false;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int p = image.getPixel(x, y);
                int grey = (((p >> 16) & 0xFF) + ((p >> 8) & 0xFF) + (p & 0xFF)) / 3;
                if ((p >>> 24) > 127 && grey < threshold) {
                    int dot = offset + x;
                    dots[y * bytesPerRow + dot / 8] |= (byte) (0x80 >> (dot % 8));
                    anyDot = true;
                }
            }
        }
        if (!anyDot && ignoreWhite) {
            return 0;
        }
        writeRaster(connection, dots, bytesPerRow, height);
        return height;
    }

    public static void printEncoded(PrinterConnection2 connection, RasterMode mode, BarcodeData code, int resolution,
                                    int height, int align, int pageWidth, boolean compressed, int flags,
                                    boolean pageModeRoll, Boolean dither) throws CustomException {
        byte[] row = code.getRow();
        int shift = offset(align, row.length * 8, pageWidth) / 8;
        int bytesPerRow = shift + row.length;
        byte[] dots = new byte[bytesPerRow * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(row, 0, dots, y * bytesPerRow + shift, row.length);
        }
        writeRaster(connection, dots, bytesPerRow, height);
    }

    private static int offset(int align, int width, int pageWidth) {
        if (align > 0) return Math.min(align, Math.max(0, pageWidth - width));
        if (align == -1) return Math.max(0, (pageWidth - width) / 2);
        if (align == -2) return Math.max(0, pageWidth - width);
        return 0;
    }

    private static void writeRaster(PrinterConnection2 connection, byte[] dots, int bytesPerRow, int height)
            throws CustomException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D);
        out.write(0x76);
        out.write(0x30);
        out.write(0x00);
        out.write(bytesPerRow & 0xFF);
        out.write((bytesPerRow >> 8) & 0xFF);
        out.write(height & 0xFF);
        out.write((height >> 8) & 0xFF);
        out.write(dots, 0, dots.length);
        connection.write(out.toByteArray());
    }
}
