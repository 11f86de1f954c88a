/*
 * Renders a list of PrintItem entries into an ARGB bitmap whose rows are fitted to DEFAULT_WIDTH
 * pixels, and measures the same list ahead of drawing. assignSpacing stores each item's pixel
 * height, and calculateTotalHeight replays the row-joining rules over those heights to get a total
 * height. renderToBitmap draws text through drawLeftAligned, drawCentered or drawRightAligned, and
 * images through drawBitmap. All drawing moves one shared Canvas origin down row by row. Each text
 * draw returns a PrintLine whose height, width, align code and line count decide whether the next
 * item shares that row or starts below it.
 */
package com.evsavex.gcprinter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.text.BidiFormatter;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class ReceiptBitmapRenderer {
    /**
     * Every row-fitting test and right-alignment offset uses this line width, whatever the width
     * field holds.
     */
    private static final int DEFAULT_WIDTH = 384;
    /**
     * Fallback bitmap height when setHeight was never given a positive value.
     */
    private static final int DEFAULT_HEIGHT = 8;

    private int width;
    private int height;
    /**
     * Chooses the font for word sizes outside 0 and 2 to 5: 3 gives medium, 1 large, 2 small bold,
     * anything else small.
     */
    private int defaultFontSize;
    /**
     * Zero counts as unset: renderToBitmap turns it into black before drawing.
     */
    private int textColor = Color.BLACK;

    /**
     * Scratch layout that each draw method overwrites; its last line's width goes into the
     * returned PrintLine.
     */
    private StaticLayout layout;

    private Bitmap cachedBitmap;
    /**
     * Pixel text sizes for word sizes 0 and 5 (and the default), 2, 3 and 4; setFontSizes replaces
     * all four.
     */
    private int smallFontSize = 27;

    private int mediumFontSize = 35;

    private int largeFontSize = 40;

    private int xLargeFontSize = 50;
    /**
     * When set, it replaces the sans-serif face in every paint this class creates.
     */
    private Typeface typeface = null;

    /**
     * Builds a paint like createTextPaint that also sets a horizontal scale and fake bold.
     * renderToBitmap uses scale 0.4 for word size 4 and 2 for word size 5, so text comes out
     * narrower or wider than its font size alone would give.
     */
    private TextPaint createStyledPaint(int color, int textSize, float scaleX, boolean bold) {
        TextPaint paint = new TextPaint(1024);
        paint.setStrokeWidth(1);
        paint.setTextSize(textSize);
        paint.setTextScaleX(scaleX);
        paint.setColor(color);
        paint.setTextLocale(Locale.getDefault());
        paint.setFakeBoldText(bold);
        paint.setTypeface(Typeface.SANS_SERIF);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        return paint;
    }

    /**
     * Draws text centered across the canvas and decides from the previous item whether it joins
     * that row or starts below it. imageType, previousWidth and previousLine describe the previous
     * item; renderToBitmap passes its align, width and line count. currentY is how far to move
     * down for a new row. Returns x 0 for a new row or the unchanged currentX for a shared one,
     * plus the row height, last line width, align code 2 and line count.
     */
    private PrintLine drawCentered(String text, Canvas canvas, TextPaint paint, float currentX, int currentY, int imageType, float previousWidth, int previousLine, boolean italic) {
        boolean drawn = false;
        layout = new StaticLayout(text, paint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, (float) 1, (float) 0, false);
        float textWidth = paint.measureText(text);
        int textHeight = layout.getHeight();
        int lineCount = layout.getLineCount();
        canvas.save();
        // A new row is needed when a left item reaches into the centered span, when the previous
        // item wrapped, or after a centered, right or image item. Example: textWidth 200 puts the
        // span's start at (384 - 200) / 2 = 92, so a left item 100 wide forces a new row and one
        // 50 wide shares it.
        if (imageType == 1 && previousWidth >= (DEFAULT_WIDTH - textWidth) / 2.0 || previousLine > 1 || imageType >= 2) {
            // If the previous item wrapped and this text still fits beside its last line, move
            // down only by its full lines' share of the height: a 60 px item over 2 lines gives 60
            // * 1 / 2 = 30.
            if (previousLine > 1 && previousWidth % DEFAULT_WIDTH != 0
                    && !(previousWidth >= (DEFAULT_WIDTH - textWidth) / 2.0)) {
                currentY = currentY * (previousLine - 1) / previousLine;
            }
            // Undoes the origin's horizontal shift and moves down; with no restore after it, this
            // row's top stays the origin for the next item.
            canvas.translate(-currentX, currentY);
        } else {
            // continues on the previous line
            drawn = true;
            // Only a horizontal move, which the restore below undoes, so the origin stays at the
            // shared row's top.
            canvas.translate(-currentX, 0);
        }
        // Italic text gets a band the height of the text painted behind it in SRC_OUT mode. The
        // band starts at currentX to cancel the translate just applied. The xfermode and color -1
        // stay on the paint for layout.draw.
        if (italic) {
            paint.setColor(-7829368);
            paint.setAntiAlias(true);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawRect(currentX, 0, currentX + (float) canvas.getWidth(), (float) textHeight, paint);
            paint.setColor(-1);
        }
        layout.draw(canvas);
        if (drawn) {
            canvas.restore();
            // A shared row keeps the taller of the earlier height and this text's height, so the
            // next row moves down past both.
            if (textHeight < currentY) {
                textHeight = currentY;
            }
        } else {
            currentX = 0;
        }
        // The last line's width is what the next item's fit test compares against.
        float lastLineWidth = layout.getLineWidth(lineCount - 1);
        return new PrintLine(currentX, textHeight, lastLineWidth, 2, lineCount);
    }

    /**
     * Draws text flush with the right edge of DEFAULT_WIDTH, or from x 0 when it wraps or
     * isVietnamese is set, and decides like drawCentered whether it shares the previous row.
     * Returns the x the origin now sits at, the row height, last line width, align code 3 and line
     * count.
     */
    private PrintLine drawRightAligned(String text, Canvas canvas, TextPaint paint, float currentX, int currentY, int imageType, float previousWidth, int previousLine, boolean isVietnamese, boolean italic) {
        boolean drawn = false;
        float textWidth = paint.measureText(text);
        // nextX is the absolute left edge that makes the text end at DEFAULT_WIDTH; nextX2 is that
        // edge relative to the origin's current shift. Example: textWidth 100 and currentX 0 give
        // a translate of 284.
        float nextX = (float) DEFAULT_WIDTH - textWidth;
        float nextX2 = nextX - currentX;
        // Laying out at the measured width keeps the text on one line; text at least DEFAULT_WIDTH
        // wide is laid out again at DEFAULT_WIDTH so it wraps.
        layout = new StaticLayout(text, paint, (int) textWidth, Layout.Alignment.ALIGN_OPPOSITE, (float) 1, (float) 0, false);
        if (textWidth >= ((float) DEFAULT_WIDTH)) {
            layout = new StaticLayout(text, paint, DEFAULT_WIDTH, Layout.Alignment.ALIGN_OPPOSITE, (float) 1, (float) 0, false);
        }
        int textHeight = layout.getHeight();
        int lineCount = layout.getLineCount();
        if (italic) {
            paint.setColor(-7829368);
            paint.setAntiAlias(true);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawRect(0, currentY, (float) canvas.getWidth(), (float) (textHeight + currentY), paint);
            paint.setColor(-1);
        }
        // isVietnamese (renderToBitmap passes debugMode) or wrapped text is laid out left-aligned
        // from x 0 instead, with the width still capped at DEFAULT_WIDTH.
        if (isVietnamese) {
            float layoutWidth = textWidth;
            if (layoutWidth >= ((float) DEFAULT_WIDTH)) {
                layoutWidth = (float) DEFAULT_WIDTH;
            }
            layout = new StaticLayout(text, paint, (int) layoutWidth, Layout.Alignment.ALIGN_NORMAL, (float) 1, (float) 0, false);
            nextX2 = -currentX;
            nextX = 0;
        } else if (lineCount != 1) {
            nextX2 = -currentX;
            nextX = 0;
        }
        canvas.save();
        // New row when a left item and this text together reach DEFAULT_WIDTH (250 + 100 = 350
        // still shares), or when the previous item wrapped. It also starts one when this text is
        // wider than a centered item's right margin of (384 - previousWidth) / 2, or after a
        // right-aligned or image item.
        if ((imageType == 1 && previousWidth + textWidth >= ((float) DEFAULT_WIDTH)) || previousLine > 1 || ((imageType == 2 && (DEFAULT_WIDTH - previousWidth) / 2 <= textWidth) || imageType == 3)) {
            // As in drawCentered, a wrapped previous item adds only its full lines' share of
            // height, unless this text could not fit beside it anyway.
            if (previousLine > 1 && previousWidth % DEFAULT_WIDTH != 0
                    && !(imageType == 1 && previousWidth + textWidth >= ((float) DEFAULT_WIDTH))
                    && !(imageType == 2 && (DEFAULT_WIDTH - previousWidth) / 2 <= textWidth)) {
                currentY = currentY * (previousLine - 1) / previousLine;
            }
            if (imageType == 1 && previousWidth + textWidth >= ((float) DEFAULT_WIDTH)) {
                canvas.translate(nextX2, currentY);
            } else if (imageType == 2 && (DEFAULT_WIDTH - previousWidth) / 2 <= textWidth) {
                canvas.translate(nextX2, currentY);
            } else {
                canvas.translate(nextX2, currentY);
            }
            // Read again because the isVietnamese branch may have rebuilt the layout after the
            // first measurement.
            textHeight = layout.getHeight();
            lineCount = layout.getLineCount();
        } else {
            // continues on the previous line
            canvas.translate(nextX2, 0);
            drawn = true;
        }
        layout.draw(canvas);
        if (drawn) {
            canvas.restore();
            if (textHeight < currentY) {
                textHeight = currentY;
            }
        } else {
            // A new row leaves the origin shifted by nextX, which the next item undoes through the
            // returned x.
            currentX = nextX;
        }
        float lastLineWidth = layout.getLineWidth(lineCount - 1);
        return new PrintLine(currentX, textHeight, lastLineWidth, 3, lineCount);
    }

    /**
     * Draws text at the start of a new row, always moving down by currentY. isCjk text is first
     * padded or trimmed to a single line's width, and isVietnamese text that fits one line is
     * pushed to end at DEFAULT_WIDTH. Returns the x the origin now sits at, the height, last line
     * width, align code 1 and line count.
     */
    private PrintLine drawLeftAligned(String text, Canvas canvas, TextPaint paint, float currentX, int currentY, int imageType, float previousWidth, int previousLine, boolean isCjk, boolean isVietnamese, boolean italic) {
        float textWidth = paint.measureText(text);
        // Cancels the origin's horizontal shift so the text starts at x 0 unless moved further
        // below.
        float nextX = -currentX;
        layout = new StaticLayout(text, paint, (int) textWidth, Layout.Alignment.ALIGN_NORMAL, (float) 1, (float) 0, false);
        if (textWidth >= ((float) DEFAULT_WIDTH)) {
            layout = new StaticLayout(text, paint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, (float) 1, (float) 0, false);
        }
        int lineCount = layout.getLineCount();
        int textHeight = layout.getHeight();
        canvas.save();
        if (italic) {
            paint.setColor(-7829368);
            paint.setAntiAlias(true);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            canvas.drawRect(0, currentY, (float) canvas.getWidth(), (float) (textHeight + currentY), paint);
            paint.setColor(-1);
        }
        float resultX;
        float remainingWidth = (float) DEFAULT_WIDTH;
        // renderToBitmap sets isCjk only for left-aligned text that SeparatorUtils.isSeparatorLine
        // accepts; such text is rebuilt to fill exactly one line.
        if (isCjk) {
            char[] chars = text.toCharArray();
            StringBuilder buffer = new StringBuilder(text);
            if (lineCount == 1) {
                // pad with the first character until the full width is exceeded, then drop the last one
                int length;
                do {
                    buffer.append(chars[0]);
                    length = buffer.toString().length();
                } while (paint.measureText(buffer.toString()) <= remainingWidth);
                // The loop stops at the first length that overflows, so dropping one character
                // leaves the widest fit. With 12 px characters, the buffer grows to 33 (396 px)
                // and is cut back to 32 (384 px). chars[0] needs the text to have at least one
                // character.
                buffer.delete(length - 1, length);
                remainingWidth = paint.measureText(buffer.toString());
                text = buffer.toString();
            } else {
                // trim from the end until the text fits on one line
                int length;
                do {
                    length = buffer.toString().length();
                    buffer.delete(length - 1, length);
                    remainingWidth = paint.measureText(buffer.toString());
                } while (remainingWidth >= ((float) DEFAULT_WIDTH));
                text = buffer.toString();
            }
            // Laid out again with the adjusted text so the height and line count match what is
            // drawn.
            layout = new StaticLayout(text, paint, canvas.getWidth(), Layout.Alignment.ALIGN_NORMAL, (float) 1, (float) 0, false);
            lineCount = layout.getLineCount();
            textHeight = layout.getHeight();
            if (isVietnamese) {
                // remainingWidth holds the fitted text's width, so 300 px of text starts at 84.
                resultX = ((float) DEFAULT_WIDTH) - remainingWidth;
                nextX = resultX - currentX;
            } else {
                resultX = 0;
            }
        } else if (isVietnamese) {
            if (lineCount == 1) {
                // Single-line text ends at DEFAULT_WIDTH (100 px starts at 284); wrapped text
                // stays at 0.
                resultX = ((float) DEFAULT_WIDTH) - textWidth;
                nextX = resultX - currentX;
            } else {
                nextX = -currentX;
                resultX = 0;
            }
        } else {
            resultX = 0;
        }
        // Moves down by the previous height; with no restore, this row's top becomes the origin
        // for the next item.
        canvas.translate(nextX, currentY);
        layout.draw(canvas);
        float lastLineWidth = layout.getLineWidth(lineCount - 1);
        return new PrintLine(resultX, textHeight, lastLineWidth, 1, lineCount);
    }

    /**
     * Moves down by currentY, draws the image at (x, y), then moves down by its height so the
     * origin ends below the image; renderToBitmap then resets currentY to 0.
     */
    private void drawBitmap(Bitmap bitmap, Canvas canvas, TextPaint paint, int x, int y, int currentY) {
        canvas.translate(0, currentY); // Translate origin for image drawing
        canvas.drawBitmap(bitmap, x, y, paint);
        canvas.translate(0, bitmap.getHeight());
    }

    /**
     * Plain paint at the given size and color, with no scaling or fake bold.
     */
    private TextPaint createTextPaint(int color, int fontSize) {
        TextPaint paint = new TextPaint(1024);
        paint.setStrokeWidth(1);
        paint.setTextSize(fontSize);
        paint.setColor(color);
        paint.setTextLocale(Locale.getDefault());
        paint.setTypeface(Typeface.SANS_SERIF);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
        return paint;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Fills the bitmap white so undrawn areas stay blank.
     */
    public Canvas createCanvas(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        return canvas;
    }

    /**
     * Lays the text out left-aligned at DEFAULT_WIDTH with the plain paint. It packs the layout
     * height, last line width, single-line measured width, indent 1 and line count into a
     * PrintLine; wrapped text gives a line count above 1.
     */
    public PrintLine measureTextBlock(String text, int fontSize) {
        TextPaint paint = createTextPaint(Color.BLACK, fontSize);
        StaticLayout staticLayout = new StaticLayout(text, paint, DEFAULT_WIDTH, Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        int height = staticLayout.getHeight();
        int lineCount = staticLayout.getLineCount();
        float width = staticLayout.getLineWidth(lineCount - 1);

        float textWidth = paint.measureText(text);
        PrintLine result = new PrintLine(height, width, textWidth, 1, lineCount);

        return result;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * Stores on each item the pixel height it will take: an offset item's bitmap height, text
     * measured at the font its word size selects, or an image's height after scaling down to
     * DEFAULT_WIDTH. A null list is ignored, and a missing bitmap gives 0.
     */
    public void assignSpacing(List<PrintItem> items) {
        if (items == null) return;
        for (int i = 0; i < items.size(); i++) {
            PrintItem printedItem = items.get(i);
            String info = printedItem.getInfo();
            int wordSize = printedItem.getWordSize();
            int printItemHeight = 0;
            // A positive offset means the item carries a ready bitmap, taken at its own height.
            if (printedItem.getOffset() > 0) {
                Bitmap bitmap = printedItem.getBitmap();
                if (bitmap == null) {
                    printItemHeight = 0;
                } else {
                    printItemHeight = bitmap.getHeight();
                }
            } else if (printedItem.getInfoType() == 0) {
                // Word sizes 0 and 5 stay at smallFontSize; 2, 3 and 4 pick medium, large and
                // extra large.
                int fontSize = smallFontSize;
                switch (wordSize) {
                    case 2:
                        fontSize = mediumFontSize;
                        break;
                    case 3:
                        fontSize = largeFontSize;
                        break;
                    case 4:
                        fontSize = xLargeFontSize;
                        break;
                    case 0:
                    case 5:
                        break;
                    default:
                        // Matches the font renderToBitmap picks from defaultFontSize.
                        if (defaultFontSize == 3) {
                            fontSize = mediumFontSize;
                        } else if (defaultFontSize == 1) {
                            fontSize = largeFontSize;
                        }
                }
                PrintLine result = measureTextBlock(info, fontSize);

                printItemHeight = result.getHeight();
                if (wordSize == 5) {
                    // Word size 5 renders at double horizontal scale, which wraps sooner.
                    printItemHeight = new StaticLayout(info, createStyledPaint(Color.BLACK, smallFontSize, 2, false), DEFAULT_WIDTH, Layout.Alignment.ALIGN_NORMAL, 1, 0, false).getHeight();
                }
            } else {
                // The image is looked up by the file path in info first, then taken from the
                // item's own bitmap.
                Bitmap bitmap = null;
                if (!TextUtils.isEmpty(info)) {
                    bitmap = BitmapFactory.decodeFile(info);
                }
                if (bitmap == null) {
                    bitmap = printedItem.getBitmap();
                }
                if (bitmap == null) {
                    printItemHeight = 0;
                } else {
                    // A wider image is measured as it will be scaled: 768 x 200 gives ratio 0.5
                    // and height 100.
                    if (bitmap.getWidth() > DEFAULT_WIDTH) {
                        float ratio = ((float) DEFAULT_WIDTH) / bitmap.getWidth();
                        printItemHeight = Math.round(bitmap.getHeight() * ratio);
                    } else {
                        printItemHeight = bitmap.getHeight();
                    }
                }
            }
            printedItem.setSpacing(printItemHeight);
        }
    }

    /**
     * The image of an item given by file path, as assignSpacing measures it: the decoded file, else
     * the item's own bitmap, scaled down to DEFAULT_WIDTH when wider.
     */
    private Bitmap imageFromPath(PrintItem item) {
        Bitmap bitmap = TextUtils.isEmpty(item.getInfo()) ? null : BitmapFactory.decodeFile(item.getInfo());
        if (bitmap == null) {
            bitmap = item.getBitmap();
        }
        if (bitmap != null && bitmap.getWidth() > DEFAULT_WIDTH) {
            float ratio = ((float) DEFAULT_WIDTH) / bitmap.getWidth();
            // Math.max keeps the scaled height at least 1, which createScaledBitmap requires; a
            // 4000 x 5 image would otherwise round to 0.
            bitmap = Bitmap.createScaledBitmap(bitmap, DEFAULT_WIDTH, Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
        }
        return bitmap;
    }

    /**
     * Replays renderToBitmap's row-joining rules without drawing and returns the total pixel
     * height, using the spacing assignSpacing stores on each item. previousHeight holds the open
     * row's height. It is added to currentY only when a later item starts a new row, or after the
     * loop.
     */
    public int calculateTotalHeight(List<PrintItem> items) {
        int currentY = 0;
        int previousAlign = 0;
        int previousHeight = 0;
        float previousWidth = 0;
        int previousLine = 1;
        for (int i = 0; i < items.size(); i++) {
            PrintItem printedItem = items.get(i);
            int align = printedItem.getAlign();
            String info = printedItem.getInfo();
            if (printedItem.getInfoType() == 0) {
                // Same test renderToBitmap uses to pick drawLeftAligned's single-line handling.
                boolean isCJKText = align == 1 && SeparatorUtils.isSeparatorLine(info);
                if (align == 2) {
                    int wordSize = printedItem.getWordSize();
                    int fontSize = smallFontSize;
                    PrintLine result;
                    switch (wordSize) {
                        case 2:
                            fontSize = mediumFontSize;
                            result = measureTextBlock(info, fontSize);
                            break;
                        case 3:
                            fontSize = largeFontSize;
                            result = measureTextBlock(info, fontSize);
                            break;
                        case 4:
                            result = measureTextBlock(info, xLargeFontSize);
                            // Scales the measured width value by the same horizontal factor the
                            // rendering paint uses (0.4 here, 2 for size 5), so the fit tests see
                            // the drawn width.
                            float baseline = result.getBaseline() * 0.4f;
                            result.setBaseline(baseline);
                            break;
                        case 5:
                            result = measureTextBlock(info, smallFontSize);
                            float b = result.getBaseline() * 2.0f;
                            result.setBaseline(b);
                            break;
                        default:
                            result = measureTextBlock(info, fontSize);
                    }
                    float nextWidth = result.getBaseline();
                    int nextLine = result.getLine();
                    // Mirrors drawCentered's new-row test: a nextWidth of 200 puts the centered
                    // span's start at 92, so a preceding left item 100 wide closes its row.
                    if ((previousAlign == 1 && previousWidth >= ((DEFAULT_WIDTH - nextWidth) / 2.0)) || previousLine > 1 || previousAlign >= 2) {
                        if (previousLine > 1 && previousWidth % DEFAULT_WIDTH != 0
                                && !(previousWidth >= (DEFAULT_WIDTH - nextWidth) / 2.0)) {
                            // A wrapped previous item adds only its full lines: 90 px over 3 lines
                            // adds 60.
                            previousHeight = previousHeight * (previousLine - 1) / previousLine;
                        }
                        currentY += previousHeight;
                        previousHeight = printedItem.getSpacing();
                    } else {
                        // Sharing a row keeps the taller of the two heights.
                        if (previousHeight < printedItem.getSpacing()) {
                            previousHeight = printedItem.getSpacing();
                        }
                    }
                    previousAlign = 2;
                    previousWidth = result.getWidth();
                    previousLine = nextLine;
                } else if (align == 3) {
                    int wordSize = printedItem.getWordSize();
                    int fontSize = smallFontSize;
                    PrintLine result;
                    switch (wordSize) {
                        case 2:
                            fontSize = mediumFontSize;
                            result = measureTextBlock(info, fontSize);
                            break;
                        case 3:
                            fontSize = largeFontSize;
                            result = measureTextBlock(info, fontSize);
                            break;
                        case 4:
                            result = measureTextBlock(info, xLargeFontSize);
                            float baseline = result.getBaseline() * 0.4f;
                            result.setBaseline(baseline);
                            break;
                        case 5:
                            result = measureTextBlock(info, smallFontSize);
                            float b = result.getBaseline() * 2.0f;
                            result.setBaseline(b);
                            break;
                        default:
                            result = measureTextBlock(info, fontSize);
                    }
                    float nextLayoutWidth1 = result.getBaseline();
                    int line1 = result.getLine();
                    // Mirrors drawRightAligned's new-row test, including its checks against a
                    // preceding left or centered item's width.
                    if ((previousAlign == 1 && previousWidth + nextLayoutWidth1 >= ((float) DEFAULT_WIDTH)) || previousLine > 1 || previousAlign == 2 && ((DEFAULT_WIDTH - previousWidth) / 2 <= nextLayoutWidth1) || previousAlign == 3) {
                        if (previousLine > 1 && previousWidth % DEFAULT_WIDTH != 0
                                && !(previousAlign == 1 && previousWidth + nextLayoutWidth1 >= ((float) DEFAULT_WIDTH))
                                && !(previousAlign == 2 && (DEFAULT_WIDTH - previousWidth) / 2 <= nextLayoutWidth1)) {
                            previousHeight = previousHeight * (previousLine - 1) / previousLine;
                        }
                        currentY += previousHeight;
                        previousHeight = printedItem.getSpacing();
                    } else {
                        if (previousHeight < printedItem.getSpacing()) {
                            previousHeight = printedItem.getSpacing();
                        }
                    }
                    previousAlign = 3;
                    previousWidth = result.getWidth();
                    previousLine = line1;
                } else {
                    // Left-aligned text always starts a new row; previousAlign is 0 only before
                    // the first item, so nothing is added then.
                    if (previousAlign >= 1) {
                        currentY += previousHeight;
                    }
                    int wordSize = printedItem.getWordSize();
                    int fontSize = smallFontSize;
                    PrintLine result;
                    switch (wordSize) {
                        case 2:
                            fontSize = mediumFontSize;
                            result = measureTextBlock(info, fontSize);
                            break;
                        case 3:
                            fontSize = largeFontSize;
                            result = measureTextBlock(info, fontSize);
                            break;
                        case 4:
                            result = measureTextBlock(info, xLargeFontSize);
                            float baseline = result.getBaseline() * 0.4f;
                            result.setBaseline(baseline);
                            break;
                        case 5:
                            result = measureTextBlock(info, smallFontSize);
                            float b = result.getBaseline() * 2.0f;
                            result.setBaseline(b);
                            break;
                        default:
                            result = measureTextBlock(info, fontSize);
                    }
                    previousLine = result.getLine();
                    previousWidth = result.getWidth();
                    previousHeight = printedItem.getSpacing();
                    // Text that drawLeftAligned forces onto one line counts one line's height: 81
                    // px over 3 lines becomes 27.
                    if (isCJKText) {
                        previousHeight /= previousLine;
                    }
                    previousAlign = 1;
                }
            } else {
                // An image always closes the open row; align 3 and full width make the next item
                // of any alignment start below it.
                currentY += previousHeight;
                previousHeight = printedItem.getSpacing();
                previousAlign = 3;
                previousWidth = (float) DEFAULT_WIDTH;
                previousLine = 1;
            }
        }
        // The last row's height is still pending after the loop.
        currentY += previousHeight;
        return currentY;
    }

    /**
     * Draws every item top to bottom into a new width x height bitmap and returns it; anything
     * drawn below the bitmap's height is cut off. currentX, currentY, previousAlign, previousWidth
     * and previousLine carry each draw's returned PrintLine into the next call.
     */
    public Bitmap renderToBitmap(List<PrintItem> items, boolean debugMode) {
        // Unset or non-positive sizes fall back to 384 x 8.
        if (width < 1) {
            width = DEFAULT_WIDTH;
        }
        if (height < 1) {
            height = DEFAULT_HEIGHT;
        }

        Bitmap bitmap = createBitmap(width, height);
        Canvas canvas = createCanvas(bitmap);

        int currentY = 0;
        float currentX = 0;
        int previousAlign = 1;
        float previousWidth = 0;
        int previousLine = 1;
        Bitmap drawnBitmap = null;
        Bitmap itemBitmap = null;
        if (textColor == 0) {
            textColor = Color.BLACK;
        }
        for (int i = 0; i < items.size(); i++) {
            PrintItem printedItem = items.get(i);
            TextPaint paint;
            // Word size picks the paint: 0 small bold, 2 medium, 3 large, 4 extra large squeezed
            // to 0.4 width, 5 small stretched to double width; any other value defers to
            // defaultFontSize.
            if (printedItem.getWordSize() == 0) {
                paint = createStyledPaint(textColor, smallFontSize, 1, true);
            } else if (printedItem.getWordSize() == 2) {
                paint = createTextPaint(textColor, mediumFontSize);
            } else if (printedItem.getWordSize() == 3) {
                paint = createTextPaint(textColor, largeFontSize);
            } else if (printedItem.getWordSize() == 4) {
                paint = createStyledPaint(textColor, xLargeFontSize, 0.4f, false);
            } else if (printedItem.getWordSize() == 5) {
                paint = createStyledPaint(textColor, smallFontSize, 2, false);
            } else {
                if (defaultFontSize == 3) {
                    paint = createTextPaint(textColor, mediumFontSize);
                } else if (defaultFontSize == 1) {
                    paint = createTextPaint(textColor, largeFontSize);
                } else if (defaultFontSize == 2) {
                    paint = createStyledPaint(textColor, smallFontSize, 1, true);
                } else {
                    paint = createTextPaint(textColor, smallFontSize);
                }
            }

            if (printedItem.getOffset() > 0 || printedItem.getInfoType() != 0) {
                // Without an offset, an item whose info is not text is an image given by file path.
                itemBitmap = printedItem.getOffset() > 0 ? printedItem.getBitmap() : imageFromPath(printedItem);
                if (itemBitmap == null) continue;
                int imageWidth = itemBitmap.getWidth();

                int imageType = printedItem.getAlign();
                int x = 0;
                // Example: with width 384, a 200 px image lands at x 92 when centered and at 184
                // when right-aligned.
                if (imageType == 2) {
                    x = (width - imageWidth) / 2;
                } else if (imageType == 3) {
                    x = width - imageWidth;
                }
                // Clears any horizontal shift left by the previous text so the image is placed
                // from x 0.
                canvas.translate(-currentX, 0);
                currentX = 0;
                drawBitmap(itemBitmap, canvas, paint, x, 0, currentY);
                drawnBitmap = itemBitmap;
                // drawBitmap already moved the origin below the image, so the next item moves down
                // by nothing.
                currentY = 0;
            } else if (printedItem.getInfoType() == 0) {
                // Carriage returns become line breaks so StaticLayout breaks lines there.
                String info = printedItem.getInfo().replace("\r", "\n").replaceAll("\uf8ff", "");
                // debugMode wraps the text for right-to-left direction and is also passed below as
                // isVietnamese.
                if (debugMode) {
                    info = BidiFormatter.getInstance().unicodeWrap(info, TextDirectionHeuristics.RTL);
                }
                boolean isCJKText = printedItem.getAlign() == 1 && SeparatorUtils.isSeparatorLine(info);
                PrintLine result = null;
                // Italic text is drawn in color -1 over the band the draw method paints behind it.
                if (printedItem.isItalic()) {
                    paint.setColor(-1);
                }
                // The first item is drawn against an empty row: no vertical offset, previous align
                // 1, width 0 and one line.
                if (i == 0) {
                    if (printedItem.getAlign() == 2) {
                        result = drawCentered(info, canvas, paint, currentX, 0, 1, 0, 1, printedItem.isItalic());
                    } else if (printedItem.getAlign() == 1) {
                        result = drawLeftAligned(info, canvas, paint, currentX, 0, 1, 0, 1, isCJKText, debugMode, printedItem.isItalic());
                    } else {
                        result = drawRightAligned(info, canvas, paint, currentX, 0, 1, 0, 1, debugMode, printedItem.isItalic());
                    }
                } else {
                    if (printedItem.getAlign() == 2) {
                        result = drawCentered(info, canvas, paint, currentX, currentY, previousAlign, previousWidth, previousLine, printedItem.isItalic());
                    } else if (printedItem.getAlign() == 1) {
                        result = drawLeftAligned(info, canvas, paint, currentX, currentY, previousAlign, previousWidth, previousLine, isCJKText, debugMode, printedItem.isItalic());
                    } else {
                        result = drawRightAligned(info, canvas, paint, currentX, currentY, previousAlign, previousWidth, previousLine, debugMode, printedItem.isItalic());
                    }
                }
                // The returned PrintLine becomes the previous-item state for the next draw.
                currentY = result.getHeight();
                previousWidth = result.getWidth();
                previousAlign = result.getIndent();
                previousLine = result.getLine();
                currentX = result.getX();
            }
        }

        Bitmap finalBitmap = bitmap;

        canvas.save();
        canvas.restore();

        // The last image drawn is recycled, including one handed in through a PrintItem, so
        // callers can't use that bitmap after rendering.
        if (drawnBitmap != null) {
            drawnBitmap.recycle();
        }
        if (itemBitmap != null) {
            itemBitmap.recycle();
        }
        return finalBitmap;
    }

    /**
     * assignSpacing and calculateTotalHeight measure with these sizes, so set them before
     * measuring as well as before rendering.
     */
    public void setFontSizes(int small, int medium, int large, int xLarge) {
        this.smallFontSize = small;
        this.mediumFontSize = medium;
        this.largeFontSize = large;
        this.xLargeFontSize = xLarge;
    }

    public Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Releases cachedBitmap if one is held; a second call does nothing.
     */
    public void recycle() {
        if (cachedBitmap != null) {
            cachedBitmap.recycle();
            cachedBitmap = null;
        }
    }

    public void setDefaultFontSize(int defaultFontSize) {
        this.defaultFontSize = defaultFontSize;
    }

    public void setTextColor(int color) {
        textColor = color;
    }
}
