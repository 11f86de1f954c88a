/*
 * A compound view that inflates a status badge into itself and shows success or failure text, text
 * colour and background for a boolean. The state can come from XML attributes, the status property
 * or setOrderStatus. Only the property setter records the value, so after XML setup or
 * setOrderStatus the status getter may not match what is displayed.
 */
package com.zenmetec.orderhistory.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zenmetec.orderhistory.R
import com.zenmetec.orderhistory.databinding.WidgetOrderStatusTextBinding

class OrderStatusText : LinearLayout {

    /**
     * Inflated with attachToParent false and added in init. Property initializers run before the
     * constructor bodies, so binding already exists when init is called.
     */
    private val binding: WidgetOrderStatusTextBinding =
        WidgetOrderStatusTextBinding.inflate(LayoutInflater.from(context), this, false)

    /**
     * Starts as true and changes only through the status setter.
     */
    private var _status: Boolean = true

    var status: Boolean
        get() = _status
        set(value) {
            _status = value
            initStatus(value)
        }


    /**
     * With no attributes, the layout is added but initStatus is not called, so the badge keeps the
     * inflated layout's own look.
     */
    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet? = null) {
        with(binding) {
            this@OrderStatusText.addView(root)
            attrs?.let { res ->
                val typedArray =
                    context.obtainStyledAttributes(
                        res,
                        R.styleable.OrderStatusText,
                        0,
                        0
                    )
                tvTitle.text = typedArray.getString(R.styleable.OrderStatusText_title) ?: "Success"
                // A missing status attribute defaults to true, which shows the success styling.
                initStatus(typedArray.getBoolean(R.styleable.OrderStatusText_status, true))
            }
        }
    }

    /**
     * Sets text, colour and background together so the three never disagree; setOrderStatus
     * applies the same three changes.
     */
    private fun initStatus(orderStatus: Boolean) {
        with(binding) {
            if (orderStatus) {
                tvTitle.text = context.getString(R.string.order_status_success)
                tvTitle.setTextColor(resources.getColor(R.color.state_success))
                root.setBackgroundResource(R.drawable.bg_order_status_success)
            } else {
                tvTitle.text = context.getString(R.string.order_status_failed)
                tvTitle.setTextColor(resources.getColor(R.color.state_failed))
                root.setBackgroundResource(R.drawable.bg_order_status_failed)
            }
        }
    }

    /**
     * Changes only the display; _status and the status getter keep their earlier value.
     */
    fun setOrderStatus(orderStatus: Boolean) {
        with(binding) {
            if (orderStatus) {
                tvTitle.text = context.getString(R.string.order_status_success)
                tvTitle.setTextColor(resources.getColor(R.color.state_success))
                root.setBackgroundResource(R.drawable.bg_order_status_success)
            } else {
                tvTitle.text = context.getString(R.string.order_status_failed)
                tvTitle.setTextColor(resources.getColor(R.color.state_failed))
                root.setBackgroundResource(R.drawable.bg_order_status_failed)
            }
        }
    }

}
