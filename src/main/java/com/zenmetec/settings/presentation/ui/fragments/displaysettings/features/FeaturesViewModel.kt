/*
 * Loads and saves the features settings and reports every outcome as a SettingsStates value on one
 * shared LiveData. Each public method hands a use case the viewModelScope plus its input, and the
 * use case calls back with a Result that is mapped to a state. Failure text comes as pairs from
 * GetSettingsMessages. Loads and saves share the same stream, so an observer tells them apart by
 * the state subtype, not by which method it called.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.features

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.FeaturesDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.usecases.GetFeaturesSettings
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.SaveFeatureSettings
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FeaturesViewModel @Inject constructor(
    private val getFeaturesSettings: GetFeaturesSettings,
    private val saveFeatureSettings: SaveFeatureSettings,
    private val getSettingsMessages: GetSettingsMessages
) : ViewModel() {

    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    val settingStateLiveData: ActiveMutableLiveData<SettingsStates>
        get() = _settingStateLiveData

    fun getFeaturesSettings() {
        getFeaturesSettings.execute(
            viewModelScope,
            SuspendUseCase.None
        ) {
            it.onSuccess { data ->
                _settingStateLiveData.postValue(
                    SettingsStates.SettingsLoadedSuccess(data)
                )
            }

            // On a load failure the exception's own message is preferred, and the second element
            // of the default pair is used only when that message is null. The first element always
            // comes from the default pair.
            it.exceptionOrNull()?.apply {
                val defaultMessage = getSettingsMessages.failedLoadSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SettingsLoadedFailed(
                        defaultMessage.first,
                        this.message ?: defaultMessage.second
                    )
                )
            }
        }
    }

    fun save(data: FeaturesDataModel) {
        saveFeatureSettings.execute(viewModelScope, data) {
            if (it.isSuccess) {
                // The save use case already yields a SettingsStates value, so it is forwarded
                // unchanged rather than wrapped as on load.
                _settingStateLiveData.postValue(it.getOrNull())
            }

            // Unlike loading, a save failure ignores the exception's message and always posts both
            // elements of the default update-failure pair.
            it.exceptionOrNull()?.apply {
                val defaultMessage = getSettingsMessages.failedUpdateSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SaveFailed(
                        defaultMessage.first,
                        defaultMessage.second
                    )
                )
            }
        }
    }

}
