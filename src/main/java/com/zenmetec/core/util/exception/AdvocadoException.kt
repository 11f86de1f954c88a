/*
 * Wraps any Exception as its cause, giving callers a distinct type to catch.
 */
package com.zenmetec.core.util.exception

class AdvocadoException(e: Exception): Exception(e)
