/*
 * A function value that returns the negated offset, so 12 becomes -12.
 */
package com.zenmetec.home.presentation.view

val HomeViewWrapperNegate12 = fun (offset: Int): Int {
    return (-offset)
}
