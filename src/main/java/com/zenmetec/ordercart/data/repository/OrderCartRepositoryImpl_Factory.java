/*
 * Builds OrderCartRepositoryImpl objects from an OrderCartDao. get asks the stored provider for a
 * dao on every call and passes it to newInstance, so each call constructs a new repository. create
 * and newInstance let callers build the factory or the repository without going through get.
 */
package com.zenmetec.ordercart.data.repository;

import com.zenmetec.kiosk.repository.database.dao.OrderCartDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderCartRepositoryImpl_Factory implements Factory<OrderCartRepositoryImpl> {
  /**
   * Queried at each get rather than in the constructor, so the dao is resolved only when a
   * repository is built.
   */
  private final Provider<OrderCartDao> daoProvider;

  public OrderCartRepositoryImpl_Factory(Provider<OrderCartDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public OrderCartRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static OrderCartRepositoryImpl_Factory create(Provider<OrderCartDao> daoProvider) {
    return new OrderCartRepositoryImpl_Factory(daoProvider);
  }

  public static OrderCartRepositoryImpl newInstance(OrderCartDao dao) {
    return new OrderCartRepositoryImpl(dao);
  }
}
