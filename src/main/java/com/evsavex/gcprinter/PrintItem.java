/*
 * Describes one element of a print job, either text in info or an image in bitmap, selected by
 * infoType, plus layout attributes for both: alignment, offset, spacing, word size, bold and
 * italic. Text constructors chain down to the five-argument one, filling in alignment left, size
 * 1, type string and spacing 0. Image constructors set only the bitmap, the alignment and the
 * image type. All fields stay mutable through setters.
 */
package com.evsavex.gcprinter;

import android.graphics.Bitmap;

public class PrintItem {
    /** Default align mode. */
    public static final int ALIGN_LEFT = 1;

    /** Optional align mode. */
    public static final int ALIGN_CENTER = 2;

    /** Optional align mode. */
    public static final int ALIGN_RIGHT = 3;

    /**
     * Info Item Type: Text.
     */
    public static final int TYPE_STRING = 0;

    /**
     * Info Item Type: Bitmap.
     */
    public static final int TYPE_IMAGE = 1;

    /**
     * TYPE_NONE shares the value 0 with TYPE_STRING, so getTypeName and any infoType comparison
     * treat it as text.
     */
    public static final int TYPE_NONE = 0;

    /**
     * Same values as the ALIGN_ constants and PrintConstants.LEFT to RIGHT.
     */
    public static final int LEFT = 1;
    public static final int CENTER = 2;
    public static final int RIGHT = 3;
    public static final int VALUE_4 = 4;
	public static final int VALUE_5 = 5;
    /**
     * Info Item type name: Text.
     */
    public static final String STRING_TYPE_NAME = "string";

    /**
     * Info Item type name: Bitmap.
     */
    public static final String IMAGE_TYPE_NAME = "image";

    /**
     * Text/image align. Default is ALIGN_LEFT.
     */
    private int align = ALIGN_LEFT;

    /**
     * Text size. Default is 1.
     */
    private int wordSize = 1;

    /**
     * Spacing. Default is 50.
     */
    private int spacing = 50;

    /**
     * 0 unless setOffset is called; no constructor sets it.
     */
    private int offset = 0;

    private boolean bold = false;

    private boolean italic = false;

    /**
     * 0, meaning text, unless a constructor or setInfoType sets it; the no-argument constructor
     * leaves a text item with null info.
     */
    private int infoType;
    private String info;
    private Bitmap bitmap;

    public PrintItem() {
    }

    public PrintItem(Bitmap bitmap) {
        this(bitmap, ALIGN_LEFT);
    }

    public PrintItem(Bitmap bitmap, int align) {
        this.bitmap = bitmap;
        this.align = align;
        // wordSize stays 1 and spacing keeps its field default of 50 on this path.
        this.infoType = TYPE_IMAGE;
    }

    public PrintItem(String info) {
        this(info, ALIGN_LEFT);
    }

    public PrintItem(String info, int textAlign) {
        this(info, textAlign, 1);
    }

    public PrintItem(String info, int textAlign, int size) {
        this(info, textAlign, size, 0);
    }

    public PrintItem(String info, int textAlign, int size, int infoType) {
        this(info, textAlign, size, infoType, 0);
    }

    public PrintItem(String info, int textAlign, int size, int infoType, int spacing) {
        this.wordSize = size;
        this.info = info;
        this.align = textAlign;
        // This overrides the field default, so text items built through the shorter constructors
        // get spacing 0, not 50.
        this.spacing = spacing;
        this.infoType = infoType;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getSpacing() {
        return spacing;
    }

    public int getAlign() {
        return align;
    }

    public String getTypeName() {
        // Any type other than TYPE_STRING reports "image".
        return (infoType == TYPE_STRING) ? STRING_TYPE_NAME : IMAGE_TYPE_NAME;
    }

    public int getInfoType() {
        return infoType;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isBold() {
        return bold;
    }

    public boolean isItalic() {
        return italic;
    }

    public void setBold(boolean b) {
        this.bold = b;
    }

    public void setItalic(boolean b) {
        this.italic = b;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public String getInfo() {
        return info;
    }

    public int getWordSize() {
        return wordSize;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public void setWordSize(int wordSize) {
        this.wordSize = wordSize;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

}
