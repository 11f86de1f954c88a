/*
 * Creates PostEndOfDay objects for Dagger. On each get() call it reads a ReportRepository from its
 * provider and passes it through newInstance() to the PostEndOfDay constructor. Nothing is cached,
 * so every call returns a new object.
 */
package com.zenmetec.settings.domain.usecases;

import com.zenmetec.settings.domain.repository.ReportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostEndOfDay_Factory implements Factory<PostEndOfDay> {
  private final Provider<ReportRepository> reportRepositoryProvider;

  public PostEndOfDay_Factory(Provider<ReportRepository> reportRepositoryProvider) {
    this.reportRepositoryProvider = reportRepositoryProvider;
  }

  @Override
  public PostEndOfDay get() {
    // The repository is fetched only at this point. Whether successive PostEndOfDay objects share
    // it depends on the ReportRepository binding, not on this factory.
    return newInstance(reportRepositoryProvider.get());
  }

  public static PostEndOfDay_Factory create(
      Provider<ReportRepository> reportRepositoryProvider) {
    return new PostEndOfDay_Factory(reportRepositoryProvider);
  }

  public static PostEndOfDay newInstance(ReportRepository reportRepository) {
    return new PostEndOfDay(reportRepository);
  }
}
