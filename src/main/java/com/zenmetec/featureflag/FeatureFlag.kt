/*
 * Declares four read-write boolean flags and a Provider that exposes one instance.
 */
package com.zenmetec.featureflag

interface FeatureFlag {
    var settingPageV2: Boolean
    var orderingFlowV2: Boolean
    var databaseMigration: Boolean
    var distinctOption: Boolean

    interface Provider {
        val featureFlag: FeatureFlag
    }
}
