/*
 * Shows a popup beside an order-cart row that lets the user raise or lower an item's quantity,
 * delete it or open it for editing, and reports each action to an OrderCartListener. Callers set
 * styleManager, cartListener and translator, then call show. show stores the order and its limits,
 * themes the buttons, fills the customisation list, runs loadData and finally positions the window
 * through showPopUp. loadData redraws the name, quantity, price and button visibility from the
 * stored OrderEntity, and it is rerun after each plus or minus so the view follows the changed
 * quantity. EditPopupEvent(true) is posted when the popup opens and EditPopupEvent(false) when it
 * is dismissed.
 */
package com.zenmetec.core.widget.popup

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.labo.kaji.relativepopupwindow.RelativePopupWindow
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.bus.event.EditPopupEvent
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.cart.OrderCartListener
import com.zenmetec.core.module.customization.adapter.CustomizationSummaryAdapter
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.formatCurrency
import com.zenmetec.core.util.extension.getDefaultDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.isHasCustomizationOptions
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.emenu.R
import com.vicpin.krealmextensions.queryFirst
import io.reactivex.disposables.Disposable
import java.io.File
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus

/**
 * The activity serves as the popup's context, as the source of display metrics for positioning,
 * and as the context for drawables, colours and currency formatting.
 */
class EditOrderPopup(private val activity: AppCompatActivity) : RelativePopupWindow(activity) {

    /**
     * Every access to these goes through a safe call. Without a styleManager the popup uses
     * default drawables and the fallback colours; without a cartListener the plus and minus
     * actions change only the local order object.
     */
    var styleManager: StyleManager? = null
    var cartListener: OrderCartListener? = null
    var translator: ZenmeTecLanguage? = null

    /**
     * This object is changed in place by the plus and minus handlers, and the same instance is
     * handed to every listener callback.
     */
    private var orderEntity: OrderEntity? = null
    /**
     * Holds -1 until show stores the caller's position. It is passed back unchanged with each
     * callback.
     */
    private var positionInList: Int = -1
    private val adapter = CustomizationSummaryAdapter(1)
    private val layoutManager = LinearLayoutManager(activity)
    /**
     * When false, loadData reduces the action buttons to the delete action only.
     */
    private var isTbdAvailable: Boolean = true
    private var isQuickAddEnabled = false
    /**
     * These are limits for OTO orders. The plus action is blocked once otoCartQty reaches
     * otoMaxQty, and the click handlers keep otoCartQty in step locally. For example, with max 3
     * and cart 2, one plus click raises the cart count to 3, and the plus button is then hidden.
     */
    private var otoMaxQty = 0
    private var otoCartQty = 0
    /**
     * This instance is used only as the receiver for the Realm queryFirst lookup in loadData.
     */
    private val tablePersonalisation = PersonalisationEntity()
    /**
     * restrictedPromoQty is read again on every redraw and every click, so a changed preference
     * takes effect without reopening the popup.
     */
    private val preference =
        ZenmeTecApplication.get(activity).appComponent.preference()

    init {
        contentView = LayoutInflater.from(activity)
            .inflate(R.layout.popup_kiosk_edit_order, null)

        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        // A non-null, fully transparent background makes the platform wrap contentView in a
        // background container. dimBehind climbs one extra parent level for that reason.
        setBackgroundDrawable(ColorDrawable(0))
        // An animation style of 0 shows and hides the window without animation.
        animationStyle = 0

        // Listeners are bound once here because the same contentView is reused for every show
        // call.
        contentView.findViewById<ImageView>(R.id.imgPlus)
            .setOnClickListener { onPlusClicked() }
        contentView.findViewById<ImageButton>(R.id.imgMin)
            .setOnClickListener { onMinusClicked() }
        contentView.findViewById<ImageButton>(R.id.imgEdit)
            .setOnClickListener { onEditClicked() }
    }

