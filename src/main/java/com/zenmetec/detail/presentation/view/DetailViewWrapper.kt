/*
 * Shows a dish's customisation screen and turns the chosen SKU, options, note and quantity into an
 * order cart entry. The main composable collects the view model's flows as state and starts
 * loading either a new dish or an existing order. It lays out a header, a customisation list
 * inside a right-side drawer for nested options, and a bottom bar. Handlers flip isActionChanged,
 * which reruns an effect that finds the customisation flagged requestFocus, queues its list item
 * and scrolls to it. addToCart copies and prunes the customisations, derives an order id from
 * their content, builds the OrderCart and decides whether an existing cart line is deleted before
 * adding. checkCustomisationValidation and isChosenCustOptionsCompleted apply the same
 * minimum-selection and SKU rules; only the first reports a list position to scroll to.
 */
package com.zenmetec.detail.presentation.view

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.material.ModalDrawer
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.BottomBarModel
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.domain.model.DetailDialogState
import com.zenmetec.detail.presentation.DetailViewModel
import com.zenmetec.detail.presentation.R
import com.zenmetec.detail.presentation.view.bottom.AddNoteView
import com.zenmetec.detail.presentation.view.bottom.BottomBar
import com.zenmetec.detail.presentation.view.customization.nested.NestedCustomizationDrawerView
import com.zenmetec.detail.presentation.view.customization.option.CustomizationOptionGridParam
import com.zenmetec.detail.presentation.view.customization.option.CustomizationOptionGridView
import com.zenmetec.detail.presentation.view.dish.DishDetailView
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.ordercart.domain.model.OrderAction
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import com.zenmetec.preordering.navigation.constant.NavigationRequirement
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A non-empty orderId loads that order through getOrderById; otherwise param.dish is shown fresh.
 * onOrderAdded receives the id of the added cart line, or null when the screen is left from the
 * back paths or the single-SKU invalid path.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter")
