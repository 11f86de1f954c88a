/*
 * The same row widget as ButtonDailyOperations, with a "Last checked" prefix and extra control
 * over the action button's enabled state and text. It reads the ButtonDailyOperations styleable,
 * so both widgets share XML attribute names. Constructors inflate the binding unattached, and init
 * adds its root. Setters route through init functions that keep a backing field and its view in
 * step.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetButtonDailyOperationsImageBinding

class ButtonDailyOperationsImage : LinearLayout {

    private var _toolTip: String = ""

    fun getToolTip() = _toolTip

    private var _cta: String = ""

    fun getCta() = _cta

    private var _title: String = ""

    fun getTitle() = _title

    private var _lastChecked: String = ""

    fun getLastChecked() = _lastChecked

    private lateinit var binding: WidgetButtonDailyOperationsImageBinding

    //<editor-fold desc="constructor">
    constructor(context: Context) : super(context) {
        // The binding must be assigned before init, which reads it immediately.
        binding = WidgetButtonDailyOperationsImageBinding.inflate(LayoutInflater.from(context), this, false)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetButtonDailyOperationsImageBinding.inflate(LayoutInflater.from(context), this, false)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetButtonDailyOperationsImageBinding.inflate(LayoutInflater.from(context), this, false)
        init(attrs)
    }
    //</editor-fold>

    /**
     * Layout Initialization
     */
    private fun init(attrs: AttributeSet?) {
        with(binding) {
            // Attaches the layout, which was inflated with attachToParent false and so has no
            // parent until this call.
            addView(root)
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(it, R.styleable.ButtonDailyOperations, 0, 0)
                // A missing attribute yields null, so the view shows blank text.
                tvTitle.text = typedArray.getString(R.styleable.ButtonDailyOperations_title)
                tvDesc.text = typedArray.getString(R.styleable.ButtonDailyOperations_lastChecked)
                btnAction.text = typedArray.getString(R.styleable.ButtonDailyOperations_cta)
                // Only the tooltip goes through its init function here, so getTitle, getCta and
                // getLastChecked stay empty until their setters run.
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
            // An empty value is kept and shown as "-"; for example, setLastChecked("") gives "Last
            // checked: -".
            _lastChecked = lastChecked.ifEmpty { "-" }
            tvDesc.text = "Last checked: ${_lastChecked}"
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
            // An empty tooltip hides the icon, so its click listener cannot fire.
            tooltip.visibility = if (_toolTip.isNotEmpty()){
                VISIBLE
            } else {
                GONE
            }
        }
    }

    fun setCta(cta: String) {
        // Sets both _cta and the button text, so it replaces any text that setTextButton wrote.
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
        // Besides storing the text, this also shows or hides the tooltip icon to match.
        initToolTip(toolTip)
    }

    /** Sets the click handler of the action button; null removes it.
     */
    fun setOnButtonClickListener(onClick: ((View) -> Unit)?) {
        with(binding) {
            // Wrapping lets a Kotlin lambda serve as a View.OnClickListener.
            btnAction.setOnClickListener(onClick?.let { click -> View.OnClickListener { click(it) } })
        }
    }

    /** Sets the listener called when the tool tip icon is clicked.
     */
    fun setOnToolTipClick(toolTipListener: ToolTipListener) {
        with(binding) {
            tooltip.setOnClickListener {
                // The title text is read from the view, so a title set only in XML still reaches
                // the listener.
                toolTipListener.onTooltipClick(it, tvTitle.text.toString(), _toolTip)
            }
        }
    }

    /** Enables or disables the action button and greys out its text when disabled.
     * @param isEnable Boolean
     */
    fun setEnableButton(isEnable: Boolean){
        with(binding) {
           // A disabled button ignores clicks. Enabling always sets white text, replacing any
           // colour given in XML, and disabling sets the placeholder colour.
           this.btnAction.isEnabled = isEnable
            if (!isEnable){
                this@with.btnAction.setTextColor(ContextCompat.getColor(context, R.color.color_placeholder))
            } else {
                this@with.btnAction.setTextColor(ContextCompat.getColor(context, R.color.color_white))
            }
        }
    }

    fun setTextButton(text: String){
        with(binding) {
            // Writes only the view, so getCta still returns the last value given to setCta.
            this.btnAction.text = text
        }
    }

}
