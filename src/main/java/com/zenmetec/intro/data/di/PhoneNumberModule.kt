/*
 * Provides one app-wide PhoneNumberUtil, which IntroRepositoryImpl uses to parse and validate
 * phone numbers.
 */
package com.zenmetec.intro.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PhoneNumberModule {

    @Provides
    @Singleton
    fun providePhoneNumberUtil(
        @ApplicationContext context: Context
    ): PhoneNumberUtil {
        // The application context is used because this singleton outlives any single screen.
        return PhoneNumberUtil.createInstance(context)
    }
}
