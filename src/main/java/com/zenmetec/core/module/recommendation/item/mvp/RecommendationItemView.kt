/*
 * A FrameLayout screen that shows recommended dishes in a grid and a cashback preview, acting as
 * the view half of a recommendation presenter. It inflates its layout once in init and wires
 * DishAdapter with itself as the listener. Dish clicks go out through a PublishSubject that the
 * presenter observes, and the presenter calls back into the navigation methods that start
 * OrderingActivity or PreorderingRevampActivity. translateUI is expected to run before
 * showPreviewCashback, since the translated templates it stores in fields are later fed to
 * String.format; until then those fields hold their key names.
 */
package com.zenmetec.core.module.recommendation.item.mvp

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.commons.data.model.entity.cashback.PreviewResponseEntity
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.module.recommendation.base.RecommendationView
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.recyclerview.ItemRecoSpaceItemDecoration
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.preordering.navigation.PreorderingRevampActivity

import com.zenmetec.emenu.R

import io.reactivex.subjects.PublishSubject


/**
 * The constructor takes an AppCompatActivity instead of the usual Context and AttributeSet pair,
 * so this view can only be built from code. The activity is kept so the view can finish it and
 * start other screens.
 */
@SuppressLint("ViewConstructor")
class RecommendationItemView(private val activity: AppCompatActivity)
    : FrameLayout(activity), RecommendationView, DishItemListener, FeatureFlag.Provider {
    /**
     * Stays null until loadStyle runs, which is why changeItemListToTwoView reaches it only
     * through a safe call and skips restyling before then.
     */
    private var styleManager: StyleManager? = null

    /**
     * Lazy, so the FeatureFlagImpl is created on first access and not while the view is being
     * constructed.
     */
    override val featureFlag: FeatureFlag by lazy {
        FeatureFlagImpl(context)
    }
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    /**
     * A PublishSubject only delivers clicks emitted after a subscriber attaches, so clicks made
     * before the presenter subscribes are lost.
     */
    private val publishRecommendationClick = PublishSubject.create<CategoryEntity>()
    /**
     * Each of these getters runs findViewById again on every access and caches nothing. They
     * return views only once init has inflated the layout.
     */
    private val linItemRecoTitle get() = findViewById<LinearLayout>(R.id.linItemRecoTitle)
    private val relFooter get() = findViewById<View>(R.id.relFooter)
    private val rvRecommendation get() = findViewById<RecyclerView>(R.id.rvRecommendation)
    private val tsKioskButtonAuthCashback get() = findViewById<TextView>(R.id.tsKioskButtonAuthCashback)
    private val tsKioskCashbackLayout get() = findViewById<View>(R.id.tsKioskCashbackLayout)
    private val tsKioskCashbackToBeEarnReco get() = findViewById<View>(R.id.tsKioskCashbackToBeEarnReco)
    private val tsKioskLinearAfterLogin get() = findViewById<LinearLayout>(R.id.tsKioskLinearAfterLogin)
    private val tsKioskLinearBeforeLogin get() = findViewById<LinearLayout>(R.id.tsKioskLinearBeforeLogin)
    private val tsKioskTextviewAvailableBalance get() = findViewById<TextView>(R.id.tsKioskTextviewAvailableBalance)
    private val tsKioskTextviewCashbackMessage get() = findViewById<TextView>(R.id.tsKioskTextviewCashbackMessage)
    private val tsKioskTextviewCashbackTitle get() = findViewById<TextView>(R.id.tsKioskTextviewCashbackTitle)
    private val tsKioskTextviewCashbackToBeEarn get() = findViewById<TextView>(R.id.tsKioskTextviewCashbackToBeEarn)
    private val tsKioskTitleCashback get() = findViewById<TextView>(R.id.tsKioskTitleCashback)
    private val ts_kiosk_button_next get() = findViewById<TextView>(R.id.ts_kiosk_button_next)
    private val tvDishAdded get() = findViewById<TextView>(R.id.tvDishAdded)
    private val tvRecommendationTitle get() = findViewById<TextView>(R.id.tvRecommendationTitle)
    private val viewDivider get() = findViewById<View>(R.id.viewDivider)
    private val viewDividerCashback get() = findViewById<View>(R.id.viewDividerCashback)
    private val viewHeader get() = findViewById<View>(R.id.viewHeader)

    private val dishAdapter = DishAdapter(activity)
    /**
     * Starts as a 4-column grid. changeItemListToTwoView replaces both this and the decoration,
     * which is why they are var.
     */
    private var layoutManager = GridLayoutManager(activity, 4)
    /**
     * 8 dp is converted to pixels for the current screen density, so item spacing looks the same
     * on every display.
     */
    private var decoration =  ItemRecoSpaceItemDecoration(8.dpToPx(context))
    /**
     * These defaults are the translation keys themselves and are overwritten with translated text
     * in translateUI.
     */
    private var txtItemUnAvailable = "txt_itemUnAvailable"
    private var msgItemNotAvailable = "msgItemNotAvailable"
    /**
     * A single Animation instance is shared by both buttons.
     */
    private val bounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
    private var txtYourAvailableBalance = "txtYourAvailableBalance"
    private var cashbackToBeEarnedValue = "cashbackToBeEarnedValue"
    private var orderWillSaveYou = "orderWillSaveYou"

    /**
     * Inflating must come first, because every view getter above looks up its view in this
     * inflated layout.
     */
    init {
        inflate(context, R.layout.activity_kiosk_recommendation_item, this)
        dishAdapter.listener = this
        rvRecommendation.layoutManager = layoutManager
        rvRecommendation.addItemDecoration(decoration)
        rvRecommendation.adapter = dishAdapter

        // finish() is called right after the animation starts, not when it ends.
        ts_kiosk_button_next.setOnClickListener {
            it.startAnimation(bounceAnimation)
            activity.finish()
        }

        tsKioskButtonAuthCashback.setOnClickListener {
            it.startAnimation(bounceAnimation)
            InputPhoneDialog.start(
                context = context,
                pageSource = "Recommendation page"
            )
        }
    }

    override fun observeDishRecommendationClicked(): PublishSubject<CategoryEntity> {
        return publishRecommendationClick
    }

    /**
     * The caps and card-mode flags are set before reloadDishes, so the adapter binds the new list
     * with the new settings.
     */
    override fun reloadDishesRecommendation(dishes: List<DishEntity>, cardMode: Boolean, isDishCaps : Boolean) {
        tvRecommendationTitle.visibility = View.VISIBLE
        dishAdapter.isDishNameCaps = isDishCaps
        dishAdapter.cardViewMode = cardMode
        dishAdapter.reloadDishes(dishes)
    }

    /**
     * Left empty. The title text comes from translateUI through the txtWeAlsoRecommendThese key.
     */
    override fun showRecommendationTitle(recommendationTitle: String) {}

    /**
     * Keeps the language for later lookups in updateDishAddedLabel,
     * onMissingMandatoryCustomisation and showPreviewCashback, and hands it to the adapter as its
     * translator.
     */
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        dishAdapter.translator = zenmeTecLanguage
        orderWillSaveYou = zenmeTecLanguage.getTranslation("orderWillSaveYou")
        cashbackToBeEarnedValue = zenmeTecLanguage.getTranslation("cashbackToBeEarnedValue")
        txtItemUnAvailable = zenmeTecLanguage.getTranslation("txt_itemUnAvailable")
        msgItemNotAvailable = zenmeTecLanguage.getTranslation("msgItemNotAvailable")
        tvRecommendationTitle.text = zenmeTecLanguage.getTranslation("txtWeAlsoRecommendThese")
        txtYourAvailableBalance = zenmeTecLanguage.getTranslation("txtYourAvailableBalance")
        tsKioskButtonAuthCashback.text = zenmeTecLanguage.getTranslation("activateCashback")
        tsKioskTextviewCashbackMessage.text =
            zenmeTecLanguage.getTranslation("dontMissCashback")
        ts_kiosk_button_next.text = zenmeTecLanguage.getTranslation("txtSkip")
    }

    /**
     * The adapter gets the style manager and is told its data changed, so rows that are already
     * bound redraw with the new theme.
     */
    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
        dishAdapter.styleManager = styleManager
        dishAdapter.notifyDataSetChanged()

        styleManager.setTheme(
            relFooter,
            "ts_app_hint_color"
        )

        styleManager.setTheme(
            viewHeader,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            viewDivider,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            tvRecommendationTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            tvDishAdded,
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_font_size_md",
            "ts_app_light_text_color"
        )
        val backgroundRecommend = styleManager.dynamicUI.getImage("kiosk_android_skip_recommendation")
        // toZenmeTecUriFile's result is not used here, so the skip-recommendation image does not
        // change any view in this method.
        backgroundRecommend.imageName?.let { imageFileName ->
            imageFileName.toZenmeTecUriFile(activity)
        }

        // style of layout Cashback
        styleManager.setTheme(
            tsKioskTitleCashback,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )
        // This button gets four theme keys, a background color plus font face, font color and
        // size, while the text views get three.
        styleManager.setTheme(
            ts_kiosk_button_next,
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )

        styleManager.setTheme(
            tsKioskTextviewCashbackMessage,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            tsKioskTextviewAvailableBalance,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            viewDividerCashback,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            tsKioskTextviewCashbackToBeEarn,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"

        )

        styleManager.setTheme(
            tsKioskTextviewCashbackTitle,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"

        )
    }

    override fun closeRecommendationPage() {
        activity.finish()
    }

    override fun updateDishAddedLabel(dishName: String) {
        // If translateUI has not run yet, zenmeTecLanguage is null and the label is set to null
        // instead of showing the raw key. The template gets dishName as its single argument.
        tvDishAdded.text = zenmeTecLanguage?.getTranslation("txtRecoItemDishAdded")?.let {
            // Worked example: with the template "%s added" and dishName "Latte", the label reads
            // "Latte added".
            String.format(
                it,
                dishName
            )
        }
    }

    override fun showDialogSku(
        subCategory: CategoryEntity,
        selectedDishPosition: Int,
        dish: DishEntity?,
        pageSource: String
    ) {
        // This screen has no real parent category, so a new one named "Item Recommendation" is
        // built only to pass to OrderingActivity.
        val allDishCategory = CategoryEntity()
        allDishCategory.categoryName = "Item Recommendation"
        OrderingActivity.start(
            activity = activity,
            category = allDishCategory,
            subCategory = subCategory,
            dishSelectedPosition = selectedDishPosition,
            screenSource = pageSource,
            viewMode = 2
        )
    }

    override fun showDialogSkuNewFlow(
        subCategory: CategoryEntity,
        selectedDishPosition: Int,
        dish: DishEntity?,
        pageSource: String
    ) {
        // Only the dish id is passed on. It falls back to -1 when dish is null or has no id.
        PreorderingRevampActivity.start(
            context = context,
            source = "DetailScreen",
            dishId = dish?.dishId ?: -1,
            isEditMode = false
        )
    }

    override fun onDishItemClicked(
        subCategory: CategoryEntity?,
        selectedDishPosition: Int,
        y: Int
    ) {
        // When the adapter gives no subCategory, a new category is built that holds every dish in
        // the adapter, and selectedDishPosition is then read against that list.
        val category = subCategory ?: CategoryEntity().apply {
            this.dishes.addAll(dishAdapter.allDishes)
        }

        // For a non-null subCategory this writes into the caller's object, and goToDishDetail
        // later reads the same field back as currentPosition.
        category.selectedDishPosition = selectedDishPosition
        publishRecommendationClick.onNext(category)
    }

    override fun goToDishDetail(
        isFromAnalytic: Boolean,
        subCategory: CategoryEntity,
        orderEntity: OrderEntity?,
        dish: DishEntity?,
        selectionGroup: String
    ) {
        // category is passed as null here, unlike showDialogSku, which builds a placeholder
        // parent.
        OrderingActivity.startFromReco(
            context = context,
            category = null,
            subCategory = subCategory,
            currentPosition = subCategory.selectedDishPosition,
            screenSource = "Recommendation page",
            selectionGroupId = selectionGroup,
            selectedItem = orderEntity
        )
    }

    override fun goToDishDetailNewFlow(
        isFromAnalytic: Boolean,
        subCategory: CategoryEntity,
        orderEntity: OrderEntity?,
        dish: DishEntity?,
        selectionGroup: String
    ) {
        PreorderingRevampActivity.start(
            context = context,
            source = "DetailScreen",
            dishId = dish?.dishId ?: -1,
            isEditMode = false
        )
    }

    override fun goToDishCustomization(
        order: OrderEntity,
        pageSource: String
    ) {
        // The quantity is forced to 1 before customization opens, so an order holding 3 arrives as
        // 1.
        order.quantity = 1

        OrderingActivity.startCustomization(
            context,
            order,
            screenSource = pageSource
        )
    }

    override fun goToDishCustomizationNewFlow(
        order: OrderEntity,
        pageSource: String
    ) {
        // The id comes from the order's dish and is -1 when that dish or its id is missing.
        PreorderingRevampActivity.start(
            context = context,
            source = "DetailScreen",
            dishId = order.dish?.dishId ?: -1,
            isEditMode = false
        )
    }

    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int) {
        // do nothing
    }

    override fun onReorderDishClicked(
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        dishReorderPosition: Int
    ) {
        // do nothing
    }

    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int) {
        // do nothing
    }

    /**
     * Switches the list to a 2-column grid and gives the title the xxl font size.
     */
    override fun changeItemListToTwoView() {
        styleManager?.setTheme(
            tvRecommendationTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_xxl",
            "ts_app_primary_text_color"
        )
        // The old decoration must be removed before the new one is added, otherwise both spacings
        // would apply and the gaps between items would double.
        rvRecommendation.removeItemDecoration(decoration)
        layoutManager = GridLayoutManager(activity,2)
        decoration =  ItemRecoSpaceItemDecoration(8.dpToPx(context))

        rvRecommendation.layoutManager = layoutManager
        rvRecommendation.addItemDecoration(decoration)
        // The adapter is set again so the RecyclerView rebinds its items under the new layout
        // manager.
        rvRecommendation.adapter = dishAdapter

        linItemRecoTitle.inVisible()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is a val and is not recreated, so if this view is attached again it keeps
        // the adapter on which onDestroy has already run.
        dishAdapter.onDestroy()
    }
    override fun onMissingMandatoryCustomisation() {
        // Fixed English fallbacks are used when translateUI has not run yet.
        val title = zenmeTecLanguage?.getTranslation("whoops") ?: "Oops"
        val ok = zenmeTecLanguage?.getTranslation("txtOK") ?: "Ok"
        // If the key lookup gives no result, the English sentence passed in is used. When
        // zenmeTecLanguage itself is null, message is null and the dialog shows no message body.
        val message = zenmeTecLanguage?.getTranslation(
            "missingMandatoryCustomisation",
            "Can't proceed order. Some mandatory customisations are currently not available. Please pick another item."
            )
        // The view's context is the activity passed to the constructor, which gives the dialog an
        // activity window to attach to.
        AlertDialog.Builder(
            context).apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(ok) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    /**
     * Shows the cashback block in one of two states: logged-in users see the amount they will
     * earn, and other users see a prompt to activate cashback.
     */
    override fun showPreviewCashback(data: PreviewResponseEntity, isLogin: Boolean) {
        tsKioskCashbackLayout.visible()
        tsKioskTitleCashback.gone()
        viewDividerCashback.gone()
        if (isLogin) {
            // The after-login row is hidden in both branches of this method.
            tsKioskLinearAfterLogin.gone()
            tsKioskLinearBeforeLogin.gone()
            tsKioskCashbackToBeEarnReco.visible()
            // Example: if earn formats to "$2.00" and the template is "Earn %s", the text reads
            // "Earn $2.00". If data.data or earn is null, %s prints "null". Before translateUI
            // runs, the template is the raw key, so the amount does not appear.
            tsKioskTextviewCashbackToBeEarn.text =
                String.format(cashbackToBeEarnedValue, data.data?.earn?.formatCurrency(activity))
        } else {
            // The button text is set again on every call. Both this and the title below become
            // null if translateUI has not run yet.
            tsKioskButtonAuthCashback.text = zenmeTecLanguage?.getTranslation("activateCashback")
            tsKioskLinearAfterLogin.gone()
            tsKioskLinearBeforeLogin.visible()
            tsKioskCashbackToBeEarnReco.gone()
            tsKioskTextviewCashbackTitle.visible()
            tsKioskTextviewCashbackTitle.text =
                zenmeTecLanguage?.getTranslation("dontMissOut")
            // Uses the orderWillSaveYou template with the same formatted earn amount as the
            // logged-in branch.
            tsKioskTextviewCashbackMessage.text =
                String.format(orderWillSaveYou, data.data?.earn?.formatCurrency(activity))
        }
    }

}
