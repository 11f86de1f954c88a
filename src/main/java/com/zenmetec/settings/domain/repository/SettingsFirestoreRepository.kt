/*
 * Declares the Firestore side of settings: one read of the AppConfig and one push per settings
 * section. Each sync method takes that section's model and returns a Flow<Boolean>, so callers
 * learn the outcome by collecting it.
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

interface SettingsFirestoreRepository {

    /**
     * The nullable type lets a missing AppConfig be emitted as null, which collectors must handle.
     */
    suspend fun getAppConfigFromFirestore(): Flow<AppConfig?>

    /**
     * The sync methods take the same model types as the save methods of SettingsLocalRepository,
     * so a section saved locally can be pushed with the same object.
     */
    suspend fun syncConfigUrlToFirestore(defaultUrlModel: DefaultUrlModel): Flow<Boolean>
    suspend fun syncDeviceEnvToFirestore(deviceEnvDataModel: DeviceEnvDataModel): Flow<Boolean>
    suspend fun syncCloudSettingsToFirestore(cloudSettingsModel: CloudSettingsModel): Flow<Boolean>
    suspend fun syncSetupToFirestore(setupDataModel: SetupDataModel): Flow<Boolean>
    suspend fun syncDisplayViewToFirestore(viewDataModel: ViewDataModel): Flow<Boolean>
    suspend fun syncPaymentToFirestore(paymentDataModel: PaymentDataModel): Flow<Boolean>
    suspend fun syncPrinterReceiptToFirestore(printerReceiptDataModel: PrinterReceiptDataModel): Flow<Boolean>
    suspend fun syncFeatureSettingsToFirestore(data: FeaturesDataModel): Flow<Boolean>
    suspend fun syncPromoCRMSettingsToFirestore(data: PromoCRMDataModel): Flow<Boolean>
}
