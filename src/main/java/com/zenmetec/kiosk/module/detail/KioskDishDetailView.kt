/*
 * Runs the kiosk dish-detail screen as a FrameLayout built around a Fragment. The screen shows
 * dishes in a one-item horizontal carousel, with a SKU list, a quantity picker, a special-request
 * field and a Next/Add-to-cart button. Callers push data in through the DishDetailView methods:
 * translateUI stores the language and label texts, loadStyle applies the theme, and loadDishToView
 * or showOrderToEdit fills the screen for one dish. User actions go back out as RxJava Observables
 * that register view listeners when they are subscribed. translateUI should run before the dish is
 * loaded, because button texts and the stock-out dialog depend on what it stores.
 */
package com.zenmetec.kiosk.module.detail

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.mig35.carousellayoutmanager.CenterScrollListener
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.detail.DishDetailView
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.module.sku.adapter.SkuAdapter
import com.zenmetec.core.repository.database.TableDynamicUI
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dismissKeyboardAware
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.setThrottleClickListener
import com.zenmetec.core.util.extension.showDishAddedToCart
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.carousel.MyCarouselZoomPostLayoutListener
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.input.QuantityPicker
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.kiosk.R
import com.zenmetec.widget.dialog.SingleButtonDialog
import com.zenmetec.widget.dialog.model.SingleButtonModel
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import com.facebook.shimmer.ShimmerFrameLayout
import cz.kinst.jakub.view.StatefulLayout

/**
 * Each of these properties calls findViewById on every access and keeps no cached result, so it
 * only finds something on a view that holds the inflated activity_kiosk_dish_detail layout.
 */
private val View.composeView get() = findViewById<ComposeView>(R.id.composeView)
private val View.imgClose get() = findViewById<ImageView>(R.id.imgClose)
private val View.label get() = findViewById<View>(R.id.label)
private val View.labelQuantity get() = findViewById<TextView>(R.id.labelQuantity)
private val View.linQuantityPicker get() = findViewById<View>(R.id.linQuantityPicker)
private val View.pickerQuantity get() = findViewById<QuantityPicker>(R.id.pickerQuantity)
private val View.relContent get() = findViewById<View>(R.id.relContent)
private val View.relMain get() = findViewById<View>(R.id.relMain)
private val View.rvDishList get() = findViewById<RecyclerView>(R.id.rvDishList)
private val View.rvSkuList get() = findViewById<RecyclerView>(R.id.rvSkuList)
private val View.shimmerAddCart get() = findViewById<ShimmerFrameLayout>(R.id.shimmerAddCart)
private val View.snackbarNoInternet get() = findViewById<View>(R.id.snackbarNoInternet)
private val View.stateDetail get() = findViewById<StatefulLayout>(R.id.stateDetail)
private val View.tsKioskButtonBack get() = findViewById<TextView>(R.id.tsKioskButtonBack)
private val View.tsKioskButtonNext get() = findViewById<TextView>(R.id.tsKioskButtonNext)
private val View.tsKioskButtonNextheader get() = findViewById<ImageView>(R.id.tsKioskButtonNextheader)
private val View.tsKioskButtonPreviousheader get() = findViewById<ImageView>(R.id.tsKioskButtonPreviousheader)
private val View.tsKioskLabelItemdec get() = findViewById<TextView>(R.id.tsKioskLabelItemdec)
private val View.tsKioskLabelItemname get() = findViewById<TextView>(R.id.tsKioskLabelItemname)
private val View.ts_kiosk_inputtext_specialrequest get() = findViewById<TextView>(R.id.ts_kiosk_inputtext_specialrequest)
private val View.tvDishOptionName get() = findViewById<TextView>(R.id.tvDishOptionName)
private val View.viewFooter get() = findViewById<View>(R.id.viewFooter)
private val View.viewLeft get() = findViewById<View>(R.id.viewLeft)
private val View.viewRight get() = findViewById<View>(R.id.viewRight)

/**
 * The only constructor takes a Fragment instead of the standard (Context, AttributeSet) pair, so
 * the lint check for inflatable view constructors is suppressed and this view can only be created
 * in code.
 */
