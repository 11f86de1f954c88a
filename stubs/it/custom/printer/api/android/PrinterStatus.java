// Stand-in for the printer status of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves. It reads the four status bytes of the full status reply (see ByteUtils.toStatusWord, byte 0 in the high
// bits): byte 0 paper (bit 0 no paper, bit 2 paper near end), byte 1 user (bit 1 cover open, bit 2 spooling,
// bit 3 paper rolling), byte 2 recoverable errors (bit 0 head overheat), byte 3 unrecoverable errors (bit 0 cutter).
package it.custom.printer.api.android;

public class PrinterStatus {
    public boolean stsNOPAPER;
    public boolean stsNEARENDPAP;
    public boolean stsNOCOVER;
    public boolean stsSPOOLING;
    public boolean stsPAPERROLLING;
    public boolean stsHEADOVERHEAT;
    public boolean stsCUTERROR;

    public static PrinterStatus FillPrinterStatusFromPrinterFullStatus(long statusWord) {
        int paper = (int) (statusWord >> 24) & 0xFF;
        int user = (int) (statusWord >> 16) & 0xFF;
        int recoverable = (int) (statusWord >> 8) & 0xFF;
        int unrecoverable = (int) statusWord & 0xFF;
        PrinterStatus status = new PrinterStatus();
        status.stsNOPAPER = (paper & 0x01) != 0;
        status.stsNEARENDPAP = (paper & 0x04) != 0;
        status.stsNOCOVER = (user & 0x02) != 0;
        status.stsSPOOLING = (user & 0x04) != 0;
        status.stsPAPERROLLING = (user & 0x08) != 0;
        status.stsHEADOVERHEAT = (recoverable & 0x01) != 0;
        status.stsCUTERROR = (unrecoverable & 0x01) != 0;
        return status;
    }
}
