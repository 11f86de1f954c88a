/*
 * Lists the receipt copy choices, each with a display label, a string code for Firestore and an
 * integer code for preferences, and converts a stored value of one kind into the other. Input that
 * matches no entry falls back to NO_COPY.
 */
package com.zenmetec.core.constant.settingconstants

enum class ReceiptCopyMode(val displayName:String, val firestoreCode:String, val preferenceCode:Int){
    NO_COPY("Don't Print Copy", "na", 0),
    ALWAYS_COPY("Always Print Copy", "always_copy", 1),
    COPY_WHEN_ERROR_CONFIRM_ORDER("Print Copy when Fail to Confirm Order", "copy_when_fail", 2);

    companion object {
        fun getList(): List<ReceiptCopyMode> {
            return ReceiptCopyMode.values().toList()
        }
        /**
         * For example, 2 yields "copy_when_fail", while 5 matches nothing and yields "na".
         */
        fun getFirestoreValue(prefValue: Int): String{
            values().forEach {
                if (it.preferenceCode == prefValue){
                    return it.firestoreCode
                }
            }
            return NO_COPY.firestoreCode
        }
        fun getPrefsValue(firestoreValue: String): Int{
            values().forEach {
                if (it.firestoreCode == firestoreValue){
                    return it.preferenceCode
                }
            }
            return NO_COPY.preferenceCode
        }
    }
}
