/*
 * Builds the kiosk dish list screen as a FrameLayout that inflates fragment_kiosk_content and
 * implements ContentView, so a presenter can push content, styles, translations and navigation
 * requests into it. The sections are shown in rvSubCategory through KioskContentAdapter and
 * ContentGridLayoutManager, and a floating swipe button jumps to the end or the start of the list.
 * The flag isSwipeDown and the button's rotation are kept in step by checkScrollableRV and the
 * scroll listener. translateUI stores the translator and the balance format string that later
 * calls to loadCashbackBalance, showCrmBalance and the error dialogs read. Navigation methods
 * start ordering, login, PIN or recommendation screens from the host activity.
 */
package com.zenmetec.kiosk.module.content.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.android.redcat.dto.RedcatProfileDto
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.content.ContentView
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.phone.activity.InputPhoneActivity
import com.zenmetec.core.module.phone.dialog.InputPhoneDialog
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.canScroll
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.showDishAddedToCart
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.util.listener.TapListener
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.recyclerview.ContentSpaceItemDecoration
import com.zenmetec.core.widget.state.StateLoading
import com.zenmetec.emenu.module.updatepax.UpdatePaxDialogActivity
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.aipromotion.AiPromotionActivity
import com.zenmetec.kiosk.module.content.ContentViewEntity
import com.zenmetec.kiosk.module.content.adapter.ContentGridLayoutManager
import com.zenmetec.kiosk.module.content.adapter.KioskContentAdapter
import com.zenmetec.kiosk.module.content.adapter.ProgressAdapter
import com.zenmetec.kiosk.module.content.KioskContentFragment
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import timber.log.Timber
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenmetec.android.redcat.view.RedcatSummaryView
import cz.kinst.jakub.view.StatefulLayout

/**
 * Each of these properties runs findViewById on every access and caches nothing, so it only works
 * after the layout has been inflated into this view.
 */
private val View.bg get() = findViewById<View>(R.id.bg)
private val View.btnBg get() = findViewById<View>(R.id.btnBg)
private val View.cardEmptySubcategory get() = findViewById<View>(R.id.cardEmptySubcategory)
private val View.imgContentBackground get() = findViewById<ImageView>(R.id.imgContentBackground)
private val View.redcatSummary get() = findViewById<RedcatSummaryView>(R.id.redcatSummary)
private val View.rvSubCategory get() = findViewById<RecyclerView>(R.id.rvSubCategory)
private val View.rv_progress_bar get() = findViewById<RecyclerView>(R.id.rv_progress_bar)
private val View.stateContent get() = findViewById<StatefulLayout>(R.id.stateContent)
private val View.textView get() = findViewById<View>(R.id.textView)
private val View.tsKioskButtonSwipe get() = findViewById<View>(R.id.tsKioskButtonSwipe)
private val View.tsKioskCashbackToBeEarnReco get() = findViewById<View>(R.id.tsKioskCashbackToBeEarnReco)
private val View.tsKioskIncludeCashback get() = findViewById<View>(R.id.tsKioskIncludeCashback)
private val View.tsKioskIncludeRockyMasterPoint get() = findViewById<View>(R.id.tsKioskIncludeRockyMasterPoint)
private val View.tsKioskLinearAfterLogin get() = findViewById<View>(R.id.tsKioskLinearAfterLogin)
private val View.tsKioskLinearBeforeLogin get() = findViewById<View>(R.id.tsKioskLinearBeforeLogin)
private val View.tsKioskTextviewAvailableBalance get() = findViewById<TextView>(R.id.tsKioskTextviewAvailableBalance)
private val View.tsKioskTextviewAvailablePoints get() = findViewById<TextView>(R.id.tsKioskTextviewAvailablePoints)
private val View.tsKioskTextviewCashbackMessage get() = findViewById<TextView>(R.id.tsKioskTextviewCashbackMessage)
private val View.tsKioskTextviewTablePax get() = findViewById<TextView>(R.id.tsKioskTextviewTablePax)
private val View.tsKioskTitleCashback get() = findViewById<TextView>(R.id.tsKioskTitleCashback)
private val View.tsKioskTitleRockyMaster get() = findViewById<TextView>(R.id.tsKioskTitleRockyMaster)
private val View.tvEmptySubcategoryDesc get() = findViewById<TextView>(R.id.tvEmptySubcategoryDesc)
private val View.tvEmptySubcategoryTitle get() = findViewById<TextView>(R.id.tvEmptySubcategoryTitle)
private val View.viewDividerCashback get() = findViewById<View>(R.id.viewDividerCashback)
private val View.viewDividerRockyMasterDollar get() = findViewById<View>(R.id.viewDividerRockyMasterDollar)
private val View.viewGroup get() = findViewById<View>(R.id.viewGroup)

