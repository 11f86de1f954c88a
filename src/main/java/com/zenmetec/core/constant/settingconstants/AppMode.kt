/*
 * Maps app modes between a display label, a string code stored in Firestore and an integer
 * preference code. Lookups in either direction fall back to KIOSK when nothing matches, and the
 * index lookup falls back to 0, the position of KIOSK.
 */
package com.zenmetec.core.constant.settingconstants

enum class AppMode(val displayName: String, val firestoreCode: String, val preferenceCode: Int) {
    KIOSK("Kiosk", "kiosk", 3),
    EMENU("eMenu", "emenu", 1);

    companion object {
        fun getList(): List<AppMode> = entries.toList()

        /**
         * For example prefValue 1 gives "emenu", while 2 or 0 give "kiosk".
         */
        fun getFirestoreValue(prefValue: Int): String =
            entries.find { it.preferenceCode == prefValue }?.firestoreCode
                ?: KIOSK.firestoreCode

        /**
         * Matching is exact and case-sensitive, so "EMENU" returns 3 through the fallback rather
         * than 1.
         */
        fun getPrefsValue(firestoreValue: String): Int =
            entries.find { it.firestoreCode == firestoreValue }?.preferenceCode
                ?: KIOSK.preferenceCode

        /**
         * Gets the index by PreferenceCode.
         * If not found, returns the index of KIOSK.
         */
        fun getIndexByPreferenceCode(preferenceCode: Int): Int =
            getList().indexOfFirst { it.preferenceCode == preferenceCode }
                .takeIf { it != -1 }
                ?: 0
    }
}
