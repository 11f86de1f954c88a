// Stand-in for the Epson ePOS2 SDK (com.epson.epos2.printer), which no registry serves. The commands
// are buffered as ESC/POS bytes; connect("TCP:host[:port]") opens a socket (port 9100 when none is
// given) and sendData writes the buffer to it. Bluetooth targets cannot connect here.
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class Printer {
    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int PARAM_DEFAULT = -2;
    public static final int TM_M30 = 1;
    public static final int MODEL_ANK = 0;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int COLOR_1 = 1;
    public static final int MODE_MONO = 0;
    public static final int HALFTONE_DITHER = 0;
    public static final int LANG_EN = 0;
    public static final int LANG_ZH_CN = 2;
    public static final int LANG_ZH_TW = 3;
    public static final int CUT_FEED = 1;
    public static final int PAPER_OK = 0;
    public static final int PAPER_NEAR_END = 1;
    public static final int PAPER_EMPTY = 2;
    public static final int NO_ERR = 0;
    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;
    public static final int HEAD_OVERHEAT = 0;
    public static final int MOTOR_OVERHEAT = 1;
    public static final int BATTERY_OVERHEAT = 2;
    public static final int WRONG_PAPER = 3;

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private Socket socket;
    private ReceiveListener receiveListener;

    public Printer(int printerSeries, int lang, Context context) throws Epos2Exception {
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        if (socket != null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        if (target == null || !target.startsWith("TCP:")) throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        String address = target.substring(4);
        int port = 9100;
        int colon = address.lastIndexOf(':');
        if (colon > 0) {
            port = Integer.parseInt(address.substring(colon + 1));
            address = address.substring(0, colon);
        }
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(address, port), timeout > 0 ? timeout : 15000);
            socket = s;
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        }
    }

    public void disconnect() throws Epos2Exception {
        if (socket == null) throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        try {
            socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    public void beginTransaction() throws Epos2Exception {
        if (socket == null) throw new Epos2Exception(Epos2Exception.ERR_DISCONNECT);
    }

    public void endTransaction() throws Epos2Exception {
    }

    public PrinterStatusInfo getStatus() {
        return new PrinterStatusInfo(socket != null && socket.isConnected() && !socket.isClosed());
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.receiveListener = listener;
    }

    public void clearCommandBuffer() {
        buffer.reset();
    }

    public void sendData(int timeout) throws Epos2Exception {
        if (socket == null) throw new Epos2Exception(Epos2Exception.ERR_DISCONNECT);
        try {
            OutputStream out = socket.getOutputStream();
            out.write(buffer.toByteArray());
            out.flush();
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_DISCONNECT);
        }
        buffer.reset();
        // Runs synchronously and always reports code 0, where the SDK's sendData returns at once
        // and calls onPtrReceive later from another thread.
        if (receiveListener != null) receiveListener.onPtrReceive(this, 0, getStatus(), "");
    }

    public void addText(String text) {
        write(text.getBytes(StandardCharsets.UTF_8));
    }

    public void addTextAlign(int align) {
        write(new byte[]{0x1B, 0x61, (byte) Math.max(align, 0)});
    }

    public void addTextSize(int width, int height) {
        write(new byte[]{0x1D, 0x21, (byte) (((width - 1) << 4) | (height - 1))});
    }

    /**
     * Only bold takes effect here, where the SDK also honours reverse, underline and color.
     */
    public void addTextStyle(int reverse, int underline, int bold, int color) {
        write(new byte[]{0x1B, 0x45, (byte) (bold == TRUE ? 1 : 0)});
    }

    /**
     * Does nothing here, where the SDK selects the language that later text is encoded for.
     */
    public void addTextLang(int lang) {
    }

    public void addFeedLine(int line) {
        write(new byte[]{0x1B, 0x64, (byte) line});
    }

    /**
     * Ignores type and always sends the same cut, where the SDK cuts according to type.
     */
    public void addCut(int type) {
        write(new byte[]{0x1D, 0x56, 0x42, 0x00});
    }

    /** A GS v 0 raster image: each dot darker than mid-grey prints black. */
    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode,
                         int halftone, double brightness, int compress) {
        // Color, mode, halftone, brightness and compress are ignored, so each dot is thresholded
        // rather than dithered as the SDK does with HALFTONE_DITHER.
        if (data == null) return;
        int w = Math.min(width, data.getWidth());
        int h = Math.min(height, data.getHeight());
        int bytesPerRow = (w + 7) / 8;
        write(new byte[]{0x1D, 0x76, 0x30, 0x00, (byte) bytesPerRow, (byte) (bytesPerRow >> 8), (byte) h, (byte) (h >> 8)});
        byte[] row = new byte[bytesPerRow];
        for (int j = 0; j < h; j++) {
            java.util.Arrays.fill(row, (byte) 0);
            for (int i = 0; i < w; i++) {
                int p = data.getPixel(x + i, y + j);
                int grey = (((p >> 16) & 0xFF) + ((p >> 8) & 0xFF) + (p & 0xFF)) / 3;
                if (((p >>> 24) > 127) && grey < 128) row[i / 8] |= (byte) (0x80 >> (i % 8));
            }
            write(row);
        }
    }

    private void write(byte[] bytes) {
        buffer.write(bytes, 0, bytes.length);
    }
}
