/*
 * Reports a null content type for every index, so all grid items share one type.
 */
package com.zenmetec.search.view.dish

private class ItemContentTypeFunction(
    private val items: List<Any?>,
) {
    operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
