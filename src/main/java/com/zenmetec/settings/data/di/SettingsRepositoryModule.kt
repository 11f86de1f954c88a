/*
 * Tells Hilt which concrete class to hand out whenever a settings-layer interface is requested, so
 * consumers depend only on the domain interfaces. Each entry is an abstract @Binds method with no
 * body: Dagger maps the parameter type to the return type, so each implementation class must
 * itself be constructible by Dagger, for example through an @Inject constructor. Installing in
 * SingletonComponent and marking every binding @Singleton gives one shared instance per
 * application component.
 */
package com.zenmetec.settings.data.di

import com.zenmetec.paymentmanager.util.prefs.PaymentPrefsContract
import com.zenmetec.settings.data.repository.DeviceEnvRepositoryImpl
import com.zenmetec.settings.data.repository.PaymentManagerRepositoryImpl
import com.zenmetec.settings.data.repository.PaymentMethodRepositoryImpl
import com.zenmetec.settings.data.repository.PaymentPreferenceRepository
import com.zenmetec.settings.data.repository.ReportRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsFirestoreRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsLocalRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsMessagesRepositoryImpl
import com.zenmetec.settings.data.repository.SettingsUtilImpl
import com.zenmetec.settings.domain.repository.DeviceEnvRepository
import com.zenmetec.settings.domain.repository.PaymentManagerRepository
import com.zenmetec.settings.domain.repository.PaymentMethodRepository
import com.zenmetec.settings.domain.repository.ReportRepository
import com.zenmetec.settings.domain.repository.SettingsFirestoreRepository
import com.zenmetec.settings.domain.repository.SettingsLocalRepository
import com.zenmetec.settings.domain.repository.SettingsMessagesRepository
import com.zenmetec.settings.domain.util.SettingsUtil
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class SettingsRepositoryModule {
    /**
     * Scoping sits on the interface binding, so injecting DeviceEnvRepositoryImpl directly by its
     * concrete type may yield a different instance unless that class carries its own scope.
     */
    @Singleton
    @Binds
    abstract fun bindDeviceEnvRepository(deviceEnvRepositoryImpl: DeviceEnvRepositoryImpl): DeviceEnvRepository

    @Singleton
    @Binds
    abstract fun bindSettingsFirestoreRepository(settingsFirestoreRepositoryImpl: SettingsFirestoreRepositoryImpl):
        SettingsFirestoreRepository

    @Singleton
    @Binds
    abstract fun bindSettingsLocalRepository(settingsLocalRepositoryImpl: SettingsLocalRepositoryImpl): SettingsLocalRepository

    @Singleton
    @Binds
    abstract fun bindSettingsUtil(settingsUtilImpl: SettingsUtilImpl): SettingsUtil

    @Singleton
    @Binds
    abstract fun bindMessagesSettingsRepository(messagesRepository: SettingsMessagesRepositoryImpl): SettingsMessagesRepository

    @Singleton
    @Binds
    abstract fun bindPaymentMethodRepository(paymentMethodRepository: PaymentMethodRepositoryImpl): PaymentMethodRepository

    /**
     * Binds an interface from the payment manager package, so this repository backs
     * PaymentPrefsContract for the whole app; a second binding of that interface in any installed
     * module would be a duplicate binding error.
     */
    @Singleton
    @Binds
    abstract fun bindPaymentPrefsRepository(paymentPreferenceRepository: PaymentPreferenceRepository): PaymentPrefsContract

    @Singleton
    @Binds
    abstract fun bindPaymentManagerRepository(paymentManagerImpl: PaymentManagerRepositoryImpl): PaymentManagerRepository

    @Singleton
    @Binds
    abstract fun bindReportRepository(dailyOpsImpl: ReportRepositoryImpl): ReportRepository
}
