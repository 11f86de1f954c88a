/*
 * Shows one promoted dish as a tappable card in a kiosk and sends the customer on to an ordering
 * screen. The constructor inflates the layout and makes taps on the background or the close icon
 * finish the host activity. showDish fills the card from a DishEntity: image, name, price, the
 * styling for its personalisation type and its stock state. observeDish starts a bounce animation
 * on the card and returns its click stream, so the caller can react to a tap by calling one of the
 * navigation methods. Each navigation method starts OrderingActivity or PreorderingRevampActivity
 * and then finishes the promotion activity.
 */
package com.zenmetec.kiosk.module.aipromotion.fragment.mvp

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.jakewharton.rxbinding2.view.RxView
import com.skydoves.progressview.ProgressView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.showDishAddedToCart
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.featureflag.FeatureFlag
import com.zenmetec.featureflag.FeatureFlagImpl
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment
import com.zenmetec.preordering.navigation.PreorderingRevampActivity
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import timber.log.Timber
import com.zenmetec.emenu.R as EmenuR

/**
 * The only constructor takes the owning fragment instead of the standard view constructors, so the
 * lint ViewConstructor check is suppressed and the view can only be created in code.
 */
@SuppressLint("ViewConstructor")
class KioskPromotionView(private val fragment: PromotionFragment): FrameLayout(fragment.requireContext()), PromotionView {
    /**
     * Resolved once at construction, so the fragment must already be attached to an
     * AppCompatActivity; a null or different activity makes this cast throw and the view is never
     * built.
     */
    private val promotionActivity: AppCompatActivity = fragment.activity as AppCompatActivity
    val PIN_REQUEST = 101
    /**
     * Created on first access, using this view's context.
     */
    override val featureFlag: FeatureFlag by lazy { FeatureFlagImpl(context) }

    init {
        // The layout is attached as this FrameLayout's child, so every findViewById below searches
        // only inside it.
        inflate(context, R.layout.fragment_promotion, this)
        findViewById<RelativeLayout>(EmenuR.id.flRoot).setOnClickListener { fragment.activity?.finish() }
        findViewById<ImageView>(EmenuR.id.imgClose).setOnClickListener { fragment.activity?.finish() }
    }

    /**
     * Maps the subcategory's personalisationType to the screenSource label passed to
     * OrderingActivity; for example type 2 gives "Personalization", and any value other than 1, 2
     * or 3 gives "Item listing page".
     */
    private fun getPageSource(subCategory: CategoryEntity): String {
        return when(subCategory.personalisationType) {
            1 -> "Promotions"
            2 -> "Personalization"
            3 -> "Reorder"
            else -> "Item listing page"
        }
    }
    /**
     * Sets the passed order's quantity to 1 before customisation starts, so the caller's
     * OrderEntity is changed too.
     */
    override fun goToDishCustomization(order: OrderEntity) {
        order.quantity = 1
        OrderingActivity.startCustomization(context, order)
        promotionActivity.finish()
    }

    override fun goToDishCustomizationNewFlow(order: OrderEntity) {
        // Only the dish id is passed to the new flow; it is -1 when the order has no dish or the
        // dish has no id.
        PreorderingRevampActivity.start(context, source = "DetailScreen", dishId = order.dish?.dishId?:-1, isEditMode = false )
        promotionActivity.finish()
    }

    override fun goToDishDetailMain(category: CategoryEntity, subCategory: CategoryEntity?, dish: DishEntity?,selectedDishPosition : Int) {
        // The dish is found through subCategory and selectedDishPosition rather than the dish
        // argument; nothing is logged for a null subCategory.
        Timber.d("Dish clicked: ${subCategory?.dishes?.get(selectedDishPosition)?.dishName}. From: ${subCategory?.categoryName}")
        // With a null subCategory no screen is started, yet the promotion activity still finishes
        // below.
        subCategory?.let {
            val pageSource = getPageSource(it)
            OrderingActivity.start(promotionActivity, category, it, dishSelectedPosition = selectedDishPosition, screenSource = pageSource)
        }
        promotionActivity.finish()
    }

