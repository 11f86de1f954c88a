/*
 * Backs the data management settings screen by running load and save through injected use cases on
 * viewModelScope. Each outcome is posted to one shared LiveData as a SettingsStates value, and
 * failures are replaced by a title and description from the message provider. A separate integer
 * holds the clear-history choice the screen sets. Scheduling history clearing is passed straight
 * to the scheduler.
 */
package com.zenmetec.settings.presentation.ui.fragments.datamanagementsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.orderhistory.domain.model.OrderHistoryClearType
import com.zenmetec.orderhistory.domain.usecase.SchedulerOrderHistory
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.usecases.GetDataManagementSettings
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class DataManagementViewModel @Inject constructor(
    private val getDataManagementSettings: GetDataManagementSettings,
    private val setDataManagementSettings: SetDataManagementSettings,
    private val getSettingsMessages: GetSettingsMessages,
    private val schedulerOrderHistory: SchedulerOrderHistory
) : ViewModel() {
    /**
     * Loading and saving share this LiveData, so observers see whichever result was posted last;
     * postValue lets use case callbacks post from any thread.
     */
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    val settingStateLiveData: ActiveMutableLiveData<SettingsStates>
        get() = _settingStateLiveData

    /**
     * Stays 0 until setCurrentClearType is called; nothing here persists it or passes it to the
     * scheduler.
     */
    private var _clearHistorySetting: Int = 0
    val clearHistorySetting: Int
        get() = _clearHistorySetting

    fun getDataManagementSettings() {
        getDataManagementSettings.execute(viewModelScope, SuspendUseCase.None) {
            it.onSuccess { model ->
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(model))
            }

            // Because this is checked apart from onSuccess, a failed Result posts only the failure
            // state. The exception itself is dropped, and the message pair supplies the title
            // (first) and description (second).
            if (it.exceptionOrNull() != null) {
                val defaultMessage = getSettingsMessages.failedLoadSettingsMessage()
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedFailed(
                    title = defaultMessage.first,
                    desc = defaultMessage.second
                ))
            }
        }
    }

    fun saveDataManagementSettings(dataModel: DataManagementModel) {
        setDataManagementSettings.execute(viewModelScope, dataModel) {
            // On success the use case's own SettingsStates value is posted unchanged, unlike
            // loading, which wraps the model in SettingsLoadedSuccess.
            it.onSuccess { state ->
                _settingStateLiveData.postValue(state)
            }

            if (it.exceptionOrNull() != null) {
                val defaultMessage = getSettingsMessages.failedUpdateSettingsMessage()
                _settingStateLiveData.postValue(SettingsStates.SaveFailed(
                    title = defaultMessage.first,
                    desc = defaultMessage.second
                ))
            }
        }
    }

    /**
     * type is a Long marked with OrderHistoryClearType, unlike the Int stored by
     * setCurrentClearType.
     */
    fun setClearHistoryScheduler(@OrderHistoryClearType type: Long) {
        schedulerOrderHistory.setSchedulerForClearOrderHistory(type)
    }

    fun setCurrentClearType(type: Int) {
        _clearHistorySetting = type
    }
}
