/*
 * Turns marked-up receipt text into print items in two stages. parseFormattedText splits the
 * characters into lines. Within each line it uses control characters in the range 0x2EF–0x2FF to
 * route plain text into the left, centre or right slot of a TextElement, and to record per-slot
 * size digits, an italic flag and a logo type. buildPrintItems reads the font string, indent and
 * image type that the parser sets and turns each TextElement into PrintItem objects: one rendered
 * bitmap for a logo element, or up to three text items otherwise.
 */
package com.evsavex.gcprinter;

import android.text.TextUtils;

import com.evsavex.drv.print_2;

import java.util.ArrayList;
import java.util.List;

public class PrintTextParser {
    /**
     * Slot numbers 1–3 select prefix, value and suffix in assignText and index 0–2 of the
     * font-code array in setFontCode; the same numbers are stored as the PrintItem alignment.
     */
    private static final int LEFT = 1;
    private static final int CENTER = 2;
    private static final int RIGHT = 3;

    /**
     * 将文本元素转换为打印项
     *
     * @param printer        打印机
     * @param textElementList 解析后的文本元素列表
     * @return 格式化的打印项列表
     */
    public static List buildPrintItems(print_2 printer, List textElementList) {
        List<PrintItem> printItemList = new ArrayList<>();
        if (textElementList == null) return printItemList;
        // Fallback of size 1 for all three slots, used when an element's font string is shorter
        // than two characters.
        char[] defaultFont = {'1', '1', '1'};
        for (TextElement te :
                (List<TextElement>) textElementList) {
            // Each character of the font string is one slot's size digit, in left, centre, right
            // order; e.g. "211" gives the prefix digit '2' and the value and suffix digit '1'.
            char[] fontCodes = te.getFont().toCharArray();
            if (fontCodes == null || fontCodes.length < 2)
                fontCodes = defaultFont;
            boolean italic;
            // An indent of 1, which the parser sets after a 0x2F8 marker, marks this element's
            // text items as italic.
            italic = te.getIndent() == 1;
            // 创建打印项
            if (te.getImageType() > 0) {
                PrintItem pi = new PrintItem();
                pi.setOffset(te.getImageType());
                int align;
                String content = null;
                // Only the first non-empty slot, checked in prefix, value, suffix order, becomes
                // the rendered text, and that slot decides the alignment; with all three empty the
                // content stays null and the alignment is LEFT.
                if (!TextUtils.isEmpty(te.getPrefix())) {
                    content = te.getPrefix();
                    align = LEFT;
                } else if (!TextUtils.isEmpty(te.getValue())) {
                    content = te.getValue();
                    align = CENTER;
                } else if (!TextUtils.isEmpty(te.getSuffix())) {
                    content = te.getSuffix();
                    align = RIGHT;
                } else
                    align = LEFT;
                pi.setInfo(content);
                // If rendering throws, the stack trace is printed and this element adds no item,
                // while the remaining elements are still processed.
                try {
                    pi.setBitmap(TextBitmapFactory.renderText(printer, pi.getInfo(), pi.getOffset()));
                    pi.setAlign(align);
                    // Logo items take their size from the first font digit, whichever slot
                    // supplied the text.
                    pi.setWordSize(CharArrayUtils.parseInt(String.valueOf(fontCodes[0]), 0));
                    // Info type 1 marks a bitmap item; the text items below use 0.
                    pi.setInfoType(1);
                    printItemList.add(pi);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                // Items are added in prefix, value, suffix order, each using the font digit at
                // index 0, 1 or 2 respectively.
                if (!TextUtils.isEmpty(te.getPrefix())) {
                    // 创建打印项
                    PrintItem pi = new PrintItem();
                    pi.setInfo(te.getPrefix());
                    pi.setWordSize(CharArrayUtils.parseInt(String.valueOf(fontCodes[0]), 0));
                    pi.setAlign(LEFT);
                    pi.setInfoType(0);
                    pi.setItalic(italic);
                    printItemList.add(pi);
                }
                if (!TextUtils.isEmpty(te.getValue())) {
                    // 创建打印项
                    PrintItem pi = new PrintItem();
                    pi.setInfo(te.getValue());
                    pi.setWordSize(CharArrayUtils.parseInt(String.valueOf(fontCodes[1]), 0));
                    pi.setAlign(CENTER);
                    pi.setInfoType(0);
                    pi.setItalic(italic);
                    printItemList.add(pi);
                }
                if (!TextUtils.isEmpty(te.getSuffix())) {
                    // 创建打印项
                    PrintItem pi = new PrintItem();
                    pi.setInfo(te.getSuffix());
                    pi.setWordSize(CharArrayUtils.parseInt(String.valueOf(fontCodes[2]), 0));
                    pi.setAlign(RIGHT);
                    pi.setInfoType(0);
                    pi.setItalic(italic);
                    printItemList.add(pi);
                }
            }
        }

        return printItemList;
    }

    /**
     * Stores a fragment in the slot that fontIndex names: RIGHT to suffix, LEFT to prefix, CENTER
     * to value, and any other number to prefix. A null fragment or element leaves everything
     * unchanged, and a later fragment for the same slot replaces the earlier one.
     */
    private static void assignText(TextElement element, String src, int fontIndex) {
        if (src == null)
            return;
        if (element == null)
            return;
        switch (fontIndex) {
            case RIGHT:
                element.setSuffix(src);
                break;
            case LEFT:
                element.setPrefix(src);
                break;
            case CENTER:
                element.setValue(src);
                break;
            default:
                element.setPrefix(src);
                break;

        }
    }

    /**
     * Scans each non-empty line one character at a time. Ordinary characters gather in
     * fragBuilder; control characters 0x2EF–0x2FF flush that buffer into a slot, change the active
     * slot, size or italic flag, or emit the element. Any element still open at a line end is
     * added, so elements never span lines. Example: "A", 0x2F9, "B", 0x2FA, "C" gives one element
     * with prefix "A", value "B", suffix "C" and font "111".
     */
    public static List parseFormattedText(char[] chars, int height, int logoID) {
        // Size digits for the element being built. They are reset to '1' whenever a new element
        // opens and are copied into the element as a string when it is completed; the one array is
        // reused for every element.
        char[] fontCodes = new char[]{'1', '1', '1'};
        List<TextElement> resultList = new ArrayList<>();
        // 先按换行符分段落
        String src = String.valueOf(chars);
        // The alternation treats a CRLF pair as one break, so CRLF, LF and lone CR endings split
        // alike; empty lines are skipped below.
        String[] paragraphs = src.split("\n|\r\n|\r");
        StringBuilder fragBuilder = new StringBuilder();
        TextElement element = null;
        for (String para :
                paragraphs) {
            // 指令解析
            if (para.length() > 0) {
                // Per-line state: size is the pending size for the next flushed fragment, side the
                // italic flag, and fIndex the active slot. All restart at each line; size returns
                // to 1 after each emitted element, while side stays set until the line ends.
                int size = 1;
                char c;
                char[] sourceBytes = para.toCharArray();
                String frag;
                int side = 0;
                int fIndex = LEFT;
                // 清楚缓冲区
                fragBuilder.delete(0, fragBuilder.length());
                int n = sourceBytes.length;
                for (int i = 0; i < n; i++) {
                    c = sourceBytes[i];
                    if (c >= 0x2EF && c <= 0x2ff) {
                        // 需要先存一段
                        if (element == null) {
                            element = new TextElement();
                            element.setHeight(height);
                            fontCodes[0] = '1';
                            fontCodes[1] = '1';
                            fontCodes[2] = '1';
                        }
                        switch (c) {
                            // logo
                            case 0x2FE:
                                // Logo marker: with buffered text and a positive logoID, the text
                                // goes to the active slot, the element gets logoID as its image
                                // type and is emitted through the break; otherwise the marker is
                                // ignored.
                                if (fragBuilder.length() > 0 && logoID > 0) {
                                    frag = fragBuilder.toString();
                                    assignText(element, frag, fIndex);
                                    setFontCode(fontCodes, LEFT, 1);
                                    element.setImageType(logoID);
                                    fragBuilder.delete(0, fragBuilder.length());
                                    break;
                                }
                                continue;
                            case 0x2FF:
                                // 字体放大3倍
                                if (fragBuilder.length() > 0) {
                                    frag = fragBuilder.toString();
                                    assignText(element, frag, fIndex);
                                    setFontCode(fontCodes, fIndex, 3);
                                    fragBuilder.delete(0, fragBuilder.length());
                                    element.setFont(String.valueOf(fontCodes));
                                    break;
                                }
                                size = 3;
                                continue;
                            case 0x2F8:
                                // 斜体
                                side = 1;
                                continue;
                            case 0x2f9:
                                // 切换到中间
                                if (fIndex == RIGHT) {
                                    if (fragBuilder.length() > 0) {
                                        frag = fragBuilder.toString();
                                        assignText(element, frag, fIndex);
                                        setFontCode(fontCodes, fIndex, size);
                                        element.setFont(String.valueOf(fontCodes));
                                        element.setIndent(side);
                                        resultList.add(element);
                                        fragBuilder.delete(0, fragBuilder.length());
                                        size = 1;
                                        element = null;
                                    }
                                } else {
                                    // Only a move from the left slot flushes here, and size is not
                                    // reset, so a size set for the left text also applies to later
                                    // fragments until an element is emitted.
                                    if (fIndex < CENTER && fragBuilder.length() > 0) {
                                        // The flush is skipped when a logo marker follows, so that
                                        // marker stores the buffered text in the centre slot,
                                        // because fIndex is already CENTER when the marker is
                                        // read.
                                        if (i + 1 >= n || sourceBytes[i + 1] != 0x2fe) {
                                            frag = fragBuilder.toString();
                                            assignText(element, frag, fIndex);
                                            setFontCode(fontCodes, fIndex, size);
                                            // 缓冲区清空
                                            fragBuilder.delete(0, fragBuilder.length());
                                        }
                                    }
                                }
                                fIndex = CENTER;
                                continue;
                            case 0x2fa:
                                // 切换到右侧
                                if (fIndex < RIGHT && fragBuilder.length() > 0) {
                                    if (i + 1 >= n || sourceBytes[i + 1] != 0x2fe) {
                                        frag = fragBuilder.toString();
                                        assignText(element, frag, fIndex);
                                        setFontCode(fontCodes, fIndex, size);
                                        // 缓冲区清空
                                        fragBuilder.delete(0, fragBuilder.length());
                                    }
                                }
                                fIndex = RIGHT;
                                continue;
                            case 0x2EF:
                            case 0x2F0:
                            case 0x2F1:
                            case 0x2F2:
                            case 0x2F3:
                            case 0x2F4:
                                // Size markers give sizes 0–5; e.g. 0x2F1 gives 2, which is
                                // applied when the next fragment is flushed.
                                size = c - 0x2EF;
                                continue;
                            default:
                                // The other codes in the range (0x2F5–0x2F7 and 0x2FB–0x2FD) have
                                // no effect beyond opening an element.
                                continue;
                        }
                        // Reached only through a break in the logo or size-3 cases. The element is
                        // emitted and the slot and size return to LEFT and 1, while the italic
                        // flag stays set for the rest of the line.
                        element.setIndent(side);
                        resultList.add(element);
                        fIndex = LEFT;
                        size = 1;
                        element = null;
                    } else {
                        fragBuilder.append(c);
                    }
                }
                // 提取字符串
                if (fragBuilder.length() > 0) {
                    frag = fragBuilder.toString();
                    // 添加元素
                    if (element == null) {
                        element = new TextElement();
                        element.setHeight(height);
                        fontCodes[0] = '1';
                        fontCodes[1] = '1';
                        fontCodes[2] = '1';
                    }
                    assignText(element, frag, fIndex);
                    setFontCode(fontCodes, fIndex, size);
                    fragBuilder.delete(0, fragBuilder.length());
                }
                // The open element, if any, gets the current size digits and italic flag and is
                // added, so no element stays open past the end of a line.
                if (element != null) {
                    element.setFont(String.valueOf(fontCodes));
                    element.setIndent(side);
                    resultList.add(element);
                    element = null;
                }
            }
        }
        return resultList;
    }

    /**
     * Maps sizes 1–5 to the digits '1'–'5'; any other size, including the 0 from the 0x2EF marker,
     * becomes '0'.
     */
    private static char digitForIndex(int size) {
        char dc;
        switch (size) {
            case 5:
                dc = '5';
                break;
            case 4:
                dc = '4';
                break;
            case 3:
                dc = '3';
                break;
            case 2:
                dc = '2';
                break;
            case 1:
                dc = '1';
                break;
            default:
                dc = '0';
        }
        return dc;
    }

    /**
     * Writes a slot's size digit: LEFT, CENTER and RIGHT go to index 0, 1 and 2, and any other
     * slot number goes to index 0; a null array is ignored.
     */
    private static void setFontCode(char[] fontCodes, int fIndex, int size) {
        if (fontCodes == null) return;
        switch (fIndex) {
            case LEFT:
                fontCodes[0] = digitForIndex(size);
                break;
            case CENTER:
                fontCodes[1] = digitForIndex(size);
                break;
            case RIGHT:
                fontCodes[2] = digitForIndex(size);
                break;
            default:
                fontCodes[0] = digitForIndex(size);
                break;
        }
    }
 }
