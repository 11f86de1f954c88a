// Stand-in for the short-named log of the Custom printer SDK (it.custom.printer.api.android), which no registry
// serves; it writes through Logger2.
package it.custom.printer.api.android.log;

public class Logger {
    public static void i(String message) {
        Logger2.info(message);
    }

    public static void e(String message) {
        Logger2.error(message);
    }
}
