/*
 * Standalone extension helpers for drawables, strings, package info and Moshi JSON conversion; no
 * function shares state with another.
 */
package com.zenmetec.core.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Shader
import android.graphics.drawable.Drawable

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Draws this drawable at its intrinsic size into an RGB_565 bitmap, which drops transparency, then
 * repeats that bitmap on both axes through a BitmapShader. createBitmap throws if either intrinsic
 * dimension is not positive.
 */
fun Drawable.createTiledDrawable(): Drawable {
    val bitmap: Bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.RGB_565)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)

    val shader = BitmapShader(
        bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT
    )
    val paint = Paint()
    paint.shader = shader
    canvas.drawPaint(paint)
    return object : Drawable() {
        // Fills the whole canvas with the tiled paint, whatever this drawable's bounds are.
        override fun draw(canvas: Canvas) {
            canvas.drawPaint(paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        override fun getOpacity(): Int {
            return PixelFormat.OPAQUE
        }
    }
}

/**
 * "api" becomes "api/"; a string that already ends in a slash is returned unchanged.
 */
fun String.endWithSlash() = if (!this.endsWith("/", true)) {
    "$this/"
} else {
    this
}

fun Context.getAppVersion(): String {
    val versionName = try {
        packageManager.getPackageInfo(packageName, 0).versionName

    } catch (e1: PackageManager.NameNotFoundException) {
        e1.printStackTrace()
        ""
    }
    return versionName
}

fun String?.ifNotEmpty(): String? {
    return if (this.isNullOrEmpty()) null else this
}

/**
 * Text that is not numeric or is out of Int range counts as 0, so "5" gives true while "abc" and
 * "-2" give false.
 */
fun String.isMoreThanZero():Boolean {
    return (this.toIntOrNull() ?: 0) > 0
}

inline fun <reified T> List<T>.toJsonArray(): String {
    // Each call builds a new Moshi with the reflection adapter, and the reified T supplies the
    // element type for List<T>.
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, T::class.java)).toJson(this)
}

inline fun<reified T> T.toJsonObject(): String {
    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    return moshi.adapter(T::class.java).toJson(this)
}

inline fun<reified T> String.toListObjectByMoshi(): List<T>? {
    // Empty input returns null without parsing; malformed JSON makes fromJson throw.
    if (isNotEmpty()) {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        return moshi
            .adapter<Any>(Types.newParameterizedType(List::class.java, T::class.java))
            .fromJson(this) as List<T>?
    }
    return null
}

inline fun<reified T> String.toObjectByMoshi(): T? {
    if (isNotEmpty()) {
        val moshi = Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

        return moshi
            .adapter(T::class.java)
            .fromJson(this)
    }
    return null
}

fun String.truncateToMaxLength(maxLength: Int): String {
    // For "abcdefghij" with 8, five characters are kept and "..." is appended, giving "abcde..."
    // of length 8. If truncation happens with maxLength below 3, substring throws.
    if(this.length > maxLength){
        return this.substring(0, maxLength  - 3)  + "..."
    }else
        return this
}

fun String.withUrlSchemeSupport(): String {
    val url = this
    return if (!url.contains("http")) "http://${url}" else url
}