@Composable
fun DetailViewWrapper(
    modifier: Modifier = Modifier,
    param: DetailViewParam,
    orderId: String?,
    orderQty: Int = 0,
    model: DetailViewModel = hiltViewModel(),
    onOrderAdded: (currentOrderId: String?) -> Unit = {},
) {
    val detailViewModel = model

    // One drawer state is shared by the side drawer and by the handlers that open and close it, so
    // they always act on the same drawer.
    val drawerState = rememberDrawerState(initialValue = DrawerValue.Closed)

    val scope = rememberCoroutineScope()


    val customisationHeaderImageUrl =
        detailViewModel.customisationHeaderImageUrl.collectAsStateWithLifecycle()
    val customisationList = detailViewModel.customisationList.collectAsStateWithLifecycle()
    val orderQtyState = detailViewModel.orderQty.collectAsStateWithLifecycle()
    val dish = detailViewModel.dish.collectAsStateWithLifecycle()
    val detailDialogState = detailViewModel.detailDialogState.collectAsStateWithLifecycle()

    // Saveable so the selected customisation survives configuration changes. The other focus flags
    // are reset instead. The index is one-based: list item 0 is the SKU header.
    val selectedCustomisationIndex = rememberSaveable { mutableStateOf(0) }
    var focusedCustomisationIndex by remember { mutableStateOf(0) }
    var changeFocusCustomisationIndex by remember { mutableStateOf(false) }
    val selectedSKU = detailViewModel.selectedSKUFlow.collectAsStateWithLifecycle()
    val orderCartAdded = detailViewModel.orderCartAdded.collectAsStateWithLifecycle()
    val orderCart = detailViewModel.orderCart.collectAsStateWithLifecycle()
    // The SKU last picked in the grid, written through SkuChangeHandler and read by the dialog as
    // selectedSku; it is kept apart from the view model's selectedSKUFlow.
    val currentSelectedSKU = remember { mutableStateOf(SKU()) }
    val previousSelectedSKU = detailViewModel.previousSelectedSKU.collectAsStateWithLifecycle()
    val scrollState = rememberLazyListState()
    val showNoteDialog = remember { mutableStateOf(false) }
    val specialRequestState = detailViewModel.specialRequestFlow.collectAsStateWithLifecycle()
    val setupState = detailViewModel.setupFlow.collectAsStateWithLifecycle()

    // Passed to the update, select and drawer handlers; each change of its value reruns the focus
    // effect below and restarts the pending scroll effect inside the drawer content.
    val isActionChanged = rememberSaveable { mutableStateOf(false) }
    val customisationOption = remember { mutableStateOf(CustomisationOption()) }
    // Not remembered, so a new builder is made on every recomposition; addToCart clears it after
    // building in any case.
    val builder = OrderCartBuilder()

    val composition = rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            R.raw.arrow_next
        )
    )

    // derivedStateOf limits restarts of the effect below to changes of the first visible item, not
    // every scroll offset change.
    val firstVisibleIndex by remember {
        derivedStateOf { scrollState.firstVisibleItemIndex }
    }
    val nextSectionIndex = remember { mutableStateOf(0) }
    val scrolledSectionIndex = remember { mutableStateOf(0) }
    val isNextSectionVisible = remember { mutableStateOf(false) }

    // firstVisibleIndex + 2 is the list item of the customisation after the one at
    // firstVisibleIndex; the button is hidden once that is the last customisation.
    LaunchedEffect(firstVisibleIndex, customisationList.value.size) {
        nextSectionIndex.value = firstVisibleIndex + 2
        // With four customisations (lastIndex 3) and first visible item 1, 2 < 3 keeps the button
        // shown; at first visible item 2, 3 < 3 is false and it hides.
        isNextSectionVisible.value = (firstVisibleIndex + 1) < customisationList.value.lastIndex
    }

    // The Box is zero by zero and draws nothing; it only appears while the flag is true.
    if (isActionChanged.value) {
        Box(
            modifier = Modifier
                .width(0.dp)
                .height(0.dp)
        )
    }

    // Runs once on entry and again on every change of isActionChanged. The flagged customisation
    // at index i maps to list item i + 1 because of the SKU header. Example: customisation 2
    // flagged gives item 3; if item 3 is already selected no focus change is raised, so no scroll
    // is queued.
    LaunchedEffect(isActionChanged.value) {
        val requestFocusList =
            customisationList.value.filter { customisation -> customisation.requestFocus }
        if (requestFocusList.isNotEmpty()) {
            val requestFocusIndex =
                customisationList.value.indexOfFirst { customisation -> customisation.requestFocus }
            val nextFocusIndex = requestFocusIndex + 1
            if (nextFocusIndex != selectedCustomisationIndex.value) {
                changeFocusCustomisationIndex = true
            }
            focusedCustomisationIndex = nextFocusIndex
        }
    }

    // A non-null value means a cart line was just added; its id is reported, then the view model
    // is asked to re-initialise that state so a later add is seen as a new value.
    LaunchedEffect(orderCartAdded.value) {
        orderCartAdded.value?.let {
            onOrderAdded(it.orderId)
            detailViewModel.reInitOrderCartAddedState()
        }
    }

    // Keyed on the dish, so a new dish in param restarts the load; a null or empty orderId counts
    // as a new item.
    LaunchedEffect(key1 = param.dish) {
        if (orderId.isNullOrEmpty()) {
            detailViewModel.setDishDetail(param.dish)
        } else {
            detailViewModel.getOrderById(orderId)
        }
    }

    // Checked on every list change; a list the view model rejects raises the stocked-out dialog.
    LaunchedEffect(customisationList.value) {
        if (!detailViewModel.isCustomisationValid(customisationList.value)) {
            detailViewModel.setDialogState(DetailDialogState.OnCustomisationStockedOut)
        }
    }

    // On an invalid SKU, a dish with more than one SKU closes the dialog and goes back to the
    // previous SKU and its customisations. A single SKU, or a dish not yet loaded (counted as
    // one), has nothing to fall back to, so the screen is left with null. Without setup data the
    // change confirmation is off.
    CustomisationDialog(
        detailDialogState = detailDialogState.value,
        viewModel = detailViewModel,
        selectedSku = currentSelectedSKU.value,
        cartItemId = orderId,
        previousSku = previousSelectedSKU.value,
        customisationDialogCallback = CustomisationDialogCallback(
            onDismiss = {
                detailViewModel.setDialogState(DetailDialogState.CloseDialog)
            },
            onBackPage = DetailViewWrapperNullSelection(onOrderAdded),
            onInvalidSKU = {
                if ((dish.value?.skus?.size ?: 1) > 1) {
                    detailViewModel.setDialogState(DetailDialogState.CloseDialog)
                    detailViewModel.setPreviousSKUAndGetCustomisation()
                } else {
                    onOrderAdded(null)
                }
            }
        ),
        showChangeConfirmation = setupState.value?.confirmSkuChange ?: false
    )
    // Right-to-left so that the customisation drawer opens from the right side; the bars and the
    // list inside are laid out left-to-right again.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The header is drawn only once a dish has been loaded; until then the top bar is an empty
        // column.
        Scaffold(modifier = modifier, topBar = {
            Column {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    dish.value?.let { dishValue ->
                        DishDetailView(
                            Modifier
                                .fillMaxWidth()
                                .background(Color.Transparent),
                            dish = dishValue,
                            quantity = orderQtyState.value,
                            customisationHeaderUrl = customisationHeaderImageUrl.value,
                            selectedSKU = selectedSKU.value,
                            showSkuName = setupState.value?.showSkuNameInCustomizationPage ?: false,
                            onUpdateItemQty = QuantityChangeHandler(detailViewModel)
                        )
                    }
                }
            }
        }, backgroundColor = Color.White, bottomBar = {
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                // Confirm is enabled from the current list and SKU on every recomposition. The
                // add-to-cart action gets the State objects rather than their values, so it reads
                // the latest customisations, SKU, note, cart and quantity when clicked.
                BottomBar(
                    bottomBarModel = BottomBarModel(
                        isConfirmEnabled = isChosenCustOptionsCompleted(customisationList.value, selectedSKU.value),
                        isSpecialRequestEnabled = setupState.value?.isSpecialRequest ?: false,
                        totalQty = orderQtyState.value.toString()
                    ),
                    onBackClick = DetailViewWrapperNullSelection(onOrderAdded),
                    onAddNoteClick = DetailViewWrapperOpenSheet(showNoteDialog),
                    onAddToCartClick = ValidateAndScrollAction(
                        customisations = customisationList,
                        sku = selectedSKU,
                        scope = scope,
                        listState = scrollState,
                        builder = builder,
                        quantityValue = OrderAction.ITEM_ORDER,
                        param = param,
                        skuCode = orderId,
                        model = detailViewModel,
                        dish = dish,
                        text = specialRequestState,
                        orderCart = orderCart,
                        quantity = orderQtyState
                    )
                )
            }
        }) { padding ->
            CustomizationSideDrawer(
                Modifier.padding(padding),
                model = setupState.value,
                customisationHeaderImageUrl = customisationHeaderImageUrl.value,
                index = selectedCustomisationIndex.value,
                state = drawerState,
                option = customisationOption.value,
                onDismiss = DetailViewWrapperCloseDrawer(scope, drawerState),
                onOptionSelected = DetailViewWrapperOptionUpdate(
                    detailViewModel,
                    scope,
                    selectedCustomisationIndex,
                    drawerState,
                    isActionChanged
                ),
                customisations = customisationList.value
            ) {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    // The grid fills the box and the next-section button is overlaid at its bottom
                    // end.
                    Box {
                        // List item 0 is the SKU header, so customisation index i is list item i + 1.
                        CustomizationOptionGridView(
                            customizationOptionGridParam = CustomizationOptionGridParam(
                                customisationList = customisationList.value,
                                skuList = dish.value?.skus ?: listOf(),
                                selectedSKU = selectedSKU.value,
                                countryCode = setupState.value?.countryCode ?: "sg",
                                scrollState = scrollState,
                                onChangeSelectedSKU = SkuChangeHandler(detailViewModel, currentSelectedSKU),
                                onUpdateCustomizationOption = CustomisationUpdateHandler(
                                    detailViewModel,
                                    selectedCustomisationIndex,
                                    isActionChanged
                                ),
                                onRedirectToNestedCustomisationOption = CustomisationSelectHandler(
                                    detailViewModel,
                                    scope,
                                    selectedCustomisationIndex,
                                    customisationOption,
                                    drawerState,
                                    isActionChanged
                                )
                            )
                        )
                        // Hidden while nothing is loaded or when no later customisation remains,
                        // per the effect keyed on the first visible item.
                        AnimatedVisibility(
                            visible = customisationList.value.isNotEmpty() && isNextSectionVisible.value,
                            modifier = Modifier.align(Alignment.BottomEnd)
                        ) {
                            NextSectionButton(
                                scope = scope,
                                currentIndex = nextSectionIndex,
                                targetIndex = scrolledSectionIndex,
                                listState = scrollState,
                                visible = isNextSectionVisible,
                                modifier = Modifier,
                                result = composition
                            )
                        }
                    }
                }

                // Holds the list item still to be scrolled to; null means no scroll is pending. It
                // lives inside the drawer content, so it is kept only while that content stays
                // composed.
                val requestFocusAfterScroll =
                    remember { mutableStateOf<Int?>(null) }

                // When a focus change is raised and no scroll is pending, the target becomes the
                // item after the focused one and the raise flag is cleared. Example: focused item
                // 3 gives target 4.
                LaunchedEffect(changeFocusCustomisationIndex,
                    focusedCustomisationIndex,
                    requestFocusAfterScroll
                ) {
                    if (requestFocusAfterScroll.value == null && changeFocusCustomisationIndex) {
                        requestFocusAfterScroll.value = focusedCustomisationIndex + 1
                        changeFocusCustomisationIndex = false
                    }
                }

                // Checked on every recomposition while a scroll is pending, using the list's
                // current layout.
                if (requestFocusAfterScroll.value != null) {
                    val visibleItems = scrollState.layoutInfo.visibleItemsInfo
                    // If the last visible item already reaches the target index, no scroll is
                    // needed and the pending target is dropped.
                    if (visibleItems.isNotEmpty() && visibleItems.last().index >= requestFocusAfterScroll.value!!) {
                        // target item is already fully visible
                        requestFocusAfterScroll.value = null
                    } else {
                        // Keyed on isActionChanged, so a new toggle cancels and restarts the 600
                        // ms wait. After the scroll ends the pending target is cleared.
                        LaunchedEffect(isActionChanged.value) {
                            delay(600)
                            // Animate until target item is fully visible
                            scrollState.animateScrollToItem(requestFocusAfterScroll.value!!)
                            requestFocusAfterScroll.value = null
                        }
                    }
                }
            }
        }
    }

    val specialRequest = specialRequestState.value
    // Placed outside the Scaffold, so it is composed after the screen's content. Edits go to the
    // view model and come back through specialRequestFlow as the note shown here. Dismissing only
    // hides it and keeps the note.
    AddNoteView(
        visible = showNoteDialog.value,
        note = specialRequest,
        onNoteChange = { value ->
            detailViewModel.changeNote(value)
        },
        onDismiss = {
            showNoteDialog.value = false
        }
    )
}

