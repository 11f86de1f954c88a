package com.zenmetec.android.redcat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.android.redcat.databinding.ViewRedcatOrderItemBinding
import com.zenmetec.android.redcat.dto.RedcatOrderItemDto
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The SDK instance is resolved lazily through Koin on first use.
 */
class RedcatItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    KoinComponent {
    /** The listener that processes events that originate from this view.*/
    private var listener: Listener? = null

    /** The redcat DTO that contains the details of the user's order.*/
    private var order: RedcatOrderItemDto? = null

    /** The SDK instance.*/
    private val redcat: ZenmetecRedcat by inject()

    /** The view's binding.*/
    private val binding: ViewRedcatOrderItemBinding =
        ViewRedcatOrderItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Initializes the values of the views.
     */
    private fun initUi() {
        // A null order or null point counts as zero points; a null quantity counts as one, so an
        // order of 50 points with quantity 3 shows 150.
        val redcatPoint = (order?.redcatPoint ?: 0) * (order?.qty ?: 1)
        // The translated text must hold one integer placeholder, which is filled with the total
        // points.
        binding.tvRedeem.text =
            String.format(
                redcat.getTranslation(RedcatLanguage.WITHDRAW_POINT),
                redcatPoint,
            )
    }

    /**
     * Sets the listener of the view.
     *
     * @param listener The listener that processes events that originate from this view.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Sets the DTO object of the view.
     *
     * @param redcatOrder The redcat DTO that contains the details of the user's order.
     */
    fun setOrder(redcatOrder: RedcatOrderItemDto) {
        // Must be stored before initUi runs, since the label is computed from this order.
        order = redcatOrder
        // Blocks the calling thread until the text is set; initUi itself does not suspend, so the
        // label is updated before setOrder returns.
        runBlocking {
            initUi()
        }
    }

    /**
     * An interface to provide callbacks for a user interaction with the view.
     */
    interface Listener {
        /**
         * Gets the IDs of the user's orders.
         *
         * @return List of order IDs
         */
        fun getOrderIds(): List<String>
    }
}
