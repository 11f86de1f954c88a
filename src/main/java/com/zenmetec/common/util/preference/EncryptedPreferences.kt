package com.zenmetec.common.util.preference

import android.content.SharedPreferences
import com.zenmetec.common.util.encryption.EncryptionHelper

/**
 * Simple SharedPreferences wrapper providing an encryption layer to String and Boolean data type.
 * Keys and values are encrypted with AES with the assistance of [EncryptionHelper].
 */
open class EncryptedPreferences(
        private val preferences: SharedPreferences,
        private val encryptionHelper: EncryptionHelper
) {
    /**
     * One editor is shared by all puts, so each apply also commits any earlier pending change on
     * it.
     */
    private val editor = preferences.edit()

    /**
     * Retrieve a boolean value from the preferences.
     *
     * @param key The name of the preference to retrieve.
     *
     * @return Returns the preference value if it exists, or false. Throws ClassCastException if
     * there is a preference with this name that is not a String.
     */
    fun getBoolean(key: String): Boolean {
        // The key is encrypted the same way on every call, so it finds the entry putBoolean wrote.
        val prefKey = encryptionHelper.encrypt(key)
        val prefValue = preferences.getString(prefKey, "")
        return when {
            // A missing entry returns the default "", so this branch only fires if null was
            // stored.
            prefValue == null -> false
            prefValue.isNotEmpty() -> {
                // toBoolean is true only for "true" ignoring case; any other decrypted text reads
                // as false.
                encryptionHelper.decrypt(prefValue).toBoolean()
            }
            else -> {
                false
            }
        }
    }

    /**
     * Retrieve a String value from the preferences.
     *
     * @param key The name of the preference to retrieve.
     *
     * @return Returns the preference value if it exists, or an empty string. Throws ClassCastException if
     * there is a preference with this name that is not a String.
     */
    fun getString(key: String): String {
        val prefKey = encryptionHelper.encrypt(key)
        val prefValue = preferences.getString(prefKey, "")
        return when {
            prefValue == null -> ""
            prefValue.isNotEmpty() -> {
                // decrypt throws if the stored text is not valid Base64 or was written with
                // another key.
                encryptionHelper.decrypt(prefValue)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Set a Boolean value in the preferences and apply the change.
     *
     * @param key The name of the preference to modify.
     * @param value The new value for the preference.
     */
    fun putBoolean(key: String, value: Boolean) {
        val prefKey = encryptionHelper.encrypt(key)
        // Booleans are stored as encrypted "true" or "false" strings, so getString on the same key
        // returns that text.
        val encryptedString = encryptionHelper.encrypt(value.toString())
        editor.putString(prefKey, encryptedString)
        editor.apply()
    }

    /**
     * Set a String value in the preferences and apply the change.
     *
     * @param key The name of the preference to modify.
     * @param value The new value for the preference.
     */
    fun putString(key: String, value: String) {
        val prefKey = encryptionHelper.encrypt(key)
        val encryptedString = encryptionHelper.encrypt(value)
        // apply writes asynchronously; a read right after sees the new value in memory.
        editor.putString(prefKey, encryptedString)
        editor.apply()
    }
}
