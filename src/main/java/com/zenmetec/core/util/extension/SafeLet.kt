/*
 * Null-guard helpers: each safeLet overload runs its block only when every argument is non-null,
 * passing the smart-cast values, and otherwise returns null. Since R is non-null, a null result
 * always means a missing argument.
 */
package com.zenmetec.core.util.extension

inline fun <T1 : Any, R : Any> safeLet(p1: T1?, block: (T1) -> R): R? {
    return if (p1 != null) {
        block(p1)
    } else {
        null
    }
}

/**
 * An empty collection counts as all non-null, so the block runs on an empty list; the block's
 * result is discarded.
 */
inline infix fun <T, R : Any> Collection<T?>.whenAllNotNull(block: List<T>.() -> R) {
    if (all { it != null }) {
        filterNotNull().block()
    }
}

/**
 * Runs the block on just the non-null elements when at least one exists; an empty collection never
 * runs it.
 */
inline infix fun <T, R : Any> Collection<T?>.whenAnyNotNull(block: List<T>.() -> R) {
    if (any { it != null }) {
        filterNotNull().block()
    }
}

inline fun <T1 : Any, T2 : Any, R : Any> safeLet(p1: T1?, p2: T2?, block: (T1, T2) -> R): R? {
    return if (p1 != null && p2 != null) {
        block(p1, p2)
    } else {
        null
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, R : Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    block: (
        T1,
        T2,
        T3,
    ) -> R,
): R? {
    return if (p1 != null && p2 != null && p3 != null) {
        block(p1, p2, p3)
    } else {
        null
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    block: (
        T1,
        T2,
        T3,
        T4,
    ) -> R,
): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null) {
        block(p1, p2, p3, p4)
    } else {
        null
    }
}

inline fun <T1 : Any, T2 : Any, T3 : Any, T4 : Any, T5 : Any, R : Any> safeLet(
    p1: T1?,
    p2: T2?,
    p3: T3?,
    p4: T4?,
    p5: T5?,
    block: (
        T1,
        T2,
        T3,
        T4,
        T5,
    ) -> R,
): R? {
    return if (p1 != null && p2 != null && p3 != null && p4 != null && p5 != null) {
        block(p1, p2, p3, p4, p5)
    } else {
        null
    }
}
