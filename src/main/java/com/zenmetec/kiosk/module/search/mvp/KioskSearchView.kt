/*
 * Builds the kiosk search screen as a view that switches between a five-column grid of popular
 * tags and a two-column grid of dish results. Typed text reaches the presenter through a
 * debounced, filtered stream. Tag taps and the clear button reach it through observables. Dish
 * taps are published on a subject. The presenter pushes results, style and translations back
 * through the `SearchView` methods. The translated labels, the `showPopularTags` flag and
 * `selectedTag` are kept as state and reused each time the title and lists are redrawn, so
 * `translateUI` and `showPopularTags` should run before results arrive for their values to appear.
 */
package com.zenmetec.kiosk.module.search.mvp

import android.content.Context
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.GridLayoutManager

import com.jakewharton.rxbinding2.widget.RxTextView
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.pin.InputPinActivity
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.module.search.mvp.SearchView
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.repository.entity.TagEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.hideKeyboard
import com.zenmetec.core.util.extension.showDishAddedToCart
import com.zenmetec.core.util.extension.toZenmeTecUriFile
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.core.widget.dialog.language.ZenmeTecDialog
import com.zenmetec.core.widget.dialogv2.ErrorDialogV2
import com.zenmetec.core.widget.recyclerview.GridSpacesItemDecoration
import com.zenmetec.core.widget.recyclerview.SearchViewItemDecoration
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.search.KioskSearchFragment
import com.zenmetec.kiosk.module.search.adapter.KioskTagListAdapter

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit


import timber.log.Timber
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Each of these accessors calls `findViewById` on every use rather than caching, so repeated reads
 * in one method repeat the lookup.
 */
private val View.imgBackground get() = findViewById<ImageView>(R.id.imgBackground)
private val View.rvDishList get() = findViewById<RecyclerView>(R.id.rvDishList)
private val View.rvTagList get() = findViewById<RecyclerView>(R.id.rvTagList)
private val View.ts_kiosk_button_clear get() = findViewById<View>(R.id.ts_kiosk_button_clear)
private val View.ts_kiosk_textfield_search get() = findViewById<EditText>(R.id.ts_kiosk_textfield_search)
private val View.tvLabelSearchTitle get() = findViewById<TextView>(R.id.tvLabelSearchTitle)
private val View.tvSearchHeaderTitle get() = findViewById<TextView>(R.id.tvSearchHeaderTitle)
private val View.viewSearchDivider get() = findViewById<View>(R.id.viewSearchDivider)
private val View.viewTagsDivider get() = findViewById<View>(R.id.viewTagsDivider)

