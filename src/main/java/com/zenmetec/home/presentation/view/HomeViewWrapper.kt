/*
 * Builds the home screen by collecting the home, search, PIN and toast view models' flows into
 * Compose state and passing that state, the view models and a set of writable state holders down
 * to HomeViewWrapperContent, inside a session timeout wrapper. Effects react to cart changes by
 * comparing the new cart list with the previous cart held in HomeViewModel, choosing one toast or
 * a new-item notice, then storing the new list as the previous one. The top-level helpers route
 * category taps, dish taps, quick adds and cart updates to callbacks or view model calls. They
 * check the order type, stock and takeaway charge dish first. The confirm action of the dialog
 * changes the order type and re-runs the dining option handling.
 */
package com.zenmetec.home.presentation.view

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.commonui.compose.activity.ComposableLifecycle
import com.zenmetec.commonui.compose.view.toast.ToastMessageViewModel
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.util.buildOrderId
import com.zenmetec.component.domain.util.getSelectedSku
import com.zenmetec.component.presentation.view.pin.PinViewModel
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionParam
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionWrapper
import com.zenmetec.core.constant.OrderType
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import com.zenmetec.ordercart.domain.util.getChangedNotes
import com.zenmetec.ordercart.domain.util.getChangedQuantityItem
import com.zenmetec.ordercart.domain.util.getDeletedDish
import com.zenmetec.search.view.SearchViewModel
import java.util.Date
import com.zenmetec.ordercart.domain.model.Category as OrderCartCategory

/**
 * Composable entry for the home screen. The view model parameters default to Hilt-provided
 * instances, and the two click callbacks default to no-ops, so only timeOutSessionParam must be
 * given.
 */
