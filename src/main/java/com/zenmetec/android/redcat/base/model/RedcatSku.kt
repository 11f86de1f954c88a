/*
 * A functional interface that maps a SKU id to a nullable pair, so a lambda can supply it.
 */
package com.zenmetec.android.redcat.base.model

public fun interface RedcatSku {

  public fun getRedcatPointFromSku(skuId: Int): Pair<Double, Int>?
}
