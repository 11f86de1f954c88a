// Stands in for Realm Java's RealmQuery over the in-memory store (RealmStore.kt). Conditions are ANDed; a field
// path may run through links ("dish.dishId"), where a list link matches if any element matches.
package io.realm

import java.lang.reflect.Field
import java.util.IdentityHashMap

class RealmQuery<E : RealmModel> internal constructor(
    private val clazz: Class<E>,
    private val store: RealmStore,
    private val source: () -> List<E>
) {
    private val conditions = ArrayList<(E) -> Boolean>()
    private var sorting: List<Pair<List<Field>, Sort>> = emptyList()
    private var limit = Long.MAX_VALUE

    fun equalTo(fieldName: String, value: Any?): RealmQuery<E> =
        where(fieldName) { values -> values.any { RealmStore.sameValue(it, value) } }

    fun notEqualTo(fieldName: String, value: Any?): RealmQuery<E> =
        where(fieldName) { values -> values.any { !RealmStore.sameValue(it, value) } }

    fun beginsWith(fieldName: String, value: String): RealmQuery<E> =
        where(fieldName) { values -> values.any { it is String && it.startsWith(value) } }

    fun sort(fieldName: String): RealmQuery<E> = sort(fieldName, Sort.ASCENDING)

    fun sort(fieldName: String, sortOrder: Sort): RealmQuery<E> = sort(arrayOf(fieldName), arrayOf(sortOrder))

    fun sort(fieldNames: Array<String>, sortOrders: Array<Sort>): RealmQuery<E> {
        require(fieldNames.size == sortOrders.size) { "Number of fields and sort orders do not match." }
        sorting = fieldNames.mapIndexed { i, name -> RealmStore.path(clazz, name) to sortOrders[i] }
        return this
    }

    fun limit(limit: Long): RealmQuery<E> {
        require(limit >= 1) { "Only limits >= 1 are allowed. Yours was: $limit" }
        this.limit = limit
        return this
    }

    /**
     * This runs on any thread, whereas Realm throws IllegalStateException for a Realm used off the
     * thread that opened it.
     */
    fun findAll(): RealmResults<E> = synchronized(store) {
        val copies = IdentityHashMap<RealmModel, RealmModel>()
        RealmResults(clazz, store, find().map { RealmStore.copyOut(it, copies) })
    }

    /**
     * This returns a detached copy, so setting its fields stores nothing, whereas Realm returns a
     * managed object that shows the stored data and can be changed inside a write transaction.
     */
    fun findFirst(): E? = synchronized(store) { find().firstOrNull()?.let { RealmStore.copyOut(it) } }

    /** The matching objects themselves (stored ones when the query runs on a Realm). */
    internal fun find(): List<E> {
        val found = source().filter { obj -> conditions.all { it(obj) } }
        val sorted = if (sorting.isEmpty()) found else found.sortedWith { a, b ->
            sorting.firstNotNullOfOrNull { (path, order) ->
                RealmStore.compare(RealmStore.values(a, path).firstOrNull(), RealmStore.values(b, path).firstOrNull())
                    .takeIf { it != 0 }?.let { if (order == Sort.DESCENDING) -it else it }
            } ?: 0
        }
        return sorted.take(minOf(limit, Int.MAX_VALUE.toLong()).toInt())
    }

    private fun where(fieldName: String, test: (List<Any?>) -> Boolean): RealmQuery<E> {
        val path = RealmStore.path(clazz, fieldName)
        conditions += { obj -> test(RealmStore.values(obj, path)) }
        return this
    }
}
