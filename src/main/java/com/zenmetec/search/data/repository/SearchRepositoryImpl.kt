/*
 * Builds kiosk search results by reading category–dish–SKU relations from the database as a Flow
 * and turning each dish into a CategoryDishSearchWrapper that holds its parent category, its own
 * subcategory and the dish. Every dish search runs the same pipeline: keep level-2 categories fit
 * for the current order type, map dishes with their active SKUs sorted by sequence, drop unusable
 * dishes, mark fully stocked-out ones, then filter by order type. The result is then narrowed by
 * dish name, by a tag found from the query, or by a list of tag ids, and duplicates are removed by
 * dish id. Tag options for the search screen come separately from tag groups.
 */
package com.zenmetec.search.data.repository

import com.zenmetec.component.data.mapper.toActiveSKU
import com.zenmetec.component.data.mapper.toCategory
import com.zenmetec.component.data.mapper.toDish
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.kiosk.repository.database.dao.CategoryDAO
import com.zenmetec.kiosk.repository.database.dao.DishDAO
import com.zenmetec.kiosk.repository.database.dao.TagDAO
import com.zenmetec.kiosk.repository.database.dao.TagGroupDAO
import com.zenmetec.kiosk.repository.database.model.tags.ModelTag
import com.zenmetec.kiosk.repository.database.model.dish.ModelCategoryDishRelation
import com.zenmetec.search.data.mapper.toTag
import com.zenmetec.search.domain.model.CategoryDishSearchWrapper
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.domain.repository.SearchRepository
import com.zenmetec.settings.domain.repository.SettingsPreferences

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Implements SearchRepository over the injected DAOs; the settings preferences supply the current
 * order type and are passed to toActiveSKU whenever SKUs are mapped.
 */
