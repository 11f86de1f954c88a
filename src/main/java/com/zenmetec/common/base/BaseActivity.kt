/*
 * Base for activities whose layout comes from a view binding.
 */
package com.zenmetec.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

/**
 * Activity whose content is a view binding: the subclass names the binding's inflate, and the
 * binding is ready from onCreate on.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    /**
     * lateinit: reading binding before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var binding: VB

    abstract val bindingInflater: (inflater: LayoutInflater) -> VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A subclass that overrides onCreate must call super first, or binding is unset when the
        // subclass uses it.
        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)
    }
}
