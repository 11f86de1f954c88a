/*
 * Lists the states that settings loading and saving report, from initial and loading to outcomes
 * and alerts that carry a typed payload.
 */
package com.zenmetec.settings.domain.model

/**
 * Sealed, so a when over these states can be exhaustive without an else branch.
 */
sealed class SettingsStates {
    object InitialState : SettingsStates()
    data class Loading(val isLoading: Boolean) : SettingsStates()
    /**
     * isNeedPerformReset is the only var here, so it can change after construction.
     */
    data class SaveSuccess(val title: String, val desc: String = "", var isNeedPerformReset: Boolean = false) : SettingsStates()
    data class SaveFailed(val title: String, val desc: String = "") : SettingsStates()
    data class SettingsLoadedSuccess<T>(val appSettings: T) : SettingsStates()
    data class SettingsLoadedFailed(val title: String, val desc: String = "") : SettingsStates()
    data class ChangeToEnableFirestoreSyncAlert<T>(val param : T) : SettingsStates()
    data class WillDisplayDeviceSettingsAlert<T>(val param : T) : SettingsStates()
    data class NeedPerformReset<T>(val param : T) : SettingsStates()
}
