/*
 * Builds the detail screen for one dish. It collects the view model's flows into Compose state and
 * keeps local state for the chosen customisation, size variant, quantity and dialog visibility. It
 * draws a customisation side drawer that wraps a top bar, a loading overlay, product detail
 * content and an optional confirmation dialog. User choices go back to the view model through its
 * setters. The callback given to BoolKotlinViewModel sends a finished cart to a local
 * insert-or-update or to a host add-item call, based on the order action and on whether the cart
 * already has an order id.
 */
package com.zenmetec.detail.presentation.view

import android.content.res.Configuration
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.DrawerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.lifecycle.compose.ExperimentalLifecycleComposeApi
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.detail.presentation.DetailViewModel
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(
    ExperimentalMaterialApi::class,
    ExperimentalLifecycleComposeApi::class,
    ExperimentalTextApi::class,
    ExperimentalAnimationApi::class,
    ExperimentalMaterial3Api::class,
)
@Composable
internal fun DetailViewWrapper(
    modifier: Modifier,
    drawerState: DrawerState,
    viewModel: DetailViewModel = koinInjectOnPresentation(),
    param: DetailViewParam,
    onAction: (String) -> Unit = {},
    scope: CoroutineScope = rememberCoroutineScope(),
    detailTitle: String,
    configuration: Configuration = LocalConfiguration.current
) {

    val customisations by viewModel.customisationList.collectAsStateWithLifecycle()
    // rememberSaveable keeps the chosen customisation across activity recreation such as rotation.
    // It starts at index 0, the first customisation.
    val selectedCustomisationIndex = rememberSaveable { mutableStateOf(0) }
    val optionIndex by viewModel.optionIndex.collectAsStateWithLifecycle()
    val selectedOption by viewModel.selectedOption.collectAsStateWithLifecycle()
    // Plain remember, so this resets when the activity is recreated. The MutableState itself is
    // passed to ItemOverviewContent, so that child can toggle it.
    val isExpanded = remember { mutableStateOf(false) }
    val isShowingDialog = remember { mutableStateOf(false) }
    val dish by viewModel.dish.collectAsStateWithLifecycle()
    val titleState by viewModel.title.collectAsStateWithLifecycle()
    val isLoading by viewModel.isLoading.collectAsStateWithLifecycle()
    // remember has no key here, so these two states take param's SKU and quantity once and ignore
    // later changes to param. After that, only the size callback and the quantity callback change
    // them.
    val selectedSkuState = remember { mutableStateOf(param.selectedSKU) }
    val quantityState = remember { mutableStateOf(param.quantity) }
    val homeSetup by viewModel.modifiedHomeSetup.collectAsStateWithLifecycle()
    val listState = rememberLazyListState()
    val lottieComposition by rememberLottieComposition(spec =
    LottieCompositionSpec.RawRes(R.raw.loading_animation)
    )
    // Saveable flag that turns false the first time the user picks a customisation different from
    // the current one.
    val changableAction = rememberSaveable { mutableStateOf(true) }
    val isCartVisible = remember {
        mutableStateOf(true)
    }
    // Not remembered, so a new builder is made on every recomposition. Quantity is widened to
    // Long, and a SKU is set only when the dish has dishExtend entries.
    val orderCartBuilder = OrderCartBuilder().apply {
        quantity(quantityState.value.toLong())
        if (dish.dishExtend.isNotEmpty()) {
            selectedSku(selectedSkuState.value.toOrderCartSKU())
        }

        orderAction(param.orderAction)
    }

    // collectAsState collects while in composition, whereas the other flows here use the
    // lifecycle-aware collector.
    val selectedIndex by viewModel.selectedIndex.collectAsState()
    val specialRequest by viewModel.specialRequest.collectAsStateWithLifecycle()
    val selectedSku  by viewModel.selectedSku.collectAsStateWithLifecycle()
    val orderCart by viewModel.orderCart.collectAsStateWithLifecycle()

    // skipPartiallyExpanded = true means the staff PIN sheet is either fully expanded or hidden,
    // with no half-open state.
    val staffPinAuthorizationSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    val isAuthorized by viewModel.isAuthorized.collectAsStateWithLifecycle()

    BoolKotlinViewModel(
        viewModel = viewModel,
        staffPinAuthorizationSheetState = staffPinAuthorizationSheetState,
        onActionScopeBlock = {
            onAction.invoke(CLOSE)
        }.orIfTrue(isAuthorized),
        onAddDishToOrderCartBlock = { pair ->
            val orderCart = pair.first
            if (orderCart.orderAction == param.orderAction) {
                // The cart keeps the order action this screen opened with. A dine-in cart with no
                // order id is saved locally, a dine-in cart with an order id goes to the host, and
                // any other action is saved locally. sendSettings then runs in every case.
                orderCart.also { cart ->
                    if (cart.orderAction == ORDER_ACTION_DINE_IN) {
                        if (cart.orderId.isEmpty()) {
                            insertOrUpdateOrderFromLocal(cartId = cart.orderCartId)
                        } else {
                            insertOrUpdateOrderAddItemFromHost(cart = cart, onAction = onAction)
                        }
                    } else {
                        insertOrUpdateOrderFromLocal(cartId = cart.orderCartId)
                    }

                    viewModel.sendSettings(
                        isImpalaAlreadyLogoutForCapture = true
                    )
                }
            } else {
                // The order action changed, so first remove the item being edited by its
                // orderCartId. An empty id is passed when no cart was selected.
                viewModel.deleteDishFromOrderCart(itemId = param.selectedOrderCart?.orderCartId ?: "")

                // Only defined here; it runs only when invoked below. It sends the previously
                // selected cart to the host for removal, or a freshly built cart if none was
                // selected.
                val deleteWrapper = {
                    insertOrUpdateOrderAddItemFromHost(
                        cart = param.selectedOrderCart ?: OrderCartBuilder().build(),
                        isOnlyForDeleteBeforeDineInTransferSync = false,
                        onAction = onAction,
                        isImpalaAlreadyLogoutForCapture = true
                    )
                }

                // The new cart is dine-in. It is saved locally when it has no order id. Otherwise
                // it goes to the host, and the old host-side entry is removed afterwards.
                if (orderCart.orderAction == ORDER_ACTION_DINE_IN) {
                    if (orderCart.orderId.isEmpty()) {
                        insertOrUpdateOrderFromLocal(cartId = orderCart.orderCartId)
                    } else {
                        insertOrUpdateOrderAddItemFromHost(cart = orderCart, onAction = onAction)

                        if (param.orderAction == ORDER_ACTION_DINE_IN) {
                            // Both checks below invoke deleteWrapper only when the previously
                            // selected cart exists and its order id is non-empty.
                            if (param.selectedOrderCart?.orderId?.isEmpty() == false) {
                                deleteWrapper.invoke()
                            }
                        } else {
                            if (param.selectedOrderCart?.orderId?.isNotEmpty() == true) {
                                deleteWrapper.invoke()
                            }
                        }
                    }

                    // In this branch sendSettings runs only for dine-in carts.
                    viewModel.sendSettings(
                        isImpalaAlreadyLogoutForCapture = true
                    )
                } else {
                    // A non-dine-in cart under a changed action is only saved locally, with no
                    // host call and no sendSettings.
                    insertOrUpdateOrderFromLocal(cartId = orderCart.orderCartId)
                }
            }

        }
    )

    CustomizationSideDrawer(
        modifier = modifier,
        drawerState = drawerState,
        selectedOption = selectedOption,
        customisations = customisations,
        selectedCustomisationIndex = selectedCustomisationIndex.value,
        homeSetup = homeSetup,
        selectedTitle = titleState,
        onDismiss = {
            scope.launch {
                // DrawerState.close is a suspend function, so it is launched in the given
                // coroutine scope.
                drawerState.close()
            }
        },
        onSelect = { index ->
            viewModel.setSelectedCustomisationIndex(index)
            scope.launch {
                drawerState.close()
            }
            if (selectedCustomisationIndex.value != index) {
                changableAction.value = false
                selectedCustomisationIndex.value = index
            }
        }
    ) {
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            CommonTopAppBarWrapper (
                title = titleState,
                showTitle = true,
            ) {
                // The chevron close control appears only in portrait; landscape shows the title
                // with no close image.
                if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Image(
                        painter = painterResource(id = R.drawable.chevron),
                        contentDescription = "chevron",
                        modifier = modifier.clickable {
                            onAction.invoke(CLOSE)
                        }
                    )
                }
            }

            // The overlay sits between the top bar and the content. It shows the raw loading
            // animation while the view model reports isLoading.
            GridLoadingAnimationOverlay(
                isLoading = isLoading,
                lottieComposition = lottieComposition
            )

            // Width under 600 dp counts as compact; for example, 411 dp is compact and 800 dp is
            // not. Picking a size updates the local SKU state and then the view model's index, SKU
            // and selected option, in that order. The option is copied with the new sku. A
            // quantity change is stored locally and saved to the view model.
            ProductDetailContent(
                modifier = modifier,
                selectedTitle = titleState,
                isVisibilityEnable = homeSetup.isVisibilityEnable,
                configuration = configuration,
                selectedSKUIndex = selectedIndex,
                customisations = customisations,
                optionIndex = optionIndex,
                selectedCustomisationIndex = selectedCustomisationIndex.value,
                card = {
                    ItemOverviewContent(
                        dish = dish,
                        isExpanded = isExpanded,
                        isPortrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT,
                        isWidthCompact = configuration.screenWidthDp < 600,
                        onAction = onAction
                    )
                },
                content1 = {
                    CustomizationDetailDrawerContent(
                        customisations = customisations,
                        selectedCustomisationIndex = selectedCustomisationIndex.value,
                        selectedOptionCode = selectedOption.code,
                        selectedTitle = titleState,
                        dish = dish,
                        configuration = configuration,
                        skuIndex = selectedIndex,
                        listState = listState,
                        selectedSKUItem = selectedSku,
                        isChangeSizeLocked = homeSetup.changeSizeLockerOrc.isChangeItemSize,
                        isScanQRLocked = homeSetup.isLockScanQR,
                        onSelectSizeAndVariant = { sku, _, index ->
                            selectedSkuState.value = sku
                            viewModel.setSelectedItemIndex(index)
                            viewModel.setSelectedItemSKU(sku.toOrderCartSKU())
                            viewModel.setSelectedOptionWithCheckingCategory(selectedOption.copy(sku = sku))
                        },
                        onCategoryChange = {}
                    )
                },
                onQuantityChange = { newQuantity ->
                    quantityState.value = newQuantity
                    viewModel.saveQuantity(newQuantity)
                }
            ) {
            }

            // The dialog shows only while isShowingDialog is true. Confirming runs the cart
            // routing and then hides it.
            if (isShowingDialog.value) {
                CommonAlertDialog(
                    title = stringResource(id = R.string.txt_dine_in_confirmation),
                    message = stringResource(id = R.string.txt_dine_in_confirmation_content),
                    positiveAction = stringResource(id = R.string.text_confirm),
                    negativeAction = stringResource(id = R.string.text_cancel),
                    onConfirm = {
                        if (param.orderAction == ORDER_ACTION_DINE_IN) {
                            // For dine-in, routing waits for the dineInCustomerSelectionProcess
                            // callback. The cart is saved locally with no order id, or sent to the
                            // host with one, and then sendSettings runs.
                            dineInCustomerSelectionProcess {
                                orderCart.also { selectedOrderCart ->
                                    if (selectedOrderCart.orderId.isEmpty()) {
                                        insertOrUpdateOrderFromLocal(cartId = selectedOrderCart.orderCartId)
                                    } else {
                                        insertOrUpdateOrderAddItemFromHost(cart = selectedOrderCart, isImpalaAlreadyLogoutForCapture = true, onAction = onAction)
                                    }

                                    viewModel.sendSettings(
                                        isImpalaAlreadyLogoutForCapture = true
                                    )
                                }
                            }
                        }
                        else {
                            // Other order actions route the cart the same way immediately, without
                            // the customer selection step.
                            orderCart.also { selectedOrderCart ->
                                if (selectedOrderCart.orderId.isEmpty()) {
                                    insertOrUpdateOrderFromLocal(cartId = selectedOrderCart.orderCartId)
                                } else {
                                    insertOrUpdateOrderAddItemFromHost(cart = selectedOrderCart, isImpalaAlreadyLogoutForCapture = true, onAction = onAction)
                                }

                                viewModel.sendSettings(
                                    isImpalaAlreadyLogoutForCapture = true
                                )
                            }
                        }
                        isShowingDialog.value = false
                    }) {
                    // Cancel only hides the dialog; the cart is left as it is.
                    isShowingDialog.value = false
                }
            }
        }
    }
}
