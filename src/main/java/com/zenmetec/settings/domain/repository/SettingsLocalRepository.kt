/*
 * Declares how settings are applied on the device. Synchronous Boolean checks decide, from a
 * settings model or URLs, whether a reset or device setup alert applies. Suspending saves, one per
 * settings section, each report their outcome through a Flow<Boolean>. Because the checks do not
 * suspend, they can run on the calling thread before a save is launched. Two further methods bring
 * cloud settings or a Firestore AppConfig into local settings.
 */
package com.zenmetec.settings.domain.repository

import com.zenmetec.firestoreintegrator.model.AppConfig
import com.zenmetec.settings.domain.model.CloudSettingsModel
import com.zenmetec.settings.domain.model.DefaultUrlModel
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.model.ViewDataModel
import kotlinx.coroutines.flow.Flow

interface SettingsLocalRepository {

    fun isSetupRequiredPerformReset(setupDataModel: SetupDataModel): Boolean
    /**
     * Overload for FeaturesDataModel; Kotlin picks between the two by the argument's static type.
     */
    fun isSetupRequiredPerformReset(featuresDataModel: FeaturesDataModel): Boolean
    fun isDeviceEnvRequiredPerformReset(deviceEnvDataModel: DeviceEnvDataModel): Boolean
    fun deviceEnvChangesWillDisplayDeviceSetupAlert(deviceEnvDataModel: DeviceEnvDataModel): Boolean
    fun isUrlChanged(localApiUrl: String, kioskApiUrl: String): Boolean
    fun setupChangesWillDisplayDeviceSetupAlert(setupDataModel: SetupDataModel): Boolean

    suspend fun saveSetup(setupDataModel: SetupDataModel): Flow<Boolean>

    suspend fun saveView(viewDataModel: ViewDataModel): Flow<Boolean>

    /**
     * Takes the same model type that DeviceEnvRepository.getCloudSettings emits, once its null
     * case has been handled.
     */
    suspend fun syncLocalWithCloudSettings(cloudSettingsModel: CloudSettingsModel): Flow<Boolean>
    suspend fun saveDeviceEnv(deviceEnvDataModel: DeviceEnvDataModel): Flow<Boolean>
    suspend fun saveDefaultUrl(defaultUrlModel: DefaultUrlModel): Flow<Boolean>
    suspend fun savePayment(paymentDataModel: PaymentDataModel): Flow<Boolean>
    suspend fun savePromoCRM(data: PromoCRMDataModel): Flow<Boolean>
    suspend fun savePrinterReceipt(printerReceiptDataModel: PrinterReceiptDataModel): Flow<Boolean>
    suspend fun saveFeatures(data: FeaturesDataModel): Flow<Boolean>
    /**
     * Unlike the saves, this method is not suspending, so it can be called outside a coroutine;
     * only its Flow must be collected inside one.
     */
    fun syncLocalSettingsWithFirestoreAppConfig(appConfig: AppConfig): Flow<Boolean>
}
