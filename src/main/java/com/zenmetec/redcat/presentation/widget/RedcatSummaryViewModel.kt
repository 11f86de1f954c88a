/*
 * Holds the summary widget's state: the current Redcat profile and a background image URL, each as
 * a StateFlow, plus the Redcat mode. Creation starts two jobs in viewModelScope, a one-shot URL
 * load through a use case and an ongoing collection of profile updates, so both end when the
 * ViewModel is cleared. resetRedcatProfile asks redcat to reset on the IO dispatcher.
 */
package com.zenmetec.redcat.presentation.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.redcat.domain.usecase.GetSummaryBackgroundUrl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

@HiltViewModel
class RedcatSummaryViewModel @Inject constructor(
    private val redcat: ZenmetecRedcat,
    private val getSummaryBackgroundUrl: GetSummaryBackgroundUrl,
) : ViewModel() {

    private val _redcatProfile: MutableStateFlow<RedcatProfileDto?> = MutableStateFlow(null)
    val redcatProfile: StateFlow<RedcatProfileDto?> get() = _redcatProfile
    /**
     * Stays an empty string until the use case reports success, so a failed load leaves the UI
     * with "".
     */
    private val _summaryBackgroundUrl: MutableStateFlow<String> = MutableStateFlow("")
    val summaryBackgroundUrl: StateFlow<String> get() = _summaryBackgroundUrl

    /**
     * Read once at construction, so later mode changes in redcat are not seen here.
     */
    val redcatMode: RedcatMode = redcat.mode

    init {
        loadSummaryBackgroundUrl()
        collectRedcatProfile()
    }

    private fun collectRedcatProfile() {
        viewModelScope.launch {
            // A failure in the profile stream turns into a null profile, and collection stops
            // there.
            withContext(Dispatchers.IO) {
                redcat.observeRedcatProfile()
                    // On failure, fall back to no profile
                    .catch { emit(null) }
                    .collect { redcatProfile ->
                        _redcatProfile.tryEmit(redcatProfile)
                    }
            }
        }
    }

    fun resetRedcatProfile() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                redcat.reset()
            }
        }
    }

    private fun loadSummaryBackgroundUrl() {
        getSummaryBackgroundUrl.execute(
            viewModelScope,
            SuspendUseCase.None
        ) { result ->
            if (result.isSuccess) {
                // Only a successful result replaces the current URL.
                _summaryBackgroundUrl.tryEmit(
                    value = result.getOrElse { "" }
                )
            }
        }
    }
}
