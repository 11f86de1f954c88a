/*
 * Bitmap helpers that prepare images and QR codes for thermal printing. They can shrink an image
 * to the print width, centre it on a white strip of paper width, flatten transparency onto white,
 * drop colour, and draw a QR code. Each helper except the no-op cases returns a new ARGB_8888
 * bitmap and leaves the source as it is.
 */
package com.zenmetec.printer.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Shrinks the bitmap to at most maxWidth dots wide, keeping its aspect ratio; narrower bitmaps
 * are returned as they are.
 */
fun Bitmap.adjustWidthBound(maxWidth: Int): Bitmap {
    if (width <= maxWidth) return this
    // Integer arithmetic: 768x300 with maxWidth 576 becomes 576x225, because 300 * 576 / 768 is
    // 225.
    return Bitmap.createScaledBitmap(this, maxWidth, height * maxWidth / width, false)
}

/**
 * Places the bitmap in the middle of a white strip paperWidth dots wide.
 */
fun centerWidth(bitmap: Bitmap, paperWidth: Int): Bitmap {
    // Returned unchanged when it already fills the paper width.
    if (bitmap.width >= paperWidth) return bitmap
    val output = Bitmap.createBitmap(paperWidth, bitmap.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(Color.WHITE)
    // The left offset rounds down. For example, a 300-dot image on 576-dot paper starts at dot
    // 138.
    canvas.drawBitmap(bitmap, ((paperWidth - bitmap.width) / 2).toFloat(), 0f, null)
    return output
}

/**
 * Draws the bitmap over white, so transparent pixels print as paper instead of black.
 */
fun Bitmap.removeTransparentBackground(): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    canvas.drawColor(Color.WHITE)
    canvas.drawBitmap(this, 0f, 0f, null)
    return output
}

/**
 * Removes colour by setting saturation to 0. The output is not filled first, so transparent pixels
 * stay transparent.
 */
fun Bitmap.toGrayscale(): Bitmap {
    val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val paint = Paint().apply {
        colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }
    Canvas(output).drawBitmap(this, 0f, 0f, paint)
    return output
}

/**
 * Encodes the string as a size x size QR code; null when it cannot be encoded.
 */
fun String.toQRBitmap(size: Int): Bitmap? = try {
    // The code is size dots on each side. Any encoding exception gives null instead of being
    // thrown.
    BarcodeEncoder().createBitmap(MultiFormatWriter().encode(this, BarcodeFormat.QR_CODE, size, size))
} catch (e: Exception) {
    null
}
