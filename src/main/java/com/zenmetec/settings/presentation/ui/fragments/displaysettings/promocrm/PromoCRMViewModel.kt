/*
 * Reads and writes the promo CRM settings and reports each outcome as a SettingsStates value on a
 * single LiveData that the screen observes. getData and setData each pass viewModelScope and their
 * input to a use case, whose callback receives a Result that is then mapped to a state. Error
 * texts come as ready pairs from GetSettingsMessages, so no string is built here.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.usecases.GetPromoCRM
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.SetPromoCRM
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PromoCRMViewModel @Inject constructor(
    private val getPromoCRM: GetPromoCRM,
    private val setPromoCRM: SetPromoCRM,
    private val getSettingsMessages: GetSettingsMessages
) : ViewModel() {

    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    val settingStateLiveData: ActiveMutableLiveData<SettingsStates>
        get() = _settingStateLiveData

    fun getData() {
        getPromoCRM.execute(
            viewModelScope,
            SuspendUseCase.None
        ) {
            // Only one of onSuccess and the exceptionOrNull branch runs for a given Result, so
            // exactly one state is posted per load.
            it.onSuccess { data ->
                _settingStateLiveData.postValue(
                    SettingsStates.SettingsLoadedSuccess(data)
                )
            }

            // For example, an exception whose message is null falls back to the default pair's
            // second element, while any non-null message replaces it, even a blank one.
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

    fun setData(data: PromoCRMDataModel) {
        setPromoCRM.execute(viewModelScope, data) {
            if (it.isSuccess) {
                // The SetPromoCRM result is itself a SettingsStates value, so its subtype decides
                // what the observer sees.
                _settingStateLiveData.postValue(it.getOrNull())
            }

            // Save failures always show the default update-failure pair, and the exception's
            // message is not used.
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
