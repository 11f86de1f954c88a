/*
 * Provides the kiosk screen where a customer customizes one dish before adding it to the order. It
 * inflates its layout and drives three adapters: the step-by-step customization list, a summary of
 * the selected options, and a horizontal list of pricier SKU upgrades. A presenter uses the
 * CustomizationView interface in both directions: it pushes the order, style and translations in,
 * and it gets back button, quantity and SKU events as Rx streams. The addToCart flag and the two
 * button labels are shared state between clicks, customization changes and translateUI.
 * translateUI must run before the button-label swap shows any text, and each event stream installs
 * its click or quantity listener only when subscribed.
 */
package com.zenmetec.kiosk.module.customization

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.customization.CustomizationView
import com.zenmetec.core.module.customization.adapter.CustomizationSummaryAdapter
import com.zenmetec.core.module.customization.adapter.v2.NewCustomizationAdapter
import com.zenmetec.core.module.customization.params.CustomizationOptionParams
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.sku.adapter.RecommendationAdapter
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dismissKeyboardAware
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.setThrottleClickListener
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import cz.kinst.jakub.view.StatefulLayout
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import android.widget.ImageView
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Each accessor runs findViewById every time it is used, so none of them can be read before init
 * inflates the layout into this view.
 */
private val View.imgDish get() = findViewById<ImageView>(R.id.imgDish)
private val View.llRecommendation get() = findViewById<View>(R.id.llRecommendation)
private val View.pickerQuantity get() = findViewById<QuantityPicker>(R.id.pickerQuantity)
private val View.relHeader get() = findViewById<View>(R.id.relHeader)
private val View.relMain get() = findViewById<View>(R.id.relMain)
private val View.rvCustomisation get() = findViewById<RecyclerView>(R.id.rvCustomisation)
private val View.rvRecomendation get() = findViewById<RecyclerView>(R.id.rvRecomendation)
private val View.rvSummary get() = findViewById<RecyclerView>(R.id.rvSummary)
private val View.shimmerAddCart get() = findViewById<ShimmerFrameLayout>(R.id.shimmerAddCart)
private val View.snackbarNoInternet get() = findViewById<View>(R.id.snackbarNoInternet)
private val View.uiState get() = findViewById<StatefulLayout>(R.id.uiState)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tsKioskButtonClose get() = findViewById<View>(R.id.tsKioskButtonClose)
private val View.tsKioskButtonNext get() = findViewById<TextView>(R.id.tsKioskButtonNext)
private val View.tsKioskInputtextSpecialRequests get() = findViewById<TextView>(R.id.tsKioskInputtextSpecialRequests)
private val View.tsKioskLabelDishName get() = findViewById<TextView>(R.id.tsKioskLabelDishName)
private val View.tsKioskLabelDishPrice get() = findViewById<TextView>(R.id.tsKioskLabelDishPrice)
private val View.tsKioskLabelUpgradeChoose get() = findViewById<TextView>(R.id.tsKioskLabelUpgradeChoose)

/**
 * The view has no (Context, AttributeSet) constructor, so it can only be built in code from a
 * KioskCustomization fragment.
 */
