/*
 * Hilt module that binds each app-config integrator interface to its Impl class, building each
 * Impl from the FirebaseFirestore handle that the graph supplies. It is installed in
 * SingletonComponent and every provider is @Singleton, so each interface resolves to one shared
 * instance for the application's lifetime. The module does not provide FirebaseFirestore itself,
 * so another module must bind it or the graph fails to compile.
 */
package com.zenmetec.firestoreintegrator.integrator.di

import com.google.firebase.firestore.FirebaseFirestore
import com.zenmetec.firestoreintegrator.integrator.appconfig.DeviceEnvFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.FeaturesFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.OraclePosFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PaymentFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PrinterReceiptFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.PromoCrmFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.SetupFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.ViewFirestoreIntegrator
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.DeviceEnvFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.FeaturesFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.OraclePosFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.PaymentFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.PrinterReceiptFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.PromoCrmFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.SetupFirestoreIntegratorImpl
import com.zenmetec.firestoreintegrator.integrator.appconfig.impl.ViewFirestoreIntegratorImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * This is a class rather than an object, and its provider methods are instance methods, so Dagger
 * creates the module instance before calling them.
 */
@Module
@InstallIn(SingletonComponent::class)
class FirestoreIntegratorModule {

    /**
     * Each provider takes the same injected FirebaseFirestore, so all integrators share one
     * Firestore handle.
     */
    @Provides
    @Singleton
    fun provideDeviceEnvFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): DeviceEnvFirestoreIntegrator = DeviceEnvFirestoreIntegratorImpl(firebaseFirestore)

    @Provides
    @Singleton
    fun provideFeaturesFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): FeaturesFirestoreIntegrator = FeaturesFirestoreIntegratorImpl(firebaseFirestore)

    @Provides
    @Singleton
    fun provideOraclePosFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): OraclePosFirestoreIntegrator = OraclePosFirestoreIntegratorImpl(firebaseFirestore)

    @Provides
    @Singleton
    fun providePaymentFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): PaymentFirestoreIntegrator = PaymentFirestoreIntegratorImpl(firebaseFirestore)

    /**
     * The same pattern as the other providers, only wrapped onto a second line.
     */
    @Provides
    @Singleton
    fun providePrinterReceiptFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): PrinterReceiptFirestoreIntegrator =
        PrinterReceiptFirestoreIntegratorImpl(firebaseFirestore)

    @Provides
    @Singleton
    fun providePromoCrmFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): PromoCrmFirestoreIntegrator = PromoCrmFirestoreIntegratorImpl(firebaseFirestore)

    @Provides
    @Singleton
    fun provideSetupFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): SetupFirestoreIntegrator = SetupFirestoreIntegratorImpl(firebaseFirestore)

    /**
     * Returns ViewFirestoreIntegratorImpl as its interface type, so consumers see only
     * ViewFirestoreIntegrator and not the public util property on the Impl.
     */
    @Provides
    @Singleton
    fun provideViewFirestoreIntegrator(
        firebaseFirestore: FirebaseFirestore
    ): ViewFirestoreIntegrator = ViewFirestoreIntegratorImpl(firebaseFirestore)
}