internal class SearchRepositoryImpl @Inject constructor(
    private val settingPreferences: SettingsPreferences,
    private val tagDAO: TagDAO,
    private val tagGroupDAO: TagGroupDAO,
    private val dishDAO: DishDAO,
    private val categoryDAO: CategoryDAO,
) : SearchRepository {
    /**
     * Retrieves the dishes whose tags match any of the given tag ids.
     *
     * @return A Flow emitting the matching dishes, each dish only once.
     */
    override fun getDishByTagId(tagIds: List<Long>): Flow<List<CategoryDishSearchWrapper>> {
        // Each emission of the relation list runs through the whole pipeline again, ending with
        // the tag-id filter and a dedupe by dish id.
        return categoryDAO.getCategoryDishSku().map { categoryDishSKUs ->
            categoryDishSKUs.filter { it.filterCategoryDish() }.flatMap { categoryDishSku ->
                categoryDishSku.dishes.map { modelDish ->
                    modelDish.dish.toDish().apply {
                        // SKUs are replaced by the active ones from toActiveSKU, ordered by
                        // sequence; filterDish depends on this list, so a dish with no active SKU
                        // is dropped.
                        skus = modelDish.skus.toActiveSKU(settingPreferences).sortedBy { it.sequence }
                    }
                }.filter { dish ->
                    dish.filterDish()
                }.map { dish ->
                    if (dish.skus.all { it.isStockOut }) {
                        // This runs after filterDish, so skus is never empty here and all() cannot
                        // be vacuously true; a dish with at least one SKU in stock keeps the
                        // hasStock value it got from toDish.
                        dish.hasStock = false
                    }

                    // A null parentCategoryId is looked up as -1, and when no row is found a
                    // default Category() is used as the parent.
                    val parentCategory = categoryDAO.getCategoryById(
                        categoryDishSku.category.parentCategoryId ?: -1
                    ).let { modelCategory ->
                        modelCategory?.toCategory() ?: Category()
                    }
                    return@map CategoryDishSearchWrapper(
                        category = parentCategory,
                        subCategory = categoryDishSku.category.toCategory(),
                        dish = dish
                    )
                }.filter { searchDish ->
                    searchDish.dish.orderTypeIds.contains(settingPreferences.orderType.toString())
                }.filterAllDishesByPopularTags(tagIds)
            }
        }.map { it.distinctByDishId() }
    }

    /**
     * Flattens tag groups into the tags offered in search; the == true and == false checks mean a
     * null flag excludes the group or tag.
     */
    override fun getSearchTags(): Flow<List<Tag>> =
        tagGroupDAO.getTagGroupsWithTags().map { tagGroups ->
            tagGroups.filter {
                it.modelTagGroup.isDeleted == false
            }.flatMap {
                it.tags.filter { tag ->
                    tag.isActive == true && tag.isDeleted == false && tag.isShowInSearch == true
                }.map { tag ->
                    tag.toTag()
                }
            }.toList()
        }

    /**
     * combine waits until both flows have emitted once, then recomputes on every new emission of
     * either; name matches come first, so a dish found both ways keeps its name-search wrapper.
     */
    override fun search(query: String): Flow<List<CategoryDishSearchWrapper>> =
        combine(searchDishName(query), searchTag(query)) { dishList, tagList ->
            val allDishes = dishList.plus(tagList)
            allDishes.distinctByDishId()
        }

    /**
     * Same pipeline as getDishByTagId, but without tag filtering; the later filters recheck the
     * subcategory flags and require the parent category, or the default one, to have tbdStatus
     * other than 0, then match the name.
     */
    override fun searchDishName(query: String): Flow<List<CategoryDishSearchWrapper>> =
        categoryDAO.getCategoryDishSku().map { categoryDishSKUs ->
            categoryDishSKUs.filter { it.filterCategoryDish() }.let { categoryDishSKUs ->
                categoryDishSKUs.flatMap { categoryDishSku ->
                    categoryDishSku.dishes.map { modelDish ->
                        modelDish.dish.toDish().apply {
                            skus = modelDish.skus.toActiveSKU(settingPreferences).sortedBy { it.sequence }
                        }
                    }.filter { dish ->
                        dish.filterDish()
                    }.map { dish ->
                        if (dish.skus.all { it.isStockOut }) {
                            dish.hasStock = false
                        }

                        val parentCategory = categoryDAO.getCategoryById(
                            categoryDishSku.category.parentCategoryId ?: -1
                        ).let { modelCategory ->
                            modelCategory?.toCategory() ?: Category()
                        }
                        return@map CategoryDishSearchWrapper(
                            category = parentCategory,
                            subCategory = categoryDishSku.category.toCategory(),
                            dish = dish
                        )
                    }.filter { searchDish ->
                        searchDish.dish.orderTypeIds.contains(settingPreferences.orderType.toString())
                    }.filter { searchDish ->
                        categoryDishSku.category.isActive == true
                                && categoryDishSku.category.isDeleted != true
                                && searchDish.category.tbdStatus != 0
                    }.filter { searchDish ->
                        if (query.isNotEmpty()) {
                            // Case-insensitive substring match, so query "chi" keeps "Chicken
                            // Rice"; a dish with a null name never matches.
                            searchDish.dish.name?.contains(query, true) == true
                        } else {
                            // An empty query keeps every dish that passed the earlier filters.
                            true
                        }
                    }
                }
            }
        }

    /**
     * Pairs the relation list with the tag the DAO finds for the query and recomputes when either
     * changes; when no tag matches, the result is an empty list rather than every dish.
     */
    override fun searchTag(query: String): Flow<List<CategoryDishSearchWrapper>> =
        combine(
            categoryDAO.getCategoryDishSku(),
            tagDAO.getTagByQuery(query)
        ) { categoryDishSKUs, modelTag ->
            if (modelTag == null) return@combine emptyList()
            getDishByTag(categoryDishSKUs, modelTag)
        }

    private suspend fun getDishByTag(
        categoryDishSKU: List<ModelCategoryDishRelation>,
        tag: ModelTag,
    ): List<CategoryDishSearchWrapper> {
        // Runs the shared pipeline, then keeps dishes whose tags include this tag's id; because
        // the list passed to filterDishesByTag always has one element, its keep-all branch is
        // never taken here.
        val dishesByTag = categoryDishSKU.filter { it.filterCategoryDish() }.flatMap { categoryDishRelation ->
            categoryDishRelation.dishes.map { modelDish ->
                modelDish.dish.toDish().apply {
                    skus = modelDish.skus.toActiveSKU(settingPreferences).sortedBy { it.sequence }
                }
            }.filter { dish ->
                dish.filterDish()
            }.map { dish ->
                if (dish.skus.all { it.isStockOut }) {
                    dish.hasStock = false
                }

                val parentCategory = categoryDAO.getCategoryById(
                    categoryDishRelation.category.parentCategoryId ?: -1
                ).let { modelCategory ->
                    modelCategory?.toCategory() ?: Category()
                }
                return@map CategoryDishSearchWrapper(
                    category = parentCategory,
                    subCategory = categoryDishRelation.category.toCategory(),
                    dish = dish
                )
            }.filter { dish ->
                dish.dish.orderTypeIds.contains(settingPreferences.orderType.toString())
            }.filter { dish ->
                dish.category.tbdStatus != 0
                        && categoryDishRelation.category.isActive == true
                        && categoryDishRelation.category.isDeleted != true
            }.filterDishesByTag(listOf(tag.toTag()))
        }
        return dishesByTag
    }

    /**
     * distinctBy keeps the first wrapper seen for each dishId, so entries from earlier in the list
     * win over later ones.
     */
    private fun List<CategoryDishSearchWrapper>.distinctByDishId(): List<CategoryDishSearchWrapper> =
        distinctBy { it.dish.dishId }

    // An empty id list matches no dish
    private fun List<CategoryDishSearchWrapper>.filterAllDishesByPopularTags(
        filterTagsId: List<Long>,
    ): List<CategoryDishSearchWrapper> =
        filter { searchDish ->
            if (filterTagsId.isNotEmpty()) {
                // Tags are stored as comma-separated text; empty pieces from doubled or trailing
                // commas are dropped and a null tags value yields no tags. No trimming is done, so
                // an id only matches when written without spaces.
                val dishTags = searchDish.dish.tags?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
                // Compares as strings: tagIds [7, 9] against tags "3,7" gives the intersection
                // {"7"}, so the dish is kept.
                filterTagsId.map { it.toString() }.intersect(dishTags.toSet()).isNotEmpty()
            } else {
                false
            }
        }

    // Only active, not deleted level-2 categories offered for the current order type
    private fun ModelCategoryDishRelation.filterCategoryDish(): Boolean =
        category.level == 2
                && category.isActive == true
                && category.isDeleted != true
                && category.tbdStatus != 0
                && (category.orderTypeIds ?: "1,6").contains(settingPreferences.orderType.toString())

    /**
     * A dish needs at least one active SKU, must be active and not deleted, and must not have
     * tbdStatus 0.
     */
    private fun Dish.filterDish(): Boolean =
        skus.isNotEmpty() && isActive && !isDeleted && tbdStatus != 0

    // An empty tag list keeps every dish
    private fun List<CategoryDishSearchWrapper>.filterDishesByTag(
        filterTags: List<Tag>,
    ): List<CategoryDishSearchWrapper> =
        filter { searchDish ->
            if (filterTags.isNotEmpty()) {
                val dishTags = searchDish.dish.tags?.split(",")?.filter { it.isNotEmpty() } ?: emptyList()
                // Same parsing as filterAllDishesByPopularTags: with tag id 7 and dish tags "7,12"
                // the intersection is {"7"} and the dish stays.
                filterTags.map { it.tagId.toString() }.intersect(dishTags.toSet()).isNotEmpty()
            } else {
                true
            }
        }

}
