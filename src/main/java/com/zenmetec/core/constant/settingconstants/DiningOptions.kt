/*
 * Maps dining options between display labels, integer Firestore codes, preference codes and list
 * indexes for selection. Value and name lookups that find no match fall back to DINE_IN_TAKE_AWAY.
 * The index lookups fall back to 0 instead, which is the position of DINE_IN.
 */
package com.zenmetec.core.constant.settingconstants

enum class DiningOptions(val displayName: String, val firestoreCode: Int, val preferenceCode: Int) {
    DINE_IN("Dine In", 1, 1),
    TAKE_AWAY("Take Away", 6, 2),
    DINE_IN_TAKE_AWAY("Dine In & Take Away", 0, 3);

    companion object {
        fun getList(): List<DiningOptions> = entries.toList()

        fun getFirestoreValue(prefValue: Int): Int =
            entries.find { it.preferenceCode == prefValue }?.firestoreCode ?: DINE_IN_TAKE_AWAY.firestoreCode

        fun getPrefsValue(firestoreValue: Int): Int =
            entries.find { it.firestoreCode == firestoreValue }?.preferenceCode ?: DINE_IN_TAKE_AWAY.preferenceCode

        /**
         * For example preference code 3 gives index 2, and 7 gives 0.
         */
        fun getIndexByPreferenceCode(preferenceCode: Int): Int =
            getList().indexOfFirst { it.preferenceCode == preferenceCode }
                .takeIf { it != -1 } ?: 0

        fun getDisplayNameByFirestoreCode(firestoreCode: Int): String =
            entries.firstOrNull { it.firestoreCode == firestoreCode }?.displayName
                ?: DINE_IN_TAKE_AWAY.displayName

        /**
         * Firestore code 6 gives index 1, and 0 gives index 2 because 0 belongs to
         * DINE_IN_TAKE_AWAY.
         */
        fun getIndexByFirestoreCode(firestoreCode: Int): Int =
            getList().indexOfFirst { it.firestoreCode == firestoreCode }
                .takeIf { it != -1 } ?: 0
    }
}
