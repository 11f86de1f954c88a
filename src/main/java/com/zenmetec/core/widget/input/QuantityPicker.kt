/*
 * A quantity stepper for a kiosk menu item: a vertical LinearLayout holding two inflated layouts,
 * a plain one and one with a round dish image, of which only the one in activeView is shown and
 * wired for clicks. Taps on plus, minus or the image area propose a new quantity to
 * QuantityPickerListener. When autoUpdate is on, a true answer commits the value, and update()
 * then redraws enabled states, icons and the count. Styling comes from an optional StyleManager
 * given to setStyleManager, which repaints the button selectors for the chosen theme before
 * calling update(). Switching layouts with setImageMode or setNormalMode must rebind the clicks,
 * because handlers are only set on the active layout.
 */
package com.zenmetec.core.widget.input

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.StateSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.getDefaultDrawable
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.inVisible
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import timber.log.Timber

@StabilityInferred(parameters = 0)
class QuantityPicker : LinearLayout {
    /**
     * Called on every tap with the proposed value and an action of 1 for an increase and -1
     * otherwise. With autoUpdate on, returning true commits newQuantity, and false leaves the
     * picker unchanged.
     */
    interface QuantityPickerListener {
        fun onQuantityChange(newQuantity: Int, action: Int): Boolean
    }

