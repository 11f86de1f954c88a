/*
 * Builds a compound row by inflating its layout into itself, filling the title and tooltip text
 * from XML attributes and hiding the warning views. setResources keeps the item list and loads
 * their names into the spinner in the same order, so a spinner position doubles as an index into
 * that list. Spinner selections reach the ChooserListener as bare positions, which
 * getItemByPosition or selectedItem turn back into items.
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
import com.zenmetec.settings.presentation.widget.model.SectionModel

/**
 * Row of a title and a drop-down of [SectionModel] items (their names are shown), with an
 * optional tooltip icon, configured from the SectionModelChooser styleable attributes.
 */
class SectionModelChooser @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated without attaching, then added once in init as this layout's only child.
     */
    private val binding: WidgetSectionChooserBinding =
        WidgetSectionChooserBinding.inflate(LayoutInflater.from(context), this, false)

    private var _toolTip = ""

    private var _chooserListener: ChooserListener? = null

    /**
     * Index i here is row i in the spinner, because setResources fills both from the same list in
     * the same order.
     */
    private var _resources: List<SectionModel> = emptyList()

    init {
        addView(binding.root)
        if (attrs != null) {
            getContext().obtainStyledAttributes(attrs, R.styleable.SectionModelChooser, 0, 0).apply {
                binding.tvSectionItem.text = getString(R.styleable.SectionModelChooser_title) ?: ""
                _toolTip = getString(R.styleable.SectionModelChooser_toolTip) ?: ""
                recycle()
            }
        }
        // Decided once, at construction: a missing or empty toolTip attribute hides the help icon
        // for good.
        binding.imgAskMore.visibility = if (_toolTip.isNotEmpty()) VISIBLE else GONE
        binding.imgWarning.visibility = GONE
        binding.tvWarning.visibility = GONE
        // The listener gets only positions, so a caller must have called setResources before it
        // can map them to items.
        binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                _chooserListener?.onItemSelected(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }

    /** The items on offer, in drop-down order. */
    internal val resources: List<SectionModel>
        /**
         * Gives the getter a JVM name apart from getResources, which View already declares.
         */
        @JvmName("getModelResources") get() = _resources

    internal fun setResources(items: List<SectionModel>) {
        _resources = items
        // A new adapter on every call resets the spinner's selection. Only the item names are
        // shown.
        binding.spinner.adapter = ArrayAdapter(context, R.layout.view_dropdown_section, items.map { it.name })
    }

    internal fun getItemByPosition(position: Int): SectionModel = _resources[position]

    /**
     * When nothing is selected the spinner reports -1, which is coerced to 0, so the first item is
     * returned. With an empty list this still throws.
     */
    internal val selectedItem: SectionModel
        get() = _resources[binding.spinner.selectedItemPosition.coerceAtLeast(0)]

    var selectedItemPosition: Int
        get() = binding.spinner.selectedItemPosition
        set(value) {
            // Out-of-range values are ignored. With three items, 3 or -1 leave the selection as it
            // is.
            if (value in _resources.indices) binding.spinner.setSelection(value)
        }

    fun setOnChooseListener(chooserListener: ChooserListener?) {
        _chooserListener = chooserListener
    }

    fun setOnToolTipClick(toolTipListener: ToolTipListener) {
        // The title is read when the icon is clicked, so the listener gets the title text shown at
        // that moment.
        binding.imgAskMore.setOnClickListener { imv ->
            toolTipListener.onTooltipClick(imv, binding.tvSectionItem.text.toString(), _toolTip)
        }
    }
}
