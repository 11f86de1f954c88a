/*
 * Shows the display settings menu and turns each of its four menu buttons into a navigation step
 * to a sub-screen. The binding comes from a delegate tied to this fragment, and all click
 * listeners are attached once the view exists in onViewCreated, so each tap only asks the
 * fragment's NavController to follow a fixed action id.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentDisplaySettingBinding
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DisplaySettingFragment : Hilt_DisplaySettingFragment(R.layout.fragment_display_setting) {

    /**
     * Built from the binding class and this fragment, and read here only in onViewCreated, after
     * the layout passed to the constructor has been inflated.
     */
    private val binding: FragmentDisplaySettingBinding by FragmentViewBindingDelegate(
        FragmentDisplaySettingBinding::class.java,
        this
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            // Each action id must be defined for this destination in the navigation graph,
            // otherwise NavController.navigate throws when the button is tapped.
            btnDisplayView.setOnButtonMenuClickListener {
                findNavController().navigate(
                    R.id.action_displaySettingFragment_to_viewSettingsFragment
                )
            }

            btnDisplayReport.setOnButtonMenuClickListener {
                findNavController().navigate(
                    R.id.action_displaySettingFragment_to_reportSettingsFragment
                )
            }

            btnDisplayFeatures.setOnButtonMenuClickListener {
                findNavController().navigate(
                    R.id.action_displaySettingFragment_to_featuresFragment
                )
            }
            btnDisplayPromocrm.setOnButtonMenuClickListener {
                findNavController().navigate(
                    R.id.action_displaySettingFragment_to_promoCRMFragment
                )
            }
        }
    }
}
