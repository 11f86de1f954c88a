package com.zenmetec.kiosk.module.category.dagger

import javax.inject.Scope

/***
 * Kiosk Category Scope
 */
@Scope
annotation class KioskCategoryScope
