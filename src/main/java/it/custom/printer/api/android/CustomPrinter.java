package it.custom.printer.api.android;

import android.graphics.Bitmap;

/**
 * CustomPrinter:
 * API for Android to Printers.
 * The operations of this class are empty defaults.
 */

public class CustomPrinter {
    /**
     * Every method of this class does nothing. Getters answer 0, false, an empty string or null,
     * and printImage answers true; none of these values is read from a printer. Communication type
     * codes run from 0 to 4.
     */
    public static final int COMMTYPE_BLUETOOTH = 0;
    public static final int COMMTYPE_ETHERNET = 1;
    public static final int COMMTYPE_USB = 2;
    public static final int COMMTYPE_COM = 3;
    public static final int COMMTYPE_BLUETOOTH_LE = 4;

    /**
     * EJ_* and CUT_* both use 0 and 1, so the compiler does not catch a constant from one set
     * passed to the other's method.
     */
    public static final int EJ_EJECT = 0;
    public static final int EJ_RETRACT = 1;
    public static final int CUT_TOTAL = 0;
    public static final int CUT_PARTIAL = 1;
    public static final int PALIGN_PRINT = 0;
    public static final int PALIGN_CUT = 1;

    /**
     * 2D symbologies sit at -101 to -104, apart from the 1D range of -1 to -10. Among these
     * constants, a value below -100 always means a 2D type.
     */
    public static final int BARCODE_TYPE_QRCODE = -101;
    public static final int BARCODE_TYPE_PDF417 = -102;
    public static final int BARCODE_TYPE_DATAMATRIX = -103;
    public static final int BARCODE_TYPE_AZTEC = -104;
    public static final int BARCODE_TYPE_CODABAR = -1;
    public static final int BARCODE_TYPE_UPCA = -2;
    public static final int BARCODE_TYPE_UPCE = -3;
    public static final int BARCODE_TYPE_EAN13 = -4;
    public static final int BARCODE_TYPE_EAN8 = -5;
    public static final int BARCODE_TYPE_CODE39 = -6;
    public static final int BARCODE_TYPE_ITF = -7;
    public static final int BARCODE_TYPE_CODE93 = -8;
    public static final int BARCODE_TYPE_CODE128 = -9;
    public static final int BARCODE_TYPE_CODE32 = -10;

    /**
     * Barcode and image alignment share values: 0 is left, -1 is center and -2 is right.
     * PrinterFont justification uses 0, 1 and 2 instead, so the two sets cannot be swapped.
     */
    public static final int BARCODE_ALIGN_TO_LEFT = 0;
    public static final int BARCODE_ALIGN_TO_CENTER = -1;
    public static final int BARCODE_ALIGN_TO_RIGHT = -2;

    /**
     * HRI position codes run from 0 to 3; 3 (TOPBOTTOM) equals TOP (1) plus BOTTOM (2).
     */
    public static final int BARCODE_HRI_NONE = 0;
    public static final int BARCODE_HRI_TOP = 1;
    public static final int BARCODE_HRI_BOTTOM = 2;
    public static final int BARCODE_HRI_TOPBOTTOM = 3;

    public static final int IMAGE_ALIGN_TO_LEFT = 0;
    public static final int IMAGE_ALIGN_TO_CENTER = -1;
    public static final int IMAGE_ALIGN_TO_RIGHT = -2;

    public static final int IMAGE_SCALE_NONE = 0;
    public static final int IMAGE_SCALE_TO_FIT = 1;
    public static final int IMAGE_SCALE_TO_WIDTH = 2;

    public static final int IMAGE_GRMODE_DITHERING = 0;
    public static final int IMAGE_GRMODE_THRESHOLD = -1;

    /**
     * Scanner ejection uses 0x31 and 0x32, not the 0 and 1 of EJ_*, and in the opposite order:
     * here retract comes first.
     */
    public static final int SCANNER_EJ_RETRACT = 0x31;
    public static final int SCANNER_EJ_EJECT = 0x32;

    public static final int SCANNER_FEEDER_DISABLE = 0;
    public static final int SCANNER_FEEDER_ENABLE = 1;

    public static final int SCANNER_IMAGE_GRAY_256 = 1;
    public static final int SCANNER_IMAGE_BW = 2;

    /**
     * 3 equals CARD (1) plus BARCODE (2).
     */
    public static final int SCANNER_SEARCH_NONE = 0;
    public static final int SCANNER_SEARCH_TYPE_CARD = 1;
    public static final int SCANNER_SEARCH_TYPE_BARCODE = 2;
    public static final int SCANNER_SEARCH_TYPE_CARD_AND_BARCODE = 3;

