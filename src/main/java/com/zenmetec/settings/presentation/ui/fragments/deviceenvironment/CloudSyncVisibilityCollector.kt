/*
 * Collects a Boolean flow and shows the cloud sync switch while the latest value is true. It hides
 * the switch when the value is false.
 */
package com.zenmetec.settings.presentation.ui.fragments.deviceenvironment

import com.zenmetec.settings.presentation.databinding.SectionDeviceSettingBinding
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible

import kotlinx.coroutines.flow.FlowCollector

class CloudSyncVisibilityCollector(private val binding: SectionDeviceSettingBinding) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Each emission sets the visibility outright, so a later value always overrides an earlier
        // one.
        if (!value) {
            binding.devicesettingsCloudsync.gone()
        } else {
            binding.devicesettingsCloudsync.visible()
        }
    }

}
