// Stand-in for a part of the printer SDK vendored as com.zalvolia that the tree lacks and no registry serves: turns a bitmap into printer raster data. The stand-in does not compress: the data is sent
// as a plain GS v 0 raster whatever CompressMode says.
package com.zalvolia;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class PrinterDataCore {
    public byte HalftoneMode;
    public byte ScaleMode;
    public byte CompressMode;

    /** One bit a dot, rows padded to whole bytes; dots darker than threshold print black. */
    public byte[] PrintDataFormat(Bitmap bitmap, int threshold) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int bytesPerRow = (w + 7) / 8;
        byte[] data = new byte[bytesPerRow * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int p = bitmap.getPixel(x, y);
                int grey = (((p >> 16) & 0xFF) + ((p >> 8) & 0xFF) + (p & 0xFF)) / 3;
                if ((p >>> 24) > 127 && grey < threshold) data[y * bytesPerRow + x / 8] |= (byte) (0x80 >> (x % 8));
            }
        }
        return data;
    }

    public byte[] SubcontractingLzo(byte[] data, int widthByteNum, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D); out.write(0x76); out.write(0x30); out.write(ScaleMode);
        out.write(widthByteNum & 0xFF); out.write(widthByteNum >> 8);
        out.write(height & 0xFF); out.write(height >> 8);
        out.write(data, 0, data.length);
        return out.toByteArray();
    }
}
