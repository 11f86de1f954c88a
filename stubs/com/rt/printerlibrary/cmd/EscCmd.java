// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: builds ESC/POS commands; each get...Cmd returns bytes and append collects them.
package com.rt.printerlibrary.cmd;

import android.graphics.Bitmap;

import com.rt.printerlibrary.enumerate.BarcodeStringPosition;
import com.rt.printerlibrary.enumerate.BarcodeType;
import com.rt.printerlibrary.enumerate.SettingEnum;
import com.rt.printerlibrary.exception.SdkException;
import com.rt.printerlibrary.setting.BarcodeSetting;
import com.rt.printerlibrary.setting.BitmapSetting;
import com.rt.printerlibrary.setting.CommonSetting;
import com.rt.printerlibrary.setting.TextSetting;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Commands passed to append stay in cmds, and getAppendCmds copies them without clearing. Text and
 * barcode content is encoded with charsetName, which is UTF-8 until setChartsetName replaces it.
 */
public class EscCmd {
    private final ByteArrayOutputStream cmds = new ByteArrayOutputStream();
    private String charsetName = "UTF-8";

    public void append(byte[] cmd) {
        if (cmd != null) cmds.write(cmd, 0, cmd.length);
    }

    public byte[] getAppendCmds() {
        return cmds.toByteArray();
    }

    public void setChartsetName(String charsetName) {
        this.charsetName = charsetName;
    }

    public byte[] getHeaderCmd() {
        return new byte[]{0x1B, 0x40};
    }

    public byte[] getLFCmd() {
        return new byte[]{0x0A};
    }

    public byte[] getLfcrCmd() {
        return new byte[]{0x0A, 0x0D};
    }

    public byte[] getHalfCutCmd() {
        return new byte[]{0x1D, 0x56, 0x01};
    }

    public byte[] getCommonSettingCmd(CommonSetting setting) {
        return new byte[]{0x1B, 0x61, (byte) setting.getAlign()};
    }

    public byte[] getTextCmd(TextSetting setting, String text) throws UnsupportedEncodingException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // GS ! takes width in the high nibble and height in the low one, so doubling both gives
        // 0x11.
        int size = (setting.getDoubleWidth() == SettingEnum.Enable ? 0x10 : 0)
                | (setting.getDoubleHeight() == SettingEnum.Enable ? 0x01 : 0);
        byte[] head = {0x1B, 0x61, (byte) setting.getAlign(),
                0x1B, 0x45, (byte) (setting.getBold() == SettingEnum.Enable ? 1 : 0),
                0x1B, 0x2D, (byte) (setting.getUnderline() == SettingEnum.Enable ? 1 : 0),
                0x1D, 0x42, (byte) (setting.isAntiWhite() == SettingEnum.Enable ? 1 : 0),
                0x1D, 0x21, (byte) size};
        out.write(head, 0, head.length);
        byte[] bytes = text.getBytes(charsetName);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    /** GS v 0 raster, no wider than the setting's limit; dots darker than mid-grey print black. */
    public byte[] getBitmapCmd(BitmapSetting setting, Bitmap bitmap) throws SdkException {
        if (bitmap == null) throw new SdkException("bitmap is null");
        int w = Math.min(bitmap.getWidth(), setting.getBimtapLimitWidth());
        int h = bitmap.getHeight();
        // Rows pad to whole bytes: a bitmap 100 dots wide gives 13 bytes per row, with the last 4
        // bits blank.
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
                // Pixels with alpha 127 or less stay white whatever their colour.
                if ((p >>> 24) > 127 && grey < 128) row[x / 8] |= (byte) (0x80 >> (x % 8));
            }
            out.write(row, 0, row.length);
        }
        return out.toByteArray();
    }

    /** GS ( k QR code: module size, store the data, print it. */
    public byte[] getBarcodeCmd(BarcodeType type, BarcodeSetting setting, String content) throws SdkException {
        if (content == null || content.isEmpty()) throw new SdkException("barcode content is empty");
        byte[] data;
        try {
            data = content.getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            throw new SdkException(e);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (type == BarcodeType.QR_CODE) {
            out.write(new byte[]{0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, (byte) setting.getQrcodeDotSize()}, 0, 8);
            int len = data.length + 3;
            out.write(new byte[]{0x1D, 0x28, 0x6B, (byte) len, (byte) (len >> 8), 0x31, 0x50, 0x30}, 0, 8);
            out.write(data, 0, data.length);
            out.write(new byte[]{0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30}, 0, 8);
        } else {
            out.write(new byte[]{0x1D, 0x68, (byte) setting.getHeightInDot(), 0x1D, 0x77, (byte) setting.getBarcodeWidth(),
                    0x1D, 0x48, (byte) (setting.getBarcodeStringPosition() == BarcodeStringPosition.BELOW_BARCODE ? 2 : 0),
                    0x1D, 0x6B, 73, (byte) data.length}, 0, 13);
            out.write(data, 0, data.length);
        }
        return out.toByteArray();
    }
}
