/*
 * StyleManager holds in-memory maps of theme colors, typefaces and text sizes, seeded with
 * built-in defaults, and applies them to Android views according to each view's type and the theme
 * keys passed in. observeThemeFromFirestore listens to a Firestore theme collection and saves
 * every document's fields through ThemeDao. When a saved document is the active theme, reloadTheme
 * reads that theme's rows back and overwrites matching map entries, then listThemeLiveData tells
 * observers. All coroutines share one Job and start on the UI dispatcher, with database work on
 * the IO dispatcher. stopObserve removes every listener and cancels that Job.
 */
package com.zenmetec.stylemanager

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.zenmetec.common.util.coroutine.DispatcherProviderContract
import com.zenmetec.common.util.preference.CorePreferences
import com.zenmetec.stylemanager.constant.ThemeKey
import com.zenmetec.stylemanager.constant.ThemeKey.*
import com.zenmetec.stylemanager.database.dao.ThemeDao
import com.zenmetec.stylemanager.database.entity.ThemeData
import com.zenmetec.stylemanager.database.viewparam.ThemeDataViewParam

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import timber.log.Timber

/**
 * Open implementation of StyleManagerContract that is also its own CoroutineScope, so subclasses
 * can reuse the protected resolve functions and a plain launch runs on the UI dispatcher under the
 * shared job.
 */
