/*
 * Declares the search data source as an interface, with tags and dish search results each returned
 * as a Flow, the results found by query, tag name, dish name or tag ids.
 */
package com.zenmetec.search.domain.repository

import com.zenmetec.search.domain.model.CategoryDishSearchWrapper
import com.zenmetec.search.domain.model.Tag
import kotlinx.coroutines.flow.Flow

interface SearchRepository {
    fun getSearchTags(): Flow<List<Tag>>
    fun search(query: String): Flow<List<CategoryDishSearchWrapper>>
    fun searchTag(query: String): Flow<List<CategoryDishSearchWrapper>>
    fun searchDishName(query: String): Flow<List<CategoryDishSearchWrapper>>
    fun getDishByTagId(tagIds: List<Long>): Flow<List<CategoryDishSearchWrapper>>
}
