/*
 * Supplies the DialogPaxView straight from DialogPaxModule.view(), which takes no other
 * dependencies, so this binding sits at the bottom of the presenter's dependency chain.
 */
package com.zenmetec.emenu.module.tablemanagement.pin.dagger;

import com.zenmetec.emenu.module.tablemanagement.pin.mvp.DialogPaxView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.emenu.module.tablemanagement.pin.dagger.DialogPaxScope")
@QualifierMetadata
@DaggerGenerated
public final class DialogPaxModule_ViewFactory implements Factory<DialogPaxView> {
  private final DialogPaxModule module;

  public DialogPaxModule_ViewFactory(DialogPaxModule module) {
    this.module = module;
  }

  @Override
  public DialogPaxView get() {
    return view(module);
  }

  public static DialogPaxModule_ViewFactory create(DialogPaxModule module) {
    return new DialogPaxModule_ViewFactory(module);
  }

  public static DialogPaxView view(DialogPaxModule instance) {
    // A null view from the module throws here instead of being passed to the activity or to the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
