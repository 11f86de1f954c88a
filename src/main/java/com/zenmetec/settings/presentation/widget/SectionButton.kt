/*
 * Inflates its row layout into itself and fills the title, button text and tooltip from XML
 * attributes once, in init. The setters then act on the inflated views. The tooltip text is fixed
 * after construction; only the button text, enabled state and listeners change later.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetSectionButtonBinding

/**
 * Row of a title, an action button and an optional tooltip icon, configured from the
 * SectionButton styleable attributes.
 */
class SectionButton @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, so init can add the root explicitly as this layout's child.
     */
    private val binding: WidgetSectionButtonBinding =
        WidgetSectionButtonBinding.inflate(LayoutInflater.from(context), this, false)

    private var _toolTip = ""

    init {
        addView(binding.root)
        if (attrs != null) {
            getContext().obtainStyledAttributes(attrs, R.styleable.SectionButton, 0, 0).apply {
                binding.tvSectionItem.text = getString(R.styleable.SectionButton_title) ?: ""
                binding.button.text = getString(R.styleable.SectionButton_buttonText) ?: ""
                _toolTip = getString(R.styleable.SectionButton_toolTip) ?: ""
                recycle()
            }
        }
        // Runs even without attributes, so a button built in code starts with the tooltip icon
        // hidden.
        binding.imgAskMore.visibility = if (_toolTip.isNotEmpty()) VISIBLE else GONE
    }

    fun setEnableButton(isEnable: Boolean) {
        binding.button.isEnabled = isEnable
    }

    fun setTextButton(text: String) {
        binding.button.text = text
    }

    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        // Null clears the click listener; a non-null one is wrapped, and its OnClicked is called
        // without the view.
        if (onButtonClickListener == null) binding.button.setOnClickListener(null)
        else binding.button.setOnClickListener { onButtonClickListener.OnClicked() }
    }

    fun setOnToolTipClick(toolTipListener: ToolTipListener) {
        binding.imgAskMore.setOnClickListener { imv ->
            toolTipListener.onTooltipClick(imv, binding.tvSectionItem.text.toString(), _toolTip)
        }
    }

    fun interface OnButtonClickListener {
        fun OnClicked()
    }
}