@SuppressLint("ViewConstructor")
class KioskDishDetailView constructor(private val fragment: Fragment) :
    FrameLayout(fragment.requireContext()), DishDetailView, DishItemListener {

    companion object {
        const val REQ_CUSTOMIZATION = 1
    }

    // Set in init by casting fragment.activity, which throws if the fragment has no activity or
    // its activity is not an AppCompatActivity.
    internal val activity: AppCompatActivity
    internal var adapter: DishAdapter
    internal var skuAdapter: SkuAdapter
    private val skuLayoutManager: LinearLayoutManager
    internal val mBounceAnimation: Animation
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    // Created on first use, which is the first time a dish with hasStock == false is loaded after
    // translateUI has run.
    private val errorDialog: ErrorDialogV2 by lazy { ErrorDialogV2(activity) }
    // Stays empty until translateUI fills it, so prepareDishHasCustomisation run before
    // translateUI sets the button to an empty label.
    private var nextButton = ""
        // Stays empty until translateUI runs, just like nextButton, and gives the button label for
        // dishes without customisation.
        private var addToCartButton = ""
        // Until translateUI replaces them, these fields hold the translation keys themselves, so a
        // dialog built from them before then shows the key text.
        private var txtWarning = "txtWarning"
        private var msgChooseSkuItem = "msgChooseSkuItem"
        private var txtItemUnAvailable = "txt_itemUnAvailable"
        private var msgItemNotAvailable = "msgItemNotAvailable"
        private var txtCloseTitle = "txtConfirm"
        private var txtCloseMessage = "txtMsgCloseDishDetail"
    // translateUI overwrites this with the translation of key msgItemPromoLimit, and
    // loadDishToView uses it as the message of the max-quantity dialog.
    private var msgItemPromoLimit = "msgPromoLimit"

    // Its centerItemPosition serves as the index of the current dish in the header buttons,
    // onNextClicked and onQuantityChange.
    internal val layoutManager: CarouselLayoutManager

    // All helpers are built before the layout is inflated, and no child view is touched until
    // View.inflate has attached the layout to this FrameLayout.
    init {
        activity = fragment.activity as AppCompatActivity
        adapter = DishAdapter(activity)
        skuAdapter = SkuAdapter(activity)
        skuLayoutManager = LinearLayoutManager(context)
        mBounceAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
        layoutManager = CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL)
        // Inflates with this view as the parent, so the findViewById properties above resolve from
        // here on.
        View.inflate(context, R.layout.activity_kiosk_dish_detail, this)

        // Registers the "loading" state that showLoading switches to, and back to "content".
        stateDetail.setStateView("loading", StateLoading(activity))
        // Setting the listener to this view routes item clicks from the carousel to
        // onDishItemClicked and the other DishItemListener callbacks below.
        adapter.carouselMode = true
        adapter.listener = this

        // Lays out only one dish at a time, and the post-layout listener applies the zoom effect
        // to the carousel items.
        layoutManager.setMaxVisibleItems(1)
        layoutManager.setPostLayoutListener(MyCarouselZoomPostLayoutListener())

        // CenterScrollListener moves the nearest item to the centre when scrolling stops, which
        // keeps centerItemPosition on a whole dish.
        rvDishList.addOnScrollListener(CenterScrollListener())
        rvDishList.layoutManager = layoutManager
        // Tells the RecyclerView that adapter changes never change its own size, so it does not
        // have to re-measure itself.
        rvDishList.setHasFixedSize(true)
        rvDishList.adapter = adapter

        // Steps back by one dish. If the centre is at 3 it scrolls to 2, and at 0 it does nothing.
        tsKioskButtonPreviousheader.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            val position = layoutManager.centerItemPosition
            if (position > 0) rvDishList.smoothScrollToPosition(position - 1)
        }

        // Steps forward by one dish. With 5 items, a centre at 3 scrolls to 4, while at 4 the
        // check 5 < 5 fails and nothing happens.
        tsKioskButtonNextheader.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            val position = layoutManager.centerItemPosition
            if (position + 1 < adapter.getItemCount()) rvDishList.smoothScrollToPosition(position + 1)
        }

        // Finishes the host activity straight away, with no confirmation dialog.
        imgClose.setOnClickListener{activity.finish()}

        // The SKU list uses a plain vertical LinearLayoutManager, unlike the dish carousel.
        rvSkuList.layoutManager = skuLayoutManager
        rvSkuList.adapter = skuAdapter
        // to start shimmer animation on add cart button
        shimmerAddCart.startShimmerAnimation()
        relMain.dismissKeyboardAware(activity)
    }

    // Finishes the activity whatever value confirmation has.
    override fun closeDishDetail(confirmation: Boolean) {
        activity.finish()
    }

    // Renders a single-button Compose dialog in composeView. openDialog starts from open, is kept
    // with remember, and is set through setShowDialog so the dialog can hide itself.
    override fun displayAlertDialog(
        title: String, message: String, labelPositiveButton: String, open: Boolean
    ) {
        composeView.setContent {
            ZenmetecDialogTheme {
                var openDialog by remember { mutableStateOf(open) }

                if (openDialog) {
                    SingleButtonDialog(
                        model = SingleButtonModel(
                            title = title,
                            subtitle = message,
                            labelPositiveButton = labelPositiveButton,
                            setShowDialog = {
                                openDialog = it
                            }
                        )
                    )
                }
            }


        }
        composeView.disposeComposition()
    }

    // Shows the dish name in capitals by setting isAllCaps on the name label.
    override fun enableDishCaps() {
        tsKioskLabelItemname.isAllCaps = true
    }

    // Hides the Next button for speed mode and puts the SKU adapter in speed mode. The
    // special-request field uses gone here, which frees its space, unlike the INVISIBLE used in
    // showSpecialRequest.
    override fun enableSpeedMode(showSpecialRequest: Boolean) {
        tsKioskButtonNext.gone()
        skuAdapter.isSpeedMode = true

        if(showSpecialRequest) ts_kiosk_inputtext_specialrequest.visible()
        else ts_kiosk_inputtext_specialrequest.gone()
    }

    override fun getViewContext(): Context {
        return context
    }

    // Copies the picker quantity into the order before passing it to OrderingActivity, so the host
    // must be an OrderingActivity or the cast throws. A null order is still passed on, without a
    // quantity.
    override fun goToDishCustomization(order: OrderEntity?) {
        order?.quantity = pickerQuantity.getCurrentQuantity()
        (activity as OrderingActivity).goToDishCustomisation(order)
    }

    // Hides the no-internet bar by setting it to GONE, so it takes no space.
    override fun hideConnectionErrorSnackbar() {
        snackbarNoInternet.visibility = View.GONE
    }

    // Fills the screen for one carousel dish. It sets the texts, optionally reloads the SKUs,
    // picks the button label and picker visibility, checks stock and quantity limits, and then
    // shows or hides the header arrows by position.
    override fun loadDishToView(
        selectedDish: DishEntity,
        selectedDishPosition: Int,
        reloadSku: Boolean,
        styleManager: StyleManager?,
        translator: ZenmeTecLanguage?,
        isSpeedMode: Boolean,
        isMultipleQuantity: Boolean,
        isEditMode: Boolean,
        isSkuHighlighted: Boolean
    ) {
        // With a null translator the safe calls give null, so the name and description labels end
        // up empty.
        tsKioskLabelItemname.text = translator?.translatedDishName(selectedDish)

        tsKioskLabelItemdec.text = translator?.translatedDishDescription(selectedDish)

        // The quantity only goes back to 1 when the SKU list is reloaded, so a call with reloadSku
        // false keeps the current quantity.
        if (reloadSku) {
            skuAdapter.reloadSkuList(selectedDish.skuList, isSkuHighlighted)
            pickerQuantity.setCurrentQuantity(1)
        }

        //assign default button
        //button text should be:
        //  Add to cart if have no customisation & speed mode disabled
        //  NEXT if have customisation & speed mode disabled
        val isPromotion =
            (selectedDish.personalisation?.type == 1)
        // isPromotion is true only when personalisation is present and its type equals 1.
        if (selectedDish.customizationList.isNullOrEmpty()) {
            prepareDishHasCustomisation(false, isSpeedMode, isPromotion, isMultipleQuantity)
        } else {
            prepareDishHasCustomisation(true, isSpeedMode, isPromotion, isMultipleQuantity)
        }

        when {
            // Only an explicit false counts as out of stock, so a null hasStock falls through to
            // the next checks. This branch wins over the maxQty check when both apply.
            selectedDish.hasStock == false -> {
                zenmeTecLanguage?.let {
                    // The stock-out dialog is shown only after translateUI has run, because
                    // zenmeTecLanguage stays null until then and the let block skips the call.
                    errorDialog.show(AppCoreConstant.ERROR_ITEM_UNAVAILABLE, it, object : ErrorDialogV2.OnErrorDialogClickListener {
                        override fun onClickDismiss(isShowLess: Boolean) {
                        }
                    })
                }
                if(!isSpeedMode) tsKioskButtonNext.gone()
            }
            // A maxQty of 0 shows the limit dialog only outside edit mode, so editing an existing
            // order does not trigger it.
            selectedDish.maxQty == 0 && !isEditMode -> {
                ZenmeTecDialog(activity).showAlertDialog(
                    txtItemUnAvailable,
                    msgItemPromoLimit
                )
                if(!isSpeedMode) tsKioskButtonNext.gone()
            }
            // Only reached when neither limit applies. In speed mode the Next button is left as
            // enableSpeedMode set it.
            !isSpeedMode -> tsKioskButtonNext.visible()
        }

        // Position 0 is checked before count - 1, so with a single dish the first branch runs and
        // both arrows are hidden. With 4 dishes, position 3 shows only Previous and position 1
        // shows both.
        when (selectedDishPosition) {
            0 -> {
                tsKioskButtonPreviousheader.gone()

                if (adapter.getItemCount() > 1)
                    tsKioskButtonNextheader.visible()
                else
                    tsKioskButtonNextheader.gone()
            }
            adapter.getItemCount() - 1 -> {
                tsKioskButtonPreviousheader.visible()
                tsKioskButtonNextheader.gone()
            }
            else -> {
                tsKioskButtonPreviousheader.visible()
                tsKioskButtonNextheader.visible()
            }
        }


    }

    // Hands the subcategory to the carousel adapter so it reloads its dishes.
    override fun loadDishesFromSubCategory(category: CategoryEntity) {
        adapter.reloadDishesFromSubCategories(category)
    }

    // Applies theme colours, fonts and dynamic button images to this screen's views and hands the
    // style manager to both adapters.
    override fun loadStyle(styleManager: StyleManager) {
        val tableDynamicUI: TableDynamicUI = styleManager.dynamicUI
        // A missing imageName makes the URL null, and that null is passed to Glide as it is.
        val previousUrl =
            tableDynamicUI.getImage("kiosk_android_previous_dish").imageName?.run {
                this.toZenmeTecUriFile(activity)
            }
        val nextUrl =
            tableDynamicUI.getImage("kiosk_android_next_dish").imageName?.run {
                this.toZenmeTecUriFile(activity)
            }
        val closeUrl =
            tableDynamicUI.getImage("kiosk_android_close").imageName?.run {
                this.toZenmeTecUriFile(activity)
            }

        styleManager.setTheme(
            tsKioskButtonBack, "ts_app_low_priority_button_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_low_priority_button_font_color",
            "ts_app_secondary_font_size_md"
        )
        styleManager.setTheme(
            tsKioskButtonNext, "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )

        GlideApp.with(context)
            .load(previousUrl)
            .into(tsKioskButtonPreviousheader)
        GlideApp.with(context)
            .load(nextUrl)
            .into(tsKioskButtonNextheader)
        GlideApp.with(context)
            .load(closeUrl)
            .into(imgClose)

        pickerQuantity.setStyleManager(
            styleManager,
            3, false
        )

        styleManager.setTheme(relContent, "ts_app_hint_color")

        styleManager.setTheme(viewFooter, "ts_app_hint_color")
        //Right
        styleManager.setTheme(
            viewRight,
            "ts_app_primary_background_color"
        )
        //Left
        styleManager.setTheme(
            viewLeft,
            "ts_app_secondary_background_color"
        )

        styleManager.setTheme(
            tsKioskLabelItemname,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            tsKioskLabelItemdec,
            "ts_app_secondary_font_face_regular",
            "ts_app_secondary_font_size_md",
            "ts_app_secondary_text_color"
        )

        styleManager.setTheme(
            tvDishOptionName,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            labelQuantity,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        adapter.styleManager = styleManager
        skuAdapter.styleManager = styleManager

        // Setting the same adapter again makes the RecyclerView drop and rebind its item views, so
        // the styleManager assigned just above reaches the SKU rows already shown.
        rvSkuList.adapter = skuAdapter
    }

    // Lets the dish adapter release its resources when this view leaves the window. The adapter is
    // not recreated if the view is attached again.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter.onDestroy()
    }

    // The back-button listener is set when the Observable is subscribed, and it emits 1 on every
    // click without ever completing. A later subscription replaces the listener, so only the
    // newest subscriber gets clicks.
    override fun onDishDetailClose(): Observable<Any> {
        return Observable.create({ emitter ->
            tsKioskButtonBack.setOnClickListener {
                it.startAnimation(mBounceAnimation)
                emitter.onNext(1)
            }
        })
    }

    // Smooth-scrolls the carousel to the tapped dish using a fresh RecyclerView.State. subCategory
    // and y are not read.
    override fun onDishItemClicked(
        subCategory: CategoryEntity?,
        selectedDishPosition: Int,
        y: Int
    ) {
        layoutManager.smoothScrollToPosition(
            rvDishList,
            RecyclerView.State(),
            selectedDishPosition
        )
    }

    // Long taps on a carousel dish do nothing on this screen.
    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int) {
    }

    // Unlike the click-based Observables, each subscription adds another selection listener and
    // none is removed, so every subscriber keeps getting the new centre position.
    override fun onDishViewChange(): Observable<Int> {
        return Observable.create({ emitter ->
            layoutManager.addOnItemSelectionListener({ currentPosition ->
                emitter.onNext(currentPosition)
            })
        })
    }

    // The unavailable-dish and reorder callbacks from the dish adapter do nothing on this screen.
    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int) {
    }

    override fun onReorderDishClicked(
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        dishReorderPosition: Int
    ) {
    }

    // Each text tries the translation with the bundled string as its default, and falls back to
    // the bundled string directly if translateUI has not run yet.
    override fun onMissingMandatoryCustomisation() {
        displayAlertDialog(
            zenmeTecLanguage?.getTranslation(
                "txtStockoutCustomizationTitle",
                activity.getString(R.string.stockout_customization_title)
            )
                ?: activity.getString(R.string.stockout_customization_title),
            zenmeTecLanguage?.getTranslation(
                "txtStockoutCustomizationMessage",
                activity.getString(R.string.stockout_customization_message)
            )
                ?: activity.getString(R.string.stockout_customization_message),
            zenmeTecLanguage?.getTranslation(
                "txtClose",
                activity.getString(R.string.close)
            )
                ?: activity.getString(R.string.close)
        )
    }

    // Emits an order for the centred dish when Next is tapped. It needs a selected SKU first and
    // otherwise shows the SKU-not-selected dialog. Subscribing again replaces the listener.
    override fun onNextClicked(): Observable<OrderEntity> {
        return Observable.create({ emitter ->
            tsKioskButtonNext.setThrottleClickListener {
                it.startAnimation(mBounceAnimation)

                val position = layoutManager.centerItemPosition

                val entity = OrderEntity()
                val selectedDish = adapter.getDishInPosition(position)

                //Check if user selected any sku
                if (skuAdapter.selectedIndex >= 0) {
                    entity.dish = selectedDish
                    entity.quantity = pickerQuantity.getCurrentQuantity()
                    entity.selectedSku = skuAdapter.selectedSku
                    entity.specialRequest = ts_kiosk_inputtext_specialrequest.text.toString()

                    // The entity is emitted only when the adapter returns a dish for the centre
                    // position. Unlike onQuantityChange, sequence is not set here.
                    selectedDish?.let { emitter.onNext(entity) }
                }
                else {
                    displayAlertDialog(
                        zenmeTecLanguage?.getTranslation(
                            "txtSkuNotSelectedTitle",
                            activity.getString(R.string.sku_not_selected_title)
                        )
                            ?: activity.getString(R.string.sku_not_selected_title),
                        zenmeTecLanguage?.getTranslation(
                            "txtSkuNotSelectedMessage",
                            activity.getString(R.string.sku_not_selected_message)
                        )
                            ?: activity.getString(R.string.sku_not_selected_message),
                        zenmeTecLanguage?.getTranslation(
                            "txtClose",
                            activity.getString(R.string.close)
                        )
                            ?: activity.getString(R.string.close)
                    )
                }
            }
        })
    }

    // performClick runs the listener that onNextClicked registered even while the button is gone,
    // so speed mode reuses the same emission path. The dish argument is not read.
    override fun onNextSpeedMode(dish: DishEntity) {
        tsKioskButtonNext.performClick()
    }

    fun setFirstSkuHighlighted(isHighlight: Boolean) {
        // no-op
    }

    // Emits an order snapshot each time the picker changes. Each subscription replaces the picker
    // listener.
    override fun onQuantityChange(): Observable<OrderEntity> {
        return Observable.create { emitter ->
            pickerQuantity.listener = object : QuantityPicker.QuantityPickerListener {
                override fun onQuantityChange(quantity: Int, action: Int): Boolean {
                    val sku_index = skuAdapter.selectedIndex
                    val entity = OrderEntity()

                    val position = layoutManager.centerItemPosition
                    val selectedDish = adapter.getDishInPosition(position)
                    // Without a dish the sequence becomes -1, but the later let then skips
                    // emitting anyway.
                    entity.sequence = selectedDish?.dishPosition ?: -1
                    entity.dish = selectedDish
                    // The quantity is read back from the picker rather than taken from the
                    // callback's quantity argument.
                    entity.quantity = pickerQuantity.getCurrentQuantity()
                    entity.specialRequest = ts_kiosk_inputtext_specialrequest.text.toString()

                    // Falls back to the adapter's default SKU when none is selected, so quantity
                    // changes do not require a SKU choice, unlike onNextClicked.
                    if (sku_index >= 0) entity.selectedSku = skuAdapter.selectedSku
                    else entity.selectedSku = skuAdapter.getDefaultSku()

                    entity.action = action

                    selectedDish?.let { emitter.onNext(entity) }

                    // Returns true to the picker for every change.
                    return true
                }
            }
        }
    }

    // Returns the adapter's own subject, so all callers share it and only see selections made
    // after they subscribe.
    override fun onSkuChange(): PublishSubject<SkuEntity> {
        return skuAdapter.publishSelectedSku
    }

    // Sets the Next button label and the picker visibility. For example, a dish without
    // customisation, not a promotion, with multiple quantity allowed and speed mode off gets
    // addToCartButton and a visible picker.
    override fun prepareDishHasCustomisation(
        hasCustomisation: Boolean,
        isSpeedMode: Boolean,
        isPromotion: Boolean,
        isMultipleQuantity: Boolean
    ) {
        // handle next button text regard to customization availability
        if (hasCustomisation) {
            // In speed mode the label is left unchanged in both branches.
            if (!isSpeedMode) {
                linQuantityPicker.visibility = View.GONE
                tsKioskButtonNext.text = nextButton
            }
        } else {
            if (!isSpeedMode) {
                tsKioskButtonNext.text = addToCartButton
            }
        }
        // handle quantity picker visibility regards to promotion and quantity
        if (isPromotion || !isMultipleQuantity) {
            pickerQuantity.setCurrentQuantity(1)
            linQuantityPicker.visibility = View.GONE
        } else if (hasCustomisation) {
            linQuantityPicker.visibility = View.GONE
        } else linQuantityPicker.visibility = View.VISIBLE
    }

    // Clears the SKU choice with -1 and redraws every row so the highlight disappears. The next
    // tap on Next then shows the SKU-not-selected dialog.
    override fun resetSelectedSku() {
        skuAdapter.selectedIndex = -1
        skuAdapter.notifyDataSetChanged()
    }

    // Jumps straight to the position without animation, unlike the smooth scroll in
    // onDishItemClicked.
    override fun scrollToDishPosition(selectedDishPosition: Int) {
        rvDishList.scrollToPosition(selectedDishPosition)
    }

    // Only writes extras into the host activity's intent. Nothing on screen changes here.
    override fun setEditMode(order: OrderEntity) {
        activity.intent.putExtra("edit_mode", true)
        activity.intent.putExtra("order_entity", order)
    }

    // Passes the limit on to the quantity picker.
    override fun setMaxQty(max: Int) {
        pickerQuantity.setMaxQuantity(max)
    }

    // Shows the no-internet bar, the reverse of hideConnectionErrorSnackbar.
    override fun showConnectionErrorSnackbar() {
        snackbarNoInternet.visibility = View.VISIBLE
    }

    // Shows the added-to-cart message through the showDishAddedToCart extension, using the
    // application context.
    override fun showDishAddedToast(
        dishAdded: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
    ) {
        this.showDishAddedToCart(
            activity.applicationContext,
            dishAdded,
            styleManager,
            translator
        )
    }

    // Hands the order and page source to ItemRecommendation.start with this view's context.
    override fun showItemRecommendation(order: OrderEntity, pageSource: String) {
        ItemRecommendation.start(context, order, pageSource)
    }

    // Posting through runOnUiThread lets callers on background threads use this, and runOnUiThread
    // runs the block at once when already on the UI thread.
    override fun showLoading(isLoading: Boolean) {
        activity.runOnUiThread {
            if (isLoading) stateDetail.setState("loading")
            else stateDetail.setState("content")
        }
    }

    // Fills the screen with an existing order for editing. It uses the language stored by
    // translateUI rather than a passed translator, and does nothing when the order or its dish is
    // null.
    override fun showOrderToEdit(
        currentOrder: OrderEntity?,
        styleManager: StyleManager?,
        isSpeedMode: Boolean,
        isMultipleQuantity: Boolean,
        isSkuHighlighted: Boolean
    ) {
        currentOrder?.dish?.let { dish ->
            tsKioskLabelItemname.text =
                zenmeTecLanguage?.translatedDishName(dish.dishId)

            tsKioskLabelItemdec.text = zenmeTecLanguage?.translatedDishDescription(dish)

            ts_kiosk_inputtext_specialrequest.setText(currentOrder.specialRequest)
            pickerQuantity.setCurrentQuantity(currentOrder.quantity)

            skuAdapter.reloadSkuList(dish.skuList, isSkuHighlighted)
            // Selects the order's SKU by id, passing 0 when the order has none.
            skuAdapter.setSelectedSkuBySkuId(currentOrder.selectedSku?.id ?: 0)

            val isPromotion =
                (dish.personalisation?.type == 1)
            // The label and picker are decided by the order's customizationList here, not by the
            // dish's list as in loadDishToView.
            if (currentOrder.customizationList.isNullOrEmpty()) {
                prepareDishHasCustomisation(
                    false,
                    isSpeedMode,
                    isPromotion,
                    isMultipleQuantity
                )
            } else {
                prepareDishHasCustomisation(
                    true,
                    isSpeedMode,
                    isPromotion,
                    isMultipleQuantity
                )
            }

            // Both header arrows are hidden, so the user cannot browse to another dish while
            // editing.
            tsKioskButtonPreviousheader.gone()
            tsKioskButtonNextheader.gone()
        }
    }

    // INVISIBLE keeps the field's space in the layout, so hiding it does not shift the views
    // around it.
    override fun showSpecialRequest(show: Boolean) {
        if(show) ts_kiosk_inputtext_specialrequest.visibility = View.VISIBLE
        else ts_kiosk_inputtext_specialrequest.visibility = View.INVISIBLE
    }

    // Stores the language for later dialogs and dish texts, replaces the key strings with
    // translations, and hands the translator to both adapters. The new nextButton and
    // addToCartButton values only reach the Next button the next time prepareDishHasCustomisation
    // runs.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage

        txtWarning =
            zenmeTecLanguage.getTranslation("txtWarning")
        msgChooseSkuItem =
            zenmeTecLanguage.getTranslation("msgChooseSkuItem")
        txtItemUnAvailable =
            zenmeTecLanguage.getTranslation("txt_itemUnAvailable")
        msgItemNotAvailable =
            zenmeTecLanguage.getTranslation("msgItemNotAvailable")
        msgItemPromoLimit =
            zenmeTecLanguage.getTranslation("msgItemPromoLimit")

        txtCloseTitle =
            zenmeTecLanguage.getTranslation("txtConfirm")
        txtCloseMessage =
            zenmeTecLanguage.getTranslation("txtMsgCloseDishDetail")

        tvDishOptionName.text =
            zenmeTecLanguage.getTranslation("txtChooseOption")
        labelQuantity.text = zenmeTecLanguage.getTranslation("txtQuantity")
        ts_kiosk_inputtext_specialrequest.hint = zenmeTecLanguage.getTranslation("txtKioskSpecialRequestPlaceholder")

        adapter.translator = zenmeTecLanguage
        skuAdapter.translator = zenmeTecLanguage

        nextButton =
                zenmeTecLanguage.getTranslation(
                        "txtCustomisationNextButton"
                )

        tsKioskButtonBack.text =
            zenmeTecLanguage.getTranslation("txtCustomisationBackButton")

        addToCartButton =
            zenmeTecLanguage.getTranslation("txtAddToOrderCart")
    }
}
