/*
 * Declares a Dagger module with no providers, so including it adds no bindings.
 */
package com.zenmetec.core.app.dagger.module

import dagger.Module

@Module
class KFCModule {
}
