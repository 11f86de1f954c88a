/*
 * Builds its row from XML attributes in init, including drop-down entries from android:entries. It
 * installs a single spinner listener that forwards selections to whatever ChooserListener is
 * current. displayWarning toggles the warning icon and text together.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetSectionChooserBinding

/**
 * Row of a title and a drop-down of plain texts, with an optional warning and tooltip icon,
 * configured from the SectionChooser styleable attributes.
 */
class SectionChooser @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetSectionChooserBinding =
        WidgetSectionChooserBinding.inflate(LayoutInflater.from(context), this, false)

    private var _toolTip = ""

    /**
     * Read on each selection, so replacing or clearing it takes effect without touching the
     * spinner's own listener.
     */
    private var _chooserListener: ChooserListener? = null

    init {
        addView(binding.root)
        if (attrs != null) {
            getContext().obtainStyledAttributes(attrs, R.styleable.SectionChooser, 0, 0).apply {
                binding.tvSectionItem.text = getString(R.styleable.SectionChooser_title) ?: ""
                _toolTip = getString(R.styleable.SectionChooser_toolTip) ?: ""
                // Each CharSequence entry becomes a plain String; with no entries attribute the
                // spinner gets no adapter.
                getTextArray(R.styleable.SectionChooser_android_entries)?.let { entries -> setResources(entries.map { it.toString() }) }
                recycle()
            }
        }
        binding.imgAskMore.visibility = if (_toolTip.isNotEmpty()) VISIBLE else GONE
        // The warning starts hidden whether or not attributes were given.
        displayWarning(false)
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Only the position is forwarded; with no listener set, the selection is silently
                // dropped.
                _chooserListener?.onItemSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    fun setResources(items: List<String>) {
        // Each call installs a new adapter over the given list rather than updating the old one.
        binding.spinner.adapter = ArrayAdapter(context, R.layout.view_dropdown_section, items)
    }

    var selectedItemPosition: Int
        get() = binding.spinner.selectedItemPosition
        set(value) {
            // Out-of-range values are ignored: with three items, 2 selects the last one and 3 does
            // nothing; with no adapter, every value is ignored.
            if (value in 0 until (binding.spinner.adapter?.count ?: 0)) binding.spinner.setSelection(value)
        }

    fun displayWarning(isShow: Boolean) {
        val visibility = if (isShow) VISIBLE else GONE
        binding.imgWarning.visibility = visibility
        binding.tvWarning.visibility = visibility
    }

    fun setOnChooseListener(chooserListener: ChooserListener?) {
        _chooserListener = chooserListener
    }

    fun setOnToolTipClick(toolTipListener: ToolTipListener) {
        binding.imgAskMore.setOnClickListener { imv ->
            toolTipListener.onTooltipClick(imv, binding.tvSectionItem.text.toString(), _toolTip)
        }
    }
}
