/*
 * Caches one binding per fragment view in a nullable field, cleared by an observer on the view
 * lifecycle.
 */
package com.zenmetec.settings.presentation.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view with the generated `bind(View)` of [bindingClass] on first use and
 * drops the binding when the fragment's view is destroyed, so it never outlives its view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    /**
     * Looked up once per delegate; a binding class without a static bind(View) fails here with
     * NoSuchMethodException.
     */
    private val bindMethod = bindingClass.getMethod("bind", View::class.java)

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        @Suppress("UNCHECKED_CAST")
        val newBinding = bindMethod.invoke(null, fragment.requireView()) as T
        val viewLifecycle = fragment.viewLifecycleOwner.lifecycle
        // An observer added to a destroyed lifecycle would never get onDestroy, so the binding is
        // returned uncached rather than kept past its view.
        if (viewLifecycle.currentState == Lifecycle.State.DESTROYED) return newBinding
        viewLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = newBinding
        return newBinding
    }
}