/**
 * Entry used by the ordering flow's detail screen. The navigation code tells an edit of a cart
 * line (codes 1 and 3) from a new item; finishActivity gets the id of the order added, or null.
 */
@Composable
fun DetailViewWrapper(
    detailViewParam: DetailViewParam,
    orderId: String?,
    navigationCode: Int,
    finishActivity: (currentOrderId: String?) -> Unit,
) {
    // After this the param's isFromEdit is never null: an existing true or an edit code gives
    // true, anything else gives false. addToCart depends on this, since a null isFromEdit skips
    // the add.
    val isEdit = navigationCode == NavigationRequirement.EDIT_CUSTOMISATION ||
        navigationCode == NavigationRequirement.EDIT_CUSTOMISATION_FROM_LEGACY
    // The view model comes from Hilt and the quantity argument keeps its default of 0.
    DetailViewWrapper(
        param = detailViewParam.copy(isFromEdit = detailViewParam.isFromEdit == true || isEdit),
        orderId = orderId,
        onOrderAdded = finishActivity
    )
}

/**
 * Pipeline: prune the customisations to chosen options, flatten them, derive the order id, fill
 * the OrderCart field by field, then delete and/or add through the view model, and finally clear
 * the builder for reuse.
 */
internal fun addToCart(
    customisationList: List<Customisation>,
    dishDetail: Dish?,
    selectedSKU: SKU,
    specialRequest: String?,
    orderCartBuilder: OrderCartBuilder,
    cart: OrderCart?,
    orderAction: Int,
    orderQty: Int,
    param: DetailViewParam,
    orderCartId: String?,
    detailViewModel: DetailViewModel
) {
    // Works on copies, so removing zero-quantity options never changes the list the screen is
    // showing.
    val chooseCustomisationList = buildOrderedCustomisation(customisationList)
    val customisationOptionList = buildOrderedCustomisationOption(chooseCustomisationList)
    // The id is built from the pruned list, so options left at zero quantity do not change it.
    val currentOrderId =
        buildOrderId(
            dishId = dishDetail?.dishId,
            skuId = selectedSKU.skuId,
            customisationList = chooseCustomisationList,
            specialRequest = specialRequest
        )
    val orderCartItem = orderCartBuilder

        // order id
        .setPropertyValue(OrderCart::orderId, currentOrderId)
        // dish
        .setPropertyValue(OrderCart::dish, dishDetail?.toDishOrder())
        // selected sku
        .setPropertyValue(OrderCart::selectedSku, selectedSKU.toSKUOrder())
        // selected customisation options
        .setPropertyValue(OrderCart::customisationOptionList, customisationOptionList.map { it.toCustomOptionOrder() })
        // order action
        .setPropertyValue(
            OrderCart::orderAction,
            if (cart != null) {
                // A line already in the cart keeps its own action flags, or empty flags if it had
                // none.
                cart.orderAction ?: OrderAction()
            } else {
                // Each flag is set only when orderAction equals its constant. OTO_ORDER sets
                // otoOrder alone; a value equal to none of the three leaves all three false.
                OrderAction(
                    otoOrder = orderAction == OrderAction.OTO_ORDER,
                    promotionOrder = orderAction == OrderAction.PROMO_ORDER,
                    takeAwayChargeOrder = orderAction == OrderAction.TAKEAWAY_CHARGE_ORDER
                )
            }
        )
        // customisation
        .setPropertyValue(
            OrderCart::customisationList,
            chooseCustomisationList.map { it.toCustomisationOrder() })
        // specialRequest
        .setPropertyValue(OrderCart::specialRequest, specialRequest)
        // order qty
        .setPropertyValue(OrderCart::quantity, orderQty.toLong())
        // order type
        .setPropertyValue(OrderCart::type, param.orderType)
        // created at
        .setPropertyValue(OrderCart::lastUpdate, Date().time)
        // category
        .setPropertyValue(OrderCart::category, param.category?.toCategoryOrder())
        // sub category
        .setPropertyValue(OrderCart::subCategory, param.subcategory?.toCategoryOrder())
        .build()

    // With an existing line id, a non-edit always deletes and re-adds. An edit deletes the old
    // line only when the new content gives a different id, and then adds with isFromEdit.
    if (orderCartId != null) {
        // A null isFromEdit is not false, so it takes the edit branch; there the old line can be
        // deleted while the let below adds nothing.
        if (param.isFromEdit == false) {
            detailViewModel.deleteFromOrderCart(orderCartId)
            detailViewModel.addToOrderCart(orderCartItem)
        } else {
            if (currentOrderId != orderCartId) {
                detailViewModel.deleteFromOrderCart(orderCartId)
            }
            param.isFromEdit?.let { detailViewModel.addToOrderCart(orderCartItem, isFromEdit = it) }
        }
    } else {
        // A new line is added only when isFromEdit is set; a null flag adds nothing.
        param.isFromEdit?.let { detailViewModel.addToOrderCart(orderCartItem, isFromEdit = it) }
    }
    // Clearing after build keeps one item's values from leaking into the next item built with this
    // builder.
    orderCartBuilder.clear()
}