/**
 * The constructor needs the fragment itself, so the view can only be created from code and never
 * from XML.
 */
@SuppressLint("ViewConstructor")
class KioskContentView(private val fragment: KioskContentFragment) : FrameLayout(fragment.requireContext()), ContentView {

    // Shared by rvSubCategory and the layout manager; the presenter reaches dish clicks and login
    // clicks through it.
    val adapter: KioskContentAdapter
    val PIN_REQUEST = 101

    private val homeActivity: AppCompatActivity

    // Adds 4 dp spacing between items; shouldRespectOrderCart finds it again as item decoration 0
    // to toggle its orderCartShow flag.
    private val spaceDivider: ContentSpaceItemDecoration
    private val errorDialog by lazy { ErrorDialogV2(homeActivity) }

    private val layoutManager: ContentGridLayoutManager
    private var styleManager: StyleManager? = null
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    // Holds the translation key as a placeholder until translateUI replaces it with the translated
    // format string used by both balance views.
    private var txtYourAvailableBalance = "txtYourAvailableBalance"

    // A copy of the last non-empty content list, kept so that loadContent can tell whether the
    // first category changed.
    private var lastContents: ArrayList<ContentViewEntity> = ArrayList()

    // True means the next tap on the swipe button scrolls to the last item; false means it scrolls
    // back to position 0.
    private var isSwipeDown: Boolean = true

    // Created lazily and reused by every call to redirectToSpecificSubCategory.
    private val scroller by lazy { Scroller(context) }

    init {
        // The adapter is created first because ContentGridLayoutManager is built with it on the
        // next lines; the casts throw if the fragment's activity is not an AppCompatActivity.
        adapter = KioskContentAdapter(fragment.activity as AppCompatActivity)
        homeActivity = fragment.activity as AppCompatActivity
        layoutManager = ContentGridLayoutManager(context, adapter)
        spaceDivider =
                ContentSpaceItemDecoration(context, 4.dpToPx(context))
        // The layout must be inflated before any view property below is read, because each one
        // looks up a child of this view.
        inflate(context, R.layout.fragment_kiosk_content, this)

        stateContent.setStateView(
            "loading",
            StateLoading(fragment.activity as AppCompatActivity)
        )
        rvSubCategory.addItemDecoration(spaceDivider)
        rvSubCategory.layoutManager = layoutManager
        rvSubCategory.adapter = adapter
        // Turning off splitting stops a multi-finger touch from being sent to two list children at
        // once.
        rvSubCategory.setMotionEventSplittingEnabled(false)

        // Sets the swipe button's visibility and direction for the list's initial state, before
        // any scroll has happened.
        checkScrollableRV()

        // The direction follows isSwipeDown, which the scroll listener and checkScrollableRV
        // update, so one button serves both jumps.
        tsKioskButtonSwipe.setOnClickListener {
            if (isSwipeDown) {
                rvSubCategory.smoothScrollToPosition(adapter.itemCount - 1)
            } else {
                rvSubCategory.smoothScrollToPosition(0)
            }
        }

        rvSubCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on every scroll step: reaching the top points the arrow down (270 degrees), and
            // reaching the bottom points it up (90 degrees) and reverses the jump direction.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                    isSwipeDown = true
                    tsKioskButtonSwipe.rotation = 270f
                    if (rvSubCategory.canScroll == true) {
                        tsKioskButtonSwipe.visible()
                    } else {
                        tsKioskButtonSwipe.gone()
                    }
                }