    var listener: QuantityPickerListener? = null
    /**
     * Either viewNormal or viewImage. update(), the click wiring and the show/hide helpers look up
     * their views only inside it, while paintComponent styles the buttons of both layouts.
     */
    private var activeView: View? = null
    private var viewNormal: View? = null
    private var viewImage: View? = null
    private var styleManager: StyleManager? = null
    /**
     * Kotlin runs property initializers after the LinearLayout super constructor, so context is
     * already set here. One instance is shared by all three click targets.
     */
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)
    /**
     * Only the lower bound is enforced on the stored value, by update(). maxQuantity only decides
     * which buttons are enabled or clickable.
     */
    private var maxQuantity: Int = 99
    private var minQuantity: Int = 1
    private var currentQuantity: Int = 1
    /**
     * When true, the minus button stays enabled at quantity 1 and shows the delete icon. When
     * false, minus is disabled at 1.
     */
    private var deleteMode: Boolean = true

    /**
     * When false, taps only notify the listener and never change currentQuantity, so the host must
     * push the new value back with setCurrentQuantity.
     */
    var autoUpdate: Boolean = true
    private var selectedTheme: Int = 2
    private var lockedMode: Boolean = false
    /**
     * A non-empty value switches update() and changeEnabled into image mode. Only setImageUrl sets
     * it.
     */
    private var dishImageUrl: String = ""
    private var mAutoIncrement = false
    private var mAutoDecrement = false
    /**
     * These are built while styleManager is still null, so they hold the default drawables for the
     * key until setStyleManager calls paintComponent.
     */
    private var minSelector: StateListDrawable = createImageSelectorWithDefault("kiosk_android_item_quantity_decrease")
    private var plusSelector: StateListDrawable = createImageSelectorWithDefault("kiosk_android_item_quantity_increase")
    private val compositeDisposable = CompositeDisposable()

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(
        context: Context?, attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * Values for selectedTheme passed to setStyleManager. THEME_DARK is the default, and only
     * THEME_LIGHT and THEME_SQUARE get their own icons in paintComponent.
     */
    companion object {
        const val THEME_LIGHT = 1
        const val THEME_DARK = 2
        const val THEME_SQUARE = 3
    }

    /**
     * SRC_ATOP draws the color only where the drawable has pixels, so its shape and alpha are
     * kept. The filter goes on the drawable itself, so callers pass a mutated copy when the
     * original must keep a different tint.
     */
    private fun createDrawableState(drawable: Drawable, color : Int) {
        drawable.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                color,
                BlendModeCompat.SRC_ATOP)
    }

    /**
     * Builds a two-state image for a button. It uses the themed file for keyImage when that file
     * exists on disk, or the bundled default otherwise, with a grey tint for the disabled state
     * and the theme color for every other state.
     */
    private fun createImageSelectorWithDefault(keyImage: String): StateListDrawable {
        val theDrawable = StateListDrawable()
        val dynamicUI = styleManager?.dynamicUI
        val image = dynamicUI?.getImage(keyImage)
        val path = image?.imageName ?: ""
        val file = File(path)
        // When no existing file is found at the resolved path, for example while styleManager is
        // null, the bundled default for the key is used. A null drawable leaves the selector with
        // no states.
        val drawableBackground: Drawable? = if (file.exists()) {
            Drawable.createFromPath(path)
        } else {
            keyImage.getDefaultDrawable(context)
        }

        // Disabled state uses a grey-tinted copy of the image
        val drawable: Drawable? = drawableBackground?.constantState?.newDrawable()?.mutate()
        // newDrawable().mutate() gives the copy its own state, so the grey filter does not leak
        // into drawableBackground, which gets the theme tint below.
        if (drawable != null) {
            createDrawableState(drawable, -0x333334)
            // The disabled entry must be added before the wildcard. StateListDrawable uses the
            // first matching entry, and WILD_CARD matches every state.
            theDrawable.addState(intArrayOf(-android.R.attr.state_enabled), drawable)
        }
        if (drawableBackground != null) {
            // THEME_LIGHT tints with the secondary color and every other theme with the primary
            // color. The brown or orange resource is used when styleManager is null or the key
            // gives no color.
            val colorTintBg: Int = if (selectedTheme == THEME_LIGHT) {
                styleManager?.getColorFromKey("ts_app_secondary_color") ?: ContextCompat.getColor(context, R.color.brown)
            } else {
                styleManager?.getColorFromKey("ts_app_primary_color") ?: ContextCompat.getColor(context, R.color.orange)
            }
            createDrawableState(drawableBackground, colorTintBg)
            theDrawable.addState(StateSet.WILD_CARD, drawableBackground)
        }
        return theDrawable
    }

    private fun init() {
        orientation = VERTICAL
        // Inflating with a null root gives a detached view, which addView then attaches as a child
        // of this layout.
        viewNormal = inflate(context, R.layout.picker_global_quantity, null)
        viewImage = inflate(context, R.layout.picker_global_quantity_image, null)
        addView(viewNormal)
        addView(viewImage)
        viewImage?.visibility = GONE
        activeView = viewNormal
        update()
        updateListener()

    }

    /**
     * Rebuilds both selectors for the current theme and applies them, with a shared background
     * tint, to the buttons in both layouts, so it must run after styleManager and selectedTheme
     * are set. In image mode only the default keys are used whatever the theme. Otherwise the
     * light and square themes switch to their own icon sets and text styles, and the dark theme
     * keeps the defaults.
     */
    private fun paintComponent() {
        minSelector =
            createImageSelectorWithDefault("kiosk_android_item_quantity_decrease")
        plusSelector =
            createImageSelectorWithDefault("kiosk_android_item_quantity_increase")
        if (dishImageUrl.isNotEmpty()) {
            activeView?.findViewById<TextView>(R.id.tvQuantity).let { element ->
                if (element != null) {
                    styleManager?.setTheme(
                        element,
                        "ts_app_primary_color",
                        "ts_app_secondary_font_size_md",
                        "ts_app_secondary_font_face_bold")
                }
            }

        } else {
            if (selectedTheme == THEME_LIGHT) {
                activeView?.findViewById<TextView>(R.id.tvQuantity).let { element ->
                    if (element != null) {
                        styleManager?.setTheme(
                            element,
                            "ts_app_light_text_color",
                            "ts_app_secondary_font_size_md",
                            "ts_app_secondary_font_face_bold")
                    }
                }
                minSelector =
                    createImageSelectorWithDefault("kiosk_android_item_qty_decrease_small_light")
                plusSelector =
                    createImageSelectorWithDefault("kiosk_android_item_qty_increase_small_light")
            } else if (selectedTheme == THEME_SQUARE) {
                minSelector =
                    createImageSelectorWithDefault("kiosk_android_item_qty_decrease_square")
                plusSelector =
                    createImageSelectorWithDefault("kiosk_android_item_qty_increase_square")
                activeView?.findViewById<TextView>(R.id.tvQuantity).let {
                    if (it != null) {
                        it.setBackgroundResource(R.drawable.bg_tv_quantity)
                    }
                }
                styleManager?.setTheme(
                    findViewById<TextView>(R.id.tvQuantity),
                    "ts_app_primary_color",
                    "ts_app_secondary_font_face_bold")
            }
        }

        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.setImageDrawable(
            minSelector)
        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.setImageDrawable(
            plusSelector)
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.setImageDrawable(
            minSelector)
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.setImageDrawable(
            plusSelector)

        // The button backgrounds take the secondary button color from the style, with a black
        // color resource as fallback. SRC_ATOP keeps each background's shape while recoloring it.
        val colorTintBg = styleManager?.getColorFromKey("ts_app_secondary_button_color_bg_color") ?: ContextCompat.getColor(context, sunmi.sunmiui.R.color.black)
        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
            ?.backgroundTintList = ColorStateList.valueOf(colorTintBg)
        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
            ?.backgroundTintList = ColorStateList.valueOf(colorTintBg)
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
            ?.backgroundTintList = ColorStateList.valueOf(colorTintBg)
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
            ?.backgroundTintList = ColorStateList.valueOf(colorTintBg)

        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
            ?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
            ?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
            ?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
            ?.backgroundTintMode = PorterDuff.Mode.SRC_ATOP

        if (selectedTheme == THEME_LIGHT) {
            activeView?.findViewById<TextView>(R.id.tvQuantity)?.background =
                null
        }
        // This applies the same rule as the end of update(): without delete mode, minus is
        // disabled at quantity 1, and with it, minus stays enabled so it can act as delete.
        if (!deleteMode) {
            viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled =
                currentQuantity != 1
            viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled =
                currentQuantity != 1
        } else {
            viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled = true
            viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled = true
        }
    }

    /**
     * Redraws everything that depends on currentQuantity, and every setter and every committed tap
     * ends here. The steps run in order and later ones override earlier ones: bounds enablement
     * first, then visibility and count styling for the mode, then the delete-mode rule for minus.
     */
    private fun update() {
        // For example, minQuantity 1 with setCurrentQuantity(0) stores 1, so 0 is reachable only
        // when minQuantity is 0 or less.
        if (currentQuantity < minQuantity)
            currentQuantity = minQuantity

        // Take min 1 and max 99. At 1, minus is disabled and plus enabled; at 99 or more, plus is
        // disabled; at 5, both are enabled. Only activeView's buttons are touched here, and the
        // deleteMode block below can still override minus.
        if (currentQuantity == minQuantity) {
            activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                ?.isEnabled = false
            activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
                ?.isEnabled = true
            mAutoDecrement = false

        } else if (currentQuantity >= maxQuantity || currentQuantity < minQuantity + 1) {

            activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                ?.isEnabled = true
            activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
                ?.isEnabled = false
            mAutoIncrement = false
        } else {
            activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                ?.isEnabled = true
            activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
                ?.isEnabled = true
        }
        // In image mode, a zero quantity or a maxQuantity of 1 hides both buttons and leaves the
        // count empty. Otherwise lockedMode decides whether the buttons show.
        if (dishImageUrl.isNotEmpty()) {
            if (currentQuantity == 0) {
                hidePicker()
                // The GONE, empty-text, VISIBLE sequence leaves the count shown but blank.
                activeView?.findViewById<TextView>(R.id.tvQuantity)?.visibility = View.GONE
                activeView?.findViewById<TextView>(R.id.tvQuantity)
                    ?.setText("", TextView.BufferType.NORMAL)
                activeView?.findViewById<TextView>(R.id.tvQuantity)?.visibility = View.VISIBLE
            } else {
                activeView?.findViewById<TextView>(R.id.tvQuantity)
                    ?.setText(currentQuantity.toString(), TextView.BufferType.NORMAL)
                activeView?.findViewById<TextView>(R.id.tvQuantity)?.visibility = View.VISIBLE
                if(maxQuantity == 1){
                    hidePicker()
                    activeView?.findViewById<TextView>(R.id.tvQuantity)?.visibility = View.GONE
                    activeView?.findViewById<TextView>(R.id.tvQuantity)?.setText("", TextView.BufferType.NORMAL)
                    activeView?.findViewById<TextView>(R.id.tvQuantity)?.visibility = View.VISIBLE
                }else{
                    if(lockedMode){
                        hidePicker()
                    }else{
                        showPicker()
                    }
                }

            }
            // This runs only when a StyleManager is set. The count gets an oval background with a
            // transparent fill and the inactive-button stroke at zero, and a tinted fill with a
            // primary-color stroke otherwise.
            styleManager?.run {
                val drawable = GradientDrawable()
                drawable.shape = GradientDrawable.OVAL
                val colorTint = getColorFromKey("ts_app_primary_color")
                var colorTintBg = colorTint
                // For a primary color of 0xFFE07020, the fill below becomes 0x40E07020. The mask
                // keeps the RGB bits and the or sets the alpha byte.
                if (currentQuantity == 0) {
                    drawable.setColor(Color.TRANSPARENT)
                    colorTintBg = this.getColorFromKey("ts_app_inactive_button_bg_color")
                } else {
                    // Primary color at 25% opacity
                    drawable.setColor(colorTint and 0x00FFFFFF or 0x40000000)
                    colorTintBg = getColorFromKey("ts_app_primary_color")
                }

                val textView = activeView?.findViewById<TextView>(R.id.tvQuantity)
                textView?.let { tv ->
                    styleManager?.setTheme(tv, "ts_app_secondary_font_face_bold", "ts_app_secondary_font_size_xl", "ts_app_light_text_color")
                    // The stroke width is 4 dp converted to pixels for the current screen density.
                    drawable.setStroke(4.dpToPx(context), colorTintBg)
                    textView.background = drawable
                }
            }

        } else {
            // In normal mode the number is always shown, and only lockedMode hides the buttons.
            activeView?.findViewById<TextView>(R.id.tvQuantity)
                ?.setText(currentQuantity.toString(), TextView.BufferType.NORMAL)
            if(lockedMode){
                hidePicker()
            }else{
                showPicker()
            }
        }

        // In delete mode at quantity 1, minus gets a freshly built delete selector tinted by the
        // same theme rules. At any other quantity it goes back to minSelector, so the themed icon
        // appears only after paintComponent has run.
        if (!deleteMode) {
            viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled =
                currentQuantity != 1
            viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled =
                currentQuantity != 1
        } else {
            viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled = true
            viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.isEnabled = true
            if (currentQuantity == 1) {
                createImageSelectorWithDefault("kiosk_android_ordercart_delete").apply {
                    viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                        ?.setImageDrawable(this)
                    viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                        ?.setImageDrawable(this)
                }
            } else {
                viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                    ?.setImageDrawable(minSelector)
                viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)
                    ?.setImageDrawable(minSelector)
            }
        }


    }

    /**
     * Replaces the click handlers on activeView's plus, minus and image area only, so call this
     * again after switching layouts. Every handler plays the bounce animation before notifying.
     */
    private fun updateListener() {
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            if (autoUpdate) {
                // Plus proposes current + 1 with action 1. maxQuantity is not checked here and is
                // enforced only through the button's enabled and clickable state.
                val newQuantity = currentQuantity + 1
                if (listener?.onQuantityChange(newQuantity, 1) == true) {
                    currentQuantity = newQuantity
                    update()
                }
            } else {
                listener?.onQuantityChange(currentQuantity + 1, 1)
            }
        }
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            if (autoUpdate) {
                val newQuantity = currentQuantity - 1
                if (listener?.onQuantityChange(newQuantity, -1) == true) {
                    // A confirmed drop to 0 is stored as 1. For example, at 1 the listener
                    // receives (0, -1), and on true the count stays at 1 and update() runs again.
                    if (newQuantity == 0) {
                        currentQuantity = 1
                    } else {
                        currentQuantity = newQuantity
                    }
                    update()
                }
            } else {
                listener?.onQuantityChange(currentQuantity - 1, -1)
            }
        }
        // Tapping the image area toggles. From 0 it proposes 1 with action 1, from 1 or more it
        // proposes 0 with action -1, and a negative value is proposed unchanged with action -1.
        activeView?.findViewById<RelativeLayout>(R.id.relContent)?.setOnClickListener {
            it.startAnimation(mBounceAnimation)
            var newQuantity = currentQuantity
            var action = -1
            if (currentQuantity == 0) {
                newQuantity = currentQuantity + 1
                action = 1
            } else if (currentQuantity >= 1) {
                newQuantity = 0
            }
            if (autoUpdate) {
                if (listener?.onQuantityChange(newQuantity, action) == true) {
                    currentQuantity = newQuantity
                    update()
                }
            } else {
                listener?.onQuantityChange(newQuantity, action)
            }
        }
    }

    /**
     * Acts only in image mode and never changes the stored quantity. Enabling with a positive
     * quantity and a maxQuantity above 1 shows the buttons, or hides them when locked. Every other
     * case hides the buttons and also blanks the count.
     */
    fun changeEnabled(isEnable: Boolean) {
        if (dishImageUrl.isNotEmpty()) {
            if (isEnable && currentQuantity > 0 && maxQuantity > 1) {
                if (!lockedMode) {
                    showPicker()
                } else {
                    hidePicker()
                }
            } else {
                hidePicker()
                activeView?.findViewById<TextView>(R.id.tvQuantity)
                    ?.setText("")
            }
        }
    }



    fun getCurrentQuantity(): Int {
        return currentQuantity
    }

    /**
     * Affects only activeView's buttons, and the next update() or changeEnabled may show them
     * again.
     */
    fun hidePicker() {
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.gone()
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.gone()

    }

    fun hidePlusPicker() {
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.inVisible()

    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Timber.d("I a detached from mainView")
        compositeDisposable.dispose()
    }

    /**
     * In image mode with a StyleManager set, the next update() replaces this with its own oval
     * background.
     */
    fun setBackgroundImage(drawable : Drawable) {
        activeView?.findViewById<TextView>(R.id.tvQuantity)?.background = drawable
    }

    /**
     * Only update()'s clamp to minQuantity applies, and the listener is not called.
     */
    fun setCurrentQuantity(currentQuantity: Int) {
        this.currentQuantity = currentQuantity
        update()
    }

    /**
     * Moves display and clicks to the image layout but does not call update(), so that layout
     * keeps its last drawn count and enabled states until the next update().
     */
    fun setImageMode() {
        viewImage?.visibility = VISIBLE
        viewNormal?.visibility = GONE
        activeView = viewImage
        updateListener()
    }

    /**
     * Stores the converted URL, which switches update() into image mode, then loads it into
     * imgDish as a 256 by 256 circle crop with disk caching off. A URL ending in .gif, in any
     * letter case, loads as an animated GIF, and failures show ic_broken_image. The count is
     * hidden first, and update() makes it visible again.
     */
    fun setImageUrl(imageurl: String) {
        this.dishImageUrl = imageurl.toZenmeTecUriFile(context)
        findViewById<RelativeLayout>(R.id.relContent)?.visible()
        activeView?.findViewById<TextView>(R.id.tvQuantity)?.let {
            it.gone()
        }
        if(dishImageUrl.endsWith(".gif", true)) {
            GlideApp.with(context)
                .asGif()
                .load(dishImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .override(256, 256)
                .error(R.drawable.ic_broken_image)
                .into(findViewById<CircleImageView>(R.id.imgDish))
        }else {
            GlideApp.with(context)
                .load(dishImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .apply(RequestOptions.circleCropTransform())
                .override(256, 256)
                .error(R.drawable.ic_broken_image)
                .into(findViewById<CircleImageView>(R.id.imgDish))
        }
        update()
    }

    /**
     * Only stores the flag, which takes effect at the next update() or changeEnabled call.
     */
    fun setLockedMode(isLock : Boolean) {
        this.lockedMode = isLock
    }

    /**
     * currentQuantity is not clamped to the new maximum. After update(), at maxQuantity 1 plus and
     * the image area stop being clickable. Plus in both layouts is enabled only when max is above
     * 1 and current is below it, so max 3 with current 3 disables plus.
     */
    fun setMaxQuantity(maxQuantity: Int) {
        this.maxQuantity = maxQuantity
        update()
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)
            ?.isClickable = this.maxQuantity > 1
        activeView?.findViewById<RelativeLayout>(R.id.relContent)
            ?.isClickable = this.maxQuantity > 1

        viewNormal?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.isEnabled =
            maxQuantity > 1 && currentQuantity < maxQuantity
        viewImage?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.isEnabled =
            maxQuantity > 1 && currentQuantity < maxQuantity
    }

    /**
     * Raising the minimum above currentQuantity lifts the value in update(), so min 2 with current
     * 1 stores 2.
     */
    fun setMinQuantity(minQuantity: Int) {
        this.minQuantity = minQuantity
        update()
    }

    fun setNormalMode() {
        viewImage?.visibility = GONE
        viewNormal?.visibility = VISIBLE
        activeView = viewNormal
        updateListener()
    }

    /**
     * paintComponent must run before update(), so that update() swaps minus between the new
     * minSelector and the delete icon.
     */
    fun setStyleManager(
        styleManager: StyleManager?,
        selectedTheme: Int,
        deleteMode: Boolean = true
    ) {
        this.styleManager = styleManager
        this.selectedTheme = selectedTheme
        this.deleteMode = deleteMode

        paintComponent()
        update()
    }


    /**
     * Shows both buttons in activeView only, while showPlusPicker shows just plus.
     */
    fun showPicker() {
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.visible()
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_reducesqty)?.visible()
    }

    fun showPlusPicker() {
        activeView?.findViewById<ImageButton>(R.id.ts_kiosk_button_addqty)?.visible()
    }


}
