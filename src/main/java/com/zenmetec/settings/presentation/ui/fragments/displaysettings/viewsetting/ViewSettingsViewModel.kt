/*
 * Loads and saves view settings through use cases and reports every outcome as a SettingsStates
 * value on one LiveData. Values are sent with postValue, so the callbacks can run off the main
 * thread. A load failure shows the exception's message when it has one. A save failure always
 * shows the stock messages from getSettingsMessages.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.viewsetting

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.model.ViewDataModel
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.GetView
import com.zenmetec.settings.domain.usecases.SetView
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ViewSettingsViewModel  @Inject constructor(
    private val getView: GetView,
    private val setView: SetView,
    private val getSettingsMessages: GetSettingsMessages

) : ViewModel() {

    /**
     * Load results and save results share this one stream, so observers must tell the two apart by
     * state type.
     */
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()

    val settingStateLiveData: ActiveMutableLiveData<SettingsStates>
        get() = _settingStateLiveData


    fun getData() {
        getView.execute(
            viewModelScope,
            SuspendUseCase.None
        ) {
            it.onSuccess {
                // The loaded data is wrapped in SettingsLoadedSuccess before it is posted.
                _settingStateLiveData.postValue(SettingsStates.SettingsLoadedSuccess(it))
            }
            it.onFailure {
                // first becomes the title. second is used as the description only when the
                // exception has no message.
                val settingsPair = getSettingsMessages.failedLoadSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SettingsLoadedFailed(
                        title = settingsPair.first,
                        desc = it.message ?: settingsPair.second
                    )
                )
            }
        }
    }

    fun setData(viewDataModel: ViewDataModel) {
        setView.execute(
            viewModelScope,
            viewDataModel
        ) {
            it.onSuccess {
                // setView already returns a SettingsStates, so it is posted unchanged.
                _settingStateLiveData.postValue(it)
            }
            it.onFailure {
                // Unlike a load failure, a save failure drops the exception's message and uses
                // only the stock pair.
                val settingsErrorMessages = getSettingsMessages.failedUpdateSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SaveFailed(
                        title = settingsErrorMessages.first,
                        desc = settingsErrorMessages.second
                    )
                )
            }
        }
    }
}
