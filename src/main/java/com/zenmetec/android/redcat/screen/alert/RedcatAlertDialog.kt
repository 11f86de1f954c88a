/*
 * Shows a one-button alert whose title and message come from the fragment arguments that
 * newInstance sets. The button is labelled from the Redcat translations and closes the dialog. The
 * binding is created in onCreateView, filled in onViewCreated and released in onDestroyView.
 */
package com.zenmetec.android.redcat.screen.alert

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.databinding.DialogRedcatAlertBinding
import com.zenmetec.common.util.ext.gone
import org.koin.android.ext.android.inject

/**
 * Alert with a title and a message that the user closes with OK.
 */
class RedcatAlertDialog : DialogFragment() {

    private val redcat: ZenmetecRedcat by inject()

    private var binding: DialogRedcatAlertBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requestFeature works only before the dialog window gets its content, so it runs here,
        // before the view is returned, and not in onViewCreated.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return DialogRedcatAlertBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // A missing argument shows as empty text instead of failing.
            tvTitle.text = arguments?.getString(KEY_TITLE).orEmpty()
            tvMessage.text = arguments?.getString(KEY_MESSAGE).orEmpty()
            btnSubmit.text = redcat.getTranslation(RedcatLanguage.OK)
            btnSubmit.setOnClickListener { dismiss() }
            // An alert has only the one button.
            btnCancel.gone()
            viewSpace.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here stops it from holding on
        // to the destroyed views.
        binding = null
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"

        fun newInstance(title: String, message: String): RedcatAlertDialog =
            RedcatAlertDialog().apply {
                // Arguments survive the fragment being recreated, which constructor parameters
                // would not.
                arguments = bundleOf(KEY_TITLE to title, KEY_MESSAGE to message)
            }
    }
}