open class StyleManager(
    private val context: Context,
    private val dispatcher: DispatcherProviderContract,
    private val firestore: FirebaseFirestore,
    private val firebaseAuth: FirebaseAuth,
    private val corePreferences: CorePreferences,
    private val themeDao: ThemeDao
) : StyleManagerContract, CoroutineScope {

    /*
     * To prevent multiple set up setSnapshotListener from Firebase
     */
    private var isListening = false

    /**
     * Parent of every coroutine this scope launches; once stopObserve cancels it, any coroutine
     * launched afterwards is cancelled at once.
     */
    private val job: Job = Job()
    /**
     * One snapshot registration per Firestore document id, replaced each time the collection
     * listener sees that document again.
     */
    private val documentListeners = hashMapOf<String, ListenerRegistration>()
    /**
     * The single collection-level registration, removed before a new one is attached and in
     * stopObserve.
     */
    private var collectionListener: ListenerRegistration? = null
    /**
     * Job of the most recent saveTheme call; every call overwrites it, so a caller must read it
     * right after calling saveTheme.
     */
    private var saveJob: Job? = null
    /**
     * Job of the most recent reloadTheme call, joined by the document listener so observers hear
     * only after the maps are updated.
     */
    private var reloadJob: Job? = null
    /**
     * Theme id compared with Firestore document ids and passed to ThemeDao.getActiveTheme;
     * "android" until subscribeThemeChanges sets another.
     */
    private var activeTheme: String = "android"
    /**
     * Shared by every subscriber; the value is true when the last processed document was the
     * active theme and false otherwise.
     */
    private val listThemeLiveData = MutableLiveData<Boolean>()
    /**
     * Platform typefaces used only as the starting values of fontMap.
     */
    private val robotoRegular = Typeface.DEFAULT
    private val robotoBold = Typeface.DEFAULT_BOLD
    private val robotoItalic = Typeface.DEFAULT

    private val robotoLight = Typeface.DEFAULT
    /**
     * Starting typefaces per font key. reloadTheme walks only the keys already here, so theme rows
     * for a key missing from this map are never applied.
     */
    private val fontMap = hashMapOf(
        PRIMARY_FONT_FACE_REGULAR to robotoRegular,
        PRIMARY_FONT_FACE_BOLD to robotoBold,
        PRIMARY_FONT_FACE_ITALIC to robotoItalic,
        PRIMARY_FONT_FACE_THIN to robotoLight,
        SECONDARY_FONT_FACE_REGULAR to robotoRegular,
        SECONDARY_FONT_FACE_BOLD to robotoBold,
        SECONDARY_FONT_FACE_ITALIC to robotoLight,
        SECONDARY_FONT_FACE_THIN to robotoLight
    )

    /**
     * Default text sizes, applied in sp through TypedValue.COMPLEX_UNIT_SP. As with fontMap, only
     * keys listed here can be overridden by theme data.
     */
    private val sizeMap = hashMapOf(
        PRIMARY_FONT_SIZE_XXS to 10f,
        PRIMARY_FONT_SIZE_XS to 12f,
        PRIMARY_FONT_SIZE_SM to 14f,
        PRIMARY_FONT_SIZE_BASE to 16f,
        PRIMARY_FONT_SIZE_MD to 18f,
        PRIMARY_FONT_SIZE_LG to 20f,
        PRIMARY_FONT_SIZE_XL to 22f,
        PRIMARY_FONT_SIZE_XXL to 24f,
        SECONDARY_FONT_SIZE_XXS to 8f,
        SECONDARY_FONT_SIZE_XS to 10f,
        SECONDARY_FONT_SIZE_SM to 12f,
        SECONDARY_FONT_SIZE_BASE to 14f,
        SECONDARY_FONT_SIZE_MD to 16f,
        SECONDARY_FONT_SIZE_LG to 18f,
        SECONDARY_FONT_SIZE_XL to 20f,
        SECONDARY_FONT_SIZE_XXL to 22f,
        SPECIAL_FONT_SIZE to 22f
    )

    /**
     * Default colors as parsed ARGB ints. reloadTheme replaces entries in place, and keys absent
     * from this map fall back to the resolve or get defaults.
     */
    private val colorMap = hashMapOf(
        PRIMARY_BACKGROUND_COLOR to Color.parseColor("#FFFFFF"),
        SECONDARY_BACKGROUND_COLOR to Color.parseColor("#f2f2f2"),
        PRIMARY_COLOR to Color.parseColor("#A3080C"),
        SECONDARY_COLOR to Color.parseColor("#F5F5F5"),
        HINT_COLOR to Color.parseColor("#400505"),
        INFO_VIEW_COLOR to Color.parseColor("#F5F5F5"),
        ERROR_VIEW_COLOR to Color.parseColor("#CB0707"),
        WARNING_VIEW_COLOR to Color.parseColor("#F8C31C"),
        SUCCESS_VIEW_COLOR to Color.parseColor("#70A039"),
        SPECIAL_GREATING_COLOR to Color.parseColor("#E4DCCC"),

        PRIMARY_BUTTON_FONT_COLOR to Color.parseColor("#000000"),
        PRIMARY_BUTTON_SELECTED_FONT_COLOR to Color.parseColor("#ffffff"),
        PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR to Color.parseColor("#A3080C"),
        PRIMARY_BUTTON_BACKGROUND_COLOR to Color.parseColor("#FFFFFF"),

        SECONDARY_BUTTON_FONT_COLOR to Color.parseColor("#ffffff"),
        SECONDARY_BUTTON_SELECTED_FONT_COLOR to Color.parseColor("#E6E6E6"),
        SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR to Color.parseColor("#E6E6E6"),
        SECONDARY_BUTTON_BACKGROUND_COLOR to Color.parseColor("#000000"),
        INACTIVE_BUTTON_FONT_COLOR to Color.parseColor("#AAAAAA"),
        INACTIVE_BUTTON_BACKGROUND_COLOR to Color.parseColor("#E6E6E6"),

        LOW_PRIORITY_BUTTON_FONT_COLOR to Color.parseColor("#000000"),
        LOW_PRIORITY_BUTTON_BACKGROUND_COLOR to Color.parseColor("#F5D4B7"),
        LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR to Color.parseColor("#D2793E"),

        TEXT_BUTTON_FONT_COLOR to Color.parseColor("#CC1237"),
        TEXT_BUTTON_FONT_SELECTED_COLOR to Color.parseColor("#E36410"),
        TEXT_BUTTON_BACKGROUND_COLOR to Color.parseColor("#FFFFFF"),

        PRIMARY_TEXT_COLOR to Color.parseColor("#000000"),
        SECONDARY_TEXT_COLOR to Color.parseColor("#000000"),
        LIGHT_TEXT_COLOR to Color.parseColor("#FFFFFF"),
        HIGHLIGHT_TEXT_COLOR to Color.parseColor("#CB0707"),
        SPECIAL_TEXT_COLOR to Color.parseColor("#70A039"),

        REDCAT_PRIMARY_COLOR to Color.parseColor("#B31630"),
        REDCAT_PRIMARY_BACKGROUND_COLOR to Color.parseColor("#B31630"),
        REDCAT_SECONDARY_COLOR to Color.parseColor("#F7E5E3"),
        REDCAT_SECONDARY_BACKGROUND_COLOR to Color.parseColor("#F7E5E3"),
        REDCAT_BOLD_COLOR to Color.parseColor("#660011"),
        REDCAT_BOLD_BACKGROUND_COLOR to Color.parseColor("#660011"),
        WHITE_20_COLOR to Color.parseColor("#33FFFFFF")
    )

    /**
     * The UI dispatcher plus job. launch(dispatcher.io()) swaps only the dispatcher, so IO work
     * still has job as its parent.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher.ui() + job

    /**
     * Clears the stored theme rows on the IO dispatcher. The in-memory maps keep their current
     * values until the next reload.
     */
    override fun resetThemeCache() {
        launch(dispatcher.io()) {
            themeDao.clearAllThemesData()
        }
    }

    /**
     * Reloads only when the id differs ignoring case. For example, with "android" active, a call
     * with "ANDROID" returns the LiveData without reloading or changing activeTheme. The
     * document-listener check later uses ==, which is case-sensitive.
     */
    override fun subscribeThemeChanges(themeId: String): LiveData<Boolean> {
        if (!activeTheme.equals(themeId, true)) {
            activeTheme = themeId
            reloadTheme()
        }
        return listThemeLiveData
    }

    /**
     * Public lookups give black for an unknown color, DEFAULT for an unknown typeface and 14f for
     * an unknown size. resolveColor differs by giving white.
     */
    override fun getColor(key: ThemeKey) = colorMap[key] ?: Color.parseColor("#000000")
    override fun getTypeFace(key: ThemeKey) = fontMap[key] ?: Typeface.DEFAULT
    override fun getDimension(key: ThemeKey) = sizeMap[key] ?: 14f

    /**
     * Converts each param to a ThemeData row keyed by type and key and inserts them all on IO. An
     * empty list still starts a job.
     */
    private fun saveTheme(params: List<ThemeDataViewParam>) {
        saveJob = launch(dispatcher.io()) {
            themeDao.insertAllTheme(params.map { ThemeData(it.type, it.key, it.value) })
        }
    }

    /**
     * Starts the Firestore listeners on the IO dispatcher. Exceptions thrown before the listener
     * is attached are caught below, but exceptions thrown later inside listener callbacks are not,
     * because those run outside this try block.
     */
    override fun observeThemeFromFirestore() {
        launch(dispatcher.io()) {
            try {
                // isListening becomes true only after the first document snapshot is processed, so
                // a second call made before then attaches a fresh collection listener after
                // removing the old one.
                if (isListening) return@launch
                // Anonymous sign-in runs only when no user is signed in. await suspends this IO
                // coroutine until the task completes and throws if the task fails.
                if (firebaseAuth.currentUser == null) {
                    val authResult = firebaseAuth.signInAnonymously().await()
                    // A completed sign-in with no user stops here, and nothing is attached.
                    if (authResult.user == null) return@launch
                }

                // Enterprise merchants read themes under their brand key; every other merchant
                // reads under its merchant key.
                val merchantId = if (corePreferences.isEnterpriseMerchant()) {
                    corePreferences.getAppBrandKey()
                } else {
                    corePreferences.getAppMerchantKey()
                }

                // Path ts_master_data/{merchantId}/ts_app_theme: each document in this collection
                // is one theme, and its fields are key/value pairs.
                val snapshotQuery = firestore
                    .collection("ts_master_data")
                    .document(merchantId)
                    .collection("ts_app_theme")

                // The collection listener attaches one listener to every document it sees,
                // replacing any earlier one for that document.
                // Each document id becomes the theme type of every key/value saved from that
                // document.
                collectionListener?.remove()
                // Without an executor, Firestore delivers this callback on the main thread, so
                // documentListeners is changed there.
                collectionListener = snapshotQuery.addSnapshotListener { mapSnapshot, error ->
                    if (error != null) return@addSnapshotListener
                    // A null or empty snapshot leaves the existing document listeners as they are.
                    mapSnapshot?.documents?.let {
                        if (it.isNotEmpty()) {

                            for (document in it) {
                                // The document id is stored as the type of every row saved from it
                                // and is what activeTheme is matched against.
                                val docID = document.reference.id
                                Timber.d("Document ID --> $docID")

                                // Removes and unregisters the previous listener for this id before
                                // adding the new one, so repeated collection snapshots do not pile
                                // up listeners on one document.
                                documentListeners.remove(docID)?.remove()
                                // Fires once with the current document and again on every change,
                                // each time saving a complete copy of its fields.
                                documentListeners[docID] = document.reference.addSnapshotListener { snapshot, documentError ->
                                    if (documentError != null) return@addSnapshotListener
                                    // Built fresh for each document snapshot, so one save holds
                                    // exactly that snapshot's fields.
                                    val params = arrayListOf<ThemeDataViewParam>()

                                    // A snapshot with no data, such as a deleted document, leaves
                                    // params empty.
                                    snapshot?.data?.let { data ->
                                        for (item in data) {
                                            val key = item.key
                                            val value = item.value

                                            // Fields that are neither String nor Number, such as
                                            // booleans or maps, are stored with an empty value.
                                            var rootValue = ""
                                            when (value) {
                                                is String -> {
                                                    rootValue = value
                                                }
                                                is Number -> {
                                                    // Firestore numbers arrive as Long or Double. A Long
                                                    // 16 becomes "16" and a Double 16.5 becomes "16.5",
                                                    // and reloadTheme's toFloat accepts both forms.
                                                    rootValue = value.toString()
                                                }
                                            }
                                            params.add(
                                                ThemeDataViewParam(
                                                    type = docID,
                                                    key = key,
                                                    value = rootValue,
                                                )
                                            )
                                            Timber.d("Key: ${item.key} <--> Value: ${item.value}")
                                        }
                                    }

                                    // The save runs even for an empty params list.
                                    saveTheme(params)
                                    // Captured right away because a later snapshot calling
                                    // saveTheme would overwrite the field before the coroutine
                                    // below reads it.
                                    val saved = saveJob
                                    isListening = true
                                    // All params share type docID, so this is true only when docID
                                    // equals activeTheme exactly and the document had at least one
                                    // field. An empty document gives false.
                                    val isActiveTheme =
                                        params.firstOrNull { param -> param.type == activeTheme } != null
                                    // The reload waits until saveTheme has stored the new rows,
                                    // and observers are told only after the reload finishes.
                                    this@StyleManager.launch {
                                        // Waiting for the insert ensures getActiveTheme in
                                        // reloadTheme reads the rows just saved.
                                        saved?.join()
                                        if (isActiveTheme) {
                                            // reloadTheme assigns reloadJob synchronously on this
                                            // UI coroutine, so the join on the next line waits for
                                            // the reload started here.
                                            reloadTheme()
                                            // Joining means observers only hear true after colors,
                                            // fonts and sizes hold the new values.
                                            reloadJob?.join()
                                        }
                                        // LiveData.value must be set on the main thread. This
                                        // coroutine runs on the UI dispatcher. Observers
                                        // receive true only when the changed document is the
                                        // active theme.
                                        listThemeLiveData.value = isActiveTheme
                                    }
                                }
                            }

                        }
                    }
                }
            } catch (e: Exception) {
                // Reset so a later call to observeThemeFromFirestore tries again, for example
                // after a failed anonymous sign-in or preference read.
                isListening = false
            }
        }
    }

    /**
     * Loads rows for activeTheme on IO and, for each map key, takes the first row whose key equals
     * the ThemeKey's key property. Keys without a matching row keep their current value, including
     * values from an earlier theme.
     */
    private fun reloadTheme() {
        reloadJob = launch(dispatcher.io()) {
            val themes = themeDao.getActiveTheme(activeTheme)

            // Load fonts
            fontMap.keys.forEach {
                // The row value is a file name looked up under the assets font folder by
                // createFont.
                themes.firstOrNull { theme -> theme.key == it.key }?.let { data ->
                    val font = createFont(context, data.value)
                    // Only a non-null typeface replaces the map entry.
                    if (font != null) fontMap[it] = font
                }
            }

            // Load colors
            colorMap.keys.forEach {
                themes.firstOrNull { theme -> theme.key == it.key }?.let { data ->
                    try {
                        // Accepts values with or without a leading '#': for example, "FF0000" is
                        // parsed as "#FF0000". Color.parseColor throws on a malformed value, which
                        // is caught below.
                        val color = if (data.value.startsWith("#")) {
                            Color.parseColor(data.value)
                        } else {
                            Color.parseColor("#${data.value}")
                        }
                        colorMap[it] = color
                    } catch (e: Exception) {
                        // A bad color is logged with its raw value and key name, and the previous
                        // color stays in the map.
                        Timber.e(e, "Error when parsing color (${data.value}) for ${it.name}")
                    }
                }
            }

            // Load size
            sizeMap.keys.forEach {
                themes.firstOrNull { theme -> theme.key == it.key }?.let { data ->
                    try {
                        // For example, "18" becomes 18f. A value such as "large" throws
                        // NumberFormatException, is logged, and the old size stays.
                        sizeMap[it] = data.value.toFloat()
                    } catch (e: Exception) {
                        Timber.e(e, "Error when saving theme key")
                    }
                }
            }
        }
    }

    /**
     * The order of cases matters. RadioButton extends Button, which extends TextView, so swapping
     * them would send radio buttons or buttons to a less specific handler. tintBackground only
     * affects the TextView branch.
     */
    override fun applyStyle(view: View, tintBackground: Boolean, vararg args: ThemeKey) {
        when (view) {
            is RadioButton -> applyThemeForCompoundButton(view, *args)
            is Button -> applyThemeForButton(view, *args)
            is TextView -> applyThemeForTextView(view, tintBackground, *args)
            is ImageView -> applyThemeForImageView(view, *args)
            else -> applyThemeForView(view, *args)
        }
    }

    /**
     * Handles keys in the order given, so a later key that targets the same slot overrides an
     * earlier one. Keys outside these groups are ignored.
     */
    private fun applyThemeForButton(view: Button, vararg keys: ThemeKey) {
        keys.forEach {
            when (it) {
                // Text color keys set the enabled text color; only the inactive key sets the
                // disabled one, as decided in createTextSelectorActiveInactive.
                PRIMARY_BUTTON_FONT_COLOR,
                PRIMARY_BUTTON_SELECTED_FONT_COLOR,
                SECONDARY_BUTTON_FONT_COLOR,
                SECONDARY_BUTTON_SELECTED_FONT_COLOR,
                INACTIVE_BUTTON_FONT_COLOR,
                LOW_PRIORITY_BUTTON_FONT_COLOR,
                TEXT_BUTTON_FONT_COLOR,

                PRIMARY_TEXT_COLOR,
                SECONDARY_TEXT_COLOR,
                LIGHT_TEXT_COLOR,
                HIGHLIGHT_TEXT_COLOR,
                SPECIAL_TEXT_COLOR,

                REDCAT_PRIMARY_COLOR,
                REDCAT_SECONDARY_COLOR,
                REDCAT_BOLD_COLOR,
                WHITE_20_COLOR -> createTextSelectorActiveInactive(view, it)

                // These keys, TEXT_BUTTON_FONT_SELECTED_COLOR included, tint a copy of the
                // background into a state-list entry rather than changing text color.
                PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                PRIMARY_BUTTON_BACKGROUND_COLOR,
                SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                SECONDARY_BUTTON_BACKGROUND_COLOR,
                INACTIVE_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR,
                TEXT_BUTTON_FONT_SELECTED_COLOR,

                REDCAT_PRIMARY_BACKGROUND_COLOR,
                REDCAT_SECONDARY_BACKGROUND_COLOR,
                REDCAT_BOLD_BACKGROUND_COLOR ->
                    createBackgroundSelectorForButton(view, it)

                // Sets the typeface held in fontMap, which may have been replaced by the theme's
                // asset font.
                PRIMARY_FONT_FACE_REGULAR,
                PRIMARY_FONT_FACE_BOLD,
                PRIMARY_FONT_FACE_ITALIC,
                PRIMARY_FONT_FACE_THIN,
                SECONDARY_FONT_FACE_REGULAR,
                SECONDARY_FONT_FACE_BOLD,
                SECONDARY_FONT_FACE_ITALIC,
                SECONDARY_FONT_FACE_THIN -> view.typeface = resolveTypeface(it)

                // Sizes are interpreted as sp, so they scale with the user's font-size setting.
                PRIMARY_FONT_SIZE_XXS,
                PRIMARY_FONT_SIZE_XS,
                PRIMARY_FONT_SIZE_SM,
                PRIMARY_FONT_SIZE_BASE,
                PRIMARY_FONT_SIZE_MD,
                PRIMARY_FONT_SIZE_LG,
                PRIMARY_FONT_SIZE_XL,
                PRIMARY_FONT_SIZE_XXL,
                SECONDARY_FONT_SIZE_XXS,
                SECONDARY_FONT_SIZE_XS,
                SECONDARY_FONT_SIZE_SM,
                SECONDARY_FONT_SIZE_BASE,
                SECONDARY_FONT_SIZE_MD,
                SECONDARY_FONT_SIZE_LG,
                SECONDARY_FONT_SIZE_XL,
                SECONDARY_FONT_SIZE_XXL,
                SPECIAL_FONT_SIZE -> view.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    resolveFontSize(it)
                )

                else -> {}
            }
        }
    }

    /**
     * Same grouping as for buttons, but colors are keyed on checked and unchecked state instead of
     * enabled and disabled.
     */
    private fun applyThemeForCompoundButton(view: RadioButton, vararg keys: ThemeKey) {
        keys.forEach {
            when (it) {
                PRIMARY_BUTTON_FONT_COLOR,
                PRIMARY_BUTTON_SELECTED_FONT_COLOR,
                SECONDARY_BUTTON_FONT_COLOR,
                SECONDARY_BUTTON_SELECTED_FONT_COLOR,
                INACTIVE_BUTTON_FONT_COLOR,
                LOW_PRIORITY_BUTTON_FONT_COLOR,
                TEXT_BUTTON_FONT_COLOR,

                PRIMARY_TEXT_COLOR,
                SECONDARY_TEXT_COLOR,
                LIGHT_TEXT_COLOR,
                HIGHLIGHT_TEXT_COLOR,
                SPECIAL_TEXT_COLOR,

                REDCAT_PRIMARY_COLOR,
                REDCAT_SECONDARY_COLOR,
                REDCAT_BOLD_COLOR,
                WHITE_20_COLOR -> createTextColorSelectorForCheckedUnchecked(view, it)

                // Selected-type keys fill the checked background state and all other keys fill the
                // unchecked state.
                PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                PRIMARY_BUTTON_BACKGROUND_COLOR,
                SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                SECONDARY_BUTTON_BACKGROUND_COLOR,
                INACTIVE_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR,
                TEXT_BUTTON_FONT_SELECTED_COLOR,

                REDCAT_PRIMARY_BACKGROUND_COLOR,
                REDCAT_SECONDARY_BACKGROUND_COLOR,
                REDCAT_BOLD_BACKGROUND_COLOR ->
                    createBackgroundSelectorForCompoundButton(view, it)

                // Typeface keys apply the resolved typeface directly.
                PRIMARY_FONT_FACE_REGULAR,
                PRIMARY_FONT_FACE_BOLD,
                PRIMARY_FONT_FACE_ITALIC,
                PRIMARY_FONT_FACE_THIN,
                SECONDARY_FONT_FACE_REGULAR,
                SECONDARY_FONT_FACE_BOLD,
                SECONDARY_FONT_FACE_ITALIC,
                SECONDARY_FONT_FACE_THIN -> view.typeface = resolveTypeface(it)

                // Font size keys apply the resolved size in sp.
                PRIMARY_FONT_SIZE_XXS,
                PRIMARY_FONT_SIZE_XS,
                PRIMARY_FONT_SIZE_SM,
                PRIMARY_FONT_SIZE_BASE,
                PRIMARY_FONT_SIZE_MD,
                PRIMARY_FONT_SIZE_LG,
                PRIMARY_FONT_SIZE_XL,
                PRIMARY_FONT_SIZE_XXL,
                SECONDARY_FONT_SIZE_XXS,
                SECONDARY_FONT_SIZE_XS,
                SECONDARY_FONT_SIZE_SM,
                SECONDARY_FONT_SIZE_BASE,
                SECONDARY_FONT_SIZE_MD,
                SECONDARY_FONT_SIZE_LG,
                SECONDARY_FONT_SIZE_XL,
                SECONDARY_FONT_SIZE_XXL,
                SPECIAL_FONT_SIZE -> view.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    resolveFontSize(it)
                )

                else -> {}
            }
        }
    }

    /**
     * isBackgroundProcess decides whether text color keys also tint the background.
     */
    private fun applyThemeForTextView(
        view: TextView,
        isBackgroundProcess: Boolean,
        vararg keys: ThemeKey
    ) {
        keys.forEach {
            when (it) {
                PRIMARY_BACKGROUND_COLOR,
                SECONDARY_BACKGROUND_COLOR,

                INFO_VIEW_COLOR,
                ERROR_VIEW_COLOR,
                WARNING_VIEW_COLOR,
                SUCCESS_VIEW_COLOR,
                SPECIAL_GREATING_COLOR,

                PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                PRIMARY_BUTTON_BACKGROUND_COLOR,

                SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                SECONDARY_BUTTON_BACKGROUND_COLOR,
                INACTIVE_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_BACKGROUND_COLOR,
                TEXT_BUTTON_FONT_SELECTED_COLOR,

                REDCAT_PRIMARY_COLOR,
                REDCAT_SECONDARY_COLOR,
                REDCAT_BOLD_COLOR,
                WHITE_20_COLOR -> {
                    // Background color keys color the view itself, not its text.
                    val textColor = resolveColor(it)

                    // The negated nullable check is true only for a non-null, non-ColorDrawable
                    // background. Such backgrounds are tinted with MULTIPLY, while a missing or
                    // plain-color background is replaced by a solid color.
                    if (view.background !is ColorDrawable?) {
                        // Change drawable
                        view.setColorFilterMultiplyMode(textColor)
                    } else { // Override color drawable
                        view.setBackgroundColor(textColor)
                    }
                }

                // Text color keys. Note that the REDCAT background keys sit in this text group
                // here, while the REDCAT plain keys sit in the background group above.
                PRIMARY_COLOR,
                SECONDARY_COLOR,

                PRIMARY_BUTTON_FONT_COLOR,
                PRIMARY_BUTTON_SELECTED_FONT_COLOR,
                SECONDARY_BUTTON_FONT_COLOR,
                SECONDARY_BUTTON_SELECTED_FONT_COLOR,
                INACTIVE_BUTTON_FONT_COLOR,
                LOW_PRIORITY_BUTTON_FONT_COLOR,
                TEXT_BUTTON_FONT_COLOR,

                PRIMARY_TEXT_COLOR,
                SECONDARY_TEXT_COLOR,
                LIGHT_TEXT_COLOR,
                HIGHLIGHT_TEXT_COLOR,
                SPECIAL_TEXT_COLOR,

                REDCAT_PRIMARY_BACKGROUND_COLOR,
                REDCAT_SECONDARY_BACKGROUND_COLOR,
                REDCAT_BOLD_BACKGROUND_COLOR ->
                    resolveColor(it).let { textColor ->
                        view.setTextColor(textColor)
                        // When true, the background is also multiplied by the text color. A view
                        // with no background is left untouched on either API level.
                        if (isBackgroundProcess) {
                            // Change drawable
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                view.background?.colorFilter =
                                    BlendModeColorFilter(textColor, BlendMode.MULTIPLY)
                            } else {
                                view.setColorFilterMultiplyMode(textColor)
                            }
                        }
                    }

                // Typeface keys apply the resolved typeface directly.
                PRIMARY_FONT_FACE_REGULAR,
                PRIMARY_FONT_FACE_BOLD,
                PRIMARY_FONT_FACE_ITALIC,
                PRIMARY_FONT_FACE_THIN,
                SECONDARY_FONT_FACE_REGULAR,
                SECONDARY_FONT_FACE_BOLD,
                SECONDARY_FONT_FACE_ITALIC,
                SECONDARY_FONT_FACE_THIN -> view.typeface = resolveTypeface(it)

                // Font size keys apply the resolved size in sp.
                PRIMARY_FONT_SIZE_XXS,
                PRIMARY_FONT_SIZE_XS,
                PRIMARY_FONT_SIZE_SM,
                PRIMARY_FONT_SIZE_BASE,
                PRIMARY_FONT_SIZE_MD,
                PRIMARY_FONT_SIZE_LG,
                PRIMARY_FONT_SIZE_XL,
                PRIMARY_FONT_SIZE_XXL,
                SECONDARY_FONT_SIZE_XXS,
                SECONDARY_FONT_SIZE_XS,
                SECONDARY_FONT_SIZE_SM,
                SECONDARY_FONT_SIZE_BASE,
                SECONDARY_FONT_SIZE_MD,
                SECONDARY_FONT_SIZE_LG,
                SECONDARY_FONT_SIZE_XL,
                SECONDARY_FONT_SIZE_XXL,
                SPECIAL_FONT_SIZE -> view.setTextSize(
                    TypedValue.COMPLEX_UNIT_SP,
                    resolveFontSize(it)
                )

                else -> {}
            }
        }
    }

    /**
     * For views that are neither text nor image views, both key groups end the same way: a
     * drawable background is tinted with SRC_ATOP, or a missing or plain-color background is
     * replaced by the color.
     */
    private fun applyThemeForView(view: View, vararg keys: ThemeKey) {
        keys.forEach {
            when (it) {
                // Background and view-state color keys.
                PRIMARY_BACKGROUND_COLOR,
                SECONDARY_BACKGROUND_COLOR,
                HINT_COLOR,

                INFO_VIEW_COLOR,
                ERROR_VIEW_COLOR,
                WARNING_VIEW_COLOR,
                SUCCESS_VIEW_COLOR,

                PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                PRIMARY_BUTTON_BACKGROUND_COLOR,

                SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                SECONDARY_BUTTON_BACKGROUND_COLOR,

                SPECIAL_GREATING_COLOR,
                LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR,
                TEXT_BUTTON_FONT_SELECTED_COLOR,
                INACTIVE_BUTTON_BACKGROUND_COLOR,

                REDCAT_PRIMARY_COLOR,
                REDCAT_SECONDARY_COLOR,
                REDCAT_BOLD_COLOR,
                WHITE_20_COLOR -> {
                    val textColor = resolveColor(it)
                    if (view.background !is ColorDrawable?) {
                        // Change drawable
                        view.setColorFilterSrcAtopMode(textColor)
                    } else { // Override color drawable
                        view.setBackgroundColor(textColor)
                    }
                }

                // Font color keys also land here and color the background, because a plain View
                // has no text.
                PRIMARY_COLOR,
                SECONDARY_COLOR,
                PRIMARY_BUTTON_FONT_COLOR,
                PRIMARY_BUTTON_SELECTED_FONT_COLOR,
                SECONDARY_BUTTON_FONT_COLOR,
                SECONDARY_BUTTON_SELECTED_FONT_COLOR,

                INACTIVE_BUTTON_FONT_COLOR,
                LOW_PRIORITY_BUTTON_FONT_COLOR,
                LOW_PRIORITY_BUTTON_BACKGROUND_COLOR,
                TEXT_BUTTON_FONT_COLOR,
                TEXT_BUTTON_BACKGROUND_COLOR,

                PRIMARY_TEXT_COLOR,
                SECONDARY_TEXT_COLOR,
                LIGHT_TEXT_COLOR,
                HIGHLIGHT_TEXT_COLOR,
                SPECIAL_TEXT_COLOR ->
                    resolveColor(it).let { textColor ->
                        if (view.background !is ColorDrawable?) {
                            // Change drawable
                            view.setColorFilterSrcAtopMode(textColor)
                        } else { // Override color drawable
                            view.setBackgroundColor(textColor)
                        }
                    }

                else -> {}
            }
        }
    }

    /**
     * Colors the image content with SRC_ATOP, which keeps the drawable's alpha but replaces its
     * colors, so the icon's shape stays while its color becomes the theme color. The background is
     * not touched.
     */
    private fun applyThemeForImageView(view: ImageView, vararg keys: ThemeKey) {
        keys.forEach {
            when (it) {
                PRIMARY_BACKGROUND_COLOR,
                SECONDARY_BACKGROUND_COLOR,
                PRIMARY_COLOR,
                SECONDARY_COLOR,
                HINT_COLOR,

                INFO_VIEW_COLOR,
                ERROR_VIEW_COLOR,
                WARNING_VIEW_COLOR,
                SUCCESS_VIEW_COLOR,
                SPECIAL_GREATING_COLOR,

                PRIMARY_BUTTON_FONT_COLOR,
                PRIMARY_BUTTON_SELECTED_FONT_COLOR,
                PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                PRIMARY_BUTTON_BACKGROUND_COLOR,

                SECONDARY_BUTTON_FONT_COLOR,
                SECONDARY_BUTTON_SELECTED_FONT_COLOR,
                SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
                SECONDARY_BUTTON_BACKGROUND_COLOR,
                INACTIVE_BUTTON_FONT_COLOR,
                INACTIVE_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_FONT_COLOR,
                LOW_PRIORITY_BUTTON_BACKGROUND_COLOR,
                LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR,
                TEXT_BUTTON_FONT_COLOR,
                TEXT_BUTTON_FONT_SELECTED_COLOR,
                TEXT_BUTTON_BACKGROUND_COLOR,

                PRIMARY_TEXT_COLOR,
                SECONDARY_TEXT_COLOR,
                LIGHT_TEXT_COLOR,
                HIGHLIGHT_TEXT_COLOR,
                SPECIAL_TEXT_COLOR,
                REDCAT_PRIMARY_COLOR,
                REDCAT_SECONDARY_COLOR,
                REDCAT_BOLD_COLOR,
                WHITE_20_COLOR -> {
                    view.setColorFilter(resolveColor(it), PorterDuff.Mode.SRC_ATOP)
                }

                else -> {}
            }
        }
    }

    //  Creates a new typeface with the specified name
    private fun createFont(context: Context, fileName: String): Typeface? {
        // Loads assets/font/<fileName>. On any failure it logs and returns Typeface.DEFAULT.
        return try {
            Typeface.createFromAsset(context.assets, "font/$fileName")
        } catch (e: Exception) {
            Timber.e(e, "Error when creating font. ${e.localizedMessage}")
            Typeface.DEFAULT
        }
    }

    // Creates a new color state for Radio Button
    private fun createTextColorSelectorForCheckedUnchecked(textView: TextView, key: ThemeKey) {
        // Builds a two-entry checked/unchecked list starting from the view's current colors, then
        // replaces one slot. For example, PRIMARY_BUTTON_FONT_COLOR followed by
        // PRIMARY_BUTTON_SELECTED_FONT_COLOR sets the unchecked color, then the checked color, and
        // keeps both.
        val states = arrayOf(intArrayOf(android.R.attr.state_checked))
        val uncheckedStates = arrayOf(intArrayOf(-android.R.attr.state_checked))

        var checkedColor = Color.BLACK
        var defaultColor = Color.BLACK

        // When a TextView reports no text colors, both slots start as black.
        val textColors = textView.textColors
        if (textColors != null) {
            checkedColor = textColors.getColorForState(states[0], Color.BLACK)
            defaultColor = textColors.getColorForState(uncheckedStates[0], Color.BLACK)
        }

        when (key) {
            // Selected-type keys change only the checked color; every other key changes the
            // unchecked color.
            PRIMARY_BUTTON_SELECTED_FONT_COLOR,
            PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
            SECONDARY_BUTTON_SELECTED_FONT_COLOR,
            SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
            LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR,
            TEXT_BUTTON_FONT_SELECTED_COLOR -> {
                checkedColor = resolveColor(key)
            }
            else -> {
                defaultColor = resolveColor(key)
            }
        }

        // The checked entry comes first, so a checked view matches it before the unchecked entry.
        val colorStateList = ColorStateList(
            arrayOf(states[0], uncheckedStates[0]),
            intArrayOf(checkedColor, defaultColor)
        )

        textView.setTextColor(colorStateList)
    }

    /**
     * Mirrors the checked/unchecked builder for enabled state: inactive keys replace only the
     * disabled color and keep the current enabled one, while every other key does the reverse.
     */
    private fun createTextSelectorActiveInactive(button: Button, key: ThemeKey) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)
        )
        // With no current text colors, the slots fall back to white when enabled and light gray
        // when disabled.
        val colors: ColorStateList = button.textColors ?: ColorStateList(
            states,
            intArrayOf(
                Color.WHITE, Color.LTGRAY
            )
        )

        val colorStateList: ColorStateList = when (key) {
            // The disabled color becomes the theme color, and the enabled color is carried over
            // from the existing list.
            INACTIVE_BUTTON_FONT_COLOR,
            INACTIVE_BUTTON_BACKGROUND_COLOR -> {
                ColorStateList(
                    states,
                    intArrayOf(
                        colors.getColorForState(
                            intArrayOf(android.R.attr.state_enabled),
                            Color.WHITE
                        ),
                        resolveColor(key)
                    )
                )
            }
            else -> {
                // The enabled color becomes the theme color, and the disabled color is carried
                // over.
                ColorStateList(
                    states,
                    intArrayOf(
                        resolveColor(key),
                        colors.getColorForState(
                            intArrayOf(-android.R.attr.state_enabled),
                            Color.LTGRAY
                        )
                    )
                )
            }
        }

        button.setTextColor(colorStateList)
    }

    // Creates a new Background selector for Radio Button
    private fun createBackgroundSelectorForCompoundButton(button: CompoundButton, key: ThemeKey) {
        // Reuses an existing StateListDrawable so successive calls add more states.
        // StateListDrawable picks the first matching entry, so if the same state is added twice,
        // the entry added earlier wins.
        val stateList = if (button.background is StateListDrawable) {
            button.background as StateListDrawable
        } else {
            StateListDrawable()
        }

        when (key) {
            PRIMARY_BUTTON_SELECTED_FONT_COLOR,
            PRIMARY_BUTTON_SELECTED_BACKGROUND_COLOR,
            SECONDARY_BUTTON_SELECTED_FONT_COLOR,
            SECONDARY_BUTTON_SELECTED_BACKGROUND_COLOR,
            LOW_PRIORITY_BUTTON_SELECTED_BACKGROUND_COLOR,
            TEXT_BUTTON_FONT_SELECTED_COLOR -> {
                // Selected-type keys add a tinted drawable for the checked state.
                val textColor = resolveColor(key)
                // newDrawable from constantState gives a separate instance, so the filter below
                // does not tint the drawable it came from. Without a constant state, the same
                // instance is filtered. Without any background, a plain ColorDrawable of the color
                // is used.
                val drawable = button.background?.let { it.constantState?.newDrawable() ?: it } ?: ColorDrawable(textColor)
                drawable.setColorFilterSrcAtopMode(textColor)
                stateList.addState(intArrayOf(android.R.attr.state_checked), drawable)
            }
            else -> {
                // Every other key adds a tinted drawable for the unchecked state.
                val textColor = resolveColor(key)
                val drawable = button.background?.let { it.constantState?.newDrawable() ?: it } ?: ColorDrawable(textColor)
                drawable.setColorFilterSrcAtopMode(textColor)
                stateList.addState(intArrayOf(-android.R.attr.state_checked), drawable)
            }
        }

        // Setting the background even when it is the same StateListDrawable makes the view use the
        // updated states.
        button.background = stateList
    }

    // Creates a new Background selector for button
    private fun createBackgroundSelectorForButton(button: Button, key: ThemeKey) {
        // Reuses an existing StateListDrawable so successive calls add states; entries added
        // earlier win for the same state.
        val stateList = if (button.background is StateListDrawable) {
            button.background as StateListDrawable
        } else {
            StateListDrawable()
        }

        when (key) {
            // Inactive keys add a tinted drawable for the disabled state.
            INACTIVE_BUTTON_FONT_COLOR,
            INACTIVE_BUTTON_BACKGROUND_COLOR -> {
                val textColor = resolveColor(key)
                // Copies the current background so the filter does not tint the source drawable,
                // or uses a ColorDrawable when there is no background.
                val drawable = button.background?.let { it.constantState?.newDrawable() ?: it } ?: ColorDrawable(textColor)
                drawable.setColorFilterSrcAtopMode(textColor)
                stateList.addState(intArrayOf(-android.R.attr.state_enabled), drawable)
            }
            else -> {
                // Every other key adds a tinted drawable for the enabled state.
                val textColor = resolveColor(key)
                val drawable = button.background?.let { it.constantState?.newDrawable() ?: it } ?: ColorDrawable(textColor)
                drawable.setColorFilterSrcAtopMode(textColor)
                stateList.addState(intArrayOf(android.R.attr.state_enabled), drawable)
            }
        }

        // Installs the state list so the view switches drawables as its enabled state changes.
        button.background = stateList
    }

    /**
     * On API 29 and above, uses BlendModeColorFilter; on older versions, uses the deprecated
     * PorterDuff overload, which is why the deprecation warning is suppressed.
     */
    @Suppress("DEPRECATION")
    private fun Drawable.setColorFilterSrcAtopMode(textColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.colorFilter = BlendModeColorFilter(textColor, BlendMode.SRC_ATOP)
        } else {
            this.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * Multiplies the view's background by the color, which darkens it while keeping its light and
     * dark parts. A view without a background is left unchanged.
     */
    @Suppress("DEPRECATION")
    private fun View.setColorFilterMultiplyMode(textColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.background?.let { background ->
                background.colorFilter = BlendModeColorFilter(textColor, BlendMode.MULTIPLY)
            }
        } else {
            this.background?.let { background ->
                background.setColorFilter(textColor, PorterDuff.Mode.MULTIPLY)
            }
        }
    }

    /**
     * Paints the color over the background's opaque pixels, keeping its shape and alpha. A view
     * without a background is left unchanged.
     */
    @Suppress("DEPRECATION")
    private fun View.setColorFilterSrcAtopMode(textColor: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.background?.let { background ->
                background.colorFilter = BlendModeColorFilter(textColor, BlendMode.SRC_ATOP)
            }
        } else {
            this.background?.let { background ->
                background.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }

    /**
     * Used when styling views. An unknown key gives white here, unlike getColor's black, and
     * subclasses can reach these through protected access.
     */
    protected fun resolveColor(key: ThemeKey) = colorMap[key] ?: Color.WHITE
    protected fun resolveTypeface(key: ThemeKey) = fontMap[key] ?: Typeface.DEFAULT
    protected fun resolveFontSize(key: ThemeKey) = sizeMap[key] ?: 14f

    /**
     * Removes the collection listener and every document listener, clears the map, and cancels
     * job. After this, every launch from this scope, including resetThemeCache and reloadTheme, is
     * cancelled immediately.
     */
    override fun stopObserve() {
        collectionListener?.remove()
        documentListeners.values.forEach { it.remove() }
        documentListeners.clear()
        job.cancel()
    }

}
