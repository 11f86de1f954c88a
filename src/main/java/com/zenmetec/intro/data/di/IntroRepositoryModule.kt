/*
 * Makes Hilt supply CountryRepositoryImpl wherever CountryRepository is requested, and
 * IntroRepositoryImpl wherever IntroRepository is. Both bindings are singleton-scoped, so the
 * whole app shares one instance of each.
 */
package com.zenmetec.intro.data.di

import com.zenmetec.intro.data.repository.IntroRepositoryImpl
import com.zenmetec.intro.data.repository.country.CountryRepositoryImpl
import com.zenmetec.intro.domain.repository.CountryRepository
import com.zenmetec.intro.domain.repository.IntroRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class IntroRepositoryModule {
    @Binds
    @Singleton
    abstract fun provideCountryRepository(
        countryRepositoryImpl: CountryRepositoryImpl
    ): CountryRepository

    @Binds
    @Singleton
    abstract fun provideIntroRepository(
        introRepositoryImpl: IntroRepositoryImpl
    ): IntroRepository
}
