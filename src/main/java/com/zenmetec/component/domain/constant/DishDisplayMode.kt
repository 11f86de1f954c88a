/*
 * Runtime-retained annotation grouping dish layouts: a list at 0, then two and three columns.
 */
package com.zenmetec.component.domain.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class DishDisplayMode {
    companion object {
        const val LIST = 0
        const val TWO_COLUMNS = 1
        const val THREE_COLUMNS = 2
    }
}
