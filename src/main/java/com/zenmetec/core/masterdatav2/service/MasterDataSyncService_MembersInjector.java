/*
 * Sets two fields of a MasterDataSyncService from providers: injectMembers pulls one
 * MasterDataPoller and one AppConfigRepository and writes them straight into the instance. The
 * static inject methods do each assignment on their own, so a caller can set one field without
 * building this injector. Every injectMembers call asks both providers again, so whether the same
 * objects come back depends entirely on the providers passed to the constructor.
 */
package com.zenmetec.core.masterdatav2.service;

import com.zenmetec.core.masterdatav2.poller.MasterDataPoller;
import com.zenmetec.migrate.repository.appconfig.AppConfigRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MasterDataSyncService_MembersInjector implements MembersInjector<MasterDataSyncService> {
  private final Provider<MasterDataPoller> masterDataPollerProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  public MasterDataSyncService_MembersInjector(Provider<MasterDataPoller> masterDataPollerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.masterDataPollerProvider = masterDataPollerProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  public static MembersInjector<MasterDataSyncService> create(
      Provider<MasterDataPoller> masterDataPollerProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new MasterDataSyncService_MembersInjector(masterDataPollerProvider, appConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(MasterDataSyncService instance) {
    // The poller is set before the repository, and each provider's get runs at this point; if the
    // second get throws, the instance keeps the poller but not the repository.
    injectMasterDataPoller(instance, masterDataPollerProvider.get());
    injectAppConfigRepository(instance, appConfigRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.zenmetec.core.masterdatav2.service.MasterDataSyncService.masterDataPoller")
  public static void injectMasterDataPoller(MasterDataSyncService instance,
      MasterDataPoller masterDataPoller) {
    // A direct field write, so the field must be visible from this package; the value is not
    // checked for null here.
    instance.masterDataPoller = masterDataPoller;
  }

  @InjectedFieldSignature("com.zenmetec.core.masterdatav2.service.MasterDataSyncService.appConfigRepository")
  public static void injectAppConfigRepository(MasterDataSyncService instance,
      AppConfigRepository appConfigRepository) {
    instance.appConfigRepository = appConfigRepository;
  }
}
