/*
 * Same identity mapping on Int as IntPassThrough: -3 returns -3 unchanged.
 */
package com.zenmetec.home.presentation.view.ordercart

private object IntPassThroughCopy : (Int) -> Int {
    override operator fun invoke(value: Int): Int {
        return value
    }
}
