/*
 * Supplies an UpdatePaxView by calling the module's no-argument view method. No other dependencies
 * are involved, and get makes a fresh call each time.
 */
package com.zenmetec.emenu.module.updatepax.dagger;

import com.zenmetec.emenu.module.updatepax.mvp.UpdatePaxView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.emenu.module.updatepax.dagger.UpdatePaxScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class UpdatePaxModule_ViewFactory implements Factory<UpdatePaxView> {
  private final UpdatePaxModule module;

  public UpdatePaxModule_ViewFactory(UpdatePaxModule module) {
    this.module = module;
  }

  @Override
  public UpdatePaxView get() {
    return view(module);
  }

  public static UpdatePaxModule_ViewFactory create(UpdatePaxModule module) {
    return new UpdatePaxModule_ViewFactory(module);
  }

  public static UpdatePaxView view(UpdatePaxModule instance) {
    // Null from the module's view method throws here, and that blocks the presenter too, since the
    // presenter depends on the view.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
