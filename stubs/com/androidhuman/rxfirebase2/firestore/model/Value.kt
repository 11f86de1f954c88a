// Stand-in for the value holder that rxfirebase2 (com.androidhuman.rxfirebase2) emits, which no registry serves here:
// wraps one emitted snapshot; value() gives it.
package com.androidhuman.rxfirebase2.firestore.model

class Value<T : Any>(private val value: T) {
    fun value(): T = value
}
