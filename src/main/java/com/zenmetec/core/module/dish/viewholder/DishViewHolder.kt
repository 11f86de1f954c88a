/*
 * Binds one dish to a kiosk menu row in a RecyclerView. The init block styles the labels once
 * through the StyleManager and, outside card view mode, makes the card flat and transparent. bind
 * then runs for each dish and sets the texts, price, image, promotion block and stock or order
 * state. Because rows are recycled, bind cancels the previous image load and sets the card and
 * label colours again in every personalisation branch. Order figures come from the holder's own
 * OrderEntity, and each bind is timed by a Firebase Performance trace.
 */
package com.zenmetec.core.module.dish.viewholder

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.google.firebase.perf.FirebasePerformance
import com.skydoves.progressview.ProgressView
import com.zenmetec.common.util.ext.gone
import com.zenmetec.common.util.ext.visible
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.formatCurrencyWithContext
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.toZenmeTecUriFileAsync
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * cardViewMode and isDishNameCaps are read only in the init block, so they hold for the life of
 * the holder. guestMode, isListMode, overrideSku, isAiEnabled and isFirstItem are read on each
 * bind. imageLoaderScope runs the coroutines that start the image loads.
 */
class DishViewHolder(
        view: View,
        private val translator: ZenmeTecLanguage?,
        private val styleManager: StyleManager?,
        cardViewMode: Boolean = false,
        isDishNameCaps: Boolean = false,
        private val guestMode: Boolean = false,
        private val isListMode: Boolean = false,
        private val overrideSku: Boolean = true,
        private val isAiEnabled: Boolean = true,
        private val showDiscount: Boolean = false,
        private val isCrmAdvocadoMode: Boolean = false,
        private val isFirstItem: Boolean = false,
        private val imageLoaderScope: CoroutineScope
) : RecyclerView.ViewHolder(view) {

    /**
     * Styling here runs once per holder, not once per bind, so bind only changes colours and
     * visibility on top of it. Optional labels are checked with != null because some row layouts
     * leave them out.
     */
    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname), "ts_app_primary_font_face_bold", "ts_app_primary_font_size_base", "ts_app_primary_text_color")
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname).isAllCaps = isDishNameCaps
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_price), "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_base", "ts_app_primary_text_color")
        // With a free price label present, the regular price is shown struck through
        if (itemView.findViewById<TextView>(R.id.tsKioskLabelFreePrice) != null) {
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tsKioskLabelFreePrice), "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_base", "ts_app_primary_text_color")
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).paintFlags = itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_description) != null)
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_description), "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_sm", "ts_app_secondary_text_color")

        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo), "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_base", "ts_app_light_text_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvDishMatch), "ts_app_secondary_background_color", "ts_app_secondary_font_size_sm", "ts_app_primary_button_color_selected_bg_color", "ts_app_light_text_color")

        if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription) != null)
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription), "ts_app_secondary_font_face_regular", "ts_app_secondary_font_size_sm", "ts_app_secondary_text_color")
        if (!cardViewMode) {
            itemView.findViewById<CardView>(R.id.cardRoot)?.let {
                it.radius = 0f
                it.elevation = 0f
                it.setCardBackgroundColor(Color.TRANSPARENT)
                it.background.alpha = 0

                // Without the card look, the item info label loses its top margin. The layout
                // params are read, changed and then assigned back so the change takes effect.
                val params = itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).layoutParams as ConstraintLayout.LayoutParams
                params.topMargin = 0
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).layoutParams = params
            }
        }
    }

    /**
     * Read only in the personalisation type 2 branch of bind, so a change shows from the next bind
     * on.
     */
    var showMatchPercentage: Boolean = true

    /**
     * Holds the last image coroutine so the next bind can cancel it before starting a new load.
     */
    private var imageJob: Job? = null

    /**
     * All steps run even for a null dish: the short description is hidden, the description is
     * cleared, an image load still starts and the row is made INVISIBLE, which keeps its space in
     * the list. Branches that change colours set them again each time, so a recycled row does not
     * keep another dish's colours.
     */
    fun bind(dish: DishEntity?) {
        val traceDishView = FirebasePerformance.getInstance().newTrace("kiosk_load_dish_to_view")
        traceDishView.start()
        // A null dish gives a null short description, which counts as blank, so the label is
        // hidden.
        if (!dish?.shortDescription.isNullOrBlank()) {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription)?.visible()
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription)?.text = dish?.shortDescription
        } else {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription)?.gone()
        }
        // Both the pending Glide request on the image and the earlier coroutine are stopped first.
        // Otherwise a slow load for the previous dish could finish into this recycled row.
        val imageGlide = GlideApp.with(itemView)
        imageGlide.clear(itemView.findViewById<AppCompatImageView>(R.id.imgDish))
        imageJob?.cancel()
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).clipToOutline = true
        if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_description) != null)
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_description).text = dish?.description

        // List mode removes the image with GONE, so no load is started.
        if (isListMode) itemView.findViewById<AppCompatImageView>(R.id.imgDish).visibility = View.GONE else {
            itemView.findViewById<AppCompatImageView>(R.id.imgDish).visibility = View.VISIBLE


            // The extension check ignores case, so "menu.GIF" also takes the animated path. Only
            // this path keeps Glide's animation; the other path turns off animation and
            // transforms.
            if (dish?.image?.endsWith(".gif", true) == true) {
                imageJob = (imageLoaderScope).launch {
                    // Skips the load if the job was cancelled by a newer bind before the coroutine
                    // started.
                    if (isActive) {
                        GlideApp.with(itemView.context.applicationContext)
                                .asGif()
                                .load(dish?.image?.let { toZenmeTecUriFileAsync(it, itemView.context.applicationContext, styleManager) })
                                .format(DecodeFormat.PREFER_RGB_565)
                                .override(500, 500)
                                .error(R.drawable.ic_broken_image)
                                .into(itemView.findViewById<AppCompatImageView>(R.id.imgDish))
                    }
                }
            } else
                imageJob = imageLoaderScope.launch {
                    if (isActive) {
                        GlideApp.with(itemView.context.applicationContext)
                                .load(dish?.image?.let { toZenmeTecUriFileAsync(it, itemView.context.applicationContext, styleManager) })
                                .format(DecodeFormat.PREFER_RGB_565)
                                .dontAnimate()
                                .dontTransform()
                                .override(500, 500)
                                .error(R.drawable.ic_broken_image)
                                .into(itemView.findViewById<AppCompatImageView>(R.id.imgDish))
                    }
                }
        }
        // The translated name is used when the translator gives one; otherwise dishName is used.
        if (dish != null) {
            itemView.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname)?.let {
                it.text = (translator?.translatedDishName(dish) ?: dish.dishName)
            }
        } else itemView.visibility = View.INVISIBLE

        // Example: with overrideSku and SKU prices 4.5 and 3.0, the label shows 3.0 formatted as
        // currency. A price of 0 or below makes the label visible but empty. A dish without SKUs
        // makes the label INVISIBLE, so it keeps its space.
        if (dish != null && !dish.skuList.isNullOrEmpty()) {
            // With overrideSku the cheapest price across SKUs is shown; otherwise the first
            // SKU's price is used, falling back to 0.0 when that price is null.
            val price = if (overrideSku) dish.getCheapestPrice() else dish.skuList[0].price ?: 0.0
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).visible()
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).text = if (price > 0) price.formatCurrencyWithContext(itemView.context) else ""
        } else {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).inVisible()
        }

        // Type 1 is a minimum spend promotion, type 2 shows a match or trending badge, and any
        // other value or a null dish resets the plain look. All three set the card background and
        // the name, price, description and short description colours.
        when (dish?.personalisation?.type) {
            1 -> {
                // Minimum spend promotion with progress towards the required amount
                val minimumOrderValue = dish?.personalisation?.minimumOrderValue?.toDouble() ?: 0.0
                val txtPromoTemplate: String = translator?.getTranslation("txtMinSpendOf") ?: ""
                val txtTemplate: String = translator?.getTranslation("txtDiscountWithPriceFormat") ?: ""
                val formattedPrice = minimumOrderValue.formatCurrencyWithContext(itemView.context)

                val txtMinimumOrderValue: String = String.format(txtPromoTemplate, formattedPrice)
                itemView.findViewById<TextView>(R.id.tvDishMatch).visibility = View.GONE

                itemView.findViewById<TextView>(R.id.ts_kiosk_label_price).text = txtMinimumOrderValue
                itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname).text = String.format(txtTemplate, (dish?.personalisation?.score ?: "0").toString() + "%", dish?.dishName ?: "")

                val colorPrimary = styleManager?.getColorFromKey("ts_app_primary_color")
                        ?: Color.WHITE
                itemView.findViewById<CardView>(R.id.cardRoot).setCardBackgroundColor(colorPrimary)
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname), "ts_app_light_text_color")
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_price), "ts_app_light_text_color")
                if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_description) != null)
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_description), "ts_app_light_text_color")
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription), "ts_app_light_text_color")

                // The bar shows the order total against the minimum spend. Example: minimum 50 and
                // order 30 give max 50, progress 30 and the text "20 more" in local currency. At
                // an order of 60 the gap is below zero, so the bar is filled at 100 of 100 and the
                // text is cleared.
                itemView.findViewById<ProgressView>(R.id.progressPromo)?.labelText = ""
                val promoMinimumOrderValue = dish?.personalisation?.minimumOrderValue?.toDouble() ?: 0.0
                val orderPriceWithoutPromo = orderModel.getOrderPriceWithoutPromo()
                val moreAmount = promoMinimumOrderValue - orderPriceWithoutPromo
                if (moreAmount > 0.0) {
                    itemView.findViewById<ProgressView>(R.id.progressPromo)?.max = promoMinimumOrderValue.toFloat()
                    itemView.findViewById<ProgressView>(R.id.progressPromo)?.progress = orderPriceWithoutPromo.toFloat()
                    itemView.findViewById<TextView>(R.id.tvProgress)?.text = "${moreAmount.formatCurrencyWithContext(itemView.context)} more"
                } else {
                    itemView.findViewById<TextView>(R.id.tvProgress)?.text = ""
                    itemView.findViewById<ProgressView>(R.id.progressPromo)?.max = 100F
                    itemView.findViewById<ProgressView>(R.id.progressPromo)?.progress = 100F
                }

            }
            2 -> {
                val score = dish?.personalisation?.score ?: "0"
                // When the badge shows, guest mode or disabled AI shows the trending rank.
                // trendingNumber 0 reads "Trending #1". Otherwise the score goes into the
                // translated match template, for example "85%".
                if (score != 0 && showMatchPercentage) {
                    if (guestMode || !isAiEnabled) {
                        itemView.findViewById<TextView>(R.id.tvDishMatch).text = "Trending #${(dish?.personalisation?.trendingNumber?.plus(1))}"
                        itemView.findViewById<TextView>(R.id.tvDishMatch).visibility = View.VISIBLE
                    } else {
                        val txtTemplate = translator?.getTranslation("txtMatchFormat") ?: ""
                        itemView.findViewById<TextView>(R.id.tvDishMatch).text = String.format(txtTemplate, score.toString() + "%")
                        itemView.findViewById<TextView>(R.id.tvDishMatch).visibility = View.VISIBLE
                    }
                } else {
                    itemView.findViewById<TextView>(R.id.tvDishMatch).visibility = View.GONE
                }
                val colorPrimary = styleManager?.getColorFromKey("ts_app_primary_color")
                        ?: Color.WHITE
                itemView.findViewById<CardView>(R.id.cardRoot).setCardBackgroundColor(colorPrimary)
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname), "ts_app_light_text_color")
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_price), "ts_app_light_text_color")
                if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_description) != null)
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_description), "ts_app_light_text_color")
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription), "ts_app_light_text_color")
            }
            else -> {
                itemView.findViewById<TextView>(R.id.tvDishMatch).visibility = View.GONE
                // Only the first item keeps the primary colour card with light text; other rows go
                // back to a white card and the normal text colours.
                if (isFirstItem) {
                    val colorPrimary = styleManager?.getColorFromKey("ts_app_primary_color")
                            ?: Color.WHITE
                    itemView.findViewById<CardView>(R.id.cardRoot).setCardBackgroundColor(colorPrimary)
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname), "ts_app_light_text_color")
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_price), "ts_app_light_text_color")
                    if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_description) != null)
                        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_description), "ts_app_light_text_color")
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription), "ts_app_light_text_color")
                } else {
                    itemView.findViewById<CardView>(R.id.cardRoot).setCardBackgroundColor(Color.WHITE)
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_itemname), "ts_app_primary_text_color")
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_price), "ts_app_primary_text_color")
                    if (itemView.findViewById<TextView>(R.id.ts_kiosk_label_description) != null)
                        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_description), "ts_app_secondary_text_color")
                    styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_shortdescription), "ts_app_secondary_text_color")
                }
            }
        }
        // Personalisation type 3 never shows the stock-out or ordered state
        if (dish?.hasStock == false && dish?.personalisation?.type != 3) {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo)?.visibility = View.GONE
            itemView.findViewById<View>(R.id.viewStockOutBanner)?.visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvOrderedQty)?.visibility = View.GONE
        } else if (orderModel.isOrdered(dish?.dishId) && dish?.personalisation?.type != 3) {
            // The ordered state reuses the item info label with the translated "added" text and
            // success colours, and shows the ordered quantity only when it is not 0.
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).apply {
                text = (translator?.getTranslation("txtItemAdded"))
                styleManager?.setTheme(this, "ts_app_success_view_color", "ts_app_light_text_color")
                visibility = View.VISIBLE
            }
            itemView.findViewById<View>(R.id.viewStockOutBanner)?.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvOrderedQty)?.let { tv ->
                val qty = orderModel.getOrderedItemQty(dish?.dishId)
                if (qty != 0) {
                    tv.visibility = View.VISIBLE
                    tv.text = tv.resources.getString(R.string.ordered_qty_format, qty)
                } else {
                    tv.visibility = View.GONE
                }
            }
        } else {
            // Neither state applies, so the banner, item info and quantity are all hidden again,
            // clearing what a recycled row may still show.
            itemView.findViewById<View>(R.id.viewStockOutBanner)?.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvOrderedQty)?.visibility = View.GONE
        }
        // The trace covers the synchronous binding only; the image coroutines started above may
        // still be running.
        traceDishView.stop()

    }

    /**
     * Each holder makes its own OrderEntity. bind reads the ordered state, quantity and promotion
     * total from it. Although it is declared after bind, it is set up while the holder is built,
     * so bind can rely on it.
     */
    private val orderModel: OrderEntity = OrderEntity()

}
