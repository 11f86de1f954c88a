/*
 * Base for view models that launch coroutines directly on themselves and report a loading flag.
 * Subclasses flip the flag through setLoadingStatus, and screens observe it through
 * getLoadingStatus.
 */
package com.zenmetec.commons.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * Base of the screen view models: coroutines launched on it run in viewModelScope, so they are
 * cancelled when the view model is cleared, and a loading flag the screen can observe.
 */
abstract class BaseViewModel : ViewModel(), CoroutineScope {

    /**
     * A getter that borrows viewModelScope's context, which runs on the main dispatcher, so launch
     * on this scope ties each coroutine to the view model.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext

    private val loadingStatus = MutableLiveData<Boolean>()

    /**
     * Read-only view, so only subclasses can change the flag; it holds no value until
     * setLoadingStatus is first called.
     */
    fun getLoadingStatus(): LiveData<Boolean> = loadingStatus

    /**
     * Sets the value directly, so it must be called on the main thread.
     */
    protected fun setLoadingStatus(isLoading: Boolean) {
        loadingStatus.value = isLoading
    }
}
