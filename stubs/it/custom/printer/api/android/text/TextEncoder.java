// Stand-in for the text encoder of the Custom printer SDK (it.custom.printer.api.android), which no registry serves.
// ASCII passes as it is; other characters become their byte in the table of the chosen character set, or '?'. A set
// chosen by name (index -1) is encoded with that Java charset.
package it.custom.printer.api.android.text;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;

public class TextEncoder {
    public static byte[] encode(String text, int[][] tables, int charSet, String charSetName) {
        if (charSet == -1 && charSetName != null) {
            return text.getBytes(Charset.forName(charSetName));
        }
        int[] table = tables != null && charSet >= 0 && charSet < tables.length ? tables[charSet] : null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x80) {
                out.write(c);
                continue;
            }
            int code = '?';
            if (table != null) {
                for (int j = 0; j < table.length; j++) {
                    if (table[j] == c) {
                        code = 0x80 + j;
                        break;
                    }
                }
            }
            out.write(code);
        }
        return out.toByteArray();
    }
}
