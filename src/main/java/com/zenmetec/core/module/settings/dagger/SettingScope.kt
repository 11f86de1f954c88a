/*
 * Dagger scope: bindings marked with it are built once per SettingComponent.
 */
package com.zenmetec.core.module.settings.dagger

import javax.inject.Scope

@Scope
@Retention
annotation class SettingScope
