/*
 * Renders the first page of a PDF file into an ARGB_8888 bitmap as soon as the object is built,
 * then exposes the bitmap and its pixel size through mutable properties. Pdfium opens page 0 and
 * takes its page size divided by 1.25 as the bitmap size. It then draws the page from the origin
 * to fill the bitmap and closes the document.
 */
package com.zenmetec.printer.util

import android.content.Context
import android.graphics.Bitmap
import android.os.ParcelFileDescriptor

import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore

import java.io.File

internal class PdfConverter(context: Context, file: File) {

    var bitmap: Bitmap? = null
    var width: Int = 0
    var height: Int = 0

    init {
        val pdfiumCore = PdfiumCore(context)
        val pdfDocument = pdfiumCore.newDocument(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        pdfiumCore.openPage(pdfDocument, 0)
        // Division by the ratio then truncation; a page 612 wide gives 612 / 1.25 = 489.6, stored
        // as 489.
        width = (pdfiumCore.getPageWidth(pdfDocument, 0) / PDF_TO_BITMAP_RATIO).toInt()
        height = (pdfiumCore.getPageHeight(pdfDocument, 0) / PDF_TO_BITMAP_RATIO).toInt()
        val renderedBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        this.bitmap = renderedBitmap
        pdfiumCore.renderPageBitmap(pdfDocument, renderedBitmap, 0, 0, 0,
                width,
                height)
        pdfiumCore.closeDocument(pdfDocument)
    }

    companion object {
        private const val PDF_TO_BITMAP_RATIO = 1.25
    }
}
