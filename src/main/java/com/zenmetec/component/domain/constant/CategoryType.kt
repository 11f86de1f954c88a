/*
 * Runtime-retained annotation grouping category type codes; the two special types use negative
 * values.
 */
package com.zenmetec.component.domain.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class CategoryType {
    companion object {
        const val COMMON = 0
        const val RECOMMENDATION = -1
        const val TOP_ORDER = -2
    }
}
