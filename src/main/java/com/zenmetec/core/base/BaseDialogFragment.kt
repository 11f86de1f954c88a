/*
 * Ties a presenter's lifecycle to a dialog. onCreateView runs the subclass's beforeViewCreated and
 * returns setView's view, and onViewCreated runs afterViewCreated and then presenter.onCreate.
 * Resume, stop and destroy are then forwarded to the presenter. Because injection happens inside
 * beforeViewCreated, the presenter exists only from onCreateView on.
 */
package com.zenmetec.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import javax.inject.Inject

/**
 * Dialog of the MVP modules, built like BaseFragment: beforeViewCreated injects, setView gives the
 * view, afterViewCreated finishes the setup, then the presenter is created.
 */
abstract class BaseDialogFragment<T : BasePresenter> : DialogFragment() {

    @Inject
    lateinit var presenter: T

    abstract fun beforeViewCreated()

    abstract fun setView(): View

    abstract fun afterViewCreated(savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        beforeViewCreated()
        return setView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        afterViewCreated(savedInstanceState)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onDestroy() {
        // onDestroy can run without onCreateView ever having run, which leaves the lateinit
        // presenter unset; the check avoids an UninitializedPropertyAccessException in that case.
        if (this::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }
}
