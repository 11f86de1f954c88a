/*
 * Pairs a state with optional data and a message.
 */
package com.zenmetec.commons.util

data class Resource<out T>(val state: State?, val data: T? = null, val message: String? = null)