/**
 * The format is dishId-skuId, then -optionId-quantity for each option and each option of its first
 * nested customisation in list order, then the special request with no separator. Example: dish 5,
 * SKU 7, option 11 × 2 and note "no ice" give "5-7-11-2no ice". A null dish id or note is written
 * as "null". Equal content in equal order gives equal ids.
 */
private fun buildOrderId(
    dishId: Long?,
    skuId: Long,
    customisationList: List<Customisation>,
    specialRequest: String?
): String {
    return StringBuilder().apply {
        append("$dishId-$skuId")
        customisationList.forEach { customisation ->
            customisation.customisationOptionList.forEach { option ->
                append("-" + option.optionId + "-" + option.quantity)
                // Only the first nested customisation of an option is part of the id.
                if (option.nestedCustomisation.isNotEmpty()) {
                    option.nestedCustomisation.firstOrNull()?.customisationOptionList?.forEach { nestedOption ->
                        append("-" + nestedOption.optionId + "-" + nestedOption.quantity)
                    }
                }
            }
        }
    }.append(specialRequest).toString()
}

/**
 * Returns only the chosen part: options with quantity > 0, nested options with quantity > 0, and
 * customisations that still have an option. Example: options A × 0 and B × 1 leave just B; a
 * customisation whose options are all zero is dropped.
 */
