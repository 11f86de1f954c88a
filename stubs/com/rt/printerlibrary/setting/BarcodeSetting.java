// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: how a barcode or QR code is printed.
package com.rt.printerlibrary.setting;

import com.rt.printerlibrary.enumerate.BarcodeStringPosition;

/**
 * EscCmd sends heightInDot and barcodeWidth for linear codes, and qrcodeDotSize for QR codes.
 */
public class BarcodeSetting {
    private BarcodeStringPosition barcodeStringPosition = BarcodeStringPosition.NONE;
    private int heightInDot = 72;
    private int barcodeWidth = 2;
    private int qrcodeDotSize = 5;

    public BarcodeStringPosition getBarcodeStringPosition() { return barcodeStringPosition; }
    public void setBarcodeStringPosition(BarcodeStringPosition position) { this.barcodeStringPosition = position; }
    public int getHeightInDot() { return heightInDot; }
    public void setHeightInDot(int heightInDot) { this.heightInDot = heightInDot; }
    public int getBarcodeWidth() { return barcodeWidth; }
    public void setBarcodeWidth(int barcodeWidth) { this.barcodeWidth = barcodeWidth; }
    public int getQrcodeDotSize() { return qrcodeDotSize; }
    public void setQrcodeDotSize(int qrcodeDotSize) { this.qrcodeDotSize = qrcodeDotSize; }
}
