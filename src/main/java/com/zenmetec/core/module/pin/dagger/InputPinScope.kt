/*
 * Marks bindings that live once per built InputPinComponent.
 */
package com.zenmetec.core.module.pin.dagger

import javax.inject.Scope

@Scope
annotation class InputPinScope
