package com.zenmetec.detail.presentation.view

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.presentation.DetailViewModel
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * Validates the selected customisations, scrolling the list when needed,
 * and adds the item to the cart once validation passes.
 */
internal class ValidateAndScrollAction(
    /** Holds the current list of customisations selected by the user. */
    private val customisations: State<List<Customisation>>,
    /** Stores the selected SKU for validation and cart processing. */
    private val sku: State<com.zenmetec.component.domain.model.SKU>,
    /** Coroutine scope used for scrolling animations. */
    private val scope: CoroutineScope,
    /** State used to scroll through the customisation list. */
    private val listState: LazyListState,
    /** Builds the order cart item after validation succeeds. */
    private val builder: OrderCartBuilder,
    /** Integer value passed on to addToCart. */
    private val quantityValue: Int,
    /** Detail view parameters required to construct the cart item. */
    private val param: DetailViewParam,
    /** String value passed on to addToCart. */
    private val skuCode: String?,
    /** ViewModel passed on to addToCart. */
    private val model: DetailViewModel,
    /** Currently selected dish model required for cart creation. */
    private val dish: State<Dish?>,
    /** Text state passed on to addToCart. */
    private val text: State<String>,
    /** Current order cart state. */
    private val orderCart: State<OrderCart?>,
    /** Integer state passed on to addToCart. */
    private val quantity: State<Int>,
) : () -> Unit {
    /**
     * Each state is read when the action runs, not when it is built, so one instance stays valid
     * across recompositions and always validates and adds the latest selections.
     */
    override fun invoke() {
        // Scrolling uses a fresh callback bound to this scope and list state, so a failed check
        // can bring the offending customisation into view.
        validateCustomisationsAndScroll(
            customisations.value,
            sku.value,
            DetailViewWrapperScrollToItem(
                scope = scope,
                listState = listState,
            )
        ) {
            // Runs only as the pass callback of validation; the customisations and SKU are read
            // again here rather than reused from the validation call.
            addToCart(
                customisations.value,
                dish.value,
                sku.value,
                text.value,
                builder,
                orderCart.value,
                quantityValue,
                quantity.value,
                param,
                skuCode,
                model
            )
        }
    }
}
