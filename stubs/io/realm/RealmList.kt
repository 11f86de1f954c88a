// Stands in for Realm Java's RealmList and RealmResults: plain lists; a stored object's lists are copied on
// every save and read (see RealmStore.kt).
package io.realm

/** A model's to-many link, used as an ordinary mutable list. */
class RealmList<E> : AbstractMutableList<E>() {
    private val items = ArrayList<E>()

    override val size: Int get() = items.size
    override fun get(index: Int): E = items[index]
    override fun set(index: Int, element: E): E = items.set(index, element)
    override fun add(index: Int, element: E) = items.add(index, element)
    override fun removeAt(index: Int): E = items.removeAt(index)
}

/** The objects a query found, as detached copies. */
class RealmResults<E : RealmModel> internal constructor(
    private val clazz: Class<E>,
    private val store: RealmStore,
    private val items: List<E>
) : AbstractList<E>() {
    /**
     * The size and elements are fixed when the query runs, whereas Realm's RealmResults update
     * themselves as the stored data changes.
     */
    override val size: Int get() = items.size
    override fun get(index: Int): E = items[index]

    /** A query within these results. */
    fun where(): RealmQuery<E> = RealmQuery(clazz, store) { items }
}
