/*
 * Shows a non-cancelable dialog that asks for an email address and asks the view model to send a
 * receipt to it, reporting each dismissal to a Listener. In onViewCreated the fragment first
 * observes the view model's communication state, then wires the buttons and the email watcher,
 * applies theme styles and translated texts, and only then calls load. A Ready state pre-fills the
 * address, Loading swaps the action row for an animation, Failed shows the error message, and
 * Success dismisses the dialog. Every dismissal, whether from Cancel or Success, reaches the
 * listener through onDismiss.
 */
package com.zenmetec.communication.screens.email

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.communication.base.BaseDialogFragment
import com.zenmetec.communication.constant.CommunicationServiceLanguage
import com.zenmetec.communication.constant.CommunicationServiceState
import com.zenmetec.communication.databinding.FragmentEmailReceiptBinding
import com.zenmetec.communication.screens.email.contract.ReceiptEmailViewModelContract
import com.zenmetec.stylemanager.StyleManagerContract
import com.zenmetec.stylemanager.constant.ThemeKey
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener is passed to the constructor; a fragment rebuilt by the system after recreation
 * uses the no-argument constructor and gets a listener that does nothing.
 */
class ReceiptEmailFragment(private val listener: Listener) :
    BaseDialogFragment<FragmentEmailReceiptBinding>() {

    constructor() : this(object : Listener {
        override fun onDismiss() {}
    })

    private val styleManager: StyleManagerContract by inject()
    /**
     * The property is typed as the contract, but Koin builds a ReceiptEmailViewModel scoped to
     * this fragment.
     */
    private val viewModel: ReceiptEmailViewModelContract by viewModel<ReceiptEmailViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailReceiptBinding =
        FragmentEmailReceiptBinding::inflate

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With this off, back presses and outside taps do not close the dialog, so only Cancel or
        // a Success state reach onDismiss.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework has handled the dismissal, once for each way the dialog closes.
        listener.onDismiss()
    }

    override fun onStart() {
        super.onStart()
        // The dialog takes 70% of the screen width, so a 1080 px wide display gives a width of 756
        // px, while the height follows the content.
        val width = (resources.displayMetrics.widthPixels * 0.7).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.subscribeCommunicationState().observe(viewLifecycleOwner) { state ->
            when(state) {
                is CommunicationServiceState.Ready -> if (state.email.isNotBlank()) {
                    // setText also fires the email watcher below, so a valid pre-filled address
                    // enables Send without any typing.
                    binding.etEmail.setText(state.email)
                }
                is CommunicationServiceState.Failed -> {
                    // Replaces the translated default message set further down with the error
                    // text.
                    binding.tvMessage.text = state.networkError.message
                }
                is CommunicationServiceState.Loading -> {
                    showLoading(state.isLoading)
                }
                is CommunicationServiceState.Success -> {
                    // Closing here runs onDismiss, so the listener also learns of a successful
                    // send.
                    dismiss()
                }
                else -> {}
            }
        }

        binding.apply {
            btnSend.setOnClickListener {
                // The raw field text is sent untrimmed; the watcher only enables this button when
                // that text matches the email pattern.
                viewModel.sendEmail(etEmail.text.toString())
            }
            btnCancel.setOnClickListener {
                dismiss()
            }
            etEmail.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    val email = etEmail.text.toString()
                    btnSend.isEnabled =
                        !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
                }
            })
        }

        styleManager.apply {
            applyStyle(
                binding.tvTitle,
                tintBackground = false,
                ThemeKey.PRIMARY_FONT_FACE_BOLD,
                ThemeKey.PRIMARY_FONT_SIZE_XL,
                ThemeKey.PRIMARY_TEXT_COLOR,
            )
            applyStyle(
                binding.tvSubTitle,
                tintBackground = false,
                ThemeKey.PRIMARY_FONT_FACE_REGULAR,
                ThemeKey.PRIMARY_FONT_SIZE_LG,
                ThemeKey.SECONDARY_TEXT_COLOR
            )
            applyStyle(
                binding.tvMessage,
                tintBackground = false,
                ThemeKey.PRIMARY_FONT_FACE_REGULAR,
                ThemeKey.PRIMARY_FONT_SIZE_LG,
                ThemeKey.SECONDARY_TEXT_COLOR
            )
            applyStyle(
                binding.btnSend,
                tintBackground = false,
                ThemeKey.INACTIVE_BUTTON_BACKGROUND_COLOR,
                ThemeKey.PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                ThemeKey.PRIMARY_FONT_FACE_BOLD,
                ThemeKey.PRIMARY_FONT_SIZE_LG,
                ThemeKey.INACTIVE_BUTTON_FONT_COLOR,
                ThemeKey.PRIMARY_BUTTON_SELECTED_FONT_COLOR
            )
            applyStyle(
                binding.btnCancel,
                tintBackground = false,
                ThemeKey.PRIMARY_FONT_FACE_BOLD,
                ThemeKey.PRIMARY_FONT_SIZE_LG,
                ThemeKey.PRIMARY_BUTTON_FONT_COLOR,
            )
        }

        binding.apply {
            tvTitle.text = viewModel.getTranslation(CommunicationServiceLanguage.COM_SERVICE_TITLE)
            tvSubTitle.text = viewModel.getTranslation(CommunicationServiceLanguage.COM_SERVICE_SUBTITLE)
            etEmail.hint = viewModel.getTranslation(CommunicationServiceLanguage.COM_SERVICE_ENTER_EMAIL)
            btnSend.text = viewModel.getTranslation(CommunicationServiceLanguage.COM_SERVICE_SEND_RECEIPT)
            btnCancel.text = viewModel.getTranslation(CommunicationServiceLanguage.COM_SERVICE_NO_RECEIPT)
            // This default message stays until a Failed state overwrites it.
            tvMessage.text = viewModel.getTranslation(CommunicationServiceLanguage.COM_SERVICE_MESSAGE)
        }
        // Called last, so that the observer, the listeners and the texts are all in place before
        // the view model starts producing states.
        viewModel.load()
    }

    /**
     * Shows either the action row or the animation, never both: loading calls gone on linAction
     * and visible on lottieView, and the opposite otherwise.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.linAction.gone()
            binding.lottieView.visible()
        } else {
            binding.linAction.visible()
            binding.lottieView.gone()
        }
    }

    interface Listener {
        fun onDismiss()
    }

    companion object {
        /**
         * The listener is only held in the constructor and is not put into fragment arguments, so
         * it is not restored after recreation.
         */
        fun newInstance(listener: Listener): ReceiptEmailFragment {
            return ReceiptEmailFragment(listener)
        }
    }
}
