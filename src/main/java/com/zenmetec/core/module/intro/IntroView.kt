package com.zenmetec.core.module.intro

import androidx.appcompat.app.AppCompatActivity
import com.zenmetec.core.base.BaseView
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import io.reactivex.Observable

/**
 * View side of the intro screen; slider lists are passed as mutable lists of ZenmeTecSliderImage.
 */
interface IntroView : BaseView {
    fun onIntroClicked(): Observable<Any>
    fun getActivity(): AppCompatActivity
    /**
     * Initial fill of the slider, as opposed to notifySliderChanged which updates an existing one.
     */
    fun loadIntroImagesToView(introImageSlider: MutableList<ZenmeTecSliderImage>)
    fun notifySliderChanged(sliderImage: MutableList<ZenmeTecSliderImage>)
    fun setMode(viewMode: Int)
}
