/*
 * Scope annotation tying bindings to one CrmPinComponent instance.
 */
package com.zenmetec.kiosk.module.crmpin.dagger

import javax.inject.Scope

@Scope
annotation class CrmPinScope
