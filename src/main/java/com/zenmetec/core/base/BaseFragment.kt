/*
 * Ties a presenter to a fragment. The subclass injects in beforeViewCreated, supplies its view and
 * finishes its setup, and only then is presenter.onCreate called; resume, stop and destroy are
 * forwarded afterwards. Between onStart and onStop the fragment is an EventBus subscriber, and its
 * sticky language and style handlers call the presenter's change hooks.
 */
package com.zenmetec.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenmetec.core.bus.event.LanguageEvent
import com.zenmetec.core.bus.event.StyleEvent
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment of the MVP modules. The subclass injects its Dagger graph in beforeViewCreated, returns
 * its view from setView and finishes its setup in afterViewCreated; then the presenter is created.
 * The fragment is registered on the EventBus while started.
 */
abstract class BaseFragment<T : BasePresenter> : Fragment() {

    @Inject
    lateinit var presenter: T

    abstract fun beforeViewCreated()

    abstract fun setView(): View

    abstract fun afterViewCreated(savedInstanceState: Bundle?)

    /**
     * Lets subclasses and callers test for injection before touching presenter, since reading an
     * unset lateinit property throws.
     */
    fun isPresenterInitialized() = this::presenter.isInitialized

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

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same object is registered twice, hence the check; onStop
        // unregisters, so every restart registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        if (isPresenterInitialized()) presenter.onDestroy()
        super.onDestroy()
    }

    /**
     * Sticky, so the last LanguageEvent is delivered again on every registration in onStart. That
     * comes after onViewCreated, so the presenter already exists and retranslates each time the
     * fragment restarts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onLanguageEvent(event: LanguageEvent) {
        presenter.onLanguageChange()
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onStyleEvent(event: StyleEvent) {
        presenter.onStyleChange()
    }
}
