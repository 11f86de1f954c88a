/*
 * Maps store brands between display labels, string Firestore codes and preference codes 0 and 1;
 * an unmatched lookup in either direction falls back to the first entry.
 */
package com.zenmetec.core.constant.settingconstants

enum class OracleStore(val displayName: String, val firestoreCode: String, val preferenceCode: Int) {
    KFC("Brand One", "kfc", 0),
    TACOBEL("Brand Two", "tacobel", 1);

    companion object {
        fun getList(): List<OracleStore> = entries.toList()

        /**
         * For example preference 1 gives the second entry's code, and 5 gives the first entry's
         * code.
         */
        fun getFirestoreValue(prefValue: Int): String =
            entries.find { it.preferenceCode == prefValue }?.firestoreCode ?: KFC.firestoreCode

        fun getPrefsValue(firestoreValue: String): Int =
            entries.find { it.firestoreCode == firestoreValue }?.preferenceCode ?: KFC.preferenceCode
    }
}
