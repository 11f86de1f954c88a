/*
 * Runs the settings screen's use cases in viewModelScope and turns each Result into a state posted
 * to LiveData that the UI observes. Main settings live in _currentSetting. Each setter updates
 * that field and then calls saveMainSetting, which writes a copy with the reset flag false.
 * performReset writes a copy with the flag true. Main-setting saves and data-management loads and
 * saves all post to settingStateLiveData, so an observer of that stream must handle both kinds of
 * outcome. Settlement and end-of-day results use SingleLiveEvent, and the other streams use
 * ActiveMutableLiveData.
 */
package com.zenmetec.settings.presentation.ui.fragments.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.DataManagementModel
import com.zenmetec.settings.domain.model.EndOfDayDataModel
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.usecases.DoSettlement
import com.zenmetec.settings.domain.usecases.GetDataManagementSettings
import com.zenmetec.settings.domain.usecases.GetMainSetting
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.GetSetup
import com.zenmetec.settings.domain.usecases.PostEndOfDay
import com.zenmetec.settings.domain.usecases.SetDataManagementSettings
import com.zenmetec.settings.domain.usecases.SetMainSetting
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import com.zenmetec.commons.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies each use case. Every call passes viewModelScope, so the work is tied to this
 * ViewModel's lifetime.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
        private val getMainSetting: GetMainSetting,
        private val setMainSetting : SetMainSetting,
        private val getSetup : GetSetup,
        private val doSettlement: DoSettlement,
        private val postEndOfDay : PostEndOfDay,
        private val getDataManagementSettings : GetDataManagementSettings,
        private val getSettingsMessages : GetSettingsMessages,
        private val setDataManagementSettings: SetDataManagementSettings)
    : ViewModel() {

    /**
     * Receives the result of getSetupData, which the fragment observes through the getSetupData
     * property.
     */
    private val _getSetupData = ActiveMutableLiveData<SettingsStates>()
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    private val _mainSettingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    /**
     * Receives the Boolean that setMainSetting returns after a reset request succeeds.
     */
    private val _eventPlatformReset = ActiveMutableLiveData<Boolean>()

    /**
     * Starts as a default model and is replaced by setCurrentSetting. setLastEOD and
     * setLastSettlement change it in place, so a model passed to setCurrentSetting is the same
     * object the caller still holds.
     */
    private var _currentSetting = MainSettingDataModel()

    /**
     * The first value is the success flag and the second is a message. On failure the message
     * comes from the exception and may be null.
     */
    private val _settlementResponse   = SingleLiveEvent<Pair<Boolean, String?>>()
    private val _endOfDayResponse = SingleLiveEvent<EndOfDayDataModel>()

    val endOfDayResponse: SingleLiveEvent<EndOfDayDataModel> get() = _endOfDayResponse
    val eventPlatformReset: ActiveMutableLiveData<Boolean> get() = _eventPlatformReset
    val getSetupData: ActiveMutableLiveData<SettingsStates> get() = _getSetupData



    /**
     * Only posts the loaded model and leaves _currentSetting unchanged. Results arrive through
     * postValue, which works from any thread.
     */
    fun getMainSetting(){
        getMainSetting.execute(viewModelScope, SuspendUseCase.None,{
            it.onSuccess {
                _mainSettingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(it))
            }
            it.onFailure {
                _mainSettingStateLiveData.postValue(SettingsStates.SettingsLoadedFailed("Settings failed to load"))
            }
        })
    }

    val mainSettingStateLiveData: ActiveMutableLiveData<SettingsStates> get() = _mainSettingStateLiveData

    val settingStateLiveData: ActiveMutableLiveData<SettingsStates> get() = _settingStateLiveData

    val settlementResponse: SingleLiveEvent<Pair<Boolean, String?>> get() = _settlementResponse

    fun getSetupData(){
        getSetup.execute(viewModelScope, SuspendUseCase.None,{
            it.onSuccess {
                _getSetupData.postValue(SettingsStates.SettingsLoadedSuccess(it))
            }
            it.onFailure { _getSetupData.postValue(SettingsStates.SettingsLoadedFailed("Settings are failed to load")) }
        })

    }

    /**
     * For example, serviceUrl null with merchantKey "abc" gives true, while serviceUrl "" gives
     * false whatever the key holds.
     */
    fun isEODValid(): Boolean{
        // Only a value that is set but empty makes the check fail
        return !(_currentSetting.serviceUrl?.isEmpty() == true || _currentSetting.merchantKey?.isEmpty() == true)
    }

    fun performReset(){
        // Keeps the last settlement and end-of-day dates but passes no merchant key or service
        // URL, so those take the constructor's defaults.
        setMainSetting.execute(viewModelScope,MainSettingDataModel(true,_currentSetting.lastSettlementCheck,_currentSetting.lastEODCheck),{
            it.onSuccess { _eventPlatformReset.postValue(it) }
            // A failed reset posts nothing, so eventPlatformReset changes only on success.
            it.onFailure {  }
        })

    }

    fun postEOD(){
        postEndOfDay.execute(viewModelScope,SuspendUseCase.None,{
            it.onSuccess { _endOfDayResponse.postValue(it) }
            // A failed end-of-day post posts null, which the observer reads as a failure.
            it.onFailure { _endOfDayResponse.postValue(null) }
        })
    }

    fun doSettlement(){
        doSettlement.execute(viewModelScope, SuspendUseCase.None, {
            it.onSuccess { _settlementResponse.postValue(it) }
            // A failed settlement still posts, as Pair(false, message), so the observer always
            // gets one answer per call.
            it.onFailure { _settlementResponse.postValue(Pair(false,it.message)) }
        })
    }

    fun getDataManagementSettings(){
        getDataManagementSettings.execute(viewModelScope,SuspendUseCase.None,{
            it.onSuccess { _settingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(it)) }
            it.onFailure {
                // The message pair supplies both arguments of the failure state, first then
                // second.
                val failedLoadSettingsMessage: Pair<String,String> = getSettingsMessages.failedLoadSettingsMessage()
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedFailed(failedLoadSettingsMessage.first,
            failedLoadSettingsMessage.second)) }
        })
    }

    fun setCurrentSetting(settingDataModel: MainSettingDataModel){
        // Each of these three setters saves right away, so changing two fields with two calls
        // causes two separate writes.
        _currentSetting = settingDataModel
        saveMainSetting()
    }

    fun setLastEOD(date:String){
        // The date string is stored as given, with no format check.
        _currentSetting.lastEODCheck = date
        saveMainSetting()
    }

    fun setLastSettlement(date:String){
        _currentSetting.lastSettlementCheck = date
        saveMainSetting()
    }

    fun setLastSyncOrderHistory(dataModel: DataManagementModel){
        // On success the use case's own SettingsStates is posted unchanged.
        setDataManagementSettings.execute(viewModelScope,dataModel,{
            it.onSuccess { _settingStateLiveData.postValue(it) }
            it.onFailure {
                val failedUpdateSettingsMessage: Pair<String,String> = getSettingsMessages.failedUpdateSettingsMessage()
                _settingStateLiveData.postValue(SettingsStates.SaveFailed(failedUpdateSettingsMessage.first,
            failedUpdateSettingsMessage.second)) }
        })
    }

    private fun saveMainSetting(){
        // Copies all five fields with the reset flag false. This keeps a normal save from
        // requesting a platform reset.
        setMainSetting.execute(viewModelScope,MainSettingDataModel(false,_currentSetting.lastSettlementCheck, _currentSetting.lastEODCheck,_currentSetting.merchantKey,_currentSetting.serviceUrl),{

            it.onSuccess {
                val successUpdateSettingsMessage: Pair<String,String> = getSettingsMessages.successUpdateSettingsMessage()
                _settingStateLiveData.postValue(SettingsStates.SaveSuccess(successUpdateSettingsMessage.first,successUpdateSettingsMessage.second,false)) }
            // A failure is detected through exceptionOrNull, and the fixed text is posted on the
            // same stream that receives the save-success state.
            it.exceptionOrNull()?.let {
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedFailed("Settings are failed to load"))
            }
        })
    }


}
