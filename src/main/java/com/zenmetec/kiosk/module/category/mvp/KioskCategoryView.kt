/*
 * Renders the kiosk category sidebar as a FrameLayout: it inflates the category layout, binds a
 * vertical RecyclerView to KioskCategoryAdapter, and shows up/down arrows only while the list can
 * scroll further. A caller drives it through CategoryView, pushing style, translations and
 * category data in. Clicks on the language, search, header logo and category rows come back as
 * RxJava Observables, whose emitters are wired to view listeners at subscription time. The style
 * and language objects are cached here, so loadStyle and translateUI must run before
 * displayCoverImage, displaySearchButton and failedToAuth read them, or those methods see null.
 */
package com.zenmetec.kiosk.module.category.mvp

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.mig35.carousellayoutmanager.CarouselLayoutManager
import com.zenmetec.core.language.LangImageReference
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.category.CategoryItemListener
import com.zenmetec.core.module.category.CategoryView
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.settings.SettingActivity
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DynamicUIEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.canScroll
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.util.listener.TapListener
import com.zenmetec.core.widget.recyclerview.KioskOrderCartAwareSpaceDecoration
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.category.KioskCategoryFragment
import com.zenmetec.kiosk.module.category.adapter.KioskCategoryAdapter
import io.reactivex.Observable
import timber.log.Timber
import android.widget.ImageView

/**
 * Each access calls findViewById on the receiver, so every use searches the view tree again rather
 * than reading a cached reference.
 */
private val View.arrowDown get() = findViewById<ImageView>(R.id.arrowDown)
private val View.arrowUp get() = findViewById<ImageView>(R.id.arrowUp)
private val View.cardLanguage get() = findViewById<View>(R.id.cardLanguage)
private val View.cardSearch get() = findViewById<View>(R.id.cardSearch)
private val View.linLangSearch get() = findViewById<View>(R.id.linLangSearch)
private val View.rvCategory get() = findViewById<RecyclerView>(R.id.rvCategory)
private val View.ts_kiosk_button_header get() = findViewById<ImageView>(R.id.ts_kiosk_button_header)
private val View.ts_kiosk_button_language get() = findViewById<ImageView>(R.id.ts_kiosk_button_language)
private val View.ts_kiosk_button_search get() = findViewById<ImageView>(R.id.ts_kiosk_button_search)

