/*
 * Signals use of an order item before it is initialized.
 */
package com.zenmetec.android.redcat.util.exception

/**
 * Carries a fixed message; the constructor takes no arguments.
 */
class OrderItemNotInitializedException : Exception("This order item is not initialized")
