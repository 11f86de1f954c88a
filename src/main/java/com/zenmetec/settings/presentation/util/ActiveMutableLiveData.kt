package com.zenmetec.settings.presentation.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData that hands an observer only the values set after it started observing: a
 * view that (re)observes, e.g. after coming back from another screen, does not receive the last
 * state again.
 */
class ActiveMutableLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    private val wrappers = mutableMapOf<Observer<in T>, Observer<T>>()

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        val wrapper = Observer<T> { if (version > startVersion) observer.onChanged(it) }
        wrappers[observer] = wrapper
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = wrappers.remove(observer)
        if (wrapper != null) super.removeObserver(wrapper) else super.removeObserver(observer)
    }
}
