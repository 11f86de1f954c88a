/*
 * Enumerates the recommendation modes, each with a display label, a Firestore string code and a
 * preferences integer. It converts between the two stored codes by scanning the values in
 * declaration order and falls back to NONE on a miss.
 */
package com.zenmetec.core.constant.settingconstants

enum class RecommendationMode(val displayName: String, val firestoreCode: String, val preferenceCode: Int) {
    NONE("None", "none", 0),
    CMS_RECOM("CMS Recommendation", "cms_recommendation", 1),
    ANALYTIC_RECOM("Analytic Recommendation", "analytic_recommendation", 2),
    MIX("Item CMS Recommendation & Checkout Analytic Recommendation", "cms_analytic_recommendation", 3);

    companion object {
        fun getList(): List<RecommendationMode> {
            return RecommendationMode.values().toList()
        }
        fun getFirestoreValue(prefValue: Int): String {
            values().forEach {
                if (it.preferenceCode == prefValue){
                    return it.firestoreCode
                }
            }
            return NONE.firestoreCode
        }
        /**
         * Matching is exact and case-sensitive, so "MIX" returns 0 rather than 3, since only
         * "cms_analytic_recommendation" maps to 3.
         */
        fun getPrefsValue(firestoreValue: String): Int{
            values().forEach {
                if (it.firestoreCode == firestoreValue){
                    return it.preferenceCode
                }
            }
            return NONE.preferenceCode
        }
    }
}
