/*
 * Backs the daily operations screen by loading setup and main settings, running settlement and end
 * of day, and saving the last settlement and end-of-day dates. Each public action starts a use
 * case in viewModelScope and posts its outcome to one live data the screen observes. Failures
 * become a failed state, a null value or a false pair. The setting stored by setCurrentSetting is
 * the shared state that the EOD check and every save read, so set it before calling them.
 */
package com.zenmetec.settings.presentation.ui.fragments.dailyops

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase.None
import com.zenmetec.settings.domain.model.EndOfDayDataModel
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.SetupDataModel
import com.zenmetec.settings.domain.usecases.DoSettlement
import com.zenmetec.settings.domain.usecases.GetMainSetting
import com.zenmetec.settings.domain.usecases.GetSetup
import com.zenmetec.settings.domain.usecases.PostEndOfDay
import com.zenmetec.settings.domain.usecases.SetMainSetting
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DailyOperationViewModel @Inject constructor(
    private val getSetup: GetSetup,
    private val postEndOfDay: PostEndOfDay,
    private val getMainSetting: GetMainSetting,
    private val setMainSetting: SetMainSetting,
    private val doSettlement: DoSettlement
) : ViewModel() {

    /**
     * All three settings loaders share this text, so every failed state carries it and the
     * exception's own message is dropped.
     */
    private val failedLoadSettingsMsg = "Settings are failed to load"

    private val _getSetupData = ActiveMutableLiveData<SettingsStates>()
    val getSetupData : ActiveMutableLiveData<SettingsStates> get() = _getSetupData

    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    private val _mainSettingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    val mainSettingStateLiveData : ActiveMutableLiveData<SettingsStates> get() = _mainSettingStateLiveData

    private val _endOfDayResponse = ActiveMutableLiveData<EndOfDayDataModel>()

    val endOfDayResponse : ActiveMutableLiveData<EndOfDayDataModel> get() = _endOfDayResponse

    val settingStateLiveData : ActiveMutableLiveData<SettingsStates> get() = _settingStateLiveData

    /**
     * Starts as a default model. setCurrentSetting replaces it by reference, so the date setters
     * below also change the caller's object.
     */
    private var _currentSetting: MainSettingDataModel = MainSettingDataModel()

    /**
     * On failure the first value is false and the second is the exception message, which may be
     * null; on success the use case's pair is posted unchanged.
     */
    private val _settlementResponse = ActiveMutableLiveData<Pair<Boolean, String?>>()
    val settlementResponse: ActiveMutableLiveData<Pair<Boolean, String?>> get() = _settlementResponse

    fun doSettlement() {
        doSettlement.execute(viewModelScope, None) { it ->
            it.onSuccess {
                _settlementResponse.postValue(it)
            }
            it.exceptionOrNull()?.let { exception ->
                _settlementResponse.postValue(false to exception.message)
            }
        }
    }

    fun getMainSetting() {
        getMainSetting.execute(viewModelScope, None) { it ->
            it.onSuccess {
                _mainSettingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(it))
            }

            // A failed result skips onSuccess and posts the failed state here, so each call posts
            // exactly one state.
            if (it.exceptionOrNull() != null) {
                _mainSettingStateLiveData.postValue(SettingsStates.SettingsLoadedFailed(failedLoadSettingsMsg))
            }
        }
    }

    fun getSetupData() {
        getSetup.execute(viewModelScope, None) { it ->
            it.onSuccess {
                _getSetupData.postValue(SettingsStates.SettingsLoadedSuccess(it))
            }
            if (it.exceptionOrNull() != null) {
                _getSetupData.postValue(SettingsStates.SettingsLoadedFailed(failedLoadSettingsMsg))
            }
        }
    }


    // Only a present but empty service URL or merchant key makes EOD invalid
    fun isEODValid(): Boolean {
        // For a null URL, null?.isEmpty() gives null, and null != true is true, so a missing URL
        // or key passes; an empty string gives true != true, which is false.
        return _currentSetting.serviceUrl?.isEmpty() != true && _currentSetting.merchantKey?.isEmpty() != true
    }

    fun postEOD() {
        postEndOfDay.execute(viewModelScope, None) { it ->
            it.onSuccess {
                _endOfDayResponse.postValue(it)
            }
            // A failure posts null, which observers of endOfDayResponse read as a failed end of day.
            it.onFailure {
                _endOfDayResponse.postValue(null)
            }
        }
    }

    fun setCurrentSetting(mainSettingDataModel: MainSettingDataModel){
        _currentSetting = mainSettingDataModel
    }

    private fun saveMainSetting() {
        // Writes a fresh model that copies only the two dates from the current setting, with the
        // first argument fixed to false; every other field takes the constructor's default.
        setMainSetting.execute(
            viewModelScope,
            MainSettingDataModel(
                false,
                _currentSetting.lastSettlementCheck,
                _currentSetting.lastEODCheck
            )
        ) { it ->
            it.onSuccess {
                // The saved result goes to settingStateLiveData, not mainSettingStateLiveData, so
                // observers of the loaded main setting are not updated.
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(it))
            }

            if (it.exceptionOrNull() != null) {
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedFailed(failedLoadSettingsMsg))
            }
        }
    }

    fun setLastEOD(date: String) {
        // The date must be stored before saving, because saveMainSetting reads it from
        // _currentSetting.
        _currentSetting.lastEODCheck = date
        saveMainSetting()
    }

    fun setLastSettlement(date: String) {
        _currentSetting.lastSettlementCheck = date
        saveMainSetting()
    }

}
