// Stand-in for pdfium-android's PdfDocument (com.github.barteksc:pdfium-android), whose native renderer does not load
// on a desktop JVM and whose classes need the pre-AndroidX support library. It holds the document that PdfiumCore
// opened with Apache PDFBox, and the file descriptor it was read from.
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PdfDocument {
    PDDocument document;
    ParcelFileDescriptor parcelFileDescriptor;

    PdfDocument() {
    }
}
