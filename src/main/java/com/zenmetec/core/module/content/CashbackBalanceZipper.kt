/*
 * Combines two values by returning the first, cast to Throwable, and ignoring the second.
 */
package com.zenmetec.core.module.content

import io.reactivex.functions.BiFunction

class CashbackBalanceZipper : BiFunction<Any, Any, Any> {
    override fun apply(t: Any, u: Any): Any {
        return t as Throwable
    }
}
