/*
 * Loads and saves printer receipt settings through injected use cases and publishes each outcome
 * as a SettingsStates value on one LiveData. Each use case receives viewModelScope and reports
 * back through a callback that folds a Result into a success or failure state. Failure titles and
 * descriptions come from GetSettingsMessages.
 */
package com.zenmetec.settings.presentation.ui.fragments.printerreceiptsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.PrinterReceiptDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.usecases.GetReceiptSettings
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.SaveReceiptSettings
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the three use cases through the injected constructor.
 */
@HiltViewModel
class PrinterReceiptSettingsViewModel @Inject constructor(
    private val getReceiptSettings: GetReceiptSettings,
    private val saveReceiptSettings: SaveReceiptSettings,
    private val getSettingsMessages: GetSettingsMessages,
) : ViewModel() {

    /**
     * One stream carries both load and save results, so observers tell them apart by
     * SettingsStates subtype.
     */
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    val settingStateLiveData: ActiveMutableLiveData<SettingsStates> get() = _settingStateLiveData

    /**
     * Retrieves receipt settings from storage and updates the UI state.
     */
    fun getReceiptSettingsData() {
        // Success posts SettingsLoadedSuccess with the loaded data. On failure the title always
        // comes from failedLoadSettingsMessage, while the error's own message wins over the
        // default description; an exception whose message is null gets the default. postValue can
        // be called from any thread.
        getReceiptSettings.execute(
            viewModelScope,
            SuspendUseCase.None,
        ) { result ->
            result.fold(
                onSuccess = { receiptSettings ->
                    _settingStateLiveData.postValue(
                        SettingsStates.SettingsLoadedSuccess(receiptSettings),
                    )
                },
                onFailure = { error ->
                    val (title, desc) = getSettingsMessages.failedLoadSettingsMessage()
                    _settingStateLiveData.postValue(
                        SettingsStates.SettingsLoadedFailed(
                            title = title,
                            desc = error.message ?: desc,
                        ),
                    )
                },
            )
        }
    }

    /**
     * Saves receipt settings data.
     *
     * It invokes the [saveReceiptSettings] use case to persist the receipt settings data.
     * The result of the save operation is then fed to [settingStateLiveData].
     *
     * @param receiptDataModel The receipt data model to be saved.
     */
    fun saveReceiptSettingsData(receiptDataModel: PrinterReceiptDataModel) {
        // Unlike loading, success posts the SettingsStates returned by the use case unchanged, and
        // failure ignores the error, taking both title and description from
        // failedUpdateSettingsMessage.
        saveReceiptSettings.execute(
            viewModelScope,
            receiptDataModel,
        ) { result ->
            result.fold(
                onSuccess = { saveReceiptSettings ->
                    _settingStateLiveData.postValue(saveReceiptSettings)
                },
                onFailure = {
                    val (title, message) = getSettingsMessages.failedUpdateSettingsMessage()
                    _settingStateLiveData.postValue(
                        SettingsStates.SaveFailed(title = title, desc = message),
                    )
                },
            )
        }
    }

}
