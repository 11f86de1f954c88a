/*
 * Predicate that ignores its Unit input and always answers true.
 */
package com.zenmetec.core.module.bill

object RemoveActivePromotionTrue : (Unit) -> Boolean {
    override fun invoke(it: Unit): Boolean = true
}
