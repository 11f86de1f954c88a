/*
 * Turns any object into a property-name-to-value map by reading each member property through
 * Kotlin reflection.
 */
package com.zenmetec.firestoreintegrator.extension

import kotlin.reflect.KClass
import kotlin.reflect.full.memberProperties

fun <T : Any> T.toMap(dataObject: KClass<T>): Map<String, Any?> {
    val propertyMap = dataObject.memberProperties.associateBy { it.name }
    return propertyMap.keys.associateWith { propertyMap[it]?.get(this) }
}
