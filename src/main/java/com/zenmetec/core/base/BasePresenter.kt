/*
 * Lifecycle base for presenters: subscriptions added to compositeDisposable are disposed in
 * onDestroy, so overrides must call super to keep that.
 */
package com.zenmetec.core.base

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter {
    val compositeDisposable: CompositeDisposable = CompositeDisposable()

    open fun onDestroy() {
        compositeDisposable.clear()
    }

    abstract fun onCreate()
    abstract fun onLanguageChange()
    abstract fun onStyleChange()
    open fun onResume() {}
    open fun onStop() {}
    open fun onNetworkChange(isConnected: Boolean) {}
}
