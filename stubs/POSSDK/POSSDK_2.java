// Stand-in for the SNBC POS SDK (POSSDK.POSSDK_2), which no registry serves: turns the printing calls
// into ESC/POS bytes and writes them to the port it wraps, and reads the printer's status from it. Calls
// return 1000 when the port took (or gave) every byte and 1001 otherwise.
package POSSDK;

import android.graphics.Bitmap;

import POSAPI.POSInterfaceAPI;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class POSSDK_2 {
    public static final int POS_SUCCESS = 1000;
    public static final int ERR_PROCESSING = 1001;

    public POSInterfaceAPI pos_command;
    private final Map<Integer, byte[]> ramImages = new HashMap<>();

    public POSSDK_2(POSInterfaceAPI port) {
        this.pos_command = port;
    }

    private int send(byte... bytes) {
        return pos_command.WriteBuffer(bytes, 0, bytes.length, 5000) == bytes.length ? POS_SUCCESS : ERR_PROCESSING;
    }

    public int systemCutPaper(int mode, int distance) {
        return send((byte) 0x1D, (byte) 0x56, (byte) mode, (byte) distance);
    }

    public int systemFeedLine(int lines) {
        return send((byte) 0x1B, (byte) 0x64, (byte) lines);
    }

    public int systemSetMotionUnit(int horizontal, int vertical) {
        return send((byte) 0x1D, (byte) 0x50, (byte) horizontal, (byte) vertical);
    }

    public int textSetLineHeight(int height) {
        return height == 0 ? send((byte) 0x1B, (byte) 0x32) : send((byte) 0x1B, (byte) 0x33, (byte) height);
    }

    public int textStandardModeAlignment(int alignment) {
        return send((byte) 0x1B, (byte) 0x61, (byte) alignment);
    }

    /** style bit 0x08 is bold, 0x80 underline. */
    public int textSelectFont(int font, int style) {
        return send((byte) 0x1B, (byte) 0x4D, (byte) font,
                (byte) 0x1B, (byte) 0x45, (byte) ((style & 0x08) != 0 ? 1 : 0),
                (byte) 0x1B, (byte) 0x2D, (byte) ((style & 0x80) != 0 ? 1 : 0));
    }

    public int textSelectFontMagnifyTimes(int width, int height) {
        return send((byte) 0x1D, (byte) 0x21, (byte) (((width - 1) << 4) | (height - 1)));
    }

    public int textPrint(byte[] text, int length) {
        byte[] bytes = new byte[length];
        System.arraycopy(text, 0, bytes, 0, length);
        return send(bytes);
    }

    /** Keeps the bitmap, as a GS v 0 raster width dots wide, under id until imageRAMPrint. */
    public int imageDownloadToPrinterRAM(int id, Bitmap bitmap, int width) {
        if (bitmap == null) return ERR_PROCESSING;
        int w = Math.min(width, bitmap.getWidth());
        int h = bitmap.getHeight();
        int bytesPerRow = (w + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x1D); out.write(0x76); out.write(0x30); out.write(0);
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
        ramImages.put(id, out.toByteArray());
        return POS_SUCCESS;
    }

    /** Reads size status bytes from the printer through the port into buffer; portType names the port (1: USB). */
    public int systemQueryStatus(byte[] buffer, int size, int portType) {
        return pos_command.ReadBuffer(buffer, 0, size, 5000) == size ? POS_SUCCESS : ERR_PROCESSING;
    }

    public int imageRAMPrint(int id, int mode) {
        byte[] image = ramImages.get(id);
        return image == null ? ERR_PROCESSING : send(image);
    }
}
