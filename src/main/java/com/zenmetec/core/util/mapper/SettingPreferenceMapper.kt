/*
 * Converts between a category view mode and a show-image flag. Modes 1 and 2 show images, but true
 * maps back only to 2, so mode 1 becomes 2 after a round trip.
 */
package com.zenmetec.core.util.mapper

/**
 * Mapper
 */
fun mapCategoryImageViewToShowCategoryImage(categoryViewMode: Int): Boolean {
    return when(categoryViewMode) {
        0 -> false
        1, 2 -> true
        else -> false
    }
}

fun mapShowCategoryImageToCategoryImageView(showCategoryImage: Boolean): Int {
    return if (showCategoryImage) 2 else 0
}
