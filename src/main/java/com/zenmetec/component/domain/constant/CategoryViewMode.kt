/*
 * Runtime-retained annotation grouping category view modes, numbered 0 to 2 by image size.
 */
package com.zenmetec.component.domain.constant

@Retention(AnnotationRetention.RUNTIME)
annotation class CategoryViewMode {
    companion object {
        const val NO_IMAGE = 0
        const val SMALL_IMAGE = 1
        const val LARGE_IMAGE = 2
    }
}