@Composable
internal fun HomeViewWrapper(
    modifier: Modifier = Modifier,
    model: HomeViewModel = hiltViewModel(),
    searchModel: SearchViewModel = hiltViewModel(),
    timeOutSessionParam: TimeOutSessionParam,
    pinViewModel: PinViewModel = hiltViewModel(),
    toastMessageViewModel: ToastMessageViewModel = hiltViewModel(),
    dishIdFromDeepLink: String? = null,
    isRedirectedFromPayment: Boolean? = null,
    onItemClicked: (param: DetailViewParam) -> Unit = { _ -> },
    onRecommendationItemClicked: (param: DetailViewParam) -> Unit = { _ -> },
) {
    val topBannerImageResponse by model.topBannerImageFlow.collectAsStateWithLifecycle()
    val storeImageResponse by model.storeImageFlow.collectAsStateWithLifecycle()
    val subCategoryDishes by model.subCategoryDishesFlow.collectAsStateWithLifecycle()
    val homeSetup by model.setupFlow.collectAsStateWithLifecycle()
    val categories by model.categoryFlow.collectAsStateWithLifecycle()
    val forYouSection by model.forYouSectionFlow.collectAsStateWithLifecycle()
    val orderCartList by model.orderCartListFlow.collectAsStateWithLifecycle()
    val addedOrderCartResult by model.addedOrderCartFlow.collectAsStateWithLifecycle()
    val recommendationDishes by model.recommendationDishes.collectAsStateWithLifecycle()
    val showPinDialog by pinViewModel.showPinDialog.collectAsStateWithLifecycle()
    val addeOrderCart by model.addedNewItemState.collectAsStateWithLifecycle()
    val tags by model.tags.collectAsStateWithLifecycle()
    val addedTag by model.selectedTag.collectAsStateWithLifecycle()
    // The holder itself goes to HomeViewWrapperContent so child views can open a dialog, while
    // HomeDialog below reads and resets the delegated value.
    val homeDialogStateHolder = remember { mutableStateOf<HomeDialogState>(HomeDialogState.CloseDialog) }
    var homeDialogState: HomeDialogState by homeDialogStateHolder
    val selectedCategoryResult by model.selectedCategory.collectAsStateWithLifecycle()
    val forYouDishesList = remember { mutableStateOf(value = ArrayList<OrderCart>()) }
    val previousOrderCart by model.previousOrderCart.collectAsStateWithLifecycle()
    val gridState = rememberLazyGridState()
    val lazyGridState = rememberLazyGridState()
    val homeViewContentState by model.homeContentViewState.collectAsStateWithLifecycle()

    // detailCartViewSate
    val isDetailCartViewedState = rememberSaveable { mutableStateOf(false) }
    var isDetailCartViewed by isDetailCartViewedState
    val selectedDishState = remember { mutableStateOf<OrderCart?>(null) }
    var selectedDish by selectedDishState
    val changeableActionState = rememberSaveable { mutableStateOf(value = false) }
    var changeableAction by changeableActionState
    val onLoadingDishesState = rememberSaveable { mutableStateOf(value = false) }
    var onLoadingDishes: Boolean by onLoadingDishesState
    val isRecommendationViewedState = rememberSaveable { mutableStateOf(false) }
    var isRecommendationViewed by isRecommendationViewedState
    val selectedCategoryState = remember { mutableStateOf<Category?>(null) }
    val orderCartBuilder = OrderCartBuilder()
    val context = LocalContext.current
    val isShowDishTagFilterState = rememberSaveable { mutableStateOf(false) }

    // getSetup runs on every ON_RESUME, so the setup is reloaded each time the screen comes back
    // to the foreground, not only on first composition.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                model.getSetup()
            }

            else -> {}
        }
    }

    // Any new subCategoryDishes value ends the loading state, which child views set through
    // onLoadingDishesState.
    LaunchedEffect(subCategoryDishes) { onLoadingDishes = false }

    // Keyed on the deep link id, so this reruns only when it changes. A non-null id with
    // isRedirectedFromPayment false loads that added cart entry. A non-null id with true or null
    // only refreshes the cart. A null id refreshes both the added cart entry and the cart.
    LaunchedEffect(dishIdFromDeepLink) {
        if (dishIdFromDeepLink != null) {
            if (isRedirectedFromPayment == false) {
                model.getAddedOrderCart(dishIdFromDeepLink)
            } else {
                model.refreshOrderCart()
            }
        } else {
            model.refreshAddedOrderCart()
            model.refreshOrderCart()
        }
    }

    // Reruns for each new orderCartList value. It compares that value with previousOrderCart and
    // must store the new list at the end, so the next run diffs against it.
    LaunchedEffect(orderCartList) {
        model.notifyItemUpdated()

        // An empty cart closes the detail cart view. A first list or a change in item count drops
        // the selected dish. For example, going from 3 to 2 items clears it. Only an equal count
        // keeps and refreshes it.
        if (orderCartList.isEmpty()) {
            isDetailCartViewed = false
        } else if (previousOrderCart == null || orderCartList.size != previousOrderCart?.size) {
            selectedDish = null
        } else {
            if (selectedDish != null) { // refresh the selected dish with its current entry in orderCartList
                orderCartList.firstOrNull {
                    it.orderId == selectedDish!!.orderId
                }?.let { selectedDish = it }
                // This toast is shown whenever a dish is selected and the item count is unchanged,
                // even if no matching orderId was found.
                toastMessageViewModel.show(
                    message = "${selectedDish?.dish?.name} has been updated",
                )
            }
        }

        // All three diffs stay null when there is no previous cart. In that case none of the
        // toasts below fire, and notifyNewItemAdded is called.
        val itemQuantityUpdated =
            previousOrderCart?.let { orderCartList.getChangedQuantityItem(previousOrderCartList = it) }
        val removedItemFromCart =
            previousOrderCart?.let { orderCartList.getDeletedDish(previousOrderCartList = it) }
        val changedOrderCart =
            previousOrderCart?.let { orderCartList.getChangedNotes(previousOrderCartList = it) }

        // Only one message is shown per change, by priority: quantity change, then removal, then
        // changed notes. An empty removed list counts as no removal. If no change is found, the
        // change is treated as a new item.
        if (itemQuantityUpdated != null) {
            toastMessageViewModel.show(
                message = "${itemQuantityUpdated.dish?.name} quantity has been updated",
            )
        } else if (removedItemFromCart != null && removedItemFromCart.isNotEmpty()) {
            toastMessageViewModel.show(
                message = "${removedItemFromCart[0].dish?.name} has been removed from cart",
            )
        } else if (changedOrderCart != null) {
            toastMessageViewModel.show(
                message = "${changedOrderCart.dish?.name} has been updated",
            )
        } else {
            model.notifyNewItemAdded()
        }
        model.updatePreviousOrderCart(orderCartList)
    }

    // Keyed on both lists, so opening or closing the detail cart through a cart change also
    // updates the flag. Recommendations count as viewed only while the detail cart is not shown,
    // and nothing changes when there are none.
    LaunchedEffect(recommendationDishes, orderCartList) {
        if (recommendationDishes.isNotEmpty()) {
            isRecommendationViewed = !isDetailCartViewed
        }
    }

    // The whole layout sits inside the timeout wrapper, which gets the home setup along with the
    // session state and events.
    TimeOutSessionWrapper(
        state = timeOutSessionParam.state,
        events = timeOutSessionParam.event,
        homeSetup = homeSetup,
    ) {
        ConstraintLayout(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            content = {
                HomeViewWrapperContent(
                    onLoadingDishes = onLoadingDishesState,
                    homeDialogState = homeDialogStateHolder,
                    modifier = modifier,
                    selectedDish = selectedDishState,
                    homeSetup = homeSetup,
                    isRedirectRecommendation = isRecommendationViewedState,
                    isForDetailViewState = isDetailCartViewedState,
                    shouldChangeAction = changeableActionState,
                    topBannerImageResponse = topBannerImageResponse,
                    storeImageResponse = storeImageResponse,
                    subCategoryDishes = subCategoryDishes,
                    categories = categories,
                    selectedCategoryResult = selectedCategoryResult,
                    recommendationDishes = recommendationDishes,
                    orderCartList = orderCartList,
                    addedOrderCartResult = addedOrderCartResult,
                    homeViewContentState = homeViewContentState,
                    forYouSection = forYouSection,
                    tags = tags,
                    addedTag = addedTag,
                    showPinDialog = showPinDialog,
                    addeOrderCart = addeOrderCart,
                    orderCartBuilder = orderCartBuilder,
                    context = context,
                    isShowDishTagFilter = isShowDishTagFilterState,
                    lazyGridState = gridState,
                    secondLazyGridState = lazyGridState,
                    selectedCategory = selectedCategoryState,
                    model = model,
                    searchModel = searchModel,
                    pinViewModel = pinViewModel,
                    onItemClicked = onItemClicked,
                    onRecommendationItemClicked = onRecommendationItemClicked,
                )
            },
        )
    }

    // The dialog is placed after the content so it draws above it. Each confirm flips
    // changeableAction, so anything observing shouldChangeAction sees a change on every confirm,
    // whatever the previous value was.
    HomeDialog(
        homeDialogState = homeDialogState,
        homeSetupModel = homeSetup,
        onConfirmChangeOrderType = {
            model.changeOrderType()
            model.onHandleCategoryCurrentDiningOption(
                ForYouSectionAction(
                    model = model,
                ),
            )
            changeableAction = !changeableAction
        },
        onCloseDialog = {
            homeDialogState = HomeDialogState.CloseDialog
        },
    )
}

