/*
 * Hilt binding for the search data layer. When a SearchRepository is requested, Hilt supplies the
 * SearchRepositoryImpl. Because the binding is @Singleton, every injection point receives the same
 * instance.
 */
package com.zenmetec.search.data.di

import com.zenmetec.search.data.repository.SearchRepositoryImpl
import com.zenmetec.search.domain.repository.SearchRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Hilt module for the search data layer.
 * Uses @Binds for interface-to-implementation binding.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class SearchRepositoryModule {

    @Singleton
    @Binds
    abstract fun provideProvideSearchRepository(
        searchRepositoryImpl: SearchRepositoryImpl
    ): SearchRepository
}
