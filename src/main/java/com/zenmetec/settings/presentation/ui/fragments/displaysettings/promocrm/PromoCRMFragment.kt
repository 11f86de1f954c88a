/*
 * Shows and edits promotion, CRM and cashback settings, loading them through PromoCRMViewModel and
 * writing edits back through it. onViewCreated creates the tooltip manager, fills the Redcat
 * chooser and asks for data, then wires clicks and starts observing settingStateLiveData. A loaded
 * state copies the model into the widgets with syncData, while the save button turns the widgets
 * into a PromoCRMDataModel for setData. Load and save results appear as a one-button dialog in
 * composeView. The tooltip manager exists only from initView until onDestroyView.
 */
package com.zenmetec.settings.presentation.ui.fragments.displaysettings.promocrm

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenmetec.core.constant.settingconstants.RedcatMode
import com.zenmetec.settings.domain.model.PromoCRMDataModel
import com.zenmetec.settings.domain.model.SettingsStates
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.FragmentPromoCrmCashbackBinding
import com.zenmetec.settings.presentation.ui.SettingsViewModel
import com.zenmetec.settings.presentation.util.FragmentViewBindingDelegate
import com.zenmetec.commons.util.reObserve
import com.zenmetec.settings.presentation.util.setContentDisposable
import com.zenmetec.settings.presentation.widget.ToolTipListener
import com.zenmetec.settings.presentation.widget.model.SectionModel
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipProperties
import com.zenmetec.settings.presentation.widget.tooltips.ToolTipsManager
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class PromoCRMFragment : Hilt_PromoCRMFragment(R.layout.fragment_promo_crm_cashback) {
    /**
     * The binding is tied to this fragment's view, so it is only read between onViewCreated and
     * onDestroyView.
     */
    private val binding by FragmentViewBindingDelegate(FragmentPromoCrmCashbackBinding::class.java, this)
    private val viewModel by viewModels<PromoCRMViewModel>()
    private val sharedViewModel by activityViewModels<SettingsViewModel>()
    /**
     * Nullable because it is created in initView and cleared in onDestroyView. Tooltip taps after
     * that do nothing, since the listener reaches it with a safe call.
     */
    private var tooltipManager: ToolTipsManager? = null
    private val toolTipListener by lazy {
        object : ToolTipListener {
            override fun onTooltipClick(view: View, title: String, desc: String) {
                // A tooltip is built only when a manager exists and findAndDismiss(view) returns
                // false. If the manager has no viewGroup, the return exits onTooltipClick
                // entirely.
                tooltipManager?.takeIf { !it.findAndDismiss(view) }?.let { manager ->
                    val properties = ToolTipProperties.Builder(
                        view,
                        manager.viewGroup ?: return,
                        title,
                        desc,
                        ToolTipProperties.POSITION_BELOW,
                        ContextCompat.getColor(requireContext(), R.color.color_title_active),
                    ).build()
                    manager.show(requireContext(), properties)
                }
            }
        }
    }

    /**
     * Each call replaces composeView's content, so only the latest dialog is shown. The remembered
     * flag starts true for each new content.
     */
    private fun generateAlertDialog(title: String, subtitle: String, onClickCLoseListener: (() -> Unit)? = null) {
        binding.composeView.setContentDisposable {
            ZenmetecDialogTheme {
                val isShowTDialog = remember {
                    mutableStateOf(true)
                }
                if (isShowTDialog.value) {
                    SingleButtonDialog(
                        SingleButtonModel(title,
                            subtitle,
                            getString(R.string.close),
                            {
                                // The dialog's callback Boolean becomes the visibility flag.
                                // Passing false removes the dialog from composition, and the close
                                // listener runs separately.
                                isShowTDialog.value = it
                            }, { onClickCLoseListener?.invoke() })
                    )
                }
            }
        }
    }

    /**
     * All five tooltip anchors share one lazily created listener, and therefore one tooltip
     * manager.
     */
    private fun initOnViewClick() {
        with(binding) {
            btnSave.setOnClickListener { saveData() }
            sectionPromotion.apply {
                tagId.setOnToolTipClick(toolTipListener)
                restrictedPromoQuantity.setOnToolTipClick(toolTipListener)
            }
            sectionCrm.apply {
                enableCrm.setOnToolTipClick(toolTipListener)
                chooserRedcat.setOnToolTipClick(toolTipListener)
                avocadoOutletId.setOnToolTipClick(toolTipListener)
            }
        }
    }

    /**
     * The chooser items must be set before data arrives, because syncData selects by position
     * within this list.
     */
    private fun initView(viewGroup: ViewGroup) {
        tooltipManager = ToolTipsManager(viewGroup)
        // Each chooser item's id is its index in RedcatMode.getList(), and its code is the
        // preferenceCode as a string. saveData parses the code back to an Int.
        binding.sectionCrm.chooserRedcat.setResources(items = RedcatMode.getList().mapIndexed { index, text ->
            SectionModel(
                index,
                text.displayName,
                text.preferenceCode.toString()
            )
        })
        // Only starts loading; the result comes back as a SettingsStates value in observeData.
        viewModel.getData()
    }

    private fun observeData() {
        // A load failure pops back on close. A save success returns to the main screen, and a save
        // failure only shows the dialog. States not listed are ignored.
        viewModel.settingStateLiveData.reObserve(viewLifecycleOwner) { state ->
            when (state) {
                is SettingsStates.SaveFailed -> generateAlertDialog(title = state.title,
                    subtitle = state.desc)

                is SettingsStates.SaveSuccess -> {
                    // On close, the activity-scoped SettingsViewModel is told settings changed
                    // before navigating to the main fragment.
                    generateAlertDialog(title = state.title,
                        subtitle = state.desc,
                        onClickCLoseListener = {
                            sharedViewModel.settingsAreChanged()
                            findNavController().navigate(
                                resId = R.id.action_promoCRMFragment_to_mainFragment,
                            )
                        })
                }

                is SettingsStates.SettingsLoadedFailed -> generateAlertDialog(title = state.title,
                    subtitle = state.desc,
                    onClickCLoseListener = {
                        findNavController().popBackStack()
                    })

                is SettingsStates.SettingsLoadedSuccess<*> -> syncData(state.appSettings as PromoCRMDataModel)
                else -> Unit
            }
        }
    }

    /**
     * This builds the model from the current widget values. The tag id text is parsed with
     * toIntOrNull and nothing is saved if it is not a number; the chooser code uses toInt.
     */
    private fun saveData() {
        // For example, "12" gives 12, while "" or "12a" gives null. In that case the method
        // returns with no save and no dialog.
        val tagId = binding.sectionPromotion.tagId.text.toIntOrNull() ?: return
        // Each field is read from the widget that syncData writes it to, so a load followed by a
        // save round-trips the values.
        val data = binding.run {
            PromoCRMDataModel(
                promotionTagId = tagId,
                restrictedPromoQty = sectionPromotion.restrictedPromoQuantity.checked,
                enabledCrm = sectionCrm.enableCrm.checked,
                redcatMode = sectionCrm.chooserRedcat.selectedItem.code.toInt(),
                crmOutletId = sectionCrm.avocadoOutletId.text,
                enableCashback = sectionCashback.enableCashback.checked,
                cashbackClientSecret = sectionCashback.cashbackSecretKey.text
            )
        }
        // The outcome arrives later as SaveSuccess or SaveFailed on settingStateLiveData.
        viewModel.setData(data)
    }

    /**
     * Mirrors saveData. The numeric tag id becomes text, and redcatMode is used as a chooser
     * position.
     */
    private fun syncData(data: PromoCRMDataModel) {
        with(binding) {
            sectionPromotion.apply {
                tagId.text = data.promotionTagId.toString()
                restrictedPromoQuantity.checked = data.restrictedPromoQty
            }
            sectionCrm.apply {
                enableCrm.checked = data.enabledCrm
                chooserRedcat.selectedItemPosition = data.redcatMode
                avocadoOutletId.text = data.crmOutletId
            }
            sectionCashback.apply {
                enableCashback.checked = data.enableCashback
                cashbackSecretKey.text = data.cashbackClientSecret
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout's root view is a ViewGroup; any other root would throw a
        // ClassCastException here.
        initView(view as ViewGroup)
        initOnViewClick()
        observeData()
    }

    /**
     * The tooltips are destroyed while the manager is still referenced, and then the reference is
     * dropped so later taps cannot reach a dead view tree.
     */
    override fun onDestroyView() {
        tooltipManager?.destroyTooltipsComponent()
        tooltipManager = null
        super.onDestroyView()
    }
}
