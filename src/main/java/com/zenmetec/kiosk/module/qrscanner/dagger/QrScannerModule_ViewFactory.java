/*
 * Supplies a QrScannerView from the module's view method, with no other inputs. get() and the
 * static view method make the same call; the static one is for callers without a factory instance.
 */
package com.zenmetec.kiosk.module.qrscanner.dagger;

import com.zenmetec.kiosk.module.qrscanner.mvp.QrScannerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.zenmetec.kiosk.module.qrscanner.dagger.QrScannerScope")
@QualifierMetadata
@DaggerGenerated
public final class QrScannerModule_ViewFactory implements Factory<QrScannerView> {
  private final QrScannerModule module;

  public QrScannerModule_ViewFactory(QrScannerModule module) {
    this.module = module;
  }

  @Override
  public QrScannerView get() {
    return view(module);
  }

  public static QrScannerModule_ViewFactory create(QrScannerModule module) {
    return new QrScannerModule_ViewFactory(module);
  }

  public static QrScannerView view(QrScannerModule instance) {
    // If the module returns null, this throws rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.view());
  }
}