@StabilityInferred(parameters = 0)
class KioskSearchView(
    val fragment: KioskSearchFragment
) : FrameLayout(fragment.requireContext()), SearchView, DishItemListener {


    // Cast from the fragment's host in `init`, so building this view before the fragment is
    // attached to an `AppCompatActivity` throws.
    private val activity: AppCompatActivity

    private val adapter: KioskTagListAdapter
    private val layoutManager: GridLayoutManager
    private val decoration: GridSpacesItemDecoration
    // Added to the tag list before `decoration`, so it sits at index 0, which
    // `shouldRespectOrderCart` relies on.
    private val orderCartDecoration: SearchViewItemDecoration

    private val searchAdapter: DishAdapter
    private val searchLayoutManager: GridLayoutManager
    private val searchSpaceDecoration: SearchViewItemDecoration
    // Holds the tags given to `displayTagListToView`, so the clear button can restore the tag grid
    // after a search has replaced it.
    private val tagListForClose = ArrayList<TagEntity>()
    // Set when a tag is tapped and cleared on each new debounced text or reset, so
    // `onSearchResult` and `translateUI` title results by the tag name only for tag searches.
    var selectedTag: TagEntity? = null

    private val publishSearchResultClick = PublishSubject.create<CategoryEntity>()

    private var zenmeTecLanguage: ZenmeTecLanguage? = null
    // These begin as the raw keys and are replaced in `translateUI`; until then the labels show
    // the key text itself.
    private var txtPopularSearchTags = "txtPopularSearchTags"
    private var msgSearchResultFormat = "msgSearchResultFormat"
    private var showPopularTags = true

    // The last debounced text seen by `observeSearchView`, used to drop a repeat of the same
    // query.
    private var lastQuery = ""

    private val errorDialogV2 by lazy { ErrorDialogV2(activity) }

    init {
        // The layout must be inflated before any of the view accessors below are read, since they
        // look up children of this view.
        inflate(context, R.layout.fragment_kiosk_search, this)

        activity = fragment.activity as AppCompatActivity
        adapter = KioskTagListAdapter(context)
        layoutManager = GridLayoutManager(context, 5)
        decoration = GridSpacesItemDecoration(4.dpToPx(context))
        orderCartDecoration = SearchViewItemDecoration(context, 0)

        searchAdapter = DishAdapter(fragment.activity as AppCompatActivity)
        searchLayoutManager = GridLayoutManager(context, 2)
        searchSpaceDecoration = SearchViewItemDecoration(context, 4.dpToPx(context))

        // With no item animator, reloading the adapters swaps rows without change animations.
        rvTagList.itemAnimator = null
        rvTagList.adapter = adapter
        rvTagList.layoutManager = layoutManager
        rvTagList.addItemDecoration(orderCartDecoration)
        rvTagList.addItemDecoration(decoration)

        // The result grid starts without order-cart spacing; `shouldRespectOrderCart` later turns
        // it on or off with the same span count of 2.
        searchSpaceDecoration.makeOrderCartAware(false, 2)
        searchAdapter.listener = this@KioskSearchView
        rvDishList.itemAnimator = null
        rvDishList.adapter = searchAdapter
        rvDishList.layoutManager = searchLayoutManager
        rvDishList.addItemDecoration(searchSpaceDecoration)
        // The keyboard's search key only hides the keyboard and consumes the action; the search
        // itself is driven by the text-change stream.
        ts_kiosk_textfield_search.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    hideKeyboard()
                    true
                }

                else -> {
                    false
                }
            }
        }

        hideKeyboard()
        // Starts in the tag state: the tag grid is shown, the result grid is hidden, and the title
        // shows the popular-tags label.
        onSearchReset()
    }

    override fun displayTagListToView(tagList: List<TagEntity>) {
        adapter.reloadTagList(tagList)
        // Tags are appended here rather than replacing the list.
        tagListForClose.addAll(tagList)
        // Reassigning the same adapter makes the `RecyclerView` drop and rebind its rows.
        rvTagList.adapter = adapter
    }

    override val viewContext: Context
        get() = context

    override fun goToDishCustomization(order: OrderEntity) {
        // Quantity is reset to 1 before customization, whatever the order carried.
        order.quantity = 1
        OrderingActivity.startCustomization(context, order)
    }

    override fun goToDishDetail(category: CategoryEntity, isQuickAddEnabled: Boolean) {
        hideKeyboard()

        Timber.d("Dish clicked: ${category.dishes[category.selectedDishPosition]?.dishName}. From: Search")
        category.dishes[category.selectedDishPosition]?.let {
            it.isFromSearch = true
        }

        // Yields 2 only when quick add is enabled and the selected dish's `hasSkuImage` is exactly
        // true; a false or null flag, or quick add off, yields 1. For example, isQuickAddEnabled =
        // true with hasSkuImage = null goes to the outer else and gives 1.
        val dishDetails = if (isQuickAddEnabled) { // Quick Add based on settings
            if (category.dishes[category.selectedDishPosition]?.hasSkuImage != null) {
                val isWithQuickAdd = category.dishes[category.selectedDishPosition]?.hasSkuImage == true
                if (isWithQuickAdd) {
                    2
                } else {
                    1
                }
            } else {
                1
            }
        } else {
            1
        }

        OrderingActivity.start(activity, null, category, category.selectedDishPosition, "Search Results page", dishDetails)
    }


    override fun loadStyle(styleManager: StyleManager) {
        styleManager.setTheme(
            tvSearchHeaderTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            tvLabelSearchTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_primary_font_size_lg",
            "ts_app_primary_text_color"
        )

        styleManager.setTheme(
            viewSearchDivider,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            viewTagsDivider,
            "ts_app_primary_color"
        )

        styleManager.setTheme(
            ts_kiosk_textfield_search,
            "ts_app_primary_font_face_regular",
            "ts_app_primary_text_color"
        )

        // The popular-tags flag must be set before `loadStyle` runs for this visibility to match
        // it.
        if (showPopularTags) {
            tvLabelSearchTitle.visibility = View.VISIBLE
            viewTagsDivider.visibility = View.VISIBLE
        } else {
            tvLabelSearchTitle.visibility = View.GONE
            viewTagsDivider.visibility = View.GONE
        }

        searchAdapter.styleManager = styleManager
        adapter.styleManager = styleManager

        // Adapters are reassigned after they receive the style manager, so existing rows are
        // rebound with the new style.
        rvTagList.adapter = adapter
        rvDishList.adapter = searchAdapter

        // If the background image has no name, `imageUrl` is null and Glide is asked to load null.
        val imageUrl = styleManager.dynamicUI.getImage("kiosk_android_dish_list_background").imageName?.toZenmeTecUriFile(context)
        GlideApp.with(this@KioskSearchView)
            .load(imageUrl)
            .into(imgBackground)
    }

    override fun observeCancelSearch(): Observable<Any> {
        // Each subscription replaces the clear button's click listener, so only the latest
        // subscriber receives clicks. The stream emits once per click and never completes.
        return Observable.create { emitter ->
            ts_kiosk_button_clear.setOnClickListener {

                // Clearing the text also feeds `observeSearchView`. After the debounce, the empty
                // text resets `lastQuery` and calls `onSearchReset`, so typing the same query
                // again counts as a new search.
                ts_kiosk_textfield_search.setText("")
                ts_kiosk_button_clear.visibility = View.GONE

                // The tag grid is refilled from the saved copy because a search result may have
                // changed what the screen shows.
                adapter.reloadTagList(tagListForClose)
                rvTagList.visibility = View.VISIBLE
                rvDishList.visibility = View.GONE
                tvLabelSearchTitle.text = txtPopularSearchTags

                if (showPopularTags) {
                    tvLabelSearchTitle.visibility = View.VISIBLE
                    viewTagsDivider.visibility = View.VISIBLE
                } else {
                    tvLabelSearchTitle.visibility = View.GONE
                    viewTagsDivider.visibility = View.GONE
                }

                val imm: InputMethodManager =
                    context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Uses the toggle call with `HIDE_NOT_ALWAYS` to dismiss the soft keyboard opened
                // for the search field.
                imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)

                emitter.onNext(Any())
            }
        }
    }

    override fun observeSearchView(): Observable<CharSequence> {
        // Emits the current text on subscribe and then on every change. The debounce passes text
        // only after 400 ms without typing, and by default it delivers on a background scheduler.
        return RxTextView.textChanges(ts_kiosk_textfield_search)
            .debounce(400, TimeUnit.MILLISECONDS)
            .filter {
                // `lastQuery` is updated before the result is returned, so each value is compared
                // with the previous debounced value. For example, "pizza", then "pizz", then
                // "pizza" again within 400 ms debounces to a second "pizza", which is dropped.
                // "pizza " with a trailing space differs and passes.
                val isEqual = lastQuery == it.toString()
                lastQuery = it.toString()
                selectedTag = null

                val isGreaterThanZero = it.trim().isNotEmpty()
                // UI changes are posted to the main thread because this filter runs on the
                // debounce's scheduler.
                activity.runOnUiThread {
                    if (isGreaterThanZero) {
                        ts_kiosk_button_clear.visibility = View.VISIBLE
                    } else {
                        ts_kiosk_button_clear.visibility = View.GONE
                        onSearchReset()
                    }
                }
                // Only non-blank text that differs from the previous value reaches the presenter;
                // blank text resets the screen here instead.
                return@filter isGreaterThanZero && !isEqual
            }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Releases the result adapter's resources whenever the view leaves the window.
        searchAdapter.onDestroy()
    }

    override fun onDishClicked(): PublishSubject<CategoryEntity> {
        return publishSearchResultClick
    }

    // Wraps every dish now in the result adapter with the tapped index into a new category, so the
    // detail screen receives the whole result list. The subcategory and reorder position passed in
    // are ignored.
    override fun onDishItemClicked(subCategory: CategoryEntity?, selectedDishPosition: Int, dishReorderPosition: Int) {
        val category = CategoryEntity().apply {
            this.selectedDishPosition = selectedDishPosition
            this.dishes.addAll(searchAdapter.allDishes)
        }

        publishSearchResultClick.onNext(category)
    }

    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int) {
        // A long press opens PIN entry for the dish with mode value 1.
        InputPinActivity.start(this.activity, 1, dish)
    }

    override fun onMissingMandatoryCustomisation() {
        // Falls back to the literal English texts when no translator has been set yet.
        val title = zenmeTecLanguage?.getTranslation("whoops") ?: "Oops"
        val positiveText = zenmeTecLanguage?.getTranslation("txtOK") ?: "Ok"
        val msgContent = zenmeTecLanguage?.getTranslation(
            "missingMandatoryCustomisation",
            "Can't proceed order. Some mandatory customisations are currently not available. Please pick another item."
        )

        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(msgContent)
            .setPositiveButton(positiveText) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onTagClicked(): Observable<TagEntity> {
        // As with the clear button, each subscription installs a new adapter listener, replacing
        // the previous one.
        return Observable.create { emitter ->
            adapter.listener = object : KioskTagListAdapter.Listener {
                override fun onTagClicked(tagEntity: TagEntity) {
                    // The tag is stored before it is emitted, so a result produced for this tap is
                    // titled with the tag name.
                    selectedTag = tagEntity
                    emitter.onNext(tagEntity)
                }
            }
        }
    }

    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int) {
        // No dialog is shown if `translateUI` has not yet supplied a language, and dismissing it
        // does nothing further.
        zenmeTecLanguage?.let { language ->
            errorDialogV2.show(AppCoreConstant.ERROR_ITEM_UNAVAILABLE, language, object :
                ErrorDialogV2.OnErrorDialogClickListener {
                override fun onClickDismiss(isDismissed: Boolean) {
                }
            })
        }
    }

    override fun onReorderDishClicked(subCategory: CategoryEntity?, dish: DishEntity?, dishReorderPosition: Int) {
        // Reordering is not handled on this screen; the callback returns without effect.
        return
    }

    // Same layout as `onSearchReset`, except that `selectedTag` is left as is.
    override fun onSearchCompleted() {
        tvLabelSearchTitle.text = txtPopularSearchTags
        rvTagList.visibility = View.VISIBLE
        rvDishList.visibility = View.GONE

        if (showPopularTags) {
            tvLabelSearchTitle.visibility = View.VISIBLE
            viewTagsDivider.visibility = View.VISIBLE
        } else {
            tvLabelSearchTitle.visibility = View.GONE
            viewTagsDivider.visibility = View.GONE
        }
    }

    override fun onSearchPause() {
        hideKeyboard()
    }

    override fun onSearchReset() {
        tvLabelSearchTitle.text = txtPopularSearchTags
        rvTagList.visibility = View.VISIBLE
        rvDishList.visibility = View.GONE
        selectedTag = null

        if (showPopularTags) {
            tvLabelSearchTitle.visibility = View.VISIBLE
            viewTagsDivider.visibility = View.VISIBLE
        } else {
            tvLabelSearchTitle.visibility = View.GONE
            viewTagsDivider.visibility = View.GONE
        }
    }

    // The display flags are copied to the adapter before any reload, so the rows built below use
    // them.
    override fun onSearchResult(
        query: String,
        dishes: List<DishEntity>,
        isTagSearch: Boolean,
        cardViewMode: Boolean,
        isDishCaps: Boolean,
        isGuestMode: Boolean,
        isAiEnabled: Boolean
    ) {
        searchAdapter.cardViewMode = cardViewMode
        searchAdapter.isDishNameCaps = isDishCaps
        searchAdapter.isAiEnabled = isAiEnabled
        searchAdapter.guestMode = isGuestMode

        val msgNoItemFound = zenmeTecLanguage?.getTranslation("msgNoItemFound") ?: "msgNoItemFound"
        val noResultFound = zenmeTecLanguage?.getTranslation("noResultFound") ?: "noResultFound"
        val msgEnterKeywordAlert =zenmeTecLanguage?.getTranslation("msgEnterKeywordAlert") ?: "msgEnterKeywordAlert"

        // With no dishes, a dialog is shown and the result adapter is emptied, but the list
        // visibility is left unchanged. A tag search uses the no-result message; a text search
        // uses the keyword alert.
        if (dishes.isEmpty()) {
            if (isTagSearch) {
                ZenmeTecDialog(activity).showAlertDialog(msgNoItemFound, noResultFound)
            } else {
                ZenmeTecDialog(activity).showAlertDialog(msgNoItemFound, msgEnterKeywordAlert)
            }

            searchAdapter.reloadDishes(listOf())
        } else {
            // The title fills the translated format with the tag name for tag searches and with
            // the field text otherwise. For example, a format "Results for %s" with text "rice"
            // gives "Results for rice".
            if(selectedTag == null) {
                tvLabelSearchTitle.text = String.format(
                    msgSearchResultFormat,
                    ts_kiosk_textfield_search.text
                )
            } else {
                tvLabelSearchTitle.text = String.format(
                    msgSearchResultFormat,
                    selectedTag?.tagName ?: ts_kiosk_textfield_search.text
                )
            }

            searchAdapter.reloadDishes(dishes)

            rvTagList.visibility = View.GONE
            rvDishList.visibility = View.VISIBLE
        }

        if (showPopularTags) {
            tvLabelSearchTitle.visibility = View.VISIBLE
            viewTagsDivider.visibility = View.VISIBLE
        } else {
            tvLabelSearchTitle.visibility = View.GONE
            viewTagsDivider.visibility = View.GONE
        }
    }

    override fun refreshDish(dishes: List<DishEntity>) {
        // Replaces the result rows with new data; `refreshSearch` only rebinds the rows already
        // there.
        searchAdapter.reloadDishes(dishes)
    }

    override fun refreshSearch() {
        searchAdapter.notifyDataSetChanged()
    }

    override fun reloadContent() {
        searchAdapter.notifyDataSetChanged()
        hideKeyboard()
    }

    override fun shouldRespectOrderCart(respect: Boolean) {
        // Index 0 of each list is the `SearchViewItemDecoration` added first in `init`. The span
        // counts 5 and 2 match the grids' layout managers.
        rvTagList.getItemDecorationAt(0).let {
            if (it is SearchViewItemDecoration) {
                it.makeOrderCartAware(respect, 5)
                // Decorations must be invalidated so existing rows pick up the new offsets.
                rvTagList.invalidateItemDecorations()
            }
        }

        rvDishList.getItemDecorationAt(0).let {
            if (it is SearchViewItemDecoration) {
                it.makeOrderCartAware(respect, 2)
                rvDishList.invalidateItemDecorations()
            }
        }
        // Focus is cleared before hiding the keyboard so the field does not reopen it.
        ts_kiosk_textfield_search.clearFocus()
        hideKeyboard()
    }


    override fun showDishAddedToast(
        dishAdded: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
    ) {
        // Uses the application context; if the fragment has no activity, no toast is shown.
        fragment.activity?.applicationContext?.let {
            (this@KioskSearchView).showDishAddedToCart(
                it,
                dishAdded,
                styleManager,
                translator
            )
        }
    }

    override fun showItemRecommendation(order: OrderEntity, pageSource: String) {
        ItemRecommendation.start(
            context,
            order,
            pageSource
        )
    }

    override fun showPopularTags(isShow: Boolean) {
        // Only stores the flag; it takes effect the next time the title visibility is redrawn by
        // reset, results, cancel or style loading.
        showPopularTags = isShow
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // The translator is kept for later dialogs and fallbacks, and it is also handed to both
        // adapters.
        this.zenmeTecLanguage = zenmeTecLanguage
        searchAdapter.translator = zenmeTecLanguage
        adapter.setTranslator(zenmeTecLanguage)

        tvSearchHeaderTitle.text = zenmeTecLanguage.getTranslation("txtSearch")
        txtPopularSearchTags = zenmeTecLanguage.getTranslation("txtPopularSearchTags")
        msgSearchResultFormat = zenmeTecLanguage.getTranslation("msgSearchResultFormat")
        ts_kiosk_textfield_search.hint = zenmeTecLanguage.getTranslation("txt_SearchByName_or_keyword")

        // The title is re-rendered for whichever state is on screen. A hidden tag grid means
        // results are showing, so the result format is refilled; otherwise the popular-tags label
        // is shown.
        if(rvTagList.visibility == View.GONE) {
            if(selectedTag == null) {
                tvLabelSearchTitle.text = String.format(
                    msgSearchResultFormat,
                    ts_kiosk_textfield_search.text
                )
            } else {
                tvLabelSearchTitle.text = String.format(
                    msgSearchResultFormat,
                    selectedTag?.tagName ?: ts_kiosk_textfield_search.text
                )
            }
        } else {
            tvLabelSearchTitle.text = txtPopularSearchTags
        }

    }
}
