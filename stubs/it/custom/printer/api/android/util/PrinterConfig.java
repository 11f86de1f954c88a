// Stand-in for the settings of the Custom printer SDK (it.custom.printer.api.android), which no registry serves.
// They are process-wide. checkStatus makes barcode printing wait for the printer to finish (the API variable
// printBarcodeSync), checkStatusLong does the same for images (printImageSync), and connectDelayMs is the pause after a
// port opens (sleepMsAfterOpenPort).
package it.custom.printer.api.android.util;

public class PrinterConfig {
    public static volatile boolean checkStatus = false;
    public static volatile boolean checkStatusLong = false;
    public static volatile int connectDelayMs = 0;

    public enum VariableKey {
        PRINT_IMAGE_SYNC, PRINT_BARCODE_SYNC, SLEEP_MS_AFTER_OPEN_PORT, UNKNOWN
    }

    public VariableKey keyFor(String name) {
        if ("printImageSync".equals(name)) return VariableKey.PRINT_IMAGE_SYNC;
        if ("printBarcodeSync".equals(name)) return VariableKey.PRINT_BARCODE_SYNC;
        if ("sleepMsAfterOpenPort".equals(name)) return VariableKey.SLEEP_MS_AFTER_OPEN_PORT;
        return VariableKey.UNKNOWN;
    }
}
