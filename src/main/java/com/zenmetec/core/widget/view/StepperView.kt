/*
 * Draws a three-step progress bar made of radio buttons, labels and two dotted dividers. Every
 * step up to activeIndex is coloured active. Any change takes effect only when update() runs,
 * which the constructors do once and isWithoutPayment does on each call. In without-payment mode
 * the payment button and label are hidden and dropped from the lists, so activeIndex counts only
 * the steps still shown.
 */
package com.zenmetec.core.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zenmetec.emenu.R
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

/**
 * Custom view for draw Stepper View that mention current progress activty
 */
class StepperView :ConstraintLayout {

    /**
     * These getters look views up on each access and only work after init has inflated the layout.
     */
    private val rbOrderConfirmation get() = findViewById<RadioButton>(R.id.rbOrderConfirmation)
    private val rbPayment get() = findViewById<RadioButton>(R.id.rbPayment)
    private val rbConfirmOrder get() = findViewById<RadioButton>(R.id.rbConfirmOrder)
    private val tvOrderConfirm get() = findViewById<TextView>(R.id.tvOrderConfirm)
    private val tvPayment get() = findViewById<TextView>(R.id.tvPayment)
    private val tvConfirmOrder get() = findViewById<TextView>(R.id.tvConfirmOrder)
    private val divOrderConfirmation get() = findViewById<ImageView>(R.id.divOrderConfirmation)
    private val divPayment get() = findViewById<ImageView>(R.id.divPayment)

    /**
     * active index stated on radio button mention
     *
     */
    var activeIndex = 0

    /**
     * will identified if kiosk without payment or not
     */
    private var isWithoutPayment = false

    /**
     * These hold resource ids, not colour values; update passes them to ContextCompat to resolve
     * colour state lists, colours and drawables.
     */
    var defaultColor = R.color.grey

    var activeColor = R.color.orange

    var defaultLineDrawable = R.drawable.bg_dotted_grey

    var activeLineDrawable = R.drawable.bg_dotted_orange

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Every constructor ends here, so a new view renders with activeIndex 0: the first step is
     * active and the rest are default.
     */
    fun init() {
        inflate(context, R.layout.stepper_kiosk_progress, this)
        update()
    }

    /**
     * set the value of [isWithoutPayment] and call update () fun
     * @param withoutPayment new value
     */
    fun isWithoutPayment(withoutPayment: Boolean){
        isWithoutPayment = withoutPayment
        update()
    }

    fun update() {
        val listRb = arrayListOf(rbOrderConfirmation, rbPayment, rbConfirmOrder)
        val listTv = arrayListOf(tvOrderConfirm, tvPayment, tvConfirmOrder)
        // The divider list is never shortened, even when payment is removed. Divider i turns
        // active only when activeIndex is greater than i, so with activeIndex 1 the first divider
        // is orange and the second is grey.
        val listDivider = arrayListOf(divOrderConfirmation, divPayment)

        // check if kiosk without payment
        // remove payment step
        if (isWithoutPayment) {
            // Removing payment moves the confirm-order step from index 2 to index 1, so
            // activeIndex 1 then marks both remaining steps active.
            listRb.remove(rbPayment)
            listTv.remove(tvPayment)

            // and hide the payment step views
            rbPayment.visibility = View.GONE
            // Only the button and label are hidden here; the payment divider stays visible and is
            // still coloured by the divider loop.
            tvPayment.visibility = View.GONE
        }

        // A button is checked and tinted active when its index is no greater than activeIndex. For
        // example, activeIndex 1 with payment shown checks the first two buttons and leaves the
        // third grey.
        listRb.forEachIndexed { index, radioButton ->
            radioButton.isChecked = index <= activeIndex

            if (radioButton.isChecked) {
                // active
                radioButton.buttonTintList =
                    ContextCompat.getColorStateList(context, activeColor)
            } else {
                // deactivate
                radioButton.buttonTintList =
                    ContextCompat.getColorStateList(context, defaultColor)
            }
        }

        // flow of listTv
        listTv.forEachIndexed { index, textView ->
            if (index <= activeIndex) {
                // active
                textView.setTextColor(ContextCompat.getColor(context, activeColor))
            } else {
                // deactivate
                textView.setTextColor(ContextCompat.getColor(context, defaultColor))
            }
        }

        // flow of listDivider
        listDivider.forEachIndexed { index, imageView ->
            if (index < activeIndex) {
                // active
                imageView.setImageResource(activeLineDrawable)
            } else {
                // deactivate
                imageView.setImageResource(defaultLineDrawable)
            }
        }
    }
}
