/*
 * Helpers over raw char arrays used as byte or text buffers: filling, copying, comparing, hex and
 * decimal conversion, a CRC-16 and UTF-8 decoding of the low byte of each char. Most methods cap
 * counts at the array length and signal empty arrays with -1 or 0 instead of throwing, and none
 * keep state. parseInt builds on parseIntAt, and charsToString on copyPrefix.
 */
package com.evsavex.gcprinter;

import java.io.UnsupportedEncodingException;

public class CharArrayUtils {
    /**
     * 填充前end个字符为key
     */
    public static int fill(char[] buf, char key, int end) {
        if (buf.length < 1)
            return -1;

        // The count is capped at the array length and returned, so the caller learns how many
        // chars were actually written.
        end = (end > buf.length) ? buf.length : end;
        for (int i = 0; i < end; i++)
            buf[i] = key;

        return end;
    }

    public static int parseDigits(char[] str, int end) {
        int result = 0;
        int i = 0;
        char aChar;
        int digit;
        // Stops at the first non-digit or at end, e.g. "42a" gives 42; no digits give 0, and long
        // digit runs wrap as int arithmetic does.
        while ((i < end) && (((aChar = str[i]) >= '0') && (aChar <= '9'))) {
            digit = aChar - '0';
            result = result * 10 + digit;
            i++;
        }
        return result;
    }

    /**
     * Returns 0 if both ranges are equal, -1 on the first mismatch or if an
     * array is empty.
     */
    public static int regionMatches(
            char[] buf,
            int ToffsetSz,
            char[] str,
            int offsetSz,
            int end) {
        // Both offset plus end ranges must fit their arrays; an end of 0 or less returns 0.
        if ((buf.length == 0) || (str.length == 0))
            return -1;

        int i = 0;

        while (i < end) {
            char aSymbol1 = buf[ToffsetSz + i];
            char aSymbol2 = str[offsetSz + i];

            if (aSymbol1 != aSymbol2)
                return -1;

            i++;
        }

        return 0;
    }

    /**
     * 填充前end个元素为minKey
     */
    public static int fillInts(int[] buf, int minKey, int end) {
        if (buf.length < 1)
            return -1;

        // Same clamping as fill; minKey is narrowed to char before being stored as int, so only
        // its low 16 bits survive, e.g. -1 stores 65535.
        end = (end > buf.length) ? buf.length : end;
        for (int i = 0; i < end; i++)
            buf[i] = (char) minKey;

        return end;
    }

