// Stand-in for the scanner status of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves. It reads the first status byte of the scanner reply: bit 0 searching, bit 1 card found, bit 2 barcode
// found, bit 3 grey image created, bit 4 black and white image created.
package it.custom.printer.api.android;

public class ScannerStatus {
    public boolean stsSCANNERSEARCHING;
    public boolean stsSCANNERCARDFOUND;
    public boolean stsSCANNERBARCODEFOUND;
    public boolean stsSCANNERGRAYCREATED;
    public boolean stsSCANNERBWCREATED;

    public static ScannerStatus FillScannerStatusFromScannerFullStatus(long statusWord) {
        int first = (int) (statusWord >> 24) & 0xFF;
        ScannerStatus status = new ScannerStatus();
        status.stsSCANNERSEARCHING = (first & 0x01) != 0;
        status.stsSCANNERCARDFOUND = (first & 0x02) != 0;
        status.stsSCANNERBARCODEFOUND = (first & 0x04) != 0;
        status.stsSCANNERGRAYCREATED = (first & 0x08) != 0;
        status.stsSCANNERBWCREATED = (first & 0x10) != 0;
        return status;
    }
}
