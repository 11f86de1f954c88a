/*
 * Holds the state of a dish detail screen: the dish, its SKUs, the customisation groups of the
 * selected SKU, the order quantity, a special-request note and the dialog state, each exposed as a
 * read-only StateFlow over a private MutableStateFlow. A dish arrives either directly through
 * setDishDetail or, when editing, through getOrderById, which loads the stored cart entry, looks
 * up its dish and keeps its saved customisations to pass into the next customisation load.
 * Choosing a dish picks a SKU, and each SKU selection loads that SKU's customisation groups.
 * Option changes go through updateCustomisationOption, which also decides which group is focused,
 * and cart writes report back through orderCartAdded.
 */
package com.zenmetec.detail.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.component.domain.usecase.GetHomeSetup
import com.zenmetec.component.domain.util.toDish
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.model.CustomisationState
import com.zenmetec.detail.domain.model.CustomisationState.CustomisationInvalid
import com.zenmetec.detail.domain.model.CustomisationState.CustomisationValid
import com.zenmetec.detail.domain.model.DetailDialogState
import com.zenmetec.detail.domain.model.DetailDialogState.CloseDialog
import com.zenmetec.detail.domain.model.DetailDialogState.OnErrorSKU
import com.zenmetec.detail.domain.model.DetailDialogState.OnInvalidSKU
import com.zenmetec.detail.domain.model.GetCustomisationParam
import com.zenmetec.detail.domain.usecase.GetCustomisationHeaderUrl
import com.zenmetec.detail.domain.usecase.GetCustomisationListBySku
import com.zenmetec.detail.domain.util.countTotalQty
import com.zenmetec.detail.domain.util.syncWithTwoColumnViewRequirement
import com.zenmetec.detail.domain.util.toCustomisation
import com.zenmetec.home.domain.usecase.GetDishById
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.GetOrderById
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject

