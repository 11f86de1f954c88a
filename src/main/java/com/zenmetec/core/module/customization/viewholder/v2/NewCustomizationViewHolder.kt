/*
 * Shows one customization group of a dish as a row. The row has a header that lists the chosen
 * options with their prices and quantities, a badge that is either numbered or marked complete, a
 * list of options, and a second list for the nested options of the chosen option. Two
 * NewCustomizationOptionAdapter instances report changes back through this holder's
 * NewCustomizationListener methods. Those methods update the nested list and then pass the event
 * on to adapterCustomizationReceiver. expandItem reads option adapter state that bind loads, so it
 * depends on bind having run for the same entity. bind clears the group's error and exceed flags
 * after reading them, so an alert appears on one bind only.
 */
package com.zenmetec.core.module.customization.viewholder.v2

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.andrognito.pinlockview.ItemSpaceDecoration
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.adapter.v2.NewCustomizationListener
import com.zenmetec.core.module.customization.adapter.v2.NewCustomizationOptionAdapter
import com.zenmetec.core.repository.database.TableDish
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.recyclerview.OneColumnSpaceItemDecoration
import com.zenmetec.core.widget.recyclerview.OptionSpaceItemDecoration
import com.zenmetec.emenu.R

import timber.log.Timber

/**
 * View holder for one customization group and listener for its two option adapters. multiRow
 * switches image-style option lists from one horizontal row to grids. isOrderInEditMode is only
 * handed on to both adapters. adapterCustomizationReceiver receives every option change and
 * max-exceeded event after this holder has updated its own views.
 */
