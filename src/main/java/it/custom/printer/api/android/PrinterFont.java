package it.custom.printer.api.android;

import java.io.Serializable;
import java.nio.charset.Charset;

import lombok.SneakyThrows;

public class PrinterFont implements Serializable {
    /**
     * FONT_JUSTIFICATION_LEFT:
     * Print data in left justified mode.
     */
    public static final int FONT_JUSTIFICATION_LEFT = 0;

    /**
     * FONT_JUSTIFICATION_CENTER:
     * Print data in center justified mode.
     */
    public static final int FONT_JUSTIFICATION_CENTER = 1;

    /**
     * FONT_JUSTIFICATION_RIGHT:
     * Print data in right justified mode.
     */
    public static final int FONT_JUSTIFICATION_RIGHT = 2;

    /**
     * FONT_TYPE_A:
     * Font type A.
     */
    public static final int FONT_TYPE_A = 0;

    /**
     * FONT_TYPE_B:
     * Font type B.
     */
    public static final int FONT_TYPE_B = 1;

    /**
     * FONT_CS_DEFAULT:
     * The default character set.
     */
    public static final int FONT_CS_DEFAULT = 0;

    /**
     * FONT_CS_RUSSIAN:
     * The codepage is RUSSIA.
     */
    public static final int FONT_CS_RUSSIAN = 1;

    /**
     * FONT_CS_TURKISH:
     * The codepage is TURKISH.
     */
    public static final int FONT_CS_TURKISH = 2;

    /**
     * FONT_CS_EASTEEUROPE:
     * The codepage used in East Europe.
     */
    public static final int FONT_CS_EASTEEUROPE = 3;

    /**
     * FONT_CS_ISRAELI:
     * The codepage is ISRAEL.
     */
    public static final int FONT_CS_ISRAELI = 4;

    /**
     * FONT_CS_GREEK:
     * The codepage is GREECE.
     */
    public static final int FONT_CS_GREEK = 5;

    /**
     * FONT_SIZE_X1:
     * No multiplications.
     */
    public static final int FONT_SIZE_X1 = 0;

    /**
     * FONT_SIZE_X2:
     * 2x Multiplications.
     */
    public static final int FONT_SIZE_X2 = 1;

    /**
     * FONT_SIZE_X3:
     * 3x Multiplications.
     */
    public static final int FONT_SIZE_X3 = 2;

    /**
     * FONT_SIZE_X4:
     * 4x Multiplications.
     */
    public static final int FONT_SIZE_X4 = 3;

    /**
     * FONT_SIZE_X5:
     * 5x Multiplications.
     */
    public static final int FONT_SIZE_X5 = 4;

    /**
     * FONT_SIZE_X6:
     * 6x Multiplications.
     */
    public static final int FONT_SIZE_X6 = 5;

    /**
     * FONT_SIZE_X7:
     * 7x Multiplications.
     */
    public static final int FONT_SIZE_X7 = 6;

    /**
     * FONT_SIZE_X8:
     * 8x Multiplications.
     */
    public static final int FONT_SIZE_X8 = 7;

    /**
     * LINESPACING_DEFAULT:
     * Default line spacing.
     */
    public static final int LINESPACING_DEFAULT = 64;


    /**
     * Width and height hold a multiplier index from 0 to 7. 0 is FONT_SIZE_X1 and 7 is
     * FONT_SIZE_X8, so a stored 3 means FONT_SIZE_X4.
     */
    private int charWidth = 0;
    private int charHeight = 0;
    private int justification = 0;
    private int charFontType = 0;
    private int internationalCharSet = 0;
    /**
     * Starts at 64 (LINESPACING_DEFAULT) and accepts 0 to 255, the range of one unsigned byte.
     */
    private int lineSpacing = LINESPACING_DEFAULT;
    private boolean italic = false;
    private boolean emphasized = false;
    private boolean underline = false;
    private String internationalCharSetString = null;
    /**
     * Upper bound for setInternationalCharSet. It matches FONT_CS_GREEK (5), so a FONT_CS_*
     * constant above 5 is rejected until this bound is raised.
     */
    private static final int maxCharSetIndex = 5;
    private static final long serialVersionUID = 1L;

