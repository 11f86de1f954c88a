/*
 * Holds printer command and query sequences as int arrays, one value per byte, which callers turn
 * into bytes with ByteUtils.toBytes before writing them to the printer. The arrays grouped as
 * control-transfer triples are not written as data. UsbPrinter.controlRead uses their three
 * entries as the request code, wValue and wIndex of a control read instead. The class holds only
 * these constants and has no state or behaviour of its own.
 */
package it.custom.printer.api.android.bluetooth;

public class PrinterCommands {

    /**
     * A single CAN value: 24 equals 0x18. UsbPrinter.readPrinterId writes it before repeating the
     * ID query once when the first attempt returns no bytes.
     */
    public static final int[] CAN_BYTE = new int[] { 24 };
    public static final int[] LF_BYTE = new int[] { 10 };
    /**
     * new int[1] yields a one-element array holding 0, not a zero-length array.
     */
    public static final int[] EMPTY_INT_ARRAY = new int[1];
    // <EPOS>+CAN
    public static final int[] QUERY_PRINTER_ID_REQUEST = new int[] { 0x1C, '<', 'E', 'P', 'O', 'S', '>', 0x18 };
    /**
     * UsbPrinter.readPrinterId sends this right after QUERY_PRINTER_ID_REQUEST and expects exactly
     * one reply byte. The reply value 0xFF (EXTENDED_ID_MARKER) sends it on to the two-byte
     * lookup.
     */
    public static final int[] GET_MODEL_ID = new int[] { 0x1D, 'I', 1 };
    /**
     * getExtendedPrinterId sends this after QUERY_PRINTER_ID_REQUEST and accepts a one- or
     * two-byte reply.
     */
    public static final int[] GET_PRINTER_TYPE = new int[] { 0x1D, 'I', 53 };
    /**
     * readPrinterIdFF sends this on the bulk route and accepts only a two-byte reply, read high
     * byte first.
     */
    public static final int[] GET_ALL_INFO = new int[] { 0x1D, 'I', 255 };
    public static final int[] GET_FIRMWARE_VERSION = new int[] { 0x1D, 'I', 3 };

    public static final int[] REALTIME_STATUS_REQUEST = new int[] { 16, 4, 20 };
    public static final int[] GET_PAPER_STATUS = new int[] { 27, 'v' };

    public static final int[] FS_SET_PRINT_MODE = new int[] { 0x1C, 0xDD, 0x01, 0xFF, 0x00 };
    public static final int[] ENABLE_TICKET_SENSOR = new int[] { 27, '*', 'r', '0', 'D', 27, '*', 'r', '0', 'E' };
    public static final int[] DISABLE_TICKET_SENSOR = new int[] { 27, '*', 'r', '0', 'd', 27, '*', 'r', '0', 'e' };
    public static final int[] SET_MARK_ON = new int[] { 0x1C, 0xC0, 0x18, 0x10, 0x14, 0x1A };
    public static final int[] SET_MARK_OFF = new int[] { 0x1C, 0xC0, 0x18, 0x10, 0x14, 0x17 };
    // Control transfer requests: request, value, index
    public static final int[] STATUS_OK_CODE = new int[] { 0x01, 0, 0 };
    /**
     * Each of these triples feeds UsbPrinter.controlRead as request, wValue and wIndex, and wValue
     * and wIndex are zero in all of them. isInterfaceSupported expects STATUS_OK_CODE to answer 4
     * bytes, STATUS_PAPER_CODE 1 byte and STATUS_PRINTING_CODE 6 bytes. readPrinterId reads the
     * one-byte ID through STATUS_PAPER_CODE, and readPrinterIdFF reads the two-byte ID through
     * STATUS_COVER_CODE.
     */
    public static final int[] STATUS_PAPER_CODE = new int[] { 0x20, 0, 0 };
    public static final int[] STATUS_COVER_CODE = new int[] { 0x21, 0, 0 };
    public static final int[] STATUS_CUTTER_CODE = new int[] { 0x25, 0, 0 };
    public static final int[] STATUS_PRINTING_CODE = new int[] { 0x10, 0, 0 };
    public static final int[] STATUS_MARK_CODE = new int[] { 0xA0, 0, 0 };
    public static final int[] STATUS_BUSY_CODE = new int[] { 0xA1, 0, 0 };

    /**
     * These single-value arrays repeat the request codes of the matching STATUS_*_CODE triples.
     * For example, PAPER_STATUS_BIT holds 0x20, like STATUS_PAPER_CODE[0].
     */
    public static final int[] STATUS_BIT_READY = new int[] { 0x01 };
    public static final int[] PAPER_STATUS_BIT = new int[] { 0x20 };
    public static final int[] COVER_STATUS_BIT = new int[] { 0x21 };
    public static final int[] CUTTER_STATUS_BIT = new int[] { 0x25 };
    public static final int[] PRINT_STATUS_BIT = new int[] { 0x10 };
    public static final int[] MARK_STATUS_BIT = new int[] { 0xA0 };
    public static final int[] BUSY_STATUS_BIT = new int[] { 0xA1 };

