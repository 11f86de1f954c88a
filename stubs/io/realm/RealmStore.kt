// Stands in for Realm Java's storage engine (the native core cannot load on a desktop JVM): one in-memory
// store per Realm file, holding per model class the stored objects. Fields are found by reflection, the key by
// @PrimaryKey; @Ignore, static and transient fields are not stored.
package io.realm

import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

internal class RealmStore {
    private val tables = LinkedHashMap<Class<*>, MutableList<RealmModel>>()

    fun <E : RealmModel> table(clazz: Class<E>): List<E> =
        @Suppress("UNCHECKED_CAST") (tables[clazz]?.toList() ?: emptyList<E>()) as List<E>

    /** Stores [obj] and the objects it links to; an object whose primary key is stored already is overwritten
     *  when [update] is set, else rejected. Objects without a primary key are appended. */
    fun copyIn(obj: RealmModel, update: Boolean, done: IdentityHashMap<RealmModel, RealmModel>): RealmModel {
        done[obj]?.let { return it }
        val clazz = obj.javaClass
        val table = tables.getOrPut(clazz) { ArrayList() }
        val key = primaryKey(clazz)
        val existing = key?.let { k -> table.firstOrNull { sameValue(k.get(it), k.get(obj)) } }
        require(existing == null || update) { "Primary key value already exists: ${key!!.get(obj)} (${clazz.simpleName})" }
        // With update set and no primary key, the object is still appended here, whereas Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for a class without a primary key.
        val stored = existing ?: newInstance(clazz).also { table.add(it) }
        done[obj] = stored
        for (field in fields(clazz)) {
            field.set(stored, when (val value = field.get(obj)) {
                is RealmModel -> copyIn(value, update, done)
                is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(if (it is RealmModel) copyIn(it, update, done) else it) } }
                else -> value
            })
        }
        return stored
    }

    /** Removes [objects]; links to them become null and lists drop them, as in Realm. */
    fun remove(objects: Collection<RealmModel>) {
        if (objects.isEmpty()) return
        val gone = objects.toCollection(java.util.Collections.newSetFromMap(IdentityHashMap()))
        tables.values.forEach { table -> table.removeAll { it in gone } }
        for ((clazz, table) in tables) for (field in fields(clazz)) for (obj in table) {
            when (val value = field.get(obj)) {
                is RealmModel -> if (value in gone) field.set(obj, null)
                is RealmList<*> -> value.removeAll { it in gone }
            }
        }
    }

    fun clear(clazz: Class<*>) = remove(tables[clazz].orEmpty())

    fun clearAll() = tables.clear()

    companion object {
        // Stores last only while the process runs, one per configuration path, whereas Realm keeps
        // its data in the file on disk, so it survives a restart.
        private val stores = ConcurrentHashMap<String, RealmStore>()
        private val fieldCache = ConcurrentHashMap<Class<*>, List<Field>>()

        fun of(configuration: RealmConfiguration): RealmStore = stores.computeIfAbsent(configuration.path) { RealmStore() }

        /** The stored fields of a model class, its superclasses' included. */
        fun fields(clazz: Class<*>): List<Field> = fieldCache.getOrPut(clazz) {
            generateSequence(clazz) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { f -> f.modifiers and (Modifier.STATIC or Modifier.TRANSIENT) == 0 && !f.isSynthetic && !f.isAnnotationPresent(Ignore::class.java) }
                .onEach { it.isAccessible = true }
                .toList()
        }

        fun primaryKey(clazz: Class<*>): Field? = fields(clazz).firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }

        fun <E : RealmModel> newInstance(clazz: Class<E>): E =
            clazz.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

        /** A detached copy of a stored object and of everything it links to. */
        fun <E : RealmModel> copyOut(obj: E, done: IdentityHashMap<RealmModel, RealmModel> = IdentityHashMap()): E {
            @Suppress("UNCHECKED_CAST") done[obj]?.let { return it as E }
            val copy = newInstance(obj.javaClass)
            done[obj] = copy
            for (field in fields(obj.javaClass)) {
                field.set(copy, when (val value = field.get(obj)) {
                    is RealmModel -> copyOut(value, done)
                    is RealmList<*> -> RealmList<Any?>().apply { value.forEach { add(if (it is RealmModel) copyOut(it, done) else it) } }
                    else -> value
                })
            }
            return copy
        }

        /** The fields along a path such as "dish.dishId", checked against the model classes as Realm does. */
        fun path(clazz: Class<*>, fieldPath: String): List<Field> {
            var owner: Class<*> = clazz
            return fieldPath.split('.').map { name ->
                val field = fields(owner).firstOrNull { it.name == name }
                    ?: throw IllegalArgumentException("Invalid query: field '$name' not found in class '${owner.simpleName}'.")
                owner = if (RealmList::class.java.isAssignableFrom(field.type))
                    (field.genericType as ParameterizedType).actualTypeArguments[0] as Class<*> else field.type
                field
            }
        }

        /** The values at the end of a path: a null link gives null, a list gives each element's value. */
        fun values(obj: Any, path: List<Field>): List<Any?> = path.foldIndexed(listOf<Any?>(obj)) { i, values, field ->
            values.flatMap { v ->
                val next = v?.let { field.get(it) }
                if (next is RealmList<*> && i < path.lastIndex) next else listOf(next)
            }
        }

        fun sameValue(a: Any?, b: Any?): Boolean = compare(a, b) == 0 && (a == null) == (b == null)

        /** Numbers compare by value whatever their boxed type; null sorts first. */
        fun compare(a: Any?, b: Any?): Int = when {
            a is Number && b is Number ->
                if (a is Double || a is Float || b is Double || b is Float) a.toDouble().compareTo(b.toDouble())
                else a.toLong().compareTo(b.toLong())
            a == null || b == null -> compareValues(a == null, b == null).unaryMinus()
            a is Comparable<*> && a.javaClass == b?.javaClass -> @Suppress("UNCHECKED_CAST") (a as Comparable<Any>).compareTo(b as Any)
            else -> if (a == b) 0 else a.toString().compareTo(b.toString()).let { if (it == 0) 1 else it }
        }
    }
}
