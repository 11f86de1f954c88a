/*
 * Compile-time switch; loginPageV2 is constant true for every caller.
 */
package com.zenmetec.core.util

object NewUI {

    const val loginPageV2 = true

}
