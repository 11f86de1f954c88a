/*
 * Wraps a caught exception as the cause, under one fixed message.
 */
package com.zenmetec.network.exception

class RetriableNetworkException(e: Exception) : Exception("thrown retriable Exception",e)
