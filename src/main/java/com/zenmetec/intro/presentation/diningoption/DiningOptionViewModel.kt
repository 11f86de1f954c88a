/*
 * Loads the dining-option screen's data once, when the ViewModel is created, and republishes it as
 * read-only StateFlows. The setup, store image, dine-in icon, take-away icon and language list
 * each come from their own use case launched in viewModelScope, so they load independently and may
 * finish in any order. Each success replaces its flow's value, and each failure resets that flow
 * to an empty default instead of keeping the old value. Choosing a language runs SetLanguage and
 * fetches the setup again only if that succeeds.
 */
package com.zenmetec.intro.presentation.diningoption

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenmetec.core.usecase.FlowUseCase
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.intro.domain.model.DiningOptionDataModel
import com.zenmetec.intro.domain.model.Language
import com.zenmetec.intro.domain.usecase.GetDiningOptionSetup
import com.zenmetec.intro.domain.usecase.GetIconAssetDineIn
import com.zenmetec.intro.domain.usecase.GetIconAssetTakeAway
import com.zenmetec.intro.domain.usecase.GetLanguages
import com.zenmetec.intro.domain.usecase.GetStoreImage
import com.zenmetec.intro.domain.usecase.SetLanguage
import com.zenmetec.intro.domain.usecase.SetOrderType

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class DiningOptionViewModel @Inject constructor(
    private val getStoreImage: GetStoreImage,
    private val getIconAssetDineIn: GetIconAssetDineIn,
    private val getIconAssetTakeAway: GetIconAssetTakeAway,
    private val setOrderType: SetOrderType,
    private val setLanguage: SetLanguage,
    private val getLanguages: GetLanguages,
    private val getDiningOptionSetup: GetDiningOptionSetup
) : ViewModel() {

    private val _storeImageFlow = MutableStateFlow(DynamicAsset())
    /**
     * The getter returns the same backing flow typed as StateFlow, so collectors see every later
     * emission but cannot emit themselves.
     */
    val storeImageFlow: StateFlow<DynamicAsset> get() = _storeImageFlow

    private val _dineInIconFlow = MutableStateFlow("")
    val dineInIconFlow: StateFlow<String> get() = _dineInIconFlow

    private val _takeAwayIconFlow = MutableStateFlow("")
    val takeAwayIconFlow: StateFlow<String> get() = _takeAwayIconFlow

    private val _diningOptionSetup = MutableStateFlow(DiningOptionDataModel())
    val diningOptionSetup: StateFlow<DiningOptionDataModel> get() = _diningOptionSetup

    /**
     * Starts as a one-element list holding a default Language, not an empty list; a failed load
     * replaces it with an empty list.
     */
    private val _languageList = MutableStateFlow(listOf(Language()))
    val languageList: StateFlow<List<Language>> get() = _languageList

    init {
        getInitialData()
    }

    private fun getInitialData() {
        loadDiningOptionSetup()

        getStoreImage.execute(viewModelScope, FlowUseCase.None) { it ->
            it.onSuccess {
                // A null success value becomes a default DynamicAsset, so the flow never holds
                // null; tryEmit on a MutableStateFlow always succeeds.
                _storeImageFlow.tryEmit(it ?: DynamicAsset())
            }
            // A Result is either a success or a failure, so exactly one of these two branches runs
            // for each result.
            it.exceptionOrNull()?.let {
                _storeImageFlow.tryEmit(DynamicAsset())
            }
        }
        getIconAssetDineIn.execute(viewModelScope, FlowUseCase.None) { it ->
            it.onSuccess {
                _dineInIconFlow.tryEmit(it)
            }
            it.exceptionOrNull()?.let {
                _dineInIconFlow.tryEmit("")
            }
        }
        getIconAssetTakeAway.execute(viewModelScope, FlowUseCase.None) { it ->
            it.onSuccess {
                _takeAwayIconFlow.tryEmit(it)
            }
            it.exceptionOrNull()?.let {
                _takeAwayIconFlow.tryEmit("")
            }
        }

        getLanguages.execute(viewModelScope, FlowUseCase.None) { it ->
            it.onSuccess {
                _languageList.tryEmit(it)
            }
            it.exceptionOrNull()?.let {
                _languageList.tryEmit(emptyList())
            }
        }
    }

    fun setLanguage(lang: String) {
        // On failure nothing is emitted, so the previously loaded setup stays in place.
        setLanguage.execute(viewModelScope, lang) { it ->
            it.onSuccess {
                loadDiningOptionSetup()
            }
        }
    }

    fun setOrderType(type: Int) {
        // No result callback is passed, so the caller gets neither a success nor a failure signal.
        setOrderType.execute(viewModelScope, type)
    }

    /**
     * Runs from getInitialData and after every successful language change; each call starts a new
     * load through the use case.
     */
    private fun loadDiningOptionSetup() {
        getDiningOptionSetup.execute(viewModelScope, FlowUseCase.None) { it ->
            it.onSuccess {
                _diningOptionSetup.tryEmit(it)
            }

            it.exceptionOrNull()?.let {
                _diningOptionSetup.tryEmit(DiningOptionDataModel())
            }
        }
    }
}
