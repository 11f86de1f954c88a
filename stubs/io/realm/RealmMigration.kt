// Stands in for Realm Java's migration API (RealmMigration, DynamicRealm, RealmSchema, RealmObjectSchema,
// DynamicRealmObject, FieldAttribute). The in-memory store (RealmStore.kt) keeps nothing from an older schema
// version, so a schema here only records the classes and fields a migration declares, and has no rows to transform.
package io.realm

interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

enum class FieldAttribute { REQUIRED }

class DynamicRealm {
    val schema = RealmSchema()
}

class RealmSchema {
    private val classes = LinkedHashMap<String, RealmObjectSchema>()

    fun get(className: String): RealmObjectSchema? = classes[className]

    fun create(className: String): RealmObjectSchema {
        require(className !in classes) { "Class already exists: $className" }
        return RealmObjectSchema(className).also { classes[className] = it }
    }
}

class RealmObjectSchema internal constructor(val className: String) {
    private val fieldTypes = LinkedHashMap<String, Class<*>>()
    private val required = HashSet<String>()
    private val links = LinkedHashMap<String, RealmObjectSchema>()

    /**
     * A field name declared again replaces the earlier type here, whereas Realm throws
     * IllegalArgumentException for a duplicate field name.
     */
    fun addField(fieldName: String, fieldType: Class<*>, vararg attributes: FieldAttribute): RealmObjectSchema {
        fieldTypes[fieldName] = fieldType
        if (FieldAttribute.REQUIRED in attributes) required += fieldName
        return this
    }

    fun addRealmObjectField(fieldName: String, objectSchema: RealmObjectSchema): RealmObjectSchema {
        links[fieldName] = objectSchema
        return this
    }

    fun setRequired(fieldName: String, required: Boolean): RealmObjectSchema {
        if (required) this.required += fieldName else this.required -= fieldName
        return this
    }

    /** Runs [function] on each stored object of this class; the in-memory store holds none from an old version. */
    fun transform(function: Function): RealmObjectSchema = this

    fun interface Function {
        fun apply(obj: DynamicRealmObject)
    }
}

class DynamicRealmObject {
    private val values = HashMap<String, Any?>()

    /**
     * Any field name is accepted here, whereas Realm throws IllegalArgumentException when the
     * schema has no String field of that name.
     */
    fun setString(fieldName: String, value: String?) {
        values[fieldName] = value
    }
}
