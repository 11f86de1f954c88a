/*
 * Builds a printer job as raw bytes in one in-memory ByteArrayOutputStream: the add methods append
 * their bytes in call order, and the finished stream is fetched with getDataOutputStream or
 * getDataOutputStreamEx. Images take a longer path. The width is snapped to a multiple of 32 and
 * capped by printer model, the image is optionally sharpened, resized bicubically when its size
 * differs, optionally contrast-adjusted, then error-diffused to pure black and white. The result
 * is packed eight pixels per byte and written whole (addImage), in uncompressed 192-row bands
 * (addImageParcel), or in bands compressed by Sam4sDeflate (addImageDeflate). Settings made
 * through SetContrast, SetDitherBrightness and SetSharpenEnable are stored in fields and read when
 * an image is added. The add methods that catch failures rethrow them unchanged and unchecked
 * through sneakyThrow.
 */
package com.zenvavia.printer;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.ExifInterface;
import android.util.Log;

import com.zenvavia.deflate.DeflateData;
import com.zenvavia.deflate.Sam4sDeflate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * A builder keeps its buffer, model-dependent width cap, language and image settings across calls,
 * so a setting must be changed before the image it should affect is added. After
 * clearCommandBuffer the buffer is null, and createCommandBuffer has to run before any further add
 * call.
 */
public class Sam4sBuilder {

    public static final int LEVEL_DEFAULT = 13;
    public static final int HRI_NONE = 0;
    public static final int HRI_ABOVE = 1;
    public static final int HRI_BELOW = 2;
    public static final int HRI_BOTH = 3;
    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    /**
     * Type codes for addBarcode. EAN13 and JAN13 produce identical bytes, as do EAN8 and JAN8, and
     * a type not declared here is sent with the same code as CODE128.
     */
    public static final int BARCODE_EAN13 = 2;
    public static final int BARCODE_EAN8 = 4;
    public static final int BARCODE_JAN8 = 5;
    public static final int BARCODE_ITF = 7;
    public static final int BARCODE_CODE128 = 10;
    /**
     * The numeric values do not follow declaration order: bottom-to-top is 1 and top-to-bottom is
     * 3. addPageDirection sends the number as given, so the names matter more than any assumed
     * sequence.
     */
    public static final int DIRECTION_LEFT_TO_RIGHT = 0;
    public static final int DIRECTION_TOP_TO_BOTTOM = 3;
    public static final int DIRECTION_RIGHT_TO_LEFT = 2;
    public static final int DIRECTION_BOTTOM_TO_TOP = 1;
    public static final int FALSE = 0;
    /**
     * addCut checks only for CUT_FEED, which adds a 200-unit feed before the rest of the cut;
     * CUT_NO_FEED and CUT_RESERVE take the same path as each other.
     */
    public static final int CUT_NO_FEED = 0;
    public static final int CUT_FEED = 1;
    public static final int CUT_RESERVE = 2;
    public static final int FONT_A = 0;
    public static final int FONT_B = 1;
    /**
     * Codepage numbers for addTextCodepage and addCharacterCode. Those methods send only codepage
     * & 0xff, and all values declared here are below 256, so the mask changes none of them.
     */
    public static final int CHARACTER_CODE_THAI11 = 21;
    public static final int CHARACTER_CODE_THAI18 = 26;
    public static final int CHARACTER_CODE_SYSTEM_IRAN_CODE = 99;
    public static final int CHARACTER_CODE_THAI_STANDARD_620 = 95;
    public static final int COLOR_NONE = 0;
    public static final int LEVEL_L = 9;
    public static final int LEVEL_Q = 11;
    public static final int LEVEL_8 = 56;
    /**
     * addOpenCashDrawer gives DRAWER_2 its own selector byte; DRAWER_1 and any undeclared value
     * produce the same bytes.
     */
    public static final int DRAWER_1 = 0;
    public static final int PATTERN_B = 2;
    public static final int PATTERN_C = 3;
    public static final int PATTERN_E = 5;
    public static final int PATTERN_PAPER_END = 7;
    public static final int LINE_THIN_DOUBLE = 3;
    public static final int LINE_MEDIUM_DOUBLE = 4;
    public static final int LINE_THICK_DOUBLE = 5;
    public static final String CHARSET_Korean = "";
    public static final int MODEL_JAPANESE = 1;
    public static final int PARAM_DEFAULT = -2;
    public static final int SYMBOL_QRCODE_MODEL = 1;
    public static final int SYMBOL_DATAMATRIX_MODEL = 2;
    public static final int PARAM_UNSPECIFIED = -1;
    public static final int TRUE = 1;
    public static final int LEVEL_M = 10;
    public static final int LEVEL_5 = 53;
    public static final int LEVEL_6 = 54;
    public static final int LEVEL_7 = 55;
    public static final int BARCODE_UPC_E = 1;
    public static final int BARCODE_CODABAR = 8;
    public static final int DRAWER_2 = 1;
    public static final int COLOR_2 = 2;
    public static final int PATTERN_A = 1;
    public static final int PATTERN_D = 4;
    public static final String CHARSET_CP775 = "";
    public static final String CHARSET_CP850 = "";
    /**
     * Language numbers for addTextLang and the two-argument constructor. addText compares the
     * stored language only with LANG_EN, so all other values share one encoding path.
     */
    public static final int LANG_EN = 0;
    public static final int LANG_UK = 3;
    public static final int LANG_DE = 2;
    public static final int LANG_FR = 1;
    public static final int LANG_IT = 6;
    public static final int LANG_SE2 = 11;
    public static final int LANG_KO = 13;
    public static final String CHARSET_CP855 = "";
    public static final String CHARSET_CP852 = "";
    public static final String CHARSET_CP866 = "";
    public static final String CHARSET_CP858 = "";
    public static final String CHARSET_CP437 = "";
    public static final String CHARSET_CP860 = "";
    public static final String CHARSET_CP862 = "";
    public static final String CHARSET_CP863 = "";
    public static final String CHARSET_CP864 = "";
    public static final String CHARSET_CP865 = "";
    public static final int BARCODE_JAN13 = 3;
    public static final String CHARSET_CP737 = "";
    public static final int LINE_MEDIUM = 1;
    public static final int LINE_THICK = 2;
    public static final int COLOR_1 = 1;
    public static final int BARCODE_CODE39 = 6;
    public static final int SYMBOL_PDF417_STANDARD = 0;
    public static final int LEVEL_2 = 50;
    public static final int LEVEL_3 = 51;
    public static final int LEVEL_0 = 48;
    public static final int LEVEL_1 = 49;
    public static final int CHARACTER_CODE_THAI42 = 96;
    public static final int LEVEL_H = 12;
    public static final int PATTERN_ERROR = 6;
    public static final int LEVEL_4 = 52;
    public static final int LOGO_WIDTH_DOUBLE = 1;
    public static final int BARCODE_UPC_A = 0;
    public static final int BARCODE_CODE93 = 9;
    public static final int MODEL_ANK = 0;
    public static final int LINE_THIN = 0;
    public static final int CHARACTER_CODE_PC437 = 0;
    public static final int CHARACTER_CODE_KATAKANA = 1;
    public static final int CHARACTER_CODE_PC850 = 2;
    public static final int CHARACTER_CODE_PC860 = 3;
    public static final int CHARACTER_CODE_PC863 = 4;
    public static final int CHARACTER_CODE_PC865 = 5;
    public static final int CHARACTER_CODE_WPC1252 = 16;
    public static final int CHARACTER_CODE_PC737 = 14;
    public static final int CHARACTER_CODE_PC866 = 17;
    public static final int CHARACTER_CODE_PC852 = 18;
    public static final int CHARACTER_CODE_PC858 = 19;
    public static final int CHARACTER_CODE_PC775 = 33;
    public static final int CHARACTER_CODE_PC855 = 34;
    public static final int CHARACTER_CODE_PC862 = 36;
    public static final int CHARACTER_CODE_PC864 = 37;
    public static final int CHARACTER_CODE_FARSI = 27;
    public static final int CHARACTER_CODE_THAI16 = 98;
    public static final int CHARACTER_CODE_THAI14 = 97;
    public static final int CHARACTER_CODE_WPC1250 = 45;
    public static final int CHARACTER_CODE_WPC1251 = 46;
    public static final int CHARACTER_CODE_WPC1253 = 47;
    public static final int CHARACTER_CODE_WPC1255 = 49;
    public static final int CHARACTER_CODE_WPC1256 = 50;
    public static final int CHARACTER_CODE_WPC1257 = 51;
    /**
     * Java charset names usable as the charsetName of addText(String, String). A name the runtime
     * does not support makes getBytes throw UnsupportedEncodingException, which that method
     * rethrows unchecked.
     */
    public static final String CHARSET_WPC1250 = "windows-1250";
    public static final int LANG_DK2 = 10;
    public static final int LANG_LAT = 12;
    public static final int LANG_SE = 5;
    public static final int LANG_ES = 7;
    public static final int LANG_JP = 8;
    public static final int LANG_NO = 9;
    public static final int LANG_DK = 4;
    public static final String CHARSET_WPC1251 = "windows-1251";
    public static final String CHARSET_WPC1252 = "windows-1252";
    public static final String CHARSET_WPC1253 = "windows-1253";
    public static final String CHARSET_WPC1255 = "windows-1255";
    public static final String CHARSET_WPC1256 = "windows-1256";
    public static final String CHARSET_WPC1257 = "windows-1257";
    public static final int LOGO_HEIGHT_DOUBLE = 2;
    public static final int LOGO_NORMAL = 0;
    public static final int LOGO_WIDTH_HEIGHT_DOUBLE = 3;

    private static int[] contrast_factor_table = {};
    private static int[] decontrast_factor_table = {};

    /**
     * Widest raster width, in pixels, that the image methods produce. The constructors set it to
     * 576 for two model names and 512 otherwise, but it is public and writable. The width rounding
     * in the addImage variants relies on it being a multiple of 32. Then rounding up to the next
     * multiple of 32 never passes the cap, and the resulting width always splits into whole bytes
     * for the packers.
     */
    public int IMAGE_WIDTH_MAX = 512;
    /**
     * Brightness pivot used by both dithering converters before thresholding. 128 leaves grey
     * levels unchanged, smaller values scale them up for lighter output, and larger values darken.
     * SetDitherBrightness accepts -255 to 255.
     */
    public int m_divPorint = 128;
    /**
     * When true, the image methods run createSharpenedImage on the input before resizing, and they
     * recycle the sharpened copy once its pixels are used.
     */
    public boolean bSharpenEnable = true;
    /**
     * Passed as the filterSize of createSharpenedImage. 2 selects the kernel with corner weight 1,
     * edge weight -2 and centre weight 8; any other value, including the default 1, selects the
     * kernel that subtracts a fifth of the neighbour sum.
     */
    public int mSharpenMode = 1;
    /**
     * Holds all bytes appended so far, and is package-private, so same-package code can write to
     * it directly. It is null after clearCommandBuffer until createCommandBuffer runs, and the add
     * methods then fail with NullPointerException.
     */
    ByteArrayOutputStream commandBuffer = null;
    /**
     * Compared only with LANG_EN, in addText, to choose the text encoding; updated by addTextLang
     * and the two-argument constructor.
     */
    private int mLang = LANG_EN;
    private int mCodepage = CHARACTER_CODE_PC437;
    private String mPrinterModel;
    /**
     * Contrast step for images, kept within -255 to 255 by SetContrast. A value of 0 makes the
     * image methods skip AdjustContrast entirely.
     */
    private int m_contrast = 0;

    /**
     * Matches the model name ignoring case, so "GCUBE-102" and "gcube-102" both get the 576 width;
     * a null name throws NullPointerException from toLowerCase. Unlike the two-argument
     * constructor, it writes nothing: the language stays LANG_EN and the buffer starts empty.
     */
    public Sam4sBuilder(String posPrinterModel) {

        mPrinterModel = posPrinterModel;

        if (mPrinterModel.toLowerCase().equals("gcube-102")) {
            IMAGE_WIDTH_MAX = 576;
        } else if (mPrinterModel.toLowerCase().equals("giant-150")) {
            IMAGE_WIDTH_MAX = 576;
        } else {
            IMAGE_WIDTH_MAX = 512;
        }

        createCommandBuffer();
    }

    /**
     * Applies the same case-insensitive width rule and stores the language. It then writes a
     * language-selection sequence, which becomes the first four bytes of the job.
     */
    public Sam4sBuilder(String posPrinterModel, int lang) {

        if (posPrinterModel.toLowerCase().equals("gcube-102")) {
            IMAGE_WIDTH_MAX = 576;
        } else if (posPrinterModel.toLowerCase().equals("giant-150")) {
            IMAGE_WIDTH_MAX = 576;
        } else {
            IMAGE_WIDTH_MAX = 512;
        }

        mPrinterModel = posPrinterModel;
        mLang = lang;
        createCommandBuffer();

        // Must follow createCommandBuffer, since addTextLang writes into the buffer; run earlier,
        // it would meet a null buffer.
        addTextLang(mLang);
    }

