/*
 * Maps kiosk modes between display labels, string Firestore codes and integer preference codes,
 * falling back to QUEUE, or to its index 0, whenever a code has no match.
 */
package com.zenmetec.core.constant.settingconstants

enum class KioskMode(val displayName: String, val firestoreCode: String, val preferenceCode: Int) {
    QUEUE("Queue", "queue", 1),
    PAYMENT("Payment", "payment", 2);

    companion object {
        fun getList(): List<KioskMode> = entries.toList()

        /**
         * For example preference 2 gives "payment", while 0 or 3 give "queue".
         */
        fun getFirestoreValue(prefValue: Int): String =
            entries.find { it.preferenceCode == prefValue }?.firestoreCode ?: QUEUE.firestoreCode

        /**
         * Comparison is exact, so "Payment" or "payment " resolves to QUEUE's preference code 1.
         */
        fun getPrefsValue(firestoreValue: String): Int =
            entries.find { it.firestoreCode == firestoreValue }?.preferenceCode ?: QUEUE.preferenceCode

        /**
         * Gets the index by PreferenceCode.
         * If not found, returns the index of QUEUE.
         */
        fun getIndexByPreferenceCode(preferenceCode: Int): Int =
            getList().indexOfFirst { it.preferenceCode == preferenceCode }
                .takeIf { it != -1 }
                ?: 0
    }
}
