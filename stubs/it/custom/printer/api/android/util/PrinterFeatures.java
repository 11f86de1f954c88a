// Stand-in for the optional features a printer of the Custom printer SDK (it.custom.printer.api.android) reports,
// which no registry serves. The printers here have neither a verifying scanner nor a void printer.
package it.custom.printer.api.android.util;

public class PrinterFeatures {
    public boolean hasVeriprint = false;
    public boolean hasVoidPrinter = false;

    public void parse(byte[] buffer, int length) {
    }
}
