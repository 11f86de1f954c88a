/*
 * Brings a bitmap to the 384-pixel print width. Wider images are scaled down keeping their aspect
 * ratio, narrower ones are drawn onto a white full-width canvas at a horizontal offset, and
 * exact-width ones pass through unchanged. fitToWidth picks the case and calls drawWithOffset for
 * the padding.
 */
package com.evsavex.gcprinter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

public class BitmapUtils {

    private static final int PRINT_WIDTH = 384;

    public static Bitmap fitToWidth(Bitmap bitmap, int offset) {
        if (bitmap.getWidth() > PRINT_WIDTH) {
            // The same factor is used on both axes, e.g. 768x200 gives scale 0.5 and a 384x100
            // result.
            float scale = ((float) PRINT_WIDTH) / bitmap.getWidth();
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } else if (bitmap.getWidth() < PRINT_WIDTH) {
            Bitmap compatBitmap = Bitmap.createBitmap(PRINT_WIDTH, bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            compatBitmap.eraseColor(Color.parseColor("#ffffff"));
            bitmap = drawWithOffset(compatBitmap, bitmap, offset);
        }
        return bitmap;
    }

    private static Bitmap drawWithOffset(Bitmap canvasBitmap, Bitmap offsetBitmap, int offset) {
        if (canvasBitmap == null || canvasBitmap.isRecycled() || offsetBitmap == null || offsetBitmap.isRecycled()) {
            return null;
        }
        // Canvas needs a mutable bitmap; the copy provides one and leaves the passed canvas bitmap
        // untouched.
        canvasBitmap = canvasBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(canvasBitmap);
        Rect dst = new Rect(offset, 0, offsetBitmap.getWidth() + offset, offsetBitmap.getHeight());
        Rect src = new Rect(0, 0, offsetBitmap.getWidth(), offsetBitmap.getHeight());
        canvas.drawBitmap(offsetBitmap, src, dst, null);
        return canvasBitmap;
    }

}