    /**
     * SCANNER_AUTOM_RETRACT and SCANNER_AUTOM_EJECT carry the same values as SCANNER_EJ_RETRACT
     * and SCANNER_EJ_EJECT. 0x30 (hold) has no counterpart among SCANNER_EJ_*.
     */
    public static final int SCANNER_AUTOM_HOLD = 0x30;
    public static final int SCANNER_AUTOM_RETRACT = 0x31;
    public static final int SCANNER_AUTOM_EJECT = 0x32;

    /**
     * Null until setApi is called. CustomAndroidAPI sets it on every printer a getPrinterDriver
     * method returns.
     */
    protected CustomAndroidAPI api = null;

    /**
     * Links the printer to the API instance that created it.
     */
    protected void setApi(CustomAndroidAPI api) {
        // Protected: only this package and subclasses can relink a printer.
        this.api = api;
    }

    /**
     * Clear the read buffer
     */
    public void clearReadBuffer() {
        //
    }

    /**
     * Abort all printing jobs
     */
    public void clearPrinterQueue() throws CustomException {
        //
    }

    /**
     * Close the connection with the printer
     */

    public void close() {
        //
    }

    /**
     * Return the current communication port type
     *
     * @return Current communication Port type
     */


    public int getCommPortType() throws CustomException {
        // The base value 0 equals COMMTYPE_BLUETOOTH, so a subclass that does not override this
        // method reports Bluetooth.
        return 0;
    }


    /**
     * Get the printer information
     *
     * @return Printer information
     */
    public String getPrinterInfo() {
        return "";
    }


    /**
     * Return the Current character Timeout of the Read buffer
     *
     * @return The current timeout of the read buffer
     */
    public long getReadTimeout() {
        return 0;
    }

    /**
     * Return the Current character Timeout of the writing buffer
     *
     * @return The current timeout of the write buffer
     */
    public long getWriteTimeout() {
        return 0;
    }


    /**
     * Return the current status of the printer
     *
     * @return False if the Printer is Offline
     * True if the Printer is Online
     */
    public boolean isPrinterOnline() {
        return false;
    }


    /**
     * Set the Current character Timeout of the Read buffer
     *
     * @param timeMillis Set the timeout of the read buffer
     */

    public void setReadTimeout(int timeMillis) throws CustomException {
        //
    }

    /**
     * Set the Current character Timeout of the write buffer
     *
     * @param timeMillis Set the timeout of the write buffer
     */

    public void setWriteTimeout(int timeMillis) throws CustomException {
        //
    }

    /**
     * Feeding n lines.
     *
     * @param lines Feed Lines
     */


    public void feed(int lines) {
        //
    }

    /**
     * Align the printer
     *
     * @param alignment The alignment.
     */
    public void align(int alignment) throws CustomException {

    }

    /**
     * Cut the paper
     *
     * @param cutType CUT_TOTAL or CUT_PARTIAL
     */
    public void cut(int cutType) throws CustomException {
        //
    }

    /**
     * Get the API ApiVersion
     *
     * @return The API Version
     */

    public String getAPIVersion() {
        return "";
    }

    /**
     * Get the firmware version of the printer
     *
     * @return The firmware version
     */
    public String getFirmwareVersion() {
        return "";
    }

    /**
     * Get the printer name
     *
     * @return The printer name
     */
    public String getPrinterName() {
        return "";
    }

    /**
     * Return the raw buffer of the full status of the printer
     *
     * @return The full status buffer
     */


    public byte[] getPrinterFullStatusBuffer() throws CustomException {
        // Returns null rather than an empty array; check the result before reading any status
        // byte.
        return null;
    }

    /**
     * Reading datas in input from the printer.
     *
     * @return Return the data read on buffer or null if none is present.
     */

    public int[] readData() {
        // Null is also the documented answer for "no data", so this base answer cannot be told
        // apart from an empty input buffer.
        return null;
    }

    /**
     * Return an object with current status of printer.
     *
     * @return Current status of Printer
     */
    public PrinterStatus getPrinterFullStatus() throws CustomException {
        // Null, not a status object; dereferencing it directly throws NullPointerException.
        return null;
    }

    /**
     * Return the raw buffer of the full status of the scanner
     *
     * @return The full status buffer of the scanner
     */


    public byte[] scannerGetFullStatusBuffer() throws CustomException {
        return null;
    }

    /**
     * Present the ticket.
     */


    public void present(int h) throws CustomException {
        //
    }

    /**
     * Reset the printer hardware.
     */
    public void resetHardware() throws CustomException {
        //
    }