private fun buildOrderedCustomisation(
    customisationList: List<Customisation>
): List<Customisation> {
    // copy() duplicates only the top level, so the option list and the first nested customisation
    // are copied too before their lists are replaced below.
    val chooseCustomisationList = customisationList.map { it.copy() }
    chooseCustomisationList.forEach { customisation ->
        val customisationOptionList = customisation.customisationOptionList.map {
            it.copy()
        }.toMutableList()
        customisationOptionList.forEach { customisationOption ->
            if (customisationOption.nestedCustomisation.isNotEmpty()) {
                val nestedCustomisationList =
                    customisationOption.nestedCustomisation.toMutableList()
                // The nested entry is copied before its option list is reassigned, so the
                // reassignment lands on the copy, not on the shared original.
                nestedCustomisationList[0] = nestedCustomisationList[0].copy()
                nestedCustomisationList[0].customisationOptionList =
                    nestedCustomisationList[0].customisationOptionList.map { it.copy() }
                        .toMutableList()
                customisationOption.nestedCustomisation = nestedCustomisationList
            }
        }
        customisation.customisationOptionList = customisationOptionList
    }

    // Delete quantity 0 items
    chooseCustomisationList.forEach { customisation ->
        customisation.customisationOptionList.forEach { customisationOption ->
            if (customisationOption.nestedCustomisation.isNotEmpty()) {
                // Only the first nested customisation is pruned, matching the id and the
                // validation, which also read only index 0.
                customisationOption.nestedCustomisation[0].customisationOptionList =
                    customisationOption.nestedCustomisation[0].customisationOptionList
                        .filter { it.quantity > 0 }.toMutableList()

                // An option whose nested choices were all zero loses its nested list entirely.
                if (customisationOption.nestedCustomisation[0].customisationOptionList.isEmpty()) {
                    customisationOption.nestedCustomisation = emptyList()
                }
            }
        }
        customisation.customisationOptionList = customisation.customisationOptionList
            .filter { it.quantity > 0 }.toMutableList()
    }

    return chooseCustomisationList.filter {
        it.customisationOptionList.isNotEmpty()
    }
}