    override fun goToDishDetailMainNewFlow(
        category: CategoryEntity,
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        selectedDishPosition: Int
    ) {
        // Category, subcategory and position are not passed on; the new flow gets only the dish
        // id, or -1 when dish or its id is null.
        PreorderingRevampActivity.start(context, source = "DetailScreen", dishId = dish?.dishId?:-1, isEditMode = false )
        promotionActivity.finish()
    }

    override fun loadStyle(styleManager: StyleManager) {
        // Loads the themed close icon from the dynamic UI image key into imgClose, replacing the
        // icon from the layout.
        styleManager.dynamicUI.getImage("kiosk_android_close").imageName?.toZenmeTecUriFile(fragment.activity as AppCompatActivity).let {
            GlideApp.with(context).load(it).into(findViewById<ImageView>(EmenuR.id.imgClose))
        }
    }

    override fun observeDish(): Observable<Any> {
        // The bounce restarts each time this is called, and each call returns a new click stream
        // for the card.
        AnimationUtils.loadAnimation(promotionActivity, R.anim.anim_bounce).let {
            findViewById<CardView>(EmenuR.id.cardRoot).startAnimation(it)
        }
        return RxView.clicks(findViewById<CardView>(EmenuR.id.cardRoot))
    }

    override fun showAlert(warning: String, message: String): Disposable {
        // The dialog's result is ignored; the Disposable is returned so the caller can dispose the
        // subscription with its own lifecycle.
        return ZenmeTecDialog(fragment.activity as AppCompatActivity).showAlertDialog(warning, message).subscribe{}
    }

    override fun showDialogSku(
        category: CategoryEntity,
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        selectedDishPosition: Int
    ) {
        subCategory?.let {
            // Passes 2 as the last argument, unlike goToDishDetailMain, and uses the page source
            // of the subcategory.
            OrderingActivity.start(promotionActivity, category, it, selectedDishPosition, getPageSource(it), 2)
            // Must follow the startActivity call: the new screen slides up and 0 means no exit
            // animation for this one.
            promotionActivity.overridePendingTransition(
                R.anim.slide_up,
                0
            )
        }
        promotionActivity.finish()
    }

    override fun showDialogSkuNewFlow(
        category: CategoryEntity,
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        selectedDishPosition: Int
    ) {
        PreorderingRevampActivity.start(context, source = "DetailScreen", dishId = dish?.dishId?:-1, isEditMode = false )
        promotionActivity.finish()
    }


