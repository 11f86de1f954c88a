// Stand-in for the 1D barcode encoding of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves: ZXing encodes the bars of the CustomPrinter.BARCODE_TYPE_* symbology into one raster row, each module
// moduleWidth dots wide, and the human readable text is drawn as an image.
package it.custom.printer.api.android.barcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.CustomPrinter;
import it.custom.printer.api.android.bluetooth.PrinterConnection2;
import it.custom.printer.api.android.util.BarcodeData;

import java.nio.charset.StandardCharsets;

/**
 * Reads the first length bytes of data as ISO-8859-1 text and has ZXing encode it at minimal
 * width. It then sets size dots per dark module, high bit first, so 10 modules at moduleWidth 2
 * give 20 dots in 3 bytes. An unknown type or text that ZXing rejects throws CustomException code
 * 2, and hriText[0] receives the text.
 */
public class BarcodeEncoder {
    public BarcodeData encode(PrinterConnection2 connection, byte[] data, int length, String[] hriText, int type,
                              int moduleWidth) throws CustomException {
        String text = new String(data, 0, Math.min(length, data.length), StandardCharsets.ISO_8859_1);
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(text, format(type), 0, 1);
        } catch (CustomException e) {
            throw e;
        } catch (Exception e) {
            throw new CustomException(2L, "Param value not supported");
        }
        int size = Math.max(1, moduleWidth);
        int dots = matrix.getWidth() * size;
        byte[] row = new byte[(dots + 7) / 8];
        for (int x = 0; x < dots; x++) {
            if (matrix.get(x / size, 0)) row[x / 8] |= (byte) (0x80 >> (x % 8));
        }
        hriText[0] = text;
        return new BarcodeData(row);
    }

    public Bitmap renderHri(String text, int width, int barHeight) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(24);
        paint.setTextAlign(Paint.Align.CENTER);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), 30, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawText(text, width / 2f, 24, paint);
        return bitmap;
    }

    private static BarcodeFormat format(int type) throws CustomException {
        switch (type) {
            case CustomPrinter.BARCODE_TYPE_CODABAR:
                return BarcodeFormat.CODABAR;
            case CustomPrinter.BARCODE_TYPE_UPCA:
                return BarcodeFormat.UPC_A;
            case CustomPrinter.BARCODE_TYPE_UPCE:
                return BarcodeFormat.UPC_E;
            case CustomPrinter.BARCODE_TYPE_EAN13:
                return BarcodeFormat.EAN_13;
            case CustomPrinter.BARCODE_TYPE_EAN8:
                return BarcodeFormat.EAN_8;
            case CustomPrinter.BARCODE_TYPE_CODE39:
                return BarcodeFormat.CODE_39;
            case CustomPrinter.BARCODE_TYPE_ITF:
                return BarcodeFormat.ITF;
            case CustomPrinter.BARCODE_TYPE_CODE93:
                return BarcodeFormat.CODE_93;
            case CustomPrinter.BARCODE_TYPE_CODE128:
                return BarcodeFormat.CODE_128;
            default:
                throw new CustomException(2L, "Param value not supported");
        }
    }
}