    /**
     * Eject or retract the ticket.
     *
     * @param ej EJ_EJECT or EJ_RETRACT
     */


    public void eject(int ej) throws CustomException {
        //
    }

    /**
     * Returns print width in pixels
     *
     * @return print width in pixels
     */
    public int getPageWidth() {
        // Both this method and getResolution return 0, and integer division by either throws
        // ArithmeticException.
        return 0;
    }

    /**
     * Printer Identifier.
     *
     * @return Printer identifier
     */

    public int getPrinterId() throws CustomException {
        return 0;
    }

    /**
     * Returns printer resolution in DPI
     *
     * @return printer resolution
     */
    public int getResolution() {
        return 0;
    }

    /**
     * Check print Available.
     *
     * @return TRUE if printing is available
     */
    public boolean isPrintAvailable() {
        // isPrintAvailable, isScannerAvailable and isVeriprintAvailable all answer false, so code
        // gated on them skips the feature.
        return false;
    }

    /**
     * Check scanner Available.
     *
     * @return TRUE: if scanner is Available, or FALSE: if scanner hardware is not present or enabled.
     */

    public boolean isScannerAvailable() {
        return false;
    }


    /**
     * Clean the scanner buffers.
     */


    public void scannerCleanBuffers() throws CustomException {
        //
    }

    /**
     * Return the ID of the last scanned image.
     *
     * @return The scanned image ID
     */

    public int scannerGetImageScannedID() throws CustomException {
        return 0;
    }

    /**
     * Return the scanned Image Bitmap of current Veriprinted Image
     *
     * @return The scanned image Bitmap.
     */
    public Bitmap scannerGetImageVeriprint() throws CustomException {
        return null;
    }


    /**
     * Set the scanner search-type.
     *
     * @param scannerSearchType type of read.
     *                          Valid values are:
     *                          - SCANNER_SEARCH_NONE
     *                          - SCANNER_SEARCH_TYPE_CARD
     *                          - SCANNER_SEARCH_TYPE_BARCODE
     *                          - SCANNER_SEARCH_TYPE_CARD_AND_BARCODE
     * @param clearBuffer       Clear last reading on buffer.
     */

    public void scannerSetSearchType(int scannerSearchType, boolean clearBuffer) throws CustomException {
        //
    }


    /**
     * Programs a ticket.
     *
     * @param data   data to be written into the ticket.
     * @param veryfy Define if you want to verify the write.
     * @return - False: Error on write.
     * - True: Data written successfully.
     */
    public boolean scannerProgramTickets(byte[] data, boolean veryfy) throws CustomException {
        // Reports a write error even though no write was attempted.
        return false;
    }


    /**
     * Void a barcode.
     *
     * @param barString The barcode image
     */


    public void scannerVoidBarcode(Bitmap barString) throws CustomException {
        //
    }


    /**
     * Void a ticket.
     *
     * @param ticketString The ticket image
     * @param barTypeId    The barcode type
     */
    public void scannerVoidTicket(Bitmap ticketString, int barTypeId) throws CustomException {
    }

    /**
     * Text Print.
     *
     * @param text The text to print
     */

    public void printText(String text) throws CustomException {
        //
    }

    /**
     * Text Print.
     *
     * @param text   The text to print
     * @param xPoint The x axis starting point.
     * @param yPoint The Y axis starting point.
     */

    public void printText(String text, int xPoint, int yPoint, PrinterFont printerFont) throws CustomException {
        //
    }

    /**
     * Text Print with a font.
     *
     * @param text        The text to print
     * @param printerFont The printerFont object to use
     */
    public void printText(String text, PrinterFont printerFont) {
        //
    }

    /**
     * Text Print followed by a line feed.
     *
     * @param text The text to print
     */
    public void printTextLF(String text) throws CustomException {
        //
    }

    /**
     * Text Print followed by a line feed.
     *
     * @param text   The text to print
     * @param xPoint The x axis starting point.
     * @param yPoint The Y axis starting point.
     */
    public void printTextLF(String text, int xPoint, int yPoint, PrinterFont printerFont) throws CustomException {
        //
    }

    /**
     * Text Print with a font, followed by a line feed.
     *
     * @param text        The text to print
     * @param printerFont The printerFont object to use
     */
    public void printTextLF(String text, PrinterFont printerFont) throws CustomException {
        //
    }

    /**
     * Set the graphic mode to black and white.
     *
     * @param mode   The graphic mode
     * @param thresh The thresholds
     */

    public void setGrModeToBlackWhite(int mode, int[] thresh) throws CustomException {
        //
    }

