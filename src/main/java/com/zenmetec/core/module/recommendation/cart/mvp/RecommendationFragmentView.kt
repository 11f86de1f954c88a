/*
 * Renders a horizontal row of recommended dishes inside a KioskBillActivity and turns the
 * RecommendationView calls it receives into list updates, dialogs or activity launches. The init
 * block inflates the layout and wires the adapter, layout manager and spacing decoration before
 * anything else touches the list. Dish taps from the adapter come back through DishItemListener
 * and are forwarded as categories on a PublishSubject, which callers obtain from
 * observeDishRecommendationClicked. translateUI must run before the dialogs can use translated
 * text.
 */
package com.zenmetec.core.module.recommendation.cart.mvp

import android.annotation.SuppressLint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.recommendation.base.RecommendationView
import com.zenmetec.core.module.recommendation.cart.RecommendationFragment
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.recyclerview.GridSpacesItemHorizontalDecoration
import com.zenmetec.emenu.R
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.preordering.navigation.PreorderingRevampActivity
import io.reactivex.subjects.PublishSubject

@SuppressLint("ViewConstructor")
class RecommendationFragmentView(fragment: RecommendationFragment) :  FrameLayout(fragment.requireContext()),
    RecommendationView, DishItemListener {

    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    /**
     * The cast means construction fails unless the fragment is attached to a KioskBillActivity,
     * which also serves as the context for the adapter, the dp conversions and the error dialog.
     */
    private val activity: KioskBillActivity =fragment.activity as KioskBillActivity
    private val dishAdapter = DishAdapter(activity)
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * Both spacings are converted from dp to pixels once, at construction, and handed to the
     * decoration as its space and edge space.
     */
    private val space = 10.dpToPx(activity)
    private val edgeSpace = 34.dpToPx(activity)
    private val decoration = GridSpacesItemHorizontalDecoration(space, edgeSpace)
    /**
     * Created on first use, so a screen that never reports an unavailable dish never builds the
     * dialog.
     */
    private val errorDialog: ErrorDialogV2 by lazy {
        ErrorDialogV2(activity)
    }

    /**
     * A PublishSubject replays nothing, so only subscribers present at the moment of a tap receive
     * that category.
     */
    private val publishRecommendationClick = PublishSubject.create<CategoryEntity>()
    /**
     * These getters run findViewById on every access and find their views only after the init
     * block has inflated the layout into this FrameLayout.
     */
    private val relFragmentReco get() = findViewById<View>(R.id.relFragmentReco)
    private val rvRecommendation get() = findViewById<RecyclerView>(R.id.rvRecommendation)
    private val tvRecommendationTitle get() = findViewById<TextView>(R.id.tvRecommendationTitle)
    private var txtItemUnAvailable =  "txt_itemUnAvailable"
    private var msgItemNotAvailable =  "msgItemNotAvailable"

    var listener: Listener?=null

    override val featureFlag: FeatureFlag by lazy {
        FeatureFlagImpl(context)
    }

    /**
     * Inflation has to come first, because before it rvRecommendation resolves to null and the
     * lines below would fail.
     */
    init {
        inflate(context, R.layout.fragment_kiosk_recommendation,this)
        dishAdapter.isOrderCartRecommendation = 2
        dishAdapter.listener = this
        rvRecommendation.layoutManager = layoutManager
        rvRecommendation.addItemDecoration(decoration)
        rvRecommendation.adapter = dishAdapter
    }

    /**
     * Reports whether the latest reload had any dishes, so the host can react to an empty
     * recommendation row.
     */
    interface Listener{
        fun onReloadDishFinish(success:Boolean)
    }


    override fun changeItemListToTwoView() {
    }

    override fun closeRecommendationPage() {
    }

    /**
     * The quantity is set to 1 on the passed order object itself, so the caller's instance changes
     * too.
     */
    override fun goToDishCustomization(order: OrderEntity, pageSource: String) {
        order.quantity = 1
        OrderingActivity.startCustomization(
            context, order,
            screenSource = pageSource
        )
    }

    override fun goToDishDetail(
        isFromAnalytic: Boolean,
        subCategory: CategoryEntity, orderEntity: OrderEntity?,
        dish: DishEntity?, selectionGroup: String
    ) {
        // The position is read from the category, which onDishItemClicked fills in before
        // publishing; the parent category is passed as null and the page name is fixed.
        OrderingActivity.startFromReco(
            context,
            null,
            subCategory,
            subCategory.selectedDishPosition,
            "Confirm Bill Recommendation page", selectionGroup, selectedItem = orderEntity
        )
    }

    override fun showDialogSku(
        subCategory: CategoryEntity, selectedDishPosition: Int,
        dish: DishEntity?, pageSource: String,

        ) {

        // Each launch builds a fresh parent category holding only a display name, while the
        // subcategory and selected position pass through unchanged.
        OrderingActivity.start(
            activity = activity,
            category = CategoryEntity().apply { categoryName = "Order Cart Recommendation" },
            subCategory = subCategory,
            dishSelectedPosition = selectedDishPosition,

            screenSource = pageSource,
            viewMode = 2
        )
    }





    /**
     * The whole adapter is refreshed so rows already bound pick up the new style, then the title
     * gets its font face, size and color keys.
     */
    override fun loadStyle(styleManager: StyleManager) {
        dishAdapter.styleManager = styleManager
        dishAdapter.notifyDataSetChanged()
        styleManager.setTheme(
            tvRecommendationTitle, "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg", "ts_app_primary_text_color"
        )
    }

    override fun observeDishRecommendationClicked(): PublishSubject<CategoryEntity> {
        return  publishRecommendationClick
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dishAdapter.onDestroy()
    }

    /**
     * With no subcategory, a new category wrapping every dish in the adapter is published instead,
     * so the position indexes the whole row; a null subcategory and position 3 publish all adapter
     * dishes with selectedDishPosition 3.
     */
    override fun onDishItemClicked(subCategory: CategoryEntity?, selectedDishPosition: Int, y: Int) {
        val newCategory = subCategory ?: CategoryEntity().apply { dishes.addAll(dishAdapter.allDishes) }
        newCategory.selectedDishPosition = selectedDishPosition
        publishRecommendationClick.onNext(newCategory)
    }

    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int){
    }

    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int){
        // Nothing is shown until translateUI has stored a language, because the dialog is given it
        // for its text.
        zenmeTecLanguage?.let {
            errorDialog.show(111, it,
                object : ErrorDialogV2.OnErrorDialogClickListener {
                    override fun onClickDismiss(isDismiss: Boolean) {
                    }
                })
        }
    }

    override fun onReorderDishClicked(subCategory: CategoryEntity?, dish: DishEntity?, dishReorderPosition: Int){
    }

    override fun onMissingMandatoryCustomisation() {
        // Title and button fall back to fixed text when no language is stored; the message has a
        // default inside the translation call but stays null without a language.
        val oops = zenmeTecLanguage?.getTranslation("whoops") ?: "Oops"
        val okText = zenmeTecLanguage?.getTranslation("txtOK") ?: "Ok"
        val message = zenmeTecLanguage?.getTranslation("missingMandatoryCustomisation", "Can't proceed order. Some mandatory customisations are currently not available. Please pick another item.")

        AlertDialog.Builder(context)
            .setTitle(oops)
            .setMessage(message)
            .setPositiveButton(okText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun reloadDishesRecommendation(
        dishes: List<DishEntity>,
        cardMode: Boolean,
        isDishCaps: Boolean
    ) {

        // The listener hears the result before visibility changes. An empty list hides the title
        // and the container and leaves the adapter's earlier dishes in place; a list of three
        // dishes shows both and hands all three to the adapter.
        val hasDishes = dishes.isNotEmpty()
        dishAdapter.cardViewMode = cardMode
        dishAdapter.isDishNameCaps = isDishCaps
        listener?.onReloadDishFinish(hasDishes)
        if(hasDishes) {
            relFragmentReco.visibility = View.VISIBLE
            tvRecommendationTitle.visibility = View.VISIBLE
            dishAdapter.reloadDishes(dishes)
        } else{
            tvRecommendationTitle.visibility = View.GONE
            relFragmentReco.visibility = View.GONE
        }
    }

    override fun showPreviewCashback(data: PreviewResponseEntity, isLogin: Boolean) {
    }

    override fun showRecommendationTitle(recommendationTitle: String){
        tvRecommendationTitle.text = recommendationTitle
    }

    override fun updateDishAddedLabel(dishName: String) {
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Kept so the dialog handlers can translate later, and shared with the adapter for its
        // item text.
        this.zenmeTecLanguage = zenmeTecLanguage
        dishAdapter.translator = zenmeTecLanguage
        txtItemUnAvailable = zenmeTecLanguage.getTranslation("txt_itemUnAvailable")
        msgItemNotAvailable = zenmeTecLanguage.getTranslation("msgItemNotAvailable")
    }


    override fun goToDishCustomizationNewFlow(order: OrderEntity, pageSource: String) {

            // An order without a dish launches with -1 as the dish id, and the source label is
            // fixed whatever pageSource was passed.
            PreorderingRevampActivity.start(
                context = context,
                source = "DetailScreen",
                dishId = order.dish?.dishId ?: -1,
                isEditMode = false,
            )


    }

    override fun goToDishDetailNewFlow(
        isFromAnalytic: Boolean, subCategory: CategoryEntity,
        orderEntity: OrderEntity?, dish: DishEntity?, selectionGroup: String
    ) {
            // Takes the id from the dish argument rather than the order, again falling back to -1
            // when it is null.
            PreorderingRevampActivity.start(
                context = context,
                source = "DetailScreen",
                dishId = dish?.dishId ?: -1,
                isEditMode = false,
            )

    }

    override fun showDialogSkuNewFlow(
        subCategory: CategoryEntity, selectedDishPosition: Int,
        dish: DishEntity?, pageSource: String
    ) {
            // Same launch as the new detail path, so the subcategory and selected position are not
            // passed on.
            PreorderingRevampActivity.start(
                context = context,
                source = "DetailScreen",
                dishId = dish?.dishId ?: -1,
                isEditMode = false,
            )


    }

}
