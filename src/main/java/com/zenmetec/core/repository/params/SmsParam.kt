/*
 * Plain SMS request holder whose six string fields all have defaults, so callers can build it with
 * named arguments for just some of them.
 */
package com.zenmetec.core.repository.params

data class SmsParam(
    val method: String = "",
    val username: String = "",
    val key: String = "",
    val from: String = "",
    val to: String = "",
    val message: String = "",
)
