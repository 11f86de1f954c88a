// Part of the stand-in for the app's back-end servers (see BackendStub): the files it serves, made on request: a solid
// PNG for each image name (the colour follows the name), a QR code PNG of a text (zxing's encoder) and a one-page PDF
// of text lines (cashier reports).
package com.zenmetec.stub.backend

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream

object Files {

    fun png(name: String, size: Int = 64): ByteArray {
        val hash = name.hashCode()
        val rgb = byteArrayOf(
            (0x40 + (hash and 0x7f)).toByte(), (0x40 + (hash shr 8 and 0x7f)).toByte(), (0x40 + (hash shr 16 and 0x7f)).toByte()
        )
        val raw = ByteArrayOutputStream()
        repeat(size) {
            raw.write(0) // filter: none
            repeat(size) { raw.write(rgb) }
        }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply {
            writeInt(size); writeInt(size); writeByte(8); writeByte(2); writeByte(0); writeByte(0); writeByte(0)
        } }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(png, "IHDR", header.toByteArray())
        chunk(png, "IDAT", pixels.toByteArray())
        chunk(png, "IEND", ByteArray(0))
        return png.toByteArray()
    }

    /** A greyscale PNG of [text] as a QR code, [size] pixels square. */
    fun qrPng(text: String, size: Int = 240): ByteArray {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        val raw = ByteArrayOutputStream()
        for (y in 0 until size) {
            raw.write(0) // filter: none
            for (x in 0 until size) raw.write(if (matrix[x, y]) 0 else 255)
        }
        val pixels = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(raw.toByteArray()) } }
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply {
            writeInt(size); writeInt(size); writeByte(8); writeByte(0); writeByte(0); writeByte(0); writeByte(0)
        } }
        val png = ByteArrayOutputStream()
        png.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        chunk(png, "IHDR", header.toByteArray())
        chunk(png, "IDAT", pixels.toByteArray())
        chunk(png, "IEND", ByteArray(0))
        return png.toByteArray()
    }

    private fun chunk(out: ByteArrayOutputStream, type: String, data: ByteArray) {
        val crc = CRC32().apply { update(type.toByteArray()); update(data) }
        DataOutputStream(out).apply {
            writeInt(data.size); write(type.toByteArray()); write(data); writeInt(crc.value.toInt())
        }
    }

    fun pdf(lines: List<String>): ByteArray {
        val height = 60 + lines.size * 14
        val text = lines.joinToString(" T* ") { line ->
            "(" + line.map { if (it.code in 32..126) it else '?' }.joinToString("")
                .replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") + ") Tj"
        }
        val content = "BT /F1 10 Tf 14 TL 16 ${height - 30} Td $text ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 300 $height] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${content.length} >>\nstream\n$content\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Courier >>"
        )
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body ->
            out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") }
        }
        val xref = out.length
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return out.toString().toByteArray(Charsets.US_ASCII)
    }
}
