/*
 * Binds one category row of the kiosk content list: a themed header, an optional banner image and
 * one of two empty-state panels. Styling is applied once in init from StyleManager theme keys.
 * bind() resets the visibility of the banner, both panels, the swipe label and the stock-out
 * marker on each call, which matters because holders are recycled. Which panel appears depends on
 * personalisationType and whether the category has dishes. Types 1 to 3 then overwrite the header
 * and empty-message texts with translated fixed strings.
 */
package com.zenmetec.kiosk.module.content.viewholder

import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.santalu.aspectratioimageview.AspectRatioImageView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

/**
 * guestMode defaults to true, so callers that omit it get the login button and the login-prompt
 * wording.
 */
class KioskContentViewHolder(
    view: View,
    private val translator: ZenmeTecLanguage?,
    private val styleManager: StyleManager?,
    private val guestMode: Boolean = true,
    private val personalisationDownloadFailed: Boolean
) : RecyclerView.ViewHolder(view) {

    /**
     * Theming happens once per holder because neither the views nor the theme keys depend on the
     * bound category. A null styleManager skips it entirely.
     */
    init {
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_subcategoryname),"ts_app_primary_font_face_bold","ts_app_primary_font_size_lg", "ts_app_primary_text_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvRecommendationLabel),"ts_app_secondary_font_face_regular","ts_app_secondary_text_color","ts_app_secondary_font_size_sm")
        styleManager?.setTheme(itemView.findViewById<View>(R.id.viewDivider),"ts_app_primary_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvEmptyMessage),"ts_app_primary_font_face_regular","ts_app_inactive_button_font_color","ts_app_primary_font_size_sm")
        styleManager?.setTheme(itemView.findViewById<RelativeLayout>(R.id.linEmpty),"ts_app_inactive_button_bg_color")
        styleManager?.setTheme(itemView.findViewById<AppCompatButton>(R.id.btnLogin),"ts_app_secondary_button_color_bg_color","ts_app_secondary_font_face_bold","ts_app_secondary_button_font_color","ts_app_secondary_font_size_base")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvEmptySubcategoryTitle),"ts_app_primary_font_size_lg","ts_app_primary_font_face_bold","ts_app_primary_text_color")
        styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvEmptySubcategoryDesc),"ts_app_primary_font_face_regular","ts_app_inactive_button_font_color","ts_app_primary_font_size_sm")
        // Without a StyleManager the empty-dish card falls back to light grey.
        itemView.findViewById<CardView>(R.id.cardEmptyDish).setCardBackgroundColor(
            styleManager?.getColorFromKey("ts_app_inactive_button_bg_color") ?: Color.LTGRAY
        )
    }

    /**
     * A null entity changes nothing, so every view keeps whatever the previous bind left.
     */
    fun bind(data: CategoryEntity?) {
        // The header uses the translated category name. It falls back to the raw name when the
        // translator is null or returns null.
        data?.let { category ->
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_subcategoryname).text =
                translator?.translateCategoryName(category) ?: category.categoryName

            // An empty or null image hides the banner. Otherwise Glide loads the URI built by
            // toZenmeTecUriFile and the banner is shown.
            if (category.image.isNullOrEmpty()){
                itemView.findViewById<AspectRatioImageView>(R.id.imageBanner).visibility = View.GONE
            } else {
                GlideApp.with(itemView)
                    .load(category.image?.toZenmeTecUriFile(itemView.context))
                    .into(itemView.findViewById<AspectRatioImageView>(R.id.imageBanner))
                itemView.findViewById<AspectRatioImageView>(R.id.imageBanner).visibility = View.VISIBLE
            }

            // A positive type with no dishes shows the linEmpty panel. Type 0 with no dishes shows
            // the unavailable card. Anything else, including a negative type with no dishes, hides
            // both. Example: type 3, zero dishes, guest mode gives linEmpty plus the login button.
            if (category.personalisationType > 0 && category.dishes.isEmpty()){
                itemView.findViewById<RelativeLayout>(R.id.linEmpty).visible()
                itemView.findViewById<CardView>(R.id.cardEmptyDish).gone()

                // Only guests get the login button with translated text. btnLogin is left
                // untouched in the other two branches.
                if (guestMode){
                    itemView.findViewById<AppCompatButton>(R.id.btnLogin).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.btnLogin).text = translator?.getTranslation("txtLogin")
                }
                else{
                    itemView.findViewById<AppCompatButton>(R.id.btnLogin).visibility = View.GONE
                }
            } else if (category.personalisationType == 0 && category.dishes.isEmpty()) {
                // Each key is passed to getTranslation along with English wording. If the
                // translator is null, both texts become null.
                itemView.findViewById<TextView>(R.id.tvEmptySubcategoryTitle).text =
                    translator?.getTranslation(
                        "txtItemUnavailable",
                        "Sorry, item unavailable right now"
                    )
                itemView.findViewById<TextView>(R.id.tvEmptySubcategoryDesc).text =
                    translator?.getTranslation(
                        "txtItemUnavailableDetail",
                        "When the items are ready, they will be shown here. Please search menu on other category."
                    )
                itemView.findViewById<CardView>(R.id.cardEmptyDish).visible()
                itemView.findViewById<RelativeLayout>(R.id.linEmpty).gone()
            } else{
                itemView.findViewById<RelativeLayout>(R.id.linEmpty).gone()
                itemView.findViewById<CardView>(R.id.cardEmptyDish).gone()
            }

            // Hidden by default. Only type 2 with dishes turns it back on below.
            itemView.findViewById<TextView>(R.id.tvRecommendationLabel).visibility = View.GONE

            // Stock-out marker follows isStockOut on every bind.
            itemView.findViewById<View>(R.id.viewLabelStockOut).visibility = if (category.isStockOut) View.VISIBLE else View.GONE

            // Runs after the generic setup, so for types 1 to 3 the header text set above is
            // replaced. Other types keep the category name and whatever tvEmptyMessage already
            // held.
            when (category.personalisationType) {
                // Promotions hide the banner even when the category has an image.
                1 -> {
                    itemView.findViewById<TextView>(R.id.ts_kiosk_label_subcategoryname).text = translator?.getTranslation("txtPromotions")
                    itemView.findViewById<TextView>(R.id.tvEmptyMessage).text = translator?.getTranslation("noPersonalizationPromotions")
                    itemView.findViewById<AspectRatioImageView>(R.id.imageBanner).visibility = View.GONE
                }
                2 -> {
                    var title = translator?.getTranslation("txtRecommendedForYou")
                    // Guests and sessions whose personalisation download failed get the generic
                    // title instead of the personal one.
                    if (guestMode || personalisationDownloadFailed) title = translator?.getTranslation("WeRecommendThese", "We Recommend These")
                    itemView.findViewById<TextView>(R.id.ts_kiosk_label_subcategoryname).text = title
                    itemView.findViewById<TextView>(R.id.tvEmptyMessage).text = translator?.getTranslation("noPersonalizationRecommend")
                    itemView.findViewById<TextView>(R.id.tvRecommendationLabel).text = translator?.getTranslation("txtSwipeForMore")
                    itemView.findViewById<AspectRatioImageView>(R.id.imageBanner).visibility = View.GONE
                    // The swipe hint appears only when there are dishes to swipe through.
                    if (category.dishes.isNotEmpty()) itemView.findViewById<TextView>(R.id.tvRecommendationLabel).visibility = View.VISIBLE
                }
                3 -> {
                    itemView.findViewById<TextView>(R.id.ts_kiosk_label_subcategoryname).text = translator?.getTranslation("txtYourTopOrderedItems")
                    // Type 3 keeps the banner. Guests are asked to log in, while logged-in users
                    // get the no-past-orders message.
                    if (guestMode) {
                        itemView.findViewById<TextView>(R.id.tvEmptyMessage).text = translator?.getTranslation("msgReOrderLogin")
                    } else {
                        itemView.findViewById<TextView>(R.id.tvEmptyMessage).text = translator?.getTranslation("noPersonalizationPastOrder")
                    }
                }
            }
        }
    }
}
