/*
 * Adds no definitions; invoking it leaves the given Koin module unchanged.
 */
package com.zenmetec.kiosk

import org.koin.core.module.Module

internal object ModelModule : Function1<Module, Unit> {
    override fun invoke(module: Module) {

    }
}
