/*
 * Builds PromotionPaymentMethodRepoImpl objects for Dagger from three providers: an SQLite
 * database, a payment method DAO and a feature flag. Callers get a factory from create and call
 * get, which resolves each provider on every call. When the three objects are already at hand,
 * newInstance builds the repository without any provider.
 */
package com.zenmetec.promotion.data.repository;

import android.database.sqlite.SQLiteDatabase;

import com.zenmetec.featureflag.FeatureFlag;
import com.zenmetec.kiosk.repository.database.dao.PaymentMethodDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PromotionPaymentMethodRepoImpl_Factory implements Factory<PromotionPaymentMethodRepoImpl> {
  private final Provider<SQLiteDatabase> sqLiteDatabaseProvider;

  private final Provider<PaymentMethodDAO> paymentMethodDAOProvider;

  private final Provider<FeatureFlag> featureFlagProvider;

  public PromotionPaymentMethodRepoImpl_Factory(
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<PaymentMethodDAO> paymentMethodDAOProvider, Provider<FeatureFlag> featureFlagProvider) {
    this.sqLiteDatabaseProvider = sqLiteDatabaseProvider;
    this.paymentMethodDAOProvider = paymentMethodDAOProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  // Every provider is asked again on each call, so whether repositories share a database, DAO or
  // flag depends on how those providers are scoped, not on this factory.
  @Override
  public PromotionPaymentMethodRepoImpl get() {
    return newInstance(sqLiteDatabaseProvider.get(), paymentMethodDAOProvider.get(), featureFlagProvider.get());
  }

  public static PromotionPaymentMethodRepoImpl_Factory create(
      Provider<SQLiteDatabase> sqLiteDatabaseProvider,
      Provider<PaymentMethodDAO> paymentMethodDAOProvider, Provider<FeatureFlag> featureFlagProvider) {
    return new PromotionPaymentMethodRepoImpl_Factory(sqLiteDatabaseProvider, paymentMethodDAOProvider, featureFlagProvider);
  }

  // Passes the arguments to the constructor in the same order; nothing here checks them for null.
  public static PromotionPaymentMethodRepoImpl newInstance(SQLiteDatabase sqLiteDatabase,
      PaymentMethodDAO paymentMethodDAO, FeatureFlag featureFlag) {
    return new PromotionPaymentMethodRepoImpl(sqLiteDatabase, paymentMethodDAO, featureFlag);
  }
}
