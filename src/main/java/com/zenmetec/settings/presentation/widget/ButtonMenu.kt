/*
 * A clickable menu tile that shows an image, a title and a description, all taken once from XML
 * attributes; it has no setters for them after construction. Each constructor inflates the binding
 * unattached, and init adds its root as the tile's only child.
 */
package com.zenmetec.settings.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenmetec.settings.presentation.R
import com.zenmetec.settings.presentation.databinding.WidgetButtonMenuBinding

class ButtonMenu : FrameLayout {

    private lateinit var binding: WidgetButtonMenuBinding

    //<editor-fold desc="constructor">
    constructor(context: Context) : super(context) {
        binding = WidgetButtonMenuBinding.inflate(LayoutInflater.from(context), this, false)
        init(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WidgetButtonMenuBinding.inflate(LayoutInflater.from(context), this, false)
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = WidgetButtonMenuBinding.inflate(LayoutInflater.from(context), this, false)
        init(attrs)
    }
    //</editor-fold>

    /**
     * Layout Initialization
     */
    private fun init(attrs: AttributeSet?) {
        with(binding) {
            addView(root)
            attrs?.let {
                val typedArray =
                    context.obtainStyledAttributes(it, R.styleable.ButtonMenu, 0, 0)
                // A missing drawable attribute gives null, which leaves the image empty; missing
                // strings show as blank text.
                imgMenu.setImageDrawable(typedArray.getDrawable(R.styleable.ButtonMenu_imgButton))
                tvTitle.text = typedArray.getString(R.styleable.ButtonMenu_title)
                tvDesc.text = typedArray.getString(R.styleable.ButtonMenu_description)
            }
        }
    }

    /** Sets the click handler of the whole menu button; null removes it.
     */
    fun setOnButtonMenuClickListener(onClick: ((View) -> Unit)?) {
        with(binding) {
            // The listener goes on the inflated root rather than on this FrameLayout, so taps
            // within the root's area trigger it. The lambda is wrapped to fit
            // View.OnClickListener.
            root.setOnClickListener(onClick?.let { click -> View.OnClickListener { click(it) } })
        }
    }

}
