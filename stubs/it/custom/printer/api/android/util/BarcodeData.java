// Stand-in for an encoded 1D barcode of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves: one raster row of bars, 8 dots a byte, most significant bit first.
package it.custom.printer.api.android.util;

public class BarcodeData {
    private final byte[] row;

    public BarcodeData(byte[] row) {
        this.row = row;
    }

    public int getByteWidth() {
        return row.length;
    }

    public byte[] getRow() {
        return row;
    }
}
