// Stand-in for the model factory of the Custom printer SDK (it.custom.printer.api.android), which no registry serves.
// Every model answers as one 80 mm receipt printer (200 dpi, 576 dots a line) that cuts with ESC i (total) or
// ESC m (partial); the rest is the vendored BasePrinter.
package it.custom.printer.api.android.impl;

import it.custom.printer.api.android.CustomException;
import it.custom.printer.api.android.CustomPrinter;
import it.custom.printer.api.android.bitmap.BitmapPrinter;
import it.custom.printer.api.android.bluetooth.PrinterConnection2;

public class PrinterFactory {
    public static CustomPrinter createPrinter(int model, PrinterConnection2 connection) {
        ModelPrinter printer = new ModelPrinter(model, connection);
        printer.printerName = "Custom printer " + model;
        printer.resolution = 200;
        printer.pageWidth = 576;
        printer.voidPageWidth = 576;
        printer.printerSettings = BitmapPrinter.RasterMode.GS_V_0;
        printer.loadPrinterFeatures();
        return printer;
    }
}

class ModelPrinter extends BasePrinter {
    ModelPrinter(int model, PrinterConnection2 connection) {
        super(model, connection);
    }

    @Override
    public void cut(int cutType) throws CustomException {
        connection.write(new byte[]{0x1B, (byte) (cutType == CUT_PARTIAL ? 0x6D : 0x69)});
    }
}