    /**
     * Set the page mode to roll.
     */

    public void setPageModeToRoll(boolean rollMode) {
        //
    }

    /**
     * Set the page width.
     *
     * @param w Width to be set.
     */

    public void setPageWidth(int w) throws CustomException {
        //
    }

    /**
     * Ignore white images when printing.
     */
    public void ignoreWhiteImages(boolean ignore) {
        //
    }

    /**
     * Print a barcode.
     */
    public void printBarcode(String barString, int barType, int alignType, int barWidth, int barHeight, int hri) throws CustomException {
        //
    }

    /**
     * Print a barcode from raw bytes.
     */
    public void printBarcode(byte[] barData, int barType, int alignType, int barWidth, int barHeight, int hri, int length) throws CustomException {
        //
    }

    /**
     * Print a 2D barcode.
     */
    public void printBarcode2D(String barString, int barType, int alignType, int barWidth) {
        //
    }

    /**
     * Print a 2D barcode from raw bytes.
     */
    public void printBarcode2D(byte[] barData, int barType, int alignType, int barWidth, int length) throws CustomException {
        //
    }

    /**
     * Check veriprint Available.
     *
     * @return TRUE if veriprint is available
     */

    public boolean isVeriprintAvailable() {
        return false;
    }


    /**
     * Set the ejection position at the end of a scan.
     *
     * @param scannerAutomEject Ejection type.
     */


    public void scannerSetEndScanMovement(int scannerAutomEject) throws CustomException {
        //
    }

    /**
     * Set the scanner thresholds.
     *
     * @param wordType        Word type to be inspected.
     * @param highContrastVal Higher value of contrast.
     */
    public void scannerSetThresholds(int wordType, int highContrastVal) throws CustomException {
        //
    }

    /**
     * Return the scanned Image.
     *
     * @return The scanned image
     */


    public ScannerImage scannerGetImage(int width, boolean isColor) throws CustomException {
        return null;
    }

    /**
     * Printing a Bitmap image
     *
     * @param b The Bitmap to be printed.
     * @return True is the image is printed correctly
     */
    public boolean printImage(Bitmap b) throws CustomException {
        // True is returned although nothing is printed, so this result proves nothing about paper
        // output.
        return true;
    }


    /**
     * This overload declares no CustomException and also answers true.
     */
    public boolean printImage(Bitmap b, int x, int y, int grMode) {
        return true;
    }


    public ScannerCardData scannerGetCardData() throws CustomException {
        return null;
    }

    /**
     * Both scannerPrintBarcodeAndVerify overloads answer false, which reads as a failed
     * verification.
     */
    public boolean scannerPrintBarcodeAndVerify(byte[] barString, int xPoint, int yPoint, int barWidth, int barHeight, int barType, int hri) throws CustomException {
        return false;
    }

    /**
     * Return the Full status of Scanner
     *
     * @return The current status of Scanner
     */


    public ScannerStatus scannerGetFullStatus() throws CustomException {
        return null;
    }

    public boolean scannerPrintBarcodeAndVerify(String barString, int xPoint, int yPoint, int barWidth, int barHeight, int barType) throws CustomException {
        return false;
    }


    /**
     * Return the barcode read on last operation.
     *
     * @return Barcode read
     */
    public byte[] scannerGetBarcode() throws CustomException {
        return null;
    }

    /**
     * Set the Feeder Mode.
     *
     * @param param Feeder mode.
     *              Valid values are:
     *              SCANNER_FEEDER_DISABLE
     *              SCANNER_FEEDER_ENABLE
     */

    public void scannerFeeder(int param) throws CustomException {
    }

    /**
     * Eject or retract the scanned card.
     *
     * @param ej SCANNER_EJ_EJECT or SCANNER_EJ_RETRACT
     */


    public void scannerEject(int ej) throws CustomException {

    }

    /**
     * Returns the values of the thresholds set to convert from RGB to black and white.
     *
     * @return the thresholds
     */

    public int[] scannerGetThresholds() throws CustomException {
        // Null, not an empty threshold array.
        return null;
    }


    /**
     * Four writeData overloads accept int[] or byte[], either whole or by offset and length. None
     * of them writes anything here, and none checks offset or length against the array.
     */
    public void writeData(int[] byteArray, int offset, int length) throws CustomException {
        //
    }

    public void writeData(byte[] byteArray) throws CustomException {
        //
    }

    public void writeData(byte[] byteArray, int offset, int length) throws CustomException {
        //
    }

    public void writeData(int[] byteArray) throws CustomException {
        //
    }

}