// Get the subcategory that contains the dish with the given id
internal fun List<CategoryDishWrapper>.getSubcategory(dishId: Long): Category? =
    this.firstOrNull {
        // When the dish appears in more than one wrapper, the first match wins. An empty list or
        // an unknown id gives null.
        it.dishes.any { dish -> dish.dishId == dishId }
    }?.category

/**
 * Dispatches a category tap. The For You category takes its own path, and every other category
 * shares one callback.
 */
internal fun onCategoryClickHandle(
    category: Category,
    onForYouClicked: () -> Unit,
    onCommonCategoryClicked: () -> Unit,
) {
    if (category.isForYouCategory) {
        onForYouClicked()
    } else {
        onCommonCategoryClicked()
    }
}

internal fun onDishAdditionModeHandle(
    dish: Dish,
    setup: HomeSetupModel?,
    onQuickAddModeClicked: () -> Unit,
    onNormalAddModeClicked: () -> Unit,
    onStockoutDish: () -> Unit,
) {
    // For order type TAKEAWAY, tapping the takeaway charge dish does nothing. Stock and add mode are
    // not checked for it.
    if (setup?.orderType == OrderType.TAKEAWAY && setup.takeAwayChargeId == dish.dishId) {
        // Do nothing when it's takeaway charge
    } else {
        // Stock is checked before the add mode, so an out-of-stock quick-add dish still reaches
        // onStockoutDish.
        if (!dish.hasStock) {
            onStockoutDish()
        } else {
            // Only the value 1 selects quick add. Any other value, including 0, uses the normal
            // add flow.
            if (dish.isDishQuickAdditionMode == 1) {
                onQuickAddModeClicked()
            } else {
                onNormalAddModeClicked()
            }
        }
    }
}

