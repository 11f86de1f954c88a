/*
 * Maps a grid index to a key by applying keyOf to items[index].
 */
package com.zenmetec.component.presentation.view.dish

private class ItemKeyAt(
    private val keyOf: Function1<Any?, Any>,
    private val items: List<*>,
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any = keyOf(items[index])
}