    /**
     * Finds the view that owns the popup's window LayoutParams and turns on dimming behind it. On
     * M and later the content sits one level deeper, and a non-null background adds another level,
     * so the parent chain is one or two steps long. This must only be called while the popup is
     * showing, because before that those parents are not attached.
     */
    private fun dimBehind(popupWindow: PopupWindow) {
        val container: View
        if (popupWindow.background == null) {
            container = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popupWindow.contentView.parent as View
            } else {
                popupWindow.contentView
            }
        } else {
            container = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                popupWindow.contentView.parent.parent as View
            } else {
                popupWindow.contentView.parent as View
            }
        }
        val context = popupWindow.contentView.context
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val layoutParams = container.layoutParams as WindowManager.LayoutParams
        // this is the only flag we need to use to dim
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        // and we set dim amount. 1.0f is fully dimmed, 0.0f is no dimmed
        layoutParams.dimAmount = 0.75f
        wm.updateViewLayout(container, layoutParams)
    }

    /**
     * Looks up a file path for imageKey in the dynamic UI. If that file exists on disk, the
     * drawable is loaded from it; otherwise the bundled default for the key is used.
     */
    private fun getColoredDefaultDrawable(imageKey: String): Drawable? {
        val tbdImageName =
            styleManager?.dynamicUI?.getImage(imageKey)?.imageName
                ?: ""
        val imageData =
            if (File(tbdImageName).exists()) {
                Drawable.createFromPath(
                    tbdImageName
                )
            } else {
                imageKey.getDefaultDrawable(activity)
            }
        // SRC_IN keeps only the drawable's shape and fills it with the primary colour, or with
        // orange when no style value exists. A null drawable is returned untinted as null.
        imageData?.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                styleManager?.getColorFromKey("ts_app_primary_color")
                    ?: ContextCompat.getColor(activity, R.color.orange),
                BlendModeCompat.SRC_IN
            )
        return imageData
    }

    /**
     * Rebuilds every visible field from orderEntity and does nothing when no order is stored. It
     * reads the limits set by show, so show must store them before the first call.
     */
    private fun loadData() {
        orderEntity?.let { order ->
            val dishName = translator?.translatedDishName(order.dish?.dishId ?: 0)
            var newDishName = dishName
            val sku = order.selectedSku
            var dish = order.dish
            // A selected SKU is appended in brackets after the translated dish name, for example
            // "Latte [Large]".
            if (sku != null) {
                newDishName =
                    "$newDishName [${translator?.translateSku(sku)}]"
            }
            contentView.findViewById<TextView>(R.id.tvDishName).text = newDishName
            contentView.findViewById<TextView>(R.id.tvQty).text = "x ${order.quantity}"

            val dynamicUI = styleManager?.dynamicUI
            dynamicUI?.getImage("kiosk_android_ordercart_minus_qty")?.imageName?.toZenmeTecUriFile(
                activity
            )
            dynamicUI?.getImage("kiosk_android_ordercart_delete")?.imageName?.toZenmeTecUriFile(
                activity
            )

            // When actions are available, both buttons are reset to visible first so that a later
            // redraw can bring back a button hidden by an earlier one.
            if (isTbdAvailable) {
                contentView.findViewById<ImageButton>(R.id.imgMin).visibility = View.VISIBLE
                contentView.findViewById<ImageView>(R.id.imgPlus).visibility = View.VISIBLE
                // Quantity 99 is the cap: plus is hidden and the minus icon is left as it was.
                if (order.quantity == 99) {
                    contentView.findViewById<ImageView>(R.id.imgPlus).visibility = View.INVISIBLE
                } else if (order.quantity > 1) {
                    val imageData =
                        getColoredDefaultDrawable("kiosk_android_ordercart_minus_qty")
                    contentView.findViewById<ImageButton>(R.id.imgMin).setImageDrawable(imageData)
                } else {
                    val imageData =
                        getColoredDefaultDrawable("kiosk_android_ordercart_delete")
                    contentView.findViewById<ImageButton>(R.id.imgMin).setImageDrawable(imageData)
                }
                // The edit button is hidden only for a quick-add dish that has one SKU and no
                // customization options, since there is nothing to edit.
                if (dish?.skuList?.size == 1 && dish.customizationList?.isHasCustomizationOptions() != true && isQuickAddEnabled) {
                    contentView.findViewById<ImageButton>(R.id.imgEdit).visibility = View.GONE
                } else {
                    contentView.findViewById<ImageButton>(R.id.imgEdit).visibility = View.VISIBLE
                }
            } else {
                // Only the delete action is shown
                contentView.findViewById<ImageButton>(R.id.imgMin).visibility = View.VISIBLE
                contentView.findViewById<ImageView>(R.id.imgPlus).visibility = View.GONE
                contentView.findViewById<ImageButton>(R.id.imgEdit).visibility = View.GONE

                val imageData =
                    getColoredDefaultDrawable("kiosk_android_ordercart_delete")
                contentView.findViewById<ImageButton>(R.id.imgMin).setImageDrawable(imageData)
            }

            // A dish without TBD availability renders its name, quantity and price in the error
            // colour instead of the primary text colour.
            if (order.dish?.isTbdAvailable == true) {
                styleManager?.setTheme(
                    contentView.findViewById<TextView>(R.id.tvDishName),
                    "ts_app_primary_font_face_bold",
                    "ts_app_primary_font_size_base",
                    "ts_app_primary_text_color"
                )
                styleManager?.setTheme(
                    contentView.findViewById<TextView>(R.id.tvQty),
                    "ts_app_primary_font_face_bold",
                    "ts_app_primary_font_size_base",
                    "ts_app_primary_text_color"
                )
                styleManager?.setTheme(
                    contentView.findViewById<TextView>(R.id.tvDishPrice),
                    "ts_app_primary_font_face_bold",
                    "ts_app_primary_font_size_base",
                    "ts_app_primary_text_color"
                )
            } else {
                styleManager?.setTheme(
                    contentView.findViewById<TextView>(R.id.tvDishName),
                    "ts_app_primary_font_face_bold",
                    "ts_app_primary_font_size_base",
                    "ts_app_error_view_color"
                )
                styleManager?.setTheme(
                    contentView.findViewById<TextView>(R.id.tvQty),
                    "ts_app_primary_font_face_bold",
                    "ts_app_primary_font_size_base",
                    "ts_app_error_view_color"
                )
                styleManager?.setTheme(
                    contentView.findViewById<TextView>(R.id.tvDishPrice),
                    "ts_app_primary_font_face_bold",
                    "ts_app_primary_font_size_base",
                    "ts_app_error_view_color"
                )
            }

            // The adapter is given the new quantity before the price is read, so its customisation
            // total can follow the current quantity. Example: SKU price 5.0, quantity 3 and a
            // customisation total of 1.5 give 16.5.
            adapter.quantity = order.quantity
            adapter.notifyDataSetChanged()
            val itemPrice = order.selectedSku?.price ?: 0.0
            val finalPrice =
                (itemPrice * order.quantity) + adapter.getTotalCustomisationPrice()
            contentView.findViewById<TextView>(R.id.tvDishPrice).text =
                finalPrice.formatCurrency(activity)

            // Show special request
            if (order.specialRequest.isNotEmpty()) {
                contentView.findViewById<TextView>(R.id.tvSpecialRequest).text =
                    order.specialRequest
                contentView.findViewById<TextView>(R.id.tvSpecialRequest).visibility = View.VISIBLE
            } else {
                contentView.findViewById<TextView>(R.id.tvSpecialRequest).visibility = View.GONE
            }

            dish = order.dish
            val skuCount = dish?.skuList?.size ?: 0
            // This second check uses the order's own customizations rather than the dish's
            // options. A missing SKU list counts as 0, so it also hides edit.
            if (skuCount <= 1 && isQuickAddEnabled && order.customizationList.size == 0) {
                contentView.findViewById<ImageButton>(R.id.imgEdit).gone()
            }

            // The OTO limit is checked on every redraw. Otherwise a plus button hidden before a
            // minus click, or shown again by the reset above, would not follow the cart count.
            if (orderEntity?.isOTO == true && (otoMaxQty <= otoCartQty || preference.restrictedPromoQty)) {
                contentView.findViewById<ImageView>(R.id.imgPlus).inVisible()
            }

            // Fetches the first stored personalisation for this dish; a missing dish queries
            // dishId 0.
            val personalisation =
                tablePersonalisation.queryFirst {
                    equalTo(PersonalisationEntity::dishId.name, orderEntity?.dish?.dishId ?: 0)
                }

            // inVisible keeps the buttons' layout space, so the row does not shift when they are
            // hidden.
            if (personalisation?.type == 1 && preference.restrictedPromoQty) {
                contentView.findViewById<ImageView>(R.id.imgPlus).inVisible()
                contentView.findViewById<ImageButton>(R.id.imgEdit).inVisible()
            }
        }
    }

    /**
     * Maps WRAP_CONTENT to UNSPECIFIED so the content can choose its own size. Any other value is
     * treated as an exact size.
     */
    private fun getDropDownMeasureSpecMode(measureSpec: Int): Int {
        return if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT)
            View.MeasureSpec.UNSPECIFIED
                else
            View.MeasureSpec.EXACTLY
    }

    /**
     * Builds a measure spec from a raw size or layout constant for contentView.measure in
     * showPopUp.
     */
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        return View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.getSize(measureSpec),
            getDropDownMeasureSpecMode(measureSpec)
        )
    }

    /**
     * The popup is dismissed before the listener runs, so the edit screen the listener opens is
     * not covered by it.
     */
    private fun onEditClicked() {
        dismiss()
        orderEntity?.let { order ->
            cartListener?.onOrderEditClicked(order, positionInList)
        }
    }

    /**
     * Above 1, this decrements the quantity, redraws and reports a delta of -1. For OTO orders it
     * also frees one unit of the OTO allowance. At 1 it reports a deletion instead and leaves the
     * quantity unchanged.
     */
    private fun onMinusClicked() {
        orderEntity?.let { order ->
            if (order.quantity > 1) {
                if (order.isOTO) {
                    otoCartQty--
                }
                order.quantity = order.quantity - 1
                loadData()
                cartListener?.onOrderUpdated(order, positionInList, -1)
            } else {
                cartListener?.onOrderDeleted(order, positionInList)
            }
        }
    }

    /**
     * An increment is refused, and plus hidden, when an OTO order has reached its limit or
     * promotions are restricted, and for a promotion dish under the restriction. Otherwise the
     * quantity rises by one, the OTO count follows, the view is redrawn and a delta of +1 is
     * reported.
     */
    private fun onPlusClicked() {
        orderEntity?.let { order ->
            if (order.isOTO && (otoMaxQty <= otoCartQty || preference.restrictedPromoQty)) {
                contentView.findViewById<ImageView>(R.id.imgPlus).inVisible()
            } else  if (order.dish?.isPromotion == true && preference.restrictedPromoQty){
                contentView.findViewById<ImageView>(R.id.imgPlus).inVisible()
            } else {
                order.quantity = order.quantity + 1
                if (order.isOTO) {
                    otoCartQty++
                }
                loadData()
                cartListener?.onOrderUpdated(order, positionInList, 1)
                // This repeats the limit check after the increment so that plus disappears as soon
                // as the last allowed unit is added.
                if (order.isOTO && (otoMaxQty <= otoCartQty || preference.restrictedPromoQty)) {
                    contentView.findViewById<ImageView>(R.id.imgPlus).inVisible()
                }
            }
        }
    }

    /**
     * Lays out the arrow side, measures the content and computes screen coordinates from the
     * anchor's position, an offset and the position codes. It then shows the window.
     */
    private fun showPopUp(
        root: View, vertPos: Int, horizPos: Int,
        xX: Int, yY: Int, fitInScreen: Boolean
    ) {
        // Listeners learn that the popup is open before it is shown.
        EventBus.getDefault().post(EditPopupEvent(true))
        val anchorLoc = IntArray(2)
        // Get anchor coordinates on the screen
        root.getLocationOnScreen(anchorLoc)

        val metric = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metric)
        val screenWidth = metric.widthPixels
        // 64dp is the unit for every fitInScreen offset below. At a density of 2 it is 128 px.
        val popupElevation = 64.dpToPx(activity)

        // When the anchor's right edge plus one unit passes the screen edge, the action buttons go
        // first and the left arrow is shown. Example: screen 1080, anchor x 900, width 100, unit
        // 128 gives 1128, so the layout flips.
        if (anchorLoc[0] + root.width + popupElevation > screenWidth) {
            val relAction = contentView.findViewById<RelativeLayout>(R.id.relAction)
            val actionParam = relAction.layoutParams as RelativeLayout.LayoutParams
            // Each branch removes the opposite rule before adding its own. contentView is reused,
            // so a rule left over from an earlier show would otherwise conflict with the new one.
            actionParam.removeRule(RelativeLayout.END_OF)
            actionParam.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
            contentView.findViewById<RelativeLayout>(R.id.relAction).layoutParams = actionParam

            val relContent = contentView.findViewById<RelativeLayout>(R.id.relContent)
            val contentParam = relContent.layoutParams as RelativeLayout.LayoutParams
            contentParam.removeRule(RelativeLayout.ALIGN_PARENT_START)
            contentParam.addRule(RelativeLayout.END_OF, contentView.findViewById<RelativeLayout>(R.id.relAction).id)
            contentParam.rightMargin = 16.dpToPx(activity)
            contentView.findViewById<RelativeLayout>(R.id.relContent).layoutParams = contentParam
            contentView.findViewById<ImageView>(R.id.arrowsRight).visibility = View.GONE
            contentView.findViewById<ImageView>(R.id.arrowsLeft).visibility = View.VISIBLE
        } else {
            val relContent = contentView.findViewById<RelativeLayout>(R.id.relContent)
            val contentParam = relContent.layoutParams as RelativeLayout.LayoutParams
            contentParam.removeRule(RelativeLayout.END_OF)
            contentParam.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
            contentParam.leftMargin = 16.dpToPx(activity)
            contentView.findViewById<RelativeLayout>(R.id.relContent).layoutParams = contentParam

            val relAction = contentView.findViewById<RelativeLayout>(R.id.relAction)
            val actionParam = relAction.layoutParams as RelativeLayout.LayoutParams
            actionParam.removeRule(RelativeLayout.ALIGN_PARENT_START)
            actionParam.addRule(RelativeLayout.END_OF, contentView.findViewById<RelativeLayout>(R.id.relContent).id)
            contentView.findViewById<RelativeLayout>(R.id.relAction).layoutParams = actionParam

            val arrowsRight = contentView.findViewById<ImageView>(R.id.arrowsRight)
            val imageParam = arrowsRight.layoutParams as RelativeLayout.LayoutParams
            imageParam.bottomMargin = 48.dpToPx(activity)
            contentView.findViewById<ImageView>(R.id.arrowsRight).layoutParams = imageParam
            contentView.findViewById<ImageView>(R.id.arrowsRight).visibility = View.VISIBLE
            contentView.findViewById<ImageView>(R.id.arrowsLeft).visibility = View.GONE
        }

        // Clipping stays on for fitInScreen, which keeps the window within the screen.
        this.isClippingEnabled = fitInScreen

        // The content is measured here so that its width and height are known before the window is
        // shown; the vertical and horizontal adjustments need them.
        contentView.measure(
            makeDropDownMeasureSpec(screenWidth),
            makeDropDownMeasureSpec(height)
        )
        var popupWidth = contentView.measuredWidth
        var popupHeight = contentView.measuredHeight

        var x: Int = anchorLoc[0]

        if (!fitInScreen) {
            x += xX
        } else {
            // With fitInScreen, the caller's offsets are ignored: x moves three units left and y
            // moves 2.125 units down. Example: at unit 128, anchor x 800 becomes 416, and y rises
            // by 272.
            x -= popupElevation * 3
        }
        var y: Int

        y = if (!fitInScreen) {
            anchorLoc[1] + root.height + yY
        } else {
            anchorLoc[1] + (popupElevation * 2.125).roundToInt()
        }

        // Vertical position check
        when(vertPos) {
            0 -> {
                // Center the popup vertically on the anchor
                y -= (root.height / 2) + (popupHeight / 2)
            }

            1 -> {
                // Adjust y so the popup is fully above the anchor
                popupHeight += root.height
                y -= popupHeight
            }

            3 -> {
                // Align the popup top with the anchor top
                y -= root.height
            }

            4 -> {
                // Align the popup bottom with the anchor bottom
                y -= popupHeight
            }
        }

        // Horizontal position check
        when(horizPos) {
            0 -> {
                x += (root.width / 2) - (popupWidth / 2)
            }

            1 -> {
                // Place the popup left of the anchor
                x -= popupWidth
            }

            2 -> {
                // Place the popup right of the anchor
                x += root.width
            }

            4 -> {
                // Align the right edge of the popup with the right edge of the anchor
                popupWidth -= root.width
                x -= popupWidth
            }
        }

        // With fitInScreen, the window is placed with Gravity.TOP. Otherwise NO_GRAVITY treats x
        // and y as plain screen coordinates.
        if (fitInScreen) {
            this.showAtLocation(root, Gravity.TOP, x, y)
        } else {
            this.showAtLocation(root, Gravity.NO_GRAVITY, x, y)
        }

        // The listener is replaced on each show, so one close event is posted per dismissal.
        setOnDismissListener {
            EventBus.getDefault().post(EditPopupEvent(false))
        }
    }

    /**
     * The entry point for displaying the popup. It must run after the collaborators are set,
     * because the theming, the adapter and loadData all read them here.
     */
    fun show(
        anchorRoot: View,
        orderEntity: OrderEntity,
        position: Int,
        isTbdAvailable: Boolean,
        isQuickAdd: Boolean,
        otoMaxQty: Int,
        otoCartQty: Int,
    ) {

        // The button background falls back to black when no secondary button colour is styled.
        val buttonBGColor = styleManager?.getColorFromKey("ts_app_secondary_button_color_bg_color") ?: ContextCompat.getColor(activity, sunmi.sunmiui.R.color.black)

        contentView?.findViewById<ImageView>(R.id.imgPlus)?.backgroundTintList = ColorStateList.valueOf(buttonBGColor)
        contentView?.findViewById<ImageButton>(R.id.imgMin)?.backgroundTintList = ColorStateList.valueOf(buttonBGColor)
        contentView?.findViewById<ImageButton>(R.id.imgEdit)?.backgroundTintList = ColorStateList.valueOf(buttonBGColor)
        contentView?.findViewById<ImageView>(R.id.imgPlus)?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        contentView?.findViewById<ImageButton>(R.id.imgMin)?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        contentView?.findViewById<ImageButton>(R.id.imgEdit)?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        val imageData =
            getColoredDefaultDrawable("kiosk_android_ordercart_edit")
        contentView.findViewById<ImageButton>(R.id.imgEdit).setImageDrawable(imageData)

        val imageData2 =
            getColoredDefaultDrawable("kiosk_android_ordercart_plus_qty")
        contentView.findViewById<ImageView>(R.id.imgPlus).setImageDrawable(imageData2)

        // These limits must be stored before loadData, which reads them to decide which buttons to
        // show.
        this.isTbdAvailable = isTbdAvailable
        isQuickAddEnabled = isQuickAdd
        this.otoMaxQty = otoMaxQty
        this.otoCartQty = otoCartQty

        styleManager?.setTheme(contentView.findViewById<RelativeLayout>(R.id.relContent), "ts_app_primary_background_color")
        styleManager?.setTheme(contentView.findViewById<TextView>(R.id.tvSpecialRequest),
            "ts_app_secondary_font_face_regular",
            "ts_app_primary_font_size_xs",
            "ts_app_secondary_text_color"
        )

        // Passing the view's current typeface with BOLD keeps the font family and only adds the
        // bold style.
        contentView.findViewById<TextView>(R.id.tvDishName).apply {
            this.setTypeface(typeface, Typeface.BOLD)
        }
        contentView.findViewById<TextView>(R.id.tvDishPrice).apply {
            this.setTypeface(typeface, Typeface.BOLD)
        }
        contentView.findViewById<TextView>(R.id.tvQty).apply {
            this.setTypeface(typeface, Typeface.BOLD)
        }

        adapter.styleManager = styleManager
        adapter.translator = translator
        this.orderEntity = orderEntity
        positionInList = position
        // The adapter's quantity and order data are set before loadData, because loadData reads
        // the adapter's customisation total to compute the price.
        adapter.quantity = orderEntity.quantity
        contentView.findViewById<RecyclerView>(R.id.rvDishCustomisation).layoutManager = layoutManager
        contentView.findViewById<RecyclerView>(R.id.rvDishCustomisation).adapter = adapter
        adapter.reloadOrder(orderEntity.customizationOptionList)
        loadData()
        // The position codes are fixed: 1 places the popup above the anchor, 3 matches no
        // horizontal case, and fitInScreen is true.
        showPopUp(
            anchorRoot,
            1,
            3,
            0,
            0,
            true
        )
    }

    /**
     * Shows a confirm dialog and ignores its result. The returned Disposable must be disposed by
     * the caller.
     */
    fun showDialog(title: String, message: String): Disposable {
        return ZenmeTecDialog(activity)
            .showConfirmDialog(title, message).subscribe {
            }
    }

}
