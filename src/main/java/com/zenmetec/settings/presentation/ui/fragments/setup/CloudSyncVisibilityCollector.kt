/*
 * Collects a Boolean flow and shows or hides the cloud sync row of the device settings section to
 * match each emitted value.
 */
package com.zenmetec.settings.presentation.ui.fragments.setup

import com.zenmetec.settings.presentation.databinding.SectionDeviceSettingBinding
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import kotlinx.coroutines.flow.FlowCollector

internal class CloudSyncVisibilityCollector(
    private val binding: SectionDeviceSettingBinding
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False removes the row from layout via gone; true makes it visible.
        if(!value) {
            this.binding.devicesettingsCloudsync.gone()
        } else {
            this.binding.devicesettingsCloudsync.visible()
        }
    }
}
