/*
 * Turns text, barcodes and bitmaps into output on a 384-dot print line through the print_2 driver.
 * Callers first build a text buffer of characters mixed with private marker characters for fonts,
 * alignment and barcode ends, or they hand in bitmaps. Each job goes into a ring of PrintParams
 * slots typed as characters, converted grey bytes or a raw Bitmap. When workState is idle (2), an
 * entry point loads the first slot, sets workState to 3 and starts or wakes the worker; otherwise
 * it only appends the job. Each stepFeedState call picks a step code from a PRINT_SEQUENCE array
 * by printMode and m_index and passes it to runStateMachine, which moves stepIndex through open,
 * output, status poll, flush and advance, loads the next slot or posts GC_MSG_FINISH, and leaves
 * the next wait in pollDelay. An optional GcPrinterClient, created by GcPRNInit(Context), gets
 * jobs and settings first, and handleHelperFallback decides whether its failure counts as handled
 * or falls back to the local driver.
 */
package com.evsavex.gcprinter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.evsavex.drv.print$GcRect;
import com.evsavex.drv.print_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 打印流程类
 */
public class GCAndroidPrint {

    // 声明组件状态控制标志
    public static final int GC_PRN_IDLE = 0;
    /**
     * GC_PRN_* are the values GcGetPrnStatus returns: IDLE whenever workState is 2 or less, PAPER
     * or HOT only while a job runs and statusCode holds the matching message, and BUSY otherwise.
     */
    public static final int GC_PRN_BUSY = 1;
    public static final int GC_PRN_PAPER = 2;
    public static final int GC_PRN_HOT = 3;

    // 定义消息类型控制标志
    public static final int GC_MSG_FINISH = 0;
    /**
     * GC_MSG_* become Message.what for the handler set by GcSetMsgHandler; runStateMachine posts
     * PAPER or HOT when a status poll shows those conditions, NORMAL once statusCode is cleared
     * again, and FINISH after the last queued job is done.
     */
    public static final int GC_MSG_PAPER = 1;
    public static final int GC_MSG_HOT = 2;
    public static final int GC_MSG_NORMAL = 3;

    // 告知打印程序，使用哪种方式转换图片
    public static final int GC_BMP_MONO_DEFAULT = 2;
    /**
     * Conversion types read by fitBitmapToWidth, GcGetBitmapData and GcPrintBitmap: COLOR_BITMAP
     * selects native mode 2, COLOR_BITMAP_II mode 1, COLOR_BITMAP_TEXT the call that takes all
     * three brightness bytes, and every other value, MONO_DEFAULT and COLOR_TEXT included, the
     * call that takes only textBrightness.
     */
    public static final int GC_BMP_COLOR_BITMAP = 1;
    public static final int GC_BMP_COLOR_BITMAP_TEXT = 4;
    public static final int GC_BMP_COLOR_BITMAP_II = 3;
    public static final int GC_BMP_COLOR_TEXT = 0;

    /**
     * Values stored in fontType; GcSetFontType forwards only 0 and 1 to printer.setPrintMode,
     * while 2 makes runStateMachine render text jobs through ReceiptBitmapRenderer as a bitmap
     * instead of native text calls.
     */
    public static final int GC_FONT_TYPE_SYS_FONT = 2;
    public static final int GC_FONT_TYPE_GC_FONT_II = 1;
    public static final int GC_FONT_TYPE_GC_FONT_I = 0;

    // 声明字体的大小控制标志
    public static final int GC_FONT_Default = 0;
    /**
     * Two numbering schemes share these names: GC_FONT_* are what callers pass to GcDrawText and
     * GcSetDefaultFonts, and Default_* are what GcSetDefaultFonts stores, so GC_FONT_Big (3) is
     * kept as Default_Big (1) and GC_FONT_Medium (2) as Default_Mid (3).
     */
    public static final int GC_FONT_Small = 1;
    public final static int Default_SmallBold = 2;
    public static final int GC_FONT_Medium = 2;
    public final static int Default_Big = 1;
    public final static int Default_Mid = 3;
    public static final int GC_FONT_Big = 3;
    public static final int GC_FONT_DoubleHeight = 4;
    public static final int GC_FONT_DoubleWidth = 5;
    public static final int GC_FONT_SmallBold = 6;

    // 标记阿拉伯语打印方式
    public static final int GC_ARAB_MODE_MAX = 3;
    /**
     * GcSetArabMode turns any value of GC_ARAB_MODE_MAX or more into AUTO; ON forces centerFlag
     * true and OFF forces it false after the driver has set it, while AUTO keeps the driver's
     * value.
     */
    public static final int GC_ARAB_MODE_OFF = 2;
    public static final int GC_ARAB_MODE_ON = 1;
    public static final int GC_ARAB_MODE_AUTO = 0;

    // 定义控制字符标志
    public static final int Unicode_FontS0 = 751;
    public static final int Unicode_FontS1 = 752;
    public static final int Unicode_FontS2 = 753;
    public static final int Unicode_FontS3 = 754;
    public static final int Unicode_FontS4 = 755;
    public static final int Unicode_FontS5 = 756;
    public final static int Unicode_Inverse = 760;

    // 对齐方式
    public static final int GC_ALIGN_Left = 1;
    /**
     * Center (2) and Right (3) match the ALIGN_TWO and ALIGN_THREE tests in fitBitmapToWidth, so
     * only those two shift a narrow bitmap; Left and any other value give offset 0.
     */
    public static final int GC_ALIGN_Center = 2;
    public static final int GC_ALIGN_Right = 3;

    // 声明支持的条形码类型
    public static final int GC_BARCODE_UPCA = 0;
    /**
     * The type goes unchanged to printer.sendCommandEx; layoutLine treats only GC_BARCODE_QRCODE
     * (0x80, i.e. 128) as a code with a 240-row image and its own width, and all other types as 80
     * rows by 384 dots.
     */
    public static final int GC_BARCODE_UPCE = 1;
    public static final int GC_BARCODE_EAN8 = 2;
    public static final int GC_BARCODE_EAN13 = 3;
    public static final int GC_BARCODE_CODE128 = 4;
    public static final int GC_BARCODE_CODE39 = 5;
    public static final int GC_BARCODE_CODEBAR = 6;
    public static final int GC_BARCODE_ITF = 7;
    public static final int GC_BARCODE_CODE93 = 8;
    public static final int GC_BARCODE_QRCODE = 0x80;

    // 声明语言编码方式
    public static final int GC_LANG_DEFAULT = 0;
    /**
     * GcSeLanguageType puts the language in the low four bits and these flag bits four places
     * higher, e.g. GC_LANG_THAI with GC_LANG_FLAG_CLOSE_NEWFONT gives (0x40 << 4) | 2 = 0x402.
     */
    public static final int GC_LANG_ARAB = 1;
    public static final int GC_LANG_THAI = 2;
    public static final int GC_LANG_FLAG_CLOSE_NEWTYPE = 0x10;
    public static final int GC_LANG_FLAG_CLOSE_RIGHTALIGN = 0x20;
    public static final int GC_LANG_FLAG_CLOSE_NEWFONT = 0x40;
    public static final int GC_LANG_FLAG_PERSIAN = 0x80;

    // 声明打印标志
    private static final String TAG = "GCPRN_LIB";
    /**
     * Used as the readyFlag value and as the +1 step when processSlot advances queueHead.
     */
    private static final int TRUE = 1;

    private static final int FONT_CELL_12A = 12;
    private static final int FONT_CELL_16A = 16;
    private static final int FONT_CELL_24A = 24;
    private static final int FONT_CELL_7 = 7;
    private static final int FONT_CELL_16B = 16;
    private static final int FONT_CELL_32 = 32;
    private static final int FONT_CELL_64 = 64;
    private static final int FONT_CELL_128 = 128;
    private static final int FONT_CELL_0 = 0;
    private static final int FONT_CELL_4 = 4;
    private static final int FONT_CELL_16C = 16;
    private static final int FONT_CELL_256 = 256;
    private static final int FONT_CELL_16384 = 16384;
    private static final int MODE_ZERO_A = 0;

