/*
 * Runs the report-screen actions (X report, Z report, end-of-day post) as use cases on
 * viewModelScope and turns each outcome into a UiState on LiveData. Every action first sets
 * Loading(true). When its callback runs, it sets Loading(false) and then either Success or Error.
 * Both report types write to the same report state, so which report produced a result cannot be
 * told from that state alone. End-of-day results go to their own stream, and saveMainSetting sends
 * nothing to the UI.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.util.UiState
import com.zenmetec.settings.domain.model.EndOfDayDataModel
import com.zenmetec.settings.domain.model.MainSettingDataModel
import com.zenmetec.settings.domain.repository.SettingsPreferences
import com.zenmetec.settings.domain.usecases.GenerateReport
import com.zenmetec.settings.domain.usecases.PostEndOfDay
import com.zenmetec.settings.domain.usecases.SetMainSetting
import com.zenmetec.settings.domain.util.DailyOperationsUtil
import com.zenmetec.settings.presentation.util.ActiveMutableLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ReportSettingsViewModel @Inject constructor(
    private val generateReport: GenerateReport,
    private val postEndOfDay: PostEndOfDay,
    private val setMainSetting: SetMainSetting,
    appPreferences: SettingsPreferences
) : ViewModel() {

    /**
     * Computed once when the view model is built, so a merchant key saved afterwards is not seen
     * until a new instance is created.
     */
    val isValidMK = appPreferences.merchantKey.length > 0

    private val _generateReportState = ActiveMutableLiveData<UiState<Boolean>>()
    val generateReportState: ActiveMutableLiveData<UiState<Boolean>>
        get() = _generateReportState

    private val _endOfDayResponse = ActiveMutableLiveData<UiState<EndOfDayDataModel>>()
    val endOfDayResponse: ActiveMutableLiveData<UiState<EndOfDayDataModel>>
        get() = _endOfDayResponse

    fun generateXReport() {
        // Loading(true) is set before the use case starts, so the UI shows progress even if the
        // callback comes back quickly.
        _generateReportState.value = UiState.Loading(true)
        // The only thing that sets this apart from generateZReport is the report-type string
        // passed as the use case parameter.
        generateReport.execute(
            viewModelScope,
            "x_report_type",
        ) {
            it.onSuccess {
                _generateReportState.apply {
                    // Loading(false) is set before the result so an observer can hide its progress
                    // indicator before it handles Success or Error.
                    value = UiState.Loading(false)
                    value = UiState.Success(it)
                }
            }
            it.onFailure {
                _generateReportState.apply {
                    value = UiState.Loading(false)
                    value = UiState.Error(it)
                }
            }
        }
    }

    /**
     * Same flow as generateXReport, writing to the same report state.
     */
    fun generateZReport() {
        _generateReportState.value = UiState.Loading(true)
        generateReport.execute(
            viewModelScope,
            "z_report_type",
        ) {
            it.onSuccess {
                _generateReportState.apply {
                    value = UiState.Loading(false)
                    value = UiState.Success(it)
                }
            }
            it.onFailure {
                _generateReportState.apply {
                    value = UiState.Loading(false)
                    value = UiState.Error(it)
                }
            }
        }
    }

    fun postEOD() {
        // End-of-day has its own state, so an observer of report progress is not affected by it.
        _endOfDayResponse.value = UiState.Loading(true)
        // The use case takes no input, so the None marker is passed.
        postEndOfDay.execute(
            viewModelScope,
            SuspendUseCase.None
        ) {
            it.onSuccess {
                _endOfDayResponse.apply {
                    value = UiState.Loading(false)
                    value = UiState.Success(it)
                }
            }
            it.onFailure {
                _endOfDayResponse.apply {
                    value = UiState.Loading(false)
                    value = UiState.Error(it)
                }
            }
        }
    }

    /**
     * Stamps the same timestamp into both the settlement and end-of-day check fields and clears the
     * perform-reset flag; the empty callback means neither a failure nor a success reaches the UI.
     */
    fun saveMainSetting() {
        // The timestamp is read once so both check fields get the same value.
        val currentTime: String = DailyOperationsUtil.getCurrentDateString()
        setMainSetting.execute(
            viewModelScope,
            MainSettingDataModel(
                performReset = false,
                lastSettlementCheck = currentTime,
                lastEODCheck = currentTime
            )
        ){}
    }
}
