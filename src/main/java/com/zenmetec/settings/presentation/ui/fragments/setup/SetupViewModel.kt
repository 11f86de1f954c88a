/*
 * Backs the setup screen: it loads the stored setup, saves edits, and pulls settings from the
 * cloud using a merchant key and terminal id. Load and save results both post into one live data
 * stream as SettingsStates. The cloud sync posts into a second stream, starting with a loading
 * state. After a successful retried sync the setup is loaded again, so the first stream also
 * receives the fresh data.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.model.SyncFirestoreSettingsDataModel
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.GetSetup
import com.zenmetec.settings.domain.usecases.RefreshCloudSettingsFromSetup
import com.zenmetec.settings.domain.usecases.SetSetup
import com.zenmetec.settings.domain.usecases.SyncSettingsFromFirestore
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@HiltViewModel
class SetupViewModel @Inject constructor(
    private val getSetup: GetSetup,
    private val setSetup: SetSetup,
    private val getSettingsMessages: GetSettingsMessages,
    private val refreshCloudSettingsFromSetup: RefreshCloudSettingsFromSetup,
    private val syncSettingsFromFirestore: SyncSettingsFromFirestore
) : ViewModel() {
    /**
     * Receives both load results and save results, so observers must tell them apart by the
     * SettingsStates subtype.
     */
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    private val _syncFirestoreSetupToLocal = ActiveMutableLiveData<SettingsStates>()

    /**
     * Exposes the mutable holder itself rather than a read-only LiveData view, so callers can also
     * post into it.
     */
    val settingStateLiveData get() = _settingStateLiveData

    val syncFirestoreSetupToLocal get() = _syncFirestoreSetupToLocal

    fun getSetupData() {
        getSetup.execute(
            onScope = viewModelScope,
            param = SuspendUseCase.None,
            onResult = { result ->
                result.onSuccess {
                    _settingStateLiveData.postValue(
                        SettingsStates.SettingsLoadedSuccess(
                            it
                        )
                    )
                }

                result.onFailure {
                    // The pair's first value passes through unchanged. The exception message
                    // replaces the second value when present, and a null message falls back to the
                    // stored text.
                    getSettingsMessages.failedLoadSettingsMessage()
                        .let { errorMessage ->
                            _settingStateLiveData.postValue(
                                SettingsStates.SettingsLoadedFailed(
                                    errorMessage.first,
                                    it.message ?: errorMessage.second
                                )
                            )
                        }
                }
            }
        )
    }

    fun setAndSyncAppConfigFirestoreSetup(
        merchantKey: String, terminalId: String,retrySync: Boolean
    ) {
        viewModelScope.launch {
            // Posted before the sync begins so the observer sees loading before any result
            // arrives.
            _syncFirestoreSetupToLocal.postValue(SettingsStates.Loading(true))
            syncSettingsFromFirestore.execute(
                SyncFirestoreSettingsDataModel(
                    merchantKey,
                    terminalId,
                    retrySync
                )
            )
                .catch {
                    // Errors become a SaveFailed carrying the exception message, or an empty
                    // string when there is none, so the collector handles them like any other
                    // state.
                    emit(SettingsStates.SaveFailed(it.message ?: ""))
                }
                .collect {
                    _syncFirestoreSetupToLocal.postValue(it)
                    // Only a successful retried sync reloads the setup; a first-time sync leaves
                    // the first stream untouched here.
                    if(retrySync && it is SettingsStates.SaveSuccess)
                        getSetupData()
                    // Only the first emitted state is handled
                    cancel()
                }
        }

    }



    fun updateData(setupDataModel: SetupDataModel) {
        // A successful save posts whatever state the use case returned rather than a fixed
        // subtype.
        setSetup.execute(
            onScope = viewModelScope,
            param = setupDataModel,
            callback = { result ->
                result.onSuccess { _settingStateLiveData.postValue(it) }

                result.onFailure {
                    // Unlike loading, a failed save ignores the exception and posts both stored
                    // message parts as they are.
                    getSettingsMessages.failedUpdateSettingsMessage()
                        .let { errorMessage ->
                            _settingStateLiveData.postValue(
                                SettingsStates.SaveFailed(
                                    errorMessage.first,
                                    errorMessage.second
                                )
                            )
                        }
                }
            }
        )
    }


}