/**
 * Builds a cart entry for the dish with the shared builder and sends it to the view model. A
 * quantity of 0 removes the matching entry instead of adding one.
 */
internal fun onQuickAddModeHandle(
    viewModel: HomeViewModel,
    orderCartBuilder: OrderCartBuilder,
    dish: Dish,
    quantity: Long,
    category: OrderCartCategory?,
    subCategory: OrderCartCategory?,
    willDisplayReco: Boolean = true,
) {
    // The stored dish name is built from the selected SKU. The SKU name is shown only when the
    // loaded setup asks for it, and it is hidden when the setup is not yet loaded.
    val orderCartModel = orderCartBuilder
        .setPropertyValue(property = OrderCart::orderId, dish.buildOrderId())
        .setPropertyValue(property = OrderCart::dish, value = dish.modifyDishName(dish.getSelectedSku(), showSkuName = viewModel.setupFlow.value?.showSkuNameInCustomizationPage ?: false).toDishOrder())
        .setPropertyValue(property = OrderCart::selectedSku, value = dish.getSelectedSku()?.toSKUOrder())
        .setPropertyValue(property = OrderCart::quantity, value = quantity)
        .setPropertyValue(property = OrderCart::lastUpdate, value = Date().time)
        .setPropertyValue(property = OrderCart::category, value = category)
        .setPropertyValue(property = OrderCart::subCategory, value = subCategory)
        .apply {
            // Preselected customisations are copied only when both the option list and the
            // customisation list are non-empty. If either is empty, the entry is built without
            // them.
            if (dish.preselectedCustomisationOptions.isNotEmpty() && dish.preselectedCustomisation.isNotEmpty()) {
                this.setPropertyValue(
                    property = OrderCart::customisationOptionList,
                    value = dish.preselectedCustomisationOptions,
                )
                this.setPropertyValue(
                    property = OrderCart::customisationList,
                    value = dish.preselectedCustomisation,
                )
            }
        }
        .build()

    // validate before add to cart
    if (quantity.toInt() == 0) {
        viewModel.removeOrderCart(orderCart = orderCartModel)
    } else {
        // willDisplayReco defaults to true and is passed on as isShowSummary, so callers must pass
        // false to add without the summary.
        viewModel.addToOrderCart(
            orderCart = orderCartModel,
            isShowSummary = willDisplayReco,
        )
    }
    // The builder is passed in and reused, so it is cleared after each build. Otherwise its set
    // properties would carry over into the next entry.
    orderCartBuilder.clear()
}

internal fun onUpdateOrderCartHandle(
    cart: OrderCart,
    setup: HomeSetupModel?,
    onUpdateOrderCart: (orderCart: OrderCart) -> Unit,
) {
    // Updates apply only for order types DINEIN and TAKEAWAY. Any other type, or no setup, ignores
    // the update.
    if (setup != null) {
        when (setup.orderType) {
            // For DINEIN every cart entry is passed on, including one whose dish id equals the
            // takeaway charge id.
            OrderType.DINEIN -> onUpdateOrderCart(cart)
            OrderType.TAKEAWAY -> {
                // For TAKEAWAY the takeaway charge line cannot be updated. A cart with no dish is
                // compared as id 0.
                if ((cart.dish?.dishId ?: 0L) != setup.takeAwayChargeId) {
                    // For example, with takeAwayChargeId 5, an entry for dish 5 is dropped and
                    // dish 7 is passed on. A dishless entry (id 0) is passed on unless the charge
                    // id is 0.
                    onUpdateOrderCart(cart)
                }
            }
        }
    }
}
