/*
 * Wraps the JCA Cipher and KeyGenerator APIs for AES in CBC mode with PKCS5 padding. encrypt and
 * decrypt both delegate to one helper that builds a fresh cipher per call, generateKey produces
 * raw key bytes for them, and getHex renders bytes as upper-case hex.
 */
package com.zenmetec.paymentmanager.util.encrypt

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AESManager {

    /**
     * Both are mutable, and each call reads them afresh, so reassigning one changes all later
     * calls that use it.
     */
    var ALGORITHM = "AES"
    var AES_CBC_PADDING = "AES/CBC/PKCS5Padding"

    private const val AES_128 = 128
    private const val AES_192 = 192
    private const val AES_256 = 256

    /**
     * The key must be 16, 24 or 32 bytes and the IV 16 bytes, or init throws; padding rounds
     * output up to a multiple of 16, so a 20-byte message encrypts to 32 bytes.
     */
    private fun encryptDecrypt(
        mode: Int,
        key: ByteArray,
        IV: ByteArray,
        message: ByteArray
    ): ByteArray {
        // Get a cipher object.
        val cipher = Cipher.getInstance(AES_CBC_PADDING)

        cipher.init(mode, SecretKeySpec(key, ALGORITHM), IvParameterSpec(IV))
        return cipher.doFinal(message)
    }

    fun decrypt(key: ByteArray, IV: ByteArray, message: ByteArray): ByteArray {
        return encryptDecrypt(Cipher.DECRYPT_MODE, key, IV, message)
    }

    fun encrypt(key: ByteArray, IV: ByteArray, message: ByteArray): ByteArray {
        return encryptDecrypt(Cipher.ENCRYPT_MODE, key, IV, message)
    }

    fun generateKey(): ByteArray {
        //Generating AES Key
        val keyGenerator = KeyGenerator.getInstance(ALGORITHM)
        keyGenerator.init(AES_128)
        val key = keyGenerator.generateKey()
        return key.encoded
    }

    /**
     * Only the first length bytes are read, so a length above data.size throws; each byte is
     * masked to 0..255 and zero-padded, so 0x0A gives "0A" and -1 gives "FF".
     */
    fun getHex(data: ByteArray, length: Int): String {
        val buffer = StringBuffer()
        for (i in 0 until length) {
            var hexStr = Integer.toHexString(data[i].toInt() and 0xFF)
            if (hexStr.length < 2) {
                buffer.append("0")
                buffer.append(hexStr.uppercase())
            } else {
                buffer.append(hexStr.uppercase())
            }
        }
        return buffer.toString()
    }
}
