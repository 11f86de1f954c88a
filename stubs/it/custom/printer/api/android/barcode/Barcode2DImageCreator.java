// Stand-in for the 2D barcode imaging of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves: ZXing draws the code (CustomPrinter.BARCODE_TYPE_QRCODE, PDF417, DATAMATRIX or AZTEC), each module
// moduleSize dots wide.
package it.custom.printer.api.android.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import it.custom.printer.api.android.CustomPrinter;

/**
 * Draws data as a 2D barcode bitmap from ZXing's minimal module matrix, with each module a square
 * of moduleSize pixels (at least 1). An unknown type or an encoding failure gives null.
 */
public class Barcode2DImageCreator {
    public Bitmap createImage(String data, int type, int moduleSize) {
        BarcodeFormat format;
        switch (type) {
            case CustomPrinter.BARCODE_TYPE_QRCODE:
                format = BarcodeFormat.QR_CODE;
                break;
            case CustomPrinter.BARCODE_TYPE_PDF417:
                format = BarcodeFormat.PDF_417;
                break;
            case CustomPrinter.BARCODE_TYPE_DATAMATRIX:
                format = BarcodeFormat.DATA_MATRIX;
                break;
            case CustomPrinter.BARCODE_TYPE_AZTEC:
                format = BarcodeFormat.AZTEC;
                break;
            default:
                return null;
        }
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(data, format, 0, 0);
            int size = Math.max(1, moduleSize);
            Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth() * size, matrix.getHeight() * size, Bitmap.Config.ARGB_8888);
            for (int y = 0; y < bitmap.getHeight(); y++) {
                for (int x = 0; x < bitmap.getWidth(); x++) {
                    bitmap.setPixel(x, y, matrix.get(x / size, y / size) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }
}
