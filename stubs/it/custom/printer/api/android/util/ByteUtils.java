// Stand-in for the byte helpers of the Custom printer SDK (it.custom.printer.api.android), which no registry serves.
// Commands are kept as int arrays of byte values; multi-byte numbers are big-endian.
package it.custom.printer.api.android.util;

import java.nio.charset.StandardCharsets;

public class ByteUtils {
    public static byte toByte(int value) {
        return (byte) value;
    }

    public static byte[] toByteArray(int[] values) {
        byte[] bytes = new byte[values.length];
        for (int i = 0; i < values.length; i++) bytes[i] = (byte) values[i];
        return bytes;
    }

    public static byte[] toBytes(int[] values) {
        return toByteArray(values);
    }

    public static int toUnsigned(byte b) {
        return b & 0xFF;
    }

    public static int toUnsignedInt(byte b) {
        return b & 0xFF;
    }

    public static int toInt(byte b) {
        return b & 0xFF;
    }

    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        for (byte b : bytes) value = (value << 8) | (b & 0xFF);
        return value;
    }

    public static long toStatusWord(byte[] status) {
        long word = 0;
        for (int i = 0; i < 4; i++) word = (word << 8) | (i < status.length ? status[i] & 0xFF : 0);
        return word;
    }

    public static long toScannerStatusWord(byte[] status) {
        return toStatusWord(status);
    }

    public static String toHex(byte b) {
        return String.format("%02X", b & 0xFF);
    }

    public static String toHex(int value) {
        return String.format("%04X", value);
    }

    public static String toHexString(long value) {
        return String.format("%08X", value);
    }

    public static String toAscii(byte[] bytes, int length) {
        return new String(bytes, 0, Math.min(length, bytes.length), StandardCharsets.US_ASCII);
    }
}
