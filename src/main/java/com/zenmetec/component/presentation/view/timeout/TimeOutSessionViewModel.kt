/*
 * Runs an inactivity timer from a setup loaded at construction, which supplies the session timeout
 * and the dialog countdown length. resetTimeOutSession clears the flag and the counter, then
 * restarts the idle wait. When the wait ends, isTimeOut turns true and remainingTime counts down
 * once per second. Each job is replaced on restart and cancelled in onCleared.
 */
package com.zenmetec.component.presentation.view.timeout

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.navigation.CommonRedirection
import com.zenmetec.component.domain.usecase.GetHomeSetup
import com.zenmetec.core.usecase.SuspendUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TimeOutSessionViewModel @Inject constructor(
    private val redirection: CommonRedirection,
    private val getSetup: GetHomeSetup,
) : ViewModel() {

    private val _isTimeOut = MutableStateFlow(false)
    val isTimeOut: StateFlow<Boolean> = _isTimeOut

    private val _remainingTime = MutableStateFlow(10L)
    val remainingTime: StateFlow<Long> = _remainingTime

    private val _setupFlow = MutableStateFlow<HomeSetupModel?>(null)
    val setupFlow: StateFlow<HomeSetupModel?>
        get() = _setupFlow

    init {
        getSetup()
    }

    private var timeOutSessionJob: Job? = null
    private var countDownTimerJob: Job? = null

    private fun getSetup() {
        // On success the loaded setup is stored. On failure null is stored, so startTimeOutSession
        // starts nothing and the countdown falls back to 10.
        getSetup.execute(
            viewModelScope,
            SuspendUseCase.None
        ) {
            if (it.isSuccess) {
                _setupFlow.tryEmit(it.getOrNull())
            }
            if (it.exceptionOrNull() != null) {
                _setupFlow.tryEmit(null)
            }
        }
    }

    fun resetTimeOutSession() {
        _isTimeOut.value = false
        resetTimeOutCounter()
        val timeOutSession = setupFlow.value?.sessionTimeOut
        startTimeOutSession(timeOutSession, viewModelScope)
    }

    fun startTimeOutSession(sessionTimeOutSecond: Int?, scope: CoroutineScope) {
        // Converts seconds to milliseconds, so 30 gives 30000. A null argument gives 60000.
        val sleepTime = sessionTimeOutSecond?.times(1000L) ?: 60000L
        // The guard checks the loaded setup, not the argument, so a missing setup or a timeout of
        // zero or less starts nothing.
        if ((setupFlow.value?.sessionTimeOut ?: 0) > 0) {
            // Cancelling first keeps only one wait running when this is called again.
            timeOutSessionJob?.cancel()
            // Waits for the session timeout, then flags it and starts the dialog countdown
            timeOutSessionJob = scope.launch {
                while (true) {
                    delay(1000L)
                    if (isTimeOut.value) {
                        _isTimeOut.value = false
                        continue
                    } else {
                        delay(sleepTime)
                        _isTimeOut.value = true
                    }
                    if (isTimeOut.value) {
                        // The job cancels itself once flagged. startTimeOutCounter still runs
                        // because cancellation takes effect only at the next delay.
                        timeOutSessionJob?.cancel()
                    }
                    startTimeOutCounter()
                }
            }
        }
    }

    fun cancelTimeOutSession() {
        timeOutSessionJob?.cancel()
    }

    fun startTimeOutCounter() {
        countDownTimerJob?.cancel()
        // For example, a dialog count of 5 ticks 5, 4, and so on down to 0 over five seconds. A
        // count of zero or less skips the loop.
        _remainingTime.value = setupFlow.value?.timeOutDialogCount?.toLong() ?: 10L
        countDownTimerJob = viewModelScope.launch {
            while (_remainingTime.value > 0L) {
                delay(1000L)
                _remainingTime.value -= 1L
            }
        }
    }

    private fun resetTimeOutCounter() {
        _remainingTime.value = 10L
        countDownTimerJob?.cancel()
    }

    fun restartKioskApp(context: Context) {
        redirection.restartKiosk(context)
    }

    override fun onCleared() {
        super.onCleared()
        countDownTimerJob?.cancel()
        timeOutSessionJob?.cancel()
    }
}