    override fun showDish(
        data: DishEntity?,
        styleManager: StyleManager,
        isOverrideSku: Boolean,
        translator: ZenmeTecLanguage,
        showMatchPercentage: Boolean,
        isGuestMode: Boolean,
        isAiEnabled: Boolean
    ) {
        // A new OrderEntity is used below both for the spend so far and to check whether this dish
        // is already ordered.
        val orderEntity = OrderEntity()
        // Cancels any earlier image load into imgDish, so an old request cannot finish after the
        // new dish is shown.
        GlideApp.with(this).clear(findViewById<AppCompatImageView>(EmenuR.id.imgDish))
        findViewById<TextView>(EmenuR.id.ts_kiosk_label_iteminfo).clipToOutline = true
        findViewById<TextView>(EmenuR.id.ts_kiosk_label_description)?.let { descritoin ->
            descritoin.text = data?.description
        }
        findViewById<AppCompatImageView>(EmenuR.id.imgDish).visibility = View.VISIBLE
        // GIF files load as animated GIFs; every other image loads statically with no fade or
        // transform. Both are sized 500x500 and show ic_broken_image on error.
        if (data != null && data.image?.endsWith(".gif", ignoreCase = true)==true) {
            GlideApp.with(this)
                .asGif()
                .load(data.image?.toZenmeTecUriFile(context, styleManager))
                .override(500,500)
                .error(R.drawable.ic_broken_image)
                .into(findViewById<AppCompatImageView>(EmenuR.id.imgDish))

        } else {
            GlideApp.with(this)
                .load(data?.image?.takeIf { data != null }?.toZenmeTecUriFile(context, styleManager))
                .dontAnimate()
                .dontTransform()
                .override(500,500)
                .error(R.drawable.ic_broken_image)
                .into(findViewById<AppCompatImageView>(EmenuR.id.imgDish))
        }
        findViewById<TextView>(EmenuR.id.ts_kiosk_label_itemname)?.text = translator.translatedDishName(data)
        val skuList = data?.skuList
        // With no SKUs the price is made invisible, which keeps its layout space, rather than
        // removed.
        if (data == null || skuList.isNullOrEmpty()) {
            findViewById<TextView>(EmenuR.id.ts_kiosk_label_price).inVisible()
        } else {
            // With isOverrideSku the cheapest price is used, otherwise the first SKU's price, or
            // 0.0 when it is null; a price of 0.0 shows empty text, while 4.5 shows as formatted
            // currency.
            val price: Double =
                if(isOverrideSku) data.getCheapestPrice() else skuList[0].price ?: 0.0
            findViewById<TextView>(EmenuR.id.ts_kiosk_label_price).text =
                if (price > 0.0) price.formatCurrency(promotionActivity) else ""
        }
        // Type 1 styles a minimum-spend discount card, type 2 a match or trending card, and any
        // other value, including a null dish, the plain white card.
        when (data?.personalisation?.type ?: 0) {
            1 -> {
                // The minimum order value of the promotion, or 0.0 when it is missing.
                val minspend = data
                    ?.personalisation
                    ?.minimumOrderValue
                    ?.takeIf { data != null }
                    ?.toDouble()
                    ?:0.0

                val minSpendFormat = translator.getTranslation("txtMinSpendOf")
                val discountFormat = translator.getTranslation("txtDiscountWithPriceFormat")
                // The price label is reused for the minimum-spend text and the name label for the
                // discount text built from score% and the dish name.
                val discountMinimumSpend = String.format(minSpendFormat, minspend.formatCurrency(promotionActivity))
                findViewById<TextView>(EmenuR.id.tvDishMatch).gone()
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_price)?.text = discountMinimumSpend
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_itemname)?.text =
                    String.format(discountFormat, "${data?.personalisation?.score ?: "0"}%", data?.dishName ?: "")
                findViewById<CardView>(EmenuR.id.cardRoot).setCardBackgroundColor(styleManager.getColorFromKey("ts_app_primary_color"))
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_itemname)?.let {
                    styleManager.setTheme(it, "ts_app_light_text_color")
                }
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_price)?.let {
                    styleManager.setTheme(it, "ts_app_light_text_color")
                }
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_description)?.let {
                    styleManager.setTheme(it, "ts_app_light_text_color")
                }

                // For example, with minspend 20 and spendSoFar 5 the bar gets max 20, progress 5
                // and the text "15 more" in formatted currency; once spend reaches the minimum,
                // the bar is shown full at 100 of 100 with blank text.
                val spendSoFar: Double = orderEntity.getOrderPriceWithoutPromo()
                findViewById<ProgressView>(EmenuR.id.progressPromo).labelText = ""
                if (minspend - spendSoFar > 0) {
                    findViewById<ProgressView>(EmenuR.id.progressPromo).max = minspend.toFloat()
                    findViewById<ProgressView>(EmenuR.id.progressPromo).progress = spendSoFar.toFloat()
                    findViewById<TextView>(EmenuR.id.tvProgress).text =
                        (minspend - spendSoFar).formatCurrency(promotionActivity) + " more"
                } else {
                    findViewById<TextView>(EmenuR.id.tvProgress).text = ""
                    findViewById<ProgressView>(EmenuR.id.progressPromo).max = 100f
                    findViewById<ProgressView>(EmenuR.id.progressPromo).progress = 100f
                }
            }
            2 -> {
                // Typed Any because the score falls back to the string "0" when the dish or its
                // personalisation is missing.
                val score: Any = data?.personalisation?.score ?: "0"
                if (score != 0 && showMatchPercentage) {
                    // Only a signed-in customer with AI enabled sees the match percentage;
                    // everyone else sees a trending rank.
                    if (!isGuestMode && isAiEnabled) {
                        val discountFormat = translator.getTranslation("txtMatchFormat") // AI Enabled
                        findViewById<TextView>(EmenuR.id.tvDishMatch).text =
                            String.format(discountFormat, "$score%")
                        findViewById<TextView>(EmenuR.id.tvDishMatch).visibility = View.VISIBLE
                    } else {
                        // The rank is shown counting from one, so trendingNumber 0 reads "Trending
                        // #1".
                        findViewById<TextView>(EmenuR.id.tvDishMatch).text =
                            "Trending #${data?.personalisation?.trendingNumber?.plus(1)}"
                        findViewById<TextView>(EmenuR.id.tvDishMatch).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<TextView>(EmenuR.id.tvDishMatch).gone()
                }
                findViewById<CardView>(EmenuR.id.cardRoot).setCardBackgroundColor(styleManager.getColorFromKey("ts_app_primary_color"))
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_itemname)?.let {
                    styleManager.setTheme(it, "ts_app_light_text_color")
                }
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_price)?.let {
                    styleManager.setTheme(it, "ts_app_light_text_color")
                }
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_description)?.let {
                    styleManager.setTheme(it, "ts_app_light_text_color")
                }
            }
            else -> {
                // The plain look: no match badge, a white card and the primary and secondary text
                // colours instead of the light ones.
                findViewById<TextView>(EmenuR.id.tvDishMatch).visibility = View.GONE
                findViewById<CardView>(EmenuR.id.cardRoot).setCardBackgroundColor(Color.WHITE)
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_itemname)?.let {
                    styleManager.setTheme(it, "ts_app_primary_text_color")
                }
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_price)?.let {
                    styleManager.setTheme(it, "ts_app_primary_text_color")
                }
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_description)?.let {
                    styleManager.setTheme(it, "ts_app_secondary_text_color")
                }
            }
        }
        // A dish counts as available when hasStock is true or null, or when the personalisation
        // type is 3, whatever its stock.
        if (data?.hasStock != false || (data?.personalisation?.type
                ?: 0 == 3)
        ) {
            // The "item added" badge appears only when the order already contains this dish and
            // the type is not 3; in both available cases the stock-out banner is hidden.
            if (orderEntity.isOrdered(data?.dishId) && (data?.personalisation?.type
                    ?: 0 != 3)
            ) {
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_iteminfo).text =
                    translator.getTranslation("txtItemAdded")
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_iteminfo)?.let {
                    styleManager.setTheme(it, "ts_app_success_view_color", "ts_app_light_text_color")
                    findViewById<TextView>(EmenuR.id.ts_kiosk_label_iteminfo).visible()
                }
                findViewById<View>(EmenuR.id.view_stock_out_banner).visibility = View.GONE
            } else {
                findViewById<View>(EmenuR.id.view_stock_out_banner).visibility = View.GONE
                findViewById<TextView>(EmenuR.id.ts_kiosk_label_iteminfo).gone()
            }
        } else {
            // The unavailable case: the info label is hidden and the stock-out banner is shown.
            findViewById<TextView>(EmenuR.id.ts_kiosk_label_iteminfo)?.visibility = View.GONE
            findViewById<View>(EmenuR.id.view_stock_out_banner).visibility = View.VISIBLE
        }
    }

    override fun showDishAddedToast(
        dishAdded: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
    ) {
        // The toast uses the application context so it can outlive this activity, which finishes
        // right after; nothing is shown when the fragment is detached.
        fragment.activity?.applicationContext?.let {
            showDishAddedToCart(it, dishAdded, styleManager, translator)
        }
        promotionActivity.finish()
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
    }

    override fun showPinCrm() {
    }
}
