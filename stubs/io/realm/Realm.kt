// Stands in for Realm Java's Realm and RealmConfiguration: each configuration names one in-memory store
// (RealmStore.kt) instead of a file. Reads give detached copies; writes need a write transaction, take effect
// at once and are not rolled back.
package io.realm

import android.content.Context
import java.io.Closeable
import java.io.File
import java.util.IdentityHashMap

/**
 * Every getInstance and getDefaultInstance call makes a new Realm with its own flags, unlike Realm
 * Java, which hands back one cached, reference-counted instance per thread and throws on use from
 * another thread; no thread is checked here.
 */
class Realm private constructor(val configuration: RealmConfiguration) : Closeable {
    private val store = RealmStore.of(configuration)

    var isInTransaction = false
        private set
    var isClosed = false
        private set

    fun beginTransaction() {
        checkOpen()
        check(!isInTransaction) { "The Realm is already in a write transaction." }
        isInTransaction = true
    }

    fun commitTransaction() {
        checkWrite()
        isInTransaction = false
    }

    /** Ends the write transaction; writes took effect at once, so nothing is rolled back. */
    fun cancelTransaction() {
        checkWrite()
        isInTransaction = false
    }

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> {
        checkOpen()
        return RealmQuery(clazz, store) { store.table(clazz) }
    }

    /** Stores a new object and the objects it links to; a primary key that is stored already is an error. */
    fun <E : RealmModel> copyToRealm(obj: E): E = write(obj, update = false)

    /** Stores the object and the objects it links to, overwriting those whose primary key is stored already. */
    fun <E : RealmModel> copyToRealmOrUpdate(obj: E): E {
        require(RealmStore.primaryKey(obj.javaClass) != null) {
            "A RealmObject with no @PrimaryKey cannot be updated: ${obj.javaClass}"
        }
        return write(obj, update = true)
    }

    fun <E : RealmModel> copyFromRealm(obj: E): E {
        checkOpen()
        return RealmStore.copyOut(obj)
    }

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> {
        checkOpen()
        val copies = IdentityHashMap<RealmModel, RealmModel>()
        return objects.map { RealmStore.copyOut(it, copies) }
    }

    /** Deletes every object of the class. */
    fun delete(clazz: Class<out RealmModel>) {
        checkWrite()
        synchronized(store) { store.clear(clazz) }
    }

    /** Deletes every object of every class. */
    fun deleteAll() {
        checkWrite()
        synchronized(store) { store.clearAll() }
    }

    /**
     * Only this instance is marked closed, with no reference count, unlike Realm Java's close().
     */
    override fun close() {
        isClosed = true
    }

    internal fun <E : RealmModel> delete(query: RealmQuery<E>) {
        checkWrite()
        synchronized(store) { store.remove(query.find()) }
    }

    /**
     * Returns a detached copy, not a managed object as in Realm Java, so later changes to it are
     * not stored.
     */
    private fun <E : RealmModel> write(obj: E, update: Boolean): E {
        checkWrite()
        return synchronized(store) {
            @Suppress("UNCHECKED_CAST")
            RealmStore.copyOut(store.copyIn(obj, update, IdentityHashMap()) as E)
        }
    }

    private fun checkOpen() = check(!isClosed) { "This Realm instance has already been closed, making it unusable." }

    private fun checkWrite() {
        checkOpen()
        check(isInTransaction) { "Cannot modify managed objects outside of a write transaction." }
    }

    companion object {
        @Volatile
        private var directory: File? = null
        @Volatile
        private var defaultConfiguration: RealmConfiguration? = null

        /** Realm files live in the app's files folder; a new one (a new app under test) starts empty stores. */
        @JvmStatic
        fun init(context: Context) {
            directory = context.filesDir
            defaultConfiguration = RealmConfiguration.Builder().build()
        }

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        @JvmStatic
        fun getDefaultInstance(): Realm = Realm(
            defaultConfiguration ?: throw IllegalStateException("Call `Realm.init(Context)` before calling this method.")
        )

        @JvmStatic
        fun getInstance(configuration: RealmConfiguration): Realm = Realm(configuration)

        internal fun directory(): File =
            directory ?: throw IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration")
    }
}

class RealmConfiguration private constructor(
    /** Where the Realm file would be; it names the in-memory store. */
    val path: String,
    val schemaVersion: Long,
    val deleteRealmIfMigrationNeeded: Boolean,
    val allowWritesOnUiThread: Boolean
) {
    class Builder {
        private val directory = Realm.directory()
        private var schemaVersion = 0L
        private var deleteRealmIfMigrationNeeded = false
        private var allowWritesOnUiThread = false

        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }

        fun deleteRealmIfMigrationNeeded() = apply { deleteRealmIfMigrationNeeded = true }

        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = apply { this.allowWritesOnUiThread = allowWritesOnUiThread }

        fun build() = RealmConfiguration(
            File(directory, "default.realm").path, schemaVersion, deleteRealmIfMigrationNeeded, allowWritesOnUiThread
        )
    }
}
