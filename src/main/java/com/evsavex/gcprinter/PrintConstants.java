/*
 * Shared integer constants: alignment codes 1 to 3 matching PrintItem's align values, two escape
 * code values, the 384-dot print width, small numeric values, and default spacing and word size.
 */
package com.evsavex.gcprinter;

public interface PrintConstants {
    /** Text alignment. */
    public final static int LEFT = 1;

    /** Text alignment. */
    public final static int CENTER = 2;

    /** Text alignment. */
    public final static int RIGHT = 3;

    public final static int ESC_CODE_35 = 35;

    public final static int ESC_CODE_27 = 27;

    public final static int PRINT_WIDTH = 384;

    public final static int VALUE_3 = 3;

    public final static int VALUE_2 = 2;
	public final static int VALUE_1 = 1;
	public final static int VALUE_4 = 4;
	public final static int VALUE_5 = 5;
	public final static int VALUE_0 = 0;

    public final static int DEFAULT_SPACING = 50;
    public final static int DEFAULT_WORD_SIZE = 40;
}