    /**
     * Writes the image as bands of up to 192 rows. Each band has an eight-byte header holding the
     * compression flag, bytes per row and row count; when compression succeeds, a two-byte
     * compressed length comes before the data. Pixels equal to Color.BLACK become set bits and all
     * others clear bits, so the input should already be dithered by convertArgbToGrayscale.
     */
    private void createRawDeflated(int[] argbdata, int width, int height) {

        // Bytes per row, rounded up: a 100-pixel width gives 13. The packing loop below still
        // assumes width is a multiple of 8, which the callers' 32-pixel rounding provides.
        int barWidth = (width + 0x07) / 8;
        // Ceiling division by 192. A height of 500 gives 3 bands of 192, 192 and 116 rows; a
        // height of 0 gives no band and writes nothing.
        int nBandNum = (height + 0xBF) / 0xC0;
        // Sized for one full band and reused for later bands. A shorter last band leaves older
        // bytes past barWidth * y, but only barWidth * y bytes are compressed or written.
        byte[] bitimage = new byte[barWidth * 0xC0];
        int nBandNo;
        int x;
        int y;
        byte[] compheader = new byte[8];

        Log.d("createRawDeflated", "begin");

        for (nBandNo = 0; nBandNo < nBandNum; nBandNo++) {
            compheader[0] = 0x1d;
            compheader[1] = 0x76;
            compheader[2] = 0x7F; // 0x7F: deflate compressed
            compheader[3] = 0x00;
            // Bytes per row as a little-endian 16-bit value: 72 bytes gives 72 then 0.
            compheader[4] = (byte) (barWidth % 256);  // xl
            compheader[5] = (byte) (barWidth / 256);  // xh
            x = 192 * nBandNo;
            // Rows left for this band, capped at 192; for height 500 the third band gets 500 - 384
            // = 116.
            y = height - x;
            if (y > 0xC0) {
                y = 0xC0;
            }
            compheader[6] = (byte) (y % 256);  // yl
            compheader[7] = (byte) (y / 256);  // yh
            for (int j = 0; j < y; j++) {
                // Index of the first source pixel of row j of this band within the full image.
                x = width * (192 * nBandNo + j);
                for (int k = 0; k < width; k += 8) {
                    // The first of eight pixels goes in bit 7, so the leftmost pixel is the most
                    // significant bit, and only an exact Color.BLACK sets its bit. The target
                    // index (width * j + k) / 8 equals j * barWidth + k / 8 only when width is a
                    // multiple of 8.
                    bitimage[(width * j + k) / 0x8] = (byte) (((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 7) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 6) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 5) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 4) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 3) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 2) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 1) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00)));
                }
            }
            // A new compressor is created for each band and given only the barWidth * y bytes of
            // that band.
            Sam4sDeflate deflate = new Sam4sDeflate();
            Log.d("createRawDeflated", "Lz77_Coding begin");
            DeflateData df = deflate.Lz77_Coding(bitimage, 0, barWidth * y);
            Log.d("createRawDeflated", "Lz77_Coding end");

            // A null result selects the uncompressed fallback below.
            if (df != null) {
                byte[] df_data = df.getData();
                commandBuffer.write(compheader, 0, compheader.length);

                // Compressed length as two little-endian bytes written right after the header:
                // 1000 bytes gives 0xE8 then 0x03.
                int ll = df_data.length % 0x100;
                commandBuffer.write(ll);
                int lh = df_data.length / 0x100;
                commandBuffer.write(lh);  // data length

                commandBuffer.write(df_data, 0, df_data.length);
            } else {
                // Fallback: the flag byte is switched to the uncompressed value, and the band is
                // written raw with no length field.
                compheader[2] = 0x30; // 0x30: uncompressed
                compheader[3] = 0x00;
                commandBuffer.write(compheader, 0, compheader.length);
                commandBuffer.write(bitimage, 0, barWidth * y);
            }

            // A zero byte follows each band, whether compressed or not.
            commandBuffer.write(0);
        }
        Log.d("createRawDeflated", "end");
    }

    /**
     * Packs a whole image into one bit per pixel with the leftmost pixel in bit 7, setting bits
     * only for exact Color.BLACK. Rows are not padded, so width must be a multiple of 8 for each
     * row to start on a byte boundary. width * height must also be a multiple of 8, since the loop
     * reads i + 7. Widths from addImage are multiples of 32, which meets both conditions.
     */
    private byte[] createRawMonochromeData(int[] monochromeData, int width, int height) {

        byte[] rasterPrintData = new byte[(width * height) / 8];

        for (int i = 0; i < width * height; i += 8) {
            rasterPrintData[i / 8] = (byte) (((monochromeData[i] == Color.BLACK ? 0x01 : 0x00) << 7) |
                    ((monochromeData[i + 1] == Color.BLACK ? 0x01 : 0x00) << 6) |
                    ((monochromeData[i + 2] == Color.BLACK ? 0x01 : 0x00) << 5) |
                    ((monochromeData[i + 3] == Color.BLACK ? 0x01 : 0x00) << 4) |
                    ((monochromeData[i + 4] == Color.BLACK ? 0x01 : 0x00) << 3) |
                    ((monochromeData[i + 5] == Color.BLACK ? 0x01 : 0x00) << 2) |
                    ((monochromeData[i + 6] == Color.BLACK ? 0x01 : 0x00) << 1) |
                    ((monochromeData[i + 7] == Color.BLACK ? 0x01 : 0x00)));
        }

        return rasterPrintData;
    }

    /**
     * Uses the same 192-row banding as createRawDeflated but never compresses. Each band's header
     * goes out first, then its packed rows, then a zero byte. barWidth here is width / 8 rounded
     * down, so only widths that are multiples of 8 give a header that matches the data.
     */
    private void createRawParcelData(int[] argbdata, int width, int height) {

        int barWidth = width / 8;
        int nBandNum = (height + 0xBF) / 0xC0;
        byte[] bitimage = new byte[(width * 0xC0) / 8];
        int nBandNo;
        int x;
        int y;

        byte[] parcelheader = new byte[8];

        for (nBandNo = 0; nBandNo < nBandNum; nBandNo++) {

            parcelheader[0] = 0x1d;
            parcelheader[1] = 0x76;
            parcelheader[2] = 0x30;  // no compress:0x30
            parcelheader[3] = 0x00;
            parcelheader[4] = (byte) (barWidth % 256);  // xl
            parcelheader[5] = (byte) (barWidth / 256);  // xh

            x = 192 * nBandNo;
            y = height - x;
            if (y > 0xC0) {
                y = 0xC0;
            }
            parcelheader[6] = (byte) (y % 256);  // yl
            parcelheader[7] = (byte) (y / 256);  // yh

            // The header is written before the band is packed, since nothing in it depends on the
            // data.
            commandBuffer.write(parcelheader, 0, parcelheader.length);


            for (int j = 0; j < y; j++) {
                x = width * (192 * nBandNo + j);
                for (int k = 0; k < width; k += 8) {
                    bitimage[(width * j + k) / 0x8] = (byte) (((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 7) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 6) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 5) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 4) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 3) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 2) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00) << 1) |
                            ((argbdata[x++] == Color.BLACK ? 0x01 : 0x00)));
                }
            }
            // Writes only the rows of this band: a 512-pixel, 116-row last band gives 512 * 116 /
            // 8 = 7424 bytes.
            commandBuffer.write(bitimage, 0, (width * y) / 8);

            commandBuffer.write(0);
        }

    }

    // nContrast - 콘트라스트 > 0
    //           - 디콘트라스트 < 0
    public Bitmap AdjustContrast(Bitmap bitmap, int nContrast) {
        // Returns the input object itself, not a copy, when nContrast is 0 or outside -255 to 255.
        // It returns null when the bitmap is null or a side exceeds 10000 pixels, and otherwise a
        // new ARGB_8888 bitmap. A caller that recycles the result must tell these cases apart from
        // its own input.
        Bitmap inbitmap;
        int fr;
        int fg;
        int fb;
        int nContrastFactor;
        int WIDTH;
        int HEIGHT;
        int size;
        int[] argbdata;

        inbitmap = bitmap;

        // The int is widened and compared with 0.0, which matches only 0. The range checks run
        // before the null check, so a null bitmap with contrast 0 comes back as null through this
        // branch.
        if (nContrast == 0.0) {
            return inbitmap;
        }
        if (nContrast < -255) {
            return inbitmap;
        }
        if (nContrast > 255) {
            return inbitmap;
        }

        if (inbitmap == null) {
            return null;
        }
        if ((inbitmap.getWidth() < 0) || (inbitmap.getWidth() > 10000)) {
            return null;
        }
        if ((inbitmap.getHeight() < 0) || (10000 < inbitmap.getHeight())) {
            return null;
        }

        // Positive values index the contrast table by nContrast, negative ones the decontrast
        // table by their magnitude, so -40 reads decontrast_factor_table[40].
        if (nContrast > 0) {
            nContrastFactor = contrast_factor_table[nContrast];
        } else {
            nContrastFactor = decontrast_factor_table[-nContrast];
        }

        int i = 0, j = 0;
        WIDTH = inbitmap.getWidth();
        HEIGHT = inbitmap.getHeight();

        size = WIDTH * HEIGHT;
        argbdata = new int[size];
        // Reads all pixels row by row with the bitmap width as stride, so argbdata[i * WIDTH + j]
        // is pixel (j, i).
        inbitmap.getPixels(argbdata, 0, inbitmap.getWidth(),
                0, 0, WIDTH, HEIGHT);

        for (i = 0; i < HEIGHT; i++) {
            for (j = 0; j < WIDTH; j++) {
                int px = argbdata[i * WIDTH + j];

                // Each channel is centred on 128, scaled by the factor in 1/1024 units (the shift
                // by 10), and moved back. A factor of 1536, that is 1.5, turns 200 into 72 * 1536
                // >> 10 = 108, plus 128 = 236. It turns 50 into -78 * 1536 >> 10 = -117, plus 128
                // = 11. A factor below 1024 pulls channels toward 128.
                fr = ((px >> 16) & 0xff) - 128;
                fg = ((px >> 8) & 0xff) - 128;
                fb = (px & 0xff) - 128;
                fr = (fr * nContrastFactor) >> 10;
                fg = (fg * nContrastFactor) >> 10;
                fb = (fb * nContrastFactor) >> 10;
                fr += 128;
                fg += 128;
                fb += 128;
                // Scaled channels can leave 0 to 255, so each is clamped before being packed back.
                if (fr < 0) {
                    fr = 0;
                } else if (fr > 255) {
                    fr = 255;
                }
                if (fg < 0) {
                    fg = 0;
                } else if (fg > 255) {
                    fg = 255;
                }
                if (fb < 0) {
                    fb = 0;
                } else if (fb > 255) {
                    fb = 255;
                }

                // Alpha is kept from the source pixel; only the colour channels change.
                px = (px & 0xff000000) | (fr << 16) | (fg << 8) | fb;

                argbdata[i * WIDTH + j] = px;
            }
        }

        Bitmap image = Bitmap.createBitmap(argbdata, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);

        Log.d("Sam4sBuilder", "Contrasted(" + nContrast + ")");
        return image;
    }

    /**
     * In-place form of the same adjustment on an ARGB array holding at least width * height
     * entries. Invalid contrast, a null array, or a side outside 0 to 10000 make it return
     * silently with the array untouched.
     */
    public void AdjustContrast(int[] argbdata, int width, int height, int nContrast) {
        int fr;
        int fg;
        int fb;
        int nContrastFactor;

        if (nContrast == 0) {
            return;
        }
        if (nContrast < -255) {
            return;
        }
        if (nContrast > 255) {
            return;
        }

        if (argbdata == null) {
            return;
        }
        if ((width < 0) || (width > 10000)) {
            return;
        }
        if ((height < 0) || (10000 < height)) {
            return;
        }

        if (nContrast > 0) {
            nContrastFactor = contrast_factor_table[nContrast];
        } else {
            nContrastFactor = decontrast_factor_table[-nContrast];
        }

        // Same arithmetic as the Bitmap version, written straight back into the caller's array, so
        // the original values are lost.
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int px = argbdata[i * width + j];

                fr = ((px >> 16) & 0xff) - 128;
                fg = ((px >> 8) & 0xff) - 128;
                fb = (px & 0xff) - 128;
                fr = (fr * nContrastFactor) >> 10;
                fg = (fg * nContrastFactor) >> 10;
                fb = (fb * nContrastFactor) >> 10;
                fr += 128;
                fg += 128;
                fb += 128;
                if (fr < 0) {
                    fr = 0;
                } else if (fr > 255) {
                    fr = 255;
                }
                if (fg < 0) {
                    fg = 0;
                } else if (fg > 255) {
                    fg = 255;
                }
                if (fb < 0) {
                    fb = 0;
                } else if (fb > 255) {
                    fb = 255;
                }

                argbdata[i * width + j] = (px & 0xff000000) | (fr << 16) | (fg << 8) | fb;
            }
        }
    }

    /**
     * An out-of-range value resets the contrast to 0, turning the step off, rather than clamping
     * it: 300 gives 0, not 255. The value is read by the image methods each time an image is
     * added.
     */
    public void SetContrast(int nContrast) {

        if (nContrast < -255) {
            m_contrast = 0;
        } else if (nContrast > 255) {
            m_contrast = 0;
        } else {
            m_contrast = nContrast;
        }

        Log.d("SetContrast", ":" + m_contrast);
    }

    /**
     * Accepts -255 to 255 and returns true; any other value returns false and keeps the previous
     * pivot. 0 doubles grey levels, 64 multiplies them by 1.5, 128 is neutral, and 192 darkens.
     */
    public boolean SetDitherBrightness(int nDivPoint) {
        if (nDivPoint >= 0 && nDivPoint < 256) {
            m_divPorint = nDivPoint;
            return true;
        } else if (nDivPoint < 0 && nDivPoint > -256) {
            m_divPorint = nDivPoint;
            return true;
        }
        return false;
    }

    /**
     * Stores both values without checks; they take effect for the next image added.
     */
    public void SetSharpenEnable(boolean sharpen, int mode) {
        bSharpenEnable = sharpen;
        mSharpenMode = mode;
    }

    /**
     * Writes a 16-byte prefix of four two-byte selectors, each followed by one parameter byte:
     * position, font, width, height, in that order. Then come a two-byte lead, a type code and a
     * length byte, then the data bytes and a terminating zero. The four parameters are cast to
     * byte without range checks, so only their low 8 bits are sent.
     */
    public void addBarcode(String data, int type, int position, int font, int width, int height) {

        try {
            // Length in bytes of the data in the platform default charset, the same encoding
            // written below. More than 255 bytes wraps, so 300 bytes are announced as 44.
            int size = data.getBytes().length;
            byte[] command = new byte[16];
            command[0] = 0x1D;
            command[1] = 0x48;
            command[2] = (byte) position;
            command[3] = 0x1D;
            command[4] = 0x66;
            command[5] = (byte) font;
            command[6] = 0x1D;
            command[7] = 0x77;
            command[8] = (byte) width;
            command[9] = 0x1D;
            command[10] = 0x68;
            command[11] = (byte) height;
            command[12] = 0x1D;
            command[13] = 0x6B;

            // Each declared type maps to one code byte between 0x41 and 0x49; an unknown type
            // falls to the default and is sent with the CODE128 code.
            switch (type) {
                case BARCODE_UPC_A:
                    command[14] = 0x41;
                    command[15] = (byte) size;


                    break;
                case BARCODE_UPC_E:
                    command[14] = 0x42;
                    command[15] = (byte) size;


                    break;
                case BARCODE_EAN13:
                case BARCODE_JAN13:
                    command[14] = 0x43;
                    command[15] = (byte) size;


                    break;
                case BARCODE_EAN8:
                case BARCODE_JAN8:
                    command[14] = 0x44;
                    command[15] = (byte) size;
                    break;
                case BARCODE_CODE39:
                    command[14] = 0x45;
                    command[15] = (byte) size;
                    break;
                case BARCODE_ITF:
                    command[14] = 0x46;
                    command[15] = (byte) size;
                    break;
                case BARCODE_CODABAR:
                    command[14] = 0x47;
                    command[15] = (byte) size;
                    break;
                case BARCODE_CODE93:
                    command[14] = 0x48;
                    command[15] = (byte) size;
                    break;
                case BARCODE_CODE128:
                    command[14] = 0x49;
                    command[15] = (byte) size;
                    break;

                default:
                    command[14] = 0x49;
                    command[15] = (byte) size;
                    break;

            }
            // Prefix first, then the data encoded exactly as for size, then a zero byte.
            commandBuffer.write(command);
            commandBuffer.write(data.getBytes());
            commandBuffer.write(0);

        } catch (Throwable t) {

            // Catching Throwable also catches errors and runtime exceptions. sneakyThrow rethrows
            // the original object unchanged, so callers see the real exception type, even for
            // checked exceptions this method does not declare.
            throw sneakyThrow(t);
        }
    }

    /**
     * Sends the same four bytes as addTextCodepage, keeping the low byte of codepage (272 becomes
     * 16), but does not update mCodepage.
     */
    public void addCharacterCode(int codepage) {

        try {
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x74;
            command[2] = (byte) (codepage & 0xff);
            command[3] = 0x00;


            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Appends the array verbatim with no framing. A null array makes write throw
     * NullPointerException, which is rethrown.
     */
    public void addCommand(byte[] data) {

        try {
            commandBuffer.write(data);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * With CUT_FEED, the feed sequence for 200 units is appended first; other types skip it.
     */
    public void addCut(int type) {

        try {
            if (type == CUT_FEED) {
                addFeedUnit(200);
            }

            commandBuffer.write(new byte[]{});

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * The line count is cast to a byte, so 300 is sent as 44; counts up to 255 arrive unchanged
     * because the written byte keeps the low 8 bits.
     */
    public void addFeedLine(int line) {

        try {
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x64;
            command[2] = (byte) line;
            command[3] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Same layout as addFeedLine with a different second byte. (byte) 200 is -56 in Java, but the
     * byte written is 0xC8, so the 200 from addCut arrives intact.
     */
    public void addFeedUnit(int unit) {

        try {
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x4a;
            command[2] = (byte) unit;
            command[3] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addImage(Bitmap bmp, int w, int h) {
        // Emits one raster block for the whole image: an eight-byte header with bytes per row and
        // row count, the packed pixels, then a zero byte. w and h are the caller's intended size
        // and decide the printed size; the bitmap is resized to that target only if its own size
        // differs. The caller's bitmap is not recycled here, while copies made by sharpening,
        // resizing or contrast are.
        int wn = 0;

        // round the width to the nearest multiple of 32, capped at IMAGE_WIDTH_MAX
        if (w <= IMAGE_WIDTH_MAX) {
            // A width that is already a multiple of 32 is kept, anything below 32 becomes 32, and
            // otherwise the nearer multiple of 32 wins, with ties going up. For w = 100 the
            // candidates are 96 and 128, and 96 wins. For w = 400, 384 and 416 are both 16 away,
            // and 416 wins.
            if (w % 32 == 0) {
                wn = w;
            } else {
                if (w < 32) {
                    wn = 32;
                } else {
                    // wn is the multiple of 32 below w and j the one above. For w = 120, wn = 96
                    // and j = 128, and since 24 >= 8, wn becomes 128.
                    int j = w / 32;
                    wn = 32 * j;
                    j++;
                    j *= 32;
                    System.out.println("" + w + "" + wn + "" + j);
                    if ((w - wn) >= (j - w)) {
                        wn = j;
                    }
                }
            }
        } else {
            wn = IMAGE_WIDTH_MAX;
        }

        // Height scales by the same ratio and is truncated: w = 400, h = 300 with wn = 416 gives
        // hn = 312.
        int hn = (int) (((double) wn / (double) w) * (double) h);

        System.out.println("original printImage w=>" + w + "" + h);
        System.out.println("printImage w=>" + wn + "" + hn);

        try {
            // Header layout: two fixed bytes, a mode byte, a zero, then bytes per row and row
            // count as little-endian 16-bit values. For wn = 416 and hn = 312 that is 52, 0 and
            // 56, 1. It is written before any image work, so a failure later leaves this header in
            // the buffer without its data.
            byte[] command = new byte[8];
            command[0] = 0x1D;
            command[1] = 0x76;
            command[2] = 0x30;
            command[3] = 0x00;
            command[4] = (byte) ((wn / 8) % 256);
            command[5] = (byte) ((wn / 8) / 256);
            command[6] = (byte) (hn % 256);
            command[7] = (byte) (hn / 256);

            commandBuffer.write(command);

            // Order of steps: sharpen at the original size, resize to wn x hn if needed, apply
            // contrast, then dither. The size check uses the sharpened copy, which has the same
            // dimensions as the input.
            if (bSharpenEnable) {
                Bitmap bmp2 = createSharpenedImage(bmp, mSharpenMode);
                if ((bmp2.getWidth() == wn) && (bmp2.getHeight() == hn)) {
                    if (m_contrast == 0) {
                        int[] monochromeData = convertArgbToGrayscale(bmp2, bmp2.getWidth(), bmp2.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmp2.getWidth(), bmp2.getHeight());
                        commandBuffer.write(rasterPrintData);
                        // The sharpened copy belongs to this method, so it is recycled as soon as
                        // its pixels are packed.
                        bmp2.recycle();
                        bmp2 = null;

                    } else {
                        Bitmap bmpFiltered = AdjustContrast(bmp2, m_contrast);
                        bmp2.recycle();
                        bmp2 = null;
                        int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        commandBuffer.write(rasterPrintData);
                        bmpFiltered.recycle();
                        bmpFiltered = null;
                    }
                } else {
                    // The sharpened copy is resized to the target. In the contrast branch, bmp3 is
                    // recycled only after AdjustContrast has made its own filtered copy.
                    Bitmap bmp3 = createBicubicResized(bmp2, wn, hn);
                    if (m_contrast == 0) {
                        bmp2.recycle();
                        bmp2 = null;

                        int[] monochromeData = convertArgbToGrayscale(bmp3, bmp3.getWidth(), bmp3.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmp3.getWidth(), bmp3.getHeight());
                        commandBuffer.write(rasterPrintData);
                        bmp3.recycle();
                        bmp3 = null;


                    } else {
                        Bitmap bmpFiltered = AdjustContrast(bmp3, m_contrast);
                        bmp2.recycle();
                        bmp2 = null;
                        bmp3.recycle();
                        bmp3 = null;

                        int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        commandBuffer.write(rasterPrintData);
                        bmpFiltered.recycle();
                        bmpFiltered = null;
                    }
                }
            } else {  // no sharpen
                // Without sharpening, the caller's bitmap is read directly and left alone; only
                // the copies made below are recycled.
                if ((bmp.getWidth() == wn) && (bmp.getHeight() == hn)) {   // no sharpen

                    if (m_contrast == 0) {

                        int[] monochromeData = convertArgbToGrayscale(bmp, bmp.getWidth(), bmp.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmp.getWidth(), bmp.getHeight());
                        commandBuffer.write(rasterPrintData);

                    } else {
                        Bitmap bmpFiltered = AdjustContrast(bmp, m_contrast);

                        int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        commandBuffer.write(rasterPrintData);
                        bmpFiltered.recycle();
                        bmpFiltered = null;
                    }
                } else {
                    Bitmap bmp2 = createBicubicResized(bmp, wn, hn);
                    if (m_contrast == 0) {

                        int[] monochromeData = convertArgbToGrayscale(bmp2, bmp2.getWidth(), bmp2.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmp2.getWidth(), bmp2.getHeight());
                        commandBuffer.write(rasterPrintData);

                        bmp2.recycle();
                        bmp2 = null;
                    } else {
                        Bitmap bmpFiltered = AdjustContrast(bmp2, m_contrast);
                        bmp2.recycle();
                        bmp2 = null;

                        int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        byte[] rasterPrintData = createRawMonochromeData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                        commandBuffer.write(rasterPrintData);
                        bmpFiltered.recycle();
                        bmpFiltered = null;
                    }
                }
            }

            // A zero byte ends the raster block.
            commandBuffer.write(0x00);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the same target size and processing order as addImage, but writes no header here:
     * createRawDeflated emits a header per 192-row band. There is no try block, because the buffer
     * writes used by createRawDeflated declare no checked exception; runtime failures propagate as
     * they are.
     */
    public void addImageDeflate(Bitmap bmp, int w, int h) {
        int wn = 0;

        // round the width to the nearest multiple of 32, capped at IMAGE_WIDTH_MAX
        if (w <= IMAGE_WIDTH_MAX) {
            if (w % 32 == 0) {
                wn = w;
            } else {
                if (w < 32) {
                    wn = 32;
                } else {
                    int j = w / 32;
                    wn = 32 * j;
                    j++;
                    j *= 32;
                    Log.d("addImageDeflate", "" + w + "" + wn + "" + j);
                    if ((w - wn) >= (j - w)) {
                        wn = j;
                    }
                }
            }
        } else {
            wn = IMAGE_WIDTH_MAX;
        }

        // Same truncated scaling as addImage: a 1000 x 750 input on a 512-pixel printer gives wn =
        // 512 and hn = 384.
        int hn = (int) (((double) wn / (double) w) * (double) h);

        Log.d("addImageDeflate", "original printImage w=>" + w + "" + h);
        Log.d("addImageDeflate", "printImage w=>" + wn + "" + hn);

        // Copies made here are recycled once createRawDeflated has read their dithered pixels and
        // written its bands.
        if (bSharpenEnable) {
            Bitmap bmp2 = createSharpenedImage(bmp, mSharpenMode);
            if ((bmp2.getWidth() == wn) && (bmp2.getHeight() == hn)) {
                if (m_contrast == 0) {
                    int[] monochromeData = convertArgbToGrayscale(bmp2, bmp2.getWidth(), bmp2.getHeight());
                    createRawDeflated(monochromeData, bmp2.getWidth(), bmp2.getHeight());
                    bmp2.recycle();
                    bmp2 = null;

                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp2, m_contrast);
                    bmp2.recycle();
                    bmp2 = null;
                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawDeflated(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            } else {
                Bitmap bmp3 = createBicubicResized(bmp2, wn, hn);
                if (m_contrast == 0) {
                    bmp2.recycle();
                    bmp2 = null;

                    int[] monochromeData = convertArgbToGrayscale(bmp3, bmp3.getWidth(), bmp3.getHeight());
                    createRawDeflated(monochromeData, bmp3.getWidth(), bmp3.getHeight());
                    bmp3.recycle();
                    bmp3 = null;


                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp3, m_contrast);
                    bmp2.recycle();
                    bmp2 = null;
                    bmp3.recycle();
                    bmp3 = null;

                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawDeflated(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            }
        } else {  // no sharpen
            if ((bmp.getWidth() == wn) && (bmp.getHeight() == hn)) {   // no sharpen

                if (m_contrast == 0) {

                    int[] monochromeData = convertArgbToGrayscale(bmp, bmp.getWidth(), bmp.getHeight());
                    createRawDeflated(monochromeData, bmp.getWidth(), bmp.getHeight());

                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp, m_contrast);

                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawDeflated(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            } else {
                Bitmap bmp2 = createBicubicResized(bmp, wn, hn);

                if (m_contrast == 0) {

                    int[] monochromeData = convertArgbToGrayscale(bmp2, bmp2.getWidth(), bmp2.getHeight());
                    createRawDeflated(monochromeData, bmp2.getWidth(), bmp2.getHeight());

                    bmp2.recycle();
                    bmp2 = null;
                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp2, m_contrast);
                    bmp2.recycle();
                    bmp2 = null;

                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawDeflated(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            }
        }
    }

    /**
     * Like addImageDeflate, but the bands go out uncompressed through createRawParcelData. This
     * method writes nothing itself; the headers and the per-band zero bytes all come from that
     * helper.
     */
    public void addImageParcel(Bitmap bmp, int w, int h) {
        int wn = 0;

        // round the width to the nearest multiple of 32, capped at IMAGE_WIDTH_MAX
        if (w <= IMAGE_WIDTH_MAX) {
            if (w % 32 == 0) {
                wn = w;
            } else {
                if (w < 32) {
                    wn = 32;
                } else {
                    int j = w / 32;
                    wn = 32 * j;
                    j++;
                    j *= 32;
                    System.out.println("" + w + "" + wn + "" + j);
                    if ((w - wn) >= (j - w)) {
                        wn = j;
                    }
                }
            }
        } else {
            wn = IMAGE_WIDTH_MAX;
        }

        // A tall image is split into bands by createRawParcelData: hn = 500 gives bands of 192,
        // 192 and 116 rows.
        int hn = (int) (((double) wn / (double) w) * (double) h);

        System.out.println("original printImage w=>" + w + "" + h);
        System.out.println("printImage w=>" + wn + "" + hn);


        if (bSharpenEnable) {
            Bitmap bmp2 = createSharpenedImage(bmp, mSharpenMode);
            if ((bmp2.getWidth() == wn) && (bmp2.getHeight() == hn)) {
                if (m_contrast == 0) {
                    int[] monochromeData = convertArgbToGrayscale(bmp2, bmp2.getWidth(), bmp2.getHeight());
                    createRawParcelData(monochromeData, bmp2.getWidth(), bmp2.getHeight());
                    bmp2.recycle();
                    bmp2 = null;

                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp2, m_contrast);
                    bmp2.recycle();
                    bmp2 = null;
                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawParcelData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            } else {
                Bitmap bmp3 = createBicubicResized(bmp2, wn, hn);
                if (m_contrast == 0) {
                    bmp2.recycle();
                    bmp2 = null;

                    int[] monochromeData = convertArgbToGrayscale(bmp3, bmp3.getWidth(), bmp3.getHeight());
                    createRawParcelData(monochromeData, bmp3.getWidth(), bmp3.getHeight());
                    bmp3.recycle();
                    bmp3 = null;


                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp3, m_contrast);
                    bmp2.recycle();
                    bmp2 = null;
                    bmp3.recycle();
                    bmp3 = null;

                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawParcelData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            }

        } else {  // no sharpen
            if ((bmp.getWidth() == wn) && (bmp.getHeight() == hn)) {   // no sharpen

                if (m_contrast == 0) {

                    int[] monochromeData = convertArgbToGrayscale(bmp, bmp.getWidth(), bmp.getHeight());
                    createRawParcelData(monochromeData, bmp.getWidth(), bmp.getHeight());

                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp, m_contrast);

                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawParcelData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            } else {
                Bitmap bmp2 = createBicubicResized(bmp, wn, hn);

                if (m_contrast == 0) {

                    int[] monochromeData = convertArgbToGrayscale(bmp2, bmp2.getWidth(), bmp2.getHeight());
                    createRawParcelData(monochromeData, bmp2.getWidth(), bmp2.getHeight());

                    bmp2.recycle();
                    bmp2 = null;
                } else {
                    Bitmap bmpFiltered = AdjustContrast(bmp2, m_contrast);
                    bmp2.recycle();
                    bmp2 = null;

                    int[] monochromeData = convertArgbToGrayscale(bmpFiltered, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    createRawParcelData(monochromeData, bmpFiltered.getWidth(), bmpFiltered.getHeight());
                    bmpFiltered.recycle();
                    bmpFiltered = null;
                }
            }
        }
    }

    public void addInitialize() {

        try {
            commandBuffer.write(new byte[]{});

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addLogo(int keycode, int mode) {

        try {
            byte[] command = new byte[]{};

            switch (mode) {
                case LOGO_NORMAL:
                    command[3] = 0x00;
                    break;
                case LOGO_WIDTH_DOUBLE:
                    command[3] = 0x01;
                    break;
                case LOGO_HEIGHT_DOUBLE:
                    command[3] = 0x02;
                    break;
                case LOGO_WIDTH_HEIGHT_DOUBLE:
                    command[3] = 0x03;
                    break;
                case 0x30:
                    command[3] = 0x00;
                    break;
                case 0x31:
                    command[3] = 0x01;
                    break;
                case 0x32:
                    command[3] = 0x02;
                    break;
                case 0x33:
                    command[3] = 0x03;
                    break;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Five bytes: two fixed bytes, the drawer selector, the time cast to a byte, and a zero.
     */
    public void addOpenCashDrawer(int drawer, int time) {

        try {
            byte[] command = new byte[5];
            command[0] = 0x1b;
            command[1] = 0x70;
            switch (drawer) {
                case DRAWER_1:
                    command[2] = 0x30;
                    break;
                case DRAWER_2:
                    command[2] = 0x31;
                    break;
                default:
                    command[2] = 0x30;
            }
            command[3] = (byte) time;
            command[4] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * x, y, width and height go out as little-endian 16-bit values followed by a zero byte; width
     * 576 becomes 0x40, 0x02. Values of 65536 or more lose their upper bits in the high-byte cast,
     * and negative values are not rejected.
     */
    public void addPageArea(int x, int y, int width, int height) {

        try {
            byte[] command = new byte[11];
            command[0] = 0x1b;
            command[1] = 0x57;
            command[2] = (byte) (x % 256);
            command[3] = (byte) (x / 256);
            command[4] = (byte) (y % 256);
            command[5] = (byte) (y / 256);
            command[6] = (byte) (width % 256);
            command[7] = (byte) (width / 256);
            command[8] = (byte) (height % 256);
            command[9] = (byte) (height / 256);
            command[10] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }


    }

    public void addPageBegin() {

        try {
            commandBuffer.write(new byte[]{});

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * The direction number is cast to a byte and sent unmapped, so the DIRECTION_ constants go out
     * as their numeric values 0 to 3.
     */
    public void addPageDirection(int direction) {

        try {
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x54;
            command[2] = (byte) direction;
            command[3] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addPageEnd() {

        try {
            commandBuffer.write(new byte[]{});

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addPageFormFeed() {

        try {
            commandBuffer.write(new byte[]{});

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * baseline and offset are each cast to one byte; values above 255 keep only their low 8 bits.
     */
    public void addPagePosition(int baseline, int offset) {

        try {
            byte[] command = new byte[5];
            command[0] = 0x1b;
            command[1] = 0x5c;
            command[2] = (byte) baseline;
            command[3] = (byte) offset;
            command[4] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addPrinterName() {

        try {

            commandBuffer.write(new byte[]{});

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addReverse(boolean reverse) {

        try {
            byte[] command = new byte[]{};

            if (reverse) {
                command[2] = 0x01;
            } else {
                command[2] = 0x00;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addSymbol(String data, int type, int level, int width, int height, int size) {

        try {
            int capacity = 0;

            capacity = 3 + data.length();

            switch (type) {
                case SYMBOL_PDF417_STANDARD:
                    byte[] command = new byte[]{};

                    commandBuffer.write(0x00);
                    commandBuffer.write(command);
                    commandBuffer.write(data.getBytes());
                    commandBuffer.write(new byte[]{});
                    commandBuffer.write((byte) 0x00);
                    break;


                case SYMBOL_QRCODE_MODEL:
                    byte[] _command = new byte[]{};

                    commandBuffer.write(0x00);
                    commandBuffer.write(_command);
                    commandBuffer.write(data.getBytes());
                    commandBuffer.write(new byte[]{});
                    commandBuffer.write((byte) 0x00);
                    break;

                case SYMBOL_DATAMATRIX_MODEL:
                    byte[] command2 = new byte[]{};

                    commandBuffer.write(0x00);
                    commandBuffer.write(command2);
                    commandBuffer.write(data.getBytes());
                    commandBuffer.write(new byte[]{});
                    commandBuffer.write((byte) 0x00);
                    break;
            }


        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Wraps the text in zero bytes, one before and one after, and adds no line feed. With LANG_EN
     * the platform default charset encodes the text; any other language uses the CHARSET_Korean
     * name.
     */
    public void addText(String data) {

        try {
            byte[] command;

            if(mLang == LANG_EN) {
                command = data.getBytes();
            } else {
                command = data.getBytes(CHARSET_Korean);
            }
            commandBuffer.write(0x00);
            commandBuffer.write(command);
            commandBuffer.write((byte) 0x00);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Same zero-byte framing as addText(String), with the caller's charset. An unknown name throws
     * from getBytes before anything is written, so the buffer is left unchanged.
     */
    public void addText(String data, String charsetName) {
        try {
            byte[] command = data.getBytes(charsetName);

            commandBuffer.write(0x00);
            commandBuffer.write(command);
            commandBuffer.write((byte) 0x00);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }


    public void addTextAlign(int align) {

        try {
            byte[] command = new byte[]{};

            switch (align) {
                case ALIGN_LEFT:
                    command[2] = 0x00;
                    break;
                case ALIGN_CENTER:
                    command[2] = 0x01;
                    break;
                case ALIGN_RIGHT:
                    command[2] = 0x02;
                    break;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addTextBold(boolean bold) {

        try {
            byte[] command = new byte[]{};

            if (bold) {
                command[2] = 0x01;
            } else {
                command[2] = 0x00;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Stores the codepage in mCodepage and sends its low byte, so 272 is sent as 16.
     */
    public void addTextCodepage(int codepage) {

        try {
            mCodepage = codepage;
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x74;
            command[2] = (byte) (codepage & 0xff);
            command[3] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addTextDirection(int direction) {

        try {
            byte[] command = new byte[]{};

            switch (direction) {
                case DIRECTION_LEFT_TO_RIGHT:
                    command[2] = 0x00;
                    break;
                case DIRECTION_BOTTOM_TO_TOP:
                    command[2] = 0x01;
                    break;
                case DIRECTION_RIGHT_TO_LEFT:
                    command[2] = 0x02;
                    break;
                case DIRECTION_TOP_TO_BOTTOM:
                    command[2] = 0x03;
                    break;
                case 0x30:
                    command[2] = 0x00;
                    break;
                case 0x31:
                    command[2] = 0x01;
                    break;
                case 0x32:
                    command[2] = 0x02;
                    break;
                case 0x33:
                    command[2] = 0x03;
                    break;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }

    }

    public void addTextDouble(boolean width, boolean height) {

        try {
            byte[] command = new byte[]{};

            if (width && height) {
                command[2] = 0x30;
            } else {
                if (width) {
                    command[2] = 0x20;
                } else if (height) {
                    command[2] = 0x10;
                }
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addTextFont(int font) {

        try {
            byte[] command = new byte[]{};

            switch (font) {
                case FONT_A:
                    command[2] = 0x00;
                    break;
                case FONT_B:
                    command[2] = 0x01;
                    break;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Sets mLang before writing, so addText changes its encoding even if the write fails. Unlike
     * most add methods, an IOException here is printed and swallowed rather than rethrown; a null
     * buffer still throws NullPointerException.
     */
    public void addTextLang(int lang) {
        mLang = lang;
        byte[] command = new byte[4];
        command[0] = 0x1b;
        command[1] = 0x52;
        command[2] = (byte) (lang & 0xff);
        command[3] = 0x00;
        try {
            commandBuffer.write(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Code128Size is cast to a byte and sent as the third of four bytes, so only its low 8 bits
     * reach the printer.
     */
    public void addTextLineSpace(int Code128Size) {

        try {
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x33;
            command[2] = (byte) Code128Size;
            command[3] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Position as a little-endian 16-bit value followed by a zero byte: 300 is sent as 44, 1.
     */
    public void addTextPosition(int position) {

        try {
            byte[] command = new byte[5];
            command[0] = 0x1b;
            command[1] = 0x24;
            command[2] = (byte) (position % 256);
            command[3] = (byte) (position / 256);
            command[4] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * angle is sent as one byte with no range check.
     */
    public void addTextRotate(int angle) {

        try {
            byte[] command = new byte[4];
            command[0] = 0x1b;
            command[1] = 0x56;
            command[2] = (byte) angle;
            command[3] = 0x00;

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addTextSize(int width, int height) {

        try {
            byte[] command = new byte[]{};


            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addTextStyle(boolean reverse, boolean ul, boolean em, int color) {

        try {
            byte[] command1 = new byte[]{};

            if (reverse) {
                command1[2] = 0x01;
            } else {
                command1[2] = 0x00;
            }

            byte[] command2 = new byte[]{};

            if (ul) {
                command2[2] = 0x01;
            } else {
                command2[2] = 0x00;
            }

            byte[] command3 = new byte[]{};

            if (em) {
                command3[2] = 0x01;
            } else {
                command3[2] = 0x00;
            }

            byte[] command4 = new byte[]{};

            if (color == COLOR_NONE) {
                command4[6] = 0x30;
            } else if (color == COLOR_2) {
                command4[6] = 0x32;
            } else {
                command4[6] = 0x31;
            }


            commandBuffer.write(command1);
            commandBuffer.write(command2);
            commandBuffer.write(command3);
            commandBuffer.write(command4);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addTextUnderline(boolean ul) {

        try {
            byte[] command = new byte[]{};

            if (ul) {
                command[2] = 0x01;
            } else {
                command[2] = 0x00;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    public void addUpsideDown(boolean enable) {

        try {
            byte[] command = new byte[]{};

            if (enable) {
                command[2] = 0x01;
            } else {
                command[2] = 0x00;
            }

            commandBuffer.write(command);

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Empties the buffer and drops it. Until createCommandBuffer runs again, the add methods and
     * getDataOutputStream throw NullPointerException, while a second call here does nothing.
     */
    public void clearCommandBuffer() {
        if (commandBuffer != null) {
            commandBuffer.reset();
            commandBuffer = null;
        }
    }

    /**
     * Works like convertArgbToGrayscale but dithers to six grey levels (black, 0x333333, 0x666666,
     * 0x999999, 0xCCCCCC, white) instead of two. These are exactly the colours the colour overload
     * of addImage turns into nibbles 5 down to 1, with white as 0. The result is an ARGB array in
     * row order; after an exception, the partly converted array is returned.
     */
    public int[] convertArgbToGrayLevel(Bitmap bmpOriginal, int width, int height) {
        int monochromeData[] = new int[width * height];

        try {
            // Fills the array using the bitmap's own width as stride. Callers must pass the
            // bitmap's width and height, or the row indexing below will not line up with the
            // pixels.
            bmpOriginal.getPixels(monochromeData, 0, bmpOriginal.getWidth(), 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight());

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {

                    int pos = y * width + x;
                    float grey;
                    int level;

                    int pixel = monochromeData[pos];
                    int R = Color.red(pixel);
                    int G = Color.green(pixel);
                    int B = Color.blue(pixel);
                    int alpha = Color.alpha(pixel);

                    // Composites over white: alpha 0 gives 255 whatever the colour, and pure black
                    // at alpha 128 gives 255 * 127 / 255 = 127.
                    if(alpha != 255){
                        // these three lines just fill the image with white where transparent
                        R = (R*alpha + 255*(255-alpha))/255;
                        G = (G*alpha + 255*(255-alpha))/255;
                        B = (B*alpha + 255*(255-alpha))/255;
                    }

                    // Luma with the usual 0.299, 0.587 and 0.114 weights: white gives about 255
                    // and pure red about 76.
                    grey = R * 0.299f + G * 0.587f + B * 0.114f;

                    float fJL;

                    // shift the brightness according to the dither division point
                    if (m_divPorint <= 128) {
                        // At the default pivot of 128 the factor is 1.0; 64 gives 1.5, 0 gives 2.0
                        // and -128 gives 3.0. Above 128 the second formula scales up and then
                        // subtracts, which darkens: 192 maps grey 128 to 64 and grey 255 to 254.
                        fJL = (128f - (float) m_divPorint) / 128f + 1f;
                        level = (int) (grey * fJL);
                    } else {
                        level = (int) (grey * m_divPorint / 128f - (m_divPorint - 128) * 2);
                    }
                    // Normalize to 0 - 0xFF
                    if (level < 0) level = 0;
                    else if (level > 0xFF) {
                        level = 0xFF;
                    }

                    monochromeData[pos] = level;
                }
            }

            // Second pass: pixels are decided in row order, left to right, and each decision
            // pushes its error only forward. By the time a later pixel is read, its level may lie
            // outside 0 to 255.
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {

                    int pos = y * width + x;

                    int a = monochromeData[pos];
                    int c;
                    int error = 0;

                    // The bands are centred on the six output levels: 0 to 25 become black, 26 to
                    // 75 become level 51, and so on, with 229 and above white. error is the
                    // difference from the chosen level, so 60 becomes 51 with error 9, and 30
                    // becomes 51 with error -21.
                    if (a < 26) {
                        c = 0xff000000;
                        monochromeData[pos] = c;
                        // Only the two outer bands clamp the error. A value already below 0 or
                        // above 255, pushed there by earlier diffusion, passes no further error
                        // on.
                        error = a - 0;
                        if (error < 0) error = 0;
                    } else if (a < 76) {
                        c = 0xff333333;
                        monochromeData[pos] = c;
                        error = a - 51;
                    } else if (a < 128) {
                        c = 0xff666666;
                        monochromeData[pos] = c;
                        error = a - 102;
                    } else if (a < 178) {
                        c = 0xff999999;
                        monochromeData[pos] = c;
                        error = a - 153;
                    } else if (a < 229) {
                        c = 0xffcccccc;
                        monochromeData[pos] = c;
                        error = a - 204;
                    } else {
                        c = 0xffffffff;
                        monochromeData[pos] = c;
                        error = a - 255;
                        if (error > 0) error = 0;
                    }

                    // Sierra dithering, weights / 32
                    if (x < (width - 1)) pos = y * width + x + 1;
                    else pos = y * width + x;
                    // Error spreads, in 32nds, to pixels not yet visited: 5 and 3 along the row,
                    // then 2, 4, 5, 4, 2 on the next row and 2, 3, 2 on the row after, summing to
                    // 32. (error * w + 16) >> 5 rounds positive shares to nearest, while the
                    // arithmetic shift floors negative ones: an error of -55 gives the right
                    // neighbour (-275 + 16) >> 5 = -9. Shares that would fall outside the image
                    // are dropped.
                    if (x < (width - 1)) monochromeData[pos] += (error * 5 + 16) >> 5;
                    if (x < (width - 2)) pos = y * width + x + 2;
                    if (x < (width - 2)) monochromeData[pos] += (error * 3 + 16) >> 5;

                    // All targets from here on lie in later rows, so pixels already replaced by a
                    // colour are never touched; only pending grey levels accumulate error.
                    if (y < (height - 1)) {
                        if (x > 0) pos = (y + 1) * width + x - 1;
                        else pos = (y + 1) * width + x;
                        if (x > 0) monochromeData[pos] += (error * 4 + 16) >> 5;
                        if (x > 1) pos = (y + 1) * width + x - 2;
                        if (x > 1) monochromeData[pos] += (error * 2 + 16) >> 5;

                        // The pixel straight below exists whenever this block runs, so this 5/32
                        // share is never dropped.
                        pos = (y + 1) * width + x;
                        monochromeData[pos] += (error * 5 + 16) >> 5;

                        if (x < (width - 1)) pos = (y + 1) * width + x + 1;
                        else pos = (y + 1) * width + x;
                        if (x < (width - 1)) monochromeData[pos] += (error * 4 + 16) >> 5;
                        if (x < (width - 2)) pos = (y + 1) * width + x + 2;
                        if (x < (width - 2)) monochromeData[pos] += (error * 2 + 16) >> 5;

                        if (y < (height - 2)) {
                            if (x > 0) pos = (y + 2) * width + x - 1;
                            else pos = (y + 2) * width + x;
                            if (x > 0) monochromeData[pos] += (error * 2 + 16) >> 5;

                            pos = (y + 2) * width + x;
                            monochromeData[pos] += (error * 3 + 16) >> 5;

                            if (x < (width - 1)) pos = (y + 2) * width + x + 1;
                            else pos = (y + 2) * width + x;
                            if (x < (width - 1)) monochromeData[pos] += (error * 2 + 16) >> 5;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // The exception is only printed; the caller receives the array as far as it was
            // processed.
            System.out.println("convertArgbToGrayLevel6 exception : " + e.getLocalizedMessage());
        }

        return monochromeData;
    }

    /**
     * Reads the bitmap into an ARGB array, flattens alpha onto white, and converts each pixel to a
     * brightness level adjusted by m_divPorint. It then error-diffuses to pure Color.BLACK or
     * opaque white, the two values the raster packers test for. The one array holds levels until
     * each pixel is decided and the final colour afterwards. Width and height must equal the
     * bitmap's own.
     */
    public int[] convertArgbToGrayscale(Bitmap bmpOriginal, int width, int height) {

        int monochromeData[] = new int[width * height];

        try {
            //convert to grayscale
            bmpOriginal.getPixels(monochromeData, 0, bmpOriginal.getWidth(), 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight());

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {

                    int pos = y * width + x;
                    float grey;
                    int level;

                    int pixel = monochromeData[pos];
                    int R = Color.red(pixel);
                    int G = Color.green(pixel);
                    int B = Color.blue(pixel);
                    int alpha = Color.alpha(pixel);

                    if(alpha != 255){
                        // these three lines just fill the image with white where transparent
                        R = (R*alpha + 255*(255-alpha))/255;
                        G = (G*alpha + 255*(255-alpha))/255;
                        B = (B*alpha + 255*(255-alpha))/255;
                    }

                    grey = R * 0.299f + G * 0.587f + B * 0.114f;

                    float fJL;

                    // shift the brightness according to the dither division point
                    if (m_divPorint <= 128) {
                        fJL = (128f - (float) m_divPorint) / 128f + 1f;
                        level = (int) (grey * fJL);
                    } else {
                        level = (int) (grey * m_divPorint / 128f - (m_divPorint - 128) * 2);
                    }
                    // Normalize to 0 - 0xFF
                    if (level < 0) level = 0;
                    else if (level > 0xFF) {
                        level = 0xFF;
                    }

                    // The first pass replaces the ARGB value with a plain level from 0 to 255,
                    // which the second pass reads.
                    monochromeData[pos] = level;
                }
            }

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {

                    int pos = y * width + x;

                    int a = monochromeData[pos];
                    int c;
                    int error = 0;

                    // Threshold at 127. A level of 128 or more becomes white with error level -
                    // 255, and 127 or less becomes black with error equal to the level. A level of
                    // 200 becomes white with error -55.
                    if (a > (0xFF / 2)) {
                        c = 0xFFFFFFFF;
                        monochromeData[pos] = c;
                        error = a - 0xFF;
                        // Overshoot from earlier diffusion, above 255 here or below 0 in the black
                        // branch, is clamped to zero error so it is not passed on.
                        if (error > 0) error = 0;
                    } else {
                        c = 0xFF000000;
                        monochromeData[pos] = c;
                        error = a - 0x00;
                        if (error < 0) error = 0;
                    }

                    // Sierra dithering, weights / 32
                    if (x < (width - 1)) pos = y * width + x + 1;
                    else pos = y * width + x;
                    if (x < (width - 1)) monochromeData[pos] += (error * 5 + 16) >> 5;
                    if (x < (width - 2)) pos = y * width + x + 2;
                    if (x < (width - 2)) monochromeData[pos] += (error * 3 + 16) >> 5;

                    if (y < (height - 1)) {
                        if (x > 0) pos = (y + 1) * width + x - 1;
                        else pos = (y + 1) * width + x;
                        if (x > 0) monochromeData[pos] += (error * 4 + 16) >> 5;
                        if (x > 1) pos = (y + 1) * width + x - 2;
                        if (x > 1) monochromeData[pos] += (error * 2 + 16) >> 5;

                        pos = (y + 1) * width + x;
                        monochromeData[pos] += (error * 5 + 16) >> 5;

                        if (x < (width - 1)) pos = (y + 1) * width + x + 1;
                        else pos = (y + 1) * width + x;
                        if (x < (width - 1)) monochromeData[pos] += (error * 4 + 16) >> 5;
                        if (x < (width - 2)) pos = (y + 1) * width + x + 2;
                        if (x < (width - 2)) monochromeData[pos] += (error * 2 + 16) >> 5;

                        if (y < (height - 2)) {
                            if (x > 0) pos = (y + 2) * width + x - 1;
                            else pos = (y + 2) * width + x;
                            if (x > 0) monochromeData[pos] += (error * 2 + 16) >> 5;

                            pos = (y + 2) * width + x;
                            monochromeData[pos] += (error * 3 + 16) >> 5;

                            if (x < (width - 1)) pos = (y + 2) * width + x + 1;
                            else pos = (y + 2) * width + x;
                            if (x < (width - 1)) monochromeData[pos] += (error * 2 + 16) >> 5;
                        }
                    }
                }
            }

        } catch (Exception e) {
            // As in convertArgbToGrayLevel, the message is printed and the partly processed array
            // is returned.
            System.out.println("convertArgbToGrayscale exception : " + e.getLocalizedMessage());
        }
        return monochromeData;
    }

    /**
     * Resamples the whole bitmap to wn x hn with cubic Lagrange interpolation over a 4 x 4
     * neighbourhood in 10-bit fixed point, and returns a new ARGB_8888 bitmap. The input is only
     * read, so the caller keeps ownership of it. Fully transparent black pixels (value 0) are read
     * as opaque white.
     */
    public Bitmap createBicubicResized(Bitmap bitmapOriginal, int wn, int hn) {

        int wo = bitmapOriginal.getWidth();
        int ho = bitmapOriginal.getHeight();
        // Source pixels per output pixel: shrinking 1000 to 512 gives ex of about 1.953.
        float ex = (float) wo / (float) wn;
        float ey = (float) ho / (float) hn;

        int j, k, a, r, g, b;
        int iRealPixelX = 0;
        int iRealPixelY = 0;

        float fracX, fracY;
        float wX0, wX1, wX2, wX3;
        float wY0, wY1, wY2, wY3;
        int iWeight00, iWeight01, iWeight02, iWeight03;
        int iWeight10, iWeight11, iWeight12, iWeight13;
        int iWeight20, iWeight21, iWeight22, iWeight23;
        int iWeight30, iWeight31, iWeight32, iWeight33;

        int[] mInPixels = new int[wo * ho];
        int[] mOutPixels = new int[wn * hn];

        bitmapOriginal.getPixels(mInPixels, 0, bitmapOriginal.getWidth(),
                0, 0, bitmapOriginal.getWidth(), bitmapOriginal.getHeight());
        System.out.println("createBicubicResized :: getPixels");

        for (int y = 0; y < hn; y++) {
            for (int x = 0; x < wn; x++) {

                a = r = g = b = 0;

                // Integer floor of the source position. For wo = 1000, wn = 512 and x = 3, 3000 /
                // 512 = 5, and fracX = 3 * 1.953 - 5, about 0.86.
                iRealPixelX = wo * x / wn;  // left column
                iRealPixelY = ho * y / hn;  // top row

                fracX = x * ex - iRealPixelX;
                // Lagrange weights for sample positions -1, 0, 1 and 2 at offset fracX, summing to
                // 1. At fracX = 0 they are 0, 1, 0, 0, so source pixels are copied exactly. At 0.5
                // they are -0.0625, 0.5625, 0.5625, -0.0625; the negative outer weights are why
                // the sums are clamped later.
                wX0 = ((3.0f - fracX) * fracX - 2.0f) * fracX / 6.0f;
                wX1 = (((fracX - 2.0f) * fracX - 1.0f) * fracX + 2.0f) / 2.0f;
                wX2 = ((1f - fracX) * fracX + 2.0f) * fracX / 2.0f;
                wX3 = ((fracX * fracX - 1.0f)) * fracX / 6.0f;

                fracY = y * ey - iRealPixelY;
                wY0 = ((3.0f - fracY) * fracY - 2.0f) * fracY / 6.0f;
                wY1 = (((fracY - 2.0f) * fracY - 1.0f) * fracY + 2.0f) / 2.0f;
                wY2 = ((1f - fracY) * fracY + 2.0f) * fracY / 2.0f;
                wY3 = ((fracY * fracY - 1.0f)) * fracY / 6.0f;

                // weight of column c and row r: iWeightCR
                iWeight00 = (int) (wX0 * wY0 * 1024);
                iWeight01 = (int) (wX0 * wY1 * 1024);
                iWeight02 = (int) (wX0 * wY2 * 1024);
                iWeight03 = (int) (wX0 * wY3 * 1024);

                iWeight10 = (int) (wX1 * wY0 * 1024);
                iWeight11 = (int) (wX1 * wY1 * 1024);
                iWeight12 = (int) (wX1 * wY2 * 1024);
                iWeight13 = (int) (wX1 * wY3 * 1024);

                iWeight20 = (int) (wX2 * wY0 * 1024);
                iWeight21 = (int) (wX2 * wY1 * 1024);
                iWeight22 = (int) (wX2 * wY2 * 1024);
                iWeight23 = (int) (wX2 * wY3 * 1024);

                iWeight30 = (int) (wY0 * wX3 * 1024);
                iWeight31 = (int) (wY1 * wX3 * 1024);
                iWeight32 = (int) (wY2 * wX3 * 1024);
                iWeight33 = (int) (wX3 * wY3 * 1024);

                // Neighbour columns and rows outside the image are clamped to the edge, so border
                // pixels are repeated; the -1 neighbour of column 0 becomes column 0.
                int dx0col = iRealPixelX - 1;
                if (dx0col < 1) dx0col = 0;

                int dx1col = iRealPixelX + 0;

                int dx2col = iRealPixelX + 1;
                if ((dx2col) >= wo) dx2col = wo - 1;

                int dx3col = iRealPixelX + 2;
                if ((dx3col) >= wo) dx3col = wo - 1;

                int dy0row = iRealPixelY - 1;

                if (dy0row < 1) dy0row = 0;

                int dy1row = iRealPixelY + 0;

                int dy2row = iRealPixelY + 1;
                if ((dy2row) >= ho) dy2row = ho - 1;

                int dy3row = iRealPixelY + 2;
                if ((dy3row) >= ho) dy3row = ho - 1;

                //-----------------------------------------------------------------------------------------
                // col0          col1            col2           col3
                // row0
                // row1          center(x,y)
                // row2
                // row3
                //-----------------------------------------------------------------------------------------

                //-----------------------------------------------------------------------------------------
                // col0
                k = dy0row * wo + dx0col;
                j = mInPixels[k];
                // Only the exact value 0 (transparent black) is replaced by opaque white; other
                // transparent pixels keep their colour.
                if (j == 0) j = 0xFFFFFFFF;
                int b00b = j & 0x000000FF;
                int b00g = (j >> 8) & 0x000000FF;
                int b00r = (j >> 16) & 0x000000FF;
                int b00a = (j >> 24) & 0x000000FF;

                // col1
                k = dy0row * wo + dx1col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b10b = j & 0x000000FF;
                int b10g = (j >> 8) & 0x000000FF;
                int b10r = (j >> 16) & 0x000000FF;
                int b10a = (j >> 24) & 0x000000FF;

                //col2
                k = dy0row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b20b = j & 0x000000FF;
                int b20g = (j >> 8) & 0x000000FF;
                int b20r = (j >> 16) & 0x000000FF;
                int b20a = (j >> 24) & 0x000000FF;

                //col3
                k = dy0row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b30b = j & 0x000000FF;
                int b30g = (j >> 8) & 0x000000FF;
                int b30r = (j >> 16) & 0x000000FF;
                int b30a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------
                // col0
                k = dy1row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b01b = j & 0x000000FF;
                int b01g = (j >> 8) & 0x000000FF;
                int b01r = (j >> 16) & 0x000000FF;
                int b01a = (j >> 24) & 0x000000FF;

                // col1
                k = dy1row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b11b = j & 0x000000FF;
                int b11g = (j >> 8) & 0x000000FF;
                int b11r = (j >> 16) & 0x000000FF;
                int b11a = (j >> 24) & 0x000000FF;

                //col2
                k = dy1row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b21b = j & 0x000000FF;
                int b21g = (j >> 8) & 0x000000FF;
                int b21r = (j >> 16) & 0x000000FF;
                int b21a = (j >> 24) & 0x000000FF;

                //col3
                k = dy1row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b31b = j & 0x000000FF;
                int b31g = (j >> 8) & 0x000000FF;
                int b31r = (j >> 16) & 0x000000FF;
                int b31a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------
                // col0
                k = dy2row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b02b = j & 0x000000FF;
                int b02g = (j >> 8) & 0x000000FF;
                int b02r = (j >> 16) & 0x000000FF;
                int b02a = (j >> 24) & 0x000000FF;

                // col1
                k = dy2row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b12b = j & 0x000000FF;
                int b12g = (j >> 8) & 0x000000FF;
                int b12r = (j >> 16) & 0x000000FF;
                int b12a = (j >> 24) & 0x000000FF;

                //col2
                k = dy2row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b22b = j & 0x000000FF;
                int b22g = (j >> 8) & 0x000000FF;
                int b22r = (j >> 16) & 0x000000FF;
                int b22a = (j >> 24) & 0x000000FF;

                //col3
                k = dy2row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b32b = j & 0x000000FF;
                int b32g = (j >> 8) & 0x000000FF;
                int b32r = (j >> 16) & 0x000000FF;
                int b32a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------
                // col0
                k = dy3row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b03b = j & 0x000000FF;
                int b03g = (j >> 8) & 0x000000FF;
                int b03r = (j >> 16) & 0x000000FF;

                // col1
                k = dy3row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b13b = j & 0x000000FF;
                int b13g = (j >> 8) & 0x000000FF;
                int b13r = (j >> 16) & 0x000000FF;
                int b13a = (j >> 24) & 0x000000FF;

                //col2
                k = dy3row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b23b = j & 0x000000FF;
                int b23g = (j >> 8) & 0x000000FF;
                int b23r = (j >> 16) & 0x000000FF;
                int b23a = (j >> 24) & 0x000000FF;

                //col3
                k = dy3row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b33b = j & 0x000000FF;
                int b33g = (j >> 8) & 0x000000FF;
                int b33r = (j >> 16) & 0x000000FF;
                int b33a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------

                int dwColOffset = (y * wn) + x;

                // Sums the weighted samples and shifts out the 1024 scale. Because the weights
                // were truncated to integers, they need not sum to exactly 1024, and overshoot
                // from negative weights is clamped to 0 to 255 below.
                a = ((b00a * iWeight00)
                        + (b01a * iWeight01)
                        + (b02a * iWeight02)
                        + (b12b * iWeight03)

                        + (b10a * iWeight10)
                        + (b11a * iWeight11)
                        + (b12a * iWeight12)
                        + (b13a * iWeight13)

                        + (b20a * iWeight20)
                        + (b21a * iWeight21)
                        + (b22a * iWeight22)
                        + (b23a * iWeight23)

                        + (b30a * iWeight30)
                        + (b31a * iWeight31)
                        + (b32a * iWeight32)
                        + (b33a * iWeight33)
                ) >> 10;

                if (a > 255) a = 255;
                if (a < 0) a = 0;

                r = ((b00r * iWeight00)
                        + (b01r * iWeight01)
                        + (b02r * iWeight02)
                        + (b03r * iWeight03)

                        + (b10r * iWeight10)
                        + (b11r * iWeight11)
                        + (b12r * iWeight12)
                        + (b13r * iWeight13)

                        + (b20r * iWeight20)
                        + (b21r * iWeight21)
                        + (b22r * iWeight22)
                        + (b23r * iWeight23)

                        + (b30r * iWeight30)
                        + (b31r * iWeight31)
                        + (b32r * iWeight32)
                        + (b33r * iWeight33)
                ) >> 10;

                if (r > 255) r = 255;
                if (r < 0) r = 0;

                g = ((b00g * iWeight00)
                        + (b01g * iWeight01)
                        + (b02g * iWeight02)
                        + (b03g * iWeight03)

                        + (b10g * iWeight10)
                        + (b11g * iWeight11)
                        + (b12g * iWeight12)
                        + (b13g * iWeight13)

                        + (b20g * iWeight20)
                        + (b21g * iWeight21)
                        + (b22g * iWeight22)
                        + (b23g * iWeight23)

                        + (b30g * iWeight30)
                        + (b31g * iWeight31)
                        + (b32g * iWeight32)
                        + (b33g * iWeight33)
                ) >> 10;

                if (g > 255) g = 255;
                if (g < 0) g = 0;

                b = ((b00b * iWeight00)
                        + (b01b * iWeight01)
                        + (b02b * iWeight02)
                        + (b03b * iWeight03)

                        + (b10b * iWeight10)
                        + (b11b * iWeight11)
                        + (b12b * iWeight12)
                        + (b13b * iWeight13)

                        + (b20b * iWeight20)
                        + (b21b * iWeight21)
                        + (b22b * iWeight22)
                        + (b23b * iWeight23)

                        + (b30b * iWeight30)
                        + (b31b * iWeight31)
                        + (b32b * iWeight32)
                        + (b33b * iWeight33)
                ) >> 10;

                if (b > 255) b = 255;
                if (b < 0) b = 0;

                // The four channels are packed back into one ARGB int at the output position.
                mOutPixels[dwColOffset] = (a << 24) | (r << 16) | (g << 8) | b;

            }
        }

        System.out.println("createBicubicResized :: mOutPixels");
        Bitmap imageBitmap = Bitmap.createBitmap(mOutPixels, wn, hn, Bitmap.Config.ARGB_8888);
        return imageBitmap;
    }

    // resizes the area (x0, y0, cropWidth, cropHeight) of the bitmap to wn x hn
    public Bitmap createBicubicResized(Bitmap bitmapOriginal, int x0, int y0, int cropWidth, int cropHeight, int wn, int hn) {

        // Crop width and height are shrunk to fit the bitmap: x0 = 900 with cropWidth 200 on a
        // 1000-wide bitmap leaves 100. x0 and y0 themselves are not checked.
        if (x0 + cropWidth > bitmapOriginal.getWidth()) {
            cropWidth = bitmapOriginal.getWidth() - x0;
        }
        if (y0 + cropHeight > bitmapOriginal.getHeight()) {
            cropHeight = bitmapOriginal.getHeight() - y0;
        }
        // With nothing left to sample, the input object itself is returned, not a copy, so a
        // caller must not recycle both.
        if (cropWidth <= 0 || cropHeight <= 0) {
            return bitmapOriginal;
        }

        // Scale factors come from the crop, not the whole bitmap: a 300-pixel crop resized to 600
        // gives ex = 0.5.
        float ex = (float) cropWidth / (float) wn;
        float ey = (float) cropHeight / (float) hn;
        int wo = bitmapOriginal.getWidth();
        int ho = bitmapOriginal.getHeight();

        int j, k, a, r, g, b;
        int iCropPixelX, iCropPixelY;
        int iRealPixelX, iRealPixelY;

        float fracX, fracY;
        float wX0, wX1, wX2, wX3;
        float wY0, wY1, wY2, wY3;
        int iWeight00, iWeight01, iWeight02, iWeight03;
        int iWeight10, iWeight11, iWeight12, iWeight13;
        int iWeight20, iWeight21, iWeight22, iWeight23;
        int iWeight30, iWeight31, iWeight32, iWeight33;

        int[] mInPixels = new int[wo * ho];
        int[] mOutPixels = new int[wn * hn];

        bitmapOriginal.getPixels(mInPixels, 0, bitmapOriginal.getWidth(),
                0, 0, bitmapOriginal.getWidth(), bitmapOriginal.getHeight());
        System.out.println("createBicubicResized :: getPixels");

        for (int y = 0; y < hn; y++) {
            for (int x = 0; x < wn; x++) {

                // Sample position inside the crop, shifted later by x0 and y0 into bitmap
                // coordinates.
                iCropPixelX = cropWidth * x / wn;
                iCropPixelY = cropHeight * y / hn;

                fracX = x * ex - iCropPixelX;
                wX0 = ((3.0f - fracX) * fracX - 2.0f) * fracX / 6.0f;
                wX1 = (((fracX - 2.0f) * fracX - 1.0f) * fracX + 2.0f) / 2.0f;
                wX2 = ((1f - fracX) * fracX + 2.0f) * fracX / 2.0f;
                wX3 = ((fracX * fracX - 1.0f)) * fracX / 6.0f;

                fracY = y * ey - iCropPixelY;
                wY0 = ((3.0f - fracY) * fracY - 2.0f) * fracY / 6.0f;
                wY1 = (((fracY - 2.0f) * fracY - 1.0f) * fracY + 2.0f) / 2.0f;
                wY2 = ((1f - fracY) * fracY + 2.0f) * fracY / 2.0f;
                wY3 = ((fracY * fracY - 1.0f)) * fracY / 6.0f;

                iWeight00 = (int) (wX0 * wY0 * 1024);
                iWeight01 = (int) (wX0 * wY1 * 1024);
                iWeight02 = (int) (wX0 * wY2 * 1024);
                iWeight03 = (int) (wX0 * wY3 * 1024);

                iWeight10 = (int) (wX1 * wY0 * 1024);
                iWeight11 = (int) (wX1 * wY1 * 1024);
                iWeight12 = (int) (wX1 * wY2 * 1024);
                iWeight13 = (int) (wX1 * wY3 * 1024);

                iWeight20 = (int) (wX2 * wY0 * 1024);
                iWeight21 = (int) (wX2 * wY1 * 1024);
                iWeight22 = (int) (wX2 * wY2 * 1024);
                iWeight23 = (int) (wX2 * wY3 * 1024);

                iWeight30 = (int) (wY0 * wX3 * 1024);
                iWeight31 = (int) (wY1 * wX3 * 1024);
                iWeight32 = (int) (wY2 * wX3 * 1024);
                iWeight33 = (int) (wX3 * wY3 * 1024);

                // The crop-relative column is moved into bitmap coordinates, and the neighbour
                // indices below are computed from this absolute position.
                iRealPixelX = iCropPixelX + x0;

                // Neighbours are clamped to the whole bitmap rather than to the crop, so pixels
                // just outside the crop edge can contribute.
                int dx0col = iRealPixelX - 1;
                if (dx0col < 1) dx0col = 0;

                int dx2col = iRealPixelX + 1;
                if ((dx2col) >= wo) dx2col = wo - 1;

                int dx3col = iRealPixelX + 2;
                if ((dx3col) >= wo) dx3col = wo - 1;

                iRealPixelY = iCropPixelY + y0;

                int dy0row = iRealPixelY - 1;
                if (dy0row < 1) dy0row = 0;

                int dy1row = iRealPixelY;

                int dy2row = iRealPixelY + 1;
                if ((dy2row) >= ho) dy2row = ho - 1;

                int dy3row = iRealPixelY + 2;
                if ((dy3row) >= ho) dy3row = ho - 1;

                //-----------------------------------------------------------------------------------------
                k = dy0row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b00b = j & 0x000000FF;
                int b00g = (j >> 8) & 0x000000FF;
                int b00r = (j >> 16) & 0x000000FF;
                int b00a = (j >> 24) & 0x000000FF;

                k = dy0row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b10b = j & 0x000000FF;
                int b10g = (j >> 8) & 0x000000FF;
                int b10r = (j >> 16) & 0x000000FF;
                int b10a = (j >> 24) & 0x000000FF;

                k = dy0row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b20b = j & 0x000000FF;
                int b20g = (j >> 8) & 0x000000FF;
                int b20r = (j >> 16) & 0x000000FF;
                int b20a = (j >> 24) & 0x000000FF;

                k = dy0row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b30b = j & 0x000000FF;
                int b30g = (j >> 8) & 0x000000FF;
                int b30r = (j >> 16) & 0x000000FF;
                int b30a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------
                k = dy1row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b01b = j & 0x000000FF;
                int b01g = (j >> 8) & 0x000000FF;
                int b01r = (j >> 16) & 0x000000FF;
                int b01a = (j >> 24) & 0x000000FF;

                k = dy1row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b11b = j & 0x000000FF;
                int b11g = (j >> 8) & 0x000000FF;
                int b11r = (j >> 16) & 0x000000FF;
                int b11a = (j >> 24) & 0x000000FF;

                k = dy1row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b21b = j & 0x000000FF;
                int b21g = (j >> 8) & 0x000000FF;
                int b21r = (j >> 16) & 0x000000FF;
                int b21a = (j >> 24) & 0x000000FF;

                k = dy1row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b31b = j & 0x000000FF;
                int b31g = (j >> 8) & 0x000000FF;
                int b31r = (j >> 16) & 0x000000FF;
                int b31a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------
                k = dy2row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b02b = j & 0x000000FF;
                int b02g = (j >> 8) & 0x000000FF;
                int b02r = (j >> 16) & 0x000000FF;
                int b02a = (j >> 24) & 0x000000FF;

                k = dy2row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b12b = j & 0x000000FF;
                int b12g = (j >> 8) & 0x000000FF;
                int b12r = (j >> 16) & 0x000000FF;
                int b12a = (j >> 24) & 0x000000FF;

                k = dy2row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b22b = j & 0x000000FF;
                int b22g = (j >> 8) & 0x000000FF;
                int b22r = (j >> 16) & 0x000000FF;
                int b22a = (j >> 24) & 0x000000FF;

                k = dy2row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b32b = j & 0x000000FF;
                int b32g = (j >> 8) & 0x000000FF;
                int b32r = (j >> 16) & 0x000000FF;
                int b32a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------
                k = dy3row * wo + dx0col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b03b = j & 0x000000FF;
                int b03g = (j >> 8) & 0x000000FF;
                int b03r = (j >> 16) & 0x000000FF;

                k = dy3row * wo + iRealPixelX;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b13b = j & 0x000000FF;
                int b13g = (j >> 8) & 0x000000FF;
                int b13r = (j >> 16) & 0x000000FF;
                int b13a = (j >> 24) & 0x000000FF;

                k = dy3row * wo + dx2col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b23b = j & 0x000000FF;
                int b23g = (j >> 8) & 0x000000FF;
                int b23r = (j >> 16) & 0x000000FF;
                int b23a = (j >> 24) & 0x000000FF;

                k = dy3row * wo + dx3col;
                j = mInPixels[k];
                if (j == 0) j = 0xFFFFFFFF;
                int b33b = j & 0x000000FF;
                int b33g = (j >> 8) & 0x000000FF;
                int b33r = (j >> 16) & 0x000000FF;
                int b33a = (j >> 24) & 0x000000FF;
                //-----------------------------------------------------------------------------------------

                a = ((b00a * iWeight00) + (b01a * iWeight01) + (b02a * iWeight02) + (b12b * iWeight03)
                        + (b10a * iWeight10) + (b11a * iWeight11) + (b12a * iWeight12) + (b13a * iWeight13)
                        + (b20a * iWeight20) + (b21a * iWeight21) + (b22a * iWeight22) + (b23a * iWeight23)
                        + (b30a * iWeight30) + (b31a * iWeight31) + (b32a * iWeight32) + (b33a * iWeight33)
                ) >> 10;

                if (a > 255) a = 255;
                if (a < 0) a = 0;

                r = ((b00r * iWeight00) + (b01r * iWeight01) + (b02r * iWeight02) + (b03r * iWeight03)
                        + (b10r * iWeight10) + (b11r * iWeight11) + (b12r * iWeight12) + (b13r * iWeight13)
                        + (b20r * iWeight20) + (b21r * iWeight21) + (b22r * iWeight22) + (b23r * iWeight23)
                        + (b30r * iWeight30) + (b31r * iWeight31) + (b32r * iWeight32) + (b33r * iWeight33)
                ) >> 10;

                if (r > 255) r = 255;
                if (r < 0) r = 0;

                g = ((b00g * iWeight00) + (b01g * iWeight01) + (b02g * iWeight02) + (b03g * iWeight03)
                        + (b10g * iWeight10) + (b11g * iWeight11) + (b12g * iWeight12) + (b13g * iWeight13)
                        + (b20g * iWeight20) + (b21g * iWeight21) + (b22g * iWeight22) + (b23g * iWeight23)
                        + (b30g * iWeight30) + (b31g * iWeight31) + (b32g * iWeight32) + (b33g * iWeight33)
                ) >> 10;

                if (g > 255) g = 255;
                if (g < 0) g = 0;

                b = ((b00b * iWeight00) + (b01b * iWeight01) + (b02b * iWeight02) + (b03b * iWeight03)
                        + (b10b * iWeight10) + (b11b * iWeight11) + (b12b * iWeight12) + (b13b * iWeight13)
                        + (b20b * iWeight20) + (b21b * iWeight21) + (b22b * iWeight22) + (b23b * iWeight23)
                        + (b30b * iWeight30) + (b31b * iWeight31) + (b32b * iWeight32) + (b33b * iWeight33)
                ) >> 10;

                if (b > 255) b = 255;
                if (b < 0) b = 0;

                mOutPixels[y * wn + x] = (a << 24) | (r << 16) | (g << 8) | b;
            }
        }

        System.out.println("createBicubicResized :: mOutPixels");
        // Returns a new wn x hn bitmap; the input is not modified.
        return Bitmap.createBitmap(mOutPixels, wn, hn, Bitmap.Config.ARGB_8888);
    }

    /**
     * Replaces the buffer with a new empty one, dropping any bytes not yet fetched; the return
     * value is always 0.
     */
    public int createCommandBuffer() {
        commandBuffer = new ByteArrayOutputStream();
        return 0;
    }

    // 3x3 sharpen filter; mode 2 uses a Laplacian-style kernel, other modes a center-weighted one
    public Bitmap createSharpenedImage(Bitmap bmp, int filterSize) {

        // Applies a 3x3 filter to the colour channels of interior pixels, keeps alpha, and copies
        // the one-pixel border unchanged. A bitmap only 1 or 2 pixels wide or high comes back
        // unfiltered. The result is a new bitmap; the input is only read.
        int[] mInPixels;
        int[] mOutPixels;
        Bitmap imageBitmap = null;
        int j, r, g, b;
        int r1, r2, r3, r4, r5, r6, r7, r8, r9;
        int g1, g2, g3, g4, g5, g6, g7, g8, g9;
        int b1, b2, b3, b4, b5, b6, b7, b8, b9;
        int offset = 0;

        int w = bmp.getWidth();
        int h = bmp.getHeight();

        mInPixels = new int[w * h];
        mOutPixels = new int[w * h];

        bmp.getPixels(mInPixels, 0, bmp.getWidth(), 0, 0, bmp.getWidth(), bmp.getHeight());

        //Copy boundary to OutPixels
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Border pixels have no full 3x3 neighbourhood, so they are passed through as they
                // are.
                if (x < 1 || y < 1 || x >= w - 1 || y >= h - 1) {
                    offset = x + (y * w);

                    j = mInPixels[offset];
                    mOutPixels[offset] = j;

                }

            }
        }

        // Mode 2: corners weigh 1, edges -2 and the centre 8, divided by 4 through the shift. The
        // weights sum to 4, so a flat area is unchanged: all 100 gives (400 - 800 + 800) >> 2 =
        // 100.
        if (filterSize == 2) {
            for (int y = 1; y < h - 1; y++) {
                for (int x = 1; x < w - 1; x++) {
                    offset = x + ((y - 1) * w) - 1;
                    j = mInPixels[offset];
                    r1 = (j >> 16) & 0xFF;
                    g1 = (j >> 8) & 0xFF;
                    b1 = j & 0xFF;

                    offset = x + ((y - 1) * w);
                    j = mInPixels[offset];
                    r2 = (j >> 16) & 0xFF;
                    g2 = (j >> 8) & 0xFF;
                    b2 = j & 0xFF;

                    offset = x + ((y - 1) * w) + 1;
                    j = mInPixels[offset];
                    r3 = (j >> 16) & 0xFF;
                    g3 = (j >> 8) & 0xFF;
                    b3 = j & 0xFF;

                    offset = x + ((y) * w) - 1;
                    j = mInPixels[offset];
                    r4 = (j >> 16) & 0xFF;
                    g4 = (j >> 8) & 0xFF;
                    b4 = j & 0xFF;

                    offset = x + ((y) * w);
                    j = mInPixels[offset];
                    r5 = (j >> 16) & 0xFF;
                    g5 = (j >> 8) & 0xFF;
                    b5 = j & 0xFF;

                    offset = x + ((y) * w) + 1;
                    j = mInPixels[offset];
                    r6 = (j >> 16) & 0xFF;
                    g6 = (j >> 8) & 0xFF;
                    b6 = j & 0xFF;

                    offset = x + ((y + 1) * w) - 1;
                    j = mInPixels[offset];
                    r7 = (j >> 16) & 0xFF;
                    g7 = (j >> 8) & 0xFF;
                    b7 = j & 0xFF;

                    offset = x + ((y + 1) * w);
                    j = mInPixels[offset];
                    r8 = (j >> 16) & 0xFF;
                    g8 = (j >> 8) & 0xFF;
                    b8 = j & 0xFF;

                    offset = x + ((y + 1) * w) + 1;
                    j = mInPixels[offset];
                    r9 = (j >> 16) & 0xFF;
                    g9 = (j >> 8) & 0xFF;
                    b9 = j & 0xFF;

                    // The arithmetic shift floors negative sums, and the clamp below then lifts
                    // them to 0.
                    r = (r1 - (r2 << 1) + r3 - (r4 << 1) + (r5 << 3) - (r6 << 1) + r7 - (r8 << 1) + r9) >> 2;

                    g = (g1 - (g2 << 1) + g3 - (g4 << 1) + (g5 << 3) - (g6 << 1) + g7 - (g8 << 1) + g9) >> 2;

                    b = (b1 - (b2 << 1) + b3 - (b4 << 1) + (b5 << 3) - (b6 << 1) + b7 - (b8 << 1) + b9) >> 2;

                    if (r < 0) r = 0;    // Bounds check RGB
                    if (r > 255) r = 255;
                    if (g < 0) g = 0;
                    if (g > 255) g = 255;
                    if (b < 0) b = 0;
                    if (b > 255) b = 255;

                    offset = x + ((y) * w);

                    // Alpha comes from the source pixel; only RGB are filtered.
                    mOutPixels[offset] = (mInPixels[offset] & 0xFF000000) | (r << 16) | (g << 8) | b;

                }


            }
        } else {
            for (int y = 1; y < h - 1; y++) {
                for (int x = 1; x < w - 1; x++) {

                    offset = x + ((y - 1) * w) - 1;
                    j = mInPixels[offset];
                    r1 = (j >> 16) & 0xFF;
                    g1 = (j >> 8) & 0xFF;
                    b1 = j & 0xFF;

                    offset = x + ((y - 1) * w);
                    j = mInPixels[offset];
                    r2 = (j >> 16) & 0xFF;
                    g2 = (j >> 8) & 0xFF;
                    b2 = j & 0xFF;

                    offset = x + ((y - 1) * w) + 1;
                    j = mInPixels[offset];
                    r3 = (j >> 16) & 0xFF;
                    g3 = (j >> 8) & 0xFF;
                    b3 = j & 0xFF;

                    offset = x + ((y) * w) - 1;
                    j = mInPixels[offset];
                    r4 = (j >> 16) & 0xFF;
                    g4 = (j >> 8) & 0xFF;
                    b4 = j & 0xFF;

                    offset = x + ((y) * w);
                    j = mInPixels[offset];
                    r5 = (j >> 16) & 0xFF;
                    g5 = (j >> 8) & 0xFF;
                    b5 = j & 0xFF;

                    offset = x + ((y) * w) + 1;
                    j = mInPixels[offset];
                    r6 = (j >> 16) & 0xFF;
                    g6 = (j >> 8) & 0xFF;
                    b6 = j & 0xFF;

                    offset = x + ((y + 1) * w) - 1;
                    j = mInPixels[offset];
                    r7 = (j >> 16) & 0xFF;
                    g7 = (j >> 8) & 0xFF;
                    b7 = j & 0xFF;

                    offset = x + ((y + 1) * w);
                    j = mInPixels[offset];
                    r8 = (j >> 16) & 0xFF;
                    g8 = (j >> 8) & 0xFF;
                    b8 = j & 0xFF;

                    offset = x + ((y + 1) * w) + 1;
                    j = mInPixels[offset];
                    r9 = (j >> 16) & 0xFF;
                    g9 = (j >> 8) & 0xFF;
                    b9 = j & 0xFF;

                    // Sum of the eight neighbours minus eight times the centre: zero on flat
                    // areas, negative where the centre is brighter than its surroundings.
                    r = (r1 + r2 + r3 + r4 - (r5 << 3) + r6 + r7 + r8 + r9);
                    g = (g1 + g2 + g3 + g4 - (g5 << 3) + g6 + g7 + g8 + g9);
                    b = (b1 + b2 + b3 + b4 - (b5 << 3) + b6 + b7 + b8 + b9);

                    // Subtracts a fifth of that sum from the centre, pushing it away from its
                    // neighbours. A centre of 100 with neighbours of 80 gives a sum of -160 and
                    // (500 + 160) / 5 = 132.
                    r = (r5 * 5 - r) / 5;
                    g = (g5 * 5 - g) / 5;
                    b = (b5 * 5 - b) / 5;

                    if (r < 0) r = 0;    // Bounds check RGB
                    if (r > 255) r = 255;
                    if (g < 0) g = 0;
                    if (g > 255) g = 255;
                    if (b < 0) b = 0;
                    if (b > 255) b = 255;

                    offset = x + ((y) * w);

                    mOutPixels[offset] = (mInPixels[offset] & 0xFF000000) | (r << 16) | (g << 8) | b;

                }
            }
        }
        imageBitmap = Bitmap.createBitmap(mOutPixels, w, h, Bitmap.Config.ARGB_8888);

        return imageBitmap;

    }

    /**
     * Appends one zero byte when the size is not a multiple of 64, so 100 bytes become 101 while
     * 128 stay 128, and each call can add another byte. It returns the builder's own stream, so
     * later add calls keep writing into the object the caller holds.
     */
    public ByteArrayOutputStream getDataOutputStream() {
        if ((commandBuffer.size() & 0x3f) != 0) {
            int j = 0x00;
            commandBuffer.write(j);
        }
        return commandBuffer;
    }

    /**
     * Returns the same stream without the padding step.
     */
    public ByteArrayOutputStream getDataOutputStreamEx() {
        return commandBuffer;
    }

    /**
     * Rotates by copying each source pixel to a computed index. degreeAngle is compared with the
     * ExifInterface orientation constants, not with degree counts, and any other value returns the
     * input object unchanged. Turns by 90 and 270 swap width and height.
     */
    public Bitmap rotate(Bitmap resizedBitmap, int degreeAngle) {

        int rWidth = resizedBitmap.getWidth();
        int rHeight = resizedBitmap.getHeight();
        int size = rWidth * rHeight;

        int[] rMonochromeData = new int[size];
        int[] dMonochromeData = new int[size];

        int beginPos;
        int columnStep;
        int rowStep;
        int rotateWidth;
        int rotateHeight;

        // Each case sets the target index of source pixel (0, 0) and the steps for the next column
        // and the next row. For ROTATE_90, pixel (x, y) lands at row x, column rHeight - 1 - y, a
        // clockwise turn. In an image 2 wide and 3 high, pixel (0, 0) goes to index 2, the
        // top-right corner of the 3-wide result.
        switch (degreeAngle) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                beginPos = rHeight - 1;
                rotateHeight = rWidth;
                columnStep = rHeight;
                rotateWidth = rHeight;
                rowStep = -1;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                beginPos = size - 1;
                rowStep = -rWidth;
                rotateWidth = rWidth;
                rotateHeight = rHeight;
                columnStep = -1;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                // For ROTATE_270, pixel (x, y) lands at row rWidth - 1 - x, column y, which is the
                // counter-clockwise turn.
                beginPos = (rWidth - 1) * rHeight;
                columnStep = -rHeight;
                rotateHeight = rWidth;
                rotateWidth = rHeight;
                rowStep = 1;
                break;
            default:
                return resizedBitmap;
        }

        try {
            resizedBitmap.getPixels(rMonochromeData, 0, resizedBitmap.getWidth(), 0, 0, resizedBitmap.getWidth(), resizedBitmap.getHeight());

            for (int y = 0; y < rHeight; y++) {
                // dPos starts at the target of pixel (0, y) and moves by columnStep for each
                // source column.
                int dPos = y * rowStep + beginPos;
                for (int x = 0; x < rWidth; x++) {
                    dMonochromeData[dPos] = rMonochromeData[y * rWidth + x];
                    dPos += columnStep;
                }
            }
            // Returns a new bitmap with the rotated width and height.
            return Bitmap.createBitmap(dMonochromeData, rotateWidth, rotateHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception ex) {
            // On an exception the stack trace is printed and the input bitmap is returned.
            ex.printStackTrace();
            return resizedBitmap;
        }
    }

    /**
     * With color false, the work goes to the one-bit addImage(Bitmap, boolean); otherwise pixels
     * are packed two per byte as grey-level nibbles. Only the exact colours produced by
     * convertArgbToGrayLevel are recognised.
     */
    public void addImage(Bitmap bitmap, boolean arrange, boolean color) {
        try {
            if(!color) {
                addImage(bitmap, arrange);
            } else {
                // Size comes from the bitmap itself and nothing is resized or dithered, unlike
                // addImage(Bitmap, int, int); pixels must already carry the expected colours.
                int h = bitmap.getHeight();
                int w = bitmap.getWidth();
                int[] ped = new int[w * h];
                bitmap.getPixels(ped, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                int width_bytes = (w + 7) / 8;
                int height_bytes = (h + 7) / 8;

                byte[] command_header_byte = new byte[]{};
                commandBuffer.write(command_header_byte);

                // Each row gets width_bytes * 4 bytes, enough for ceil(w / 8) * 8 pixels at two
                // per byte: w = 100 gives 13 * 4 = 52 bytes for the 50 needed. The buffer holds
                // height_bytes * 8 rows, h rounded up to a multiple of 8, and all of it is
                // written, padding rows included.
                int line_bytes = width_bytes * 4;
                byte[] width_bytes_byte = new byte[height_bytes * line_bytes * 8];
                Arrays.fill(width_bytes_byte, (byte)0x00);

                // two pixels per byte, one gray level nibble each
                for(int y = 0; y < h; y++) {
                    // selectcolor starts as 0xF0 for the high nibble and becomes 0x0F for the low
                    // one. Masking 0x11 therefore gives 0x10 for the first pixel of a pair and
                    // 0x01 for the second.
                    int colorByte = 0;
                    int selectcolor = 0xf0;

                    for(int x = 0; x < w; x++){
                        int pixel = ped[w * y + x];

                        // Grey levels become nibbles from 1 (0xCCCCCC) to 5 (black); white and any
                        // colour not listed stay 0. Exact equality is required, so the image
                        // should come from convertArgbToGrayLevel.
                        if(pixel == 0xffcccccc) {
                            colorByte |= (selectcolor & 0x11);
                        }
                        if(pixel == 0xff999999) {
                            colorByte |= (selectcolor & 0x22);
                        }
                        if(pixel == 0xff666666) {
                            colorByte |= (selectcolor & 0x33);
                        }
                        if(pixel == 0xff333333) {
                            colorByte |= (selectcolor & 0x44);
                        }
                        if(pixel == 0xff000000) {
                            colorByte |= (selectcolor & 0x55);
                        }
                        selectcolor >>= 4;
                        // After two pixels the mask shifts to 0 and the byte is stored at x / 2,
                        // which for x = 1 is byte 0. A byte is stored only once both of its pixels
                        // have been seen.
                        if(selectcolor == 0){
                            width_bytes_byte[x / 2 + y * line_bytes] = (byte) colorByte;
                            colorByte = 0;
                            selectcolor = 0xf0;
                        }
                    }
                }

                commandBuffer.write(width_bytes_byte);
            }

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    /**
     * Packs exact-black pixels (0xFF000000) into one-bit data, either along rows or down columns.
     * Anything else, including dark grey, counts as white.
     */
    public void addImage(Bitmap bitmap, boolean arrange) {
        try {
            int h = bitmap.getHeight();
            int w = bitmap.getWidth();
            int[] ped = new int[w * h];
            bitmap.getPixels(ped, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            // With arrange true, bit 0x80 holds the leftmost pixel of each group of eight, and
            // rows start width_bytes apart.
            if(arrange) {
                // row-major: 8 horizontal pixels per byte
                int width_bytes = (w + 7) / 8;
                byte[] command_header_byte = new byte[]{};
                commandBuffer.write(command_header_byte);

                byte[] width_bytes_byte = new byte[(width_bytes) * h];

                for(int y = 0; y < h; y++) {

                    int k = 0;
                    int j = 0x80;

                    for(int x = 0; x < w; x++){
                        if(ped[w * y + x] == 0xff000000) {
                            k |= j;
                        }
                        j >>= 1;
                        if(j == 0){
                            // The byte is stored when the eighth pixel shifts j to 0, and x / 8
                            // then names the byte the group belongs to: x = 7 stores byte 0.
                            width_bytes_byte[x / 8 + y * width_bytes] = (byte) k;
                            k = 0;
                            j = 0x80;
                        }
                    }
                }

                // Appended in one piece after all rows are packed. A row width that is not a
                // multiple of 8 leaves that row's last byte at 0, because a byte is stored only
                // when j reaches 0.
                commandBuffer.write(width_bytes_byte);
            } else {
                // column-major: 8 vertical pixels per byte
                int width_dots = (w + 7) & ~7;
                // Column layout: each column takes height_bytes consecutive bytes, one for each
                // eight rows.
                int height_bytes = (h + 7) / 8;
                byte[] command_header_byte = new byte[]{};
                commandBuffer.write(command_header_byte);

                // Sized for w rounded up to a multiple of 8 columns; columns beyond w stay zero.
                byte[] width_bytes_byte = new byte[width_dots * height_bytes];
                Arrays.fill(width_bytes_byte, (byte)0);

                int t = 0;

                for(int y = 0; y < h; y++) {
                    // t is the bit for the current row within its group of eight. It is 0x80 for
                    // rows 0, 8, 16 and so on, shifts right each row, and is reset when it reaches
                    // 0.
                    if(t == 0) {
                        t = 0x80;
                    }
                    for(int xi = 0; xi < w; xi++) {
                        // For h = 20, height_bytes is 3, so pixel (2, 10) maps to k = 10 / 8 + 2 *
                        // 3 = 7 with bit 0x20, because row 10 is the third row of its group.
                        int k = y / 8 + xi * height_bytes;
                        if(ped[w * y + xi] == 0xff000000) { width_bytes_byte[k] |= t; }
                        else {
                            // Non-black pixels clear their bit; since the array was zero-filled,
                            // the bit simply stays 0.
                            width_bytes_byte[k] &=  t^0xff; }
                    }
                    t >>= 1;
                }

                // Appended in one piece, column after column.
                commandBuffer.write(width_bytes_byte);
            }

        } catch (Throwable t) {

            throw sneakyThrow(t);
        }
    }

    // rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter T is erased at run time, so no check happens and the
        // original throwable is thrown as is, while the compiler treats T as unchecked at call
        // sites. The method never returns; callers write throw sneakyThrow(t) only so the compiler
        // sees that path end.
        throw (T) thrown;
    }

}
