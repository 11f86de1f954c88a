/*
 * Defers building the content view to a runnable posted on the decor view; that runnable sets the
 * view, runs afterViewCreated and creates the presenter. presenterCreated links this deferred
 * start to onResume, so the presenter's first onResume is sent once, whichever of the two runs
 * first.
 */
package com.zenmetec.core.base

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import javax.inject.Inject

/**
 * Screen like BaseActivity whose view is set only after the first frame has been drawn, so a
 * heavy view does not hold back the start of the screen.
 */
abstract class LazyBaseActivity<T : BasePresenter> : AppCompatActivity() {

    @Inject
    lateinit var presenter: T

    private var presenterCreated = false

    abstract fun beforeViewCreated()

    abstract fun setView(): View

    abstract fun afterViewCreated(savedInstanceState: Bundle?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeViewCreated()
        window.decorView.post {
            setContentView(setView())
            afterViewCreated(savedInstanceState)
            presenter.onCreate()
            presenterCreated = true
            // If onResume already ran before this block, it skipped the presenter, so the call is
            // made here; otherwise the next onResume makes it, now that the flag is set.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) presenter.onResume()
        }
    }

    override fun onResume() {
        super.onResume()
        if (presenterCreated) presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        if (this::presenter.isInitialized) presenter.onStop()
    }

    override fun onDestroy() {
        if (this::presenter.isInitialized) presenter.onDestroy()
        super.onDestroy()
    }
}
