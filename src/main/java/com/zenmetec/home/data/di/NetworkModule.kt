/*
 * Builds the remote data sources by having the injected Retrofit instance create implementations
 * of three service interfaces. A Retrofit binding must exist in the singleton component, or
 * dependency graph validation fails. Because each provider is Singleton, each interface is created
 * once and shared. All requests therefore go through the same Retrofit base URL, client and
 * converters.
 */
package com.zenmetec.home.data.di

import com.zenmetec.component.data.remote.source.AuthenticationRemoteDataSource
import com.zenmetec.component.data.remote.source.DishRemoteDataSource
import com.zenmetec.home.data.remote.source.PersonalizationRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
object NetworkModule  {

    @Provides
    @Singleton
    fun providesAuthenticationRemoteDataSource(retrofit: Retrofit): AuthenticationRemoteDataSource {

        // Retrofit.create throws IllegalArgumentException if the type is not an interface or its
        // annotated methods are invalid.
        return retrofit.create(AuthenticationRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun providesDishRemoteDataSource(retrofit: Retrofit): DishRemoteDataSource {
        return retrofit.create(DishRemoteDataSource::class.java)
    }

    @Provides
    @Singleton
    fun providesPersonalizationRemoteDataSource(retrofit: Retrofit): PersonalizationRemoteDataSource {
        return retrofit.create(PersonalizationRemoteDataSource::class.java)
    }
}