    public static int toHexChars(int n, char[] buf, int offsetSz, int end) {
        if (end < 1)
            return 0;

        char[] digitsUCS2 = {'0', '1', '2', '3', '4', '5', '6',
                '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

        int count = 0;         //  in Chars === (bytes * 2)

        // Takes the end low-order bytes of n, most significant first, two hex digits each; e.g.
        // n=0x1A2B, end=2 writes "1a2b" and returns 4.
        while (end-- > 0) {
            int w = n >> (end << 3);
            buf[offsetSz + (count++)] = digitsUCS2[(w >> 4) & 0xF];
            buf[offsetSz + (count++)] = digitsUCS2[w & 0xF];
        }
        return count;
    }

    public static int strlen(char[] str) {
        if (str == null)
            return 0;

        int result = 0, length = str.length;

        // Counts chars up to the first zero char, or the whole array if there is none.
        while ((result < length) && (str[result] != 0))
            result++;

        return result;
    }

    /**
     * 填充指定起始位置的字符为minKey
     */
    public static int fillRange(char[] buf, int offsetSz, int minKey, int end) {
        if (buf.length < 1)
            return -1;

        // end is capped at the array length, so offsetSz plus end must still fit in buf.
        end = (end > buf.length) ? buf.length : end;
        for (int i = 0; i < end; i++)
            buf[offsetSz + i] = (char) minKey;

        return end;
    }

    /**
     * 复制字符
     */
    public static int copyChars(char[] dst, int dstOffset, char[] src, int srcOffset, int len) {
        if ((dst.length == 0) || (src.length == 0))
            return 0;

        // Callers must keep offsets plus len within both arrays; the caps here use only the total
        // lengths.
        len = (len > dst.length) ? dst.length : len;
        len = (len > src.length) ? src.length : len;
        for (int i = 0; i < len; i++)
            dst[dstOffset + i] = src[srcOffset + i];

        return len;
    }

    /**
     * 复制前sz个字符
     */
    public static int copyPrefix(char[] mInfo, char[] buf, int sz) {
        if ((mInfo.length == 0) || (buf.length == 0))
            return -1;

        // Copies from index 0 of both arrays and returns the count, or -1 if either array is
        // empty.
        sz = (sz > mInfo.length) ? mInfo.length : sz;
        sz = (sz > buf.length) ? buf.length : sz;

        for (int i = 0; i < sz; i++)
            mInfo[i] = buf[i];

        return sz;
    }

    /**
     * make a string from buf
     */
    public static String charsToString(char[] buf, int sz) {
        String result = "";

        if ((buf == null) || (sz < 1))
            return result;

        // If sz exceeds buf.length, copyPrefix copies only buf.length chars and the rest of inBuf
        // stays zero chars.
        char[] inBuf = new char[sz];

        CharArrayUtils.copyPrefix(inBuf, buf, sz);
        result = String.valueOf(inBuf);

        return result;
    }

    /**
     * Parses up to 8 leading hex digits to int
     */
    public static int parseHex(char[] src) {
        if ( src == null )
            return 0;

        int result = 0;
        int sz = 8,c;

        if ( src.length < sz )
            sz = src.length;

        // Reads at most 8 chars, enough for 32 bits, and stops at the first non-hex char; e.g.
        // "1aZ" gives 0x1a = 26.
        for ( int i = 0; i < sz; i++ ) {
            if ( (c = src[i]) < '0' || c > '9' ) {
                if ( c < 'A' || c > 'F' ) {
                    if ( c < 'a' || c > 'f' )
                        break;
                    else
                        result = (result << 4) + c - 'a' + 10;
                } else
                    result = (result << 4) + c - 'A' + 10;
            } else
                result = (result << 4) + c - '0';
        }

        return result;
    }

    /**
     * return the first mismatched symbol's position
     */
    public static int firstMismatchAt(
            char[] buf,
            int ToffsetSz,
            char[] src,
            int offsetSz,
            int len) {
        if ((buf.length == 0) || (src.length == 0) || (len < 1))
            return -1;

        int i = 0;
        len = (len > buf.length) ? buf.length : len;
        len = (len > src.length) ? src.length : len;
        while ((i < len) && (buf[ToffsetSz + i] == src[offsetSz + i]))
            ++i;

        // The position is 1-based so that 0 can mean all len chars match; e.g. "abc" against "abd"
        // with len 3 returns 3.
        return (i < len) ? 1 + i : 0;
    }

    /**
     * return the first mismatched symbol's position
     */
    public static int firstMismatch(char[] buf, char[] src, int len) {
        if ((buf.length == 0) || (src.length == 0) || (len < 1))
            return -1;

        int i = 0;
        len = (len > buf.length) ? buf.length : len;
        len = (len > src.length) ? src.length : len;
        while ((i < len) && (buf[i] == src[i]))
            ++i;

        // Same 1-based result as firstMismatchAt, comparing from index 0 of both arrays.
        return (i < len) ? (i + 1) : 0;
    }

    /**
     * Decodes the low bytes of the first sz chars as UTF-8.
     */
    public static String toUtf8String(char[] src, int sz) {
        String str = "";

        if ((src == null) || (sz < 1))
            return str;

        byte[] aStr = new byte[sz];
        // Only the low 8 bits of each char are kept, so the chars must already hold UTF-8 bytes.
        for (int i = 0; i < sz; i++)
            aStr[i] = (byte) src[i];

        try {
            str = new String(aStr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static int fillChars(char[] buf, int fillInt, int length) {
        if (buf.length < 1)
            return -1;

        length = (length > buf.length) ? buf.length : length;
        for (int i = 0; i < length; i++)
            buf[i] = (char) fillInt;

        return length;
    }

    /***
     * Calculates a CRC with polynomial 0x1021 and initial value 0
     * */
    public static int crc16(char[] buf, int startPos, int length) {
        int i = 0, idx = startPos;
        int c, crc = 0x0000;
        // Each byte is shifted in high bit first; the result is masked to 16 bits.
        while (i++ < length) {
            // Chars are treated as bytes here; the loop reads length chars from startPos on, and a
            // length of 0 returns 0.
            c = buf[idx++];
            crc ^= c << 8;
            c = 8;
            do
                crc = (crc & 0x8000) > 0 ? (crc << 1) ^ 0x1021 : (crc << 1);

            while (--c > 0);
        }
        // The mask keeps 16 bits, since the left shifts carry the value past bit 15.
        return crc & 0xFFFF;
    }

    /**
     * Parses the decimal digits starting at startPos
     */
    public static int parseDigitsRange(char[] str, int startPos, int length) {
        int result = 0;
        int i = startPos;
        char aChar;
        int digit, step = 0;

        if ((str == null) || (length < 1))
            return result;

        // Like parseDigits but starting at startPos; reads up to length chars and stops at the
        // first non-digit.
        while ((step < length) && (((aChar = str[i + step]) >= '0') && (aChar <= '9'))) {
            digit = aChar - '0';
            result = result * 10 + digit;
            step++;
        }
        return result;
    }

    /**
     * Extracts byte array range
     */
    public static byte[] toByteArray(char[] str, int startPos, int length) {
        byte[] aStr = null;

        if ((str == null) || (length < 1))
            return aStr;

        aStr = new byte[length];

        // Each char is narrowed to its low byte; startPos plus length must lie within str.
        for (int i = 0; i < length; i++)
            aStr[i] = (byte) str[startPos + i];

        return aStr;
    }

    /**
     * Parses an unsigned decimal number; returns -1 if there are no digits
     */
    public static int parseIntAt(char[] str, int startPos, int length) {
        int result = 0;
        int i = startPos;
        int strLenEnd;
        int actualLen;

        if (str == null)
            return -1;

        int len = str.length;

        if (startPos >= len)
            return -1;

        actualLen = length + startPos;
        // The scan ends at startPos plus length or at the array end, whichever comes first.
        strLenEnd = (actualLen > len) ? len : actualLen;

        char aChar;
        int digit;
        boolean isDigitsExist = false;

        while ((i < strLenEnd) && (((aChar = str[i]) >= '0') && (aChar <= '9'))) {
            digit = aChar - '0';
            result = result * 10 + digit;
            i++;
            isDigitsExist = true;
        }

        // Returning -1 when nothing was read lets callers tell "0" apart from no number.
        return (isDigitsExist) ? result : -1;
    }

    /**
     * Get a num from a string
     *
     * @param str      string to analyse
     * @param dfltRslt what to return default
     * @return                  checked signed integer
     */

    public static int parseInt(String str, int dfltRslt) {

        int rst = dfltRslt;

        if (str == null)
            return rst;

        int sz = str.length();
        int startBias = 0;
        int sgn = +1;

        if (sz < 1)
            return rst;

        // A leading minus is skipped and applied afterwards; e.g. "-12" parses 12 and returns -12,
        // while "-", "+5" or "abc" returns dfltRslt.
        if (str.charAt(0) == '-') {
            sgn = -1;
            startBias = 1;
            sz--;
        }

        char[] s = str.toCharArray();
        rst = parseIntAt(s, startBias, sz);

        // A -1 from parseIntAt means no digits, so the default is returned instead.
        if ((rst < 0))
            rst = dfltRslt;
        else
            rst *= sgn;

        return rst;
    }

    public static boolean isPositive(int input) {
        // Zero counts as not positive.
        return input > 0;
    }
}