    /**
     * Two-value prefixes such as ESC_PRINT_MODE, GS_CHAR_SIZE and GS_LEFT_MARGIN carry no argument
     * value. Three-value forms such as ESC_PRINT_MODE_FONT and GS_CHAR_SIZE_ALT already end in
     * 0x00.
     */
    public static final int[] ESC_PRINT_MODE = new int[] { 27, '!' };
    public static final int[] ESC_PRINT_MODE_FONT = new int[] { 0x1B, 0x21, 0x00 };
    public static final int[] ESC_ALIGN = new int[] { 0x1B, 0x61 };
    public static final int[] GS_CHAR_SIZE = new int[] { 0x1D, 0x21 };
    public static final int[] GS_CHAR_SIZE_ALT = new int[] { 0x1D, 0x21, 0x00 };
    public static final int[] GS_LEFT_MARGIN = new int[] { 29, 76 };
    public static final int[] GS_PRINT_WIDTH = new int[] { 29, 87 };
    public static final int[] ESC_LINE_SPACING = new int[] { 27, 51 };
    /**
     * This has the same first two values as ESC_LINE_SPACING, with 64 already appended.
     */
    public static final int[] ESC_RESET_LINE_SPACING = new int[] { 27, 51, 64 };
    /**
     * These are the same byte values as ESC_ALIGN, since 27 is 0x1B.
     */
    public static final int[] ESC_JUSTIFY = new int[] { 27, 0x61 };
    public static final int[] GS_BARCODE_HEIGHT = new int[] { 0x1D, 0x68 };
    public static final int[] GS_BARCODE_WIDTH = new int[] { 0x1D, 0x77 };
    public static final int[] GS_BARCODE_TEXT_POS = new int[] { 0x1D, 0x48 };
    public static final int[] BARCODE_CODE_E = new int[] { 0x1F, 'k', 'E' };
    public static final int[] BARCODE_CODE_I = new int[] { 0x1F, 'k', 'I' };
    public static final int[] REALTIME_PAPER_FEED = new int[] { 0x10, 1, 1 };
    public static final int[] FEED_TO_MARK = new int[] { 0x1F, 0x48 };
    /**
     * The FORM_FEED arrays share the prefix 0x1F 0x46 and differ only in the last value: 0 for
     * FORM_FEED, then 1, 2 and 3 for the ONE, TWO and THREE variants.
     */
    public static final int[] FORM_FEED_ONE = new int[] { 0x1F, 0x46, 0x01 };
    public static final int[] FORM_FEED = new int[] { 0x1F, 0x46, 0x00 };
    public static final int[] FORM_FEED_THREE = new int[] { 0x1F, 0x46, 0x03 };
    public static final int[] FORM_FEED_TWO = new int[] { 0x1F, 0x46, 0x02 };
    public static final int[] BLACK_MARK_FEED = new int[] { 0x1F, 0x62 };
    public static final int[] SET_BLACKMARK_FEED = new int[] { 0x1F, 0x42 };
    /**
     * The buzzer arrays differ in their second value (0x6F and 0x4F) and both end in 0xFF.
     */
    public static final int[] SET_BUZZER_ON = new int[] { 0x1F, 0x6F, 0xFF };
    public static final int[] SET_BUZZER_OFF = new int[] { 0x1F, 0x4F, 0xFF };
    public static final int[] SET_PRINT_SPEED = new int[] { 0x1F, 0x6A };
    public static final int[] SET_DARKNESS = new int[] { 0x1F, 0x41 };
    public static final int[] SET_LIGHT_MODE = new int[] { 0x1F, 0x45 };
    public static final int[] SET_SPEED_LEVEL = new int[] { 0x1F, 0x57 };
    public static final int[] SET_ENERGY_LEVEL = new int[] { 0x1F, 0x55 };
    public static final int[] SET_CHARSET = new int[] { 0x1F, 0x47, 0x00 };
    public static final int[] SET_CODEPAGE = new int[] { 0x1F, 0x51 };
    public static final int[] SET_FONT = new int[] { 0x1F, 0x50 };
    public static final int[] SET_PRINT_PAGE = new int[] { 0x1F, 0x70 };
    public static final int[] SET_INTERLEAVE = new int[] { 0x1F, 0x49 };
    /**
     * The R and W variants of SET_SCALE and SET_WIDTH differ only in their last value, 0x52
     * against 0x57.
     */
    public static final int[] SET_SCALE_R = new int[] { 0x1F, 0x68, 0x52 };
    public static final int[] SET_SCALE_W = new int[] { 0x1F, 0x68, 0x57 };
    public static final int[] SET_WIDTH_R = new int[] { 0x1F, 0x73, 0x52 };
    public static final int[] SET_WIDTH_W = new int[] { 0x1F, 0x73, 0x57 };
    public static final int[] SET_RESERVED_A = new int[] { 0x1F, 0xE0 };
    public static final int[] SET_RESERVED_B = new int[] { 0x1F, 0xE3 };
    /**
     * Stand-ins for two commands the vendored file lacks (the feature query and the void ticket
     * height prefix). The printers stood in here report no features, so neither is sent.
     */
    public static final int[] GET_FEATURES = new int[] { 0x1D, 'I', 0xFE };
    public static final int[] VOID_TICKET_HEIGHT = new int[] { 0x1F, 0x56 };
}