@HiltViewModel
class DetailViewModel @Inject constructor(
    private val getHomeSetup: GetHomeSetup,
    private val getCustomisationListBySku: GetCustomisationListBySku,
    private val getCustomisationHeaderUrl: GetCustomisationHeaderUrl,
    private val validateAndAddOrderToCart: ValidateAndAddOrderToCart,
    private val deleteOrderById: DeleteOrderById,
    private val getDishById: GetDishById,
    private val getOrderById: GetOrderById,
) : ViewModel() {

    /**
     * Starts the home setup and header image loads when the view model is created; both results
     * arrive later through use case callbacks.
     */
    init {
        getSetup()
        loadCustomisationHeaderImageUrl()
    }

    private val _dish = MutableStateFlow<Dish?>(null)

    /**
     * Customisation groups of the selected SKU as the UI renders them; replaced on every SKU load
     * and after every option change.
     */
    private val _customisationList = MutableStateFlow<List<Customisation>>(mutableListOf())
    val customisationList: StateFlow<List<Customisation>> get() = _customisationList

    /**
     * Customisations saved with a cart entry being edited; sent with the next customisation
     * request and cleared once a valid list comes back, so later SKU switches start fresh.
     */
    private val _orderedCustomisationList = MutableStateFlow<List<Customisation>>(mutableListOf())
    /**
     * Starts at 1 for a new order and is overwritten with the stored quantity when an existing
     * cart entry is loaded.
     */
    private val _orderQty = MutableStateFlow(1)
    val orderQty: StateFlow<Int> get() = _orderQty

    val specialRequestFlow: StateFlow<String> get() = _specialRequestFlow

    private val _customisationHeaderImageUrl = MutableStateFlow("")
    val customisationHeaderImageUrl: StateFlow<String> get() = _customisationHeaderImageUrl

    private val _detailDialogState = MutableStateFlow<DetailDialogState>(CloseDialog)
    val detailDialogState: StateFlow<DetailDialogState> get() = _detailDialogState

    private val _setupFlow = MutableStateFlow<HomeSetupModel?>(null)
    private val _selectedSKUFlow = MutableStateFlow(SKU())
    /**
     * Last SKU whose customisations loaded as valid, used by setPreviousSKUAndGetCustomisation to
     * go back after an invalid SKU.
     */
    private val _previousSelectedSKU = MutableStateFlow<SKU?>(null)
    val dish: StateFlow<Dish?> get() = _dish

    val selectedSKUFlow: StateFlow<SKU> get() = _selectedSKUFlow
    val previousSelectedSKU: StateFlow<SKU?> get() = _previousSelectedSKU
    val setupFlow: StateFlow<HomeSetupModel?> get() = _setupFlow

    private val _specialRequestFlow = MutableStateFlow("")

    val orderCartAdded: StateFlow<OrderCart?> get() = _orderCartAdded
    private val _orderCartAdded = MutableStateFlow<OrderCart?>(null)

    private val _orderCart = MutableStateFlow<OrderCart?>(null)
    val orderCart: StateFlow<OrderCart?> get() = _orderCart

    /**
     *
     * Get SKU based on the ordered dish
     *
     * */
    private fun getDishSkuByOrderedDishId(dish: Dish) {
        // The result is handed to setDishDetail, which reads orderCart to prefer the SKU saved in
        // the cart entry; a failed lookup changes nothing.
        getDishById.execute(viewModelScope, dish.dishId) { result ->
            if (result.isSuccess) {
                setDishDetail(result.getOrNull())
            }
        }
    }

    private fun getSetup() {
        // A success emits the loaded setup and a failure emits null, so a failed reload clears any
        // earlier value.
        getHomeSetup.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                _setupFlow.tryEmit(result.getOrNull())
            }

            if (result.exceptionOrNull() != null) {
                _setupFlow.tryEmit(null)
            }
        }
    }

    /**
     * Syncs option heights for two-column customisations,
     * including the first nested customisation of each option.
     *
     * */
    private fun syncCustomisationOptionWithTwoColumnHeight(
        parentCustomisation: Customisation,
        customisationOptionList: List<CustomisationOption>
    ): List<CustomisationOption> {

        // Adjusts in place the option list of only the first nested customisation of each option,
        // and only when that nested group is two-column and not shown with images.
        customisationOptionList.forEach {
            if (it.nestedCustomisation.isNotEmpty() &&
                it.nestedCustomisation[0].twoColumn() &&
                !it.nestedCustomisation[0].showImageCustomisation
            ) {
                it.nestedCustomisation[0].customisationOptionList =
                    it.nestedCustomisation[0].customisationOptionList.syncWithTwoColumnViewRequirement(
                        it.nestedCustomisation[0]
                    ).toMutableList()
            }
        }

        // The parent's own options are synced under the same two-column, no-image condition;
        // otherwise the list is returned as given.
        return if (parentCustomisation.twoColumn() && !parentCustomisation.showImageCustomisation) {
            customisationOptionList.syncWithTwoColumnViewRequirement(parentCustomisation)
        } else {
            customisationOptionList
        }
    }

    fun addToOrderCart(orderCart: OrderCart, isFromEdit: Boolean = false) {
        validateAndAddOrderToCart
            .setAdditionalParam(isFromDetail = true, isFromEdit)
            .execute(viewModelScope, orderCart) { result ->
                if (result.isSuccess) {
                    // A returned id of -1 is treated as not added, so observers get null; any
                    // other id publishes the submitted cart. A failed result emits nothing.
                    if (result.getOrNull() as Long != -1L) {
                        _orderCartAdded.tryEmit(orderCart)
                    } else {
                        _orderCartAdded.tryEmit(null)
                    }
                }
            }
    }

    fun changeNote(note: String) {
        _specialRequestFlow.tryEmit(note)
    }

    /**
     * Looks the entry up on the IO dispatcher first and deletes only when it exists; an unknown id
     * does nothing.
     */
    fun deleteFromOrderCart(orderId: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                getOrderById.execute(orderId)?.let { orderCart ->
                    deleteOrderById.execute(orderCart)
                }
            }
        }
    }

    fun getOrderById(orderId: String?) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                orderId ?: return@withContext
                // The cart entry is emitted before its dish is looked up, so setDishDetail can
                // find the cart's selected SKU in orderCart when the dish arrives.
                getOrderById.execute(orderId)?.let { orderCart ->
                    _orderCart.tryEmit(orderCart)
                    orderCart.dish?.let { getDishSkuByOrderedDishId(it.toDish()) }
                    // A missing customisation list becomes empty, which getCustomisationList
                    // passes on as no saved customisations.
                    _orderedCustomisationList.tryEmit(
                        orderCart.customisationList?.map {
                            it.toCustomisation()
                        } ?: listOf()
                    )

                    orderCart.specialRequest?.let { _specialRequestFlow.tryEmit(it) }
                    _orderQty.tryEmit(orderCart.quantity.toInt())
                }
            }
        }
    }

    /**
     * Checks only that each group with minSelection above 0 has at least one option, one nested
     * level deep under options flagged hasFollowingCustomisation; quantities are not read. For
     * example, a group with minSelection 1 and three options all at quantity 0 passes, while the
     * same group with no options fails.
     */
    fun isCustomisationValid(customisationList: List<Customisation>): Boolean {
        customisationList.forEach { customisation ->
            if (customisation.minSelection > 0 && customisation.customisationOptionList.size == 0) {
                return false
            }


            customisation.customisationOptionList.forEach { customisationOption ->
                if (customisationOption.hasFollowingCustomisation) {
                    customisationOption.nestedCustomisation.forEach { nestedCustomisation ->
                        if (nestedCustomisation.minSelection > 0 && nestedCustomisation.customisationOptionList.size == 0) {
                            return false
                        }
                    }
                }
            }
        }

        return true
    }

    fun reInitOrderCartAddedState() {
        _orderCartAdded.tryEmit(null)
    }

    fun setDialogState(state: DetailDialogState) {
        _detailDialogState.tryEmit(state)
    }

    /**
     * A null dish is ignored and leaves every flow as it was.
     */
    fun setDishDetail(dish: Dish?) {
        if (dish != null) {
            _dish.tryEmit(dish)

            if (dish.skus.isNotEmpty()) {
                // SKU choice order is the cart entry's SKU, then the dish's preselected SKU, then
                // the first SKU. For example, with SKUs 1 and 2, preselected id 2 and a cart entry
                // on SKU 1, SKU 1 is chosen.
                val selectedPreDefinedSku = dish.preSelectedSkuId?.let { skuId ->
                    dish.skus.firstOrNull { it.skuId == skuId.toLong() }
                }

                val orderCartSku = orderCart.value?.let { cart ->
                    dish.skus.firstOrNull {
                        it.skuId == cart.selectedSku?.skuId
                    }
                }

                setSelectedSKUAndGetCustomisation(
                    orderCartSku ?: selectedPreDefinedSku ?: dish.skus[0]
                )
                setDialogState(CloseDialog)
            } else {
                // A dish without SKUs shows the SKU error dialog and loads no customisations.
                setDialogState(OnErrorSKU)
            }
        }
    }

    fun setPreviousSKUAndGetCustomisation() {
        _previousSelectedSKU.value?.let { previousSku ->
            _selectedSKUFlow.tryEmit(previousSku)
            getCustomisationList(previousSku)
        }
    }

    fun setRequestFocus(customisationIndex: Int) {
        // The copied list holds the same Customisation objects, so the flags are set on the items
        // inside the current customisationList value, and no new list is emitted.
        val newList = customisationList.value.toMutableList().apply {
            forEach {
                it.requestFocus = false
            }
        }
        newList[customisationIndex].requestFocus = true
    }

    fun setSelectedSKUAndGetCustomisation(sku: SKU) {
        _selectedSKUFlow.tryEmit(sku)
        getCustomisationList(sku)
    }

    fun updateCustomisationOption(
        customisationIndex: Int,
        customisationOption: CustomisationOption
    ) {

        val mutableList = customisationList.value.toMutableList()
        // A group with maxSelection 1 acts as a single choice: every option is reset to 0 before
        // the chosen option's quantity is applied.
        if (mutableList[customisationIndex].maxSelection == 1) {
            mutableList[customisationIndex].customisationOptionList.forEach { option ->
                option.quantity = 0
            }
        }

        mutableList[customisationIndex].customisationOptionList.find { it.optionId == customisationOption.optionId }
            ?.apply {
                quantity = customisationOption.quantity
                if (hasFollowingCustomisation && nestedCustomisation.isNotEmpty()) {
                    // Deselecting an option resets its first nested group to each option's
                    // preselectedQuantity, with 0 for anything not above 0; selecting it copies
                    // the nested quantities index by index from the incoming option, whose first
                    // nested list must be at least as long.
                    if (quantity == 0) {

                        nestedCustomisation[0].customisationOptionList.forEachIndexed { index, option ->
                            nestedCustomisation[0].customisationOptionList[index].quantity =
                                if (option.preselectedQuantity > 0) {
                                    option.preselectedQuantity
                                } else {
                                    0
                                }
                        }
                    } else {
                        nestedCustomisation[0].customisationOptionList.forEachIndexed { index, option ->
                            nestedCustomisation[0].customisationOptionList[index].quantity =
                                customisationOption.nestedCustomisation[0].customisationOptionList[index].quantity
                        }
                    }
                }
            }

        mutableList.forEach { customisationItem ->
            customisationItem.requestFocus = false
        }

        // For example, a group with minSelection 2 and two options at quantity 1 gives a total of
        // 2 from countTotalQty, so it is satisfied and focus moves on; a total of 1 keeps focus on
        // this group.
        val satisfyCurrentMinSelection =
            mutableList[customisationIndex].customisationOptionList.countTotalQty() >=
                mutableList[customisationIndex].minSelection

        if (satisfyCurrentMinSelection) {
            var isScrollToInvalidItem = false
            // Focus goes to the first group from the top that is below its minimum or still has a
            // total of 0, so an empty optional group with minSelection 0 can also take focus.
            for (i in mutableList.indices) {
                if (mutableList[i].customisationOptionList.countTotalQty() < mutableList[i].minSelection ||
                    mutableList[i].customisationOptionList.countTotalQty() == 0
                ) {
                    mutableList[i].requestFocus = true
                    isScrollToInvalidItem = true
                    break
                }
            }

            if (!isScrollToInvalidItem && (customisationIndex + 1) < mutableList.size &&
                mutableList[customisationIndex + 1].customisationOptionList.countTotalQty() <
                mutableList[customisationIndex + 1].minSelection
            ) {
                mutableList[customisationIndex + 1].requestFocus = true
            }
        } else {
            mutableList[customisationIndex].requestFocus = true
        }

        // Heights are resynced only for the group that changed, after its quantities are final, so
        // the two-column layout reflects the new selection.
        mutableList[customisationIndex].customisationOptionList =
            syncCustomisationOptionWithTwoColumnHeight(
                mutableList[customisationIndex],
                mutableList[customisationIndex].customisationOptionList
            ).toMutableList()

        // Emits the mutated copy as the new customisation list state.
        _customisationList.tryEmit(mutableList)
    }

    fun updateOrderQty(newQty: Int) {
        _orderQty.tryEmit(newQty)
    }

    private fun loadCustomisationHeaderImageUrl() {
        getCustomisationHeaderUrl.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                result.getOrNull()?.let {
                    _customisationHeaderImageUrl.tryEmit(it)
                }
            }
        }
    }

    /**
     * Saved customisations from an edited cart entry go out with the request so the returned list
     * can carry them.
     */
    private fun getCustomisationList(sku: SKU) {
        getCustomisationListBySku.execute(
            viewModelScope, GetCustomisationParam(
                skuId = sku.skuId,
                isRecommendation = false,
                orderedCustomisationList = _orderedCustomisationList.value
            )
        ) { result ->
            if (result.isSuccess) {
                // A valid state replaces the list and records this SKU as the last good one; an
                // invalid state empties the list, marks the current selected SKU as disabled and
                // opens the invalid SKU dialog.
                when (val state = result.getOrNull() as CustomisationState) {
                    is CustomisationValid -> {
                        _customisationList.tryEmit(state.customisationList)
                        if (_orderedCustomisationList.value.isNotEmpty()) {
                            _orderedCustomisationList.tryEmit(listOf())
                        }
                        _previousSelectedSKU.tryEmit(sku)
                    }

                    is CustomisationInvalid -> {
                        _customisationList.tryEmit(listOf())
                        _selectedSKUFlow.tryEmit(
                            _selectedSKUFlow.value.copy(isDisabled = true)
                        )
                        setDialogState(OnInvalidSKU)
                    }
                }

            }

            // A failed request empties the list and leaves the selected and previous SKUs
            // unchanged.
            if (result.exceptionOrNull() != null) {
                _customisationList.tryEmit(listOf())
            }
        }
    }
}
