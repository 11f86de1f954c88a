/*
 * Shows the kiosk call-waiter screen as a FrameLayout: it inflates the layout, makes three tap
 * targets finish the activity, and lists dishes in a two-column grid through a DishAdapter. The
 * host stores language and style through translateUI and loadStyle. prepareDish then passes those,
 * together with the preferences, to the adapter and reloads the list, so both must come first or
 * the adapter receives null. Tapping a dish sends that dish's name to activity.callWaiter.
 * showLoading swaps the spinner and the grid on the UI thread, and detaching from the window
 * releases the adapter.
 */
package com.zenmetec.emenu.module.menubar.mvp

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishAdapter
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.dpToPx
import com.zenmetec.core.util.extension.gone
import com.zenmetec.core.util.extension.showSuccessToastCallWaiter
import com.zenmetec.core.util.extension.visible
import com.zenmetec.core.util.preferences.AppsPreferences
import com.zenmetec.core.widget.dialog.ErrorDialog
import com.zenmetec.core.widget.recyclerview.SearchViewItemDecoration
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.callwaiter.CallWaiterActivity

@SuppressLint("ViewConstructor")
class KioskCallWaiterView(val activity: CallWaiterActivity) :
    FrameLayout(activity),
    CallWaiterView,
    DishItemListener {

    /**
     * Both stay null until loadStyle and translateUI run; prepareDish copies whatever is stored at
     * that moment.
     */
    private var styleManager: StyleManager? = null
    private var zenmeTecLanguage: ZenmeTecLanguage? = null

    /**
     * Each getter calls findViewById on every access instead of caching, so it only works after
     * inflate in init.
     */
    private val imgClose get() = findViewById<ImageView>(R.id.imgClose)
    private val progress_circular get() = findViewById<ProgressBar>(R.id.progress_circular)
    private val rvCallWaiter get() = findViewById<RecyclerView>(R.id.rvCallWaiter)
    private val tvTitle get() = findViewById<TextView>(R.id.tvTitle)
    private val viewRight get() = findViewById<View>(R.id.viewRight)
    private val viewToolbar get() = findViewById<View>(R.id.viewToolbar)
    private val viewTop get() = findViewById<View>(R.id.viewTop)
    private val dishAdapter = DishAdapter(activity)
    /**
     * Two dishes per row.
     */
    private val searchLayoutManager = GridLayoutManager(context, 2)
    private val searchSpaceDecoration = SearchViewItemDecoration(context, 4.dpToPx(context))

    init {
        inflate(context, R.layout.activity_call_waiter, this)
        viewRight.setSingleClick { activity.finish() }
        viewTop.setSingleClick { activity.finish() }
        imgClose.setSingleClick { activity.finish() }

        searchSpaceDecoration.makeOrderCartAware(false, 2)
        dishAdapter.listener = this
        // Without an item animator, reloading the dishes shows no change animations.
        rvCallWaiter.itemAnimator = null

        rvCallWaiter.adapter = dishAdapter
        rvCallWaiter.layoutManager = searchLayoutManager
        rvCallWaiter.addItemDecoration(searchSpaceDecoration)
    }

    override fun loadStyle(styleManager: StyleManager) {
        this.styleManager = styleManager
        styleManager.setTheme(viewToolbar, "ts_app_primary_color")
        styleManager.setTheme(
            tvTitle,
            "ts_app_primary_font_face_bold",
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md"
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The adapter is destroyed whenever this view leaves the window.
        dishAdapter.onDestroy()
    }

    override fun onDishUnavailable(subCategory: CategoryEntity?, dishReorderPosition: Int) {
        // No Action
    }

    override fun onReorderDishClicked(
        subCategory: CategoryEntity?,
        dish: DishEntity?,
        dishReorderPosition: Int
    ) {
        // No Action
    }

    override fun onDishItemLongTapped(dish: DishEntity?, selectedDishPosition: Int) {
        // No Action
    }

    override fun onDishItemClicked(
        subCategory: CategoryEntity?,
        selectedDishPosition: Int,
        y: Int
    ) {
        // A temporary CategoryEntity holds every dish in the adapter and is indexed by the clicked
        // position, so position 3 reads the fourth dish. The given subCategory and y are ignored.
        // A position outside the list throws, and a null dish or name gives an empty string.
        val subCat = CategoryEntity()
        subCat.selectedDishPosition = selectedDishPosition
        subCat.dishes.addAll(dishAdapter.allDishes)
        val name = subCat.dishes[subCat.selectedDishPosition]?.dishName.orEmpty()
        activity.callWaiter(name)
    }

    override fun prepareDish(
        appsPreferences: AppsPreferences,
        dishes: List<DishEntity>
    ) {
        dishAdapter.translator = zenmeTecLanguage
        dishAdapter.styleManager = styleManager
        dishAdapter.cardViewMode = appsPreferences.cardViewMode
        dishAdapter.isDishNameCaps = appsPreferences.dishNameAllCaps
        dishAdapter.isAiEnabled = appsPreferences.aiEnabled
        // A customerId of -1 puts the adapter in guest mode.
        dishAdapter.guestMode = appsPreferences.customerId == -1
        dishAdapter.reloadDishes(dishes)
        // The listener is set again here after the reload, just as it is in init.
        dishAdapter.listener = this
    }

    override fun showError(errorCode: Int, message: String) {
        // Each call builds a new ErrorDialog with the warning icon.
        ErrorDialog(activity).showDialog(
            errorCode,
            message,
            R.drawable.ic_warning_round
        )
    }

    override fun showLoading(isShow: Boolean) {
        // Posting to the UI thread lets background callers toggle the state; only one of the
        // spinner and the grid is visible at a time.
        activity.runOnUiThread {
            if (isShow) {
                progress_circular.visible()
                rvCallWaiter.gone()
            } else {
                progress_circular.gone()
                rvCallWaiter.visible()
            }
        }
    }

    override fun showSuccessToast(
        zenmeTecLanguage: ZenmeTecLanguage,
        styleManager: StyleManager,
        text: String
    ) {
        // The text argument is unused, and the toast content comes from the helper given the style
        // and language.
        showSuccessToastCallWaiter(context, styleManager, zenmeTecLanguage)
    }

    override fun translateUI(zenmeTecLanguage: ZenmeTecLanguage) {
        // Only stores the language and retranslates nothing here; it reaches the adapter on the
        // next prepareDish.
        this.zenmeTecLanguage = zenmeTecLanguage
    }
}
