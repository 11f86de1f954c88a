package com.zenmetec.intro.presentation.login.component.inputnumber

import com.zenmetec.intro.domain.model.Country

/** Adapts an index-aware key lambda to the single-index `key` API: passes `(index, list[index])`. */
internal class ItemsIndexedKey1(
    private val key: (Int, Country) -> Any,
    private val list: List<Country>,
) : Function1<Int, Any> {
    /**
     * Throws IndexOutOfBoundsException if index is outside list; the key must stay stable for the
     * same country.
     */
    override operator fun invoke(index: Int): Any = key(index, list[index])
}
