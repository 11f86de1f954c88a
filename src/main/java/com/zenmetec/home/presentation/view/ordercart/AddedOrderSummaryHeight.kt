/*
 * Returns value + 400 + 0.6·value, truncated; 100 gives 560.
 */
package com.zenmetec.home.presentation.view.ordercart

      internal object AddedOrderSummaryHeight : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value + 400 + (value * 0.6).toInt()
    }

}
