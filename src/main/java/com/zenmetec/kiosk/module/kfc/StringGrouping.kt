/*
 * Groups strings by their own value, so each distinct string forms one group together with its
 * duplicates.
 */
package com.zenmetec.kiosk.module.kfc

import kotlin.collections.Grouping

private class StringGrouping(private val source: Iterable<String>) : Grouping<String, String> {
    override fun sourceIterator(): Iterator<String> = source.iterator()

    override fun keyOf(element: String): String = element
}
