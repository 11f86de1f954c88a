/*
 * Hosts the kiosk order cart as a horizontal list of ordered items with a checkout button, and
 * reports user actions to a presenter through the OrderCartView contract. Clicks reach callers as
 * RxJava observables: one for the checkout button and one that wraps item clicks into
 * OrderCartAction values. The presenter then calls back to refresh the list, open the edit popup,
 * show error dialogs, or start the ordering, customization or bill screens. Style and language
 * arrive through loadStyle and translateUI, which fill in state used later by the adapter, the
 * popup, the button label and the error dialogs.
 */
package com.zenmetec.kiosk.module.cart.mvp

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.cart.OrderCartAction
import com.zenmetec.core.module.cart.OrderCartListener
import com.zenmetec.core.module.cart.mvp.OrderCartView
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.popup.EditOrderPopup
import com.zenmetec.core.bus.event.OrderCartEvent
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.bill.KioskBillActivity
import com.zenmetec.kiosk.module.cart.KioskOrderCartFragment
import com.zenmetec.kiosk.module.cart.adapter.KioskOrderCartAdapter
import com.zenmetec.kiosk.module.cart.adapter.KioskOrderCartListDecoration

import io.reactivex.Observable


import org.greenrobot.eventbus.EventBus

import timber.log.Timber
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Each of these properties runs findViewById on every access, so they only find views after the
 * layout is inflated in init.
 */
private val View.cardCheckOut get() = findViewById<View>(R.id.cardCheckOut)
private val View.linOrderCartBackground get() = findViewById<View>(R.id.linOrderCartBackground)
private val View.relCheckOut get() = findViewById<View>(R.id.relCheckOut)
private val View.relOrderCartRoot get() = findViewById<View>(R.id.relOrderCartRoot)
private val View.rvOrderCart get() = findViewById<RecyclerView>(R.id.rvOrderCart)
private val View.shimmerCheckOut get() = findViewById<ShimmerFrameLayout>(R.id.shimmerCheckOut)
private val View.ts_kiosk_button_addtocart get() = findViewById<TextView>(R.id.ts_kiosk_button_addtocart)

/**
 * The view is only built from code with a fragment, so it has none of the standard XML-inflation
 * constructors.
 */
