/*
 * Wraps the given Exception as its cause, giving callers a separate type to catch.
 */
package com.zenmetec.core.util.exception

class CashbackRequestException(e: Exception): Exception(e)