/**
 * Options come out in customisation order and then option order, the same order used for the order
 * id.
 */
private fun buildOrderedCustomisationOption(customisationList: List<Customisation>) =
    customisationList.flatMap { it.customisationOptionList }


@Composable
internal fun TransparentDarkBackground(modifier: Modifier = Modifier) {
    // Covers its modifier's area with black at half opacity.
    Box(
        modifier = modifier.background(Color.Black.copy(alpha = 0.5f))
    )
}

/**
 * Stops at the first customisation that fails and passes its list item (index + 1, after the SKU
 * header) to the scroll callback. Example: customisation 0 with minSelection 1 and all quantities
 * 0 calls scroll(1) and returns false. For nested choices, only the first chosen option with a
 * following customisation is checked.
 */
private fun checkCustomisationValidation(
    customisationList: List<Customisation>,
    selectedSKU: SKU,
    scrollToInvalidCustomisation: (Int) -> Unit
): Boolean {
    customisationList.forEachIndexed { index, customisation ->
        // Check if customisation quantity is lesser than minSelection
        val customisationQty =
            customisation.customisationOptionList.sumOf { it.quantity }
        if (customisationQty < customisation.minSelection) {
            scrollToInvalidCustomisation(index + 1)
            return false
        }

        // Check if nested customisation quantity is lesser than current nested customisation minSelection
        customisation.customisationOptionList.firstOrNull { option ->
            option.quantity > 0 &&
                    option.hasFollowingCustomisation &&
                    option.nestedCustomisation.isNotEmpty()
        }?.let { customisationOption ->
            val nestedCustomisation = customisationOption.nestedCustomisation[0]
            if (nestedCustomisation.customisationOptionList.sumOf { it.quantity } <
                nestedCustomisation.minSelection
            ) {
                scrollToInvalidCustomisation(index + 1)
                return false
            }
        }
    }

    // With all minimums met, the result still fails for a stocked-out SKU or a SKU id of -1, and
    // then no scroll is requested.
    return !selectedSKU.isStockOut && selectedSKU.skuId.toInt() != -1
}

