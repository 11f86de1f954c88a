/*
 * Shows the kiosk intro screen: a FrameLayout that inflates its layout into itself and serves as
 * the IntroView for the activity passed in. Image lists fill a slider through one lazily built
 * adapter. A flag records whether that adapter has been set on the slider, so later refreshes can
 * report a new count instead of attaching it again. Taps on the slider, the root view or the start
 * text feed one Observable, and style and translation are applied to the start text.
 */
package com.zenmetec.kiosk.module.intro.mvp

import android.annotation.SuppressLint
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroView
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.widget.slider.ZenmeTecSliderAdapter
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.intro.KioskIntroActivity

import io.reactivex.Observable


import ss.com.bannerslider.Slider
import android.view.View
import android.widget.TextView

/**
 * Each of these three looks up its view by id on every access, so nothing is cached; they resolve
 * against the layout inflated in init.
 */
private val View.introRoot get() = findViewById<View>(R.id.introRoot)
private val View.tsKioskSliderBegin get() = findViewById<Slider>(R.id.tsKioskSliderBegin)
private val View.tvStart get() = findViewById<TextView>(R.id.tvStart)

@SuppressLint("ViewConstructor")
class KioskIntroView(val activityKiosk: KioskIntroActivity) : FrameLayout(activityKiosk), IntroView {

    private val zenmetecSliderAdapter by lazy { ZenmeTecSliderAdapter() }
    // Set by the first non-empty load, and read by notifySliderChanged to choose between a count
    // update and a first setAdapter.
    private var sliderAdapterAttached = false
        var styleManager: StyleManager? = null

    init {
        inflate(context, R.layout.activity_kiosk_intro, this)
    }

    override fun getActivity(): AppCompatActivity {
        return activityKiosk
    }

    // An empty list hides the slider and leaves the flag as it was; a non-empty list reloads the
    // adapter and sets it again even if it was already attached.
    override fun loadIntroImagesToView(introImageSlider: MutableList<ZenmeTecSliderImage>) {
        introImageSlider.takeIf { it.isNotEmpty() }?.also {
            zenmetecSliderAdapter.reloadData(it)
            tsKioskSliderBegin.visibility = View.VISIBLE
            tsKioskSliderBegin.setAdapter(zenmetecSliderAdapter)
            sliderAdapterAttached = true
        } ?: run {
            tsKioskSliderBegin.gone()
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        this@KioskIntroView.styleManager = styleManager
        styleManager.applyStyle(tvStart, "TouchScreenToBeginButton")
    }

    override fun notifySliderChanged(sliders: MutableList<ZenmeTecSliderImage>) {
        // Unlike the initial load, this keeps the adapter already attached and only reports the
        // new count, attaching the adapter first if no earlier load did.
        sliders.takeIf { it.isNotEmpty() }?.also {
            zenmetecSliderAdapter.reloadData(it)
            tsKioskSliderBegin.visibility = View.VISIBLE
            if (sliderAdapterAttached) {
                tsKioskSliderBegin.notifySliderCountChange(it.size)
            } else {
                tsKioskSliderBegin.setAdapter(zenmetecSliderAdapter)
                sliderAdapterAttached = true
            }
        } ?: run {
            tsKioskSliderBegin.gone()
        }
    }

    override fun onIntroClicked(): Observable<Any> {
        // Listeners are installed only on subscription, and each tap emits a fresh Any; the stream
        // never completes, and a second subscription replaces the root and start-text listeners.
        return Observable.create {
            tsKioskSliderBegin.setOnSlideClickListener { _ -> it.onNext(Any()) }
            introRoot.setOnClickListener { _ -> it.onNext(Any()) }
            tvStart.setOnClickListener { _ -> it.onNext(Any()) }
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        val touchScreenToBegins = zenmeTecLanguage.getTranslation("txt_Touch_Screen_To_Begin")
        tvStart.text = touchScreenToBegins
    }

    override fun setMode(viewMode: Int) {
    }

}
