/*
 * Turns a search query and a set of selected tags into a content state for the search screen, and
 * loads the tag list and home setup on request. The query and selected tags live in two
 * StateFlows, and one collector started from init combines and debounces them, then runs
 * GetSearchDishes. The public methods only change these inputs or the state flows directly.
 * Use-case callbacks publish results with tryEmit, which on a MutableStateFlow always succeeds.
 */
package com.zenmetec.search.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.usecase.GetHomeSetup
import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.core.usecase.SuspendUseCase
import com.zenmetec.search.domain.model.Tag
import com.zenmetec.search.domain.usecase.GetSearchDishes
import com.zenmetec.search.domain.usecase.GetSearchTags
import com.zenmetec.search.view.state.SearchViewContentState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val getSearchTags: GetSearchTags,
    private val getSearchDishes: GetSearchDishes,
    private val getSetup: GetHomeSetup) :
    ViewModel() {

    /**
     * Holds the collector launched by consumeQuery so onCleared can cancel it.
     */
    var job: Job? = null

    private val _searchQuery = MutableStateFlow<String>("")
    val searchQuery: StateFlow<String> = _searchQuery

    private var _selectedTags = MutableStateFlow<List<Tag>>(listOf())
    val selectedTags: StateFlow<List<Tag>> get() = _selectedTags

    /**
     * Kotlin runs initialisers in textual order, so the collector starts before the fields
     * declared below are set; the content state is first written inside the debounced block.
     */
    init {
        consumeQuery()
    }

    private val _searchDishesContentState =
        MutableStateFlow<SearchViewContentState>(SearchViewContentState.Initial)
    val searchDishesContentState: StateFlow<SearchViewContentState> = _searchDishesContentState

    private val _setupFlow: MutableStateFlow<HomeSetupModel?> = MutableStateFlow(null)
    val setupFlow: StateFlow<HomeSetupModel?> get() = _setupFlow
    private val _tags = MutableStateFlow<List<Tag>>(listOf())
    val tags: StateFlow<List<Tag>> = _tags

    // Searches whenever the query or the selected tags settle for a second
    private fun consumeQuery() {
        job = viewModelScope.launch {
            // Both sources are StateFlows with initial values, so the first combined value is an
            // empty query with no tags.
            combine(_searchQuery, _selectedTags) { query, tags ->
                GetSearchDishes.GetSearchDishesParam(query, tags)
            }.debounce(1000).collectLatest { query ->
                _searchDishesContentState.tryEmit(SearchViewContentState.Loading)
                // With no text and no tags the state returns to Initial instead of running a
                // search.
                if (query.query.isEmpty() && query.filterTags.isEmpty()) {
                    _searchDishesContentState.tryEmit(SearchViewContentState.Initial)
                } else {
                    getSearchDishes.execute(viewModelScope, query) { result ->
                        if (result.isSuccess) {
                            result.getOrThrow().let { list ->
                                if (list.isNotEmpty()) {
                                    _searchDishesContentState.tryEmit(
                                        SearchViewContentState.Success(
                                            list
                                        )
                                    )
                                } else {
                                    // An empty result list is reported as Failed, the same state
                                    // as an exception.
                                    _searchDishesContentState.tryEmit(SearchViewContentState.Failed)
                                }
                            }
                        }
                        if (result.exceptionOrNull() != null) {
                            _searchDishesContentState.tryEmit(SearchViewContentState.Failed)
                        }
                    }
                }
            }
            }
        }


    override fun onCleared() {
        super.onCleared()
        job?.cancel()
        job = null
    }

    fun getSearchTags() {
        getSearchTags.execute(viewModelScope, FlowUseCase.None) { result ->
            if (result.isSuccess) {
                val tagList = result.getOrThrow()
                _tags.tryEmit(tagList)
            }
            if (result.exceptionOrNull() != null) {
                _tags.tryEmit(listOf())
            }
        }
    }

    fun getSetup() {
        getSetup.execute(viewModelScope, SuspendUseCase.None) { result ->
            if (result.isSuccess) {
                val model = result.getOrThrow()
                //To prevent redundant reload
                if (_setupFlow.value == null || _setupFlow.value?.orderType != model.orderType) {
                    _setupFlow.tryEmit(model)
                }
            }
            if (result.exceptionOrNull() != null) {
                // Clearing to null on error means the next successful load always emits.
                _setupFlow.tryEmit(null)
            }
        }
    }

    fun reInitSearch() {
        viewModelScope.launch {
            // The cleared query and tags also reach the collector after the debounce, which then
            // emits Initial again.
            _searchQuery.emit("")
            _searchDishesContentState.emit(SearchViewContentState.Initial)
            resetFilterTag()
        }
    }

    fun resetFilterTag() {
        _selectedTags.tryEmit(listOf())
    }

    fun searchDish(newQuery: String) {
        // StateFlow ignores a value equal to the current one, so repeating the same query does not
        // trigger a new search.
        viewModelScope.launch { _searchQuery.emit(newQuery) }
    }

    fun applyTag(tag: Tag) {
        val newList = _selectedTags.value.toMutableList()
        // Membership is tested by tagId, so a tag already selected is toggled off.
        val tagsId = newList.map { it.tagId }
        if (tagsId.contains(tag.tagId)) {
            newList.remove(tag)
        } else {
            newList.add(tag)
        }
        _selectedTags.tryEmit(newList)
        // Shows Loading at once, covering the one-second debounce before the search result
        // arrives.
        _searchDishesContentState.tryEmit(SearchViewContentState.Loading)
        
    }
}
