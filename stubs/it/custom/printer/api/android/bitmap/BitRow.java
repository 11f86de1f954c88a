// Stand-in for one row of a 1-bit image of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves: one int per dot of a row byteWidth bytes wide, and the last dot set.
package it.custom.printer.api.android.bitmap;

public class BitRow {
    public int[] bits;
    public int lastSet = -1;

    public BitRow(int byteWidth) {
        bits = new int[byteWidth * 8];
    }

    /**
     * Moves the dots n places to the right; those pushed past the end are dropped.
     */
    public void shift(int n) {
        int[] moved = new int[bits.length];
        for (int i = 0; i + n < bits.length; i++) moved[i + n] = bits[i];
        bits = moved;
        lastSet = lastSet < 0 || lastSet + n >= bits.length ? -1 : lastSet + n;
    }
}
