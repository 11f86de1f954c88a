// Stand-in for pdfium-android's PdfiumCore (com.github.barteksc:pdfium-android), whose native renderer does not load
// on a desktop JVM. The members the app calls (PdfConverter, zalvolia's PrinterHelper): open a document, count its
// pages, give a page's size in points or in pixels at the screen's density as pdfium does, render a page into the
// Bitmap handed in (white page, scaled to the size asked for) and close the document. Apache PDFBox does the reading
// and the rendering; its image's pixels are copied into the Bitmap.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfiumCore {
    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    public PdfDocument newDocument(ParcelFileDescriptor fd) throws IOException {
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        // The file descriptor stays the ParcelFileDescriptor's: closeDocument closes it, as pdfium does.
        document.document = PDDocument.load(IOUtils.toByteArray(new FileInputStream(fd.getFileDescriptor())));
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        return doc.document.getNumberOfPages();
    }

    /** PDFBox reads a page when it renders it; the index stands for the page. */
    public long openPage(PdfDocument doc, int pageIndex) {
        return pageIndex;
    }

    /**
     * Unlike pdfium, which gives 0 for a page that openPage has not opened, this stub reads the
     * size of any page straight from the document, whether or not openPage was called.
     */
    public int getPageWidth(PdfDocument doc, int index) {
        return (int) (size(doc, index)[0] * mCurrentDpi / 72);
    }

    public int getPageHeight(PdfDocument doc, int index) {
        return (int) (size(doc, index)[1] * mCurrentDpi / 72);
    }

    public int getPageWidthPoint(PdfDocument doc, int index) {
        return (int) size(doc, index)[0];
    }

    public int getPageHeightPoint(PdfDocument doc, int index) {
        return (int) size(doc, index)[1];
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY) {
        renderPageBitmap(doc, bitmap, pageIndex, startX, startY, drawSizeX, drawSizeY, false);
    }

    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex, int startX, int startY,
                                 int drawSizeX, int drawSizeY, boolean renderAnnot) {
        // renderAnnot is never read in this stub, while pdfium draws a page's annotations only
        // when it is true.
        float[] size = size(doc, pageIndex);
        BufferedImage image = new BufferedImage(drawSizeX, drawSizeY, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        // PDFBox clears the page with the background colour (black unless set) before it draws.
        graphics.setBackground(Color.WHITE);
        graphics.clearRect(0, 0, drawSizeX, drawSizeY);
        try {
            new PDFRenderer(doc.document).renderPageToGraphics(pageIndex, graphics, drawSizeX / size[0], drawSizeY / size[1]);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            graphics.dispose();
        }
        int width = Math.min(drawSizeX, bitmap.getWidth() - startX);
        int height = Math.min(drawSizeY, bitmap.getHeight() - startY);
        if (width <= 0 || height <= 0) return;
        int[] pixels = image.getRGB(0, 0, width, height, null, 0, width);
        bitmap.setPixels(pixels, 0, width, startX, startY, width, height);
    }

    public void closeDocument(PdfDocument doc) {
        try {
            doc.document.close();
            doc.parcelFileDescriptor.close();
        } catch (IOException ignored) {
        }
    }

    /** The page's width and height in points, as it shows (its crop box, turned by its rotation). */
    private static float[] size(PdfDocument doc, int index) {
        PDPage page = doc.document.getPage(index);
        PDRectangle box = page.getCropBox();
        boolean turned = page.getRotation() % 180 != 0;
        return turned ? new float[]{box.getHeight(), box.getWidth()} : new float[]{box.getWidth(), box.getHeight()};
    }
}