                if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    isSwipeDown = false
                    tsKioskButtonSwipe.rotation = 90f
                    if (rvSubCategory.canScroll == true) {
                        tsKioskButtonSwipe.visible()
                    } else {
                        tsKioskButtonSwipe.gone()
                    }
                }
                // Runs the same checks again so the button also hides when the list no longer
                // scrolls.
                checkScrollableRV()

                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Adds a vertical bounce effect when the list is dragged past either end.
        OverScrollDecoratorHelper.setUpOverScroll(rvSubCategory, OverScrollDecoratorHelper.ORIENTATION_VERTICAL)
    }

    // Turns a category's personalisationType into the page-source label passed to
    // OrderingActivity; for example 2 gives "Personalization", and 0 or any value outside 1 to 3
    // gives "Item listing page".
    private fun getPageSource(category: CategoryEntity): String {
        return when (category.personalisationType) {
            1 -> "Promotions"
            2 -> "Personalization"
            3 -> "Reorder"
            else -> "Item listing page"
        }
    }

    // Scrolls a target item so it lines up with the top of the list, at 100 divided by densityDpi
    // milliseconds per pixel; at 320 dpi that is 0.3125 ms, so 1,000 pixels take about 312 ms.
    private class Scroller(context: Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
            return displayMetrics?.let {
                100f / it.densityDpi
            } ?: super.calculateSpeedPerPixel(displayMetrics)
        }
    }

    override fun allDishNameCaps() {
        adapter.isDishNameCaps = true
    }

    // The three checks run in order and the last matching one wins. A scrollable list first points
    // down; if its first item is fully visible it stays pointing down; if its last item is visible
    // it flips to point up with isSwipeDown false. When everything fits on screen, both later
    // checks match and canScroll hides the button.
    override fun checkScrollableRV() {
        if (rvSubCategory.canScroll == true) {
            tsKioskButtonSwipe.visible()
            isSwipeDown = true
            tsKioskButtonSwipe.rotation = 270f
        } else {
            tsKioskButtonSwipe.gone()
        }

        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            isSwipeDown = true
            tsKioskButtonSwipe.rotation = 270f
            if (rvSubCategory.canScroll == true) {
                tsKioskButtonSwipe.visible()
            } else {
                tsKioskButtonSwipe.gone()
            }
        }

        if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            isSwipeDown = false
            tsKioskButtonSwipe.rotation = 90f
            if (rvSubCategory.canScroll == true) {
                tsKioskButtonSwipe.visible()
            } else {
                tsKioskButtonSwipe.gone()
            }
        }
    }

    override fun getViewContext(): Context = context

    // Sets the quantity on the order object passed in to 1 before handing it to the customization
    // screen.
    override fun goToDishCustomization(order: OrderEntity) {
        order.quantity = 1
        OrderingActivity.startCustomization(context, order)
    }

    override fun goToDishDetailMain(
        category: CategoryEntity,
        subCategory: CategoryEntity?,
        selectedDishPosition: Int
    ) {
        // The log line reads the dish at selectedDishPosition from subCategory; navigation below
        // only happens when subCategory is not null.
        Timber.d("Dish clicked: ${subCategory?.dishes?.get(selectedDishPosition)?.dishId} ${subCategory?.dishes?.get(selectedDishPosition)?.dishName}. From: ${subCategory?.categoryName}")
        subCategory?.let {
            OrderingActivity.start(
                homeActivity,
                category,
                subCategory,
                selectedDishPosition,
                getPageSource(it)
            )
        }
    }

    // With cashback on, the phone input opens as a dialog over the current screen. Otherwise
    // InputPhoneActivity starts and the host activity finishes. Nothing happens if the fragment
    // has no context.
    override fun goToLogin(dineLocation: Int, guestMode: Boolean, isCashbackEnabled: Boolean) {
        fragment.context?.apply {
            if (isCashbackEnabled) {
                InputPhoneDialog.start(this)
            } else {
                InputPhoneActivity.start(this, dineLocation, guestMode)
                fragment.activity?.finish()
            }
        }
    }

    override fun goToStockedInOut(dishEntity: DishEntity?) {
        // Opens the PIN screen with mode 1 and the dish, which may be null.
        InputPinActivity.start(context, 1, dishEntity)
    }

    // A non-blank phone shows the logged-in layout with the formatted balance. A blank phone shows
    // the sign-up message instead. The recommendation banner is hidden in both cases.
    override fun loadCashbackBalance(balance: Double, phone: String) {
        tsKioskIncludeCashback.visible()
        if (phone.isNotBlank()) {
            tsKioskLinearAfterLogin.visible()
            tsKioskLinearBeforeLogin.gone()
            tsKioskCashbackToBeEarnReco.gone()
            // The text comes out translated only if translateUI has already stored the format
            // string; before that the placeholder key is used as the format.
            tsKioskTextviewAvailableBalance.text = txtYourAvailableBalance
                .format(
                    balance.formatCurrency(homeActivity)
                )
        } else {
            tsKioskLinearAfterLogin.gone()
            tsKioskLinearBeforeLogin.visible()
            tsKioskCashbackToBeEarnReco.gone()
            tsKioskTextviewCashbackMessage.text =
                zenmeTecLanguage?.getTranslation("dontMissCashback", "Don't Miss Out! Get 5% Cashback*")
        }
    }

    override fun loadContent(
        contents: MutableList<ContentViewEntity>,
        cardViewMode: Boolean,
        overrideSku: Boolean,
        aiEnabled: Boolean,
        isCrmAdvocadoMode: Boolean,
        appMode: Int,
        pax: String,
        tableNo: String
    ): Observable<Any> {
        // The UI block resets the scroll only when both the new and the previous lists are
        // non-empty and their first category ids differ, so reloading the same category keeps the
        // user's position. An empty list shows the empty-subcategory card and leaves lastContents
        // unchanged.
        fragment.activity?.runOnUiThread {
            if (contents.isNotEmpty()) {
                if (lastContents.isNotEmpty()) {
                    if (contents[0].category?.categoryId != lastContents[0].category?.categoryId) {
                        rvSubCategory.scrollToPosition(0)
                    }
                }
                lastContents.clear()
                lastContents.addAll(contents)
                cardEmptySubcategory.gone()
            } else {
                cardEmptySubcategory.visible()
            }

            adapter.isAiEnabled = aiEnabled
            adapter.overrideSku = overrideSku
            adapter.cardViewMode = cardViewMode
            adapter.isCrmAdvocadoMode = isCrmAdvocadoMode
        }
        // Passes the list to the adapter whether it is empty or not, so an empty list clears the
        // grid behind the empty card.
        adapter.reload(contents)
        // The table and pax line appears only in EMENU mode; for example tableNo "12" and pax "4"
        // give "Table No : 12   No. of Pax : 4".
        if (appMode == AppMode.EMENU.preferenceCode) {
            tsKioskTextviewTablePax.visible()
            tsKioskTextviewTablePax.text = "Table No : $tableNo   No. of Pax : $pax"
        } else {
            tsKioskTextviewTablePax.gone()
        }
        // Runs after the reload so the swipe button reflects the new content height.
        checkScrollableRV()
        // Returns an Observable that emits a single Any to each subscriber.
        return Observable.create<Any> {
            it.onNext(Any())
        }
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
        adapter.styleManager = styleManager
        // Setting the adapter again makes the list rebind its rows, so the new styleManager is
        // applied to views already on screen.
        rvSubCategory.adapter = adapter

        styleManager.setTheme(
            tsKioskTextviewTablePax,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            tsKioskButtonSwipe,
            "ts_app_low_priority_button_bg_color"
        )

        // Resolves the dynamic background image name to a local file URI; a null image name leaves
        // imageLink null.
        val imageLink = styleManager.dynamicUI.getImage("kiosk_android_dish_list_background").imageName?.let {
            it.toZenmeTecUriFile(context)
        }
        GlideApp.with(this)
            .load(imageLink)
            .into(imgContentBackground)

        styleManager.setTheme(
            tsKioskTitleCashback,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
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
            tsKioskTitleRockyMaster,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )
        styleManager.setTheme(
            tsKioskTextviewAvailablePoints,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_md",
            "ts_app_primary_text_color"
        )
        styleManager.setTheme(
            viewDividerRockyMasterDollar,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            tvEmptySubcategoryTitle,
            "ts_app_primary_font_size_lg",
            "ts_app_primary_font_face_bold",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            tvEmptySubcategoryDesc,
            "ts_app_inactive_button_font_color",
            "ts_app_primary_font_face_regular",
            "ts_app_primary_font_size_sm"
        )
    }

    // The double-tap listener is only attached to the table and pax text when the returned
    // Observable is subscribed; a double tap opens UpdatePaxDialogActivity, and triple and
    // quadruple taps do nothing.
    override fun observePaxClick(): Observable<Any> {
        return Observable.create<Any> {
            tsKioskTextviewTablePax.setOnTouchListener(TapListener(object : TapListener.Listener{
                override fun onDoubleTap() {
                    UpdatePaxDialogActivity.start(context)
                }
                override fun onTripleTap() {

                }
                override fun onQuartetTap() {

                }
            }))
        }
    }

    // Lets the adapter release its resources once this view leaves the window.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        adapter.onDestroy()
    }

    // Shows the item-unavailable error only after translateUI has supplied a translator; before
    // that the call does nothing.
    override fun onDishUnavailable() {
        zenmeTecLanguage?.let {
            errorDialog.show(
                AppCoreConstant.ERROR_ITEM_UNAVAILABLE,
                it,
                object : ErrorDialogV2.OnErrorDialogClickListener {
                    override fun onClickDismiss(isShowPopupV2: Boolean) {
                    }
                })
        }
    }

    // Hands out the adapter's own subject, so subscribers see login clicks from locked items in
    // the list.
    override fun onLoginFromLockedClicked(): Observable<Any> {
        return adapter.publishLoginClicked
    }

    // Each title, message and button falls back to fixed English text when no translator is set or
    // a key has no translation.
    override fun onMissingMandatoryCustomisation() {
        AlertDialog.Builder(context)
            .setTitle(zenmeTecLanguage?.getTranslation("whoops") ?: "Oops")
            .setMessage(
                zenmeTecLanguage?.getTranslation(
                    "missingMandatoryCustomisation",
                    "Can't proceed order. Some mandatory customisations are currently not available. Please pick another item."
                )
            )
            .setPositiveButton(zenmeTecLanguage?.getTranslation("txtOK") ?: "Ok") { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    // Does nothing when the adapter finds no header for the id. If the header is already the first
    // fully visible item, it is animated straight away. Otherwise a one-shot listener waits for
    // the scroll to go idle, removes itself, then animates the header, and the shared Scroller
    // brings the header to the top.
    override fun redirectToSpecificSubCategory(idCategory: Int) {
        adapter.getHeaderPositionBySubCategoryId(idCategory)?.apply {
            val layoutManager = rvSubCategory.layoutManager as GridLayoutManager
            if (this == layoutManager.findFirstCompletelyVisibleItemPosition()) {
                adapter.notifyAnimationChanged(this)
            } else {
                rvSubCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Inside the listener, this is the listener itself, while this@apply
                            // is the header position from the enclosing apply block.
                            rvSubCategory.removeOnScrollListener(this)
                            adapter.notifyAnimationChanged(this@apply)
                        }
                    }
                })
                scroller.targetPosition = this
                layoutManager.startSmoothScroll(scroller)
            }
        }
    }

    // The argument is used as an adapter position, not as a pixel offset.
    override fun scrollToCoordinate(y: Int) {
        rvSubCategory.smoothScrollToPosition(y)
    }

    override fun setAdapterDishListener(
        listener: DishItemListener,
        isGuestMode: Boolean,
        isPersonalisationDownloadFail: Boolean
    ) {
        adapter.guestMode = isGuestMode
        adapter.dishItemListener = listener
        adapter.isPersonalisationDownloadFailed = isPersonalisationDownloadFail
    }

    // Raises the swipe button by 250 dp while the order cart is shown and by 100 dp otherwise. The
    // cast requires the button's parent to be a CoordinatorLayout.
    override fun shouldRespectOrderCart(respect: Boolean) {
        if (respect) {
            val params = tsKioskButtonSwipe.getLayoutParams() as CoordinatorLayout.LayoutParams
            params.setMargins(0, 0, 0 , 250.dpToPx(context));
            tsKioskButtonSwipe.setLayoutParams(params);
        } else {
            val params = tsKioskButtonSwipe.getLayoutParams() as CoordinatorLayout.LayoutParams
            params.setMargins(0, 0, 0 , 100.dpToPx(context));
            tsKioskButtonSwipe.setLayoutParams(params);
        }
        // Decoration 0 is the spaceDivider added in init; the flag changes its spacing, and
        // invalidateItemDecorations makes the list lay out again with it.
        val decorator = rvSubCategory.getItemDecorationAt(0)
        if (decorator is ContentSpaceItemDecoration) {
            decorator.orderCartShow = respect
            rvSubCategory.invalidateItemDecorations()
        }
        // Re-checked because the changed spacing can decide whether the list still scrolls.
        checkScrollableRV()
    }

    override fun showAlert(warning: String, message: String): Disposable {
        // The dialog's result is subscribed and ignored; the caller gets the Disposable to cancel
        // it.
        return ZenmeTecDialog(homeActivity).showAlertDialog(warning, message).subscribe {
        }
    }

    // Uses the same translated format string as the cashback balance; the title shows the name
    // passed in.
    override fun showCrmBalance(wallet: Double, name: String) {
        tsKioskIncludeRockyMasterPoint.visible()
        tsKioskTextviewAvailablePoints.text = txtYourAvailableBalance
            .format(
                wallet.formatCurrency(homeActivity)
            )
        tsKioskTitleRockyMaster.text = name
    }

    // Like goToDishDetailMain, but it passes an extra mode of 2 and slides the new screen up from
    // the bottom; it does nothing when subCategory is null.
    override fun showDialogSku(
        category: CategoryEntity,
        subCategory: CategoryEntity?,
        selectedDishPosition: Int
    ) {
        subCategory?.apply {
            OrderingActivity.start(
                homeActivity,
                category,
                subCategory,
                selectedDishPosition,
                getPageSource(this),
                2
            )
            homeActivity.overridePendingTransition(
                R.anim.slide_up,
                0
            )
        }
    }

    override fun showDishAddedToast(
        dishAdded: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
    ) {
        // Uses the application context, so the toast does not depend on the activity's window.
        fragment.activity?.applicationContext?.let {
            this.showDishAddedToCart(it, dishAdded, styleManager, translator)
        }
    }

    // The dialog text is fixed in English; the returned subject carries the user's choice.
    override fun showInvalidCustomization(): PublishSubject<Int> {
        return ZenmeTecDialog(homeActivity).showConfirmDialog("Confirmation", "The customization linked to the selected dish are no longer exist. Would you like to proceed?")
    }

    override fun showItemRecommendation(order: OrderEntity, pageSource: String) {
        ItemRecommendation.start(context, order, pageSource)
    }

    override fun showLoading(isLoading: Boolean) {

    }

    override fun showMatchPercentage(isShow: Boolean) {
        this.adapter.showMatchPercentage = isShow
    }

    override fun showPinCrm() {

    }

    override fun reloadContent() {

    }

    // Each call builds a new ProgressAdapter and LinearLayoutManager for rv_progress_bar and fills
    // it with the category's dishes; the popup activity starts only when showPopup is true.
    override fun showPromotionDialogAndProgressBar(
        category: CategoryEntity,
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        showPopup: Boolean
    ) {
        if (showPopup) {
            AiPromotionActivity.start(context)
        }

        rv_progress_bar.visible()
        val adapter = ProgressAdapter(styleManager, zenmeTecLanguage, homeActivity)
        rv_progress_bar.apply {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            this@apply.adapter = adapter
        }
        adapter.submitList(category.dishes)
    }

    override fun showRedcatCrm(redcatDto: RedcatProfileDto?) {
        redcatSummary.setRedcatData(redcatDto)
        redcatSummary.visible()
    }

    // Should run before the balance and dialog methods, which read the translator and format
    // string stored here; notifyDataSetChanged redraws every row with the new translator.
    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        this.zenmeTecLanguage = zenmeTecLanguage
        adapter.translator = zenmeTecLanguage
        adapter.notifyDataSetChanged()
        tsKioskTitleCashback.text = zenmeTecLanguage.getTranslation("cashbackBalance")
        txtYourAvailableBalance = zenmeTecLanguage.getTranslation("txtYourAvailableBalance")
        tvEmptySubcategoryTitle.text = zenmeTecLanguage.getTranslation("txtItemUnavailable", "Sorry, item unavailable right now")
        tvEmptySubcategoryDesc.text = zenmeTecLanguage.getTranslation("txtItemUnavailableDetail", "When the items are ready, they will be shown here. Please search menu on other category.")
    }
}
