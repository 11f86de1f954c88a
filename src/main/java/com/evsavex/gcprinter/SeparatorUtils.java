/*
 * Recognises separator lines: strings of at least 30 chars made entirely of one of eight separator
 * chars.
 */
package com.evsavex.gcprinter;

public class SeparatorUtils {
    public static boolean isSeparatorLine(String raw) {
        if ((raw.length() < 30))
            return false;
        char[] minSeparatorCount = {'-', '=', '*', '#', '+', '_', '.', '~'};
        char[] rawCharArray = raw.toCharArray();
        // '0' marks no match, since it is not among the separator chars; the first char picks
        // which separator to check.
        char separatorChar = '0';
        for (int i = 0; i < 8; i++) {
            char curChar = minSeparatorCount[i];
            if (rawCharArray[0] == curChar) {
                separatorChar = curChar;
                break;
            }
        }
        if (separatorChar != '0') {
            for (char c : rawCharArray)
                if (c != separatorChar)
                    return false;
            return true;
        }
        return false;
    }
}
