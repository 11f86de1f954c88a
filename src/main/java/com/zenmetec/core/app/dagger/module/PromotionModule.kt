/*
 * Declares an empty Dagger module that contributes no bindings.
 */
package com.zenmetec.core.app.dagger.module

import dagger.Module

@Module
class PromotionModule