@SuppressLint("ViewConstructor")
class KioskCustomizationView(private val fragment: KioskCustomization) : FrameLayout(fragment.requireContext()),
        CustomizationView, NewCustomizationAdapter.Listener {

    // A single bounce animation instance is shared by the back and next buttons.
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    // Set only from the result of goToNextCustomization in onNextClicked. Once it is true, Next
    // adds to the cart whenever every customization is complete, even if the adapter is not on its
    // last step.
    private var addToCart = false
    private lateinit var adapter: NewCustomizationAdapter
    private lateinit var summaryAdapter: CustomizationSummaryAdapter
    private lateinit var recommendationAdapter: RecommendationAdapter
    // Both labels stay empty until translateUI fills them, so a label swap before translation
    // leaves the button blank.
    private lateinit var nextButton: String
    private lateinit var addToCartButton: String
    // The host must be an AppCompatActivity. Several methods further cast it to OrderingActivity.
    private val activity = fragment.activity as AppCompatActivity


    init {
        adapter = NewCustomizationAdapter(activity, false, this)
        summaryAdapter = CustomizationSummaryAdapter(2)
        recommendationAdapter = RecommendationAdapter(activity)
        nextButton = ""
        addToCartButton = ""
        // Must come before any of the view accessors below, which look up children of this
        // inflated layout.
        inflate(context, R.layout.activity_kiosk_customization, this)

        // Registers the "loading" state view that showLoading later fetches and casts back to
        // StateLoading.
        uiState.setStateView("loading", StateLoading(activity))
        rvCustomisation.setLayoutManager(LinearLayoutManager(context))
        rvCustomisation.setAdapter(adapter)
        (rvCustomisation.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        rvSummary.setLayoutManager(LinearLayoutManager(context))
        rvSummary.setAdapter(summaryAdapter)
        OverScrollDecoratorHelper.setUpOverScroll(rvSummary, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)


        relMain.dismissKeyboardAware(activity)

        // RECOMMENDATION
        val mayLayoutManager = LinearLayoutManager(activity)
        // Upgrade SKUs scroll sideways in a single row.
        mayLayoutManager.orientation = RecyclerView.HORIZONTAL
        rvRecomendation.setLayoutManager(mayLayoutManager)
        rvRecomendation.setAdapter(recommendationAdapter)

        // The close button only hides the upgrade panel. No event is sent to the presenter.
        tsKioskButtonClose?.setOnClickListener {
            llRecommendation.gone()
        }
    }

    // If adapter.addToCart() returns null, nothing is written to the order and nothing is sent.
    // Otherwise the special-request text and the adapter's customizations are stored on the order,
    // which is then passed to OrderingActivity.
    override fun addToCart(order: OrderEntity) {
        val customizationList = adapter.addToCart()
        customizationList?.let {
            order.specialRequest = tsKioskInputtextSpecialRequests.text.toString()
            order.saveSelectedCustomization(it)
            (activity as OrderingActivity).addToCart(order)
        }
    }

    override fun changeToAddToCartButton(change: Boolean) {
        if (change)
            tsKioskButtonNext.text = addToCartButton
        else
            tsKioskButtonNext.text = nextButton
    }

    // Finishes with RESULT_CANCELED plus an ACTION extra of "close", so the caller can tell a
    // close apart from other cancellations.
    override fun closeCustomization() {
        val returnIntent = Intent()
        returnIntent.putExtra("ACTION", "close")
        activity.setResult(Activity.RESULT_CANCELED, returnIntent)
        activity.finish()
    }

    override fun copyToClip(textToCopy: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "label" is only the clip's user-visible description. The copied content is textToCopy.
        val clip = ClipData.newPlainText("label", textToCopy) // Passes ClipData
        clipboard.setPrimaryClip(clip)
    }

    override fun getOptionInSummary(optionId: Int): CustomizationOptionEntity? {
        return summaryAdapter.getOption(optionId)
    }

    // Restarts customization for the given order, then finishes with a zero-duration transition so
    // the swap appears instant.
    override fun gotoOrderActivity(currentOrder: OrderEntity) {
        OrderingActivity.startCustomization(context, currentOrder)
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }

    override fun hideConnectionErrorSnackbar() {
        snackbarNoInternet.visibility = View.GONE
    }

    // Maximum quantity is chosen in order of precedence: an OTO order uses maxOto; otherwise a
    // promotion dish uses its maxQty, defaulting to 1; otherwise personalisation type 1 caps it at
    // 1. In every other case the picker's limit is left unchanged.
    override fun loadCurrentOrderToView(orderEntity: OrderEntity, styleManager: StyleManager, translator: ZenmeTecLanguage, isMultiRow: Boolean, isMultipleQuantity: Boolean, isShowSkuUpgrade: Boolean, isSingleRowCustomizationMode: Boolean, maxOto: Int, isShowSkuName: Boolean) {
        // Lets the dish image be clipped to its background outline.
        imgDish.clipToOutline = true
        adapter.isOrderInEditMode = orderEntity.isOrderInEditMode

        if (orderEntity.isOTO) {
            pickerQuantity.setMaxQuantity(maxOto)
        } else if (orderEntity.dish?.isPromotion == true) {
            pickerQuantity.setMaxQuantity(orderEntity.dish?.maxQty ?: 1)
        } else if (orderEntity.dish?.personalisation?.type == 1) {
            pickerQuantity.setMaxQuantity(1)
        }

        orderEntity.dish?.let {
            var name = translator.translatedDishName(it)
            val sku = orderEntity.selectedSku
            // For dishes with SKU images, the selected SKU's image is shown, falling back to the
            // dish image when skuImage is an empty string. If no SKU is selected, no image is
            // loaded at all.
            if (it.hasSkuImage == true) {
                if (sku != null) {
                    if (sku.skuImage?.isEmpty() == true)
                        GlideApp.with(context).load(it.image?.toZenmeTecUriFile(activity, styleManager)).noCache(context).into(imgDish)
                    else
                        GlideApp.with(context).load(sku.skuImage?.toZenmeTecUriFile(activity, styleManager)).noCache(context).into(imgDish)
                }
            } else {
                GlideApp.with(context).load(it.image?.toZenmeTecUriFile(activity, styleManager)).noCache(context).into(imgDish)
            }

            // With isShowSkuName, the SKU name is appended in brackets, e.g. "Latte [Large]". With
            // no selected SKU this gives "Latte []".
            tsKioskLabelDishName.text = if (isShowSkuName) {
                "$name [${sku?.skuName ?: ""}]"
            } else
                name
        }

        // The current SKU price, defaulting to 0.0, is the threshold for the upgrade list below.
        val price = orderEntity.selectedSku?.price ?: 0.0
        orderEntity.dish?.let {
            if (it.image != null) {
                recommendationAdapter.setDishImage(it.image!!)
            }
        }

        // Only SKUs priced strictly above the current one are offered. For example, with the
        // selected SKU at 4.50 and SKUs at 4.00, 4.50 and 5.50, only 5.50 is listed. If the dish
        // has no SKU list, this whole block is skipped.
        orderEntity.dish?.skuList?.let {
            if (it.size > 1 && isShowSkuUpgrade) {
                val listSku = ArrayList<SkuEntity>()
                for (sku: SkuEntity in it) {
                    if ((sku.price ?: 0.0) > price) {
                        listSku.add(sku)
                    }
                }
                recommendationAdapter.reloadSkuList(listSku)

                // With no upgrades the panel is hidden, and setAnySkuUpgrade runs only in
                // single-row mode. A non-empty list always calls it.
                if (listSku.isEmpty()) {
                    llRecommendation.gone()

                    if (isSingleRowCustomizationMode) {
                        adapter.setAnySkuUpgrade()
                    }
                } else {
                    adapter.setAnySkuUpgrade()
                }
            } else {
                llRecommendation.gone()
                if (isSingleRowCustomizationMode) {
                    adapter.setAnySkuUpgrade()
                }
            }
        }
        // Resets the recommendation selection to -1 after every load.
        recommendationAdapter.selectedIndex = -1

        // Customizations already on the order, such as when editing, take precedence over the
        // dish's defaults. In both branches the summary receives every selected option of every
        // customization, flattened into one list.
        if (orderEntity.customizationList.isNotEmpty()) {
            adapter.reload(orderEntity.customizationList, isMultiRow)
            val list = ArrayList<CustomizationOptionEntity>()
            for (customizationEntity in orderEntity.customizationList) {
                list.addAll(customizationEntity.customizationOptionsSelected)
            }
            summaryAdapter.reloadOrder(list)
        } else {
            adapter.reload(orderEntity.dish?.customizationList ?: arrayListOf(), isMultiRow)
            // clear the summary and re-populate with the default customization options.
            val list = ArrayList<CustomizationOptionEntity>()
            orderEntity.dish?.customizationList?.forEach {
                list.addAll(it?.customizationOptionsSelected ?: emptyList())
            }
            summaryAdapter.reloadOrder(list)
        }

        // Set quantity
        pickerQuantity.setCurrentQuantity(orderEntity.quantity)
        tsKioskInputtextSpecialRequests.setText(orderEntity.specialRequest)
        pickerQuantity.setCurrentQuantity(orderEntity.quantity)
        // Update summary price
        summaryAdapter.quantity = orderEntity.quantity

        // Update dish price
        updatePrice(orderEntity)

        // INVISIBLE rather than GONE keeps the picker's space in the layout when multiple
        // quantities are off.
        if (isMultipleQuantity) {
            pickerQuantity.visibility = View.VISIBLE
        } else {
            pickerQuantity.visibility = View.INVISIBLE
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        styleManager.dynamicUI
        // The style manager is handed to the picker and to all three adapters before themed views
        // are styled.
        pickerQuantity.setStyleManager(styleManager, 1, false)
        adapter.setStyleManager(styleManager)
        summaryAdapter.styleManager = styleManager
        recommendationAdapter.styleManager = styleManager

        // Setting the adapters again makes the lists rebind their rows with the new style manager.
        rvCustomisation.setAdapter(adapter)
        rvSummary.setAdapter(summaryAdapter)

        styleManager.setTheme(relHeader, "ts_app_primary_color")
        styleManager.setTheme(tsKioskLabelDishName, "ts_app_primary_font_face_bold", "ts_app_secondary_font_size_md", "ts_app_light_text_color")
        styleManager.setTheme(tsKioskLabelDishPrice, "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_md", "ts_app_light_text_color")
        styleManager.setTheme(tsKioskButtonBack, "ts_app_low_priority_button_bg_color", "ts_app_secondary_font_face_bold", "ts_app_low_priority_button_font_color", "ts_app_secondary_font_size_md")
        styleManager.setTheme(tsKioskButtonNext, "ts_app_primary_button_color_selected_bg_color", "ts_app_secondary_font_face_bold", "ts_app_primary_button_color_selected_font_color", "ts_app_secondary_font_size_md")

        styleManager.setTheme(tsKioskLabelUpgradeChoose, "ts_app_primary_font_face_bold", "ts_app_primary_font_size_md", "ts_app_light_text_color")
        styleManager.setTheme(tsKioskButtonClose, "ts_app_secondary_button_color_bg_color", "ts_app_secondary_font_face_bold",
                "ts_app_secondary_button_font_color", "ts_app_secondary_font_size_base")


        // The add-to-cart shimmer starts as soon as styling is applied.
        shimmerAddCart.startShimmerAnimation()
        styleManager.setTheme(llRecommendation, "ts_app_primary_color")
        // Brings the upgrade panel to the front so it draws above its siblings.
        llRecommendation.bringToFront()
    }

    // Each subscription replaces the picker's listener, so only the latest subscriber receives
    // (quantity, action) pairs. Returning true accepts every change.
    override fun observeOnQuantityChange(): Observable<Pair<Int, Int>> {
        return Observable.create { emitter ->
            pickerQuantity.listener = object : QuantityPicker.QuantityPickerListener {
                override fun onQuantityChange(quantity: Int, action: Int): Boolean {
                    emitter.onNext(Pair(quantity, action))
                    return true
                }
            }
        }
    }

    // Each subscription replaces the back button's listener. On the first step it emits "finish".
    // Otherwise it steps back and emits "changeToAddToCart" when goToPreviousCustomization returns
    // true, or "changeToNext" when it returns false.
    override fun onBackClicked(): Observable<String> {
        return Observable.create { emitter ->
            tsKioskButtonBack.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                when {
                    adapter.isFirstCustomization() -> emitter.onNext("finish")
                    adapter.goToPreviousCustomization() -> emitter.onNext("changeToAddToCart")
                    else -> emitter.onNext("changeToNext")
                }
            }
        }
    }

    // When an option changed, the summary receives that option together with the customization's
    // options whose optionId is not currently selected. A null customization sends an empty list.
    override fun onCustomizationChange(customization: CustomizationEntity?, customizationPosition: Int, option: CustomizationOptionEntity?, optionPosition: Int, needRefresh: Boolean) {
        if (option != null) {
            val customizationOptionSelected = arrayListOf<CustomizationOptionEntity>()
            if (customization != null) {
                val selected = customization.customizationOptionsSelected
                val selectedId = selected?.map { it.optionId }
                customizationOptionSelected.addAll(
                        customization.customizationOptions.filter {
                            selectedId?.contains(it.optionId) != true
                        }
                )
            }
            summaryAdapter.insert(option, customizationOptionSelected)
        }

        // The button reads "add to cart" only on the last step with every customization complete.
        if (adapter.isLastPosition() && adapter.isAllCustomizationComplete(false)) {
            changeToAddToCartButton(true)
        } else {
            changeToAddToCartButton(false)
        }

        // When a refresh is requested and the customization is complete, the quantities of its
        // selected options are summed. If the sum reaches maxSelection, the adapter advances. For
        // example, with maxSelection 2 and two options at quantity 1 each, the total is 2 and it
        // advances. A null maxSelection counts as 0, so any complete customization advances.
        if (needRefresh) {
            adapter.notifyItemChanged(customizationPosition)
            if (customization?.complete == true) {
                var totalQtySelected = 0
                customization.customizationOptionsSelected.forEach {
                    totalQtySelected += it.quantity
                }
                if (totalQtySelected >= (customization.maxSelection ?: 0)) {
                    adapter.goToNextCustomization()
                }
            }
        } }

    // If the activity was started with show_customization set to true, it just finishes. Otherwise
    // the adapter's customizations and the picker quantity are copied into the order before
    // handing it back through backToIdp.
    override fun onFinishWithoutAddToCart(orderEntity: OrderEntity) {
                val backResult = (activity as OrderingActivity).intent.getBooleanExtra("show_customization", false)
                if (backResult) {
                    activity.finish()
                } else {
                    val customizationList = adapter.getAllCustomization()
                    orderEntity.customizationList.clear()
                    orderEntity.customizationList.addAll(customizationList)
                    orderEntity.quantity = pickerQuantity.getCurrentQuantity()
                    (activity as OrderingActivity).backToIdp(orderEntity)
                }
            }

    // Uses the same condition as the Next button, so the label matches what a Next tap would do.
    override fun onItemCustomizationClicked(data: CustomizationEntity, position: Int) {
        changeToAddToCartButton((addToCart || adapter.isLastPosition()) && adapter.isAllCustomizationComplete())
    }

    // Uses a throttled click listener, and each subscription replaces it. When the flag or the
    // last step holds and everything is complete, it emits "addToCart". Otherwise it advances,
    // stores the result in addToCart, and emits the matching label change.
    override fun onNextClicked(): Observable<String> {
        return Observable.create { emitter ->
            tsKioskButtonNext.setThrottleClickListener {
                it.startAnimation(mBounceAnimation)
                if ((addToCart || adapter.isLastPosition()) && adapter.isAllCustomizationComplete()) {
                    emitter.onNext("addToCart")
                } else {
                     addToCart = adapter.goToNextCustomization()
                    if (addToCart)
                        emitter.onNext("changeToAddToCart")
                    else
                        emitter.onNext("changeToNext")
                }
            }
        }
    }

    // Exposes the adapter's own subject, so option changes come straight from the list rows.
    override fun onOptionItemSelectedChange(): PublishSubject<CustomizationOptionParams> {
      return   adapter.customizationOptionChangeObserver
    }

    // The summary's quantity is updated and all its rows are redrawn before the price is
    // recomputed.
    override fun onQuantityChange(order: OrderEntity) {
        summaryAdapter.quantity = order.quantity
        summaryAdapter.notifyDataSetChanged()
        updatePrice(order)
    }

    override fun onReloadDish(order: OrderEntity) {

    }

    @Suppress("UNCHECKED_CAST")
    override fun onSkuChange(): PublishSubject<SkuEntity?> {
       // The upgrade adapter's subject is cast to a nullable SKU type without a runtime check.
       return recommendationAdapter.publishSelectedSku as PublishSubject<SkuEntity?>
    }

    override fun showConnectionErrorSnackbar() {
        snackbarNoInternet.visibility = View.VISIBLE
    }

    // Posts to the UI thread, so callers on other threads can toggle the state.
    override fun showLoading(isLoading: Boolean) {
        activity.runOnUiThread {
            if (isLoading) {
                uiState.setState("loading")
                val loading = uiState.getStateView("loading")
                (loading as StateLoading).showLoadingCustomization()

            } else {
                uiState.setState("content")
            }
        }
    }

    override fun showSpecialRequest(show: Boolean) {
        if (show) {
            tsKioskInputtextSpecialRequests.visibility = View.VISIBLE
        } else {
            tsKioskInputtextSpecialRequests.visibility = View.GONE
        }
    }

    // Besides storing the translator and passing it to all three adapters, this resets the Next
    // button to its "next" label even if it was showing "add to cart".
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        adapter.setTranslator(zenmeTecLanguage)
        summaryAdapter.translator = zenmeTecLanguage
        recommendationAdapter.translator = zenmeTecLanguage
        tsKioskInputtextSpecialRequests.hint = zenmeTecLanguage.getTranslation("txtKioskSpecialRequestPlaceholder")
        tsKioskLabelUpgradeChoose.text = zenmeTecLanguage.getTranslation("wouldYouLikeToUpgrade")

        nextButton = zenmeTecLanguage.getTranslation("txtCustomisationNextButton")
        tsKioskButtonNext.text = nextButton
        tsKioskButtonBack.text = zenmeTecLanguage.getTranslation("txtCustomisationBackButton")
        addToCartButton = zenmeTecLanguage.getTranslation("txtAddToOrderCart")
    }

    // The price is the SKU price times quantity plus the summary's option total. For example, SKU
    // 5.00, quantity 2 and a summary total of 1.50 give 11.50. OTO orders always show 0.0.
    override fun updatePrice(orderEntity: OrderEntity) {
        val skuPrice = (orderEntity.selectedSku?.price ?: 0.0) * orderEntity.quantity
        val options = summaryAdapter.getTotalCustomisationPrice()

        if (orderEntity.isOTO) {
            tsKioskLabelDishPrice.text = 0.0.formatCurrency(activity)
        } else {
            tsKioskLabelDishPrice.text = (skuPrice + options).formatCurrency(activity)
        }
    }

    // This overload without an id returns the summary adapter's list.
    override fun getOptionInSummary(): List<CustomizationOptionEntity> {
      return  summaryAdapter.list
    }
}
