/*
 * Defines the calls through which a receipt template writes its output. Templates also query the
 * width, paper type and locale here to lay out text before appending it.
 */
package com.zenmetec.printer.core.listener;

import android.graphics.Bitmap;

import com.zenmetec.printer.core.constant.FontSize;
import com.zenmetec.printer.core.constant.PaperType;
import com.zenmetec.printer.core.constant.PrintAlignment;

import java.util.Locale;

/**
 * What a template writes to: each printer turns these calls into its own commands.
 */
public interface ReceiptConstructListener {
    void appendText(String text, FontSize size, boolean isBold, PrintAlignment alignment);

    void appendQR(String qrString);

    void appendLine(int line);

    void appendImage(Bitmap bitmap);

    void cutPaper();

    /**
     * The maximum number of characters on one line at the given font size, used for wrapping and
     * alignment.
     */
    int getMaxCharacters(FontSize fontSize);

    PaperType getPaperType();

    Locale getLocale();
}
