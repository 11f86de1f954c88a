// Stands in for krealmextensions (not served by any registry): the Kotlin extensions the app calls to query, save
// and delete Realm models, run on the Realm stand-in (stubs/io/realm). Each call opens the model's Realm, runs in
// a write transaction where it writes, returns detached copies where it reads, and closes the Realm.
package com.vicpin.krealmextensions

import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmStore
import io.realm.Sort

/** Marks a model whose numeric primary key is given out by [initPk]. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoIncrementPK

/** Per-model Realm configurations; the app registers none, so every model uses the default Realm. */
object RealmConfigStore {
    fun fetchConfiguration(modelClass: Class<*>): RealmConfiguration? = null
}

fun RealmConfiguration.realm(): Realm = Realm.getInstance(this)

@JvmName("realmOf")
fun realm(configuration: RealmConfiguration): Realm = Realm.getInstance(configuration)

/** The Realm configured for this model's class, else the default Realm. */
fun <T : RealmModel> T.getRealmInstance(): Realm =
    RealmConfigStore.fetchConfiguration(javaClass)?.realm() ?: Realm.getDefaultInstance()

/** Runs [action] in a write transaction, or within the one already open. */
fun Realm.transaction(action: (Realm) -> Unit) {
    if (isInTransaction) return action(this)
    beginTransaction()
    try {
        action(this)
    } finally {
        commitTransaction()
    }
}

fun <T : RealmModel> T.queryAll(): List<T> = getRealmInstance().use { it.where(javaClass).findAll() }

fun <T : RealmModel> T.query(query: RealmQuery<T>.() -> Unit): List<T> =
    getRealmInstance().use { it.where(javaClass).apply(query).findAll() }

fun <T : RealmModel> T.queryFirst(query: RealmQuery<T>.() -> Unit): T? =
    getRealmInstance().use { it.where(javaClass).apply(query).findFirst() }

fun <T : RealmModel> T.querySorted(fieldName: String, order: Sort): List<T> = query { sort(fieldName, order) }

/** Stores this object and the objects it links to, overwriting by primary key. */
fun <T : RealmModel> T.save() = listOf(this).saveAll()

fun <T : RealmModel> Collection<T>.saveAll() {
    if (isEmpty()) return
    first().getRealmInstance().use { realm ->
        realm.transaction {
            if (first().isAutoIncrementPK()) initPk(realm)
            forEach { if (it.hasPrimaryKey(realm)) realm.copyToRealmOrUpdate(it) else realm.copyToRealm(it) }
        }
    }
}

/** Deletes the stored objects of this model's class that match [query]. */
fun <T : RealmModel> T.delete(query: RealmQuery<T>.() -> Unit) = getRealmInstance().use { realm ->
    realm.transaction { realm.delete(realm.where(javaClass).apply(query)) }
}

fun <T : RealmModel> T.deleteAll() = getRealmInstance().use { realm -> realm.transaction { realm.delete(javaClass) } }

fun <T : RealmModel> T.hasPrimaryKey(realm: Realm): Boolean = RealmStore.primaryKey(javaClass) != null

fun <T : RealmModel> T.isAutoIncrementPK(): Boolean = javaClass.isAnnotationPresent(AutoIncrementPK::class.java)

/** Gives each object without a key (null or 0) the next key after the highest one stored. */
fun <T : RealmModel> Collection<T>.initPk(realm: Realm) {
    val key = RealmStore.primaryKey(first().javaClass) ?: return
    var next = realm.where(first().javaClass).findAll().maxOfOrNull { (key.get(it) as Number).toLong() } ?: 0L
    filter { ((key.get(it) as Number?)?.toLong() ?: 0L) == 0L }.forEach {
        next++
        key.set(it, if (key.type == Long::class.javaPrimitiveType || key.type == Long::class.javaObjectType) next else next.toInt())
    }
}
