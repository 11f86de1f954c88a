/*
 * Returns the EmenuIntroView held by the module, rejecting a null result. The view takes no
 * dependencies, so the factory needs only the module.
 */
package com.zenmetec.emenu.module.intro.dagger;

import com.zenmetec.emenu.module.intro.mvp.EmenuIntroView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.zenmetec.emenu.module.intro.dagger.EmenuIntroScope")
public final class EmenuIntroModule_ViewFactory implements Factory<EmenuIntroView> {
  private final EmenuIntroModule module;

  public EmenuIntroModule_ViewFactory(EmenuIntroModule module) {
    this.module = module;
  }

  @Override
  public EmenuIntroView get() {
    // Asks the module again on every call; any caching comes from the caller's wrapper.
    return view(module);
  }

  public static EmenuIntroModule_ViewFactory create(EmenuIntroModule module) {
    return new EmenuIntroModule_ViewFactory(module);
  }

  public static EmenuIntroView view(EmenuIntroModule instance) {
    // Throws NullPointerException if the module's view method returns null.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
