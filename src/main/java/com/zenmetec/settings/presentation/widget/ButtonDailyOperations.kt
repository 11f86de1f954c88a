/*
 * A row widget with a title, a last-run line, an action button and an optional tooltip icon,
 * filled from XML attributes or from setters. Each constructor inflates the binding unattached,
 * and init then adds its root, so the binding must exist before init runs. Each setter goes
 * through an init function that updates both a backing field and the matching view, and the
 * getters read those fields back.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetButtonDailyOperationsBinding

class ButtonDailyOperations : LinearLayout {

    private lateinit var binding: WidgetButtonDailyOperationsBinding

    private var _toolTip: String = ""

    fun getToolTip() = _toolTip

    private var _cta: String = ""

    fun getCta() = _cta

    private var _title: String = ""

    fun getTitle() = _title

    private var _lastChecked: String = ""

    fun getLastChecked() = _lastChecked

    //<editor-fold desc="constructor">
    constructor(context: Context) : super(context) {
        binding = WidgetButtonDailyOperationsBinding.inflate(LayoutInflater.from(context), this, false)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetButtonDailyOperationsBinding.inflate(LayoutInflater.from(context), this, false)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetButtonDailyOperationsBinding.inflate(LayoutInflater.from(context), this, false)
        init(attrs)
    }
    //</editor-fold>

    /**
     * Layout Initialization
     */
    private fun init(attrs: AttributeSet?) {
        with(binding) {
            // The layout was inflated with attachToParent false, so it only becomes a child of
            // this LinearLayout here.
            addView(root)
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(it, R.styleable.ButtonDailyOperations, 0, 0)
                // XML values go straight into the views, not into the backing fields, so getTitle,
                // getCta and getLastChecked stay empty until their setters run. A missing
                // attribute gives null, which shows as blank text.
                tvTitle.text = typedArray.getString(R.styleable.ButtonDailyOperations_title)
                tvDesc.text = typedArray.getString(R.styleable.ButtonDailyOperations_lastChecked)
                btnAction.text = typedArray.getString(R.styleable.ButtonDailyOperations_cta)
                // Only the tooltip reaches its backing field from XML. A missing value becomes
                // empty, which hides the icon.
                initToolTip(typedArray.getString(R.styleable.ButtonDailyOperations_toolTip) ?: "")
            }
        }
    }

    private fun initCallToAction(cta: String) {
        with(binding) {
            _cta = cta
            btnAction.text = _cta
        }
    }

    private fun initLastChecked(lastChecked: String) {
        with(binding) {
            // An empty value is stored and shown as "-", so getLastChecked never returns an empty
            // string once this has run.
            _lastChecked = lastChecked.ifEmpty { "-" }
            // For example, setLastChecked("") shows "Last settled: -".
            tvDesc.text = "Last settled: ${_lastChecked}"
        }
    }

    private fun initTitle(title: String) {
        with(binding) {
            _title = title
            tvTitle.text = _title
        }
    }

    private fun initToolTip(toolTip: String) {
        with(binding) {
            _toolTip = toolTip
            // Visibility follows the text alone: an empty tooltip hides the icon, so it cannot be
            // tapped.
            tooltip.visibility = if (_toolTip.isNotEmpty()){
                VISIBLE
            } else {
                GONE
            }
        }
    }

    fun setCta(cta: String) {
        initCallToAction(cta)
    }

    fun setLastChecked(lastChecked: String) {
        initLastChecked(lastChecked)
    }

    fun setTitle(title: String) {
        initTitle(title)
    }

    /** This function is used to set data on the widget.
     * @param toolTip String
     */
    fun setToolTip(toolTip: String) {
        initToolTip(toolTip)
    }

    /** Sets the click handler of the action button; null removes it.
     * */
    fun setOnButtonClickListener(onClick: ((View) -> Unit)?) {
        with(binding) {
            // The lambda is wrapped so that a Kotlin function type can be passed where a
            // View.OnClickListener is expected.
            btnAction.setOnClickListener(onClick?.let { click -> View.OnClickListener { click(it) } })
        }
    }

    /** Sets the listener called when the tool tip icon is clicked.
     */
    fun setOnToolTipClick(toolTipListener: ToolTipListener) {
        with(binding) {
            tooltip.setOnClickListener {
                // The title is read from the view, not from _title, so a title set only in XML
                // still reaches the listener.
                toolTipListener.onTooltipClick(it, tvTitle.text.toString(), _toolTip)
            }
        }
    }

}