/**
 * The view is built only in code from a fragment, not through the standard Context/AttributeSet
 * constructors, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class KioskCategoryView(private val fragment: KioskCategoryFragment) :
    FrameLayout(fragment.requireContext()),
    CategoryView,
    CarouselLayoutManager.OnCenterItemSelectionListener {

    private var isCategoryImage: Boolean = false
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    // The cast requires the fragment to be attached to an AppCompatActivity when this view is
    // constructed; otherwise construction throws.
    private val categoryAdapter: KioskCategoryAdapter = KioskCategoryAdapter(fragment.activity as AppCompatActivity)
    // Added as the first decoration in init, which shouldRespectOrderCart relies on when it reads
    // index 0.
    private val decoration = KioskOrderCartAwareSpaceDecoration(context)
    // A single Animation instance is shared by the language and search cards.
    private val mBounceAnimation: Animation = AnimationUtils.loadAnimation(context, R.anim.anim_bounce)

    // Slower smooth scroller that snaps the target category to the top of the list
    private val scroller: LinearSmoothScroller by lazy {
        object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return if (displayMetrics != null)
                    // Milliseconds per pixel scale inversely with screen density: at 320 dpi a
                    // pixel takes 0.3125 ms, so a 1000 px scroll lasts about 312 ms.
                    100f / displayMetrics.densityDpi
                else
                    super.calculateSpeedPerPixel(displayMetrics)
            }

            override fun getVerticalSnapPreference(): Int {
                // Snapping the target's top to the list's top is what lets
                // onCategoryItemNeedToScroll treat the first completely visible position as
                // "already scrolled".
                return SNAP_TO_START
            }
        }
    }

    private var styleManager: StyleManager? = null

    init {
        // Attaches the layout as this view's child; every extension property above depends on this
        // having happened first.
        View.inflate(context, R.layout.fragment_kiosk_category, this)

        rvCategory.layoutManager = layoutManager
        rvCategory.adapter = categoryAdapter
        rvCategory.addItemDecoration(decoration)

        arrowUp.setOnClickListener {
            rvCategory.smoothScrollToPosition(0)
        }
        arrowDown.setOnClickListener {
            rvCategory.smoothScrollToPosition(categoryAdapter.itemCount - 1)
        }

        // Arrow visibility is recomputed on every scroll delta, including during smooth scrolls.
        rvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                checkRvScrollable()
                super.onScrolled(recyclerView, dx, dy)
            }
        })

    }

    // A blank logo (empty or whitespace) falls back to the bundled flag drawable for iconCode;
    // otherwise the logo is loaded as a file URI.
    override fun changeLanguageIcon(iconLogo: String, iconCode: String) {
        if (iconLogo.isBlank()) {
            GlideApp.with(context)
                .load(LangImageReference.getFlagDrawable(iconCode))
                .into(ts_kiosk_button_language)
        } else {
            GlideApp.with(context)
                .load(iconLogo.toZenmeTecUriFile(context))
                .into(ts_kiosk_button_language)
        }
    }

    override fun checkRvScrollable() {
        // A null result from canScroll is treated as not scrollable.
        val isScrollable = rvCategory.canScroll ?: false
        if (isScrollable) {
            arrowDown.visible()
            arrowUp.visible()
        } else {
            arrowDown.gone()
            arrowUp.gone()
        }
        // This second pass overrides the first. At the top only the up arrow is hidden. At the
        // last item the down arrow hides only if no further downward scroll remains. Anywhere in
        // between both are forced visible: with 10 items and rows 3 to 7 showing, neither position
        // check matches, so both arrows show.
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
            arrowUp.gone()
        } else if (layoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1) {
            if (!rvCategory.canScrollVertically(1))
                arrowDown.gone()
        } else {
            arrowDown.visible()
            arrowUp.visible()
        }
    }

    override fun displayCoverImage(dynamicUIEntity: DynamicUIEntity, isShow: Boolean) {
        // The image URI is resolved with the cached styleManager, so loadStyle should have run
        // first.
        if (isShow) {
            ts_kiosk_button_header.visible()
            GlideApp.with(context)
                .load(dynamicUIEntity.imageName?.toZenmeTecUriFile(context, styleManager))
                .dontAnimate()
                .dontTransform()
                .into(ts_kiosk_button_header)
        } else {
            ts_kiosk_button_header.gone()
        }
    }

    override fun displayLanguageButton(
        dynamicUIEntity: String,
        iconCode: String
    ): Observable<Any> {
        if (dynamicUIEntity.isBlank()) {
            GlideApp.with(context)
                .load(LangImageReference.getFlagDrawable(iconCode))
                .into(ts_kiosk_button_language)
        } else {
            GlideApp.with(context)
                .load(dynamicUIEntity.toZenmeTecUriFile(context))
                .into(ts_kiosk_button_language)
        }
        // The click listener is set only when the Observable is subscribed. A new subscription
        // replaces the previous listener, so only the latest subscriber receives clicks. The
        // stream never completes, and after disposal clicks still animate but emit nothing.
        return Observable.create { emitter ->
            ts_kiosk_button_language.setOnClickListener {
                cardLanguage.startAnimation(mBounceAnimation)
                emitter.onNext(Any())
            }
        }
    }

    override fun displaySearchButton(dynamicUIEntity: DynamicUIEntity): Observable<Any> {
        // Black is used when loadStyle has not run or the key yields no color.
        val primaryColor: Int = styleManager?.getColorFromKey("ts_app_primary_color") ?: Color.BLACK

        val defaultSearchIcon = ContextCompat.getDrawable(context, R.drawable.ic_search)
        // SRC_ATOP tints the icon's opaque pixels with the primary color and keeps its
        // transparency; this tinted icon is shown only when the custom image fails to load.
        defaultSearchIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                primaryColor,
                BlendModeCompat.SRC_ATOP)

        GlideApp.with(context)
            .load(dynamicUIEntity.imageName?.toZenmeTecUriFile(context))
            .error(defaultSearchIcon)
            .into(ts_kiosk_button_search)
        return Observable.create { emitter ->
            ts_kiosk_button_search.setOnClickListener {
                cardSearch.startAnimation(mBounceAnimation)
                // The adapter's selection is updated before subscribers are notified of the click.
                categoryAdapter.setSelectedIndex(-2)
                emitter.onNext(Any())
            }
        }
    }

    override fun failedToAuth() {
        Toast.makeText(context, zenmeTecLanguage?.getTranslation("txtFailedAuthPin"), Toast.LENGTH_SHORT).show()
    }

    override fun goToSetting() {
        context.startActivity(Intent(context, SettingActivity::class.java))
    }

    override fun loadCategoriesToView(
        categories: List<CategoryEntity>,
        isSkipLogin: Boolean,
        isCategoryImageMode: Boolean,
        isFoodCourt: Boolean,
    ): CategoryEntity {
        // The mode is handed to the adapter before reloadCategories, so the reload uses the new
        // mode; the returned entity is whatever the adapter's reload returns.
        isCategoryImage = isCategoryImageMode
        if (isCategoryImageMode) {
            rvCategory.setHasFixedSize(true)
        } else {
            checkRvScrollable()
        }
        categoryAdapter.categoryImage = isCategoryImageMode
        return categoryAdapter.reloadCategories(categories)
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
        categoryAdapter.setStyle(styleManager)
        // Setting the adapter again makes the RecyclerView rebind its existing rows, so the new
        // style reaches views that are already on screen.
        rvCategory.adapter = categoryAdapter
        val colorFilter = styleManager.getColorFromKey("ts_app_primary_color")
        arrowDown.setColorFilter(colorFilter)
        arrowUp.setColorFilter(colorFilter)
    }

    override fun observePersonalisationClicked(): Observable<Any> {
        // The emitter is never used, so subscribers receive no events.
        return Observable.create { emitter -> }
    }

    override fun observeCategoryClicked(): Observable<CategoryEntity> {
        // Subscribing installs a new adapter listener, replacing any earlier one.
        return Observable.create { emitter ->
            categoryAdapter.setListener(object : CategoryItemListener {
                override fun onCategoryItemClicked(data: CategoryEntity, position: Int) {
                    categoryAdapter.setSelectedIndex(position)
                    // The row index is written onto the entity before emission so subscribers can
                    // read it.
                    data.positionInList = position
                    emitter.onNext(data)
                    checkRvScrollable()
                }

                override fun onCategoryItemNeedToScroll(
                    position: Int,
                    onAfterScroll: () -> Unit
                ) {
                    val layoutManager = rvCategory.layoutManager as LinearLayoutManager
                    // If the target row already sits fully at the top, the callback runs at once.
                    // Otherwise a one-shot listener runs it when scrolling goes idle and then
                    // removes itself. For example, target 5 with first visible row 2 scrolls first
                    // and calls back afterwards.
                    if (position == layoutManager.findFirstCompletelyVisibleItemPosition())
                        onAfterScroll.invoke()
                    else {
                        rvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    onAfterScroll.invoke()
                                    rvCategory.removeOnScrollListener(this)
                                }
                            }
                        })
                        // The lazily created scroller is reused, so its target is reset before
                        // each start.
                        scroller.targetPosition = position
                        layoutManager.startSmoothScroll(scroller)
                    }
                }
            })
        }
    }

    override fun observeTapLogoToSettings(): Observable<Any> {
        return Observable.create { emitter ->
            ts_kiosk_button_header.setOnTouchListener(TapListener(object : TapListener.Listener{
                override fun onDoubleTap() {
                    //no need for double tap
                }

                override fun onTripleTap() {
                    emitter.onNext(Any())
                }

                override fun onQuartetTap() {
                    InputPinActivity.start(fragment.requireContext(), 3)
                }
            }))
        }
    }

    override fun observePinInput() {
        Timber.d("DiningLocation: Observe Input PIN")
        val intent = Intent(context, InputPinActivity::class.java)
        // The result is delivered to the fragment's onActivityResult under this request code.
        fragment.startActivityForResult(intent, 666)
    }

    override fun onCenterItemChanged(adapterPosition: Int) {
        // Adapter updates are skipped while the RecyclerView is computing layout; a center change
        // reported at that moment is dropped, not deferred.
        if (!rvCategory.isComputingLayout) {
            categoryAdapter.setSelectedCategory(adapterPosition)
        }
    }

    override fun redirectToSpecificCategory(category: CategoryEntity, position: Int) {
        categoryAdapter.setAutoSelectedCategory(category, position)
    }

    override fun resetSelectedIndex() {
        categoryAdapter.resetSelectedCategory()
    }

    override fun setSelectedIndex(index: Int) {
        categoryAdapter.setSelectedIndex(index)
    }

    override fun shouldRespectOrderCart(respect: Boolean) {
        // The type check guards the assumption that index 0 holds the cart-aware decoration;
        // invalidating re-runs its offsets with the new flag.
        val itemDecorationAt = rvCategory.getItemDecorationAt(0)
        if (itemDecorationAt is KioskOrderCartAwareSpaceDecoration) {
            itemDecorationAt.orderCartShow = respect
            rvCategory.invalidateItemDecorations()
        }

        // The cast requires arrowDown to be a direct child of a ConstraintLayout. Its bottom
        // margin becomes 170 dp when the cart is respected and 30 dp otherwise. The existing
        // params object is changed in place and takes effect on the next layout.
        val layoutParams : ViewGroup.MarginLayoutParams = arrowDown.layoutParams as ConstraintLayout.LayoutParams
        if (respect) {
            layoutParams.setMargins(0, 0, 0, 170.dpToPx(context))
        } else {
            layoutParams.setMargins(0, 0, 0, 30.dpToPx(context))
        }
    }

    override fun showSearchAndLanguage(isShow: Boolean) {
        if (isShow) {
            linLangSearch.visible()
        } else {
            linLangSearch.gone()
        }
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Cached for failedToAuth, which reads its translations.
        this.zenmeTecLanguage = zenmeTecLanguage
        categoryAdapter.setTranslator(zenmeTecLanguage)
    }

    // This view performs no action here.
    override fun goToIntroPage() {

    }

}
