/*
 * Turns a key lambda that takes both index and item into one that takes only the index.
 */
package com.zenmetec.search.view.dish

private class ItemKeyFunction(
    private val keyFunction: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) {
    operator fun invoke(index: Int): Any = keyFunction.invoke(index, items[index])
}
