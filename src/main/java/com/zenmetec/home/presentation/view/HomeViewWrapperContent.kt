/*
 * Builds the kiosk home screen from the data and state holders that HomeViewWrapper hands in, and
 * does no loading of its own apart from the cart refresh effect. Seven constraint references are
 * created together, and bottomRef serves as the anchor for the category column, the content
 * column, the dim layer, the recommendation panel and the detail cart. Taps flow out through
 * handler factories, which are given the MutableState holders and the rememberUpdatedState
 * wrappers so that they can write back into HomeViewWrapper's state. Children are emitted in a
 * fixed order, and later ones draw on top, so the PIN dialog covers everything else.
 */
package com.zenmetec.home.presentation.view

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.component.domain.constant.CategoryViewMode
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.presentation.view.dish.DishHorizontalGridView
import com.zenmetec.component.presentation.view.dish.DishVerticalGridView
import com.zenmetec.component.presentation.view.pin.InputPinDialog
import com.zenmetec.component.presentation.view.pin.PinViewModel
import com.zenmetec.component.presentation.view.state.HomeContentViewState
import com.zenmetec.core.util.UiState
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.model.HomeDialogState
import com.zenmetec.home.domain.param.DetailCartParam
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.HomeViewModel
import com.zenmetec.home.presentation.view.banner.HomeBannerView
import com.zenmetec.home.presentation.view.category.CategoryHeaderView
import com.zenmetec.home.presentation.view.category.CategoryListView
import com.zenmetec.home.presentation.view.footer.FooterState
import com.zenmetec.home.presentation.view.footer.FooterView
import com.zenmetec.home.presentation.view.loading.ForYouGridLoading
import com.zenmetec.home.presentation.view.loading.ForYouSectionLoading
import com.zenmetec.home.presentation.view.ordercart.CartView
import com.zenmetec.home.presentation.view.recommendation.RecommendationView
import com.zenmetec.home.presentation.view.recommendation.RecommendationViewParam
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.view.SearchView
import com.zenmetec.search.view.SearchViewModel
import com.zenmetec.search.view.button.SearchButtonView

/**
 * The home screen inside HomeViewWrapper's ConstraintLayout: the category column on the left, the
 * section picked by homeViewContentState on the right, the cart bar and footer at the bottom, and
 * the recommendation, detail cart and PIN overlays above them. The MutableState parameters are
 * HomeViewWrapper's own state holders, which the handlers built here write.
 */
