/*
 * Wraps a non-cancelable AlertDialog holding two checkboxes and reports their final state to a
 * caller. The caller sets the starting checkbox state with initCheckButton and then calls show.
 * Pressing yes passes both checked values to the listener and closes the dialog, while cancel
 * clears both boxes and closes without calling it. Both the binding and the dialog are lazy, but
 * init touches them, so inflation happens when the object is constructed.
 */
package com.zenmetec.settings.presentation.ui.dialog

import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.DialogDeviceSettingsBinding

class DeviceSettingsDialog(layoutInflater: LayoutInflater) {

    /**
     * Inflated on first access; init reaches it through dialog, which needs view.root, so it
     * exists from construction on.
     */
    private val view: DialogDeviceSettingsBinding by lazy {
        DialogDeviceSettingsBinding.inflate(layoutInflater)
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(layoutInflater.context).setView(view.root).setCancelable(false).create()
    }

    init {
        dialog.window?.apply {
            setBackgroundDrawableResource(R.drawable.bg_dialog_fragment_white_16dp)
            setGravity(Gravity.CENTER)
        }
        initView()
    }

    private fun initView() {
        // Clearing both boxes means the next show starts unchecked unless initCheckButton runs
        // again first.
        view.btnCancel.setOnClickListener {
            view.cbRefreshSettingsFromCloud.isChecked = false
            view.cbLoadDefaultUrl.isChecked = false
            dialog.dismiss()
        }
    }

    fun initCheckButton(
        isRefreshSettingsFromCloudRequired: Boolean,
        isLoadDefaultUrlRequired: Boolean,
    ) {
        view.apply {
            // At most one branch runs: if both flags are true, only the first applies, and
            // cbLoadDefaultUrl keeps whatever checked state it had. A required option is shown
            // checked and locked, while the other stays editable.
            when {
                isRefreshSettingsFromCloudRequired -> {
                    cbRefreshSettingsFromCloud.isChecked = true
                    cbRefreshSettingsFromCloud.isEnabled = false
                    cbLoadDefaultUrl.isEnabled = true
                }

                isLoadDefaultUrlRequired -> {
                    cbLoadDefaultUrl.isChecked = true
                    cbLoadDefaultUrl.isEnabled = false
                    cbRefreshSettingsFromCloud.isEnabled = true
                }

                else -> {
                    cbLoadDefaultUrl.isChecked = false
                    cbLoadDefaultUrl.isEnabled = true
                    cbRefreshSettingsFromCloud.isChecked = false
                    cbRefreshSettingsFromCloud.isEnabled = true
                }
            }
        }
    }

    /**
     * refreshSetting, loadDefaultUrl
     */
    fun show(onChooseListener: (Boolean, Boolean) -> Unit) {
        view.btnYes.setOnClickListener {
            onChooseListener.invoke(
                view.cbRefreshSettingsFromCloud.isChecked, view.cbLoadDefaultUrl.isChecked
            )
            dialog.dismiss()
        }
        dialog.show()
    }
}
