/*
 * Holds the string keys shared by preference storage and the fetched flag map. The annotation
 * itself has no members.
 */
package com.zenmetec.featureflag.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
annotation class FeatureFlagKey {
    companion object {
        const val SETTING_PAGE_V2 = "setting_page_v2"
        const val ORDERING_FLOW_V2 = "ordering_flow_v2"
        const val DATABASE_MIGRATION = "database_migration"
        const val DISTINCT_OPTION = "distinct_option"
    }
}