@StabilityInferred(parameters = 0)
class NewCustomizationViewHolder(
    private val activity: AppCompatActivity,
    view: View,
    private val dishModel: TableDish,
    private val translator: ZenmeTecLanguage?,
    private val styleManager: StyleManager?,
    private val multiRow: Boolean,
    private val isOrderInEditMode: Boolean = false,
    private val adapterCustomizationReceiver: NewCustomizationListener,
) : RecyclerView.ViewHolder(view), NewCustomizationListener {

    private val mBounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)

    /**
     * Adapter for the group's own options, shown in rvCustomizationOption. Its layout manager and
     * spacing are replaced on each bind by loadOptions.
     */
    private val optionAdapter: NewCustomizationOptionAdapter

    /**
     * Adapter for the nested options of the currently chosen option, shown in
     * rvFollowingCustomizationOption. It is refilled through reloadFollowingCustomisationData
     * whenever a chosen option has nested options or a nested error must be shown.
     */
    private val followingOptionAdapter: NewCustomizationOptionAdapter

    /**
     * Runs once per holder: it themes the header, badge and background, then creates both adapters
     * and attaches them to their lists. Layout managers set here are defaults that bind and the
     * change callbacks replace.
     */
    init {
        //Customization option
        styleManager?.setTheme(
            itemView.findViewById<AppCompatTextView>(R.id.tvGroupName),
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )
        styleManager?.setTheme(
            itemView.findViewById<TextView>(R.id.tvGroupIndex),
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )

        styleManager?.setTheme(itemView.findViewById<ConstraintLayout>(R.id.relMain), "ts_app_secondary_color")

        // Passing this holder as the listener routes the adapter's callbacks into
        // onCustomizationOptionChange and onCustomizationMaxExceeded below, instead of straight to
        // adapterCustomizationReceiver.
        optionAdapter =
            NewCustomizationOptionAdapter(
                activity,
                dishModel,
                styleManager,
                translator,
                isOrderInEditMode,
                this
            )
        itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).adapter = optionAdapter

        itemView.findViewById<TextView>(R.id.tsKioskSwipeMore).text =
            translator?.getTranslation("txtSwipeForMore")

        //Following customization option
        followingOptionAdapter =
            NewCustomizationOptionAdapter(
                activity,
                dishModel,
                styleManager,
                translator,
                isOrderInEditMode,
                this
            )
        // Starts as a single horizontal row with 6 dp and 14 dp spacing; checkFollowingMultiRow
        // swaps this for a grid when multiRow is set.
        val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).layoutManager =
            layoutManager
        val optionItemDecoration =
            OptionSpaceItemDecoration(6.dpToPx(activity), 14.dpToPx(activity))
        itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption)
            .addItemDecoration(optionItemDecoration)
        itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).adapter =
            followingOptionAdapter
    }

    /**
     * Lays out the nested list for the given nested customization, using the same size rules
     * loadOptions applies to image-style lists. With multiRow, up to 5 options fill a vertical
     * grid of 5 columns. More options go into a horizontal grid with 2 rows that scrolls sideways.
     * Without multiRow, the list stays a single horizontal row.
     */
    private fun checkFollowingMultiRow(customizationModel: CustomizationEntity) {
        if (multiRow) {
            if (customizationModel.customizationOptions.size <= 5) {
                // For example, 4 options fill one row of a 5-column grid, while 8 options go to
                // the else branch and are laid out in 2 rows of 4 that scroll horizontally.
                val layoutManager = GridLayoutManager(itemView.context, 5, LinearLayoutManager.VERTICAL, false)
                val optionItemDecoration =
                    OptionSpaceItemDecoration(14.dpToPx(activity), 14.dpToPx(activity))
                itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).apply {
                    // Existing decorations are cleared before the new one is added, so spacing
                    // does not pile up each time this runs for the same holder.
                    clearItemDecoration(this)
                    addItemDecoration(optionItemDecoration)
                    this.layoutManager = layoutManager
                }
            } else {
                val layoutManager = GridLayoutManager(itemView.context, 2, LinearLayoutManager.HORIZONTAL, false)
                val optionItemDecoration =
                    OptionSpaceItemDecoration(14.dpToPx(activity), 14.dpToPx(activity))
                itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).apply {
                    clearItemDecoration(this)
                    addItemDecoration(optionItemDecoration)
                    this.layoutManager = layoutManager
                }
            }
        } else {
            val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).layoutManager =
                layoutManager
            val optionItemDecoration = OptionSpaceItemDecoration(6.dpToPx(activity), 14.dpToPx(activity))
            itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).apply {
                clearItemDecoration(this)
                addItemDecoration(optionItemDecoration)
            }
        }
    }

    /**
     * Returns true as soon as any option has isQuantitySelection set to true. It returns false for
     * a null model, a null or empty option list, or options where the flag is false or null. For
     * options [false, null, true], the third option sets result to true and the loop returns at
     * once. loadOptions uses this to keep quantity-style options in a single column even when two
     * columns are requested.
     */
    private fun checkQuantitySelection(customizationModel: CustomizationEntity?): Boolean {
        var result = false
        if (customizationModel != null) {
            customizationModel.customizationOptions?.forEach {
                result = if (!result) {
                    it.isQuantitySelection == true
                } else {
                    true
                }
                if (result) {
                    return result
                }
            }
        }
        return result
    }

    /**
     * Called by checkFollowingMultiRow before it adds its one decoration to the nested list. It
     * iterates up to the decoration count read before any removal.
     */
    private fun clearItemDecoration(rv: RecyclerView) {
        val itemDecorationCount = rv.itemDecorationCount
        for (i in 0 until itemDecorationCount) {
            rv.removeItemDecorationAt(i)
        }
    }

    /**
     * Sets up rvCustomizationOption for the group and loads the options into optionAdapter. When
     * showImageCustomization is true, the list wraps its content and uses a horizontal row or grid
     * that depends on multiRow and the option count. Otherwise, the list fills the width and is
     * laid out vertically in one or two columns.
     */
    private fun loadOptions(customizationModel: CustomizationEntity, itemPosition: Int) {
        if (customizationModel.showImageCustomization == true) {
            itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).also {
                it.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Each branch below removes decoration 0 before adding one, so a recycled holder
                // keeps one decoration rather than adding another on each bind.
                if (it.itemDecorationCount > 0) {
                    it.removeItemDecorationAt(0)
                }
            }
            // multi row
            if (multiRow) {
                // Same threshold as checkFollowingMultiRow: 5 or fewer options use a 5-column
                // vertical grid, and more use a 2-row horizontal grid.
                if (customizationModel.customizationOptions.size <= 5) {
                    val layoutManager =
                        GridLayoutManager(itemView.context, 5, LinearLayoutManager.VERTICAL, false)
                    val optionItemDecoration =
                        OptionSpaceItemDecoration(14.dpToPx(activity), 14.dpToPx(activity))
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).also {
                        it.addItemDecoration(optionItemDecoration)
                        it.layoutManager = layoutManager
                    }
                } else {
                    val layoutManager = GridLayoutManager(itemView.context, 2, LinearLayoutManager.HORIZONTAL, false)
                    val optionItemDecoration =
                        OptionSpaceItemDecoration(14.dpToPx(activity), 14.dpToPx(activity))
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).also {
                        it.addItemDecoration(optionItemDecoration)
                        it.layoutManager = layoutManager
                    }
                }
            } else {
                // single row
                val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).layoutManager =
                    layoutManager
                val optionItemDecoration = OptionSpaceItemDecoration(6.dpToPx(activity), 14.dpToPx(activity))
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                    .addItemDecoration(optionItemDecoration)
            }
            // The image-style path passes 2 as the last argument, and the list path below passes
            // 1.
            optionAdapter.reloadData(
                customizationModel,
                itemPosition,
                2
            )
            // lastOptionPosition holds the horizontal scroll offset saved in
            // onCustomizationOptionChange, so a rebind scrolls the row back to where the user left
            // it. Zero or a negative value leaves the list at its start.
            if (customizationModel.lastOptionPosition > 0) {
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).scrollBy(
                    customizationModel.lastOptionPosition, 0
                )
            }
        } else {
            // Image-style lists wrap their width; the vertical layouts below need the full width
            // of the parent.
            itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).also {
                it.layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
            if (customizationModel.is2ColumnsView == true) {
                // Even when two columns are requested, any quantity option forces a single
                // vertical column with 22 dp spacing.
                if (checkQuantitySelection(customizationModel)) {
                    val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).layoutManager =
                        layoutManager
                    if (itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).itemDecorationCount > 0) {
                        itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                            .removeItemDecorationAt(0)
                    }
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                        .addItemDecoration(
                            OneColumnSpaceItemDecoration(
                                22.dpToPx(activity)
                            )
                        )
                } else {
                    // Two-column grid with no quantity options; ItemSpaceDecoration receives 22
                    // dp, 7 dp, the span count 2 and true.
                    val layoutManager = GridLayoutManager(itemView.context, 2)
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).layoutManager =
                        layoutManager
                    if (itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).itemDecorationCount > 0) {
                        itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                            .removeItemDecorationAt(0)
                    }
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                        .addItemDecoration(
                            ItemSpaceDecoration(
                                22.dpToPx(activity),
                                7.dpToPx(activity),
                                2,
                                true
                            )
                        )
                }
            } else {
                val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).layoutManager =
                    layoutManager
                if (itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).itemDecorationCount > 0) {
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                        .removeItemDecorationAt(0)
                }
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).addItemDecoration(
                    OneColumnSpaceItemDecoration(
                        22.dpToPx(activity)
                    )
                )
            }
            optionAdapter.reloadData(
                customizationModel,
                itemPosition,
                1
            )
        }
    }

    /**
     * Fills the row for a customization at itemPosition; a null data leaves the row unchanged. It
     * builds the header text from the translated or raw header and the chosen options, then
     * colours it and sets the badge according to the complete flag. Next it loads the option list
     * and shows an alert when an error or exceed flag is set. Finally, it clears those flags.
     */
    fun bind(data: CustomizationEntity?, itemPosition: Int) {
        data?.let {
            // Falls back to the entity's own header text, or an empty string, when there is no
            // translator.
            val headerTitle = translator?.translatedCustomisationHeaderText(it) ?: it.customisationHeaderText.orEmpty()
            // The trailing space separates the header from the option summary; it also stays at
            // the start of detailText after the header is cut out below.
            var itemName = "$headerTitle "
            if (it.customizationOptionsSelected.isNotEmpty()) {
                val optionCount = it.customizationOptionsSelected.size
                it.customizationOptionsSelected.forEachIndexed { index, customizationOptionEntity ->
                    val dishEntity =
                        dishModel.getDishEntityByDishId(customizationOptionEntity.dishId ?: 0)
                    val dishName = translator?.translatedDishName(dishEntity)

                    // Free options show only the name, plus an xN suffix above quantity 1. Priced
                    // options add the formatted price in brackets. For example, header "Sauce"
                    // with a free option quantity 1 and a priced option quantity 2 gives "Sauce
                    // <name1>, <name2> (+<price>) x2".
                    itemName += when (customizationOptionEntity.optionPrice) {
                        0.0 -> {
                            if (customizationOptionEntity.quantity > 1) {
                                "$dishName x${customizationOptionEntity.quantity}"
                            } else {
                                dishName
                            }
                        }

                        else -> {
                            if (customizationOptionEntity.quantity > 1) {
                                "$dishName (+${
                                    customizationOptionEntity.optionPrice?.formatCurrency(
                                        activity
                                    )
                                }) x${customizationOptionEntity.quantity}"
                            } else {
                                "$dishName (+${
                                    customizationOptionEntity.optionPrice?.formatCurrency(
                                        activity
                                    )
                                })"
                            }
                        }
                    }
                    // Adds a comma between entries but not after the last one.
                    if (index < optionCount - 1) {
                        itemName += ", "
                    }
                }
            } else {
                // With nothing selected, the header stands alone without the trailing space.
                itemName = headerTitle
            }

            // Plain text set first; both branches below overwrite it with coloured spans when
            // options are selected.
            itemView.findViewById<AppCompatTextView>(R.id.tvGroupName).text = itemName
            if (it.customizationOptionsSelected.isNotEmpty()) {
                // A complete group swaps the number badge for a completion icon. Its header then
                // takes the success colour, while the option details keep the primary text colour.
                if (it.complete == true) {
                    itemView.findViewById<TextView>(R.id.tvGroupIndex).text = ""
                    itemView.findViewById<TextView>(R.id.tvGroupIndex)
                        .setBackgroundResource(R.drawable.ic_customisation_complete)

                    val headerColor = styleManager?.getColorFromKey("ts_app_success_view_color") ?: Color.BLACK
                    val detailColor = styleManager?.getColorFromKey("ts_app_primary_text_color") ?: Color.BLACK
                    val headerText = headerTitle
                    // detailText is itemName with the header text taken out, leaving the space and
                    // the option summary. Header and detail then get separate colours.
                    val detailText = itemName.replace(headerText, "")
                    val spannableStringHeader = SpannableString(headerText)
                    val spannableStringDetail = SpannableString(detailText)
                    // Span errors are logged and do not stop the bind; the text is still set,
                    // without colour if setSpan failed.
                    try {
                        spannableStringHeader.setSpan(
                            ForegroundColorSpan(headerColor),
                            0,
                            spannableStringHeader.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringDetail.setSpan(
                            ForegroundColorSpan(detailColor),
                            0,
                            spannableStringDetail.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (ex: Exception) {
                        Timber.tag("android_kiosk_log")
                            .e(
                                ex,
                                "Customization | SpannableString Error | $spannableStringHeader | $spannableStringDetail"
                            )
                    }

                    // The header goes in first and the detail is appended, so the row reads header
                    // then options, each with its own span colour.
                    itemView.findViewById<AppCompatTextView>(R.id.tvGroupName)
                        .text = spannableStringHeader
                    itemView.findViewById<AppCompatTextView>(R.id.tvGroupName)
                        .append(spannableStringDetail)
                } else {
                    // Incomplete groups use the primary text colour for both parts and fall back
                    // to black when no style manager is set.
                    val headerColor = styleManager?.getColorFromKey("ts_app_primary_text_color") ?: Color.BLACK
                    val detailColor = styleManager?.getColorFromKey("ts_app_primary_text_color") ?: Color.BLACK
                    val headerText = headerTitle
                    val detailText = itemName.replace(headerText, "")
                    val spannableStringHeader = SpannableString(headerText)
                    val spannableStringDetail = SpannableString(detailText)
                    try {
                        spannableStringHeader.setSpan(
                            ForegroundColorSpan(headerColor),
                            0,
                            spannableStringHeader.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannableStringDetail.setSpan(
                            ForegroundColorSpan(detailColor),
                            0,
                            spannableStringDetail.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } catch (ex: Exception) {
                        Timber.tag("android_kiosk_log")
                            .e(
                                ex,
                                "Customization | SpannableString Error | $spannableStringHeader | $spannableStringDetail"
                            )
                    }

                    itemView.findViewById<AppCompatTextView>(R.id.tvGroupName)
                        .text = spannableStringHeader
                    itemView.findViewById<AppCompatTextView>(R.id.tvGroupName)
                        .append(spannableStringDetail)
                    itemView.findViewById<TextView>(R.id.tvGroupIndex).background =
                        ContextCompat.getDrawable(
                            activity, R.drawable.bg_group_number
                        )
                    // The badge shows a 1-based number, so itemPosition 0 shows "1".
                    itemView.findViewById<TextView>(R.id.tvGroupIndex).text =
                        (itemPosition + 1).toString()

                    styleManager?.setTheme(
                        itemView.findViewById<AppCompatTextView>(R.id.tvGroupName),
                        "ts_app_primary_text_color"
                    )
                    styleManager?.setTheme(
                        itemView.findViewById<TextView>(R.id.tvGroupIndex),
                        "ts_app_primary_text_color"
                    )
                }
                // Both selected-option branches end by making the header and badge bold.
                styleManager?.setTheme(
                    itemView.findViewById<AppCompatTextView>(R.id.tvGroupName),
                    "ts_app_primary_font_face_bold"
                )
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvGroupIndex), "ts_app_primary_font_face_bold")
            } else {
                // With no selection, the badge always shows the number, even if complete is true.
                itemView.findViewById<TextView>(R.id.tvGroupIndex).background =
                    ContextCompat.getDrawable(
                        activity, R.drawable.bg_group_number
                    )
                itemView.findViewById<TextView>(R.id.tvGroupIndex).text =
                    (itemPosition + 1).toString()
                styleManager?.setTheme(itemView.findViewById<AppCompatTextView>(R.id.tvGroupName), "ts_app_primary_text_color")
                styleManager?.setTheme(itemView.findViewById<TextView>(R.id.tvGroupIndex), "ts_app_primary_text_color")
            }

            //Load customization options
            loadOptions(it, itemPosition)

            //CUST: Before Error
            Timber.e("CUST: Before Error customization ${it.customisationHeaderText}")
            Timber.e("CUST: Before Error customization ${it.customisationHeaderText} is error ${it.error?.isNotEmpty() == true}")
            Timber.e("CUST: Before Error customization ${it.customisationHeaderText} is complete ${it.complete == true}")
            Timber.e("CUST: Before Error customization ${it.customisationHeaderText} is exceed ${it.exceed == true}")
            // Both alerts are hidden first, so a recycled holder does not keep showing an alert
            // from a previous group.
            val viewAlert = itemView.findViewById<TextView>(R.id.viewAlert)
            viewAlert.gone()
            val viewAlertFollowingCustomisation = itemView.findViewById<TextView>(R.id.viewAlertFollowingCustomization)
            viewAlertFollowingCustomisation.gone()
            // An alert shows when an error is present and complete is explicitly false, or when
            // exceed is true. An error with complete left null shows nothing.
            if ((it.error != null && it.complete == false) || it.exceed == true) {
                var message = ""
                // Chooses the alert view and message. With no invalid following customization, a
                // nested error on the current option wins if the nested list is not GONE.
                // Otherwise the group's own error goes on the main alert.
                val viewAlertMessage = if (it.invalidFollowingCustomization == null) {
                    val currentOptionSelected = optionAdapter.checkIsCurrentFollowingCustomizationError()
                    if (currentOptionSelected != null && itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).visibility != View.GONE) {
                        //Error Following customization
                        Timber.e("CUST: Error following customization ${it.customisationHeaderText}")
                        // The nested error is shown under the nested list; a null error becomes an
                        // empty message.
                        message = currentOptionSelected.nestedCustomization?.error ?: ""
                        Timber.e("CUST: Error following customization ${it.customisationHeaderText}. message $message")
                        itemView.findViewById<TextView>(R.id.viewAlertFollowingCustomization)
                    } else {
                        //Error customization
                        Timber.e("CUST: Error customization ${it.customisationHeaderText}")
                        message = it.error ?: ""
                        Timber.e("CUST: Error customization ${it.customisationHeaderText}. message $message")
                        itemView.findViewById<TextView>(R.id.viewAlert)
                    }
                } else{
                    //Error Invalid Following customization
                    val option = optionAdapter.showErrorFollowingCustomization()
                    // For an invalid following customization, the nested list is refilled with the
                    // option that optionAdapter flags. It is then laid out by its own option count
                    // before the error message is shown under it.
                    followingOptionAdapter.reloadFollowingCustomisationData(
                        option?.nestedCustomization,
                        0,
                        it,
                        itemPosition,
                        option,
                        option?.positionInList ?: 0,
                        2
                    )
                    // Layout is only redone when the flagged option and its nested customization
                    // both exist.
                    option?.let { customizationOptionEntity ->
                        customizationOptionEntity.nestedCustomization?.let { nestedCustom ->
                            checkFollowingMultiRow(nestedCustom)
                        }
                    }
                    Timber.e("CUST: Error following customization ${it.customisationHeaderText}")
                    message = it.invalidFollowingCustomization?.error ?: ""
                    Timber.e("CUST: Error following customization ${it.customisationHeaderText}. message $message")
                    itemView.findViewById<TextView>(R.id.viewAlertFollowingCustomization)
                }
                // The alert is made visible straight away; the fade-out listener sets it back to
                // GONE when it ends.
                viewAlertMessage.text = message
                viewAlertMessage.visibility = View.VISIBLE
                val fadeIn: Animation = AlphaAnimation(0F, 1F)
                fadeIn.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        viewAlertMessage.visibility = View.VISIBLE
                    }
                })
                val fadeOut: Animation = AlphaAnimation(1F, 0F)
                fadeOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationRepeat(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        viewAlertMessage.visibility = View.GONE
                    }
                })
                viewAlertMessage.startAnimation(fadeIn)
                viewAlertMessage.startAnimation(fadeOut)
                fadeIn.duration = 300L
                fadeIn.fillAfter = true
                fadeOut.duration = 300L
                fadeOut.fillAfter = true
                // fadeIn.startOffset is never set and stays at the Animation default of 0, so
                // fadeOut waits 1500 ms and then fades over 300 ms. The alert is gone about 1.8 s
                // after bind.
                fadeOut.startOffset = 1500 + fadeIn.startOffset
            } else {
                viewAlert.gone()
                viewAlertFollowingCustomisation.gone()
            }
            // Clearing these flags after use means a later rebind, for example when scrolling
            // back, does not show the same alert again unless the flags are set anew.
            it.exceed = false
            it.error = null
        }
    }

    /**
     * Shows or hides the option lists of the group. When expanding, the nested list is shown only
     * if the adapter's current option has a nested customization and a quantity above 0. When
     * collapsing with isAllPreselectedLocked, each selected option is reported to
     * adapterCustomizationReceiver with needRefresh false. The real* arguments and actionByUser
     * are passed through unchanged.
     */
    fun expandItem(
        customization: CustomizationEntity,
        itemPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        isExpand: Boolean,
        isAllPreselectedLocked: Boolean = false,
        actionByUser: Int
    ) {
        if (isExpand) {
            // The swipe hint appears only for image-style single-row lists with more than 6
            // options, such as 7 or more. It is not hidden again in this branch, so it keeps
            // whatever visibility it had before.
            if (customization.customizationOptions.size > 6 && customization.showImageCustomization == true && !multiRow) {
                itemView.findViewById<View>(R.id.tsKioskSwipeMore).visible()
            }
            itemView.findViewById<View>(R.id.rvCustomizationOption).visible()
            // show following customization only when the current option has a following customization
            // and is selected, otherwise hide the view
            val currentPosition = optionAdapter.currentPosition
            val option = optionAdapter.getOptionInPosition(currentPosition)
            val nestedCustomization = option?.nestedCustomization
            // currentPosition must be 0 or more. A null option quantity counts as 0, which keeps
            // the nested list hidden.
            if (currentPosition >= 0 && nestedCustomization != null && (option.quantity ?: 0) > 0) {
                itemView.findViewById<View>(R.id.rvFollowingCustomizationOption).visible()
            } else {
                itemView.findViewById<View>(R.id.rvFollowingCustomizationOption).gone()
            }
        } else {
            itemView.findViewById<View>(R.id.tsKioskSwipeMore).gone()
            itemView.findViewById<View>(R.id.rvCustomizationOption).gone()
            itemView.findViewById<View>(R.id.rvFollowingCustomizationOption).gone()
            // report preselected options to the listener when they are all locked
            if (isAllPreselectedLocked) {
                // The index reported is the position in customizationOptionsSelected, not in the
                // full option list.
                customization.customizationOptionsSelected.forEachIndexed { index, option ->
                    adapterCustomizationReceiver.onCustomizationOptionChange(
                        option,
                        index,
                        customization,
                        itemPosition,
                        realCustomization,
                        realCustomizationPosition,
                        realOption,
                        realOptionPosition,
                        false,
                        actionByUser
                    )
                }
            }
        }
    }

    /**
     * Max-exceeded events from either adapter are passed on unchanged.
     */
    override fun onCustomizationMaxExceeded(
        customization: CustomizationEntity?,
        position: Int
    ) {
        adapterCustomizationReceiver.onCustomizationMaxExceeded(customization, position)
    }

    /**
     * Handles option changes from both adapters. With a parent option present in realCustomization
     * and realOption, it records the nested selection and reports the parent option as changed.
     * Otherwise it saves the scroll offset and shows or hides the nested list for the chosen
     * option. It then passes the event on as a top-level change.
     */
    override fun onCustomizationOptionChange(
        option: CustomizationOptionEntity?,
        optionPosition: Int,
        customization: CustomizationEntity?,
        customizationPosition: Int,
        realCustomization: CustomizationEntity?,
        realCustomizationPosition: Int,
        realOption: CustomizationOptionEntity?,
        realOptionPosition: Int,
        needRefresh: Boolean, actionByUser: Int,
        changesFromNestedOption: Boolean
    ) {
        // Both real values are needed to take the nested path. The receiver then gets the parent
        // option and customization, -1 and null for the nested fields, and changesFromNestedOption
        // true.
        if (realCustomization != null && realOption != null) {
            // set selection state for the following customization
            realOption.nestedCustomization?.updateSelectedOption(option)
            // pass the existing references of the objects on to the receiver
            adapterCustomizationReceiver.onCustomizationOptionChange(
                realOption,
                realOptionPosition,
                realCustomization,
                realCustomizationPosition,
                null, -1, null, -1,
                needRefresh, actionByUser, true
            )
            // Redraws the nested list after the parent state changes; an exception here is only
            // logged.
            try {
                followingOptionAdapter.notifyDataSetChanged()
            } catch (ex: Exception) {
                Timber.e("Notify changes")
            }
        } else {
            customization?.let {
                // Saves the current horizontal scroll offset so loadOptions can restore it with
                // scrollBy on the next bind; a missing list saves 0.
                it.lastOptionPosition =
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption)
                        ?.computeHorizontalScrollOffset() ?: 0
            }

            // Quantity 0 is checked first, so deselecting an option hides its nested list even
            // when it has nested options. It also re-enables the main list.
            if (option?.nestedCustomization?.customizationOptions?.isEmpty() == true || option?.quantity == 0) {
                itemView.findViewById<View>(R.id.rvFollowingCustomizationOption).gone()
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).isEnabled = true
            } else if (option?.nestedCustomization?.customizationOptions?.isNotEmpty() == true) {
                // The nested list is refilled with the chosen option as its parent, laid out by
                // its option count, and made visible.
                followingOptionAdapter.reloadFollowingCustomisationData(
                    option.nestedCustomization,
                    0,
                    customization,
                    customizationPosition,
                    option,
                    optionPosition,
                    2
                )
                option.nestedCustomization?.let {
                    checkFollowingMultiRow(it)
                }

                itemView.findViewById<RecyclerView>(R.id.rvFollowingCustomizationOption).visible()
                // only disable options for customization that shows image customization
                if (customization?.showImageCustomization == true) {
                    // In image mode the main list stays disabled until the nested customization is
                    // marked complete; other modes keep it enabled.
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).isEnabled =
                        option.nestedCustomization?.complete == true
                } else {
                    itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).isEnabled = true
                }
            } else {
                itemView.findViewById<View>(R.id.rvFollowingCustomizationOption).gone()
                itemView.findViewById<RecyclerView>(R.id.rvCustomizationOption).isEnabled = true
            }
            // remove following customization selections when option has qty 0
            option?.let {
                // Clearing nested selections for an option at quantity 0 happens before the
                // receiver is called, so the receiver sees the cleared state.
                if (it.quantity == 0) {
                    it.nestedCustomization?.customizationOptionsSelected?.clear()
                }
            }
            // Forwards the original arguments with changesFromNestedOption false, after this
            // holder has updated its views.
            adapterCustomizationReceiver.onCustomizationOptionChange(
                option,
                optionPosition,
                customization,
                customizationPosition,
                realCustomization,
                realCustomizationPosition,
                realOption,
                realOptionPosition,
                needRefresh,
                actionByUser, false
            )
        }
    }

}
