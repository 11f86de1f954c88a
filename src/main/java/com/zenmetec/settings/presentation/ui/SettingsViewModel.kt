/*
 * Holds one flag that the settings screens set and SettingsActivity reads on exit, and passes the
 * reset query through to SettingsUtil.
 */
package com.zenmetec.settings.presentation.ui

import androidx.lifecycle.ViewModel
import com.zenmetec.settings.domain.util.SettingsUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Shared by the settings screens of one SettingsActivity: a screen that saved its settings
 * reports it here, so leaving the settings starts the kiosk again with the new values.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val settingsUtil: SettingsUtil
) : ViewModel() {

    /**
     * Starts false and nothing here clears it, so one save anywhere in the flow makes the exit
     * restart the kiosk.
     */
    var isSettingsChanged: Boolean = false
        private set

    fun settingsAreChanged() {
        isSettingsChanged = true
    }

    /** True when the saved settings take effect only after the whole app restarts. */
    fun isPerformReset(): Boolean = settingsUtil.isPerformReset()
}
