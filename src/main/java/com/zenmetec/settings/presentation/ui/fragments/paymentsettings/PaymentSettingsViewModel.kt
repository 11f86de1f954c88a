/*
 * Backs the payment settings screen by running use cases that load settings, save settings and
 * trigger a settlement, each launched in viewModelScope. Each result is turned into a value posted
 * to one of two observable holders. Loading and saving both post to the settings-state holder, so
 * an observer sees whichever finishes last. Settlement outcomes go to a separate holder. Screens
 * observe both holders through the getter methods, which return the holders themselves.
 */
package com.zenmetec.settings.presentation.ui.fragments.paymentsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.settings.domain.model.PaymentDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.domain.usecases.DoSettlement
import com.zenmetec.settings.domain.usecases.GetPaymentSettings
import com.zenmetec.settings.domain.usecases.GetSettingsMessages
import com.zenmetec.settings.domain.usecases.SavePaymentSettings
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentSettingsViewModel @Inject constructor(
    private val getPaymentSettings: GetPaymentSettings,
    private val setPaymentSettings: SavePaymentSettings,
    private val doSettlement: DoSettlement,
    private val getSettingsMessages: GetSettingsMessages,
) : ViewModel() {

    /**
     * Carries both load and save outcomes as SettingsStates values.
     */
    private val _settingStateLiveData = ActiveMutableLiveData<SettingsStates>()
    /**
     * The first element is the success flag and the second an optional message; any failure
     * becomes (false, exception message).
     */
    private val _settlementResponse = ActiveMutableLiveData<Pair<Boolean, String?>>()

    fun doSettlement() {
        doSettlement.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                // A success whose value is null posts nothing, so observers get no update.
                result.getOrNull()?.let {
                    _settlementResponse.postValue(it)
                }
            }
            if (result.exceptionOrNull() != null) {
                _settlementResponse.postValue(Pair(false, result.exceptionOrNull()?.message))
            }
        }
    }

    fun getPaymentSettingsData() {
        getPaymentSettings.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    _settingStateLiveData.postValue(
                        SettingsStates.SettingsLoadedSuccess(
                            it
                        )
                    )
                }
            }
            if (result.exceptionOrNull() != null) {
                // The first part of the pair is always used; the second is only a fallback when
                // the exception message is null, so an exception with message "timeout" shows
                // "timeout" instead.
                val pair = getSettingsMessages.failedLoadSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SettingsLoadedFailed(
                        pair.first,
                        result.exceptionOrNull()?.message ?: pair.second
                    )
                )
            }
        }
    }

    fun getSettingStateLiveData() = _settingStateLiveData

    fun getSettlementResponse() = _settlementResponse

    fun savePaymentSettingsData(paymentDataModel: PaymentDataModel) {
        // The save use case's success value is already a SettingsStates and is posted unchanged.
        setPaymentSettings.execute(viewModelScope, paymentDataModel) { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    _settingStateLiveData.postValue(
                        it
                    )
                }
            }
            if (result.exceptionOrNull() != null) {
                // Unlike loading, this ignores the exception message and posts only the fixed
                // update-failure messages.
                val pair = getSettingsMessages.failedUpdateSettingsMessage()
                _settingStateLiveData.postValue(
                    SettingsStates.SaveFailed(
                        pair.first,
                        pair.second
                    )
                )
            }
        }
    }

}
