package com.zenmetec.home.domain.usecase

import com.zenmetec.component.domain.model.Category
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.repository.HomeRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

/**
 * Get all home root categories
 */
class GetAllHomeRootCategory @Inject constructor(
    private val homeRepository: HomeRepository,
    private val settingsPreferences: SettingsPreferences,
    private val getDynamicAsset: GetDynamicAsset
) : FlowUseCase<FlowUseCase.None, List<Category>>() {
    /**
     * Each emission of root categories starts a new dynamic-asset lookup and cancels the previous
     * one, so only results for the latest list are emitted.
     */
    override suspend fun rebuild(param: None): Flow<List<Category>> {
        // Keep only the categories available for the current order type
        return homeRepository.getAllRootCategories()
            .map { list ->
                list.filter {
                    // Order type ids are stored as strings, so the current order type is converted
                    // before matching; a category lacking it is dropped.
                    it.orderTypeIds.contains(settingsPreferences.orderType.toString())
                }
            }.flatMapLatest { it ->
                getDynamicAsset.rebuild("kiosk_android_foryou_highlighted_star").map { asset ->
                    if (asset.isActive && !asset.isDeleted) asset.imageFile else ""
                }.map { assetUrl ->
                    val stars = assetUrl
                    // A mutable copy is taken so the "For You" entry can be inserted or replaced
                    // without touching the emitted list.
                    val data = it.toMutableList()
                    if (settingsPreferences.enabledAi) {
                        // An empty filtered list gets no "For You" entry, so nothing is shown for
                        // that order type.
                        if (data.isNotEmpty()) {
                            // Check if the first category is "For You"
                            if (data[0].categoryId == -1L) {
                                // Replace the first category with the "For You" category
                                data[0] = Category(
                                    categoryId = -1L,
                                    categoryName = "For You",
                                    stars = stars,
                                    isStar = true
                                )
                            } else {
                                // Add the "For You" category to the beginning of the list
                                data.add(
                                    0,
                                    Category(
                                        categoryId = -1L,
                                        categoryName = "For You",
                                        stars = stars,
                                        isStar = true
                                    )
                                )
                            }

                            // sortBy is stable, so in-stock categories move ahead of stocked-out
                            // ones while keeping their relative order.
                            if (data.size > 1) {
                                data.sortBy { it.isStockOut }
                            }
                        }
                    }
                    // With AI disabled the filtered list passes through unchanged.
                    data
                }
            }
    }
}
