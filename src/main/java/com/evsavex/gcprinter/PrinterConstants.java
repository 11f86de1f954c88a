/*
 * Width, character and numeric constants: the 384-dot print width, space code 32, seventeen char
 * constants in the U+02EF to U+02FF range, and the integers 0 to 9 and 0x81.
 */
package com.evsavex.gcprinter;

public interface PrinterConstants {
    final int PRINT_WIDTH = 384;

    final int SPACE_CODE = 32;
    /**
     * CHAR_A and CHAR_B hold the same char, as do CHAR_P and CHAR_Q, so a comparison cannot tell
     * either pair apart.
     */
    final char CHAR_A = '\u02ef';
    final char CHAR_B = '\u02ef';
    final char CHAR_C = '\u02f0';
    final char CHAR_D = '\u02f1';
    final char CHAR_E = '\u02f2';
    final char CHAR_F = '\u02f3';
    final char CHAR_G = '\u02f4';
    final char CHAR_H = '\u02f7';
    final char CHAR_I = '\u02f8';
    final char CHAR_J = '\u02f9';
    final char CHAR_K = '\u02fa';
    final char CHAR_L = '\u02fb';
    final char CHAR_M = '\u02fc';
    final char CHAR_N = '\u02fd';
    final char CHAR_O = '\u02fe';
    final char CHAR_P = '\u02ff';
    final char CHAR_Q = '\u02ff';

    final int VALUE_0 = 0;
    final int VALUE_1 = 1;
    final int VALUE_2 = 2;
    final int VALUE_3 = 3;
    final int VALUE_4 = 4;
    final int VALUE_5 = 5;
    final int VALUE_6 = 6;
    final int VALUE_7 = 7;
    final int VALUE_8 = 8;
    final int VALUE_9 = 9;
    final int VALUE_129 = 0x81;

}
