/*
 * Row widget that keeps the edit text's original background so it can restore it later. init
 * inflates the layout, records that background before anything changes it, applies the title and
 * tooltip from attributes, and hides the right button. The setters then restyle the field, and
 * resetFieldStyleToDefault undoes background, gravity and enabled state in one call.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetSectionFieldBinding

/**
 * Row of a title, an editable text field, an optional button at the field's right and an
 * optional tooltip icon, configured from the SectionField styleable attributes.
 */
class SectionField @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSectionFieldBinding =
        WidgetSectionFieldBinding.inflate(LayoutInflater.from(context), this, false)

    private var _toolTip = ""

    private val defaultFieldBackground: Drawable?

    init {
        addView(binding.root)
        // Captured before attributes or setters can replace it; it is the only copy
        // resetFieldStyleToDefault can restore from.
        defaultFieldBackground = binding.edtField.background
        if (attrs != null) {
            getContext().obtainStyledAttributes(attrs, R.styleable.SectionField, 0, 0).apply {
                binding.tvSectionItem.text = getString(R.styleable.SectionField_title) ?: ""
                initToolTip(getString(R.styleable.SectionField_toolTip) ?: "")
                recycle()
            }
        }
        // Starts with no icon, so the right button's container stays hidden until setBtnRight gets
        // a drawable.
        setBtnRight(null)
    }

    private fun initToolTip(toolTip: String) {
        _toolTip = toolTip
        binding.imgAskMore.visibility = if (toolTip.isNotEmpty()) VISIBLE else GONE
    }

    var text: String
        get() = binding.edtField.text.toString()
        set(value) = binding.edtField.setText(value)

    fun setEditableField(isEditable: Boolean) {
        // A disabled field cannot be edited; resetFieldStyleToDefault turns it back on.
        binding.edtField.isEnabled = isEditable
    }

    fun setGravityField(gravity: Int) {
        binding.edtField.gravity = gravity
    }

    fun setBackgroundField(@DrawableRes background: Int) {
        binding.edtField.setBackgroundResource(background)
    }

    /**
     * Back to an editable, start-aligned field with its own background, as before a connectivity
     * result was shown in it.
     */
    fun resetFieldStyleToDefault() {
        binding.edtField.background = defaultFieldBackground
        binding.edtField.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        binding.edtField.isEnabled = true
    }

    /** Shows the right button with [icon]; null hides it. */
    fun setBtnRight(icon: Drawable?) {
        // Visibility is set on the container layBtnConnect, while the click listener goes on
        // btnConnect.
        binding.imgConnect.setImageDrawable(icon)
        binding.layBtnConnect.visibility = if (icon != null) VISIBLE else GONE
    }

    fun setOnButtonClickListener(buttonRightListener: ButtonRightListener?) {
        if (buttonRightListener == null) binding.btnConnect.setOnClickListener(null)
        else binding.btnConnect.setOnClickListener { buttonRightListener.onButtonClick(it) }
    }

    fun setOnToolTipClick(toolTipListener: ToolTipListener) {
        binding.imgAskMore.setOnClickListener { imv ->
            toolTipListener.onTooltipClick(imv, binding.tvSectionItem.text.toString(), _toolTip)
        }
    }
}
