/*
 * Identity function on Int: it returns its input unchanged, so 5 gives 5.
 */
package com.zenmetec.home.presentation.view.ordercart

private object IntPassThrough : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return value
    }
}
