/*
 * Settings row with a title, a switch and a help icon that shows only when the tooltip text is
 * non-empty. XML attributes seed the state at construction. Each setter updates a cached field and
 * the bound views together. The switch listener compares against the cached checked value, so only
 * user toggles reach the callback.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetSectionSwitchBinding

class SectionSwitch @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The row is inflated without attaching, so init must add its root view.
     */
    private val binding: WidgetSectionSwitchBinding =
        WidgetSectionSwitchBinding.inflate(LayoutInflater.from(context), this, false)

    private var _toolTip = ""
    private var _title = ""
    private var _checked = false

    private var _onCheckedChangeListener: OnCheckedChangeListener? = null

    init {
        addView(binding.root)
        initialize(attrs)
    }

    /**
     * Without attributes the init methods never run, so the icon keeps its layout visibility.
     */
    private fun initialize(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.SectionSwitch, 0, 0).apply {
                initToolTip(getString(R.styleable.SectionSwitch_toolTip) ?: "")
                initSwitch(getBoolean(R.styleable.SectionSwitch_checked, false))
                initTitle(getString(R.styleable.SectionSwitch_title) ?: "")
            }
        }
    }

    /**
     * `_checked` is updated before the switch, so the switch listener sees no change and setting
     * `checked` in code never notifies the callback.
     */
    private fun initSwitch(isChecked: Boolean) = binding.run {
        _checked = isChecked
        binding.switchButton.isChecked = isChecked
    }

    private fun initTitle(title: String) = binding.run {
        _title = title
        binding.tvSectionItem.text = title
    }

    private fun initToolTip(toolTip: String) = binding.run {
        _toolTip = toolTip
        binding.imgAskMore.visibility = if (toolTip.isNotEmpty()) VISIBLE else GONE
    }

    /**
     * The getter reads the live switch state, not the cached field.
     */
    var checked: Boolean
        get() = binding.switchButton.isChecked
        set(value) {
            initSwitch(value)
        }

    /**
     * The switch is disabled explicitly because a disabled container does not disable its
     * children.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.switchButton.isEnabled = enabled
    }

    fun getTitle(): String = _title
    fun setTitle(value: String) {
        initTitle(value)
    }

    fun getToolTip(): String = _toolTip
    fun setToolTip(value: String) {
        initToolTip(value)
    }

    fun setOnSwitchChanged(onCheckedChangeListener: OnCheckedChangeListener?) =
        binding.run {
            _onCheckedChangeListener = onCheckedChangeListener
            if (onCheckedChangeListener != null) {
                binding.switchButton.setOnCheckedChangeListener { _, isChecked ->
                    if (_checked != isChecked) {
                        _checked = isChecked
                        onCheckedChangeListener.OnCheckedChange(isChecked)
                    }
                }
            } else binding.switchButton.setOnCheckedChangeListener(null)
        }

    fun setOnToolTipClick(toolTipListener: ToolTipListener) = binding.run {
        binding.imgAskMore.setOnClickListener { imv ->
            toolTipListener.onTooltipClick(imv, binding.tvSectionItem.text.toString(), _toolTip)
        }
    }

    fun interface OnCheckedChangeListener {
        fun OnCheckedChange(isChecked: Boolean)
    }
}