    public int getCharFontType() {
        return charFontType;
    }

    @SneakyThrows
    public void setCharFontType(int charFontType) {
        // Only FONT_TYPE_A (0) and FONT_TYPE_B (1) pass.
        if ((charFontType < 0) || (charFontType > 1)) {
            throw new CustomException(2L);
        }
        this.charFontType = charFontType;
    }

    @SneakyThrows
    public void setCharHeight(int charHeight) {
        if ((charHeight < 0) || (charHeight > 7)) {
            throw new CustomException(2L);
        }

        this.charHeight = charHeight;
    }

    @SneakyThrows
    public void setCharWidth(int charWidth) {
        if ((charWidth < 0) || (charWidth > 7)) {
            throw new CustomException(2L);
        }
        this.charWidth = charWidth;
    }

    public void setEmphasized(boolean emphasized) {
        this.emphasized = emphasized;
    }

    @SneakyThrows
    public void setInternationalCharSet(int internationalCharSet) {
        if ((internationalCharSet < 0) || (internationalCharSet > maxCharSetIndex)) {
            throw new CustomException(2L);
        }

        // Choosing an index leaves any name stored by setInternationalCharSetString in place.
        this.internationalCharSet = internationalCharSet;
    }

    public void setItalic(boolean italic) {
        this.italic = italic;
    }

    @SneakyThrows
    public void setJustification(int justification) {
        // Accepts 0 to 2 (left, center, right). CustomPrinter alignment uses 0, -1 and -2 instead.
        if ((justification < 0) || (justification > 2)) {
            throw new CustomException(2L);
        }
        this.justification = justification;
    }

    @SneakyThrows
    public void setLineSpacing(int lineSpacing) {
        if ((lineSpacing < 0) || (lineSpacing > 255)) {
            throw new CustomException(2L);
        }
        this.lineSpacing = lineSpacing;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    /**
     * setInternationalCharSetString:
     * Selects the character set by name; it must be supported by the platform.
     *
     * @param string Charset name
     */
    public void setInternationalCharSetString(String string) throws CustomException {
        try {
            // Charset.forName throws for a null, malformed or unsupported name. Every such failure
            // becomes code 2, and neither charset field changes.
            if (Charset.forName(string) == null) {
                throw new CustomException(2L);
            }
        } catch (Exception e) {
            throw new CustomException(2L);
        }
        // The name is stored only after the lookup has succeeded.
        this.internationalCharSetString = string;
        // -1 marks a character set selected by name
        this.internationalCharSet = -1;
    }

    /**
     * getCharHeight:
     *
     * @return Character height
     */
    public int getCharHeight() {
        return this.charHeight;
    }

    /**
     * getCharWidth:
     *
     * @return Character width
     */
    public int getCharWidth() {
        return this.charWidth;
    }

    /**
     * getEmphasized:
     *
     * @return The current emphasized state
     */
    public boolean getEmphasized() {
        return this.emphasized;
    }

    /**
     * getInternationalCharSet: Returns
     * the current international character set activated, or -1 if it was selected by name.
     *
     * @return The current international character set activated
     */
    public int getInternationalCharSet() {
        // -1 means the set was chosen by name; read getInternationalCharSetString in that case.
        if (this.internationalCharSet == -1) {
            return -1;
        } else {
            return this.internationalCharSet;
        }
    }

    /**
     * getInternationalCharSetString: Returns
     * the name of the character set selected by name.
     *
     * @return The current international character set name
     */
    public String getInternationalCharSetString() {
        return this.internationalCharSetString;
    }

    public boolean getItalic() {
        return this.italic;
    }

    public int getJustification() {
        return this.justification;
    }

    /**
     * getLineSpacing:
     *
     * @return The current line spacing
     */
    public int getLineSpacing() {
        return this.lineSpacing;
    }

    /**
     * getUnderline:
     *
     * @return The current state
     */
    public boolean getUnderline() {
        return this.underline;
    }

}
