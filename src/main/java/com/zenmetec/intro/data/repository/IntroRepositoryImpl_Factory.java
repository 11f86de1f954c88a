/*
 * Builds IntroRepositoryImpl instances from a PhoneNumberUtil and a LanguageDAO, each supplied
 * through a Provider. get pulls one value from each provider and passes both to newInstance, which
 * calls the constructor in that argument order. create is the static way to build the factory from
 * the two providers. No scope is recorded, and each get constructs a new repository.
 */
package com.zenmetec.intro.data.repository;

import com.zenmetec.kiosk.repository.database.dao.LanguageDAO;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntroRepositoryImpl_Factory implements Factory<IntroRepositoryImpl> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<LanguageDAO> languageDAOProvider;

  public IntroRepositoryImpl_Factory(Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<LanguageDAO> languageDAOProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.languageDAOProvider = languageDAOProvider;
  }

  @Override
  public IntroRepositoryImpl get() {
    // Each provider is queried once per call, the PhoneNumberUtil first and the LanguageDAO
    // second.
    return newInstance(phoneNumberUtilProvider.get(), languageDAOProvider.get());
  }

  public static IntroRepositoryImpl_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<LanguageDAO> languageDAOProvider) {
    return new IntroRepositoryImpl_Factory(phoneNumberUtilProvider, languageDAOProvider);
  }

  /**
   * Constructs the repository from ready values without going through providers.
   */
  public static IntroRepositoryImpl newInstance(PhoneNumberUtil phoneNumberUtil,
      LanguageDAO languageDAO) {
    return new IntroRepositoryImpl(phoneNumberUtil, languageDAO);
  }
}
