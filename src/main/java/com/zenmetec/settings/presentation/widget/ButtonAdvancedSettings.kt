/*
 * A Material button that switches between a collapsed and an expanded advanced-settings look. On
 * each click it swaps its arrow icon and label text and reports the new state to a listener. The
 * state lives in _isShow. changeAdvanceIcon both sets that state and repaints, so a caller can
 * restore the look from outside without firing the listener.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.zenmetec.settings.presentation.R

class ButtonAdvancedSettings : MaterialButton {

    /**
     * True while the hide label and up icon are shown; it starts false to match the look that init
     * sets.
     */
    private var _isShow: Boolean = false

    private var _onButtonClickListener: OnButtonClickListener? = null

    constructor(context: Context) : super(context) {
        if (!isInEditMode) init()
    }

    private fun init() {
        icon = ContextCompat.getDrawable(context, R.drawable.ic_settings_down)
        text =
            context.resources.getString(R.string.show_advanced_settings)

        setOnClickListener {
            _onButtonClickListener?.apply {
                // The toggle sits inside apply, so until a listener is set a click changes neither
                // the state nor the look.
                _isShow = !_isShow
                changeAdvanceIcon(_isShow)
                OnClicked(_isShow)
            }
        }
    }

    fun changeAdvanceIcon(isAdvancedSettings: Boolean) {
        _isShow = isAdvancedSettings
        if (isAdvancedSettings) {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_settings_up)
            text =
                context.resources.getString(R.string.hide_advanced_settings)
        } else {
            icon = ContextCompat.getDrawable(context, R.drawable.ic_settings_down)
            text =
                context.resources.getString(R.string.show_advanced_settings)
        }
    }

    fun isShow(): Boolean{return _isShow}

    fun setOnAdvanceClickListener(_onButtonClickListener: OnButtonClickListener?) {
        this._onButtonClickListener = _onButtonClickListener
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (!isInEditMode) init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) init()
    }

    fun interface OnButtonClickListener {
        fun OnClicked(isShow: Boolean)
    }
}
