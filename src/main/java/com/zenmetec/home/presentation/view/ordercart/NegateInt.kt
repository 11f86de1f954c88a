/*
 * Negates its input, so 7 gives -7, and Int.MIN_VALUE overflows back to itself.
 */
package com.zenmetec.home.presentation.view.ordercart

private object NegateInt : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return -value
    }
}
