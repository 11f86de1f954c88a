/*
 * Maps buzzer-number settings between display labels, integer Firestore codes and integer
 * preference codes, falling back to DISABLED (Firestore -1, preference 0) when a lookup finds no
 * match.
 */
package com.zenmetec.core.constant.settingconstants

enum class BuzzerNumberMode(val displayName: String, val firestoreCode: Int, val preferenceCode: Int) {
    DISABLED("Disabled", -1, 0),
    DINE_IN("Dine In Only", 1, 1),
    TAKE_AWAY("Take Away Only", 6, 2),
    /**
     * Firestore codes 1 and 6 equal OrderType.DINEIN and TAKEAWAY, and 0 marks the combined
     * option.
     */
    DINE_IN_TAKE_AWAY("Dine In & Take Away", 0, 3);

    companion object {
        fun getList(): List<BuzzerNumberMode> = entries.toList()

        fun getFirestoreValue(prefValue: Int): Int =
            entries.find { it.preferenceCode == prefValue }?.firestoreCode ?: DISABLED.firestoreCode

        fun getPrefsValue(firestoreValue: Int): Int =
            entries.find { it.firestoreCode == firestoreValue }?.preferenceCode ?: DISABLED.preferenceCode
    }
}
