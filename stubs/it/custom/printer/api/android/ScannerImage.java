// Stand-in for a scanned image of the Custom printer SDK (it.custom.printer.api.android), which no registry serves.
package it.custom.printer.api.android;

import android.graphics.Bitmap;

public class ScannerImage {
    private final Bitmap image;
    private final byte[] header;

    public ScannerImage(Bitmap image, byte[] header) {
        this.image = image;
        this.header = header;
    }

    public Bitmap getImage() {
        return image;
    }

    public byte[] getHeader() {
        return header;
    }
}
