/*
 * Shows a grid of recommended dishes as an overlay on the kiosk bill screen and passes the user's
 * choices on. The init block inflates the layout, attaches a four-column grid to a DishAdapter and
 * registers this view as the adapter's item listener, so the adapter's callbacks arrive here. A
 * caller supplies the dishes, title, language and style through the RecommendationView methods. A
 * dish tap becomes a CategoryEntity that is emitted on a PublishSubject, which callers get from
 * observeDishRecommendationClicked. Navigation callbacks start the ordering or preordering
 * activities, and both close actions go through the owning KioskBillActivity.
 */
package com.zenmetec.core.module.recommendation.dialog.mvp

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.recommendation.base.RecommendationView
import com.zenmetec.core.module.recommendation.dialog.RecommendationDialog
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.recyclerview.GridSpacesItemHorizontalDecoration
import com.zenmetec.emenu.R
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.preordering.navigation.PreorderingRevampActivity

import io.reactivex.subjects.PublishSubject

/**
 * The lint check is suppressed because the only constructor takes a RecommendationDialog instead
 * of a Context and AttributeSet, so this view can only be built in code, not from XML.
 */
@SuppressLint("ViewConstructor")
class RecommendationDialogView(recoDialog: RecommendationDialog) : FrameLayout(recoDialog.requireContext()),
        RecommendationView, DishItemListener {

    /**
     * Loaded once here and replayed on the card each time a non-empty dish list arrives.
     */
    private val mSlideUp: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_up)

    /**
     * Precondition: the dialog must be hosted by a KioskBillActivity. Otherwise this cast throws
     * while the view is being constructed.
     */
    var activity: KioskBillActivity = recoDialog.activity as KioskBillActivity
    private val dishAdapter: DishAdapter = DishAdapter(activity)
    private val layoutManager: GridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
    /**
     * Ten dp converted to pixels for the activity's screen density. For example, at density 2 this
     * gives 20 px of horizontal spacing between grid items.
     */
    private val space: Int = 10.dpToPx(activity)
    private val decoration: GridSpacesItemHorizontalDecoration = GridSpacesItemHorizontalDecoration(space)
    /**
     * This stays null until translateUI runs. The two error dialogs below read it, so they use
     * fallback text or show nothing before a language is set.
     */
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    /**
     * The dialog is created only on the first unavailable-dish callback.
     */
    private val errorDialog by lazy { ErrorDialogV2(activity) }
    /**
     * A PublishSubject delivers a tap only to subscribers that are present when onNext runs. Taps
     * made before anyone subscribes are not replayed.
     */
    private val publishRecommendationClick = PublishSubject.create<CategoryEntity>()
    /**
     * Each of these getters calls findViewById on every access. They resolve only after the
     * inflate in init has added the layout to this view.
     */
    private val btnClose get() = findViewById<TextView>(R.id.btnClose)
    private val flRoot get() = findViewById<View>(R.id.flRoot)
    private val relFragmentReco get() = findViewById<View>(R.id.relFragmentReco)
    private val rvRecommendation get() = findViewById<RecyclerView>(R.id.rvRecommendation)
    private val tsKioskCardViewDialog get() = findViewById<CardView>(R.id.tsKioskCardViewDialog)
    private val tvRecommendationTitle get() = findViewById<TextView>(R.id.tvRecommendationTitle)

    override val featureFlag: FeatureFlag by lazy { FeatureFlagImpl(context) }

    /**
     * The inflate call must run first, because every view getter used below looks its view up in
     * the tree that this call creates.
     */
    init {
        inflate(context, R.layout.activity_recommendation_dialog, this)
        dishAdapter.isOrderCartRecommendation = 1
        dishAdapter.listener = this
        rvRecommendation.layoutManager = layoutManager
        rvRecommendation.addItemDecoration(decoration)
        rvRecommendation.adapter = dishAdapter
        // Tapping the outer root and tapping the close button both close the dialog through the
        // activity's closeRecoDialog.
        flRoot.setOnClickListener {
            closeRecommendationPage()
        }

        btnClose.setOnClickListener {
            closeRecommendationPage()
        }

    }


    /**
     * The language is stored for the error dialogs and handed to the adapter. Unlike loadStyle,
     * this method does not rebind, so items that are already shown keep their text until the next
     * reload.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage

        dishAdapter.translator = zenmeTecLanguage
    }

    override fun loadStyle(styleManager: StyleManager) {
        dishAdapter.styleManager = styleManager
        // Items that are already bound are redrawn so they pick up the new style manager.
        dishAdapter.notifyDataSetChanged()

        styleManager.setTheme(tvRecommendationTitle, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_lg", "ts_app_primary_text_color")
        styleManager.setTheme(btnClose, "ts_app_secondary_button_color_bg_color", "ts_app_secondary_font_face_bold", "ts_app_secondary_button_font_color", "ts_app_secondary_font_size_base")
    }

    /**
     * The adapter's cleanup runs when this view leaves the window, after the framework's own
     * detach handling.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        dishAdapter.onDestroy()
    }

    override fun closeRecommendationPage() {
        activity.closeRecoDialog()
    }

    /**
     * The card-mode and caps flags are set before the reload, so the new items bind with them. For
     * a list of three dishes, the card slides up and the title and container are shown. For an
     * empty list, the title and container are hidden, while the card keeps whatever visibility it
     * already had.
     */
    override fun reloadDishesRecommendation(dishes: List<DishEntity>, cardMode: Boolean, isDishCaps: Boolean) {
        val isVisible = dishes.isNotEmpty()
        dishAdapter.cardViewMode = cardMode
        dishAdapter.isDishNameCaps = isDishCaps

        if (isVisible) {
            tsKioskCardViewDialog.visible()
            tsKioskCardViewDialog.startAnimation(mSlideUp)
            relFragmentReco.visible()
            tvRecommendationTitle.visible()
            dishAdapter.reloadDishes(dishes)
        } else {
            tvRecommendationTitle.gone()
            relFragmentReco.gone()
        }
    }

    override fun showRecommendationTitle(recommendationTitle: String) {
        tvRecommendationTitle.text = recommendationTitle
    }

    /**
     * With a null subCategory, a new CategoryEntity is filled with every dish in the adapter, so
     * selectedDishPosition indexes into that full list. A non-null subCategory is changed in place
     * before it is emitted.
     */
    override fun onDishItemClicked(subCategory: CategoryEntity?, selectedDishPosition: Int, y: Int) {
        var categoryEntity = subCategory
        if (categoryEntity == null) {
            categoryEntity = CategoryEntity()
            categoryEntity.dishes.addAll(dishAdapter.allDishes)
        }
        categoryEntity.selectedDishPosition = selectedDishPosition

        publishRecommendationClick.onNext(categoryEntity)
    }

    override fun observeDishRecommendationClicked(): PublishSubject<CategoryEntity> {
        return publishRecommendationClick
    }

    override fun updateDishAddedLabel(dishName: String) {
        /* Do nothing */
    }

    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int) {
        /* Do nothing */
    }

    /**
     * The position passed here is the selectedDishPosition that onDishItemClicked stored on the
     * category.
     */
    override fun goToDishDetail(isFromAnalytic: Boolean, subCategory: CategoryEntity, orderEntity: OrderEntity?, dish: DishEntity?, selectionGroup: String) {
        OrderingActivity.startFromReco(context, null, subCategory, subCategory.selectedDishPosition, "Confirm Bill Recommendation page", selectionGroup, orderEntity)
    }

    override fun goToDishDetailNewFlow(isFromAnalytic: Boolean, subCategory: CategoryEntity, orderEntity: OrderEntity?, dish: DishEntity?, selectionGroup: String) {
        // When the dish is null, -1 is passed as the dish id.
        PreorderingRevampActivity.start(context, "DetailScreen", dishId = dish?.dishId ?: -1, isEditMode = false)
    }

    override fun goToDishCustomization(order: OrderEntity, pageSource: String) {
        // The passed order's quantity is reset to 1 before customization starts.
        order.quantity = 1
        OrderingActivity.startCustomization(context, order, screenSource = pageSource)
    }

    override fun goToDishCustomizationNewFlow(order: OrderEntity, pageSource: String) {
        PreorderingRevampActivity.start(context, "DetailScreen", dishId = order.dish?.dishId ?: -1, isEditMode = false)
    }

    override fun showDialogSku(subCategory: CategoryEntity, selectedDishPosition: Int, dish: DishEntity?, pageSource: String) {
        // A new category carrying only this fixed name goes in as the first category argument,
        // next to the tapped subCategory.
        val category = CategoryEntity()
        category.categoryName = "Order Cart Recommendation Dialog"
        OrderingActivity.start(activity, category, subCategory, selectedDishPosition, pageSource, 2)
    }

    override fun showDialogSkuNewFlow(subCategory: CategoryEntity, selectedDishPosition: Int, dish: DishEntity?, pageSource: String) {
        PreorderingRevampActivity.start(context, "DetailScreen", dishId = dish?.dishId ?: -1, isEditMode = false)
    }

    override fun onReorderDishClicked(subCategory: CategoryEntity?, dish: DishEntity?, dishReorderPosition: Int) {
        /* Do nothing */
    }

    override fun changeItemListToTwoView() {
        /* Do nothing */
    }

    /**
     * The error dialog appears only after translateUI has supplied a language. Before that, this
     * callback does nothing.
     */
    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int) {
        zenmeTecLanguage?.let {
            errorDialog.show(111, it, object : ErrorDialogV2.OnErrorDialogClickListener {
                override fun onClickDismiss(dismissed: Boolean) {
                 /* Do nothing */
                }
            })
        }
    }

    override fun onMissingMandatoryCustomisation() {
        // The title and button text fall back to fixed English strings when no language is set.
        // The message uses getTranslation with an inline default text.
        val title = zenmeTecLanguage?.getTranslation("whoops") ?: "Oops"
        val okText = zenmeTecLanguage?.getTranslation("txtOK") ?: "Ok"
        val content = zenmeTecLanguage?.getTranslation("missingMandatoryCustomisation", "Can\'t proceed order. Some mandatory customisations are currently not available. Please pick another item.")
        AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(okText) { dialog, _ -> dialog?.dismiss() }
                .show()
    }

    override fun showPreviewCashback(data: PreviewResponseEntity, isLogin: Boolean) {
        /* Do nothing */
    }
}
