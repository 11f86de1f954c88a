// Stand-in for the character tables of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves. One table per international character set of PrinterFont (default, Russian, Turkish, Eastern Europe,
// Israeli, Greek): entry i is the character the printer prints for byte 0x80 + i, taken from the matching DOS code
// page.
package it.custom.printer.api.android.text;

import java.nio.charset.Charset;

public class CharTables {
    static final String[] CODE_PAGES = {"IBM437", "IBM866", "IBM857", "IBM852", "IBM862", "x-IBM737"};

    public static int[][] defaultTables() {
        int[][] tables = new int[CODE_PAGES.length][];
        byte[] high = new byte[128];
        for (int i = 0; i < 128; i++) high[i] = (byte) (0x80 + i);
        for (int t = 0; t < CODE_PAGES.length; t++) {
            tables[t] = new int[128];
            String chars;
            try {
                chars = new String(high, Charset.forName(CODE_PAGES[t]));
            } catch (Exception e) {
                chars = new String(high, Charset.forName("ISO-8859-1"));
            }
            for (int i = 0; i < 128 && i < chars.length(); i++) tables[t][i] = chars.charAt(i);
        }
        return tables;
    }
}
