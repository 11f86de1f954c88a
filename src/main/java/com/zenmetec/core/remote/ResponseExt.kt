package com.zenmetec.core.remote

import retrofit2.Response

/**
 * The error body of a failed call as text, or null when it has none.
 */
fun Response<*>.getError(): String? = errorBody()?.string()
