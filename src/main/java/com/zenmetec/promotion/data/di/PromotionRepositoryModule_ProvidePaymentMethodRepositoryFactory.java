/*
 * Dagger factory that builds the PromotionPaymentMethodRepo from a Context, a SQLiteDatabase and a
 * MasterDataDatabase. On each call, get resolves all three providers and hands them, with the
 * module, to the static method. That method calls providePaymentMethodRepository and rejects a
 * null result. No instance is cached here, so each get makes the module build the repository
 * again.
 */
package com.zenmetec.promotion.data.di;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.kiosk.repository.database.MasterDataDatabase;
import com.zenmetec.promotion.domain.repository.PromotionPaymentMethodRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PromotionRepositoryModule_ProvidePaymentMethodRepositoryFactory implements Factory<PromotionPaymentMethodRepo> {
  private final PromotionRepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<MasterDataDatabase> masterdataDatabaseProvider;

  public PromotionRepositoryModule_ProvidePaymentMethodRepositoryFactory(
      PromotionRepositoryModule module, Provider<Context> contextProvider,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<MasterDataDatabase> masterdataDatabaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.masterdataDatabaseProvider = masterdataDatabaseProvider;
  }

  @Override
  public PromotionPaymentMethodRepo get() {
    // Java evaluates arguments left to right, so the Context provider runs first, then the SQLite
    // provider, then the master data provider.
    return providePaymentMethodRepository(module, contextProvider.get(), sqLiteDatabaseProvider.get(), masterdataDatabaseProvider.get());
  }

  public static PromotionRepositoryModule_ProvidePaymentMethodRepositoryFactory create(
      PromotionRepositoryModule module, Provider<Context> contextProvider,
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<MasterDataDatabase> masterdataDatabaseProvider) {
    // Only stores the providers, and none of them is called until get.
    return new PromotionRepositoryModule_ProvidePaymentMethodRepositoryFactory(module, contextProvider, sqLiteDatabaseProvider, masterdataDatabaseProvider);
  }

  // Takes already resolved values, so a caller that holds the objects can build the repository
  // without providers.
  public static PromotionPaymentMethodRepo providePaymentMethodRepository(
      PromotionRepositoryModule instance, Context context, SQLiteDatabase sqLiteDatabase,
      MasterDataDatabase masterdataDatabase) {
    // A null repository from the module raises NullPointerException here instead of reaching the
    // places it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodRepository(context, sqLiteDatabase, masterdataDatabase));
  }
}