/**
 * Same rules as checkCustomisationValidation, without scrolling, for the confirm button's enabled
 * state. Here the nested minimum is checked for every chosen option with a following
 * customisation, not only the first, and a nested failure returns before the option total is
 * compared.
 */
private fun isChosenCustOptionsCompleted(
    customisationList: List<Customisation>,
    selectedSKU: SKU
): Boolean {
    customisationList.forEach { customisation ->
        var customisationQty = 0
        customisation.customisationOptionList.forEach { option ->
            customisationQty += option.quantity
            // Check if nested customisation quantity is lesser than current nested customisation minSelection
            if (option.quantity > 0 &&
                option.hasFollowingCustomisation &&
                option.nestedCustomisation.isNotEmpty()
            ) {
                val currentNestedCustomisation = option.nestedCustomisation[0]
                if (currentNestedCustomisation.customisationOptionList.sumOf { it.quantity } <
                    currentNestedCustomisation.minSelection
                ) {
                    return false
                }
            }
        }

        // Check if current option quantity is lesser than current customisation minSelection
        if (customisationQty < customisation.minSelection)
            return false
    }

    return !selectedSKU.isStockOut && selectedSKU.skuId.toInt() != -1
}

/**
 * An invalid selection is reported only through scrollToInvalidCustomisation, and only for failing
 * minimums; onValid runs only when every rule passes.
 */
internal fun validateCustomisationsAndScroll(
    customisationList: List<Customisation>,
    selectedSKU: SKU,
    scrollToInvalidCustomisation: (Int) -> Unit,
    onValid: () -> Unit
) {
    val isValid = checkCustomisationValidation(
        customisationList = customisationList,
        selectedSKU = selectedSKU,
        scrollToInvalidCustomisation = scrollToInvalidCustomisation
    )
    if (isValid) onValid()
}

/**
 * Gestures are off, so the drawer opens and closes only through the given state. The caller's
 * right-to-left direction makes it slide in from the right.
 */
@Composable
private fun CustomizationSideDrawer(
    modifier: Modifier = Modifier,
    state: DrawerState = rememberDrawerState(DrawerValue.Closed),
    option: CustomisationOption,
    customisations: List<Customisation>,
    index: Int,
    model: HomeSetupModel?,
    customisationHeaderImageUrl: String,
    onDismiss: () -> Unit = {},
    onOptionSelected: (CustomisationOption) -> Unit = {_ ->},
    content: @Composable () -> Unit
) {
    // Mirrors whether the drawer is open after each settled change of its value and is passed to
    // the nested view as isReset.
    val drawerOpened = remember { mutableStateOf(false) }

    LaunchedEffect(state.currentValue) {
        drawerOpened.value = state.isOpen
    }

    // The index is one-based because of the SKU header, so index i shows customisation i - 1.
    // Index 0 or an empty list shows a default Customisation.
    ModalDrawer(
        modifier = modifier.background(Color.Transparent),
        drawerState = state,
        gesturesEnabled = false,
        drawerContent = {
            NestedCustomizationDrawerView(
                onClose = onDismiss,
                parentCustomisation =
                if (customisations.isNotEmpty() && index != 0) customisations[index - 1] else Customisation(),
                parentCustomisationOption = option,
                homeSetupModel = model,
                customisationHeaderImageUrl = customisationHeaderImageUrl,
                isReset = drawerOpened.value,
                onAddCustomization = onOptionSelected,
            )
        },
        content = {
            content()
        }
    )
}