@Composable
@NonRestartableComposable
internal fun ConstraintLayoutScope.HomeViewWrapperContent(
    onLoadingDishes: MutableState<Boolean>,
    homeDialogState: MutableState<HomeDialogState>,
    modifier: Modifier,
    selectedDish: MutableState<OrderCart?>,
    homeSetup: HomeSetupModel?,
    isRedirectRecommendation: MutableState<Boolean>,
    isForDetailViewState: MutableState<Boolean>,
    shouldChangeAction: MutableState<Boolean>,
    topBannerImageResponse: List<DynamicAsset>,
    storeImageResponse: DynamicAsset,
    subCategoryDishes: List<CategoryDishWrapper>,
    categories: List<Category>,
    selectedCategoryResult: Category?,
    recommendationDishes: List<DishWithParentCategory>,
    orderCartList: List<OrderCart>,
    addedOrderCartResult: OrderCart?,
    homeViewContentState: HomeContentViewState,
    forYouSection: UiState<List<CategoryDishWrapper>>,
    tags: List<Tag>,
    addedTag: List<Tag>,
    showPinDialog: Boolean,
    addeOrderCart: Boolean,
    orderCartBuilder: OrderCartBuilder,
    context: Context,
    isShowDishTagFilter: MutableState<Boolean>,
    lazyGridState: LazyGridState,
    secondLazyGridState: LazyGridState,
    selectedCategory: MutableState<Category?>,
    model: HomeViewModel,
    searchModel: SearchViewModel,
    pinViewModel: PinViewModel,
    onItemClicked: (param: DetailViewParam) -> Unit,
    onRecommendationItemClicked: (param: DetailViewParam) -> Unit,
) {
    // The handlers read these at click time, so they always see the latest values.
    val homeSetupState = rememberUpdatedState(homeSetup)
    val categoryState = rememberUpdatedState(selectedCategoryResult)
    val subCategoryDishesState = rememberUpdatedState(subCategoryDishes)
    val tagsState = rememberUpdatedState(tags)
    val selectedTagsState = rememberUpdatedState(addedTag)
    // Destructuring is positional over createRefs, so reordering these names would silently swap
    // which element each reference constrains.
    val (categoryRef, contentRef, bottomRef, dimRef, recommendationRef, detailCartRef, pinRef) = createRefs()

    // Each cart update and each order type change flips this flag; the cart is reloaded then.
    LaunchedEffect(shouldChangeAction.value) {
        // LaunchedEffect also runs once when this composable first enters composition, so the cart
        // is refreshed on entry as well as after each flip of the key.
        model.refreshOrderCart()
    }

    // The width is fixed at 280dp, and the content column links its start to this column's end, so
    // the content gets whatever width remains.
    Column(
        modifier = Modifier
            .constrainAs(categoryRef, HomeViewWrapperConstrainAboveReference(bottomRef))
            .width(280.dp),
    ) {
        CategoryHeaderView(
            dynamicAsset = storeImageResponse,
            setupModel = homeSetup,
            viewModel = pinViewModel,
        )
        // The check is != true, so a null homeSetup or a null flag still shows the search button,
        // and only an explicit true hides it.
        if (homeSetup?.hideSearchAndLanguage != true) {
            SearchButtonView(onClick = HomeViewWrapperClearSearch(model))
        }
        // weight(1f) gives the list all the height left under the header and search button; the
        // mode falls back to NO_IMAGE when homeSetup or its categoryViewMode is null.
        CategoryListView(
            modifier = Modifier.weight(1f),
            mode = homeSetup?.categoryViewMode ?: CategoryViewMode.NO_IMAGE,
            categories = categories,
            selectedCategory = selectedCategoryResult,
            onCategoryClick = CategorySelectionHandler(
                lazyGridState,
                model,
                searchModel,
                onLoadingDishes,
                isShowDishTagFilter,
            ),
        )
    }

    // This is the only child that uses the caller's modifier; its constraints pin it between the
    // category column and the parent end, and between the top and the bottom bar.
    Column(
        modifier = modifier.constrainAs(contentRef) {
            top.linkTo(parent.top)
            start.linkTo(categoryRef.end)
            end.linkTo(parent.end)
            bottom.linkTo(bottomRef.top)
            // fillToConstraints makes both dimensions span exactly the linked anchors instead of
            // wrapping the content.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        },
    ) {
        // The search toolbar is shown only in the search state, and AnimatedVisibility animates it
        // in and out whenever homeViewContentState changes.
        AnimatedVisibility(visible = homeViewContentState is HomeContentViewState.SearchSection) {
            // The helper returns a function that takes the AnimatedVisibility scope, and it is
            // invoked here with this to emit the toolbar.
            HomeViewWrapperSearchToolbar(searchModel, tagsState)(this)
        }
        AnimatedVisibility(visible = homeViewContentState is HomeContentViewState.CommonCategorySection) {
            // The tag toolbar receives the State wrappers rather than raw values, so it reads the
            // current category and tags.
            HomeViewWrapperTagToolbar(categoryState, tagsState, selectedTagsState, model)(this)
        }
        // The returned function is invoked with no receiver and outside both AnimatedVisibility
        // blocks, so it is composed in every content state.
        TagFilterHandler(tagsState, selectedTagsState, isShowDishTagFilter, model)()
        // weight(1f) lets the body take the height left below whichever toolbars are visible.
        Box(modifier = Modifier.weight(1f)) {
            when (homeViewContentState) {
                is HomeContentViewState.ForYouSection -> when (forYouSection) {
                    is UiState.Success -> {
                        // Sections are split by category.isHorizontalView: with A horizontal and
                        // B, C not, A appears in the header row and B, C in the grid below.
                        val sections = forYouSection.data
                        // The For You handlers get the plain sections list, while the category
                        // branch passes subCategoryDishesState instead.
                        val onDishClick = DishSelectionHandler(
                            sections, selectedCategory, homeSetupState, model,
                            orderCartBuilder, categoryState, homeDialogState, onItemClicked,
                        )
                        // The add handler is built from the same arguments as the tap handler, and
                        // only its factory differs.
                        val onDishAdd = DishAdditionHandler(
                            sections, selectedCategory, homeSetupState, model,
                            orderCartBuilder, categoryState, homeDialogState, onItemClicked,
                        )
                        // The same lazyGridState is used in the category branch, so switching
                        // between For You and a category keeps one scroll position; search uses
                        // secondLazyGridState.
                        DishVerticalGridView(
                            categoryDishWrapper = sections.filter { !it.category.isHorizontalView },
                            homeSetupModel = homeSetup,
                            state = lazyGridState,
                            onInputPinClick = PinDialogHandler(pinViewModel),
                            onItemClick = onDishClick,
                            onButtonClick = onDishAdd,
                            // In the vertical grid this is the first header's filter-tag button.
                            onLoginClick = DishTagToggle(homeSetupState, isShowDishTagFilter),
                            header = {
                                Column {
                                    // The banner sits at the top of the grid header, so it scrolls
                                    // away together with the dishes.
                                    HomeBannerView(list = topBannerImageResponse)
                                    // In this horizontal grid, onLoginClick goes to the login
                                    // action, unlike in the vertical grid where it toggles the tag
                                    // filter.
                                    DishHorizontalGridView(
                                        categoryDishWrapper = sections.filter { it.category.isHorizontalView },
                                        homeSetupModel = homeSetup,
                                        showEmptyLayout = true,
                                        onInputPinClick = PinDialogHandler(pinViewModel),
                                        onItemClick = onDishClick,
                                        onButtonClick = onDishAdd,
                                        onLoginClick = GoToLoginAction(model, context),
                                    )
                                }
                            },
                        )
                    }

                    else -> ForYouSectionLoading(categories = categories)
                }

                is HomeContentViewState.CommonCategorySection -> if (onLoadingDishes.value) {
                    // This skeleton shows while onLoadingDishes is true; the same holder is passed
                    // to CategorySelectionHandler in the category column.
                    ForYouGridLoading(modifier = Modifier.fillMaxWidth())
                } else {
                    // Here the tap and button handlers come from different factories than in the
                    // For You branch, and their parameter order puts onItemClicked before
                    // homeDialogState.
                    DishVerticalGridView(
                        categoryDishWrapper = subCategoryDishes,
                        homeSetupModel = homeSetup,
                        state = lazyGridState,
                        onInputPinClick = PinDialogHandler(pinViewModel),
                        onItemClick = dishSelectionHandler(
                            subCategoryDishesState, selectedCategory, homeSetupState, model,
                            orderCartBuilder, categoryState, onItemClicked, homeDialogState,
                        ),
                        onButtonClick = DishClickHandler(
                            subCategoryDishesState, selectedCategory, homeSetupState, model,
                            orderCartBuilder, categoryState, onItemClicked, homeDialogState,
                        ),
                        onLoginClick = DishTagToggle(homeSetupState, isShowDishTagFilter),
                    )
                }

                is HomeContentViewState.SearchSection -> SearchView(
                    searchViewModel = searchModel,
                    enabled = true,
                    state = secondLazyGridState,
                    onInputPinSelected = PinDialogHandler(pinViewModel),
                    onDishSelected = dishAdditionHandler(
                        homeSetupState, model, orderCartBuilder, onItemClicked,
                        categoryState, selectedCategory, homeDialogState,
                    ),
                    onButtonClick = DishAdditionHandler(
                        subCategoryDishes, selectedCategory, homeSetupState, model,
                        orderCartBuilder, categoryState, homeDialogState, onItemClicked,
                    ),
                )
            }
        }
    }

    // The bottom bar is the anchor that the category column, the content column and the overlays
    // are constrained against.
    Column(modifier = Modifier.constrainAs(bottomRef, ConstrainToParentBottom)) {
        // The cart bar exists only when the cart has items; it reads and writes
        // isForDetailViewState, the same flag that opens the detail cart overlay below.
        if (orderCartList.isNotEmpty()) {
            CartView(
                isCartDisplayed = isForDetailViewState.value,
                model = homeSetup,
                orderCartList = orderCartList,
                onDisplayDetailCart = { isForDetailViewState.value = it },
                onNavigateToBill = GoToBillAction(model, context),
            )
        }
        // Start Over restarts at once with an empty cart and asks first otherwise.
        FooterView(
            homeSetup = homeSetup,
            isRestart = orderCartList.isEmpty(),
            state = FooterState(
                onNavigateToLogin = GoToLoginAction(model, context),
                onRestartKiosk = GoToRestartKioskAction(model, context),
            ),
        )
    }

    // Recommendations for the dish just added, over a dim layer that closes them when tapped.
    if (isRedirectRecommendation.value && recommendationDishes.isNotEmpty()) {
        // The dim layer is emitted before RecommendationView so it draws beneath it; with an empty
        // recommendation list nothing shows even if the flag is still true.
        Spacer(
            modifier = Modifier
                .constrainAs(dimRef, ItemConstraintBlock(bottomRef))
                .background(Color.Black.copy(alpha = 0.4f))
                .clickable(onClick = ClearFlagAction(isRedirectRecommendation)),
        )
        // The white background hides the dim layer behind the panel; orders placed here go through
        // onRecommendationItemClicked instead of onItemClicked.
        RecommendationView(
            modifier = Modifier
                .constrainAs(recommendationRef, LinkToTopAnchor(bottomRef))
                .background(Color.White),
            homeSetupModel = homeSetup,
            expanded = false,
            recommendationViewParam = RecommendationViewParam(
                dishWithParents = recommendationDishes,
                onOrderDish = RecommendationDishAdditionHandler(
                    homeSetupState, model, orderCartBuilder, onRecommendationItemClicked, homeDialogState,
                ),
            ),
        )
    }

    // The wrapper is always composed and gets its visibility from isDetailCartViewed; onUpdateQty
    // is given shouldChangeAction, the key of the LaunchedEffect above, and selectedDish is both
    // read and replaced through OrderCartSelectionAction.
    DetailCartWrapper(
        modifier = Modifier.constrainAs(detailCartRef, ItemConstraintBlock(bottomRef)),
        param = DetailCartParam(
            orderCartList = orderCartList,
            isDetailCartViewed = isForDetailViewState.value,
            setup = homeSetup,
            selectedItemOrderCart = selectedDish.value,
            onDismissDetailCart = ClearFlagAction(isForDetailViewState),
            onUpdateQty = OrderCartUpdateHandler(homeSetupState, model, shouldChangeAction),
            onChangeOrderType = ChangeOrderTypeAction(homeDialogState),
            onChangeSelectedItemCart = OrderCartSelectionAction(selectedDish),
            onEditOrderCart = HomeViewWrapperOrderCartHandler(homeSetupState, onItemClicked),
        ),
    )

    // Emitted last so it draws above every other child; its visibility comes from the plain
    // showPinDialog value supplied by the caller, not from a state holder here.
    InputPinDialog(
        modifier = Modifier
            .fillMaxSize()
            .constrainAs(pinRef, ConstrainToParentFull),
        isShowLogout = showPinDialog,
        onValidAuth = TakePinAction(pinViewModel, context),
        onErrorAuth = NoOpAction,
        pinViewModel = pinViewModel,
    )
}
