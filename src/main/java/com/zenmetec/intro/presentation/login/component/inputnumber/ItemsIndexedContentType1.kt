package com.zenmetec.intro.presentation.login.component.inputnumber

import com.zenmetec.intro.domain.model.Country

/** Content type for each item: reads `list[index]` and always returns null. */
internal class ItemsIndexedContentType1(
    private val list: List<Country>,
) : Function1<Int, Any?> {
    /**
     * Every row shares one null content type, so all rows are treated as reusable alike.
     */
    override operator fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index even though the item is unused.
        val item = list[index]
        return null
    }
}
