package com.zenmetec.android.redcat.exception

/**
 * A Redcat member login that failed, with the error code and message of the reply.
 */
class RedcatLoginException(val code: String, message: String) : Exception(message)
