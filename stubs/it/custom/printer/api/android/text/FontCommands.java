// Stand-in for the font commands of the Custom printer SDK (it.custom.printer.api.android), which no registry serves.
// They are ESC/POS: font (ESC M), bold (ESC E), underline (ESC -), size (GS !), justification (ESC a) and line
// spacing (ESC 3); the legacy form is the single print mode command ESC ! with justification.
package it.custom.printer.api.android.text;

import it.custom.printer.api.android.PrinterFont;

public class FontCommands {
    public static byte[] setFont(PrinterFont font, int tab, int width) {
        return new byte[]{
                0x1B, 0x4D, (byte) font.getCharFontType(),
                0x1B, 0x45, (byte) (font.getEmphasized() ? 1 : 0),
                0x1B, 0x2D, (byte) (font.getUnderline() ? 1 : 0),
                0x1D, 0x21, (byte) ((font.getCharWidth() << 4) | font.getCharHeight()),
                0x1B, 0x61, (byte) font.getJustification(),
                0x1B, 0x33, (byte) font.getLineSpacing()};
    }

    public static byte[] setFontLegacy(PrinterFont font, int tab, int width) {
        int mode = font.getCharFontType()
                | (font.getEmphasized() ? 0x08 : 0)
                | (font.getCharHeight() > 0 ? 0x10 : 0)
                | (font.getCharWidth() > 0 ? 0x20 : 0)
                | (font.getUnderline() ? 0x80 : 0);
        return new byte[]{0x1B, 0x21, (byte) mode, 0x1B, 0x61, (byte) font.getJustification()};
    }
}
