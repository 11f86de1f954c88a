package com.zenmetec.core.module.bill

import kotlin.jvm.internal.Ref

/** Sets the result ref when handling the dining option result. */
internal class DiningOptionResultSetter(
    private val result: Ref.BooleanRef,
) : (Boolean) -> Unit {

    override fun invoke(isGenerateBillError: Boolean) {
        // The caller reads the ref after this runs.
        result.element = isGenerateBillError
    }
}
