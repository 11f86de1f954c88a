/*
 * Runs the settings flow in one activity: onCreate installs the navigation host, and a back
 * callback lets its graph pop screens until none are left. leaveSettings then picks how to exit,
 * using the shared SettingsViewModel state and the launching intent.
 */
package com.zenmetec.settings.presentation.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.zenmetec.settings.domain.router.SettingsRedirection
import com.zenmetec.settings.presentation.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the settings screens (settings_navigation_p5, starting at the main screen). Leaving the
 * main screen restarts the app when settings were saved or a reset is pending, or when the
 * settings were opened from the splash screen; otherwise it just closes.
 */
@AndroidEntryPoint
class SettingsActivity : Hilt_SettingsActivity() {

    @Inject
    lateinit var settingRedirection: SettingsRedirection

    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings_p5)
        // Skipped on recreation, when the fragment manager restores the existing host and its back
        // stack. Replacing it again would drop the user back to the start screen.
        if (savedInstanceState == null) {
            val navHostFragment = NavHostFragment.create(R.xml.settings_navigation_p5)
            supportFragmentManager.beginTransaction()
                .replace(R.id.settings_nav_host, navHostFragment)
                .setPrimaryNavigationFragment(navHostFragment)
                .commit()
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.settings_nav_host) as? NavHostFragment
                // popBackStack returns false on the start screen, and a missing host gives null,
                // so both cases leave settings instead of popping.
                if (navHostFragment?.navController?.popBackStack() != true) leaveSettings()
            }
        })
    }

    private fun leaveSettings() {
        when {
            // Order matters: a pending reset wins over a changed flag, so when both are set the
            // result is restartApp, not restartKioskApp.
            viewModel.isPerformReset() -> settingRedirection.restartApp(this)
            viewModel.isSettingsChanged || intent.getBooleanExtra(KEY_FROM_SPLASH, false) ->
                settingRedirection.restartKioskApp(this)
            else -> finish()
        }
    }

    private companion object {
        /** The extra SettingActivity.start puts when the splash screen opens the settings. */
        const val KEY_FROM_SPLASH = "fromSplash"
    }
}
