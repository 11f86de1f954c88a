/*
 * Looks up items[index] and returns contentOf for that item; an out-of-range index throws.
 */
package com.zenmetec.component.presentation.view.dish

private class ItemContentAt(
    private val contentOf: Function1<Any?, Any?>,
    private val items: List<*>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentOf(items[index])
}
