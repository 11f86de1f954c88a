/*
 * Shows a dish's SKUs as a four-column image grid inside the host activity and implements
 * DishDetailView for it. loadDishToView hands the SKU list to SkuImageAdapter and sets the title,
 * the next-button label and whether the action row shows. The next button pushes the adapter's
 * selectedSku into publishSelectedSku once its bounce animation ends, and onSkuChange hands that
 * same subject to subscribers. translateUI needs to run before loadDishToView, because the
 * next-button labels stay empty strings until translateUI sets them. loadStyle gives the adapter
 * its StyleManager and then reattaches the adapter so the grid rebinds with it.
 */
package com.zenmetec.core.module.sku.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.detail.DishDetailView
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.module.sku.SkuImageDishDetail
import com.zenmetec.core.module.sku.adapter.SkuImageAdapter
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.PersonalisationEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.showDishAddedToCart
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.widget.recyclerview.GridSpacesItemDecoration
import com.zenmetec.emenu.R
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The only constructor takes a SkuImageDishDetail, so this view can only be built in code and not
 * inflated from XML.
 */
@SuppressLint("ViewConstructor")
class SkuImageView(private val dishDetail: SkuImageDishDetail) :
    FrameLayout(dishDetail.requireContext()),
    DishDetailView {

    /**
     * The cast throws if the host is not an AppCompatActivity, and goToDishCustomization casts it
     * further to OrderingActivity.
     */
    val activity = dishDetail.activity as AppCompatActivity
    /**
     * The cancel and next buttons share this one animation, and each click replaces its listener
     * with that button's own.
     */
    private val mBounceAnimation: Animation =
        AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)
    /**
     * Null until translateUI runs, so onMissingMandatoryCustomisation uses its English fallbacks
     * before then.
     */
    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    /**
     * Empty until translateUI fills them; prepareDishHasCustomisation copies one of these two
     * labels onto the next button.
     */
    private var nextButton = ""
    private var addToCartButton = ""

    var skuImageAdapter: SkuImageAdapter = SkuImageAdapter(activity)
    /**
     * Each getter calls findViewById on every access, so it only returns a view after the layout
     * is inflated in init.
     */
    private val btnSkuImageCancel get() = findViewById<TextView>(R.id.btnSkuImageCancel)
    private val btnSkuImageNext get() = findViewById<TextView>(R.id.btnSkuImageNext)
    private val flRoot get() = findViewById<View>(R.id.flRoot)
    private val ivClose get() = findViewById<ImageView>(R.id.ivClose)
    private val linAction get() = findViewById<LinearLayout>(R.id.linAction)
    private val llHeaderBackground get() = findViewById<View>(R.id.llHeaderBackground)
    private val rvSkuList get() = findViewById<RecyclerView>(R.id.rvSkuList)
    private val tsTitleDialogSku get() = findViewById<TextView>(R.id.tsTitleDialogSku)
    private val tvMessageOption get() = findViewById<TextView>(R.id.tvMessageOption)

    init {

        // The layout is attached to this FrameLayout; the view getters used below search this
        // view, not the apply receiver.
        inflate(context, R.layout.activity_sku_image, this).apply {


            ivClose.setOnClickListener {
                activity.finish()
            }

            // Tapping the root area closes the activity, the same as the close icon.
            flRoot.setOnClickListener {
                activity.finish()
            }

            with(rvSkuList) {
                val gridLayoutManager =
                    GridLayoutManager(activity, 4)
                // The 8 dp gap is converted to pixels for the current screen density.
                addItemDecoration(GridSpacesItemDecoration(8.dpToPx(context)))
                layoutManager = gridLayoutManager
                adapter = skuImageAdapter
            }

            btnSkuImageNext.setOnClickListener {
                // The button stays unclickable until the bounce finishes, so repeated taps cannot
                // push the SKU more than once during one animation.
                it.isClickable = false
                it.startAnimation(mBounceAnimation)
                // The listener is attached after startAnimation, which still works because the end
                // callback comes on a later frame.
                mBounceAnimation.setAnimationListener(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        it.isClickable = true
                        // Sends the adapter's current selection to everyone subscribed through
                        // onSkuChange.
                        skuImageAdapter.publishSelectedSku.onNext(skuImageAdapter.selectedSku)
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })

            }

            btnSkuImageCancel.setOnClickListener {
                it.isClickable = false
                it.startAnimation(mBounceAnimation)
                mBounceAnimation.setAnimationListener(object :
                    Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {

                    }

                    override fun onAnimationEnd(animation: Animation?) {
                        it.isClickable = true
                        // The activity closes only after the bounce has played.
                        activity.finish()
                    }

                    override fun onAnimationRepeat(animation: Animation?) {

                    }
                })

            }
        }
    }


    /**
     * A quantity of zero or less is raised to 1 before the order goes to OrderingActivity, so 0
     * becomes 1 and 3 stays 3. A null order is passed on unchanged.
     */
    override fun goToDishCustomization(order: OrderEntity?) {
        order?.let {
            if (it.quantity <= 0) {
                order.quantity = 1
            }
        }

        (activity as OrderingActivity).goToDishCustomisation(order)

    }

    override fun showDishAddedToast(
        dishAdded: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
    ) {

        // If dishDetail has no context at this moment, no toast is shown.
        dishDetail.context?.apply {
            this@SkuImageView.showDishAddedToCart(this, dishAdded, styleManager, translator)
        }

    }

    override fun showItemRecommendation(order: OrderEntity, pageSource: String) {
        ItemRecommendation.start(
            context, order, pageSource
        )
    }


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
        // The highlight flag goes to the adapter with the SKU list, and the dish image is only
        // replaced when the dish has one.
        skuImageAdapter.reloadSkuList(selectedDish.skuList, isSkuHighlighted)
        selectedDish.image?.let { skuImageAdapter.setDishImage(it) }
        tsTitleDialogSku.text = selectedDish.dishName
        // The dish counts as a promotion only when its personalisation is a PersonalisationEntity
        // whose type is 1.
        val isPromotion =(selectedDish.personalisation is PersonalisationEntity
                && (selectedDish.personalisation as PersonalisationEntity).type == 1)
        val promotion = isPromotion
        prepareDishHasCustomisation(
            selectedDish.customizationList.isNotEmpty(),
            isSpeedMode,
            promotion,
            isMultipleQuantity
        )

        // The action row with the cancel and next buttons shows only when SKUs are highlighted.
        if (isSkuHighlighted){
            linAction.visible()
        }else{
            linAction.gone()
        }
    }

    override fun loadDishesFromSubCategory(category: CategoryEntity) {

    }

    /**
     * Outside speed mode, a dish with customisations shows the "next" label and a dish without
     * them shows the add-to-cart label. In speed mode the button text is left as it was.
     */
    override fun prepareDishHasCustomisation(
        hasCustomisation: Boolean,
        isSpeedMode: Boolean,
        isPromotion: Boolean,
        isMultipleQuantity: Boolean
    ) {
        if (hasCustomisation) {

            if (!isSpeedMode) {
                btnSkuImageNext.text = nextButton
            }
        } else {

            if (!isSpeedMode) {
                btnSkuImageNext.text = addToCartButton
            }
        }

    }

    override fun displayAlertDialog(
        title: String,
        message: String,
        labelPositiveButton: String,
        open: Boolean
    ) {
    }

    override fun hideConnectionErrorSnackbar() {
    }

    override fun scrollToDishPosition(selectedDishPosition: Int) {

    }

    override fun closeDishDetail(confirmation: Boolean) {
        activity.finish()
    }

    override fun setMaxQty(max: Int) {
    }

    override fun enableDishCaps() {
    }

    override fun showSpecialRequest(show: Boolean) {
    }

    override fun showLoading(isLoading: Boolean) {

    }

    override fun onDishDetailClose(): Observable<Any> {
        // An Observable created with an empty body never emits, completes or errors, so
        // subscribers simply wait.
        return Observable.create {
            // do nothing
        }
    }

    override fun onNextSpeedMode(dish: DishEntity) {
    }


    override fun showConnectionErrorSnackbar() {
    }

    override fun onNextClicked(): Observable<OrderEntity> {
        return Observable.create {
            // do nothing
        }
    }

    override fun getViewContext(): Context {
        return context
    }

    override fun setEditMode(order: OrderEntity) {
    }

    override fun enableSpeedMode(showSpecialRequest: Boolean) {
    }

    override fun onDishViewChange(): Observable<Int> {
        return Observable.create {
            // do nothing
        }
    }

    override fun onSkuChange(): PublishSubject<SkuEntity> {
        // This is the same subject the next button feeds, so subscribers receive the SKU chosen in
        // the grid.
        return skuImageAdapter.publishSelectedSku
    }

    override fun onQuantityChange(): Observable<OrderEntity> {
        return Observable.create {
            // do nothing
        }
    }

    override fun resetSelectedSku() {
        // Sets the index to -1, then notifyDataSetChanged rebinds every cell so the grid reflects
        // the cleared selection.
        skuImageAdapter.selectedIndex = -1
        skuImageAdapter.notifyDataSetChanged()
    }

    override fun showOrderToEdit(
        currentOrder: OrderEntity?,
        styleManager: StyleManager?,
        isSpeedMode: Boolean,
        isMultipleQuantity: Boolean,
        isSkuHighlighted: Boolean
    ) {
        // A missing order, SKU or SKU id is passed to the adapter as id 0.
        skuImageAdapter.setSelectedSkuBySkuId(currentOrder?.selectedSku?.id?:0)
    }

    override fun onMissingMandatoryCustomisation() {
        // Each label falls back to English when no translator is stored. The message becomes null
        // in that case, so the dialog then has no message text.
        val title = zenmeTecLanguage?.getTranslation("whoops") ?: "Oops"
        val buttonText = zenmeTecLanguage?.getTranslation("txtOK") ?: "Ok"
        val message = zenmeTecLanguage?.getTranslation(
            "missingMandatoryCustomisation",
            "Can't proceed order. Some mandatory customisations are currently not available. Please pick another item."
        )

        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(buttonText) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun loadStyle(styleManager: StyleManager) {
        styleManager.setTheme(
            tvMessageOption,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            llHeaderBackground,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            tsTitleDialogSku,
            "ts_app_light_text_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_secondary_font_size_xl"
        )

        // The adapter gets the style manager first, and reassigning it to the list then rebinds
        // the cells so they pick the style up.
        skuImageAdapter.styleManager = styleManager
        rvSkuList.adapter = skuImageAdapter

        styleManager.setTheme(
            btnSkuImageCancel,
            "ts_app_low_priority_button_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_low_priority_button_font_color",
            "ts_app_secondary_font_size_md"
        )

        styleManager.setTheme(
            btnSkuImageNext,
            "ts_app_primary_button_color_selected_bg_color",
            "ts_app_secondary_font_face_bold",
            "ts_app_primary_button_color_selected_font_color",
            "ts_app_secondary_font_size_md"
        )
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // The translator is kept for later dialogs and shared with the adapter for its cells.
        this.zenmeTecLanguage = zenmeTecLanguage
        skuImageAdapter.translator = zenmeTecLanguage
        tvMessageOption.text = zenmeTecLanguage.getTranslation(
            "txtChooseOption"
        )

        // The next and add-to-cart labels are only cached here; prepareDishHasCustomisation
        // decides which one appears on the button.
        nextButton = zenmeTecLanguage.getTranslation(
            "txtCustomisationNextButton"
        )

        btnSkuImageCancel.text = zenmeTecLanguage.getTranslation(
            "txtCustomisationBackButton"
        )
        addToCartButton = zenmeTecLanguage.getTranslation(
            "txtAddToOrderCart"

        )
    }


}
