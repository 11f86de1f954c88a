/*
 * Runtime-retained Dagger scope: any binding marked with it is created once per component
 * instance.
 */
package com.zenmetec.emenu.module.intro.dagger

import javax.inject.Scope

@Scope @Retention(AnnotationRetention.RUNTIME) annotation class EmenuIntroScope