@SuppressLint("ViewConstructor")
class KioskOrderCartView(fragment: KioskOrderCartFragment) :
    FrameLayout(fragment.requireContext()), OrderCartView {

    // The fragment must already be attached to an AppCompatActivity when this view is built;
    // otherwise the cast throws.
    private val activity: AppCompatActivity = fragment.activity as AppCompatActivity
    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val decoration = KioskOrderCartListDecoration(context)
    private val adapterKiosk = KioskOrderCartAdapter(activity)
    // The popup is created on first use, which can be loadStyle, translateUI, setOrderCartListener
    // or the isShowing check in onDestroyView.
    private val popup by lazy {
        EditOrderPopup(activity)
    }

    // These start out as translation keys and are replaced by translated text in translateUI.
    private var txtEmptyOrderCartTtl = "txtConfirm"
    private var txtEmptyOrderCartMsg = "txtEmptyOrderCartMSg"
    private var txtCheckout = "txtCheckout"
    private var txtReviewOrder = "txtReviewOrder"

    // One animation instance is loaded once and replayed on every checkout click.
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(
        context,
        R.anim.anim_bounce
    )



    init {
        // Inflating attaches the layout to this FrameLayout, which the view lookups below depend
        // on.
        View.inflate(context, R.layout.fragment_kiosk_cart, this)

        rvOrderCart.layoutManager = layoutManager
        rvOrderCart.addItemDecoration(decoration)
        rvOrderCart.adapter = adapterKiosk
    }

    override fun loadStyle(styleManager: StyleManager) {
        adapterKiosk.styleManager = styleManager
        // Setting the adapter again makes the list rebind its rows, so they pick up the new style
        // manager.
        rvOrderCart.adapter = adapterKiosk

        popup.styleManager = styleManager

        styleManager.setTheme(linOrderCartBackground, "ts_app_hint_color")
        styleManager.setTheme(relCheckOut, "ts_app_hint_color")

        styleManager.setTheme(
            ts_kiosk_button_addtocart, "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold", "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )

        shimmerCheckOut.startShimmerAnimation()
    }

    override fun onCheckOutClicked(): Observable<Any> {
        // Each subscription installs a new click listener, so only the latest subscriber receives
        // clicks, and the stream never completes. A click plays the bounce on the card and then
        // emits.
        return Observable.create { e ->
            ts_kiosk_button_addtocart.setOnClickListener {
                cardCheckOut.startAnimation(mBounceAnimation)
                e.onNext(Any())
            }
        }
    }

    override fun onDestroyView() {
        // Dismissing only when showing keeps a hidden popup untouched when the view is torn down.
        if(popup.isShowing) {
            popup.dismiss()
        }
    }

    override fun onEditPopupShow(isShow: Boolean) {

    }

    override fun onOrderCartClearClicked(): Observable<Int> {
        return Observable.create {

        }
    }

    override fun onOrderCartRefresh(listOrder: List<OrderEntity>, appMode: Int) {
        adapterKiosk.reloadOrderList(listOrder)

        // A non-empty list shows the cart and scrolls to the newest item; for example, with 3
        // orders it scrolls to position 2. An empty list hides the whole cart root.
        if (listOrder.isNotEmpty()) {
            relOrderCartRoot.visible()
            rvOrderCart.scrollToPosition(listOrder.size - 1)
        } else {
            relOrderCartRoot.gone()
        }

        // Kiosk mode labels the button with the checkout text and every other mode with the review
        // text. Before translateUI runs, these labels are the raw keys.
        if (appMode == AppMode.KIOSK.preferenceCode)
            ts_kiosk_button_addtocart.text = txtCheckout
        else
            ts_kiosk_button_addtocart.text = txtReviewOrder
    }

    override fun observeSelectedOrder(): Observable<OrderCartAction> {
        // Subscribing replaces the adapter listener, so only the latest subscriber gets item
        // clicks. Each click's six arguments are packed into one OrderCartAction.
        return Observable.create {
            adapterKiosk.listener = object : KioskOrderCartAdapter.Listener {
                override fun onOrderCartItemClicked(
                    view: View,
                    orderEntity: OrderEntity,
                    position: Int,
                    isPromoValid: Boolean,
                    isCategoryStockOut: Boolean,
                    isOrderTypeValid: Boolean
                ) {
                    it.onNext(
                        OrderCartAction(
                            view,
                            orderEntity,
                            position,
                            isPromoValid,
                            isCategoryStockOut,
                            isOrderTypeValid
                        )
                    )
                }
            }
        }

    }

    override fun onOrderItemChange(position: Int) {
        // This only rebinds the row from its current data, while onOrderItemChanges passes a new
        // OrderEntity to the adapter for that position.
        adapterKiosk.notifyItemChanged(position)
    }

    override fun onOrderItemChanges(position: Int, orderEntity: OrderEntity) {
        adapterKiosk.updateOrder(position, orderEntity)
    }

    override fun showOrderItemDetail(cartAction: OrderCartAction, isQuickAdd: Boolean, maxOTOQty: Int, otoCartQty: Int) {
        rvOrderCart.scrollToPosition(cartAction.position)
        // The edit popup opens only when the order is available from Tbd, its promo is valid, its
        // order type is valid and its category is not out of stock. For example, with Tbd true,
        // promo false, type valid and no stock-out, isAvailable is true, so the outer test fails
        // and the stock-out dialog in the final else is shown.
        val isAvailable = cartAction.isOrderTypeValid && !cartAction.isCategoryStockOut
        if (cartAction.order.isAvailableFromTbd && (cartAction.isPromoValid || !isAvailable)) {
            if (cartAction.isCategoryStockOut) {
                // Stock-out is checked before order type. No dialog appears when the order has no
                // dish.
                zenmeTecLanguage?.let { language ->
                    cartAction.order.dish?.let { selectedDish ->
                        categoryErrorDialog.show(
                            selectedDish,
                            AppCoreConstant.ERROR_STOCK_OUT,
                            language,
                            object : ErrorDialogV2.OnErrorDialogClickListener {
                                // Deleting the order does not touch the adapter here; the list
                                // changes only through whatever handles the posted OrderCartEvent.
                                override fun onClickDismiss(isOneChoice: Boolean) {
                                    // delete item in cart
                                    cartAction.order.delete(cartAction.order.orderId)
                                    // refresh order cart
                                    val event = OrderCartEvent().apply {
                                        message = "Update order cart"
                                    }
                                    EventBus.getDefault().post(event)
                                }

                            }
                        )
                    }
                }
            } else if (!cartAction.isOrderTypeValid) {
                // This is reached only for an order that is available from Tbd and in stock but
                // has an invalid order type; dismissing removes it the same way as a stock-out.
                zenmeTecLanguage?.let { language ->
                    cartAction.order.dish?.let {
                        categoryErrorDialog.show(
                            it, AppCoreConstant.ERROR_ORDER_TYPE, language, object : ErrorDialogV2.OnErrorDialogClickListener {
                                override fun onClickDismiss(isOneChoice: Boolean) {
                                    // delete item in cart
                                    cartAction.order.delete(cartAction.order.orderId)
                                    // refresh order cart
                                    val event = OrderCartEvent().apply {
                                        message = "Update order cart"
                                    }
                                    EventBus.getDefault().post(event)
                                }

                            })
                    }

                }
            } else {
                // The maximum and current OTO quantities go to the popup together with the order's
                // position.
                popup.show(
                    cartAction.view,
                    cartAction.order,
                    cartAction.position,
                    cartAction.order.isAvailableFromTbd,
                    isQuickAdd,
                    maxOTOQty,
                    otoCartQty
                )
            }
        } else {
            // This branch covers items that are not available from Tbd, and items with an invalid
            // promo that are otherwise available, by showing the stock-out error for both.
            zenmeTecLanguage?.let { language ->
                cartAction.order.dish?.let { selectedDish ->
                    categoryErrorDialog.show(
                        selectedDish,
                        AppCoreConstant.ERROR_STOCK_OUT,
                        language,
                        object : ErrorDialogV2.OnErrorDialogClickListener {
                            override fun onClickDismiss(isOneChoice: Boolean) {
                                // delete item in cart
                                cartAction.order.delete(cartAction.order.orderId)
                                // refresh order cart
                                val event = OrderCartEvent().apply {
                                    message = "Update order cart"
                                }
                                EventBus.getDefault().post(event)
                            }

                        }
                    )
                }
            }
        }
    }

    override fun goToDishDetailView(orderEntity: OrderEntity, isQuickAdd: Boolean) {
        // Type 2 is used only for a quick add of a dish whose hasSkuImage is true. A null dish or
        // a null flag yields 1, and so does any add that is not a quick add.
        val quickAddType = if (isQuickAdd) {
            if (orderEntity.dish?.hasSkuImage == true) 2
            else 1
        } else {
            1
        }

        OrderingActivity.start(context, orderEntity, quickAddType)
    }

    override fun gotoCustomization(orderEntity: OrderEntity) {
        // This opens the ordering screen in edit mode for an existing cart order, unlike
        // goToDishDetailView.
        OrderingActivity.startCustomization(
            context,
            orderEntity,
            isEditMode = true
        )
    }

    override fun onlyTakeAwayChargeInCart(onlyTakeAwayCharge: Boolean) {
        Timber.d("Order Take Away Charge is ${onlyTakeAwayCharge}")
        // When the cart holds only a take-away charge, the checkout bar is hidden.
        if (onlyTakeAwayCharge)
            relCheckOut.visibility = View.GONE
        else
            relCheckOut.visibility = View.VISIBLE
    }

    override fun goToCheckOut() {
        KioskBillActivity.start(context = context)
    }

    override fun setOrderCartListener(cartListener: OrderCartListener) {
        // The listener is kept by the popup, so edits made there go straight to the cart listener
        // and not through this view.
        popup.cartListener = cartListener
    }

    override fun onOrderDeleted(position: Int) {
        // The row is removed first, then the popup is closed, whether or not it was showing.
        adapterKiosk.deleteOrder(position)
        popup.dismiss()
    }

    override fun refreshOrder() {
        // Every row is rebound, for when many orders may have changed at once.
        adapterKiosk.notifyDataSetChanged()
    }

    override fun getActivity(): AppCompatActivity {
        return activity
    }

    override fun onDiningTypeUnavailable() {
        // This error is not tied to a dish, and dismissing it changes nothing in the cart.
        zenmeTecLanguage?.let {
            categoryErrorDialog.show(
                AppCoreConstant.ERROR_DINING_OPTION,
                it,
                object : ErrorDialogV2.OnErrorDialogClickListener {
                    override fun onClickDismiss(isOneChoice: Boolean) {
                    }

                })
        }
    }


    override fun onDishUnavailable(
        title: String,
        message: String,
        itemName: String,
        removedItemSize: Int
    ) {
        // The dialog is built from the item name and the removed count, and dismissing it does
        // nothing.
        zenmeTecLanguage?.let {
            categoryErrorDialog.showCheckOutError(
                AppCoreConstant.ERROR_INVALID_RESPONSE,
                it,
                itemName,
                removedItemSize,
                object : ErrorDialogV2.OnErrorDialogClickListener {
                    override fun onClickDismiss(isOneChoice: Boolean) {
                    }

                })
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // The language is stored for the error dialogs. Until this runs they are skipped silently,
        // because zenmeTecLanguage is null.
        this.zenmeTecLanguage = zenmeTecLanguage
        // The adapter, the popup and the error dialogs all share this language object.
        adapterKiosk.setTranslator(zenmeTecLanguage)

        txtEmptyOrderCartTtl = zenmeTecLanguage.getTranslation("txtConfirm")
        txtEmptyOrderCartMsg = zenmeTecLanguage.getTranslation("txtEmptyOrderCartMSg")

        popup.translator = zenmeTecLanguage

        // The new button labels appear only at the next onOrderCartRefresh, because only that
        // method sets the button text.
        txtCheckout = zenmeTecLanguage.getTranslation("txtCheckout", "Checkout")
        txtReviewOrder = zenmeTecLanguage.getTranslation("txtReviewOrder", "Review Order")
    }

    // Only translateUI assigns this field.
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    // One dialog instance is created on first use and shared by every error path in this view.
    private val categoryErrorDialog: ErrorDialogV2 by lazy { ErrorDialogV2(activity) }

}