    private static final int MODE_ZERO_B = 0;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private static final int MODE_FOUR = 4;
    private static final int MODE_FIVE = 5;
    private static final int STATE_ZERO = 0;
    private static final int STATE_ONE = 1;
    private static final int STATE_TWO = 2;
    private static final int STATE_THREE = 3;
    /**
     * Returned by GetPRNLIBVer and logged by GcSetLog.
     */
    private static final String VERSION_STRING = "GCPRN_LIB v2.0.25";
    /**
     * Default slot count; one slot always stays empty so that tail + 1 == head means full and head
     * == tail means empty, giving 40 usable slots, and GcSetMax* refuse sizes below this value.
     */
    private static final int DEFAULT_MAX_SLOTS = 41;
    /**
     * printBitmapSlice cuts 1536-row slices while more than 2688 rows remain from the slice start,
     * then takes all remaining rows at once, so a slice holds at most 2688 rows.
     */
    private static final int PAGE_HEIGHT_LIMIT = 2688;
    private static final int PAGE_CHUNK_HEIGHT = 1536;
    /**
     * Growth step of textBuffer, and the size of the fresh buffer GcPrintText installs after
     * handing the old one to a queue slot.
     */
    private static final int TEXT_BUFFER_CHUNK = 8192;
    private static final int FLAG_ZERO = 0;
    private static final int FLAG_ONE = 1;
    private static final int FLAG_TWO = 2;
    private static final int FLAG_THREE = 3;
    private static final int PRINT_WIDTH_DOTS = 188;
    /**
     * Full line width in dots; the layout methods use the literal 384 for the same width, and at 8
     * dots per byte one row is 48 bytes.
     */
    private static final int LINE_WIDTH_DOTS = 384;
    private static final int ALIGN_ZERO = 0;
    private static final int ALIGN_ONE = 1;
    private static final int ALIGN_TWO = 2;
    private static final int ALIGN_THREE = 3;
    private static final int PAPER_ZERO = 0;
    private static final int PAPER_ONE = 1;
    private static final int PAPER_TWO = 2;
    private static final int PAPER_THREE = 3;
    private static final int PAPER_FOUR = 4;
    private static final int PAPER_FIVE = 5;
    private static final int PAPER_SIX = 6;
    private static final int FONT_CELL_12B = 12;
    private static final int CODE_FOUR = 4;
    private static final int SYMBOL_FONT_FIRST = 751;
    private static final int SYMBOL_FONT_LAST = 759;
    private static final int SYMBOL_ALIGN_MID = 761;
    private static final int SYMBOL_ALIGN_RIGHT = 762;
    private static final int SYMBOL_ALIGN_TWO = 763;
    private static final int SYMBOL_ALIGN_FOUR = 764;
    private static final int SYMBOL_ALIGN_FIVE = 765;
    /**
     * Written after barcode text by GcDrawBarcode and for "\b\r" by convertFormat; layoutLine
     * treats a line ending in this character as barcode content rather than text.
     */
    private static final char SYMBOL_NEWLINE_MARK = '\u02fe';
    private static final int SYMBOL_BREAK_MARK = 766;
    private static final int SYMBOL_END_MARK = 767;
    private static final int SYMBOL_END_MARK_ALT = 767;
    private static final int CMD_ZERO = 0;
    private static final int CMD_ONE = 1;
    private static final int LINE_WIDTH_DOTS_ALT = 384;
    /**
     * Number of '-' characters in the separator line convertFormat emits for the "\-\r" escape.
     */
    private static final int SPACE_COUNT = 32;
    private static final int PAGE_LINES = 80;
    private static final int MODE_ALT_ZERO = 0;
    private static final int MODE_ALT_ONE = 1;
    private static final int MODE_ALT_TWO = 2;
    private static final int MODE_ALT_THREE = 3;
    private static final int MODE_ALT_FOUR = 4;
    /**
     * Font metric tables indexed by the low three bits of the font state: FONT_WIDTHS and
     * FONT_HEIGHTS give the cell size in dots and FONT_SPACINGS fills the low 16 bits of the
     * rect's font_h and font_w; index 3 is 24 by 48 and index 4 (12 by 40) is the Thai cell.
     */
    private static final int[] FONT_WIDTHS = {12, 12, 16, 24, 12, 12, 24};
    private static final int[] FONT_SPACINGS = {0, 1, 2, 3, 4, 5, 6};
    private static final int[] FONT_HEIGHTS = {24, 24, 32, 48, 40, 48, 24};
    /**
     * Step-code sequences walked by stepFeedState, one code per m_index: 0 prints bitmap rows, 1
     * waits for a final status, 2 polls status and feeds once with walk8Line, 3 lays out text, 4
     * feeds the count held in the job. printMode picks the array: 0 MAIN, 1 SHORT, 3 TINY, 4
     * WALK_PAPER_STEPS and any other value ALT, so an auto-feed bitmap prints, feeds sixteen times
     * and then waits, while SHORT goes straight to the wait.
     */
    private static final int[] WALK_PAPER_STEPS = {4};
    private static final int[] PRINT_SEQUENCE_SHORT = {0, 1};
    private static final int[] PRINT_SEQUENCE_MAIN = {0, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
    private static final int[] PRINT_SEQUENCE_ALT = {3, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 1};
    private static final int[] PRINT_SEQUENCE_TINY = {3, 1};
    /**
     * Characters of the loaded text job; for a walk-paper job its first character is the remaining
     * feed count, decremented in place by runStateMachine.
     */
    char[] pendingText;
    /**
     * Ring of queued jobs from queueHead up to queueTail; stays null until GcPRNInit or a
     * GcSetMax* call runs allocSlots.
     */
    PrintParams[] printSlots;
    /**
     * Bitmap job currently being sliced and printed; null for text jobs and for jobs already
     * converted to bytes.
     */
    private Bitmap currentBitmap;
    /**
     * Despite its name, holds the GC_BMP_* conversion type taken from the slot's line field, and
     * is passed as printType to printBitmapSlice.
     */
    private int bitmapAlign;
    /**
     * Set from bit 0x10000 of the slot flags; step 10 recycles currentBitmap once every row has
     * been printed.
     */
    private boolean bitmapRecycle;
    /**
     * Holds the alignment (low 16 bits of the slot flags) and is passed as align to
     * printBitmapSlice.
     */
    private int bitmapFlags;
    /**
     * Rows of currentBitmap already cut into slices; step 10 compares it with the bitmap height to
     * know whether another slice is due.
     */
    private int bitmapRowOffset;
    /**
     * Waits requested by the step code; runStateMachine stores waits above 100 ms in full and
     * shorter ones as 1, and entry points set nextDelay to 200 before starting a job.
     */
    int nextDelay = 0;
    int pollDelay = 0;
    /**
     * Speed and density are kept within 0..9 by their setters and are sent to the device each time
     * it is opened.
     */
    private int speed = 9;
    private int density = 6;
    private int defaultFontSize = GC_FONT_Default;
    /**
     * 2 is idle, 3 runs a print sequence, 4 is a feed-only loop in stepFeedState, and 0 makes
     * stepFeedState fall back to 2.
     */
    private int workState = STATE_TWO;
    /**
     * Position within runStateMachine's cycle: 0 and 1 open, 2 outputs content for the code, 3
     * polls status, 4 flushes, 9 feeds one line, 10 advances, 11 loads the next job or finishes.
     */
    private int stepIndex = 0;
    /**
     * Extra clean polls step 3 waits for after a paper-out before it posts GC_MSG_NORMAL; set to 5
     * when paper runs out.
     */
    private int retryCount = 0;
    /**
     * Set to 1 when the current step code has finished; step 10 advances m_index only in that
     * case.
     */
    private int readyFlag = 0;
    /**
     * Index of the current code in the active sequence; pageCount is that sequence's length.
     */
    private int m_index = 0;
    /**
     * Poll counter for step 11 and feed mode; reaching 60 ends the wait for the device.
     */
    private int errorRetry = 0;
    /**
     * lineCursor[0] receives from layoutLine the number of characters placed on the last line.
     */
    private int[] lineCursor = new int[2];
    private int waitTime = 0;
    /**
     * Character count of pendingText; step 9 compares printedCount[0] with it to decide that the
     * text job is done.
     */
    private int textLength = 0;
    private int feedCount = 0;
    /**
     * Sequence selector read from the loaded slot; see the sequence arrays for the mapping.
     */
    private int printMode = MODE_ZERO_A;
    /**
     * Alignment marker (761 center, 762 right) in force for the following segments of the current
     * line; cleared whenever a line completes.
     */
    private int pendingCommand = 0;
    /**
     * Taken from printer.isSpeedBitSet() after native conversion and then overridden by arabMode;
     * when true placeSegment swaps left and right placement and printText receives the larger flag
     * values.
     */
    private boolean centerFlag = false;
    private int arabMode = GC_ARAB_MODE_AUTO;
    /**
     * Set to 1 by the centering placers after they wrap a segment, so the next centered segment
     * that fits reports the line as full.
     */
    private int wrapPending = 0;
    private int barcodeType = GC_BARCODE_CODE93;
    /**
     * Starting x for the next line: placeRightAligned stores the pen x here when it wraps
     * mid-line, and layoutLine uses it once and then sets rightOffsetFlag.
     */
    private int leftOffset = 0;
    private int rightOffsetFlag = 0;
    private int alignRightMode = 0;
    private int alignMidMode = 0;
    /**
     * Brightness byte for bitmap conversion; GcSetBitmapBrightness accepts 10..253, turns 254 and
     * 255 into 250 and ignores values below 10.
     */
    private int textBrightness = 188;
    private int brightnessGreen = 0;
    private int brightnessBlue = 0;
    /**
     * Length of the active step-code sequence, set whenever a job is loaded.
     */
    private int pageCount = 0;
    /**
     * Last condition message posted (0, PAPER or HOT); GcGetPrnStatus reports from it and NORMAL
     * is posted when it returns to 0.
     */
    private int statusCode = 0;
    /**
     * Failed open checks in checkPrinterReady; the value 101 marks the device as powered off after
     * repeated failures, and the next check powers it on again.
     */
    private int tempRetryCount = 0;
    private int languageFlags = 0;
    private int fontType = GC_FONT_TYPE_GC_FONT_I;
    /**
     * When true, each step 3 status poll also refreshes temperature.
     */
    private boolean realTimeMonitor = false;
    /**
     * Temperature and paper status cached by the state machine and returned by the getters while a
     * job is running.
     */
    private int temperature = 0;
    private int paperStatus = 0;
    /**
     * textPos[0] is the write position in textBuffer, i.e. the number of characters drawn since
     * the last GcPrintText.
     */
    private int[] textPos = new int[2];
    /**
     * Accumulates drawn text and markers; appendText keeps it NUL-terminated at textPos[0] with at
     * least 378 spare characters.
     */
    private char[] textBuffer = new char[TEXT_BUFFER_CHUNK];
    private int textCapacity = TEXT_BUFFER_CHUNK;
    /**
     * Ring indices into printSlots: jobs are added at queueTail and taken from queueHead, both
     * wrapping at maxSlots.
     */
    private int queueHead = 0;
    private int queueTail = 0;
    private int maxSlots = DEFAULT_MAX_SLOTS;
    /**
     * Text sizes handed to ReceiptBitmapRenderer in system-font mode; GcSetFontSize changes them.
     */
    private int fontSizeSmall = 27;
    private int fontSizeMedium = 35;
    private int fontSizeBig = 40;
    private int fontSizeDoubleHeight = 50;
    private Typeface customTypeface = null;
    /**
     * Grey bytes of the current slice or byte job, one byte per pixel, bitmapWidth by
     * bitmapHeight; null tells printBitmapChunk to cut the next slice.
     */
    byte[] bitmapBytes = null;
    private int bitmapHeight = 0;
    private int bitmapWidth = 0;
    /**
     * Rows of bitmapBytes packed and sent so far.
     */
    private int bitmapRowsDone = 0;
    /**
     * Error counters reported by GcPrnErrCount: paper-side status read failures, failed reads in
     * step 3, and failed reads in step 11.
     */
    private int paperErrorCount = 0;
    private int deviceErrorCount = 0;
    private int otherErrorCount = 0;
    /**
     * Value of errorStepMark at the most recent counted failure; errorStepMark grows by one at
     * each step 10.
     */
    private int lastErrorSnapshot = 0;
    private int errorStepMark = 0;
    /**
     * Last power mode set; GcPrnStart waits 200 ms only when it switches the power on from another
     * mode.
     */
    private int printerStartMode = 0;
    /**
     * True once printBitmapChunk has run for the current output, so a successful flush goes
     * straight to step 10; text lines clear it and go through the step 9 feed.
     */
    private boolean bitmapReady = false;
    private boolean isEvsavexDev = false;
    private boolean logEnabled = false;
    /**
     * Client for a separate print service; when present, public calls try it before the local
     * driver.
     */
    private GcPrinterClient printerHelper = null;
    /**
     * printedCount[0] is the next character index layoutLine reads; modeFlags[0] is the font state
     * passed to layoutLine, with the font index in its low three bits and reset to 1 between
     * lines.
     */
    private int[] printedCount = new int[2];
    private int[] modeFlags = new int[2];
    /**
     * Monitor for the worker's wait and notify; its enabled flag, set by waitForWork before
     * waiting, tells GcPrintNotify(false) that a wake-up is needed.
     */
    private final BoolFlag printLock;
    private Handler mHandler;
    /**
     * running decides whether an entry point wakes the worker or starts it; stopped, set by
     * GcPRNFree, ends waitForWork and sleepTicks early.
     */
    boolean running;
    boolean stopped;
    /**
     * True when no GCThreadListener is set, in which case startWorker runs printWorker on its own
     * Thread.
     */
    private boolean useThread;
    private print_2 printer;
    /**
     * Layout rectangle reused for every line; the layout methods wrap it as rects[0], so changes
     * to x, width and right carry from one segment to the next within a line.
     */
    print$GcRect scratchRect;
    PrintLoopTask printWorker;
    private Thread workerThread;
    private GCThreadListener threadListener;

    /**
     * 构造函数
     */
    public GCAndroidPrint() {
        // Loads the driver, but slots come only from GcPRNInit or GcSetMax*; printWorker is
        // created here, so the printWorker null checks in the entry points trip only after
        // GcPRNFree has cleared it.
        modeFlags[0] = 1;
        lineCursor[0] = CMD_ZERO;
        printLock = new BoolFlag();
        mHandler = null;
        running = false;
        stopped = false;
        useThread = true;
        printer = new print_2();
        // Device-support flag copied from the driver class; the print and draw entry points return
        // early while it is false.
        isEvsavexDev = print_2.isEvsavexDev;
        printer.load();
        scratchRect = new print$GcRect();
        printWorker = new PrintLoopTask(this);
        workerThread = null;
        threadListener = null;
    }

    /**
     * Loads the next queued job after a sequence ends and sets pageCount for it, returning false
     * when nothing loadable is queued. For text it repeats GcPrintText's setup: when getDensity()
     * is 1 and sendControl accepts the text, sendCommand rewrites it into a new array whose length
     * becomes textLength, and centerFlag comes from isSpeedBitSet before arabMode overrides it.
     */
    private synchronized boolean prepareNextPage() {
        // Cleared first so that, together with step 11 clearing currentBitmap, the test after
        // drainQueue can tell a text job (both still null) from a bitmap or byte job.
        bitmapBytes = null;
        pendingText = null;
        if (!drainQueue()) {
            return false;
        }
        if (bitmapBytes == null && currentBitmap == null) {
            if (pendingText != null) {
                boolean speedBit;
                if (printer.getDensity() == CMD_ONE) {
                    char[] cmd = pendingText;
                    int len = textLength;
                    if (printer.sendControl(CMD_ONE, cmd, CMD_ZERO, len) > 0) {
                        char[] converted = new char[textLength];
                        textLength = printer.sendCommand(cmd, len, converted);
                        pendingText = converted;
                        speedBit = printer.isSpeedBitSet();
                        centerFlag = speedBit;
                    } else {
                        speedBit = false;
                    }
                } else {
                    speedBit = false;
                }
                if (arabMode == GC_ARAB_MODE_ON) {
                    centerFlag = true;
                } else if (arabMode == GC_ARAB_MODE_OFF) {
                    centerFlag = false;
                }
                int length;
                // Text jobs: mode 2 (auto feed) gets the 18-code ALT sequence, mode 4 the single
                // walk code, and any other mode the two-code TINY sequence.
                if (printMode == MODE_TWO) {
                    length = PRINT_SEQUENCE_ALT.length;
                } else if (printMode == MODE_FOUR) {
                    length = WALK_PAPER_STEPS.length;
                } else {
                    centerFlag = speedBit;
                    if (arabMode == GC_ARAB_MODE_ON) {
                        centerFlag = true;
                    } else if (arabMode == GC_ARAB_MODE_OFF) {
                        centerFlag = false;
                    }
                    length = PRINT_SEQUENCE_TINY.length;
                }
                pageCount = length;
                return true;
            }
            return false;
        }
        // Bitmap and byte jobs: mode 0 gets the 18-code MAIN sequence with sixteen feeds, any
        // other mode the two-code SHORT one.
        pageCount = printMode == MODE_ZERO_A ? PRINT_SEQUENCE_MAIN.length : PRINT_SEQUENCE_SHORT.length;
        return true;
    }

    /**
     * Gets default font size.
     *
     * @return the default font size
     */
    private int getDefaultFontSize() {
        return defaultFontSize;
    }

    /**
     * Close prn dev.
     */
    private void ClosePrnDev() {
        printer.close();
    }

    /**
     * 将三个亮度参数合并为一个整数
     *
     * @param para   低8位参数
     * @param greenB 8-15位参数
     * @param blueV  16-23位参数
     * @return 合并后的参数
     */
    public static int GcGetBitmapGreyParam(int para, int greenB, int blueV) {
        // Packs three brightness bytes, e.g. (180, 20, 30) gives 180 + 20*256 + 30*65536 =
        // 1971380; para is not masked, so a value above 255 spills into the green byte.
        return para + ((greenB & 0xff) << 8) + ((blueV & 0xff) << 16);
    }

    /**
     * Open prn dev int.
     *
     * @return the int
     */
    private int OpenPrnDev() {
        return printer.open();
    }

    /**
     * 将最多8行灰度像素打包为点阵数据
     *
     * @return 打包的行数
     */
    private int packBitmapRows(byte[] pPixels, int nWidthGrey, int nHeight, char[] pPrinterData, int startline, int src_lines) {
        // Returning 0 once src_lines reaches nHeight is how printBitmapChunk learns the grey data
        // is used up.
        if (src_lines >= nHeight) {
            return 0;
        }
        // A band is at most 8 rows: height 20 with 16 rows done leaves a 4-row band.
        int nPrintHeight = nHeight - src_lines;
        if (nPrintHeight > 8) {
            nPrintHeight = 8;
        }
        // Only nWidthGrey characters from startline are cleared; with a width that is a multiple
        // of 8, a band of 8 rows at width/8 bytes each fills exactly that span, e.g. 384 dots
        // gives 8 * 48 = 384.
        for (int i = 0; i < nWidthGrey; i++) {
            pPrinterData[i + startline] = '\0';
        }
        int row = src_lines;
        int rowStart = src_lines * nWidthGrey;
        // outIndex is not reset per row, so rows are stored one after another in row-major order,
        // width/8 characters per row.
        int outIndex = 0;
        rowLoop:
        while (row < src_lines + nPrintHeight) {
            int col = 0;
            while (true) {
                int bit = 0;
                do {
                    if (col >= nWidthGrey) {
                        rowStart += nWidthGrey;
                        row++;
                        continue rowLoop;
                    }
                    // A pixel whose masked byte is zero sets its bit in the packed output; nonzero
                    // bytes leave the bit clear.
                    int value = pPixels[rowStart + col] & 0xff & 0x111111;
                    bit++;
                    if (value == 0) {
                        int pos = outIndex + startline;
                        // Bits are filled most significant first: the first pixel of a group of
                        // eight sets 0x80 and the eighth sets 0x01.
                        pPrinterData[pos] = (char) (1 << 8 - bit | pPrinterData[pos]);
                    }
                    col++;
                } while ((col & 7) != 0);
                outIndex++;
            }
        }
        return nPrintHeight;
    }

    /**
     * Copies str into textBuffer at textPos[0], dropping any '\n' that directly follows '\r' so a
     * CRLF becomes one line end, then NUL-terminates. The buffer grows by one 8192 step before
     * copying when the text would pass capacity, and again afterwards whenever fewer than 378
     * spare characters remain. Returns the number of source characters scanned, not written; null
     * or empty input returns 0 after the headroom check.
     */
    private int appendText(char[] str) {
        if (str != null && str.length >= CMD_ONE) {
            // The length is what CharArrayUtils.strlen reports, then capped to the buffer length
            // and to str.length.
            int len = CharArrayUtils.strlen(str);
            int startPos = this.textPos[0];
            int capacity = this.textCapacity;
            if (len + startPos > capacity) {
                capacity += TEXT_BUFFER_CHUNK;
                this.textCapacity = capacity;
                char[] newBuffer = new char[capacity];
                CharArrayUtils.copyPrefix(newBuffer, this.textBuffer, startPos);
                this.textBuffer = newBuffer;
            }
            int writePos = this.textPos[0];
            char[] buffer = this.textBuffer;
            if (buffer.length > 0) {
                if (len > buffer.length) {
                    len = buffer.length;
                }
                if (len > str.length) {
                    len = str.length;
                }
                int afterReturn = 0;
                // Example: "A\r\nB" writes 'A', '\r', 'B', advances the position by 3 and returns
                // 4.
                for (int scanIdx = 0; scanIdx < len; scanIdx++) {
                    char currentChar = str[scanIdx];
                    if (currentChar == '\n') {
                        // 紧跟在回车后的换行不记录
                        if (afterReturn == 0) {
                            this.textBuffer[writePos] = currentChar;
                            writePos++;
                        }
                    } else if (currentChar == '\r') {
                        this.textBuffer[writePos] = currentChar;
                        writePos++;
                        afterReturn = 1;
                    } else {
                        this.textBuffer[writePos] = currentChar;
                        writePos++;
                        afterReturn = 0;
                    }
                }
            }
            this.textPos[0] = writePos;
            int capacity1 = this.textCapacity;
            // Keeping 378 characters free after the text leaves room for the one-character marker
            // writes that follow through printChar.
            if (writePos > capacity1 - 378) {
                capacity1 += TEXT_BUFFER_CHUNK;
                this.textCapacity = capacity1;
                char[] targetBuffer = new char[capacity1];
                CharArrayUtils.copyPrefix(targetBuffer, this.textBuffer, writePos);
                this.textBuffer = targetBuffer;
            }
            this.textBuffer[this.textPos[0]] = '\0';
            return len;
        }
        int pos = this.textPos[0];
        int capacity = this.textCapacity;
        if (pos > capacity - 378) {
            capacity += TEXT_BUFFER_CHUNK;
            this.textCapacity = capacity;
            char[] newBuffer = new char[capacity];
            CharArrayUtils.copyPrefix(newBuffer, this.textBuffer, pos);
            this.textBuffer = newBuffer;
        }
        this.textBuffer[this.textPos[0]] = '\0';
        return 0;
    }

    /**
     * Sizes a line for its largest font marker: returns 3 as soon as 754 or 755 appears, 2 if only
     * 753 appears, else 0. layoutLine uses a nonzero result as an index into FONT_HEIGHTS, giving
     * 48 or 32 dots of line height.
     */
    private int findEncodingFlag(char[] text, int start, int count) {
        // 初始化标志：表示未找到大号字体标志
        int encodingFlag = 0;
        for (int i = 0; i < count; ++i) {
            char ch = text[i + start];

            if (ch == 753) {
                encodingFlag = FLAG_TWO;
            } else {
                if (ch == 754 || ch == 755) {
                    return FLAG_THREE;
                }
            }
        }
        return encodingFlag;
    }

    /**
     * Backs a cut off to a word boundary: when maxWidth is at least 384 and the character just
     * past the run is neither NUL nor a space, it drops the trailing characters after the last
     * space in the run. Example: run "HELLO WORLD" (11) followed by 'X' gives 6, keeping "HELLO ";
     * a run with no space is returned unchanged.
     */
    private int measureLine(char[] charData, int startPos, int charCount, int maxWidth) {
        int trailing = 0;
        // 宽度已满且断点处不是空格或结束符时，需要退回到上一个空格
        int pFlag;
        char endChar;
        // Reads the character just past the run, so the run must end before the end of the array.
        if (maxWidth >= LINE_WIDTH_DOTS && (endChar = charData[startPos + charCount]) != 0 && endChar != ' ') {
            pFlag = 1;
        } else {
            pFlag = 0;
        }
        if (pFlag > 0 && charCount > 0) {
            int currentCount = charCount - 1;
            while (trailing < charCount && charData[startPos + currentCount] != ' ') {
                currentCount--;
                trailing++;
            }
            if (trailing != charCount) {
                charCount -= trailing;
            }
            return charCount;
        }
        return charCount;
    }

    private int findLineBreak(char[] text, int start, int count, int[] splitLen) {
        splitLen[0] = 0;
        int split = 0;
        int markPos = -1;
        for (; split < count; split++) {
            char ch = text[start + split];
            if (ch == '\u02f9' || ch == '\u02fa') {
                if (split > 0) {
                    splitLen[0] = split;   // 设置实际分割长度
                    return split;
                }
                markPos = split;           // 记录标记位置
            }
        }
        if (markPos >= 0) {
            splitLen[0] = split;
        }
        return -1;
    }

    /**
     * 计算文本的像素宽度
     */
    private int measureWidth(char[] text, int start, int[] count, int[] state, int maxWidth) {
        // count[0] is the number of characters to measure; the starting font is the low three bits
        // of state[0], and font markers inside the text change it for the characters after them.
        int length = count[0];
        int font = state[0] & 0xffff & 7;
        int width = 0;
        for (int i = 0; i < length; i++) {
            char ch = text[start + i];
            if (ch >= '\u02ef' && ch <= '\u02ff' && ch != '\u02f7') {
                switch (ch) {
                    case '\u02ef':
                        font = 0;
                        break;
                    case '\u02f0':
                        font = 1;
                        break;
                    case '\u02f1':
                        font = 2;
                        break;
                    case '\u02f2':
                        font = 3;
                        break;
                    case '\u02f3':
                        font = 5;
                        break;
                    case '\u02f4':
                        font = 6;
                        break;
                    default:
                        break;
                }
            } else {
                // Characters below a space add no width but still go through the limit test.
                if (ch >= ' ') {
                    width += printer.charWidth(ch, font);
                }
                // 宽度限制检查
                if (maxWidth > 0 && width > maxWidth) {
                    return width;
                }
            }
        }
        return width;
    }

    /**
     * 排版并打印一行文本或条码
     */
    private int layoutLine(char[] lineData, int[] charCount, int lineLen, int[] fontEnum, int[] alignFlag) {
        // Lays out and prints one line of the text starting at charCount[0]; returns 0 when
        // nothing is left and a positive value otherwise. charCount[0] moves past the line end, or
        // only to the first unplaced character when the line wrapped, so the next call continues
        // there. fontEnum[0] carries the font state across calls and alignFlag[0] receives the
        // number of characters placed.
        int[] segLen = new int[2];
        // A one-element wrapper around scratchRect, so every placer updates the same rectangle.
        print$GcRect[] rects = new print$GcRect[2];
        print$GcRect rect = this.scratchRect;
        rects[0] = rect;
        segLen[0] = 0;
        rect.right = 0;
        rect.bottom = 0;
        rect.height = 0;
        rect.width = 0;
        rect.font_h = 0;
        rect.font_w = 0;
        // leftOffset is used once as the starting x; rightOffsetFlag remembers that the line began
        // indented, which placeRightAligned checks.
        int startX = rect.x = this.leftOffset;
        rect.y = 0;
        this.rightOffsetFlag = 0;
        if (startX > 0) {
            this.rightOffsetFlag = 1;
        }
        this.leftOffset = 0;
        rect.width = 384;
        int font = fontEnum[0];
        // Cell height and spacing share one int, e.g. font 3 gives (48 << 16) + 3 = 3145731, and
        // font_w = 24 << 16 = 1572864.
        rect.font_h = (FONT_HEIGHTS[font & 7] << 16) + FONT_SPACINGS[font & 7];
        rect.font_w = FONT_WIDTHS[font & 7] << 16;
        rect.height = FONT_HEIGHTS[font & 7];
        int start = charCount[0];
        if (lineData == null) {
            return 0;
        }
        // The first character is read before start is compared with lineLen; a CR or LF here means
        // an empty line, handled at the end of the method.
        char first = lineData[start];
        if (first != '\r' && first != '\n') {
            if (start >= lineLen) {
                return 0;
            }
            int pos = start;
            char prev = '\0';
            int checkFont = 1;
            int hasThai = 0;
            int isBarcode;
            int len;
            while (true) {
                if (pos >= lineLen) {
                    prev = '\0';
                    len = 0;
                } else {
                    char ch = lineData[pos];
                    // LF is rewritten to CR in the buffer so the rest of the method handles a
                    // single line-end character.
                    if (ch == '\n') {
                        lineData[pos] = '\r';
                        ch = '\r';
                    }
                    if (ch != '\r') {
                        int next;
                        if (ch == '\u02ff' && (next = pos + 1) < lineLen && lineData[next] == '\r') {
                            if (fontEnum[0] != 4) {
                                fontEnum[0] = 3;
                                checkFont = 0;
                            }
                        } else {
                            if (ch == SYMBOL_NEWLINE_MARK) {
                                // 条码结束标记
                                len = pos - start;
                                charCount[0] = pos + 1;
                                isBarcode = 1;
                                // When the character before the end mark is a center or right
                                // marker, it is dropped from len and kept in prev to choose the
                                // barcode's alignment; otherwise prev is cleared and the barcode
                                // is left-aligned.
                                if (prev != '\u02f9' && prev != '\u02fa') {
                                    prev = '\0';
                                    break;
                                }
                                len = len > 0 ? len - 1 : len;
                                break;
                            }
                            // Characters in the Thai block switch the line to the taller Thai cell
                            // below; other control characters except NUL are turned into spaces in
                            // place.
                            if (ch >= '\u0e01' && ch <= '\u0e5b') {
                                hasThai = 1;
                            } else if (ch < ' ' && ch != '\0' && ch != '\n') {
                                lineData[pos] = ' ';
                            }
                        }
                        pos++;
                        prev = ch;
                        continue;
                    }
                    len = pos - start;
                    charCount[0] = pos + 1;
                    if (pos > 1 && lineData[pos - 1] == '\u02ff' && len > 1) {
                        len--;
                    }
                    prev = '\0';
                }
                isBarcode = 0;
                break;
            }
            if (isBarcode != 0) {
                if (len > 0) {
                    char[] code = new char[64];
                    // Up to 63 characters, masked to 7 bits, into a NUL-terminated 64-character
                    // buffer; the QR branch replaces this with an unmasked copy of all len
                    // characters.
                    int copyLen = len >= 64 ? 63 : len;
                    int k;
                    for (k = 0; k < copyLen; k++) {
                        code[k] = (char) (lineData[start + k] & 0x7f);
                    }
                    code[k] = '\0';
                    int imageHeight;
                    int imageWidth;
                    if (barcodeType == 128) {
                        imageHeight = 240;
                        code = new char[len + 1];
                        CharArrayUtils.copyChars(code, 0, lineData, start, len);
                        imageWidth = 1;
                    } else {
                        imageHeight = 80;
                        imageWidth = 384;
                    }
                    // 48 bytes per 384-dot row: 80 rows need 3840 characters and the 240-row QR
                    // image 11520.
                    char[] image = new char[imageHeight * 384 / 8];
                    int size = printer.sendCommandEx(code, image, imageWidth, imageHeight, barcodeType);
                    int rows;
                    int widthDots;
                    int rowBytes;
                    if (barcodeType == 128) {
                        // For QR the result packs width in the high 16 bits and rows in the low
                        // 16; bytes per row round up, e.g. width 100 gives 12 + 1 = 13 bytes and
                        // widthDots 104.
                        int qrWidth = size >> 16 & 0xffff;
                        rows = size & 0xffff;
                        rowBytes = qrWidth >> 3;
                        if ((qrWidth & 7) > 0) {
                            rowBytes++;
                        }
                        widthDots = rowBytes << 3;
                    } else {
                        rowBytes = 48;
                        rows = 80;
                        widthDots = 384;
                    }
                    // 计算条码右侧的空白字节数
                    int shift = 0;
                    for (int row = 0; row < rows; row++) {
                        int base = row * rowBytes;
                        int col;
                        for (col = 0; col < rowBytes && image[base + col] <= '\0'; col++) {
                        }
                        if (col < rowBytes) {
                            int last = shift = rowBytes - 1;
                            for (; shift > 0 && image[base + shift] <= '\0'; shift--) {
                            }
                            if (shift > 0) {
                                shift = last - shift;
                                break;
                            }
                        }
                    }
                    char[] output;
                    if (barcodeType == 128) {
                        char[] rowBuf = new char[48];
                        // A narrower QR image is copied row by row into 48-byte rows with a byte
                        // offset: for widthDots 104, center gives ((384 - 104) >> 1) >> 3 = 17
                        // bytes and right gives (384 - 104) >> 3 = 35.
                        if (widthDots < 384) {
                            int offsetBytes;
                            if (prev == '\u02f9') {
                                offsetBytes = (384 - widthDots >> 1) >> 3;
                            } else if (prev != '\u02fa') {
                                offsetBytes = 0;
                            } else {
                                offsetBytes = (384 - widthDots) >> 3;
                            }
                            output = new char[rows * 384 / 8];
                            int src = 0;
                            for (int row = 0; row < rows; row++) {
                                CharArrayUtils.fillRange(rowBuf, 0, 0, 48);
                                CharArrayUtils.copyChars(rowBuf, offsetBytes, image, src, rowBytes);
                                CharArrayUtils.copyChars(output, row * 48, rowBuf, 0, 48);
                                src += rowBytes;
                            }
                        } else {
                            output = image;
                        }
                    } else {
                        // For 1-D codes centering halves the free space and left alignment uses
                        // none; e.g. 10 empty bytes centered shifts each of the 80 rows right by 5
                        // bytes (40 dots).
                        if (prev == '\u02f9') {
                            shift >>= 1;
                        } else if (prev != '\u02fa') {
                            shift = 0;
                        }
                        if (shift > 0) {
                            char[] rowBuf = new char[48];
                            int keep = 48 - shift;
                            for (int row = 0; row < 80; row++) {
                                int base = row * 48;
                                CharArrayUtils.fillRange(rowBuf, 0, 0, 48);
                                CharArrayUtils.copyChars(rowBuf, shift, image, base, keep);
                                CharArrayUtils.copyChars(image, base, rowBuf, 0, 48);
                            }
                        }
                        output = image;
                    }
                    // The output is a full 384-dot-wide image; the return value is the barcode
                    // length, so a barcode of length 0 returns 0 and the caller treats the text
                    // job as finished.
                    printer.printBitmap(0, 0, 384, rows, output);
                    return len;
                }
                return len;
            }
            // The text ran to the end of the buffer without a CR, so charCount stops at the end
            // instead of skipping a line end.
            if (pos >= lineLen) {
                len = pos - start;
                charCount[0] = pos;
            }
            print$GcRect lineRect = rects[0];
            font = fontEnum[0];
            lineRect.font_h = (FONT_HEIGHTS[font & 7] << 16) + FONT_SPACINGS[font & 7];
            lineRect.font_w = FONT_WIDTHS[font & 7] << 16;
            lineRect.height = FONT_HEIGHTS[font & 7];
            int end = start + len;
            if (checkFont > 0) {
                checkFont = findEncodingFlag(lineData, start, len);
                if (checkFont > 0) {
                    rects[0].height = FONT_HEIGHTS[checkFont];
                }
            }
            // Thai text uses the 12 by 40 cell, doubled to 24 by 80 when the line font or marker
            // flag is 3.
            if (hasThai > 0) {
                print$GcRect thaiRect = rects[0];
                int thaiHeight = FONT_HEIGHTS[4];
                int currentFont = fontEnum[0];
                thaiRect.font_h = (thaiHeight << 16) + FONT_SPACINGS[currentFont & 7];
                int thaiWidth = FONT_WIDTHS[4];
                thaiRect.font_w = thaiWidth << 16;
                thaiRect.height = thaiHeight;
                if ((currentFont & 7) == 3 || checkFont == 3) {
                    thaiRect.font_h = (thaiHeight << 17) + FONT_SPACINGS[currentFont & 7];
                    thaiRect.font_w = thaiWidth << 17;
                    thaiRect.height = thaiHeight << 1;
                }
            }
            segLen[0] = 0;
            // No split point and no alignment pending from an earlier segment means the line is
            // placed as one left-side segment.
            if (findLineBreak(lineData, start, len, segLen) < 0) {
                int command = this.pendingCommand;
                if (command != 762 && command != 761) {
                    segLen[0] = len;
                    placeSegment(rects, lineData, start, segLen, fontEnum);
                    alignFlag[0] = segLen[0];
                    int placed = segLen[0];
                    // Fewer characters placed than the line holds means it wrapped; charCount
                    // points at the first unplaced character so the next call prints the rest.
                    if (placed < len) {
                        charCount[0] = start + placed;
                    } else {
                        // Line complete: font state back to 1, and the alignment marker and indent
                        // are cleared for the next line.
                        fontEnum[0] = 1;
                        this.pendingCommand = 0;
                        this.leftOffset = 0;
                    }
                    return 1;
                }
            }
            // Multi-segment line: each piece between markers is placed in turn, and a piece
            // starting with a marker switches alignment through placeSegment.
            boolean more = segLen[0] > 0 ? placeSegment(rects, lineData, start, segLen, fontEnum) : true;
            int placed = segLen[0];
            int remaining = len - placed;
            int offset = placed;
            // Placing stops when a placer reports the line full or nothing remains; remaining
            // characters are left for the next call.
            while (more && remaining > 0) {
                int segStart = start + offset;
                findLineBreak(lineData, segStart, remaining, segLen);
                if (segLen[0] == 0) {
                    segLen[0] = remaining;
                }
                more = segLen[0] > 0 ? placeSegment(rects, lineData, segStart, segLen, fontEnum) : false;
                int done = segLen[0];
                remaining -= done;
                offset += done;
            }
            if (remaining > 0) {
                charCount[0] = start + offset;
            }
            alignFlag[0] = offset;
            // Only when every character of the line was placed are font, alignment and indent
            // reset.
            if (offset >= end - start) {
                fontEnum[0] = 1;
                this.pendingCommand = 0;
                this.leftOffset = 0;
            }
            return 1;
        }
        // 空行：打印一个空格
        char[] blank = new char[3];
        // An empty line prints one space with font-1 metrics, so it still takes 24 dots of height,
        // and consumes only its line-end character.
        charCount[0] = start + 1;
        blank[CMD_ZERO] = ' ';
        blank[CMD_ONE] = '\0';
        rect.width = 384;
        int blankHeight = FONT_HEIGHTS[1];
        rect.font_h = (blankHeight << 16) + FONT_SPACINGS[1];
        int blankWidth = FONT_WIDTHS[1];
        rect.font_w = blankWidth << 16;
        rect.height = blankHeight;
        alignFlag[0] = blankWidth;
        segLen[0] = 1;
        placeSegment(rects, blank, 0, segLen, fontEnum);
        this.pendingCommand = CMD_ZERO;
        this.leftOffset = 0;
        fontEnum[0] = 1;
        return 1;
    }

    /**
     * Render text bitmap.
     *
     * @param printer       the printer object (for character width calculation)
     * @param formattedText formatted text with printer commands
     * @param barcodeType   the current barcode type
     * @param centerAlign   whether to center the text
     * @return the bitmap, or null if failed
     */
    private Bitmap renderText(print_2 printer, char[] formattedText, int barcodeType, boolean centerAlign) {
        // Parses the marker-laden text into items (the barcode type is used for barcode lines) and
        // renders them as one 384-dot-wide bitmap; used only in system-font mode by
        // renderPendingText.
        List allItems = new ArrayList<>();
        allItems.addAll(PrintTextParser.buildPrintItems(printer,
                PrintTextParser.parseFormattedText(formattedText, 0, barcodeType)));

        // Render items to bitmap
        return renderPage(allItems, centerAlign);
    }

    /**
     * Render print items to a Bitmap.
     */
    private Bitmap renderPage(List items, boolean centerMode) {
        // Spacing is assigned before the height is computed, so the bitmap is exactly as tall as
        // the content; sizes and typeface come from GcSetFontSize and GcSetFontTypeface.
        ReceiptBitmapRenderer renderer = new ReceiptBitmapRenderer();
        renderer.setFontSizes(fontSizeSmall, fontSizeMedium, fontSizeBig, fontSizeDoubleHeight);
        renderer.setTypeface(customTypeface);
        renderer.setDefaultFontSize(defaultFontSize);
        renderer.assignSpacing(items);

        int totalHeight = renderer.calculateTotalHeight(items);
        renderer.setHeight(totalHeight);
        renderer.setWidth(LINE_WIDTH_DOTS);
        renderer.setTextColor(Color.BLACK);

        return renderer.renderToBitmap(items, centerMode);
    }

    /**
     * Print char.
     *
     * @param c the c
     */
    private void printChar(char c) {
        // Goes through appendText so single markers get the same CR handling, headroom and
        // terminator as text.
        appendText(new char[]{c});
    }

    /**
     * Clear the contents of a queue slot.
     *
     * @param slot the slot to clear, can be null
     */
    private void clearSlot(PrintParams slot) {
        // A cleared slot holds no payload reference and type 0, which processSlot skips as an
        // unknown type.
        if (slot == null) return;
        slot.payload = null;
        slot.copies = 0;
        slot.line = 0;
        slot.page = 0;
        slot.count = 0;
        slot.index = 0;
    }

    /**
     * Fill queue item.
     *
     * @param slot   the queue item
     * @param data   the payload
     * @param page   stored into line
     * @param line   stored into copies
     * @param count  stored into page
     * @param copies stored into count
     * @param type   the type
     */
    private void fillSlot(PrintParams slot, Object data, int page, int line, int count, int copies, int type) {
        // The queue* methods rely on this mapping and each load*Slot reads the fields back the
        // same way, e.g. queueChars stores the character count in page and the mode in count,
        // which loadCharSlot reads as textLength and printMode.
        if (slot == null) return;
        slot.payload = data;
        slot.page = count;
        slot.line = page;
        slot.copies = line;
        slot.count = copies;
        slot.index = type;
    }

    /**
     * 输出调试日志信息
     *
     * @param msg the msg
     */
    static void logDebug(Object msg) {
        // Labels the log line with the method name at stack frame 3, or "GcPrinter" when the stack
        // is shallower.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        String methodName = "GcPrinter";
        if (stackTrace.length > 3) {
            methodName = stackTrace[3].getMethodName();
        }
        String str = "[" + methodName + "] " + msg;
        Log.d(TAG, str);
    }

    /**
     * 输出带字符数组的调试日志
     *
     * @param prefix 前缀字符串
     * @param data   字符数组数据
     */
    private void logWithChars(String prefix, char[] data) {
        // Logs only when logging is on; a null prefix becomes an empty string.
        if (logEnabled) {
            String header = (prefix == null) ? "" : prefix;
            String content = header + String.copyValueOf(data);
            logDebug(content);
        }
    }

    /**
     * 将位图调整到打印宽度并转换为字节数组，准备打印
     *
     * @param bitmap    要打印的原始位图
     * @param align     对齐方式（左对齐/居中/右对齐）
     * @param printType 转换类型，见GC_BMP_*系列常量
     * @return 是否成功
     */
    private boolean fitBitmapToWidth(Bitmap bitmap, int align, int printType) {
        // Converts one bitmap slice into bitmapBytes (one grey byte per pixel), sets bitmapWidth
        // and bitmapHeight and resets bitmapRowsDone so printBitmapChunk starts at row 0; returns
        // false for a null bitmap or when the fitted copy cannot be made.
        if (bitmap == null) return false;
        int sourceWidth = bitmap.getWidth();
        Bitmap scaledBitmap;
        // 计算偏移量并调整位图
        if (sourceWidth < LINE_WIDTH_DOTS) {
            int offset = 0;
            if (align == ALIGN_THREE) {
                // 右对齐
                offset = LINE_WIDTH_DOTS - sourceWidth;
            } else if (align == ALIGN_TWO) {
                // 居中对齐
                offset = (LINE_WIDTH_DOTS - sourceWidth) / ALIGN_TWO;
            }
            scaledBitmap = BitmapUtils.fitToWidth(bitmap, offset);
        } else if (sourceWidth > LINE_WIDTH_DOTS) {
            scaledBitmap = BitmapUtils.fitToWidth(bitmap, 0);
        } else {
            // Same width: a copy is taken, so the recycle below does not act on the caller's
            // bitmap.
            scaledBitmap = Bitmap.createBitmap(bitmap);
        }

        if (scaledBitmap == null) return false;

        int width = scaledBitmap.getWidth();
        int height = scaledBitmap.getHeight();
        int size = scaledBitmap.getWidth() * scaledBitmap.getHeight();

        int[] colorPixels = new int[size];
        scaledBitmap.getPixels(colorPixels, 0, width, 0, 0, width, height);
        // The fitted copy is recycled as soon as its pixels are read; the identity check keeps the
        // caller's bitmap from being recycled when the helper hands it back.
        if (scaledBitmap != bitmap) {
            scaledBitmap.recycle();
        }

        byte[] grayPixels = new byte[size];
        // Conversion mode by type: COLOR_BITMAP uses 2, COLOR_BITMAP_II uses 1, COLOR_BITMAP_TEXT
        // the three brightness bytes, anything else textBrightness alone.
        if (printType == GC_BMP_COLOR_BITMAP) {
            printer.sendNewCommand(colorPixels, grayPixels, width, height, 2);
        } else if (printType == GC_BMP_COLOR_BITMAP_II) {
            printer.sendNewCommand(colorPixels, grayPixels, width, height, 1);
        } else if (printType == GC_BMP_COLOR_BITMAP_TEXT) {
            printer.sendNewCommandFull(colorPixels, grayPixels, width, height, 3, textBrightness, brightnessGreen, brightnessBlue);
        } else {
            printer.sendNewCommandWithFlags(colorPixels, grayPixels, width, height, 0, textBrightness);
        }

        bitmapBytes = grayPixels;
        this.bitmapWidth = width;
        bitmapHeight = height;
        // 已打印的行数，初始为0
        bitmapRowsDone = 0;
        return true;
    }

    /**
     * 将位图添加到打印队列（不立即打印）
     *
     * @param bitmap    位图对象
     * @param printType 转换类型
     * @param seqMode   打印序列模式
     * @param flags     对齐方式及回收标志
     */
    private boolean queueBitmap(Bitmap bitmap, int printType, int seqMode, int flags) {
        // Ring insert: with 41 slots and queueTail 40 the next tail wraps to 0, and if queueHead
        // is 0 the ring is full and nothing is written.
        int newSlot = queueTail;
        int nextSlot = newSlot + 1;
        if (nextSlot >= maxSlots) {
            nextSlot = 0;  // 循环队列
        }
        if (nextSlot == queueHead) return false;  // 队列满，返回失败
        PrintParams slot = printSlots[newSlot];
        if (slot == null) return false;
        // 类型3表示位图
        fillSlot(slot, bitmap, printType, flags, 0, seqMode, 3);
        this.queueTail = nextSlot;
        return true;
    }

    /**
     * 打印位图（打印机忙时加入队列）
     *
     * @param bitmap    需要打印的位图对象
     * @param align     位图对齐方式（居中/左对齐/右对齐）
     * @param printType 转换类型
     * @param async     打印后是否自动走纸
     * @param recycle   打印完成后是否回收位图
     * @return 是否成功提交打印任务
     */
    private boolean printBitmapNow(Bitmap bitmap, int align, int printType, boolean async, boolean recycle) {
        // 低16位为对齐方式
        int flags = 0xffff & align;
        // Queues the Bitmap itself (type 3) so its pixels are converted slice by slice while
        // printing, unlike GcPrintBitmap, which converts up front; bit 0x10000 asks step 10 to
        // recycle it after the last row. Example: center alignment with recycle gives flags
        // 0x10002.
        if (recycle) {
            flags |= 0x10000;
        }

        // The service client gets the job first; its failure is handled by handleHelperFallback,
        // which either reports success or lets the local path run.
        if (this.printerHelper != null) {
            if (this.printerHelper.printBitmap(bitmap, align, printType, async)) {
                return true;
            }
            if (this.handleHelperFallback()) {
                return true;
            }
        }
        // A job is running: the bitmap is appended behind it, and GcPrintNotify(false) wakes the
        // worker only if it is waiting.
        if (GcGetPrnStatus() != 0) {
            // 打印机忙，尝试添加到队列
            int nextSlot = queueTail + 1;
            if (nextSlot >= maxSlots) nextSlot = 0;
            if (queueHead == nextSlot) {
                if (GcPrintNotify(false)) {
                    logDebug("[PRN]busy 11");
                }
                return false;
            }
            // async false stores sequence mode 1 (SHORT, no feeds) and async true mode 0 (MAIN,
            // sixteen feeds after the image).
            if (!queueBitmap(bitmap, printType, !async ? 1 : 0, flags)) {
                if (GcPrintNotify(false)) {
                    logDebug("[PRN]busy 12");
                }
                return false;
            }
            if (GcPrintNotify(false)) {
                logDebug("[PRN]print bmp2");
            }
            return true;
        }

        // 打印机空闲，直接打印
        resetQueue();
        this.stepIndex = 0;
        this.m_index = 0;
        this.readyFlag = 0;
        this.workState = STATE_THREE;
        setPrinterMode(CMD_ONE);
        this.waitTime = 90;
        if (!queueBitmap(bitmap, printType, !async ? 1 : 0, flags)) return false;
        // drainQueue loads the slot just queued, which sets currentBitmap and printMode for the
        // sequence choice below.
        if (!drainQueue()) return false;
        this.pageCount = printMode == CMD_ZERO ? PRINT_SEQUENCE_MAIN.length : PRINT_SEQUENCE_SHORT.length;
        this.nextDelay = 200;
        this.bitmapRowsDone = 0;
        pulse(1);
        // A worker that is not yet running is started; otherwise it is notified unconditionally.
        if (!this.running) {
            logDebug("[PRN]print bmp st");
            startWorker();
        } else {
            logDebug("print bmp");
            GcPrintNotify(true);
        }
        return true;
    }

    /**
     * 将字节数据添加到打印队列（不立即打印）
     *
     * @param data     字节数据
     * @param width    宽度
     * @param height   高度
     * @param priority 打印序列模式
     */
    private boolean queueBytes(byte[] data, int width, int height, int priority) {
        // Same ring rules as queueBitmap; width goes into line and height into copies for
        // loadByteSlot.
        int nextSlot = queueTail + 1;
        if (nextSlot >= maxSlots) {
            nextSlot = 0;
        }
        if (nextSlot == queueHead) {
            return false;
        }
        PrintParams slot = printSlots[queueTail];
        if (slot == null) return false;
        // 类型2表示字节数据
        fillSlot(slot, data, width, height, 0, priority, 2);
        this.queueTail = nextSlot;
        return true;
    }

    /**
     * 居中放置一段文本（超出宽度时折行）
     */
    private boolean placeLine(print$GcRect[] rects, char[] chars, int start, int offset,
                              int[] placed, int[] state, int width, int count) {
        // Centers one segment on the current line. Returns true only when the text was placed,
        // room remains and no wrap came before it; false tells layoutLine to stop placing on this
        // line. placed[0] gets offset plus the characters printed (offset counts the marker
        // prefix), or 0 when nothing was placed. A positive rect.right is a right bound left by an
        // earlier segment: the text must fit left of it, otherwise nothing is placed and the bound
        // is cleared.
        int[] len = new int[2];
        int flags = centerFlag ? 16644 : 260;
        print$GcRect rect = rects[0];
        int limit = rect.right;
        int bounded;
        if (limit > 0) {
            rect.width = limit;
            rect.x = 0;
            bounded = 1;
        } else {
            bounded = 0;
            limit = 384;
        }
        len[0] = count;
        int x = rect.x;
        // The segment does not fit from the current x.
        if (width + x > limit) {
            if (bounded == 1) {
                len[0] = 0;
                placed[0] = 0;
                rect.right = 0;
            } else {
                // Wrapping happens only from the start of a line; from mid-line nothing is placed,
                // so the whole segment moves to the next line.
                if (x == 0) {
                    // Shortens the run to word boundaries and remeasures; when no boundary can be
                    // found it drops one character at a time, and at zero it falls back to the
                    // last measured count.
                    while (width > limit) {
                        int lineStart = start + offset;
                        int fit = measureLine(chars, lineStart, len[0], width);
                        if (fit != len[0]) {
                            len[0] = fit;
                            width = measureWidth(chars, lineStart, len, state, 0);
                            count = fit;
                            continue;
                        }
                        if (fit <= 0) {
                            len[0] = count;
                            break;
                        }
                        fit--;
                        len[0] = fit;
                    }
                    if (width < 384) {
                        // The wrapped part is centered too, e.g. a remeasured width of 300 starts
                        // at (384 - 300) / 2 = 42.
                        int margin = (384 - width) / 2;
                        print$GcRect marginRect = rects[0];
                        marginRect.x = margin;
                        marginRect.width -= margin;
                    }
                    print$GcRect textRect = rects[0];
                    // printText's return value becomes the new pen x, and the width left on the
                    // line is recomputed from it.
                    textRect.x = printer.printText(textRect, flags, chars, start + offset, len, state, 0);
                    print$GcRect endRect = rects[0];
                    if (endRect.x < 384) {
                        endRect.width = 384 - endRect.x;
                    } else {
                        endRect.width = 0;
                    }
                    placed[0] = len[0] + offset;
                    this.wrapPending = 1;
                    return false;
                }
                len[0] = 0;
                placed[0] = 0;
            }
        } else {
            // Fits: the centered start is (384 - width) / 2, e.g. width 100 starts at 142.
            int margin = (384 - width) / 2;
            if (bounded == 1 && width + margin >= limit) {
                len[0] = 0;
                placed[0] = 0;
                rect.right = 0;
            } else {
                // If the pen is already past the centered start, the segment is not placed here
                // and moves to the next line.
                if (x <= margin) {
                    rect.x = margin;
                    rect.width -= margin;
                    rect.x = printer.printText(rect, flags, chars, start + offset, len, state, 0);
                    // With centerFlag the centered start becomes the right bound for segments that
                    // follow on this line.
                    if (centerFlag) {
                        rects[0].right = margin;
                    }
                    print$GcRect endRect = rects[0];
                    boolean fits;
                    if (endRect.x < 384) {
                        endRect.width = 384 - endRect.x;
                        fits = true;
                    } else {
                        endRect.width = 0;
                        fits = false;
                    }
                    placed[0] = len[0] + offset;
                    // A segment following a wrap reports the line as full even though it fit, and
                    // the wrap mark is cleared.
                    boolean result = this.wrapPending == 1 ? false : fits;
                    this.wrapPending = 0;
                    return result;
                }
                len[0] = 0;
                placed[0] = 0;
                rect.right = 0;
            }
        }
        return false;
    }

    /**
     * 处理段首的格式控制字符，再按对齐方式放置剩余文本
     */
    private boolean placeSegment(print$GcRect[] rects, char[] buf, int start, int[] length, int[] state) {
        // Consumes leading font, alignment and attribute markers of a segment, then measures the
        // rest and hands it to the placer chosen by the pending alignment. Returns the placer's
        // verdict on whether more segments fit on this line, or false when the segment was only
        // markers or the rect width is negative.
        boolean hasContent = false;
        int segLength = length[0];
        int[] textLen = new int[2];
        int width = rects[0].width;
        textLen[0] = 0;
        if (width < 0) {
            return false;
        }
        int control = 1;
        int index;
        for (index = 0; index < segLength; index++) {
            char c = buf[index + start];
            switch (c) {
                case '\u02ef':
                    // Each font marker replaces the low 16 bits of state with the font index and
                    // the low 16 bits of font_h and font_w with that font's spacing, keeping the
                    // cell size in the high bits.
                    state[0] = (state[0] & ~0xffff) + 0;
                    rects[0].font_h = (rects[0].font_h & ~0xffff) + FONT_SPACINGS[0];
                    rects[0].font_w = (~0xffff & rects[0].font_w) + FONT_SPACINGS[0];
                    break;
                case '\u02f0':
                    state[0] = (state[0] & ~0xffff) + 1;
                    rects[0].font_h = (rects[0].font_h & ~0xffff) + FONT_SPACINGS[1];
                    rects[0].font_w = (~0xffff & rects[0].font_w) + FONT_SPACINGS[1];
                    break;
                case '\u02f1':
                    state[0] = (state[0] & ~0xffff) + 2;
                    rects[0].font_h = (rects[0].font_h & ~0xffff) + FONT_SPACINGS[2];
                    rects[0].font_w = (~0xffff & rects[0].font_w) + FONT_SPACINGS[2];
                    break;
                case '\u02f2':
                    state[0] = (state[0] & ~0xffff) + 3;
                    rects[0].font_h = (rects[0].font_h & ~0xffff) + FONT_SPACINGS[3];
                    rects[0].font_w = (~0xffff & rects[0].font_w) + FONT_SPACINGS[3];
                    break;
                case '\u02f3':
                    state[0] = (state[0] & ~0xffff) + 5;
                    rects[0].font_h = (rects[0].font_h & ~0xffff) + FONT_SPACINGS[5];
                    rects[0].font_w = (~0xffff & rects[0].font_w) + FONT_SPACINGS[5];
                    break;
                case '\u02f4':
                    state[0] = (state[0] & ~0xffff) + 6;
                    rects[0].font_h = (rects[0].font_h & ~0xffff) + FONT_SPACINGS[6];
                    rects[0].font_w = (~0xffff & rects[0].font_w) + FONT_SPACINGS[6];
                    break;
                case '\u02f7':
                    break;
                case '\u02f9':
                case '\u02fa':
                    this.pendingCommand = c;
                    break;
                case '\u02fb':
                case '\u02fc':
                case '\u02fd':
                    state[0] = c << 16 & ~0xffff | (state[0] & 0xffff);
                    break;
                default:
                    // The first non-marker character ends the prefix; index is then the prefix
                    // length.
                    control = 0;
                    break;
            }
            if (control == 0) {
                break;
            }
        }
        if (index < segLength) {
            textLen[0] = segLength - index;
            int textWidth = measureWidth(buf, index + start, textLen, state, 0);
            int command = this.pendingCommand;
            // With centerFlag, a right marker means placing on the left and no marker means
            // placing on the right; center stays center. Without it any right bound from earlier
            // segments is dropped.
            if (centerFlag) {
                if (command == SYMBOL_ALIGN_RIGHT) {
                    command = 0;
                } else if (command != SYMBOL_ALIGN_MID) {
                    command = SYMBOL_ALIGN_RIGHT;
                }
            } else {
                rects[0].right = 0;
            }

            // Center uses placeRightAligned when alignMidMode is positive, else placeLine; right
            // uses placeRightText when alignRightMode is positive, else placeCentered; both method
            // pairs do what their own doc comments say, centering and right-aligning respectively.
            if (command == SYMBOL_ALIGN_MID) {
                hasContent = alignMidMode > 0
                        ? placeRightAligned(rects, buf, start, index, length, state, textWidth, textLen[0])
                        : placeLine(rects, buf, start, index, length, state, textWidth, textLen[0]);
            } else {
                this.wrapPending = 0;
                if (command == SYMBOL_ALIGN_RIGHT) {
                    hasContent = alignRightMode > 0
                            ? placeRightText(rects, buf, start, index, length, state, textWidth, textLen[0])
                            : placeCentered(rects, buf, start, index, length, state, textWidth, textLen[0]);
                } else {
                    hasContent = placeLeftText(rects, buf, start, index, length, state, textWidth, textLen[0]);
                }
            }
        }
        return hasContent;
    }

    /**
     * Translates escape sequences in text into line ends and marker characters; mode > 0 enables
     * the separator, barcode-end and backslash escapes, while the custom string, the two-character
     * "\r" escape and tab handling work in any mode. Returns null for null text.
     */
    private char[] convertFormat(char[] text, char[] specialStr, int mode) {
        StringBuilder builder = new StringBuilder();
        char[] lineBreak4 = new char[]{'\\', 's', '\\', 'r'};       // 取后两个字符 "\r" 作为换行标记
        char[] lineBreak5 = new char[]{'\\', '-', '\\', 'r'};       // "\-\r" 分隔线
        char[] lineBreak6 = new char[]{'\\'};                       // 反斜杠（转义字符）
        char[] lineBreak7 = new char[]{'\t'};                       // 制表符
        char[] lineBreak8 = new char[]{'\\', 'b', '\\', 'r'};       // "\b\r" 条码结束
        char[] specialStrToUse = null;           // 实际使用的特殊字符串引用
        if (text == null) return null;
        int specialStrLength;
        // 检查特殊字符串参数是否有效
        if (specialStr != null) {
            specialStrLength = specialStr.length;
            // 只有一个字符且小于'\n'时视为无效
            if (specialStr.length != 1 || specialStr[0] >= '\n') {
                specialStrToUse = specialStr;
            } else {
                specialStrLength = 0;
            }
        } else {
            specialStrLength = 0;
        }
        int textLength = text.length;
        int currentIndex = 0;
        while (currentIndex < textLength) {
            // 检查1：是否匹配自定义特殊字符串
            if (specialStrToUse != null) {
                int end = currentIndex + specialStrLength;
                if (end <= textLength &&
                        CharArrayUtils.firstMismatchAt(text, currentIndex, specialStrToUse, 0, specialStrLength) == 0) {
                    builder.append('\r');
                    currentIndex = end;
                    continue;
                }
            }
            // 检查2：是否匹配文本形式的换行 "\r"
            int twoEnd = currentIndex + 2;
            // The two characters backslash and 'r' become one CR, using only the last two
            // characters of lineBreak4.
            if (twoEnd <= textLength &&
                    CharArrayUtils.firstMismatchAt(text, currentIndex, lineBreak4, 2, 2) == 0) {
                builder.append('\r');
                currentIndex = twoEnd;
                continue;
            }
            // Separator and barcode-end escapes are both four characters long and need mode > 0.
            int next = currentIndex + 4;
            if (next > textLength ||
                    CharArrayUtils.firstMismatchAt(text, currentIndex, lineBreak5, 0, 4) != 0 ||
                    mode <= 0) {
                // 检查4：是否匹配"\b\r"且模式 mode > 0
                if (next <= textLength &&
                        CharArrayUtils.firstMismatchAt(text, currentIndex, lineBreak8, 0, 4) == 0 &&
                        mode > 0) {
                    // "\b\r" becomes the barcode end mark plus CR, the same pair GcDrawBarcode
                    // writes.
                    builder.append('\u02fe');
                    builder.append('\r');
                    currentIndex = next;
                    continue;
                }
                next = currentIndex + 1;
                // 检查5：是否匹配制表符
                if (next <= textLength &&
                        CharArrayUtils.firstMismatchAt(text, currentIndex, lineBreak7, 0, 2) == 0) {
                    builder.append(' ');
                    builder.append(' ');
                    builder.append(' ');
                    builder.append(' ');
                } else {
                    char currentChar;
                    // 检查6：是否以反斜杠开头且模式 mode > 0
                    if (twoEnd <= textLength && (currentChar = text[currentIndex]) == lineBreak6[0] && mode > 0) {
                        char commandChar = text[next];
                        if (commandChar == 'M') {
                            builder.append((char) 761);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == 'R') {
                            builder.append((char) 762);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == 'T') {
                            builder.append((char) 763);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == 'H') {
                            builder.append((char) 764);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == 'B') {
                            builder.append((char) 765);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == '0') {
                            builder.append((char) Unicode_FontS0);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == '1') {
                            builder.append((char) Unicode_FontS1);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == '2') {
                            builder.append((char) Unicode_FontS2);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == '3') {
                            builder.append((char) Unicode_FontS3);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == '4') {
                            builder.append((char) Unicode_FontS4);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == '5') {
                            builder.append((char) Unicode_FontS5);
                            currentIndex = twoEnd;
                            continue;
                        }
                        if (commandChar == 'v') {
                            builder.append((char) Unicode_Inverse);
                            currentIndex = twoEnd;
                            continue;
                        }
                        // 未知转义：原样保留反斜杠
                        if (currentChar < ' ' && currentChar != '\n' && currentChar != '\r') {
                            builder.append(' ');
                        } else {
                            builder.append(currentChar);
                        }
                    } else {
                        // 普通字符：控制字符替换为空格
                        currentChar = text[currentIndex];
                        if (currentChar < ' ' && currentChar != '\n' && currentChar != '\r') {
                            builder.append(' ');
                        } else {
                            builder.append(currentChar);
                        }
                    }
                }
            } else {
                // 检查3：分隔线 "\-\r"，确保前面有换行
                if (builder.length() < 1) {
                    builder.append('\r');
                } else if (!"\r".equals(builder.substring(builder.length() - 1))) {
                    builder.append('\r');
                }
                for (int i = 0; i < SPACE_COUNT; i++) {
                    builder.append('-');
                }
                builder.append('\r');
            }
            currentIndex = next;
        }
        // e.g. "Total\RPrice\r" becomes "Total", the right marker, "Price" and a CR.
        return builder.toString().toCharArray();
    }

    /**
     * 查找单词（数字中的逗号、小数点视为单词的一部分）的结束位置
     *
     * @param text       所有文字
     * @param searchPos  开始索引
     * @param charLength 字符长度
     * @return 结束索引，未找到时返回-1
     */
    private int findNumberEnd(char[] text, int searchPos, int charLength) {
        // Finds the first separator (a space or '?') in a word and treats ',' or '.' between two
        // digits as part of it. Returns the separator's index, the index of a ',' or '.' that
        // breaks that rule, or -1 when the run ends without a break. Examples: "1,234.50 X" gives
        // 8, "A,B" gives 1.
        if (charLength <= 0) {
            return -1;
        }
        boolean isDigit = false;
        int searchIndex = 0;
        while (searchIndex < charLength) {
            char currentChar = text[searchPos + searchIndex];
            if (currentChar == ' ' || currentChar == '?') {
                break;
            } else {
                if (currentChar != ',' && currentChar != '.') {
                    isDigit = (currentChar >= '0') && (currentChar <= '9');
                } else {
                    // 逗号或点号前面必须是数字
                    if (!isDigit) {
                        break;
                    }
                    // 逗号或点号不能是最后一个字符
                    if (searchIndex + 1 >= charLength) {
                        break;
                    }
                    // 逗号或点号后面必须是数字
                    char nextChar = text[searchPos + searchIndex + 1];
                    if (nextChar < '0' || nextChar > '9') {
                        break;
                    }
                }
            }
            searchIndex++;
        }
        if (searchIndex != charLength) {
            return searchIndex;
        } else {
            return -1;
        }
    }

    /**
     * 裁剪位图的特定行范围
     *
     * @param bitmap     原始位图
     * @param lineHeight 位图高度
     * @param startRow   开始裁剪的行号（从0开始）
     * @param rowCount   需要裁剪的行数
     * @return 裁剪后的位图，如果无需裁剪则返回原位图
     */
    private Bitmap cropBitmap(Bitmap bitmap, int lineHeight, int startRow, int rowCount) {
        // Returns the original when the window covers the whole bitmap, otherwise a new bitmap of
        // rowCount full-width rows from startRow.
        if (startRow == 0 && rowCount >= lineHeight) return bitmap;
        return Bitmap.createBitmap(bitmap,
                0,          // x坐标（水平起始位置）
                startRow,   // y坐标（垂直起始位置）
                bitmap.getWidth(),
                rowCount
        );
    }

    /**
     * Loads a bitmap job: line becomes bitmapAlign (the conversion type), the low 16 bits of
     * copies become bitmapFlags (the alignment), bit 0x10000 sets bitmapRecycle, and count becomes
     * printMode; the slice state starts empty so printBitmapChunk cuts the first slice.
     */
    private boolean loadBitmapSlot(PrintParams slot) {
        if (slot == null) {
            return false;
        }
        currentBitmap = (Bitmap) slot.payload;
        if (currentBitmap == null) {
            return false;
        }
        bitmapAlign = slot.line;
        int v = slot.copies;
        printMode = slot.count;
        bitmapRecycle = false;
        bitmapFlags = v & 0xFFFF;
        if ((0x10000 & v) > 0) {
            bitmapRecycle = true;
        }
        bitmapRowOffset = 0;
        bitmapBytes = null;
        bitmapRowsDone = 0;
        return true;
    }

    /**
     * 居中放置一段文本（另一种折行方式）
     */
    private boolean placeRightAligned(print$GcRect[] rects, char[] buf, int start, int offset,
                                      int[] placed, int[] state, int width, int count) {
        // Centers a segment like placeLine, but a wrap starting mid-line keeps the current x and
        // stores it in leftOffset so the next line starts at the same column.
        int[] len = new int[2];
        int flags = centerFlag ? 16644 : 260;
        boolean result = false;
        print$GcRect rect = rects[0];
        int limit = rect.right;
        int bounded;
        if (limit > 0) {
            rect.width = limit;
            rect.x = 0;
            bounded = 1;
        } else {
            limit = 384;
            bounded = 0;
        }
        len[0] = count;
        int x = rect.x;
        if (width + x > limit) {
            if (bounded != 1) {
                while (true) {
                    int curX = rects[0].x;
                    if (width + curX <= 384) {
                        break;
                    }
                    int lineStart = start + offset;
                    // Passing pen x plus width makes measureLine back off to a word boundary
                    // whenever the text would end past the line.
                    int fit = measureLine(buf, lineStart, len[0], curX + width);
                    if (fit != len[0]) {
                        // Cuts longer than 128 characters shrink len without remeasuring the
                        // width, so the loop keeps backing off until a shorter cut is remeasured.
                        if (fit > 128) {
                            len[0] = fit;
                            count = fit;
                            continue;
                        }
                        len[0] = fit;
                        width = measureWidth(buf, lineStart, len, state, 0);
                        count = fit;
                        result = false;
                        continue;
                    }
                    if (fit <= 0) {
                        len[0] = count;
                        break;
                    }
                    fit--;
                    len[0] = fit;
                }
                print$GcRect textRect = rects[0];
                int textX = textRect.x;
                // A wrap that starts mid-line keeps printing at the current x and records it for
                // the next line; from the line start the text is centered.
                if (textX > 0) {
                    leftOffset = textX;
                } else if (width < 384) {
                    int margin = textRect.x = (384 - width) / 2;
                    textRect.width -= margin;
                }
                textRect.x = printer.printText(textRect, flags, buf, start + offset, len, state, 0);
                print$GcRect endRect = rects[0];
                if (endRect.x < 384) {
                    endRect.width = 384 - endRect.x;
                } else {
                    endRect.width = 0;
                }
                placed[0] = len[0] + offset;
                this.wrapPending = 1;
                return result;
            }
            len[0] = 0;
            placed[0] = 0;
            rect.right = 0;
        } else {
            int margin = (384 - width) / 2;
            if (bounded == 1 && width + margin >= limit) {
                placed[0] = 0;
                rect.right = 0;
            } else {
                // Fits: from the line start the segment is centered; from mid-line it continues at
                // the current x.
                if (x == 0) {
                    rect.x = margin;
                    rect.width -= margin;
                }
                int textX = rect.x;
                rect.x = printer.printText(rect, flags, buf, start + offset, len, state, 0);
                if (centerFlag) {
                    rects[0].right = textX;
                }
                print$GcRect endRect = rects[0];
                boolean fits;
                if (endRect.x < 384) {
                    endRect.width = 384 - endRect.x;
                    fits = true;
                } else {
                    endRect.width = 0;
                    fits = false;
                }
                placed[0] = len[0] + offset;
                result = this.wrapPending == 1 ? false : fits;
                this.wrapPending = 0;
                // A line that began at a carried indent reports itself full once, then clears the
                // flag.
                if (rightOffsetFlag <= 0) {
                    return result;
                }
                rightOffsetFlag = 0;
            }
            result = false;
        }
        return result;
    }

    /**
     * 截取位图的一段并转换为打印数据
     *
     * @return 本次处理的行数
     */
    private int printBitmapSlice(Bitmap bitmap, int startRow, int align, int printType) {
        // Example: a 4000-row bitmap from row 0 takes 1536 rows (4000 > 2688); from row 1536 the
        // rest, 2464 rows, fits under the limit and is taken whole.
        if (bitmap != null && !bitmap.isRecycled()) {
            Bitmap slice = null;
            int rows = PAGE_CHUNK_HEIGHT;
            int height = bitmap.getHeight();
            if (height <= startRow + PAGE_HEIGHT_LIMIT) {
                if (height <= startRow) {
                    return 0;
                }
                rows = height - startRow;
            }
            try {
                slice = cropBitmap(bitmap, height, startRow, rows);
                // fitBitmapToWidth sets bitmapBytes and resets bitmapRowsDone for the new slice.
                fitBitmapToWidth(slice, align, printType);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
            // Only the temporary slice is recycled; the source bitmap stays with currentBitmap.
            if (slice != null && slice != bitmap) {
                slice.recycle();
            }
            return rows;
        }
        return 0;
    }

    /**
     * Loads a pre-converted byte job: no Bitmap is kept, and the grey bytes, width (line), height
     * (copies) and sequence mode (count) come straight from the slot.
     */
    private boolean loadByteSlot(PrintParams slot) {
        if (slot == null) {
            return false;
        }
        currentBitmap = null;
        bitmapBytes = (byte[]) slot.payload;
        bitmapWidth = slot.line;
        bitmapHeight = slot.copies;
        printMode = slot.count;
        return true;
    }

    /**
     * 将字符数组添加到打印队列（不立即执行）
     *
     * @param chars     要打印的字符数组（可能包含特殊控制字符）
     * @param charCount 字符数组的实际有效长度
     * @param mode      打印序列模式
     * @return true添加成功，false队列已满
     */
    private boolean queueChars(char[] chars, int charCount, int mode) {
        // The slot stores the array reference, not a copy, which is why GcPrintText installs a new
        // textBuffer after queuing the old one.
        int nextSlot = queueTail + 1;
        if (nextSlot >= maxSlots) {
            nextSlot = 0;
        }
        if (nextSlot == queueHead) return false;
        PrintParams slot = printSlots[queueTail];
        if (slot == null) return false;
        // 类型1表示字符
        fillSlot(slot, chars, CMD_ZERO, CMD_ZERO, charCount, mode, 1);
        queueTail = nextSlot;
        return true;
    }

    /**
     * 右对齐放置一段文本
     */
    private boolean placeCentered(print$GcRect[] rects, char[] buf, int start, int offset,
                                  int[] placed, int[] state, int width, int count) {
        // Right-aligns a segment (flags 16656 or 272 go to printText). A segment that does not fit
        // but would fit on an empty line places nothing and moves to the next line; one wider than
        // the line is split word by word so that as many whole words as fit end at the right edge.
        int[] len = new int[2];
        int flags = centerFlag ? 16656 : 272;
        boolean result = false;
        print$GcRect rect = rects[0];
        int limit = rect.right;
        int bounded;
        if (limit > 0) {
            rect.width = limit;
            rect.x = 0;
            bounded = 1;
        } else {
            limit = 384;
            bounded = 0;
        }
        len[0] = count;
        int x = rect.x;
        if (width + x > limit) {
            if (bounded == 1) {
                placed[0] = 0;
            } else if (width < limit) {
                len[0] = 0;
                placed[0] = 0;
            } else {
                // Word loop: done counts the characters of the words already accepted and fitWidth
                // their width; it stops when the running width reaches the line end or no more
                // separators are found.
                if (x <= 0) {
                    // 按单词拆分，尽量多地放到本行右侧
                    int[] wordLen = new int[2];
                    int[] done = new int[2];
                    int textStart = start + offset;
                    wordLen[0] = 0;
                    done[0] = 0;
                    int fitWidth = 0;
                    int total = 0;
                    while (total + rects[0].x < 384) {
                        int limitLen = len[0];
                        int doneLen = done[0];
                        if (limitLen <= doneLen) {
                            break;
                        }
                        int newDone = doneLen + wordLen[0];
                        done[0] = newDone;
                        int wordStart = textStart + newDone;
                        // findNumberEnd gives the separator index; adding 1 makes the word include
                        // its separator.
                        int wordEnd = findNumberEnd(buf, wordStart, len[0] - newDone);
                        wordLen[0] = wordEnd;
                        if (wordEnd >= 0) {
                            wordEnd++;
                            wordLen[0] = wordEnd;
                            int newTotal = total + measureWidth(buf, wordStart, wordLen, state, 0);
                            if (width - newTotal >= 0) {
                                fitWidth = total;
                                total = newTotal;
                                continue;
                            }
                        }
                        fitWidth = total;
                        break;
                    }
                    int doneCount = done[0];
                    if (doneCount > 0) {
                        // The accepted words are right-justified: their width is subtracted from
                        // 384 to get the start x.
                        rects[0].x = 384 - fitWidth;
                        len[0] = doneCount;
                        int trimmed;
                        // Trailing spaces are left unprinted and x moves right by one cell width
                        // per space, so the visible text ends at the edge.
                        while (true) {
                            trimmed = done[0];
                            if (trimmed <= 0 || buf[textStart + trimmed - 1] != ' ') {
                                break;
                            }
                            trimmed--;
                            done[0] = trimmed;
                            rects[0].x += FONT_WIDTHS[state[0] & 7];
                        }
                        if (trimmed > 0) {
                            print$GcRect textRect = rects[0];
                            textRect.x = printer.printText(textRect, flags, buf, textStart, done, state, 0);
                        }
                        int kept = len[0];
                        done[0] = kept;
                        len[0] = kept;
                        print$GcRect endRect = rects[0];
                        if (endRect.x < 384) {
                            endRect.width = 384 - endRect.x;
                        } else {
                            endRect.width = 0;
                        }
                        placed[0] = kept + offset;
                        return false;
                    }
                    print$GcRect current = rects[0];
                    // No whole word fits and the pen is not at 0: width is reduced by 384 until it
                    // is 384 or less, e.g. 500 becomes 116, and the text is placed at 384 - width
                    // only if that lies to the right of the pen.
                    if (current.x != 0) {
                        for (; width > 384; width -= 384) {
                        }
                        print$GcRect moved = rects[0];
                        if (moved.x + width < 384) {
                            moved.x = 384 - width;
                            moved.x = printer.printText(moved, flags, buf, textStart, len, state, 0);
                            placed[0] = len[0] + offset;
                            return false;
                        }
                        placed[0] = 0;
                        return false;
                    }
                    current.x = printer.printText(current, flags, buf, textStart, len, state, 0);
                    placed[0] = len[0] + offset;
                    return false;
                }
                len[0] = 0;
                placed[0] = 0;
            }
            rect.right = 0;
        } else {
            // Fits: the text starts at 384 - width, e.g. width 120 starts at 264.
            int textX = rect.x = 384 - width;
            rect.width = width;
            rect.x = printer.printText(rect, flags, buf, start + offset, len, state, 0);
            print$GcRect endRect = rects[0];
            if (endRect.x < 384) {
                endRect.width = 384 - endRect.x;
            } else {
                endRect.width = 0;
            }
            // With centerFlag the text start becomes the right bound for later segments and true
            // reports room left.
            if (centerFlag) {
                endRect.right = textX;
                result = true;
            } else {
                result = false;
            }
            placed[0] = len[0] + offset;
        }
        return result;
    }

    /**
     * 将字符载入到打印槽（实际处理）
     *
     * @param slot 打印槽对象
     * @return true成功，false失败
     */
    private boolean loadCharSlot(PrintParams slot) {
        // Zero-length or missing text fails, so drainQueue moves on to the next slot.
        if (slot == null) {
            return false;
        }
        currentBitmap = null;
        bitmapBytes = null;
        pendingText = (char[]) slot.payload;
        if (pendingText == null) {
            return false;
        }
        textLength = slot.page;
        printMode = slot.count;
        if (textLength < CMD_ONE) {
            pendingText = null;
            return false;
        }
        return true;
    }

    /**
     * 右对齐放置一段文本（另一种折行方式）
     */
    private boolean placeRightText(print$GcRect[] rects, char[] buf, int start, int offset,
                                   int[] placed, int[] state, int width, int count) {
        // Right-aligns like placeCentered, but splits over-wide text word by word wherever the pen
        // is, and places nothing when the segment is narrower than the line yet does not fit from
        // the current x.
        int[] len = new int[2];
        int flags = centerFlag ? 16656 : 272;
        boolean result = false;
        print$GcRect rect = rects[0];
        int limit = rect.right;
        int bounded;
        if (limit > 0) {
            rect.width = limit;
            rect.x = 0;
            bounded = 1;
        } else {
            limit = 384;
            bounded = 0;
        }
        len[0] = count;
        if (rect.x + width > limit) {
            if (bounded == 1) {
                placed[0] = 0;
            } else {
                if (width >= limit) {
                    // 按单词拆分，尽量多地放到本行右侧
                    int[] wordLen = new int[2];
                    int[] done = new int[2];
                    int textStart = start + offset;
                    wordLen[0] = 0;
                    done[0] = 0;
                    int fitWidth = 0;
                    int total = 0;
                    while (total + rects[0].x < 384) {
                        int limitLen = len[0];
                        int doneLen = done[0];
                        if (limitLen <= doneLen) {
                            break;
                        }
                        int newDone = doneLen + wordLen[0];
                        done[0] = newDone;
                        int wordStart = textStart + newDone;
                        int wordEnd = findNumberEnd(buf, wordStart, len[0] - newDone);
                        wordLen[0] = wordEnd;
                        if (wordEnd >= 0) {
                            wordEnd++;
                            wordLen[0] = wordEnd;
                            int newTotal = total + measureWidth(buf, wordStart, wordLen, state, 0);
                            if (width - newTotal >= 0) {
                                fitWidth = total;
                                total = newTotal;
                                continue;
                            }
                        }
                        fitWidth = total;
                        break;
                    }
                    int doneCount = done[0];
                    if (doneCount > 0) {
                        rects[0].x = 384 - fitWidth;
                        len[0] = doneCount;
                        int trimmed;
                        while (true) {
                            trimmed = done[0];
                            if (trimmed <= 0 || buf[textStart + trimmed - 1] != ' ') {
                                break;
                            }
                            trimmed--;
                            done[0] = trimmed;
                            rects[0].x += FONT_WIDTHS[state[0] & 7];
                        }
                        if (trimmed > 0) {
                            print$GcRect textRect = rects[0];
                            textRect.x = printer.printText(textRect, flags, buf, textStart, done, state, 0);
                        }
                        int kept = len[0];
                        done[0] = kept;
                        len[0] = kept;
                        print$GcRect endRect = rects[0];
                        if (endRect.x < 384) {
                            endRect.width = 384 - endRect.x;
                        } else {
                            endRect.width = 0;
                        }
                        placed[0] = kept + offset;
                        return false;
                    }
                    print$GcRect current = rects[0];
                    if (current.x != 0) {
                        for (; width > 384; width -= 384) {
                        }
                        print$GcRect moved = rects[0];
                        if (moved.x + width < 384) {
                            moved.x = 384 - width;
                            moved.x = printer.printText(moved, flags, buf, textStart, len, state, 0);
                            placed[0] = len[0] + offset;
                            return false;
                        }
                        placed[0] = 0;
                        return false;
                    }
                    current.x = printer.printText(current, flags, buf, textStart, len, state, 0);
                    placed[0] = len[0] + offset;
                    return false;
                }
                len[0] = 0;
                placed[0] = 0;
            }
            rect.right = 0;
        } else {
            int textX = rect.x = 384 - width;
            rect.width = width;
            rect.x = printer.printText(rect, flags, buf, start + offset, len, state, 0);
            print$GcRect endRect = rects[0];
            if (endRect.x < 384) {
                endRect.width = 384 - endRect.x;
            } else {
                endRect.width = 0;
            }
            if (centerFlag) {
                endRect.right = textX;
                result = true;
            } else {
                result = false;
            }
            placed[0] = len[0] + offset;
        }
        return result;
    }

    /**
     * 左对齐放置一段文本
     */
    private boolean placeLeftText(print$GcRect[] rects, char[] buf, int start, int offset,
                                  int[] placed, int[] state, int width, int count) {
        // Places a segment from the current x (flags 16660 or 276 go to printText); over-wide text
        // is cut at word boundaries and printed, and the verdict is true only when the text fits
        // and no right bound is in force.
        int[] len = new int[2];
        int flags = centerFlag ? 16660 : 276;
        boolean result = false;
        print$GcRect rect = rects[0];
        int limit = rect.right;
        int bounded;
        boolean fullWidth;
        if (limit > 0) {
            rect.width = limit;
            rect.x = 0;
            bounded = 1;
            fullWidth = false;
        } else {
            limit = 384;
            bounded = 0;
            fullWidth = true;
        }
        len[0] = count;
        if (width + rect.x > limit) {
            if (bounded != 1) {
                while (rects[0].x + width > 384) {
                    int lineStart = offset + start;
                    int fit = measureLine(buf, lineStart, len[0], width);
                    if (fit != len[0]) {
                        len[0] = fit;
                        // Cuts longer than 32 characters shrink len without remeasuring; shorter
                        // ones are remeasured with a 384 cap.
                        if (fit > 32) {
                            count = fit;
                            continue;
                        }
                        width = measureWidth(buf, lineStart, len, state, 384);
                        count = fit;
                        result = false;
                        continue;
                    }
                    if (fit <= 0) {
                        len[0] = count;
                        break;
                    }
                    fit--;
                    len[0] = fit;
                }
                print$GcRect textRect = rects[0];
                textRect.x = printer.printText(textRect, flags, buf, offset + start, len, state, 0);
                print$GcRect endRect = rects[0];
                if (endRect.x < 384) {
                    endRect.width = 384 - endRect.x;
                } else {
                    endRect.width = 0;
                }
                placed[0] = len[0] + offset;
                return result;
            }
            len[0] = 0;
            placed[0] = 0;
            rect.right = 0;
        } else {
            rect.x = printer.printText(rect, flags, buf, offset + start, len, state, 0);
            print$GcRect endRect = rects[0];
            if (endRect.x < 384) {
                endRect.width = 384 - endRect.x;
            } else {
                endRect.width = 0;
            }
            placed[0] = len[0] + offset;
            result = bounded == 1 ? false : fullWidth;
        }
        return result;
    }

    /**
     * 设置打印机电源模式
     *
     * @param mode 0: 关闭；1：打开
     */
    private void setPrinterMode(int mode) {
        // Recorded so GcPrnStart can tell whether the power was already on.
        printerStartMode = mode;
        printer.setPower(mode);
    }


    /**
     * 打印线程的睡眠函数，每个周期后检查是否需要退出
     *
     * @param delayMs 总延迟时间（ms）
     */
    final void sleepTicks(int delayMs) {
        // Sleeps in slices and checks for shutdown after each: 250 ms gives 25 sleeps of 10 ms, 5
        // ms gives one 5 ms sleep, and 0 or less does not sleep.
        int iterations = delayMs / 10;

        if (delayMs > 0 && iterations < 1) {
            iterations = 1;
        } else {
            delayMs = 10;
        }

        for (int i = 0; i < iterations; ++i) {
            try {
                Thread.sleep(delayMs);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            if (!running || stopped) {
                return;
            }
        }
    }

    /**
     * 运行打印状态机的一步
     *
     * @param state 当前步骤码（从打印序列数组中获取）
     */
    private void runStateMachine(int state) {
        // Runs one step of the cycle for the code in state: steps 0 and 1 open the echo channel
        // and set speed and density, 2 outputs the code's content, 3 polls status, 4 flushes, 9
        // feeds one line, 10 advances m_index once readyFlag is set, and 11 loads the next job or
        // shuts down. The wait chosen ends up in pollDelay.
        int delay = waitTime;
        int step = stepIndex;
        stateBlock:
        {
            if (step != 0) {
                if (step != 1) {
                    if (step != 2) {
                        if (step == 3) {
                            // A failed status read is retried once before counting as an error.
                            int status = printer.getStatus(1);
                            if (status < 0) {
                                status = printer.getStatus(1);
                            }
                            if (status < 0) {
                                // The device is closed, the failure counted, and checkPrinterReady
                                // is given 100 ms before reopening.
                                ClosePrnDev();
                                deviceErrorCount++;
                                lastErrorSnapshot = errorStepMark;
                                nextDelay = 100;
                                delay = 0;
                            } else {
                                paperStatus = 0;
                                if (realTimeMonitor) {
                                    temperature = printer.getTemperature();
                                }
                                // Bit 0x10 means paper out: PAPER is posted, the poll slows to
                                // 2000 ms, and five extra clean polls are required after recovery.
                                if ((status & 0x10) > 0) {
                                    // 缺纸
                                    retryCount = 5;
                                    paperStatus = 1;
                                    sendMessage(GC_MSG_PAPER);
                                    statusCode = GC_MSG_PAPER;
                                    delay = 2000;
                                } else if ((status & 0x40) <= 0) {
                                    status = 0;
                                    delay = 5;
                                } else {
                                    // 过热
                                    sendMessage(GC_MSG_HOT);
                                    statusCode = GC_MSG_HOT;
                                    delay = 2000;
                                }
                            }
                            // Mask 0xdf ignores bit 0x20. On a clean status after a condition,
                            // retryCount extra polls pass before NORMAL is posted; then step 4
                            // follows 100 ms later.
                            if ((status & 0xdf) == 0) {
                                if (statusCode != 0) {
                                    int retries = retryCount;
                                    if (retries > 0) {
                                        retryCount = retries - 1;
                                        break stateBlock;
                                    }
                                    sendMessage(GC_MSG_NORMAL);
                                    statusCode = 0;
                                }
                                stepIndex++;
                                delay = 100;
                            }
                            break stateBlock;
                        }
                        if (step == 4) {
                            retryCount = 0;
                            // Flush result 1 continues, 2 returns to the status poll, any other
                            // positive value powers the device down, and 0 or less retries in 5
                            // ms.
                            int result = printer.flush();
                            if (result > 0) {
                                if (result != 1) {
                                    if (result == 2) {
                                        stepIndex = 3;
                                        delay = 100;
                                        break stateBlock;
                                    }
                                    // 101 makes the next checkPrinterReady power the device on
                                    // again before reopening.
                                    tempRetryCount = 101;
                                    ClosePrnDev();
                                    setPrinterMode(0);
                                    nextDelay = 300;
                                    delay = 0;
                                    break stateBlock;
                                }
                                // Bitmap output goes straight to step 10, preparing the next slice
                                // when the current grey data is used up; text goes to step 9 for
                                // its line feed.
                                if (bitmapReady) {
                                    stepIndex = 10;
                                    Bitmap bitmap = currentBitmap;
                                    if (bitmap != null && bitmapRowsDone >= bitmapHeight) {
                                        int rowOffset = bitmapRowOffset;
                                        bitmapRowOffset = rowOffset + printBitmapSlice(bitmap, rowOffset, bitmapFlags, bitmapAlign);
                                    }
                                } else {
                                    stepIndex = 9;
                                }
                            }
                            delay = 5;
                            break stateBlock;
                        }
                        switch (step) {
                            case 9: {
                                // After each text line one line is fed; the code finishes once
                                // every character is printed, except under code 1.
                                printer.walk8Line();
                                stepIndex++;
                                if (printedCount[0] >= textLength && state != 1) {
                                    readyFlag = 1;
                                }
                                break;
                            }
                            case 10: {
                                // Returns to step 2 for the same code unless readyFlag says it is
                                // done.
                                stepIndex = 2;
                                errorStepMark++;
                                if (readyFlag == 1) {
                                    if (bitmapReady) {
                                        Bitmap bitmap = currentBitmap;
                                        if (bitmap != null && !bitmap.isRecycled()) {
                                            // Rows of the bitmap remain: bitmapBytes is cleared so
                                            // the next printBitmapChunk cuts the next slice, and
                                            // m_index stays.
                                            if (currentBitmap.getHeight() > bitmapRowOffset) {
                                                bitmapBytes = null;
                                                break;
                                            }
                                            // Recycled only when the job asked for it through bit
                                            // 0x10000.
                                            if (bitmapRecycle) {
                                                currentBitmap.recycle();
                                                currentBitmap = null;
                                            }
                                        }
                                    }
                                    m_index++;
                                }
                                readyFlag = 0;
                                int index = m_index;
                                int pages = pageCount;
                                // Last code done: step 11 comes next, and m_index is clamped to
                                // the last code in case stepFeedState runs again first.
                                if (index >= pages) {
                                    errorRetry = 0;
                                    stepIndex = 11;
                                    m_index = pages - 1;
                                    readyFlag = 1;
                                    break;
                                }
                                lineCursor[0] = 0;
                                break;
                            }
                            case 11: {
                                bitmapBytes = null;
                                currentBitmap = null;
                                // Another job is queued: per-line state resets and its sequence
                                // starts at step 2 after 1 ms.
                                if (prepareNextPage()) {
                                    bitmapRowsDone = 0;
                                    printedCount[0] = 0;
                                    pendingCommand = 0;
                                    leftOffset = 0;
                                    modeFlags[0] = 1;
                                    stepIndex = 2;
                                    errorRetry = 0;
                                    readyFlag = 0;
                                    m_index = 0;
                                    delay = 1;
                                    break stateBlock;
                                }
                                int status = printer.getStatus(1);
                                int retries;
                                // Either the status read worked, or 60 retries have passed.
                                if (status >= 0 || (retries = errorRetry) >= 60) {
                                    int busyRetries;
                                    // The job is finished when bit 0x80 is clear or 60 polls have
                                    // passed: device closed and powered off, state reset to idle,
                                    // and FINISH posted after any pending NORMAL.
                                    if ((status & 0x80) <= 0 || (busyRetries = errorRetry) >= 60) {
                                        // 打印结束
                                        ClosePrnDev();
                                        setPrinterMode(0);
                                        printedCount[0] = 0;
                                        readyFlag = 0;
                                        m_index = 0;
                                        errorRetry = 0;
                                        stepIndex = 0;
                                        modeFlags[0] = 1;
                                        pendingCommand = 0;
                                        leftOffset = 0;
                                        workState = 2;
                                        lineCursor[0] = 0;
                                        pendingText = null;
                                        bitmapBytes = null;
                                        if (statusCode != 0) {
                                            sendMessage(GC_MSG_NORMAL);
                                            statusCode = 0;
                                        }
                                        sendMessage(GC_MSG_FINISH);
                                        delay = 0;
                                        break stateBlock;
                                    }
                                    // On the first busy poll setMinBusyBuf(0, 0) is sent to the
                                    // driver.
                                    if (busyRetries < 1) {
                                        printer.setMinBusyBuf(0, 0);
                                    }
                                    // From the second busy poll on, bit 0x40 posts HOT and waits
                                    // 1000 ms without advancing errorRetry.
                                    if (++errorRetry > 1) {
                                        if ((status & 0x40) > 0) {
                                            sendMessage(GC_MSG_HOT);
                                            statusCode = GC_MSG_HOT;
                                            delay = 1000;
                                            errorRetry--;
                                            break stateBlock;
                                        }
                                        if (statusCode != 0) {
                                            sendMessage(GC_MSG_NORMAL);
                                            statusCode = 0;
                                        }
                                    }
                                } else {
                                    // A failed read advances errorRetry by 2, so about 30 failed
                                    // reads reach the 60 limit.
                                    otherErrorCount++;
                                    errorRetry = retries + 2;
                                }
                                delay = 110;
                                break stateBlock;
                            }
                            default:
                                // Any other step value restarts the cycle at step 0.
                                stepIndex = 0;
                                break stateBlock;
                        }
                    } else {
                        // 根据默认字体设置字体标志
                        if (getDefaultFontSize() == 1) {
                            modeFlags[0] = (0xfffc & modeFlags[0]) + 3;
                        } else if (getDefaultFontSize() == 2) {
                            modeFlags[0] = (0xfffc & modeFlags[0]) + 0;
                        } else if (getDefaultFontSize() == 3) {
                            modeFlags[0] = (0xfffc & modeFlags[0]) + 2;
                        }
                        retryCount = 0;
                        // Code 0 sends up to 24 bitmap rows; printBitmapChunk advances stepIndex
                        // itself.
                        if (state == 0) {
                            printBitmapChunk();
                            break stateBlock;
                        }
                        if (state != 1) {
                            if (state != 2) {
                                if (state != 3) {
                                    if (state != 4) {
                                        // An unknown code counts as done at once.
                                        stepIndex = 10;
                                        readyFlag = 1;
                                        break stateBlock;
                                    }
                                    // 走纸：第一个字符为剩余行数
                                    char[] text = pendingText;
                                    int lines;
                                    if (text != null && (lines = text[0] & 0xff) > 1) {
                                        printer.walk8Line();
                                        lines--;
                                        pendingText[0] = (char) lines;
                                    } else {
                                        printer.walk8Line();
                                        stepIndex = 10;
                                        readyFlag = 1;
                                    }
                                    delay = 5;
                                    break stateBlock;
                                }
                                // In system-font mode the text is rendered to a bitmap and printed
                                // in chunks; if rendering fails, native layout below is used.
                                if (fontType == 2 && renderPendingText()) {
                                    break stateBlock;
                                }
                                bitmapReady = false;
                                // A positive result means a line was printed and the status poll
                                // follows; 0 means no text is left and the code ends.
                                if (layoutLine(pendingText, printedCount, textLength, modeFlags, lineCursor) > 0) {
                                    stepIndex++;
                                } else {
                                    readyFlag = 1;
                                    printedCount[0] = textLength;
                                    stepIndex = 10;
                                    modeFlags[0] = 1;
                                    pendingCommand = 0;
                                    leftOffset = 0;
                                }
                            } else {
                                // Code 2: polls status, counting read failures twice, waits out
                                // overheating, then feeds one line and finishes.
                                int status = printer.getStatus(1);
                                if (status < 0) {
                                    status = printer.getStatus(1);
                                }
                                if (status < 0) {
                                    paperErrorCount += 2;
                                    lastErrorSnapshot = errorStepMark;
                                    status = 0;
                                    delay = 5;
                                } else if ((status & 0x40) > 0) {
                                    sendMessage(GC_MSG_HOT);
                                    statusCode = GC_MSG_HOT;
                                    delay = 2000;
                                } else {
                                    status = 0;
                                    delay = 5;
                                }
                                // Mask 0xdf ignores bit 0x20; any other bit keeps the code
                                // waiting.
                                if ((status & 0xdf) != 0) {
                                    break stateBlock;
                                }
                                if (statusCode != 0) {
                                    sendMessage(GC_MSG_NORMAL);
                                    statusCode = 0;
                                }
                                printer.walk8Line();
                                stepIndex = 10;
                                readyFlag = 1;
                            }
                        } else {
                            // Code 1: completes once bit 0x20 reads clear and the status does not
                            // show 0x40 and 0x80 together; a failed read counts as clear.
                            int status = printer.getStatus(1);
                            if (status < 0) {
                                status = printer.getStatus(1);
                            }
                            if (status < 0) {
                                paperErrorCount++;
                                lastErrorSnapshot = errorStepMark;
                                status = 0;
                                delay = 5;
                            } else if ((status & 0x40) > 0) {
                                sendMessage(GC_MSG_HOT);
                                statusCode = GC_MSG_HOT;
                                delay = 2000;
                            } else {
                                delay = 5;
                            }
                            if ((status & 0x20) != 0) {
                                if ((status & 0xdf) != 0) {
                                    break stateBlock;
                                }
                                if (statusCode != 0) {
                                    sendMessage(GC_MSG_NORMAL);
                                    statusCode = 0;
                                }
                            } else {
                                if (((status & 0x40) > 0 && (status & 0x80) > 0 ? 1 : 0) >= 1) {
                                    break stateBlock;
                                }
                                if (statusCode != 0) {
                                    sendMessage(GC_MSG_NORMAL);
                                    statusCode = 0;
                                }
                                stepIndex = 10;
                                readyFlag = 1;
                            }
                        }
                    }
                    // Output steps ask for 30 ms, which pollDelay records as 1.
                    delay = 30;
                    break stateBlock;
                }
            } else {
                stepIndex = step + 1;
            }
            // Steps 0 and 1 end here: on success speed and density are set and step 2 starts 20 ms
            // later, otherwise the open is retried after 100 ms.
            if (printer.openEcho(0) >= 0) {
                printer.setPrintSpeed(0, GcGetSpeed());
                printer.setPrintDensity(0, GcGetDensity());
                stepIndex++;
                delay = 20;
            } else {
                delay = 100;
            }
        }

        // Waits over 100 ms are kept, shorter nonzero ones become 1, and 0 leaves pollDelay
        // unchanged; e.g. 2000 for paper out stays 2000, 30 becomes 1.
        if (delay != 0) {
            if (delay > 100) {
                pollDelay = delay;
            } else {
                pollDelay = 1;
            }
        }
    }

    /**
     * Font size to control char.
     *
     * @param alignMode the font size
     * @return the char
     */
    private char alignToFont(int alignMode) {
        // Maps a GC_FONT_* size to a marker, e.g. GC_FONT_Big gives Unicode_FontS3 and
        // GC_FONT_SmallBold gives Unicode_FontS0; GC_FONT_Default, GC_FONT_Small and unknown
        // values all give Unicode_FontS1.
        char arrChars;
        switch (alignMode) {
            case GC_FONT_Medium:
                arrChars = Unicode_FontS2;
                break;
            case GC_FONT_Big:
                arrChars = Unicode_FontS3;
                break;
            case GC_FONT_DoubleHeight:
                arrChars = Unicode_FontS4;
                break;
            case GC_FONT_DoubleWidth:
                arrChars = Unicode_FontS5;
                break;
            case GC_FONT_SmallBold:
                arrChars = Unicode_FontS0;
                break;
            default:
                arrChars = Unicode_FontS1;
        }
        return arrChars;
    }

    /**
     * Alloc queue.
     *
     * @param maxSlots the queue size
     */
    private void allocSlots(int maxSlots) {
        // Replaces the whole ring, so jobs still queued are dropped; callers reset the indices.
        printSlots = new PrintParams[maxSlots];
        for (int i = 0; i < maxSlots; i++) {
            printSlots[i] = new PrintParams(this);
            clearSlot(printSlots[i]);
        }
    }

    /**
     * 发送Handler消息
     *
     * @param what what
     */
    private void sendMessage(int what) {
        // Without a handler the message is dropped.
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            msg.what = what;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * 未实现
     */
    private void pulse(int count) {
        return;
    }

    /**
     * 如果日志功能启用，打印日志信息到Logcat
     */
    private void log(String msg) {
        if (logEnabled) {
            logDebug(msg);
        }
    }

    /**
     * 初始化打印核心状态和缓冲区
     *
     * @return 1
     */
    private int initState() {
        // Sets up slots, the worker task and its thread object if missing; the thread is started
        // later by startWorker. Error counters start at zero.
        running = false;
        stopped = false;
        if (printSlots == null) allocSlots(DEFAULT_MAX_SLOTS);
        if (printWorker == null) printWorker = new PrintLoopTask(this);
        if (useThread && workerThread == null) {
            logDebug("[PRN]prnInit new");
            workerThread = new Thread(printWorker);
        }
        if (scratchRect == null) scratchRect = new print$GcRect();
        paperErrorCount = deviceErrorCount = otherErrorCount = 0;
        errorStepMark = 0;
        lastErrorSnapshot = 0;
        logDebug("[PRN]prnInit");
        return 1;
    }

    /**
     * 启动打印工作线程，或交给线程监听器启动
     */
    private void startWorker() {
        // With a listener the worker is handed over instead of run on a new thread, posted through
        // the handler when one is set so onStartThread runs on the handler's thread.
        if (printWorker == null) {
            printWorker = new PrintLoopTask(this);
        }
        if (useThread) {
            if (workerThread == null) {
                workerThread = new Thread(printWorker);
            }
            workerThread.start();
        } else if (threadListener != null) {
            if (mHandler != null) {
                mHandler.post(new StartThreadTask(this, threadListener));
            } else {
                threadListener.onStartThread(printWorker);
            }
        }
    }

    /**
     * 打印服务失败时的降级处理
     *
     * @return true表示继续使用打印服务，false表示改用本地驱动
     */
    private boolean handleHelperFallback() {
        // When the local driver reports it loaded first, the service client is released and the
        // driver enabled, and false lets the caller continue locally; otherwise the client is
        // rebound and true tells the caller to report success.
        if (printer != null && printer.isFirstLoaded()) {
            if (printerHelper != null) {
                printerHelper.release();
                printerHelper = null;
            }
            printer.enable();
            return false;
        }
        // 尝试重新绑定服务
        if (printerHelper != null) {
            printerHelper.bindService(null);
        }
        return true;
    }

    /**
     * 将待打印的文本渲染为位图并开始打印
     *
     * @return true渲染成功，false渲染失败
     */
    private boolean renderPendingText() {
        // 如果当前已有待处理的位图且准备就绪
        if (currentBitmap != null && bitmapReady) {
            // Rendering already happened for this job: just continue sending chunks.
            printBitmapChunk();
            return true;
        }
        try {
            // pendingText is cleared once rendered, so later passes continue through the branch
            // above.
            Bitmap renderedBitmap = renderText(printer, pendingText, barcodeType, centerFlag);
            if (renderedBitmap != null) {
                pendingText = null;
                currentBitmap = renderedBitmap;
                bitmapBytes = null;
                bitmapWidth = renderedBitmap.getWidth();
                bitmapHeight = renderedBitmap.getHeight();

                bitmapRowOffset = 0;
                bitmapRowsDone = 0;
                printBitmapChunk();
                return true;
            }
        } catch (Exception e) {
        }
        // Any exception or a null bitmap returns false, so runStateMachine falls back to native
        // text layout.
        return false;
    }

    /**
     * 打印位图数据的一个片段（最多3组、每组8行）
     */
    private void printBitmapChunk() {
        // Marks bitmap output so a successful flush skips the text line feed of step 9.
        bitmapReady = true;
        Bitmap bitmap = currentBitmap;
        // A new slice is cut when there is no grey data yet or the current slice is used up.
        if (bitmap != null && (bitmapBytes == null || bitmapRowsDone >= bitmapHeight)) {
            // 从位图提取下一段的字节数据
            bitmapRowOffset += printBitmapSlice(bitmap, bitmapRowOffset, bitmapFlags, bitmapAlign);
        }

        if (bitmapBytes != null) {
            int height = bitmapHeight;
            int width = bitmapWidth;
            // Room for three 8-row bands, width characters each, i.e. up to 24 rows per call.
            char[] printBuffer = new char[width * 3];

            // 确保还有未打印的行
            if (bitmapRowsDone < height) {
                int rowsInChunk = 0;
                int bufferOffset = 0;

                // Example: a 50-row slice goes out as 24, 24 and then 2 rows over three calls.
                for (int i = 0; i < 3; ++i) {
                    if (bitmapRowsDone >= height) break;
                    int packedRows = packBitmapRows(
                            bitmapBytes, width, height,
                            printBuffer, bufferOffset, bitmapRowsDone
                    );
                    if (packedRows < 1) break;
                    bitmapRowsDone += packedRows;

                    bufferOffset += width;

                    rowsInChunk += packedRows;
                }
                printer.printBitmap(0, 0, width, rowsInChunk, printBuffer);
            } else {
                // No rows left in this slice: the code is marked done and step 10 decides whether
                // more slices remain.
                readyFlag = 1;
            }
        } else {
            readyFlag = TRUE;
        }
        // Moves from step 2 to the status poll of step 3.
        ++stepIndex;
    }

    /**
     * 打开打印设备并检查其状态
     */
    final void checkPrinterReady() {
        // After the device was powered off for repeated failures (count 101), the next call powers
        // it on and waits 200 ms instead of opening.
        if (tempRetryCount > 100) {
            setPrinterMode(CMD_ONE);
            tempRetryCount = CMD_ZERO;
            nextDelay = 200;
            return;
        }
        if (OpenPrnDev() >= 0) {
            int missPaper = printer.getMissPaperStatus();

            // Only paper status 0 or 1 counts as a working device; then speed and density are sent
            // and the next poll comes after 100 ms.
            if (missPaper >= 0 && missPaper <= CMD_ONE) {
                if (printer.openEcho(CMD_ZERO) >= FLAG_ZERO) {
                    printer.setPrintSpeed(CMD_ZERO, GcGetSpeed());
                    printer.setPrintDensity(CMD_ZERO, GcGetDensity());
                }
                pollDelay = 100;
            } else {
                nextDelay = 100;
                // 连续多次检测失败
                if (++tempRetryCount > 10) {
                    tempRetryCount = 101;
                    ClosePrnDev();
                    setPrinterMode(CMD_ZERO);
                    nextDelay = 300;
                }
            }
        } else {
            ClosePrnDev();
            nextDelay = 100;
        }
    }

    /**
     * 根据工作状态推进打印流程
     */
    final void stepFeedState() {
        // Advances the current job by one step: workState 3 runs one runStateMachine step for the
        // current code, 4 runs the feed-only loop, 0 falls back to idle, and 2 does nothing.
        int state = workState;
        int delay;
        if (state != 0) {
            if (state == 3) {
                int mode = printMode;
                // The code comes from the sequence matching printMode at position m_index;
                // stepFeedState relies on m_index staying below that sequence's length.
                runStateMachine(mode == 0 ? PRINT_SEQUENCE_MAIN[m_index]
                        : mode == 1 ? PRINT_SEQUENCE_SHORT[m_index]
                        : mode == 4 ? WALK_PAPER_STEPS[m_index]
                        : mode == 3 ? PRINT_SEQUENCE_TINY[m_index] : PRINT_SEQUENCE_ALT[m_index]);
                return;
            }
            if (state != 4) {
                return;
            }
            // First feed-mode pass feeds feedCount lines, or three when it is 0, then polls.
            if (stepIndex == 0) {
                if (feedCount > 0) {
                    for (int i = 0; i < feedCount; i++) {
                        printer.walk8Line();
                    }
                    feedCount = 0;
                } else {
                    printer.walk8Line();
                    printer.walk8Line();
                    printer.walk8Line();
                }
                pollDelay = 100;
                ++stepIndex;
                errorRetry = CMD_ZERO;
                return;
            }
            int retries;
            // Feed mode ends when status bit 0x80 clears or 60 polls have passed, powering down
            // and returning to idle.
            if ((printer.getStatus(CMD_ONE) & 0x80) <= 0 || (retries = errorRetry) >= 60) {
                // 走纸完成：重置所有变量，回到空闲状态
                readyFlag = 0;
                m_index = 0;
                errorRetry = 0;
                stepIndex = CMD_ZERO;
                modeFlags[CMD_ZERO] = CMD_ONE;
                pendingCommand = 0;
                leftOffset = CMD_ZERO;
                workState = STATE_TWO;
                lineCursor[CMD_ZERO] = CMD_ZERO;
                ClosePrnDev();
                setPrinterMode(CMD_ZERO);
                return;
            }
            errorRetry = retries + 1;
            delay = 110;
        } else {
            stepIndex = 0;
            workState = STATE_TWO;
            delay = 200;
        }
        pollDelay = delay;
    }


    /**
     * 线程等待工作信号或延时
     * <p>
     * 当没有打印任务时，线程需要在此等待，直到外部唤醒。
     */
    final void waitForWork() {
        // Blocks while idle until an entry point notifies printLock; otherwise it returns at once,
        // making sure a nonzero delay is pending.
        synchronized (printLock) {
            try {
                if (workState == 2 && !stopped) {
                    // 设置等待标记
                    printLock.setEnabled(true);
                    // 等待信号
                    printLock.wait();
                } else if (pollDelay == CMD_ZERO && nextDelay == CMD_ZERO) {
                    // Keeps the caller from treating zero delays as nothing to wait for while a
                    // job is active.
                    nextDelay = CMD_ONE;
                }
            } catch (InterruptedException e) {
                logDebug("[PRN]Interrupted");

            }
            // 清除等待标记
            printLock.setEnabled(false);
        }
    }

    /**
     * 获取文本缓冲区的最后一个字符
     *
     * @return 最后一个字符，如果缓冲区为空则返回'\0'
     */
    private char peekLastChar() {
        // Returns the last drawn character so GcDrawBarcode can start a new line only when needed;
        // an empty buffer gives '\0'.
        char[] buffer = textBuffer;
        int[] posArray = textPos;
        if (buffer != null && posArray != null) {
            int pos = posArray[0];
            return (pos > 0 && pos < buffer.length) ? buffer[pos - 1] : '\0';
        }
        return '\0';
    }

    /**
     * 重置队列索引指针并清空所有槽位
     */
    final void resetQueue() {
        // Drops every queued job; the entry points call this only when the device is idle.
        queueHead = CMD_ZERO;
        queueTail = CMD_ZERO;

        if (printSlots == null) return;

        for (int i = CMD_ZERO; i < maxSlots; i++) {
            clearSlot(printSlots[i]);
        }
    }

    /**
     * 从队列中取出下一个有效的打印任务
     */
    private boolean drainQueue() {
        // Skips slots that fail to load, such as empty text or a null bitmap, until one loads or
        // the ring is empty.
        boolean loaded;
        do {
            loaded = processSlot();
        } while (!loaded && queueHead != queueTail);
        return loaded;
    }

    private boolean processSlot() {
        // Unknown types are skipped; a loaded slot is cleared after its payload has moved into the
        // fields, and queueHead wraps at maxSlots.
        int head = queueHead;
        if (head == queueTail) return false;

        PrintParams slot = printSlots[head];
        if (slot == null) return false;

        int type = slot.index;
        if (type != 1 && type != 2 && type != 3) {
            queueHead = (head + TRUE >= maxSlots) ? CMD_ZERO : (head + TRUE);
            return false;
        }

        boolean ok;
        if (type == 1) {
            ok = loadCharSlot(slot);
        } else if (type == 3) {
            ok = loadBitmapSlot(slot);
        } else {
            ok = loadByteSlot(slot);
        }
        queueHead = (queueHead + TRUE >= maxSlots) ? CMD_ZERO : (queueHead + TRUE);
        clearSlot(slot);
        return ok;
    }

    /**
     * 清理打印系统资源并释放所有占用的内存
     */
    public void GCPRNFree() {
        GcPRNFree();
    }

    /**
     * 初始化打印系统
     *
     * @return 1
     */
    public int GCPRNInit() {
        return GcPRNInit();
    }

    /**
     * 走纸一次
     *
     * @return 操作结果：
     * <ul>
     * <li>1：操作成功</li>
     * <li>0：操作失败</li>
     * </ul>
     */
    public int GCWalkPaper() {
        return GcWalkPaper(CMD_ONE);
    }

    /**
     * 走纸指定次数
     *
     * @param len 次数
     * @return 操作结果：
     * <ul>
     * <li>1：操作成功</li>
     * <li>0：操作失败</li>
     * </ul>
     */
    public int GCWalkPaper(int len) {
        return GcWalkPaper(len);
    }


    /**
     * 添加条形码
     *
     * @param str    条码内容
     * @param isSure 对齐方式：GC_ALIGN_Center居中，GC_ALIGN_Right右对齐，其他左对齐
     * @return 添加的字符数
     */
    public int GcDrawBarcode(char[] str, int isSure) {
        // Appends barcode content followed by an optional alignment marker and the barcode end
        // mark; the barcode is generated only when layoutLine reaches it during printing, using
        // the barcode type in force then.
        logWithChars("barcode:", str);
        if (!isEvsavexDev) {
            logDebug("[PRN]Error: no found device");
            return 0;
        } else if (printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return 0;
        } else if (str == null) {
            return 0;
        } else {
            // A barcode always starts on its own line.
            char last = this.peekLastChar();
            if (last != 10 && last != 13) {
                this.printChar('\r');
            }

            this.appendText(str);
            if (isSure == GC_ALIGN_Center) {
                this.printChar('\u02f9');
            } else if (isSure == GC_ALIGN_Right) {
                this.printChar('\u02fa');
            }

            this.printChar(SYMBOL_NEWLINE_MARK);
            // Returns the input length, not the number of characters added.
            return str.length;
        }
    }

    /**
     * 添加格式化文本（将转义序列转换为打印命令）
     *
     * @param origin 原始字符串
     * @return 原始字符串的长度
     */
    public int GcDrawFormatText(String origin) {
        return GcDrawFormatText(origin.toCharArray(), null);
    }


    public int GcDrawFormatText(String origin, String specialStr) {
        // Matches of specialStr in origin become line ends.
        return GcDrawFormatText(origin.toCharArray(), specialStr.toCharArray());
    }

    public int GcDrawFormatText(char[] origin) {
        return GcDrawFormatText(origin, null);
    }

    /**
     * 添加格式化文本（将转义序列转换为打印命令）
     *
     * @param origin  原始字符串
     * @param special 作为换行处理的字符串
     * @return 原始字符串的长度，失败时为0
     */
    public int GcDrawFormatText(char[] origin, char[] special) {
        logWithChars("draw fmt text:", origin);

        if (origin != null && origin.length >= CMD_ONE) {
            // Mode 1 turns on every escape in convertFormat.
            char[] converted = convertFormat(origin, special, CMD_ONE);
            if (converted != null) {
                this.appendText(converted);
                // Returns the input length even when conversion changes it, e.g. "\-\r" (4
                // characters) becomes 34.
                return origin.length;
            }
        }

        return 0;
    }

    /**
     * 添加一行左、中、右三段文本
     *
     * @param left        左侧文本字符数组
     * @param leftAlign   左侧文本字体
     * @param middle      中间文本字符数组
     * @param middleAlign 中间文本字体
     * @param right       右侧文本字符数组
     * @param rightAlign  右侧文本字体
     * @return 添加的字符数
     */
    public int GcDrawText(char[] left, int leftAlign, char[] middle, int middleAlign, char[] right, int rightAlign) {
        // Appends one line with optional left, center and right parts; the center and right parts
        // each start with their alignment marker and a font marker, and the line is closed with CR
        // when anything was written.
        if (!isEvsavexDev) {
            logDebug("[PRN]Error: no found device");
            return 0;
        } else if (printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return 0;
        } else {
            this.log("draw text");
            int totalWritten = 0;
            // 左侧文本处理
            if (left != null) {
                this.logWithChars("draw left text:", left);
                // The left part gets a font marker only for sizes above 1, so GC_FONT_Default and
                // GC_FONT_Small keep the current font.
                if (leftAlign > 1) {
                    this.printChar(this.alignToFont(leftAlign));
                }
                totalWritten += this.appendText(left);
            }
            // 中间文本处理
            if (middle != null) {
                this.logWithChars("draw mid text:", middle);
                char midFont = this.alignToFont(middleAlign);
                this.printChar('\u02f9');
                this.printChar(midFont);
                totalWritten += this.appendText(middle);
            }
            // 右侧文本处理
            if (right != null) {
                this.logWithChars("draw right text:", right);
                char rightFont = this.alignToFont(rightAlign);
                this.printChar('\u02fa');
                this.printChar(rightFont);
                totalWritten += this.appendText(right);
            }
            // A line end is added unless the text already ended with CR or LF.
            if (totalWritten > 0 && textPos[CMD_ZERO] > 0) {
                char lastChar = textBuffer[textPos[CMD_ZERO] - TRUE];
                if (lastChar != 13 && lastChar != 10) {
                    printChar('\r');
                }
            }
            return totalWritten;
        }
    }


    /**
     * 将Bitmap位图转换为打印数据（使用当前亮度参数）
     *
     * @param bitmap    要转换的位图
     * @param pWH       用于返回转换后的宽与高
     * @param align     对齐方式
     * @param printType 转换方式，见GC_BMP_*系列常量
     * @return 转换后的数据
     */
    public int[] GcGetBitmapData(Bitmap bitmap, int[] pWH, int align, int printType) {
        // Uses the current brightness bytes packed by GcGetBitmapGreyParam.
        return GcGetBitmapData(
                bitmap,
                pWH,
                align,
                printType,
                GcGetBitmapGreyParam(textBrightness, brightnessGreen, brightnessBlue)
        );
    }

    /**
     * 将Bitmap位图转换为打印数据
     *
     * @param bitmap    要转换的位图
     * @param pWH       用于返回转换后的宽与高
     * @param align     对齐方式
     * @param printType 转换方式，见GC_BMP_*系列常量
     * @param param     亮度参数，见GcGetBitmapGreyParam
     * @return 转换后的数据
     */
    public synchronized int[] GcGetBitmapData(Bitmap bitmap, int[] pWH, int align, int printType, int param) {

        // Converts a bitmap for the caller without touching print state: one int per pixel from
        // the sendNewCount* calls, and the fitted width and height written into pWH when it has
        // room for two values.
        Bitmap fitted = bitmap;
        if (bitmap == null) {
            return null;
        }

        int sourceWidth = bitmap.getWidth();
        // 调整图片宽度，使其符合打印宽度要求
        if (sourceWidth < LINE_WIDTH_DOTS) {
            int offset = 0;
            if (align == 3) {//居右
                offset = LINE_WIDTH_DOTS - sourceWidth;
            } else if (align == 2) {//居中
                offset = (LINE_WIDTH_DOTS - sourceWidth) / 2;
            }
            fitted = BitmapUtils.fitToWidth(bitmap, offset);
        } else if (sourceWidth > LINE_WIDTH_DOTS) {
            fitted = BitmapUtils.fitToWidth(bitmap, CMD_ZERO);
        } else if (printType != GC_BMP_COLOR_BITMAP_TEXT) {
            fitted = Bitmap.createBitmap(bitmap);
        }
        if (fitted == null) return null;

        int width = fitted.getWidth();
        int height = fitted.getHeight();
        if (pWH != null && pWH.length > CMD_ONE) {
            pWH[CMD_ZERO] = width;
            pWH[CMD_ONE] = height;
        }

        int size = fitted.getWidth() * fitted.getHeight();
        int[] pixels = new int[size];
        fitted.getPixels(pixels, CMD_ZERO, width, CMD_ZERO, CMD_ZERO, width, height);

        if (fitted != bitmap) {
            fitted.recycle();
        }

        int[] result = new int[size];
        if (printType == GC_BMP_COLOR_BITMAP) {
            printer.sendNewCountCommand(pixels, result, width, height, MODE_TWO);
        } else if (printType == GC_BMP_COLOR_BITMAP_II) {
            printer.sendNewCountCommand(pixels, result, width, height, CMD_ONE);
        } else if (printType == GC_BMP_COLOR_BITMAP_TEXT) {
            // param is split back into its three bytes, low byte first.
            printer.sendNewCountCommandFull(pixels, result, width, height, FLAG_THREE, param & 0xff, (param >> 8) & 0xff, (param >> 16) & 0xff);
        } else {
            printer.sendNewCountCommandWithFlags(pixels, result, width, height, FLAG_ZERO, param & 0xff);
        }
        return result;
    }

    /**
     * 获取打印机浓度值
     *
     * @return 浓度值
     */
    public int GcGetDensity() {
        return density;
    }

    /**
     * 获取打印机引擎版本
     *
     * @return 打印机引擎版本，以字符串形式返回。
     */
    public synchronized String GcGetJniVer() {
        log("JniVer");
        if (!isEvsavexDev) {
            return "";
        }
        // Version queries are refused while a job runs; otherwise the device is powered and opened
        // first.
        if (GcGetPrnStatus() == GC_PRN_BUSY) {
            return "BUSY";
        }
        GcPrnStart();

        char[] result = printer.readInfo();
        if (result == null) {
            // A null reply gives "SYSPRN" when a service client exists, else "NULL".
            return printerHelper != null ? "SYSPRN" : "NULL";
        }
        return String.valueOf(result);
    }

    /**
     * 获取打印机版本
     *
     * @return 打印机版本，以字符串形式返回。
     */
    public synchronized String GcGetPrinterVer() {
        log("printerVer");
        if (!isEvsavexDev) {
            return "";
        }
        if (GcGetPrnStatus() == GC_PRN_BUSY) {
            return "BUSY";
        }
        GcPrnStart();

        char[] result = printer.readStatus();
        if (result == null) {
            return printerHelper != null ? "SYSPRN" : "NULL";
        }
        return String.valueOf(result);
    }

    /**
     * 检测是否缺纸
     *
     * @return 1:缺纸；0:有纸
     */
    public synchronized int GcGetPrnMissPaperStatus() {
        log("get miss paper status");
        // The service value is used when valid; if the service failed but the fallback reports it
        // handled, 0 is returned.
        if (printerHelper != null) {
            int status = printerHelper.getMissPaperStatus();
            if (status >= 0) {
                paperStatus = status;
                return status;
            }
            if (handleHelperFallback()) {
                return 0;
            }
        }
        if (printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return 0;
        } else if (workState != STATE_TWO) {
            return paperStatus;
        }
        GcPrnStart();
        return paperStatus = printer.getMissPaperStatus();
    }

    /**
     * 获取打印机状态
     *
     * @return 当前GCPRN_LIB库打印状态
     */
    public int GcGetPrnStatus() {
        // Busy is the default answer while a job runs; PAPER or HOT replace it only when
        // statusCode says so.
        int statusNow = GC_PRN_BUSY;

        if (workState <= STATE_TWO) {
            statusNow = GC_PRN_IDLE; // 空闲状态
        } else {
            if (statusCode == GC_MSG_PAPER) {
                statusNow = GC_PRN_PAPER; // 缺纸状态
            } else if (statusCode == GC_MSG_HOT) {
                statusNow = GC_PRN_HOT; // 过热状态
            }
        }
        return statusNow;
    }

    /**
     * 获取打印机温度
     *
     * @return 温度
     */
    public synchronized int GcGetPrnTemperature() {
        log("get Temperature");
        if (printerHelper != null) {
            int value = printerHelper.getTemperature();
            if (value >= 0) {
                temperature = value;
                return value;
            }
            if (handleHelperFallback()) {
                // When the service fails and the fallback reports it handled, a fixed 26 is
                // returned.
                return 26;
            }
        }
        if (printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return 0;
        } else if (this.workState != STATE_TWO) {
            // While a job runs the last polled temperature is returned.
            return temperature;
        }
        GcPrnStart();

        return temperature = printer.getTemperature();
    }


    /**
     * 获取打印机速度
     *
     * @return 速度
     */
    public int GcGetSpeed() {
        return speed;
    }

    /**
     * 释放GCPRN_LIB中的资源
     */
    public synchronized void GcPRNFree() {
        // stopped is set under the lock and the worker is notified so that a waiting worker wakes
        // up and sees it; the thread and task references are dropped so the next init creates new
        // ones.
        synchronized (printLock) {
            stopped = true;
        }
        GcPrintNotify(true);  // 通知线程停止
        printer.close();
        logDebug("[PRN]prnFree");
        setPrinterMode(CMD_ZERO);

        running = false;
        pulse(CMD_ZERO);
        mHandler = null;
        workState = STATE_TWO;
        workerThread = null;
        printWorker = null;
        threadListener = null;
        if (printerHelper != null) {
            printerHelper.release();
            printerHelper = null;
        }
    }

    /**
     * 初始化GCPRN_LIB
     *
     * @return 1
     */
    public synchronized int GcPRNInit() {

        // 移除现有的打印服务客户端
        if (printerHelper != null) {
            // A previous service client is released, so this form runs on the local driver only.
            printerHelper.release();
            printerHelper = null;
        }

        return initState();
    }

    /**
     * 在指定的上下文中初始化GCPRN_LIB，并尝试连接打印服务
     *
     * @param context 用于连接打印服务的上下文
     * @return 1
     */
    public synchronized int GcPRNInit(Context context) {
        // When binding succeeds the local driver is disabled so the service handles jobs;
        // initState runs either way.
        if (context != null) {
            printerHelper = new GcPrinterClient(context);
            if (printerHelper.bindService(null) && printer != null) {
                printer.disable();
            }
        }
        return initState();
    }

    /**
     * 打印位图图像
     *
     * @param bitmap 需要打印的Bitmap位图
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintBitmap(Bitmap bitmap) {
        // Left aligned, conversion type 0, auto feed after printing.
        return GcPrintBitmap(bitmap, GC_ALIGN_Left, 0, true);
    }

    /**
     * 打印位图图像
     *
     * @param bitmap 需要打印的Bitmap位图
     * @param align  对齐方式：
     *               <ul>
     *               <li>GC_ALIGN_Left：左对齐</li>
     *               <li>GC_ALIGN_Center：居中对齐</li>
     *               <li>GC_ALIGN_Right：右对齐</li>
     *               </ul>
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintBitmap(Bitmap bitmap, int align) {
        return GcPrintBitmap(bitmap, align, 0, true);
    }

    /**
     * 打印位图图像
     *
     * @param bitmap    需要打印的Bitmap位图
     * @param align     对齐方式：
     *                  <ul>
     *                    <li>GC_ALIGN_Left：左对齐</li>
     *                    <li>GC_ALIGN_Center：居中对齐</li>
     *                    <li>GC_ALIGN_Right：右对齐</li>
     *                  </ul>
     * @param printType 转换方式，见GC_BMP_*系列常量
     * @param async     打印后是否自动走纸
     * @return true：提交任务成功；false：提交任务失败
     */
    public synchronized boolean GcPrintBitmap(Bitmap bitmap, int align, int printType, boolean async) {
        // Converts the bitmap to grey bytes now and queues them as a byte job; only when memory
        // runs out does it fall back to printBitmapNow, which keeps the Bitmap and converts
        // 1536-row slices during printing.
        if (logEnabled) {
            log("print bitmap:" + "align=" + align + ",type=" + printType + ",auto=" + async);
        }
        if (bitmap == null) {
            return false;
        }
        if (!isEvsavexDev) {
            logDebug("[PRN]Error: no found device");
            return false;
        } else if (printerHelper != null) {
            if (printerHelper.printBitmap(bitmap, align, printType, async)) {
                return true;
            } else if (handleHelperFallback()) {
                return true;
            }
        }
        if (printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return false;
        }
        final int bitmapWidth = bitmap.getWidth();
        // A job is running: the converted bytes are queued behind it.
        if (GcGetPrnStatus() != GC_PRN_IDLE) {
            int nextTail = queueTail + 1;
            if (nextTail >= maxSlots) nextTail = 0;
            // A full ring is detected before conversion, so no pixel work is done for a job that
            // cannot be queued.
            if (queueHead == nextTail) {
                if (GcPrintNotify(false)) {
                    logDebug("print bmp busy 0");
                }
                return false;
            }
            byte[] bitmapBytes = null;
            int[] pixels = null;
            Bitmap fittedBitmap = bitmap;
            boolean outOfMemory = false;
            try {
                if (bitmapWidth < LINE_WIDTH_DOTS) {
                    int leftOffset = 0;
                    if (align == GC_ALIGN_Right) {
                        leftOffset = LINE_WIDTH_DOTS - bitmapWidth;
                    } else if (align == GC_ALIGN_Center) {
                        leftOffset = (LINE_WIDTH_DOTS - bitmapWidth) / ALIGN_TWO;
                    }
                    fittedBitmap = BitmapUtils.fitToWidth(bitmap, leftOffset);
                } else if (bitmapWidth > LINE_WIDTH_DOTS) {
                    fittedBitmap = BitmapUtils.fitToWidth(bitmap, 0);
                } else if (printType != GC_BMP_COLOR_BITMAP_TEXT) {
                    fittedBitmap = Bitmap.createBitmap(bitmap);
                }
            } catch (OutOfMemoryError e) {
                outOfMemory = true;
                fittedBitmap = null;
            }
            if (fittedBitmap == null) {
                if (outOfMemory) {
                    return printBitmapNow(bitmap, align, printType, async, false);
                }
                return false;
            }
            final int fittedWidth = fittedBitmap.getWidth();
            final int fittedHeight = fittedBitmap.getHeight();
            try {
                int size = fittedBitmap.getHeight() * fittedBitmap.getWidth();
                pixels = new int[size];
                fittedBitmap.getPixels(pixels, 0, fittedWidth, 0, 0, fittedWidth, fittedHeight);
                bitmapBytes = new byte[size];
            } catch (OutOfMemoryError e) {
                outOfMemory = true;
                pixels = null;
            }
            // The fitted copy is recycled once its pixels are read; the caller's bitmap is left
            // alone.
            if (fittedBitmap != bitmap) fittedBitmap.recycle();
            if (outOfMemory) {
                return printBitmapNow(bitmap, align, printType, async, false);
            }
            if (printType == GC_BMP_COLOR_BITMAP) {
                printer.sendNewCommand(pixels, bitmapBytes, fittedWidth, fittedHeight, MODE_TWO);
            } else if (printType == GC_BMP_COLOR_BITMAP_II) {
                printer.sendNewCommand(pixels, bitmapBytes, fittedWidth, fittedHeight, CMD_ONE);
            } else if (printType == GC_BMP_COLOR_BITMAP_TEXT) {
                printer.sendNewCommandFull(pixels, bitmapBytes, fittedWidth, fittedHeight, FLAG_THREE, textBrightness, brightnessGreen, brightnessBlue);
            } else {
                printer.sendNewCommandWithFlags(pixels, bitmapBytes, fittedWidth, fittedHeight, FLAG_ZERO, textBrightness);
            }
            // 添加到队列
            if (!queueBytes(bitmapBytes, fittedWidth, fittedHeight, !async ? 1 : 0)) {
                if (GcPrintNotify(false)) {
                    logDebug("[PRN]print bmp busy 1");
                }
                return false;
            }
            if (GcPrintNotify(false)) {
                logDebug("[PRN]print bmp1");
            }
            return true;
        }

        // 打印机空闲，直接处理
        resetQueue();
        stepIndex = 0;
        m_index = 0;
        readyFlag = 0;

        setPrinterMode(CMD_ONE);
        waitTime = 90;
        byte[] bitmapData;
        int[] bitmapPixels;
        Bitmap bitmapToPrint;
        boolean fallbackToRender = false;
        try {
            if (bitmapWidth < LINE_WIDTH_DOTS) {
                int fitWidth = 0;
                if (align == GC_ALIGN_Right) {
                    fitWidth = LINE_WIDTH_DOTS - bitmapWidth;
                } else if (align == GC_ALIGN_Center) {
                    fitWidth = (LINE_WIDTH_DOTS - bitmapWidth) / ALIGN_TWO;
                }
                bitmapToPrint = BitmapUtils.fitToWidth(bitmap, fitWidth);
            } else if (bitmapWidth > LINE_WIDTH_DOTS) {
                bitmapToPrint = BitmapUtils.fitToWidth(bitmap, 0);
            } else {
                bitmapToPrint = Bitmap.createBitmap(bitmap);
            }
        } catch (OutOfMemoryError e) {
            fallbackToRender = true;
            bitmapToPrint = null;
        }
        if (bitmapToPrint == null) {
            if (fallbackToRender) {
                return printBitmapNow(bitmap, align, printType, async, false);
            }
            return false;
        }
        final int printWidth = bitmapToPrint.getWidth();
        final int printHeight = bitmapToPrint.getHeight();
        try {
            int size = bitmapToPrint.getWidth() * bitmapToPrint.getHeight();
            bitmapPixels = new int[size];
            bitmapToPrint.getPixels(bitmapPixels, 0, printWidth, 0, 0, printWidth, printHeight);
            bitmapData = new byte[size];
        } catch (OutOfMemoryError e) {
            bitmapData = null;
            fallbackToRender = true;
            bitmapPixels = null;
        }
        if (bitmapToPrint != bitmap) bitmapToPrint.recycle();
        if (fallbackToRender) {
            return printBitmapNow(bitmap, align, printType, async, false);
        }
        // The job counts as running from here, after conversion succeeded.
        workState = STATE_THREE;
        if (printType == GC_BMP_COLOR_BITMAP) {
            printer.sendNewCommand(bitmapPixels, bitmapData, printWidth, printHeight, MODE_TWO);
        } else if (printType == GC_BMP_COLOR_BITMAP_II) {
            printer.sendNewCommand(bitmapPixels, bitmapData, printWidth, printHeight, CMD_ONE);
        } else if (printType == GC_BMP_COLOR_BITMAP_TEXT) {
            printer.sendNewCommandFull(bitmapPixels, bitmapData, printWidth, printHeight, FLAG_THREE, textBrightness, brightnessGreen, brightnessBlue);
        } else {
            printer.sendNewCommandWithFlags(bitmapPixels, bitmapData, printWidth, printHeight, FLAG_ZERO, textBrightness);
        }
        // 添加到队列
        if (!queueBytes(bitmapData, printWidth, printHeight, !async ? 1 : 0)) return false;
        if (!drainQueue()) return false;
        // Sequence chosen by the mode just loaded: MAIN for 0, SHORT otherwise.
        pageCount = printMode == CMD_ZERO ? PRINT_SEQUENCE_MAIN.length : PRINT_SEQUENCE_SHORT.length;
        nextDelay = 200;
        bitmapRowsDone = 0;
        pulse(CMD_ONE);
        if (running) {
            logDebug("[PRN]print bmp");
            GcPrintNotify(true);
        } else {
            logDebug("[PRN]print st");
            startWorker();
        }
        return true;

    }

    /**
     * 打印位图图像
     *
     * @param bitmap    需要打印的Bitmap位图
     * @param align     对齐方式：
     *                  <ul>
     *                    <li>GC_ALIGN_Left：左对齐</li>
     *                    <li>GC_ALIGN_Center：居中对齐</li>
     *                    <li>GC_ALIGN_Right：右对齐</li>
     *                  </ul>
     * @param printType 打印后是否自动走纸
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintBitmap(Bitmap bitmap, int align, boolean printType) {
        // The boolean is the auto-feed flag; the conversion type is fixed at 0.
        return GcPrintBitmap(bitmap, align, 0, printType);
    }

    /**
     * 发送打印通知给工作线程
     *
     * @param wait true: 无条件通知
     * @return 是否发送了通知
     */
    public boolean GcPrintNotify(boolean wait) {
        // true notifies unconditionally; false notifies only when the worker has marked itself
        // waiting, and reports whether it did.
        if (wait) {
            synchronized (printLock) {
                printLock.notify();
            }
            return true;
        }
        synchronized (printLock) {
            boolean fg = printLock.getEnabled();
            if (fg) printLock.notify();
            return fg;
        }
    }

    /**
     * 打印图片
     *
     * @param bitmap 需要打印的Bitmap位图
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintPicture(Bitmap bitmap) {
        // These short forms pass recycle true, so the Bitmap is recycled after its last row
        // prints.
        return GcPrintPicture(bitmap, GC_ALIGN_Left, 0, true, true);
    }

    /**
     * 打印图片
     *
     * @param bitmap 需要打印的Bitmap位图
     * @param align  对齐格式：
     *               <ul>
     *               <li>GC_ALIGN_Left：左对齐</li>
     *               <li>GC_ALIGN_Center：居中对齐</li>
     *               <li>GC_ALIGN_Right：右对齐</li>
     *               </ul>
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintPicture(Bitmap bitmap, int align) {
        return GcPrintPicture(bitmap, align, 0, true, true);
    }

    /**
     * 打印图片
     *
     * @param bitmap    需要打印的Bitmap位图
     * @param align     对齐格式
     * @param printType 转换方式，见GC_BMP_*系列常量
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintPicture(Bitmap bitmap, int align, int printType) {
        return GcPrintPicture(bitmap, align, printType, true, true);
    }

    /**
     * 打印图片
     *
     * @param bitmap    需要打印的Bitmap位图
     * @param align     对齐格式
     * @param printType 转换方式，见GC_BMP_*系列常量
     * @param auto      打印后是否自动走纸
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean GcPrintPicture(Bitmap bitmap, int align, int printType, boolean auto) {
        return GcPrintPicture(bitmap, align, printType, auto, true);
    }

    /**
     * 打印图片
     *
     * @param bitmap    需要打印的Bitmap位图
     * @param align     对齐格式：
     *                  <ul>
     *                    <li>GC_ALIGN_Left：左对齐</li>
     *                    <li>GC_ALIGN_Center：居中对齐</li>
     *                    <li>GC_ALIGN_Right：右对齐</li>
     *                  </ul>
     * @param printType 转换方式，见GC_BMP_*系列常量
     * @param auto      打印后是否自动走纸
     * @param recycle   打印完成后是否回收位图
     * @return true：提交任务成功；false：提交任务失败
     */
    public synchronized boolean GcPrintPicture(Bitmap bitmap, int align, int printType, boolean auto, boolean recycle) {
        if (logEnabled) {
            log("print picture:" + auto);
        }
        if (bitmap == null) {
            return false;
        }
        if (!isEvsavexDev) {
            logDebug("[PRN]Error: no found device");
            return false;
        } else if (printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return false;
        }
        // Unlike GcPrintBitmap, the Bitmap itself is queued and converted slice by slice while
        // printing.
        return printBitmapNow(bitmap, align, printType, auto, recycle);
    }

    /**
     * 打印字符串
     *
     * @param str   需要打印的字符数组
     * @param mode  未使用
     * @param align 2：放在右侧；3：放在中间；其他：放在左侧
     * @param font  字体
     * @return 1：提交任务成功；0：提交任务失败
     */
    public int GcPrintString(char[] str, int mode, int align, int font) {
        // Only while idle: draws str with the given font at the requested position and prints it
        // at once without auto feed; mode is ignored.
        if (GcGetPrnStatus() != GC_PRN_IDLE) {
            return 0;
        } else if (printWorker == null || !isEvsavexDev) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return 0;
        } else {
            if (align == 2) {
                GcDrawText(null, 0, null, 0, str, font);
            } else if (align == 3) {
                GcDrawText(null, 0, str, font, null, 0);
            } else {
                GcDrawText(str, font, null, 0, null, 0);
            }
            if (!GcPrintText(false)) {
                return 0;
            }
            return 1;
        }
    }

    /**
     * 打印已添加的文本
     *
     * @param async 打印后是否自动走纸
     * @return true：提交任务成功；false：提交任务失败
     */
    public synchronized boolean GcPrintText(boolean async) {
        // Hands the drawn text to the queue and prints it. While idle it resets line state, queues
        // the buffer, installs a fresh buffer and starts the job; while busy it only appends the
        // job and wakes a waiting worker. async selects sequence mode 2 (text, sixteen feeds,
        // final wait) over 3 (text, final wait).
        log("print text");
        if (!this.isEvsavexDev) {
            logDebug("[PRN]Error: no found device");
            return false;
        } else if (this.printWorker == null) {
            logDebug("[PRN]Error: GcPRNInit() needs to be called first");
            return false;
        } else {
            int mode = async ? 2 : 3;
            if (this.workState == STATE_TWO) {
                this.stepIndex = 0;
                this.m_index = 0;
                this.printedCount[CMD_ZERO] = 0;
                this.readyFlag = 0;
                this.textLength = 0;
                this.modeFlags[CMD_ZERO] = 1;
                this.pendingCommand = 0;
                this.leftOffset = 0;
                this.waitTime = 90;
                this.resetQueue();
                int textLen = this.textPos[CMD_ZERO];
                // An empty buffer is not queued while idle; the queue then stays empty and the
                // call returns true without printing.
                if (textLen > 0 && !queueChars(this.textBuffer, textLen, mode)) {
                    return false;
                } else {
                    // The queued slot keeps the old array, so a new buffer keeps later draws out
                    // of the job.
                    this.textBuffer = new char[8192];
                    this.textPos[0] = 0;
                    this.textCapacity = 8192;
                    if (!this.drainQueue()) {
                        return true;
                    } else {
                        if (this.printerHelper != null) {
                            if (this.printerHelper.printText(this.pendingText, this.textLength, async)) {
                                return true;
                            }
                            if (this.handleHelperFallback()) {
                                return true;
                            }
                        }
                        boolean isCentered = false;
                        this.workState = STATE_THREE;
                        this.setPrinterMode(CMD_ONE);
                        // Same native conversion and centerFlag rules as in prepareNextPage.
                        if (this.printer.getDensity() == 1) {
                            char[] text = this.pendingText;
                            int len = this.textLength;
                            if (this.printer.sendControl(CMD_ONE, text, 0, len) > 0) {
                                char[] converted = new char[this.textLength];
                                this.textLength = this.printer.sendCommand(text, len, converted);
                                this.pendingText = converted;
                                isCentered = this.printer.isSpeedBitSet();
                                this.centerFlag = isCentered;
                            }
                        }

                        if (this.arabMode == GC_ARAB_MODE_ON) {
                            this.centerFlag = true;
                        } else if (this.arabMode == GC_ARAB_MODE_OFF) {
                            this.centerFlag = false;
                        }

                        if (this.printMode == 2) {
                            this.pageCount = PRINT_SEQUENCE_ALT.length;
                        } else if (this.printMode == MODE_FOUR) {
                            this.pageCount = WALK_PAPER_STEPS.length;
                        } else {
                            this.centerFlag = isCentered;
                            if (this.arabMode == GC_ARAB_MODE_ON) {
                                this.centerFlag = true;
                            } else if (this.arabMode == GC_ARAB_MODE_OFF) {
                                this.centerFlag = false;
                            }
                            this.pageCount = PRINT_SEQUENCE_TINY.length;
                        }

                        this.nextDelay = 200;
                        this.pulse(CMD_ONE);
                        if (this.running) {
                            logDebug("[PRN]GcPrintText");
                            this.GcPrintNotify(true);
                        } else {
                            logDebug("[PRN]print text st");
                            this.startWorker();
                        }
                        return true;
                    }
                }
            } else if (!queueChars(this.textBuffer, this.textPos[0], mode)) {
                if (this.GcPrintNotify(false)) {
                    logDebug("[PRN]print str0");
                }
                return false;
            } else {
                this.textBuffer = new char[8192];
                this.textPos[CMD_ZERO] = CMD_ZERO;
                this.textCapacity = 8192;
                if (this.GcPrintNotify(false)) {
                    logDebug("[PRN]print str1");
                }
                return true;
            }
        }
    }

    /**
     * 获取打印错误计数
     *
     * @param type 错误类型：1、2、3分别为三类错误计数，负数为三者按位或，其他为最近一次错误时的步骤计数
     * @return 错误计数
     */
    public int GcPrnErrCount(int type) {
        // Types 1, 2 and 3 give the paper-side, step 3 and step 11 failure counts; a negative type
        // gives the three OR-ed together, and any other value the errorStepMark recorded at the
        // last failure.
        int count = lastErrorSnapshot;
        if (type == 1) {
            count = paperErrorCount;
        } else if (type == 2) {
            count = deviceErrorCount;
        } else if (type == 3) {
            count = otherErrorCount;
        } else if (type < 0) {
            int total = paperErrorCount | deviceErrorCount;
            count = otherErrorCount | total;
        }
        return count;
    }

    /**
     * 启动驱动程序
     *
     * @return 打开设备的结果
     */
    public int GcPrnStart() {
        // Waits 200 ms after switching the power on only when it was not already on, then opens
        // the device and returns the open result.
        int previousMode = this.printerStartMode;
        setPrinterMode(CMD_ONE);
        if (previousMode != 1) {
            try {
                Thread.sleep(200L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        logDebug("[PRN]prnStart");
        return this.printer.open();
    }

    /**
     * 停止驱动
     *
     * @return the int
     */
    public int GcPrnStop() {
        logDebug("[PRN]prnStop");
        // Closes the device and powers it off; it does not touch workState.
        printer.close();

        setPrinterMode(CMD_ZERO);
        return 1;
    }

    /**
     * 设置打印语言类型及相关标志位
     *
     * @param language 语言类型：
     *                 <ul>
     *                   <li>GC_LANG_DEFAULT：默认语言类型</li>
     *                   <li>GC_LANG_ARAB：阿拉伯语</li>
     *                   <li>GC_LANG_THAI：泰语</li>
     *                 </ul>
     * @param flags    控制标志位：
     *                 <ul>
     *                   <li>GC_LANG_FLAG_CLOSE_NEWTYPE</li>
     *                   <li>GC_LANG_FLAG_CLOSE_RIGHTALIGN</li>
     *                   <li>GC_LANG_FLAG_CLOSE_NEWFONT</li>
     *                   <li>GC_LANG_FLAG_PERSIAN</li>
     *                 </ul>
     */
    public void GcSeLanguageType(int language, int flags) {
        // 合并参数
        int settings = languageFlags = flags << 4 | language & 0x0f;
        // The packed value goes to the driver and is kept in languageFlags; the service client
        // gets language and flags separately.
        printer.setPrintSettings(settings);
        if (printerHelper != null) {
            printerHelper.setLanguage(language, flags);
        }
    }

    /**
     * 设置居中排版模式
     *
     * @param cmds 大于0时使用另一种居中折行方式
     */
    public void GcSetAlignMidMode(int cmds) {
        // A positive value makes center segments use placeRightAligned, which keeps a mid-line
        // column across a wrap.
        alignMidMode = cmds;
        if (printerHelper != null) {
            printerHelper.setAlignMiddle(cmds);
        }
    }

    /**
     * 设置右对齐排版模式
     *
     * @param cmds 大于0时使用另一种右对齐折行方式
     */
    public void GcSetAlignRightMode(int cmds) {
        // A positive value makes right segments use placeRightText.
        alignRightMode = cmds;
        if (printerHelper != null) {
            printerHelper.setAlignRight(cmds);

        }
    }


    /**
     * 设置阿拉伯语打印类型
     *
     * @param arabMode 类型：
     *                 <ul>
     *                   <li>GC_ARAB_MODE_AUTO：自动</li>
     *                   <li>GC_ARAB_MODE_ON：开启</li>
     *                   <li>GC_ARAB_MODE_OFF：关闭</li>
     *                 </ul>
     */
    public void GcSetArabMode(int arabMode) {
        this.arabMode = arabMode;
        // 如果模式值超过最大值，重置为自动模式
        if (arabMode >= GC_ARAB_MODE_MAX) {
            this.arabMode = GC_ARAB_MODE_AUTO;
        }
        if (printerHelper != null) {
            printerHelper.setArabMode(this.arabMode);
        }
    }

    /**
     * 设置条形码类型
     *
     * @param type 条码类型：
     *             <ul>
     *               <li>GC_BARCODE_UPCA -------- UPCA</li>
     *               <li>GC_BARCODE_UPCE -------- UPCE</li>
     *               <li>GC_BARCODE_EAN8 ------- EAN8</li>
     *               <li>GC_BARCODE_EAN13 ------- EAN13</li>
     *               <li>GC_BARCODE_CODE128 -----CODE128</li>
     *               <li>GC_BARCODE_CODE39 ------CODE39</li>
     *               <li>GC_BARCODE_CODEBAR -----CODEBAR</li>
     *               <li>GC_BARCODE_ITF -------ITF</li>
     *               <li>GC_BARCODE_CODE93 -----CODE93</li>
     *               <li>GC_BARCODE_QRCODE -----QRCODE</li>
     *             </ul>
     */
    public void GcSetBarcodeType(int type) {
        // The type is read when a barcode line is printed, not when it was drawn.
        barcodeType = type;
    }

    /**
     * 设置位图打印亮度
     *
     * @param brightness 亮度值，见GcGetBitmapGreyParam
     */
    public void GcSetBitmapBrightness(int brightness) {
        // Green and blue are updated even when the low byte is rejected for being below 10.
        brightnessGreen = (brightness >> 8) & 0xff;
        brightnessBlue = (brightness >> 16) & 0xff;
        int textTmp = brightness & 0xff;
        if (textTmp >= 254) {
            textTmp = 250;
        }
        if (textTmp < 10) {
            return;
        }
        this.textBrightness = textTmp;
    }

    /**
     * 设置位图打印亮度参数
     *
     * @param brightness 亮度值
     * @param green      第二个亮度参数
     * @param blue       第三个亮度参数
     */
    public void GcSetBitmapTextBrightness(int brightness, int green, int blue) {
        // Stored without range checks.
        this.textBrightness = brightness;
        this.brightnessGreen = green;
        this.brightnessBlue = blue;
    }

    /**
     * 设置默认字体
     *
     * @param size 字体尺寸：GC_FONT_Medium、GC_FONT_Big、GC_FONT_SmallBold，其他值为默认
     */
    public void GcSetDefaultFonts(int size) {
        // The stored value takes effect in step 2 of each text line through modeFlags.
        switch (size) {
            case GC_FONT_Medium:
                defaultFontSize = Default_Mid;
                break;
            case GC_FONT_Big:
                defaultFontSize = Default_Big;
                break;
            case GC_FONT_SmallBold:
                defaultFontSize = Default_SmallBold;
                break;
            default:
                defaultFontSize = GC_FONT_Default;
        }
        if (printerHelper != null) {
            printerHelper.setDefaultFont(defaultFontSize);

        }
    }

    /**
     * 设置打印浓度
     *
     * @param density 范围（0-9），超出范围时取最近的边界值
     */
    public void GcSetDensity(int density) {
        // Takes effect the next time the device is opened.
        density = density > 9 ? 9 : density;
        density = density < 0 ? 0 : density;
        this.density = density;
        if (printerHelper != null) {
            printerHelper.setDensity(density);
        }
    }

    /**
     * 设置字体尺寸
     *
     * @param sizeSmall        小号字体尺寸
     * @param sizeMedium       中号字体尺寸
     * @param sizeBig          大号字体尺寸
     * @param sizeDoubleHeight 倍高字体尺寸
     */
    public void GcSetFontSize(int sizeSmall, int sizeMedium, int sizeBig, int sizeDoubleHeight) {
        // Each size must be at least the previous one and the first failing check stops the
        // update, leaving earlier fields already changed; the service is updated only when every
        // check passes.
        if (sizeSmall >= 0x0c) {
            fontSizeSmall = sizeSmall;
        } else {
            return;
        }
        if (sizeMedium >= sizeSmall) {
            fontSizeMedium = sizeMedium;
        } else {
            return;
        }

        if (sizeBig >= sizeMedium) {
            fontSizeBig = sizeBig;
        } else {
            return;
        }

        if (fontSizeDoubleHeight >= sizeSmall) {
            fontSizeDoubleHeight = sizeDoubleHeight;
        } else {
            return;
        }

        if (printerHelper != null) {
            printerHelper.setFontSize(sizeSmall, sizeMedium, sizeBig, sizeDoubleHeight);
        }
    }

    /**
     * 设置字体类型
     *
     * @param type 字体类型：
     *             <ul>
     *               <li>GC_FONT_TYPE_GC_FONT_I</li>
     *               <li>GC_FONT_TYPE_GC_FONT_II</li>
     *               <li>GC_FONT_TYPE_SYS_FONT：使用系统字体渲染</li>
     *             </ul>
     */
    public void GcSetFontType(int type) {
        // System-font mode (2) is only recorded here; runStateMachine checks it for each text job.
        fontType = type;
        if (type <= GC_FONT_TYPE_GC_FONT_II) {
            printer.setPrintMode(type);
        }
        if (printerHelper != null) {
            printerHelper.setFontType(type);
        }
    }

    /**
     * 设置自定义字体
     *
     * @param tf 自定义字体
     */
    public void GcSetFontTypeface(Typeface tf) {
        customTypeface = tf;
    }

    /**
     * 设置打印速度（内部）
     *
     * @param handle the handle
     * @param speed  the cmd
     * @return the int
     */
    public int GcSetInsideCmd(int handle, int speed) {
        // Sent straight to the driver and not stored in speed, so the next device open sends the
        // stored speed again.
        return printer.setPrintSpeed(handle, speed);
    }

    /**
     * 设置浓度（内部）
     *
     * @param handle  the handle
     * @param density the density
     * @return the int
     */
    public int GcSetInsideDensity(int handle, int density) {
        return printer.setPrintDensity(handle, density);
    }

    /**
     * 控制是否打印Log
     *
     * @param debug true:  打开Log打印
     *              false: 禁用打印Log
     */
    public void GcSetLog(boolean debug) {
        // The change itself is always logged, even when turning logging off.
        logEnabled = debug;
        logDebug("[PRN]prnLog=" + logEnabled);
        log("ver:" + VERSION_STRING);
    }

    /**
     * 设置打印队列的大小
     *
     * @param size 要设置的队列大小
     */
    public synchronized void GcSetMaxBitmap(int size) {
        log("Set Set Max Bitmap:" + size);
        // Resizing only while idle and only to 41 or more; the ring gets size + 1 slots so that
        // size jobs fit, and it is reallocated only when larger. The queue is cleared in every
        // case that gets past the checks.
        if (GcGetPrnStatus() != GC_PRN_IDLE) {
            return;
        }
        if (size < DEFAULT_MAX_SLOTS) {
            return;
        }
        int newSize = size + 1;
        if (newSize > maxSlots) {
            maxSlots = newSize;
            allocSlots(newSize);
            queueHead = 0;
            queueTail = 0;
        }
        resetQueue();
    }

    /**
     * 设置打印队列的大小
     *
     * @param size 要设置的队列大小
     * @return 设置结果：
     * <ul>
     * <li>true：设置成功</li>
     * <li>false：设置失败</li>
     * </ul>
     */
    public synchronized boolean GcSetMaxSize(int size) {
        log("Set Max Size:" + size);
        // Same rules as GcSetMaxBitmap, reporting whether the size was accepted.
        if (GcGetPrnStatus() != GC_PRN_IDLE) {
            return false;
        }
        if (size < DEFAULT_MAX_SLOTS) {
            return false;
        }
        int newSize = size + 1;
        if (newSize > maxSlots) {
            maxSlots = newSize;
            allocSlots(newSize);
            queueHead = 0;
            queueTail = 0;
        }
        resetQueue();
        return true;
    }

    /**
     * 设置打印队列的大小
     *
     * @param size 要设置的队列大小
     */
    public synchronized void GcSetMaxStrChar(int size) {
        log("Set Max Str Char:" + size);
        // Same rules as GcSetMaxBitmap.
        if (GcGetPrnStatus() != GC_PRN_IDLE) {
            return;
        }
        if (size < DEFAULT_MAX_SLOTS) {
            return;
        }
        int newSize = size + 1;
        if (newSize > maxSlots) {
            maxSlots = newSize;
            allocSlots(newSize);
            queueHead = 0;
            queueTail = 0;
        }
        resetQueue();
    }

    /**
     * 设置打印通知信息的消息Handler对象
     *
     * @param h 要设置的Handler对象
     */
    public void GcSetMsgHandler(Handler h) {
        // Also forwarded to the service client when one exists.
        mHandler = h;

        if (printerHelper != null) {
            printerHelper.setHandler(h);
        }
    }

    /**
     * 设置打印提示音（仅对打印服务有效）
     *
     * @param count 参数
     */
    public void GcSetPrintMusic(int count) {
        if (printerHelper != null) {
            printerHelper.setPrintMusic(count);
        }
    }

    /**
     * Only forwards to the service client; nothing happens without one.
     */
    public void GcSetPrintStatusTips(boolean toast, boolean dialog) {
        if (printerHelper != null) {
            printerHelper.setPopupWindow(toast, dialog);
        }
    }

    /**
     * 设置二维码参数
     */
    public void GcSetQrCodeParam(int size, int aligment, int lengthFormat, int errCode) {
        // The parameters go to the local driver and to the service client when one exists.
        if (printer != null) {
            printer.sendRawCodes(size, aligment, lengthFormat, errCode);
        }

        if (printerHelper != null) {
            printerHelper.setQrCodeParam(size, aligment, lengthFormat, errCode);
        }
    }

    /**
     * 设置是否实时监控温度
     *
     * @param realTime true:  打开监控
     *                 false: 关闭监控
     */
    public void GcSetRealTimeMonitoringStatus(boolean realTime) {
        // When the service rejects the setting, handleHelperFallback decides between rebinding and
        // releasing it.
        realTimeMonitor = realTime;
        if (printerHelper != null) {
            if (!printerHelper.setRealTimeMonitoring(realTime)) {
                handleHelperFallback();
            }
        }
    }

    /**
     * 设置重打参数（仅对打印服务有效）
     *
     * @param retry 参数
     */
    public void GcSetReprint(int retry) {
        if (printerHelper != null) {
            printerHelper.setReprint(retry);
        }
    }

    /**
     * 设置打印速度
     *
     * @param speed 范围（0-9），超出范围时取最近的边界值
     */
    public void GcSetSpeed(int speed) {
        // Takes effect the next time the device is opened.
        speed = speed > 9 ? 9 : speed;
        speed = speed < 0 ? 0 : speed;
        this.speed = speed;
        if (printerHelper != null) {
            printerHelper.setSpeed(speed);
        }
    }

    /**
     * 设置线程监听器，设置后由监听器启动打印线程
     *
     * @param l 要设置的线程监听器
     */
    public synchronized void GcSetThreadListener(GCThreadListener l) {
        log("listener");
        threadListener = l;
        // Setting a listener switches worker start-up to it; passing null goes back to an own
        // thread.
        useThread = l == null;
    }

    /**
     * 走纸一次
     *
     * @return 操作结果：
     * <ul>
     * <li>0：走纸失败</li>
     * <li>1：走纸成功</li>
     * </ul>
     */
    public synchronized int GcWalkPaper() {
        return GcWalkPaper(CMD_ONE);
    }

    /**
     * Feeds cmds lines through a walk job: while idle the job starts at once with sequence mode 4,
     * while busy it is queued behind the running job.
     */
    public synchronized int GcWalkPaper(int cmds) {
        if (printerHelper != null) {
            if (printerHelper.walkPaper(cmds)) {
                return 1;
            } else if (handleHelperFallback()) {
                return 1;
            }
        }

        if (printWorker == null || !isEvsavexDev) {
            return 0;
        } else {
            // The count travels as the job's single character; runStateMachine reads only its low
            // 8 bits.
            char[] chars = {(char) cmds};
            if (workState == STATE_TWO) {
                stepIndex = CMD_ZERO;
                m_index = CMD_ZERO;
                printedCount[CMD_ZERO] = CMD_ZERO;
                readyFlag = CMD_ZERO;
                textLength = CMD_ZERO;
                modeFlags[CMD_ZERO] = CMD_ONE;
                pendingCommand = CMD_ZERO;
                leftOffset = CMD_ZERO;
                waitTime = 90;

                // 将走纸命令添加到队列
                resetQueue();
                // While idle the queue is reset first, so the walk job is the only one loaded.
                if (!queueChars(chars, CMD_ONE, MODE_FOUR)) return 0;
                if (!drainQueue()) return 0;

                // 切换到忙碌状态
                workState = STATE_THREE;

                setPrinterMode(CMD_ONE);

                pageCount = WALK_PAPER_STEPS.length;

                nextDelay = 200;
                pulse(CMD_ONE);

                // 启动或唤醒工作线程
                if (running) {
                    logDebug("[PRN]GcWalkPaper");
                    GcPrintNotify(true);
                } else {
                    logDebug("[PRN]walkpaper st");
                    startWorker();
                }

                return 1;
                // 打印机已经忙碌：仅追加走纸命令
            } else if (!queueChars(chars, CMD_ONE, MODE_FOUR)) {
                if (GcPrintNotify(false)) logDebug("[PRN]walkpaper0");
                return 0;
            } else {
                // 唤醒等待中的线程
                if (GcPrintNotify(false)) logDebug("[PRN]walkpaper1");
                return 1;
            }
        }
    }

    /**
     * 获取GCPRN_LIB库版本号
     *
     * @return 版本号
     */
    public String GetPRNLIBVer() {
        return VERSION_STRING;
    }

    /**
     * 判断当前设备是否支持打印功能
     *
     * @return 结果：
     * <ul>
     * <li>true：支持打印</li>
     * <li>false：不支持打印</li>
     * </ul>
     */
    public boolean isDeviceSupportPrint() {
        return isEvsavexDev;
    }

    /**
     * 打印位图图像
     *
     * @param bitmap 需要打印的Bitmap位图
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean PRTPrintBitmap(Bitmap bitmap) {
        // Same as GcPrintBitmap(bitmap): left aligned, conversion type 0, auto feed.
        return GcPrintBitmap(bitmap, GC_ALIGN_Left, 0, true);
    }

    /**
     * 打印位图图像
     *
     * @param bitmap 需要打印的Bitmap位图
     * @param align  对齐方式
     *               <ul>
     *                 <li>GC_ALIGN_Left：左对齐</li>
     *                 <li>GC_ALIGN_Center：居中对齐</li>
     *                 <li>GC_ALIGN_Right：右对齐</li>
     *               </ul>
     * @return true：提交任务成功；false：提交任务失败
     */
    public boolean PRTPrintBitmap(Bitmap bitmap, int align) {
        return GcPrintBitmap(bitmap, align, 0, true);
    }


}
