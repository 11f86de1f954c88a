/*
 * Marks whether a Resource is loading, has succeeded or has failed.
 */
package com.zenmetec.commons.util

enum class State {
    Loading,
    Success,
    Error
}
