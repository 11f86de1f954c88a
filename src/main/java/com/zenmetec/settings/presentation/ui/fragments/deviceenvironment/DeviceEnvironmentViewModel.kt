package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.DeviceEnvDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SyncFirestoreSettingsDataModel
import com.zenmetec.settings.domain.usecases.DoFetchRemoteConfig
import com.zenmetec.settings.domain.usecases.GetDeviceAndEnvironmet
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.RefreshCloudSettingsFromDeviceEnv
import com.zenmetec.settings.domain.usecases.SetDeviceAndEnvironment
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class DeviceEnvironmentViewModel @Inject constructor(
    private val getDeviceAndEnvironmet: GetDeviceAndEnvironmet,
    private val setDeviceAndEnvironment: SetDeviceAndEnvironment,
    private val getSettingsMessages: GetSettingsMessages,
    private val fetchRemoteConfig: DoFetchRemoteConfig,
    private val syncSettingsFromFirestore: SyncSettingsFromFirestore,
    private val refreshCloudSettingsFromDeviceEnv: RefreshCloudSettingsFromDeviceEnv
): ViewModel() {

    /**
     * Load and update results share this LiveData, so observers must handle both success and
     * failure states from either call.
     */
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()

    val settingStateLiveData: ActiveMutableLiveData<SettingsStates>
        get() = _settingStateLiveData

    private val _fetchRemoteConfigLiveData = ActiveMutableLiveData<Boolean>()

    val fetchRemoteConfigLiveData: ActiveMutableLiveData<Boolean>
        get() = _fetchRemoteConfigLiveData

    private val _cloudUrl = MutableLiveData<String>()

    /**
     * Only setAndSyncAppConfigFirestoreDeviceEnv posts here: first Loading(true), then the first
     * state from the sync flow.
     */
    private val _syncFirestoreSetupToLocal =
        ActiveMutableLiveData<SettingsStates>()

    val syncFirestoreSetupToLocal: ActiveMutableLiveData<SettingsStates>
        get() = _syncFirestoreSetupToLocal


    /**
     * Retrieves settings data asynchronously.
     *
     * This function retrieves data from the `getDeviceAndEnvironmet` usecase.
     * It uses coroutines for asynchronous data retrieval.
     *
     * The retrieved data is then posted to the `_settingStateLiveData` LiveData
     * for observation by the UI layer.
     *
     * If an error occurs during data retrieval, an appropriate error message
     * is obtained using the `getSettingsMessages` usecase and posted to the `_settingStateLiveData`
     * LiveData as a `SettingsLoadedFailed` state.
     */
    fun getData() {
        getDeviceAndEnvironmet.execute(viewModelScope, SuspendUseCase.None) {
            it.fold({ result ->
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(result))
                // Uses setValue rather than postValue, so this callback must run on the main
                // thread or it throws; _cloudUrl is not exposed by this class.
                _cloudUrl.value = result.cloudServiceUrl
            }, {})

            // fold's failure branch is empty, so failure handling happens here instead: a failed
            // Result posts SettingsLoadedFailed with the title and body pair from
            // getSettingsMessages.
            if (it.exceptionOrNull() != null) {
                val messages = getSettingsMessages.failedLoadSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SettingsLoadedFailed(
                        messages.first, messages.second
                    )
                )
            }
        }
    }

    /**
     * Retrieves the current value of the remote configuration.
     *
     * This function triggers an asynchronous operation to fetch the current remote configuration values.
     * The result is then emitted through [_fetchRemoteConfigLiveData] once the operation completes. 
     */
    fun getRemoteConfig() {
        fetchRemoteConfig.execute(viewModelScope, SuspendUseCase.None) {
            it.fold({
                _fetchRemoteConfigLiveData.postValue(it)
            }, {

            })

            // A failed fetch posts false, so observers always get a Boolean once the fetch
            // completes, either the fetched value or false.
            if (it.exceptionOrNull() != null) {
                _fetchRemoteConfigLiveData.postValue(false)
            }
        }
    }

    /**
     * Launches a coroutine within the ViewModel's scope to perform the following actions:
     *
     * 1. **Initiates a loading state:** Posts a `SettingsStates.Loading(true)` to `_syncFirestoreSetupToLocal`
     *    to indicate that the synchronization process has started.
     *
     * 2. **Fetches Firestore data:** Calls `syncSettingsFromFirestore.execute(model)` to retrieve the latest settings from Firestore.
     *
     * 3. **Updates the local state:** Collects the result flow from `syncSettingsFromFirestore.execute(model)`. 
     *     * The collected `SettingsStates` (e.g., `SaveSuccess`) is posted to `_syncFirestoreSetupToLocal`.
     *     * If an error occurs, posts a `SettingsStates.SaveFailed` state with the error message.
     *
     * 4. **Refreshes local data (optional):**  If `isGetUpdatedDataFromServer` is true and the synchronization is successful,
     *    calls `getData()` to refresh the local data with the latest information from the server.
     *
     * 5. **Cancels the coroutine:**  Cancels the coroutine using `cancel()` once a state has been collected, regardless of success or failure.
     *
     * This function is designed to synchronize application settings with Firestore, handle potential errors, update the UI state accordingly, and optionally refresh local data.
     */
    fun setAndSyncAppConfigFirestoreDeviceEnv(merchantKey: String, terminalId: String, isGetUpdatedDataFromServer: Boolean) {
        // Each call launches its own coroutine; calls made close together are not serialized and
        // may post out of order.
        viewModelScope.launch {
            // Indicate loading state.
            _syncFirestoreSetupToLocal.postValue(SettingsStates.Loading(true))

            // isGetUpdatedDataFromServer goes to the use case and is also checked below to decide
            // whether to reload.
            val syncModel = SyncFirestoreSettingsDataModel(
                merchantKey,
                terminalId,
                isGetUpdatedDataFromServer
            )

            // Fetch data from Syncing Firestore to Local. (Set Device Environment)
            val resultFlow = syncSettingsFromFirestore.execute(syncModel)

            // Update local state based on the result of the operation.
            resultFlow
                .catch { error ->
                    emit(SettingsStates.SaveFailed(error.message ?: ""))
                }
                .collect { settingsStates ->
                    _syncFirestoreSetupToLocal.postValue(settingsStates)

                    // Refresh local data if requested and the operation was successful.
                    if (isGetUpdatedDataFromServer && settingsStates is SettingsStates.SaveSuccess) {
                        // Runs getData only after a SaveSuccess with isGetUpdatedDataFromServer
                        // set, so the screen reloads the settings just written by the sync and
                        // _cloudUrl follows the new value.
                        getData()
                    }

                    // Cancel the coroutine once a state has been collected.
                    cancel()
                }
        }
    }

    /**
     * Updates device and environment settings asynchronously.
     *
     * This function triggers an update operation using the `setDeviceAndEnvironment` usecase.
     * It uses coroutines for asynchronous execution and posts the result to the
     * `_settingStateLiveData` LiveData for observation by the UI layer.
     *
     * In case of an error during the update, it retrieves an appropriate error message
     * from the `getSettingsMessages` usecase and posts the error state to `_settingStateLiveData`.
     */
    fun updateData(deviceEnvDataModel: DeviceEnvDataModel) {
        setDeviceAndEnvironment.execute(viewModelScope, param = deviceEnvDataModel) {
            // On success, the use case result is posted as it is, since it already is a
            // SettingsStates value.
            it.fold({
                _settingStateLiveData.postValue(it)
            },{})
            // On failure, posts SaveFailed built from the update-specific message pair, so the UI
            // can tell an update failure apart from a load failure.
            if (it.exceptionOrNull() != null){
                val messages = getSettingsMessages.failedUpdateSettingsMessage()
                _settingStateLiveData.postValue(SettingsStates.SaveFailed(
                    messages.first, messages.second))
            }
        }
    }
}
