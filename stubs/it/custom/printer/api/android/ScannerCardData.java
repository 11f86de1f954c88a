// Stand-in for the data read from a card by the scanner of the Custom printer SDK (it.custom.printer.api.android),
// which no registry serves.
package it.custom.printer.api.android;

public class ScannerCardData {
    private final byte[] data;

    public ScannerCardData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
