/*
 * Builds the intro screen as a FrameLayout that inflates one layout and belongs to the activity it
 * is given. The presenter pushes slider images, style, mode and translations into it. It
 * subscribes to onIntroClicked to learn when the user taps the slider, the root layout or the
 * start text. The slider adapter is created lazily once and reused, so later image lists replace
 * its data rather than creating a new adapter.
 */
package com.zenmetec.emenu.module.intro.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.intro.IntroView
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.widget.slider.ZenmeTecSliderAdapter
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.intro.EmenuIntroActivity

import io.reactivex.Observable

import ss.com.bannerslider.Slider

/**
 * The lint warning is suppressed because the only constructor takes the activity, so this view
 * cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
@StabilityInferred(parameters = 0)
class EmenuIntroView(private val emenuIntroActivity: EmenuIntroActivity) : FrameLayout(emenuIntroActivity),
    IntroView {
    /**
     * Only loadStyle sets this, and nothing in this class reads it.
     */
    var styleManager: StyleManager? = null
    /**
     * Holds 1 until setMode stores the presenter's value.
     */
    private var viewMode: Int = 1
    private val zenmetecSliderAdapter by lazy { ZenmeTecSliderAdapter() }

    init {
        View.inflate(context, R.layout.activity_emenu_intro_info, this)
    }

    override fun getActivity(): AppCompatActivity = emenuIntroActivity

    /**
     * A non-empty list reloads the adapter and attaches it to the slider, while an empty list
     * hides the slider and leaves the adapter unchanged.
     */
    override fun loadIntroImagesToView(introImageSlider: MutableList<ZenmeTecSliderImage>) {
        if (introImageSlider.isNotEmpty()) {
            this.zenmetecSliderAdapter.reloadData(introImageSlider)
            findViewById<Slider>(R.id.tsKioskSliderBegin).setAdapter(zenmetecSliderAdapter)
        } else {
            findViewById<Slider>(R.id.tsKioskSliderBegin).gone()
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
    }

    /**
     * Unlike loadIntroImagesToView, this never attaches the adapter and only reports the new
     * count, so the adapter must already be set on the slider.
     */
    override fun notifySliderChanged(sliders: MutableList<ZenmeTecSliderImage>) {
        if (sliders.isNotEmpty()) {
            this.zenmetecSliderAdapter.reloadData(sliders)
            findViewById<Slider>(R.id.tsKioskSliderBegin).notifySliderCountChange(sliders.size)
        } else {
            findViewById<Slider>(R.id.tsKioskSliderBegin).gone()
        }
    }

    /**
     * Every subscription installs the three click listeners again, so only the latest emitter
     * receives taps. Each tap emits a placeholder object, and the stream never completes.
     */
    override fun onIntroClicked(): Observable<Any> {
        return Observable.create { emitter ->
            findViewById<Slider>(R.id.tsKioskSliderBegin).setOnSlideClickListener {
                emitter.onNext(Any())
            }
            findViewById<RelativeLayout>(R.id.introRoot).setOnClickListener {
                emitter.onNext(Any())
            }
            findViewById<TextView>(R.id.tvStart).setOnClickListener {
                emitter.onNext(Any())
            }
        }
    }

    override fun setMode(viewMode: Int) {
        this.viewMode = viewMode
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // The start text shows the translation for the key "txtSkip".
        findViewById<TextView>(R.id.tvStart).text = zenmeTecLanguage.getTranslation("txtSkip")
    }
}
