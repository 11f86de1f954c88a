/*
 * Turns text into a monochrome bitmap for the printer. renderText fills a char buffer, passes it
 * to print_2.sendCommandEx and reads a packed 1-bit result from out. For ordinary sizes it trims
 * empty byte columns; then unpackBits and expandBits turn each bit into a white or black pixel.
 * Size 128 takes a separate path whose dimensions come back from the call's result.
 */
package com.evsavex.gcprinter;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.evsavex.drv.print_2;

public class TextBitmapFactory {

    private static final int DEFAULT_HEIGHT = 80;

    private static final int PRINT_WIDTH = 384;

    public static Bitmap renderText(print_2 printer, String text, int textSize) {
        if (textSize == 0 || TextUtils.isEmpty(text))
            return null;

        char[] inBuf = new char[64];
        int len = text.length();
        // At most 63 chars fit, leaving room for the zero terminator; each is masked to 7 bits.
        if (len >= 64) {
            len = 63;
        }
        int i;
        for (i = 0; i < len; i++) {
            inBuf[i] = (char) (text.charAt(i) & 0x7F);
        }
        inBuf[i] = 0;
        int h = DEFAULT_HEIGHT;
        int w = PRINT_WIDTH;
        int inWidth;
        int inHeight;
        if (textSize == 128) {
            inBuf = new char[text.length() + 1];
            CharArrayUtils.copyChars(inBuf, 0, text.toCharArray(), 0, text.length());
            inWidth = 1;
            inHeight = 240;
        } else {
            inWidth = PRINT_WIDTH;
            inHeight = DEFAULT_HEIGHT;
        }
        // One bit per dot, 48 bytes per 384-dot row: 80 rows give 3840 chars, and 240 rows give
        // 11520.
        char[] out = new char[inHeight * PRINT_WIDTH / 8];
        int res = printer.sendCommandEx(inBuf, out, inWidth, inHeight, textSize);
        int r;
        if (textSize == 128) {
            // high word: pixel width, low word: height
            int pixelWidth = (res >> 16) & 0xFFFF;
            h = res & 0xFFFF;
            // Bytes per row rounded up, e.g. 100 pixels give 13 bytes and w = 104.
            r = (pixelWidth >> 3) + ((pixelWidth & 7) > 0 ? 1 : 0);
            w = r << 3;
        } else {
            r = 48;
        }
        int first = 0;
        int last = 0;
        // Finds the first row holding a nonzero byte and takes its leftmost and rightmost nonzero
        // byte columns as the crop range.
        for (int row = 0; row < h; row++) {
            int rowStart = row * r;
            for (first = 0; first < r && out[rowStart + first] <= 0; first++) {
            }
            if (first < r) {
                for (last = r - 1; last > 0 && out[rowStart + last] <= 0; last--) {
                }
                if (last > 0) {
                    break;
                }
            }
        }
        if (last > first && textSize != 128) {
            // E.g. first 5 and last 20 keep 16 bytes per row, so w becomes 128.
            int cropped = (last - first) + 1;
            w = cropped * 8;
            char[] buf = new char[h * cropped];
            for (int row = 0; row < h; row++) {
                CharArrayUtils.copyChars(buf, row * cropped, out, row * r + first, cropped);
            }
            out = buf;
        }
        int[] pixels = unpackBits(out, w, h);
        return pixels != null ? Bitmap.createBitmap(pixels, 0, w, w, h, Bitmap.Config.RGB_565) : null;
    }

    public static void expandBits(char bits, int[] out, int pos) {
        if ((bits & 0x80) == 0) {
            // Clear bits become white 0x00FFFFFF, with the most significant bit leftmost; set bits
            // keep the array's 0, which is black.
            out[pos] = 0x00FFFFFF;
        }
        if ((bits & 0x40) == 0) {
            out[pos + 1] = 0x00FFFFFF;
        }
        if ((bits & 0x20) == 0) {
            out[pos + 2] = 0x00FFFFFF;
        }
        if ((bits & 0x10) == 0) {
            out[pos + 3] = 0x00FFFFFF;
        }
        if ((bits & 0x08) == 0) {
            out[pos + 4] = 0x00FFFFFF;
        }
        if ((bits & 0x04) == 0) {
            out[pos + 5] = 0x00FFFFFF;
        }

        if ((bits & 0x02) == 0) {
            out[pos + 6] = 0x00FFFFFF;
        }

        if ((bits & 0x01) == 0) {
            out[pos + 7] = 0x00FFFFFF;
        }
    }

    public static int[] unpackBits(char[] buf, int px_w, int py_h) {
        int bytesInLine = buf.length;

        if (bytesInLine <= 0)
            return null;

        // Bytes needed for w by h pixels, capped at the buffer size; w must be a multiple of 8, as
        // renderText ensures, so that 8 pixels per byte fill whole rows.
        int rowsize = ((px_w >> 3) + ((px_w & 0x07) > 0 ? 1 : 0)) * py_h;
        if (rowsize > bytesInLine)
            rowsize = bytesInLine;

        int[] bm = new int[rowsize * 8];
        int nPos = 0;
        for (int row = 0; row < rowsize; ++row, nPos += 8)
            expandBits(buf[row], bm, nPos);

        return bm;
    }
}
