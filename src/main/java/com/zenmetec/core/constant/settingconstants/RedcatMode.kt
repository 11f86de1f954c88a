/*
 * Holds the disabled, earning and redeem modes, each with a display label, a Firestore code and a
 * preference integer, and maps a stored value of one form to the other.
 */
package com.zenmetec.core.constant.settingconstants

enum class RedcatMode(val displayName:String, val firestoreCode:String, val preferenceCode:Int){
    DISABLED("Disable", "disable", 0),
    EARNING_MODE("Earning Mode", "earning", 1),
    REDEEM_MODE("Redeem Mode", "redeem", 2);

    companion object {
        fun getList(): List<RedcatMode> {
            return RedcatMode.values().toList()
        }
        /**
         * An unrecognised integer such as 3 maps to "disable", so a bad preference reads as
         * disabled.
         */
        fun getFirestoreValue(prefValue: Int): String{
            values().forEach {
                if (it.preferenceCode == prefValue){
                    return it.firestoreCode
                }
            }
            return DISABLED.firestoreCode
        }
        fun getPrefsValue(firestoreValue: String): Int{
            values().forEach {
                if (it.firestoreCode == firestoreValue){
                    return it.preferenceCode
                }
            }
            return DISABLED.preferenceCode
        }
    }
}
