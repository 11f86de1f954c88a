/*
 * Builds one AES key from the constructor string during construction and uses it to turn strings
 * into Base64 ciphertext and back. md5 and hmac are separate digests that return lowercase hex
 * through toHexString. If building the key throws, encrypt and decrypt return their input
 * unchanged.
 */
package com.zenmetec.common.util.encryption

import android.util.Base64
import com.zenmetec.common.util.ext.toHexString
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.text.Charsets.UTF_8

class EncryptionHelper(private val encryptionKey: String) {

    /**
     * This is null only when the key setup in init threw, and encrypt and decrypt check it first.
     */
    private var secretKey: SecretKeySpec? = null

    init {
        try {
            val sha = MessageDigest.getInstance("SHA-1")
            val bytes = encryptionKey.toByteArray(charset("UTF-8"))
            val key = sha.digest(bytes)
            // SHA-1 gives 20 bytes, and keeping the first 16 gives a 128-bit AES key. The same key
            // string always gives the same key.
            val finalKey = Arrays.copyOf(key, 16)
            secretKey = SecretKeySpec(finalKey, "AES")
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            secretKey = null
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            secretKey = null
        }

    }

    fun md5(rawData: String): String {
        val messageDigest = MessageDigest.getInstance("MD5")
        messageDigest.update(rawData.toByteArray())
        val md5 = messageDigest.digest()
        return md5.toHexString()
    }

    fun encrypt(rawData: String): String {
        if (secretKey == null) return rawData
        // ECB, the provider default mode, is named; with no IV, equal inputs give equal
        // outputs, which lets encrypted keys be looked up again.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, secretKey)
        val bytes = rawData.toByteArray(UTF_8)
        // Base64.DEFAULT may add line breaks to long output, and decrypt decodes with the same
        // flag, so the stored text round-trips.
        val encrypted = Base64.encode(cipher.doFinal(bytes), Base64.DEFAULT)
        return encrypted.toString(UTF_8)
    }

    fun decrypt(encryptedData: String): String {
        if (secretKey == null) return encryptedData
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey)
        return String(cipher.doFinal(Base64.decode(encryptedData, Base64.DEFAULT)), UTF_8)
    }

    fun hmac(data: String, key: String): String {
        // The HMAC key comes from the caller's string, not from the helper's AES key.
        val signingKey = SecretKeySpec(key.toByteArray(UTF_8), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        val encryptedData: ByteArray = mac.doFinal(data.toByteArray(UTF_8))
        return encryptedData.toHexString()
    }
}
