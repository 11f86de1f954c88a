/*
 * Builds a new list of two fixed personalised categories on each call. Both are flagged as For You
 * categories with negative IDs, and only the first is flagged as first.
 */
package com.zenmetec.home.domain.static_

import com.zenmetec.component.domain.model.Category

class ForYouCategory {
    companion object {
        /**
         * This matches the first entry's forYouCategoryId of -1.
         */
        const val categoryId = -1L

        fun get(): List<Category> {
            return listOf(
                Category(
                    categoryName = "Recommended For You",
                    isForYouCategory = true,
                    isFirstForYouCategory = true,
                    forYouCategoryId = -1,
                ),
                Category(
                    categoryName = "Your Top Ordered Items",
                    isForYouCategory = true,
                    forYouCategoryId = -2,
                )
            )
        }
    }
}
