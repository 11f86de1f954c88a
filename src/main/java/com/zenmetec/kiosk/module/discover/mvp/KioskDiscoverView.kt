/*
 * Kiosk layout for the discover screen that implements DiscoverViewContract, so the presenter
 * drives it. It fills the header slider, opens the ordering screen for a chosen dish and shows
 * alert dialogs. It is built with the fragment's requireContext, so the fragment must already be
 * attached when the module creates it.
 */
package com.zenmetec.kiosk.module.discover.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.discover.DiscoverViewContract
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.slider.ZenmeTecSliderAdapter
import com.zenmetec.core.widget.slider.ZenmeTecSliderImage
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.discover.KioskDiscoverFragment

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ss.com.bannerslider.Slider

/**
 * There are no standard View constructors, so this view can only be created in code.
 */
@SuppressLint("ViewConstructor")
class KioskDiscoverView(private val fragment: KioskDiscoverFragment):
        FrameLayout( fragment.requireContext()), DiscoverViewContract {

    init {
        View.inflate(context, R.layout.fragment_kiosk_discover, this)
    }

    /**
     * Maps personalisationType to a page label, for example 1 gives "Promotions". Any other value,
     * null included, gives "Item listing page".
     */
    private fun getPageSource(subCategory: CategoryEntity): String{
        return when(subCategory.personalisationType){
            2 -> "Personalization"
            1 -> "Promotions"
            3 -> "Reorder"
            else -> "Item listing page"
        }
    }

    fun getFragment(): KioskDiscoverFragment {
        return fragment
    }

    override fun goToDishDetailMain(dishDetail: DishEntity, categoryDetail: CategoryEntity, subCategoryDetail: CategoryEntity) {
        val orderEntity = OrderEntity()
        orderEntity.dish = dishDetail
        orderEntity.category = categoryDetail
        orderEntity.subCategory = subCategoryDetail
        // Null when the dish has no SKUs.
        orderEntity.selectedSku = dishDetail.skuList.firstOrNull()
        // 2 opens the modifier page for dishes with SKU images, 1 the plain detail page
        OrderingActivity.start(context, orderEntity, if(dishDetail.hasSkuImage == true) 2 else 1)
    }

    /**
     * The adapter gets a mutable copy of the list. On each slide click, onClick receives a new
     * Observable that emits the image at the clicked position to each subscriber.
     */
    override fun loadImagesToSlider(discoverImages: List<ZenmeTecSliderImage>, onClick: (Observable<ZenmeTecSliderImage>) -> Unit) {
        findViewById<Slider>(com.zenmetec.emenu.R.id.sliderHeader).setAdapter(ZenmeTecSliderAdapter(discoverImages.toMutableList()))
        findViewById<Slider>(com.zenmetec.emenu.R.id.sliderHeader).setOnSlideClickListener {onClick(Observable.create { e -> e.onNext(discoverImages[it]) })}
    }

    /**
     * Titles come from translation keys. The cast fails if the fragment's context is null or is
     * not an AppCompatActivity.
     */
    override fun onDishUnavailable(translator: ZenmeTecLanguage) {
        ZenmeTecDialog(fragment.context as AppCompatActivity).showAlertDialog(translator.getTranslation("txt_itemUnAvailable"), translator.getTranslation("msgItemNotAvailable"))
    }

    /**
     * Subscribes with an empty handler and returns the Disposable, so the caller can dispose the
     * alert subscription.
     */
    override fun showAlert(warning: String, message: String): Disposable {
        return ZenmeTecDialog(fragment.context as AppCompatActivity).showAlertDialog(warning, message).subscribe {  }
    }
}
