/*
 * Holds the state behind a kiosk home screen. It covers banner and logo assets, root categories,
 * the "For You" section, the dishes for the selected category and tags, the active order cart, and
 * item recommendations. Each loader calls a use case with `viewModelScope` and pushes the result,
 * or an empty or fallback value on failure, into a private `MutableStateFlow` that is exposed
 * read-only. The order flow runs from adding or fetching a cart to recommendations, then to
 * `addedOrderCartFlow`. `getSetup` refreshes the cart when the order type changes, and that
 * refresh reloads dishes for the current tag selection.
 */
package com.zenmetec.home.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.CategoryDishWrapper
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.usecase.GetHomeSetup
import com.zenmetec.component.presentation.view.state.HomeContentViewState
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.core.util.UiState
import com.zenmetec.home.domain.model.DishWithParentCategory
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.domain.route.HomeRedirection
import com.zenmetec.home.domain.static_.ForYouCategory
import com.zenmetec.home.domain.usecase.ChangeOrderType
import com.zenmetec.home.domain.usecase.GetAllHomeRootCategory
import com.zenmetec.home.domain.usecase.GetDishByTag
import com.zenmetec.home.domain.usecase.GetDishesByCategoryId
import com.zenmetec.home.domain.usecase.GetDynamicAsset
import com.zenmetec.home.domain.usecase.GetDynamicAssets
import com.zenmetec.home.domain.usecase.GetForYouSection
import com.zenmetec.home.domain.usecase.GetItemRecommendationDish
import com.zenmetec.home.domain.usecase.GetOrderCartById
import com.zenmetec.home.domain.usecase.SyncAndGetActiveOrderCart
import com.zenmetec.home.domain.usecase.ValidateAndAddOrderToCart
import com.zenmetec.home.presentation.util.filterDuplicateDishes
import com.zenmetec.home.presentation.util.toDishCategoryWrapper
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.usecase.DeleteOrderById
import com.zenmetec.ordercart.domain.usecase.UpdateOrderCart
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.domain.usecase.GetSearchTags
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val getDynamicAssets: GetDynamicAssets,
    private val getDynamicAsset: GetDynamicAsset,
    private val getDishesByCategoryId: GetDishesByCategoryId,
    private val getSetup: GetHomeSetup,
    private val changeOrderType: ChangeOrderType,
    private val getAllHomeRootCategory: GetAllHomeRootCategory,
    private val getForYouSection: GetForYouSection,
    private val getOrderCartById: GetOrderCartById,
    private val syncAndGetActiveOrderCart: SyncAndGetActiveOrderCart,
    private val getItemRecommendationDish: GetItemRecommendationDish,
    private val validateAndAddOrderToCart: ValidateAndAddOrderToCart,
    private val removeOrderCart: DeleteOrderById,
    private val updateOrderCart: UpdateOrderCart,
    private val redirection: HomeRedirection,
    private val getSearchTags: GetSearchTags,
    private val getDishByTag: GetDishByTag
) : ViewModel() {

    private val _topBannerImageFlow = MutableStateFlow<List<DynamicAsset>>(emptyList())
    private val _storeImageFlow = MutableStateFlow(DynamicAsset())
    /**
     * Starts at DINEIN and is never updated in this class.
     */
    private val _orderType = MutableStateFlow(OrderType.DINEIN)
    /**
     * Recommendations for the last added cart entry; they are replaced by
     * `tryGetRecoItemByOrderCart` and trimmed by `removeDishFromRecommendationList`.
     */
    private val _recommendationDishes =
        MutableStateFlow<List<DishWithParentCategory>>(emptyList())
    private val _addedOrderCartFlow = MutableStateFlow<OrderCart?>(null)
    private val _selectedCategory = MutableStateFlow<Category?>(null)
    /**
     * Holds the list handed to `updatePreviousOrderCart`, or null until that is first called.
     */
    private var _previousOrderCart: MutableStateFlow<MutableList<OrderCart>?> = MutableStateFlow(null)
    /**
     * Set to true by `notifyNewItemAdded` and back to false by `notifyItemUpdated`, so the screen
     * can react once to each new item.
     */
    private var _addedNewItemState = MutableStateFlow(false)
    private val _forYouSectionFlow =
        MutableStateFlow<UiState<List<CategoryDishWrapper>>>(UiState.Success(data = listOf()))

    /**
     * Each call only starts an asynchronous request, so results can arrive in any order.
     * `getTopBannerImage` also starts its own category load.
     */
    init {
        getForYouSection()
        getStoreImage()
        getTopBannerImage()
        getSetup()
        getCategories()
        getSearchTags()
        initFirstSelectedCategory()
    }

    val tags: StateFlow<List<Tag>> get() = _tags
    fun goToBill(context: Context) {
        redirection.goToBillPage(context = context)
    }

    fun goToLogin(context: Context) {
        redirection.goToLoginPage(context)
    }

    fun goToSetting(context: Context) {
        redirection.goToSettingPage(context = context)
    }
    fun goToRestartKiosk(context: Context) {
        redirection.restartKioskApp(context)
    }

    private fun getStoreImage() {
        // A successful lookup that returns null, and a failure, both publish an empty
        // `DynamicAsset`, so observers always receive a non-null value.
        getDynamicAsset.execute(viewModelScope, "kiosk_android_logo_small_color") { result ->
            if (result.isSuccess) {
                val asset = result.getOrThrow()
                _storeImageFlow.tryEmit(asset ?: DynamicAsset())
            }
            if (result.exceptionOrNull() != null) {
                _storeImageFlow.tryEmit(DynamicAsset())
            }
        }
    }

    private fun getTopBannerImage() {
        getCategories()
        getDynamicAssets.execute(viewModelScope, "kiosk_android_top_banner") { result ->
            if (result.isSuccess) {
                _topBannerImageFlow.tryEmit(result.getOrThrow())
            }
            if (result.exceptionOrNull() != null) {
                _topBannerImageFlow.tryEmit(emptyList())
            }
        }
    }

    private val _subCategoryDishesFlow = MutableStateFlow(listOf<CategoryDishWrapper>())
    private val _setupFlow = MutableStateFlow<HomeSetupModel?>(null)
    private val _categoryFlow = MutableStateFlow<List<Category>>(listOf())
    private val _orderCartListFlow = MutableStateFlow<List<OrderCart>>(arrayListOf())
    private val _homeContentViewState =
        MutableStateFlow<HomeContentViewState>(HomeContentViewState.ForYouSection)
    private val _tags = MutableStateFlow<List<Tag>>(emptyList())
    private val _selectedTags = MutableStateFlow(listOf<Tag>())
    val selectedTag: StateFlow<List<Tag>> get() = _selectedTags
    val homeContentViewState: StateFlow<HomeContentViewState> = _homeContentViewState
    val categoryFlow: StateFlow<List<Category>> get() = _categoryFlow
    val forYouSectionFlow: StateFlow<UiState<List<CategoryDishWrapper>>> get() = _forYouSectionFlow
    val orderCartListFlow: StateFlow<List<OrderCart>> get() = _orderCartListFlow

    val addedNewItemState: StateFlow<Boolean> get() = _addedNewItemState

    private fun initFirstSelectedCategory() {
        // -1 marks the "For You" entry
        setSelectedCategory(category = Category(categoryId = -1L))
    }

    /**
     * Loads the dishes for a category and tag filter into `subCategoryDishesFlow`, replacing what
     * it held. The category defaults to the current selection, or a blank `Category()` when
     * nothing is selected. `onLoaded` runs after either success or failure, which lets
     * `refreshOrderCart` chain the tag merge after this load.
     */
    fun getDishesByCategoryId(
        category: Category = _selectedCategory.value ?: Category(),
        tags: List<Tag> = listOf(),
        onLoaded: () -> Unit = {}
    ) {
        getDishesByCategoryId.execute(
            viewModelScope,
            GetDishesByCategoryId.GetDishesByCategoryParam(category, tags = tags)
        ) { result ->
            if (result.isSuccess) {
                _subCategoryDishesFlow.tryEmit(result.getOrThrow())
            }
            if (result.exceptionOrNull() != null) {
                _subCategoryDishesFlow.tryEmit(emptyList())
            }
            onLoaded()
        }
    }

    /**
     * Publishes `Loading` first. On failure it falls back to the static `ForYouCategory` list,
     * with only the category set in each wrapper, and still reports it as `Success` so the section
     * renders.
     */
    private fun getForYouSection() {
        val forYouData = ForYouCategory.get().map {
            CategoryDishWrapper(category = it)
        }
        _forYouSectionFlow.tryEmit(UiState.Loading(true))
        getForYouSection.execute(viewModelScope, FlowUseCase.None) { result ->
            if (result.isSuccess) {
                _forYouSectionFlow.tryEmit(UiState.Success(data = result.getOrThrow()))
            }
            if (result.exceptionOrNull() != null) {
                _forYouSectionFlow.tryEmit(UiState.Success(data = forYouData))
            }
        }
    }

    /**
     * Publishes a found cart only after recommendations have been requested for it. A missing cart
     * or a failure publishes null.
     */
    fun getAddedOrderCart(
        orderId: String
    ) {
        getOrderCartById.execute(viewModelScope, orderId) { result ->
            if (result.isSuccess) {
                val data = result.getOrThrow()
                if (data != null) {
                    tryGetRecoItemByOrderCart(data)
                } else {
                    _addedOrderCartFlow.tryEmit(null)
                }
            }
            if (result.exceptionOrNull() != null) {
                _addedOrderCartFlow.tryEmit(null)
            }
        }
    }


    private fun getSearchTags() {
        getSearchTags.execute(viewModelScope, FlowUseCase.None) { result ->
            if (result.isSuccess) {
                _tags.tryEmit(result.getOrThrow())
            }
            if (result.exceptionOrNull() != null) {
                _tags.tryEmit(emptyList())
            }
        }
    }

    /**
     * Toggles a tag in the selection by `tagId`. For example, selected [A] plus B gives [A, B],
     * and applying A again gives [B]. It then reloads category dishes for the new selection and
     * merges in dishes matching the tags. Both requests run at the same time.
     */
    fun applyTag(tag: Tag) {
        val value = _selectedTags.value.toMutableList()
        val tagIds = value.map { it.tagId }
        if (tagIds.contains(tag.tagId)) {
            value.remove(tag)
        } else {
            value.add(tag)
        }
        _selectedTags.tryEmit(value)
        getDishesByCategoryId(tags = value)
        getAllDishByTag(value)

    }

    /**
     * Clears only the selection. Dishes already loaded stay until the next reload.
     */
    fun resetFilterTag() {
        _selectedTags.tryEmit(emptyList())
    }
    /**
     * An empty tag list returns without touching the dish list. On success it appends only the
     * entries that `filterDuplicateDishes` keeps from the tag results to whatever
     * `subCategoryDishesFlow` holds when the result arrives. A failure empties the whole list,
     * including category dishes.
     */
    private fun getAllDishByTag(tags: List<Tag>) {
        if(tags.isEmpty()) return
        getDishByTag.execute(viewModelScope, tags) { result->
            if (result.isSuccess) {
                val data = result.getOrThrow()
                val currentData = _subCategoryDishesFlow.value
                val filterDishes = filterDuplicateDishes(
                    currentData,
                    data.toDishCategoryWrapper(tags = tags)
                )
                _subCategoryDishesFlow.tryEmit(
                    currentData+filterDishes
                )
            }
            if (result.exceptionOrNull() != null) {
                _subCategoryDishesFlow.tryEmit(emptyList())
            }
        }
    }

    fun changeOrderType() {
        // The setup is reloaded once the use case finishes, whether it succeeded or failed, so
        // `setupFlow` and the cart follow the new order type.
        changeOrderType.execute(viewModelScope, SuspendUseCase.None) {
            getSetup()

        }
    }


    /**
     * A new setup is published, and the cart refreshed, only when its order type differs from the
     * current one or when no setup is held yet. A setup with the same order type is dropped,
     * including any other changed fields. A failure clears the setup to null.
     */
    fun getSetup() {
        getSetup.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                val data = result.getOrThrow()
                if (_setupFlow.value?.orderType != data.orderType) {
                    _setupFlow.tryEmit((data))
                    refreshOrderCart()
                } else if (_setupFlow.value == null) {
                    _setupFlow.tryEmit((data))
                    refreshOrderCart()
                }
            }
            if (result.exceptionOrNull() != null) {
                _setupFlow.tryEmit(null)
            }
        }
    }

    internal fun getCategories() {
        getAllHomeRootCategory.execute(viewModelScope, FlowUseCase.None) { result ->
            if (result.isSuccess) {
                val data = result.getOrThrow()
                _categoryFlow.tryEmit(data)
                // A first category with id -1 is the "For You" entry, so the current selection and
                // content state are left alone. Otherwise the first category becomes selected, the
                // common-category view is shown, and its dishes are loaded.
                if (data.isNotEmpty() && data[0].categoryId != -1L) {
                    setContentState(HomeContentViewState.CommonCategorySection)
                    setSelectedCategory(data[0])
                    getDishesByCategoryId(data[0])
                }
            }
            if (result.exceptionOrNull() != null) {
                _categoryFlow.tryEmit(emptyList())
            }
        }
    }
    val recommendationDishes: StateFlow<List<DishWithParentCategory>> get() = _recommendationDishes
    val storeImageFlow: StateFlow<DynamicAsset> get() = _storeImageFlow

    val topBannerImageFlow: StateFlow<List<DynamicAsset>> get() = _topBannerImageFlow
    val subCategoryDishesFlow: StateFlow<List<CategoryDishWrapper>> get() = _subCategoryDishesFlow
    val addedOrderCartFlow: StateFlow<OrderCart?> get() = _addedOrderCartFlow
    val orderType: StateFlow<Int> get() = _orderType
    val setupFlow: StateFlow<HomeSetupModel?> get() = _setupFlow
    val selectedCategory: StateFlow<Category?> get() = _selectedCategory
    fun setSelectedCategory(category: Category?) {
        _selectedCategory.value = category
    }

    fun notifyItemUpdated() {
        _addedNewItemState.tryEmit(false)
    }



    fun refreshAddedOrderCart() {
        viewModelScope.launch {
            _addedOrderCartFlow.emit(null)
        }
    }

    /**
     * Publishes the synced active cart, then reloads dishes for a snapshot of the selected tags,
     * and merges tag dishes only after that load finishes. The reload runs even when the sync
     * fails, and in that case the cart list is left unchanged.
     */
    fun refreshOrderCart() {
        syncAndGetActiveOrderCart.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                val list = result.getOrThrow()
                val setup = setupFlow.value
                // The last line whose dish id equals the setup's takeaway charge id is found. A
                // line with no dish counts as id 0, and a missing setup compares against -1. For
                // example, with a takeaway setup, `hideTakeAwayItem` set, and [burger, charge,
                // fries, charge], only the second charge is removed.
                val indexTakeAwayItem = list.indexOfLast { item ->
                    (item.dish?.dishId
                        ?: 0L) == (setup?.takeAwayChargeId ?: -1L)
                }
                // Hide the takeaway charge line when the setup asks for it
                if (setup != null && setup.orderType == OrderType.TAKEAWAY && setup.hideTakeAwayItem && indexTakeAwayItem != -1) {
                    val listMutable = list.toMutableList()
                    listMutable.removeAt(indexTakeAwayItem)
                    _orderCartListFlow.tryEmit(listMutable)
                } else {
                    _orderCartListFlow.tryEmit(list)
                }
            }
            val tags = _selectedTags.value.toMutableList()
            getDishesByCategoryId(tags = tags) { getAllDishByTag(tags) }
        }
    }

    /**
     * Recommendations are published before the cart on success, so observers reacting to the cart
     * already see the new list. On failure the cart is still published with the old
     * recommendations.
     */
    internal fun tryGetRecoItemByOrderCart(
        orderCart: OrderCart
    ) {
        getItemRecommendationDish.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                val recommendDishes = result.getOrThrow()
                _recommendationDishes.tryEmit(recommendDishes)
                _addedOrderCartFlow.tryEmit(orderCart)
            }
            if (result.exceptionOrNull() != null) {
                _addedOrderCartFlow.tryEmit(orderCart)
            }
        }
    }

    /**
     * Fire-and-forget: no result is observed here, and the cart list updates only through a later
     * `refreshOrderCart`.
     */
    fun updateOrderCart(currentOrder: OrderCart, isAdded: Boolean) {
        updateOrderCart.execute(viewModelScope, Pair(currentOrder, isAdded))
    }

    /**
     * A result of -1 means nothing was added, so no summary is shown. When `isShowSummary` is
     * false, the cart is added without triggering recommendations or `addedOrderCartFlow`.
     * Failures are ignored.
     */
    fun addToOrderCart(
        orderCart: OrderCart,
        isShowSummary: Boolean = true,
    ) {
        validateAndAddOrderToCart.execute(viewModelScope, orderCart) { result ->
            if (result.isSuccess) {
                if (result.getOrThrow() != -1L && isShowSummary) {
                    tryGetRecoItemByOrderCart(orderCart)
                }
            }
        }
    }

    /**
     * The old list is cleared in place before a new copy replaces it, so any holder of the
     * previous list sees it emptied.
     */
    fun updatePreviousOrderCart(data: List<OrderCart>) {
        _previousOrderCart.value?.clear()
        _previousOrderCart.tryEmit(data.toMutableList())
    }

    /**
     * Runs the deletion on the IO dispatcher without waiting for it. No flow is updated here.
     */
    fun removeOrderCart(
        orderCart: OrderCart
    ) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                removeOrderCart.execute(orderCart)
            }
        }

    }

    fun setContentState(homeViewContentViewState: HomeContentViewState) {
        viewModelScope.launch {
            _homeContentViewState.emit(homeViewContentViewState)
        }
    }

    val previousOrderCart: StateFlow<List<OrderCart>?> get() = _previousOrderCart

    fun notifyNewItemAdded() {
        _addedNewItemState.tryEmit(true)
    }

    /**
     * Removes every entry whose dish id matches, regardless of its parent category.
     */
    fun removeDishFromRecommendationList(dishWithParentCategory: DishWithParentCategory) {
        val currentList = _recommendationDishes.value
        val removedList =
            currentList.filter { it.dish.dishId != dishWithParentCategory.dish.dishId }
        _recommendationDishes.tryEmit(removedList)
    }

    /**
     * Reloads categories after a dining-option change and, if the selected category disappeared,
     * moves the selection one step back.
     */
    fun onHandleCategoryCurrentDiningOption(onEnableForYouSection: () -> Unit) {
        viewModelScope.launch {
            // The index is taken before the reload. It is -1 if the selection is not in the
            // current list, such as a blank category.
            val currentIndexSelectedCategory = _categoryFlow.value.indexOf(_selectedCategory.value)
            // Reload the categories and give them time to arrive before checking the selection
            val isCurrentCategoryValid = withContext(Dispatchers.IO) {
                // `getCategories` only launches the request, so the 500 ms delay is the time
                // allowed for the new list to arrive. A slower response is checked against the old
                // list.
                getCategories()
                delay(500)
                return@withContext (_categoryFlow.value.indexOf(_selectedCategory.value) != -1)
            }
            //Move back only if the selection is gone and was not the first category
            val shouldShowWarningPopup =
                !isCurrentCategoryValid && currentIndexSelectedCategory > 0 && _categoryFlow.value.isNotEmpty()

            if (shouldShowWarningPopup) {
                // The new index is clamped to the new list's last index. For example, a selection
                // at index 3 with a new list of size 2 gives index 2, clamped to 1. A selection at
                // index 1 gives index 0. A selection at index 0 never gets here.
                val newIndexSelected = currentIndexSelectedCategory - 1
                val newSelectedCategoryIndexValid =
                    if ((_categoryFlow.value.size - 1) <= newIndexSelected) {
                        (_categoryFlow.value.size - 1)
                    } else {
                        newIndexSelected
                    }

                val newCategory = _categoryFlow.value[newSelectedCategoryIndexValid]
                setSelectedCategory(newCategory)

                //IF is valid category --> get Dish
                // else for you section
                if (newCategory.categoryId != -1L) {
                    getDishesByCategoryId()
                } else {
                    onEnableForYouSection.invoke()
                }
            }
        }
    }

}
