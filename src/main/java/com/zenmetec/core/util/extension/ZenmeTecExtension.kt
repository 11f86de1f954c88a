/*
 * Gathers top-level Kotlin extension helpers used by both the kiosk and eMenu screens. They cover
 * view visibility and soft-keyboard handling, currency, date and time text, Realm lookups by
 * customization option id, and conversion of database models into the older entity classes. They
 * also build styled, translated custom toasts and route an app restart to the right first screen.
 * The functions hold no state of their own; those that need settings read the preference helper
 * from the application component on every call. Callers may run them in any order.
 */
package com.zenmetec.core.util.extension

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenmetec.core.analytics.ZenmeTecAnalytics
import com.zenmetec.core.analytics.params.ClickLogout
import com.zenmetec.core.app.ZenmeTecApplication
import com.zenmetec.core.constant.AppCoreConstant
import com.zenmetec.core.constant.OrderType
import com.zenmetec.core.constant.settingconstants.AppMode
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.CustomizationEntity
import com.zenmetec.core.repository.entity.CustomizationOptionEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.SkuEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.FileHelper
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import com.zenmetec.emenu.module.intro.EmenuIntroActivity
import com.zenmetec.emenu.module.tablemanagement.TableManagementActivity
import com.zenmetec.kiosk.module.home.KioskHomeBaseActivity
import com.zenmetec.kiosk.module.intro.KioskIntroActivity
import com.zenmetec.kiosk.repository.database.model.dish.DishCustomisationWithOption
import com.zenmetec.kiosk.repository.database.model.sku.ModelSku
import com.vicpin.krealmextensions.RealmConfigStore
import com.vicpin.krealmextensions.getRealmInstance
import com.vicpin.krealmextensions.realm
import io.realm.Realm
import io.realm.RealmModel
import io.realm.RealmQuery
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Simplifies text change listeners
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (String) -> Unit) {
    // The watcher forwards only the final text; the other two callbacks are left empty. A null
    // Editable reaches the callback as the text "null", because Kotlin's toString on a null
    // receiver returns that word.
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}

/**
 * Walks the view tree depth-first and installs a touch listener on every view that is not an
 * EditText, ViewGroups included, so touching anywhere outside a text field hides the keyboard. Any
 * touch listener already set on those views is replaced. The activity argument is only passed down
 * the recursion.
 */
fun View.dismissKeyboardAware(activity: AppCompatActivity) {
    if (this !is EditText) {
        setOnTouchListener { _, _ ->
            hideKeyboard()
            // Returning false leaves the touch unconsumed, so the view's normal click and scroll
            // handling still runs after the keyboard is hidden.
            false
        }
    }
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            val innerView = getChildAt(i)
            innerView.dismissKeyboardAware(activity)
        }
    }
}

/**
 * Scales by densityDpi / 160 and rounds to the nearest pixel. For example, 16 dp on a 480 dpi
 * screen gives 16 * 3.0 = 48 px.
 */
fun Int.dpToPx(context: Context) = Math.round(this * (context.resources.displayMetrics.densityDpi / 160f))

fun View.enabled(isEnabled: Boolean) {
    this.isEnabled = isEnabled
}

fun <T : RealmModel> T.equalToOptionList(fieldName: String, list: List<CustomizationOptionEntity>): List<T> {
    // The instance is opened from the receiver's class and closed by use once the query ends.
    // copyFromRealm returns unmanaged copies, so the results can still be read after the instance
    // is closed.
    return this.getRealmInstance().use { realmInstance ->
        var query: RealmQuery<T> = realmInstance.where(this.javaClass)
        // Runs for every index of the list; an empty list yields every row of the type. Each id
        // before the last narrows the query by materialising the results and querying within them.
        for (x in 0 until list.size) {
            val customizationOption = list[x]
            // Only the last id keeps the query lazy. Each earlier id runs findAll and re-queries
            // within those results, so a row must pass every id's equalTo to be returned.
            query = if (x == list.size - 1) {
                query.equalTo(fieldName, customizationOption.optionId)
            } else {
                query.equalTo(fieldName, customizationOption.optionId)
                        .findAll()
                        .where()
            }
        }
        realmInstance.copyFromRealm(query.findAll())
    }
}

/**
 * Picks the currency format from the country id passed in, not from preferences. Ids 0, 4, 6, 7
 * and any unknown id use the US format; 1, 2 and 3 use the th-TH, ms-MY and in-ID locales; 8 uses
 * the UK format.
 */
fun Double.formatCurrency(countryId: Int, removeDecimal: Boolean = false): String {
    val format = when (countryId) {
        0 -> NumberFormat.getCurrencyInstance(Locale.US)
        4 -> NumberFormat.getCurrencyInstance(Locale.US)
        6 -> NumberFormat.getCurrencyInstance(Locale.US)
        7 -> NumberFormat.getCurrencyInstance(Locale.US)
        1 -> NumberFormat.getCurrencyInstance(Locale("th", "TH"))
        2 -> NumberFormat.getCurrencyInstance(Locale("ms", "MY"))
        3 -> NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        // Country 5 formats with the en-PH locale but replaces the currency symbol with the text
        // Php. It does this through a fresh DecimalFormatSymbols, which carries the default
        // locale's separators.
        5 -> {
            val format = NumberFormat.getCurrencyInstance(Locale("en", "PH"))
            val symbols = DecimalFormatSymbols()
            val phpSymbol = "Php"
            symbols.currencySymbol = phpSymbol
            (format as DecimalFormat).decimalFormatSymbols = symbols
            format
        }
        8 -> NumberFormat.getCurrencyInstance(Locale.UK)
        else -> NumberFormat.getCurrencyInstance(Locale.US)
    }
    
    // This overload truncates toward zero when decimals are removed, so 12.99 in the US format
    // prints as $12. The overloads that read preferences use HALF_UP instead.
    if (removeDecimal) {
        format.maximumFractionDigits = 0
        format.roundingMode = RoundingMode.DOWN
    }
    
    return format.format(this)
}

fun Double.formatCurrencyWithContext(
    context: Context,
    removeDecimal: Boolean = false
): String {
    // The application context is not always a ZenmeTecApplication
    val zenmeTecApp = context.applicationContext as? com.zenmetec.core.app.ZenmeTecApplication
    // Both safe calls make preferences null when the application is not a ZenmeTecApplication, and
    // the US fallback below is then used.
    val preferences = zenmeTecApp?.appComponent?.preference()
    
    if (preferences != null) {
        val format = when (preferences.countryId) {
            0 -> NumberFormat.getCurrencyInstance(Locale.US)
            4 -> NumberFormat.getCurrencyInstance(Locale.US)
            6 -> NumberFormat.getCurrencyInstance(Locale.US)
            7 -> NumberFormat.getCurrencyInstance(Locale.US)
            1 -> NumberFormat.getCurrencyInstance(Locale("th", "TH"))
            2 -> NumberFormat.getCurrencyInstance(Locale("ms", "MY"))
            3 -> NumberFormat.getCurrencyInstance(Locale("in", "ID"))
            5 -> {
                val format = NumberFormat.getCurrencyInstance(Locale("en", "PH"))
                val symbols = DecimalFormatSymbols()
                val phpSymbol = "Php"
                symbols.currencySymbol = phpSymbol
                (format as DecimalFormat).decimalFormatSymbols = symbols
                format
            }
            8 -> NumberFormat.getCurrencyInstance(Locale.UK)
            else -> NumberFormat.getCurrencyInstance(Locale.US)
        }

        // Indonesia (countryId 3) always shows whole amounts
        if (removeDecimal || preferences.countryId == 3) {
            format.maximumFractionDigits = 0
            format.roundingMode = RoundingMode.HALF_UP
        }

        // Formatting a BigDecimal built from the Double works on the exact binary value of the
        // Double, so HALF_UP rounding sees the true stored digits.
        return format.format(BigDecimal(this))
    } else {
        // Fallback when no preferences are available
        val format = NumberFormat.getCurrencyInstance(Locale.US)
        // In the fallback path, removeDecimal is not applied, so the US format always keeps its
        // two decimals.
        return format.format(BigDecimal(this))
    }
}

/**
 * Same mapping as the context version, but it reads the country id through ZenmeTecApplication.get
 * with no fallback.
 */
fun Double.formatCurrency(activity: AppCompatActivity, removeDecimal: Boolean = false): String {
    val zenmeTecApplication = ZenmeTecApplication.get(activity)
    val preferences = zenmeTecApplication.appComponent.preference()
    val format = when (preferences.countryId) {
        0 -> NumberFormat.getCurrencyInstance(Locale.US)
        4 -> NumberFormat.getCurrencyInstance(Locale.US)
        6 -> NumberFormat.getCurrencyInstance(Locale.US)
        7 -> NumberFormat.getCurrencyInstance(Locale.US)
        1 -> NumberFormat.getCurrencyInstance(Locale("th", "TH"))
        2 -> NumberFormat.getCurrencyInstance(Locale("ms", "MY"))
        3 -> NumberFormat.getCurrencyInstance(Locale("in", "ID"))
        5 -> {
            val format = NumberFormat.getCurrencyInstance(Locale("en", "PH"))
            val symbols = DecimalFormatSymbols()
            val phpSymbol = "Php"
            symbols.currencySymbol = phpSymbol
            (format as DecimalFormat).decimalFormatSymbols = symbols
            format
        }
        8 -> NumberFormat.getCurrencyInstance(Locale.UK)
        else -> NumberFormat.getCurrencyInstance(Locale.US)
    }
    
    // Indonesia (countryId 3) always shows whole amounts
    if (removeDecimal || preferences.countryId == 3) {
        format.maximumFractionDigits = 0
        format.roundingMode = RoundingMode.HALF_UP
    }
    
    return format.format(BigDecimal(this))
}

fun Double.formatCurrencyZeroDash(activity: AppCompatActivity): String {
    // Only an amount equal to 0.0 becomes a dash; every other amount, negative ones included, goes
    // through the preference-based currency format with decimals kept.
    return if (this == 0.0) "-" else this.formatCurrency(activity, false)
}

fun Date.formatDate(): String {
    // A new SimpleDateFormat is made on each call, so concurrent callers share no formatter. The
    // output uses the device's default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    return sdf.format(this)
}

fun Date.formatDateOnly(): String {
    val sdf = SimpleDateFormat("dd/MM/yyy", Locale.US)
    return sdf.format(this)
}

fun String.formatDateWithTimezone(): String {
    // The trailing Z is matched as a literal letter, and the text is parsed as UTC.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    // parse throws ParseException when the text does not follow the pattern exactly. The parsed
    // instant is then printed by formatDate in the device's default time zone, not in UTC.
    val date = sdf.parse(this)
    return date.formatDate()
}

fun Long.formatTime(): String {
    // Days, then hours, then minutes are peeled off in turn, so the minute and second values each
    // stay within 0..59. Only minutes and seconds are printed: 3,723,000 ms, which is 1 h 2 min 3
    // s, gives "02 : 03".
    val days = TimeUnit.MILLISECONDS.toDays(this)
    var millis = this - TimeUnit.DAYS.toMillis(days)
    val hours = TimeUnit.MILLISECONDS.toHours(millis)
    millis -= TimeUnit.HOURS.toMillis(hours)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    millis -= TimeUnit.MINUTES.toMillis(minutes)
    val seconds = TimeUnit.MILLISECONDS.toSeconds(millis)

    return String.format(Locale.getDefault(), "%02d : %02d", minutes, seconds)

}

fun Date.formatTimeOnly(): String {
    // Twelve-hour clock with an AM/PM marker in US text, for example "03:07 PM".
    val sdf = SimpleDateFormat("hh:mm a", Locale.US)
    return sdf.format(this)
}

fun Double.formatToCurrencyDouble(): Double {
    // %.2f uses the US locale, so the decimal separator is always a dot that Double.valueOf can
    // parse.
    return java.lang.Double.valueOf(String.format(Locale.US, "%.2f", this))
}

fun Double.formatToCurrencyString(): String {
    // Unlike formatToCurrencyDouble, no locale is given, so the decimal separator follows the
    // device locale and can be a comma.
    return String.format("%.2f", this)
}


inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    // The anonymous TypeToken subclass keeps the full generic type of the reified T, so calls such
    // as fromJson<List<DishEntity>>() deserialize into the element class and not into generic
    // maps.
    val type = object : TypeToken<T>() {}.type
    return gson.fromJson(this, type)
}

fun Activity.generateSessionIdEmenu() {
    val zenmeTecApp = this.application as ZenmeTecApplication
    val prefHelper = zenmeTecApp.appComponent.preference()
    // The merchant key, table number and current epoch milliseconds are joined with no separator
    // and written straight into preferences, replacing the previous session id.
    prefHelper.sessionIdEmenu = prefHelper.merchantKey + prefHelper.tableNo + System.currentTimeMillis()
}

fun generateTxnIdentifier(): String {
    // Builds a 12-digit yyMMddHHmmss string from local time, zero-padding each part below 10; an
    // hour of 9 becomes "09". Two calls within the same second return the same value.
    val currentDate = LocalDateTime()
    var txnId = currentDate.year.toString().substring(2)
    txnId += if (currentDate.monthOfYear < 10) "0" + currentDate.monthOfYear else currentDate.monthOfYear
    txnId += if (currentDate.dayOfMonth < 10) "0" + currentDate.dayOfMonth else currentDate.dayOfMonth
    txnId += if (currentDate.hourOfDay < 10) "0" + currentDate.hourOfDay else currentDate.hourOfDay
    txnId += if (currentDate.minuteOfHour < 10) "0" + currentDate.minuteOfHour else currentDate.minuteOfHour
    txnId += if (currentDate.secondOfMinute < 10) "0" + currentDate.secondOfMinute else currentDate.secondOfMinute

    return txnId
}

fun Context.getAppVersion(): String {
    return try {
        // Returns the versionName from the package info; if the package lookup throws
        // NameNotFoundException, the stack trace is printed and an empty string is returned.
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
}

val RecyclerView.canScroll: Boolean?
    get() {
        // Null means unknown: there is no adapter, or the layout manager is not a
        // LinearLayoutManager or one of its subclasses.
        adapter ?: return null
        return (layoutManager as? LinearLayoutManager)?.run {
            // The orientation decides the axis. Horizontal: total content width plus side padding
            // must exceed the view width. Vertical: 200 px is subtracted before comparing, so a
            // range of 1000 with 20 + 20 padding against a height of 900 gives 840 > 900, which is
            // false.
            if (orientation == LinearLayoutManager.HORIZONTAL) this@canScroll.computeHorizontalScrollRange() + this@canScroll.paddingLeft + this@canScroll.paddingRight > this@canScroll.width
            else this@canScroll.computeVerticalScrollRange() + this@canScroll.paddingTop + this@canScroll.paddingBottom - 200 > this@canScroll.height
        }
    }

fun LocalDate.getDateDiff(otherDate: LocalDate): Int {
    // Counts whole days from the receiver to otherDate, positive when otherDate is later and
    // negative when it is earlier.
    return Days.daysBetween(this, otherDate).days
}

fun String.getDefaultDrawable(context: Context): Drawable {
    // Maps style keys to the bundled plus, minus, radio, edit and delete icons; any key not listed
    // falls back to the delete icon. The !! throws if a resource cannot be loaded.
    return when(this) {
        "kiosk_android_ordercart_plus_qty" -> AppCompatResources.getDrawable(context, R.drawable.ic_plus)!!
        "kiosk_android_item_qty_decrease_square" -> AppCompatResources.getDrawable(context, R.drawable.ic_minus)!!
        "kiosk_android_ordercart_minus_qty" -> AppCompatResources.getDrawable(context, R.drawable.ic_minus)!!
        "kiosk_android_item_quantity_increase" -> AppCompatResources.getDrawable(context, R.drawable.ic_plus)!!
        "kiosk_android_item_quantity_decrease" -> AppCompatResources.getDrawable(context, R.drawable.ic_minus)!!
        "kiosk_android_item_qty_increase_small_light" -> AppCompatResources.getDrawable(context, R.drawable.ic_plus)!!
        "kiosk_android_radio_active" -> AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_checked)!!
        "kiosk_android_ordercart_edit" -> AppCompatResources.getDrawable(context, R.drawable.ic_edit_order)!!
        "kiosk_android_item_qty_decrease_small_light" -> AppCompatResources.getDrawable(context, R.drawable.ic_minus)!!
        "kiosk_android_ordercart_delete" -> AppCompatResources.getDrawable(context, R.drawable.ic_delete)!!
        "kiosk_android_radio_inactive" -> AppCompatResources.getDrawable(context, R.drawable.ic_radio_button_unchecked)!!
        "kiosk_android_item_qty_increase_square" -> AppCompatResources.getDrawable(context, R.drawable.ic_plus)!!
        else -> AppCompatResources.getDrawable(context, R.drawable.ic_delete)!!
    }
}

fun Context.getDeviceId(): String {
    // Reads the platform's ANDROID_ID from secure settings.
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
}

fun String.getFormattedKfcBillNoSeq(): String {
    var billNoSeq = this
    // Pads with leading zeros up to five characters: "42" becomes "00042". Strings of five or more
    // characters are returned unchanged.
    val length = 5 - billNoSeq.length

    if (length > 0) {
        (1..length).forEach {
            billNoSeq = "0$billNoSeq"
        }
    }

    return billNoSeq
}

fun Bundle.getJsonString(): String {
    val json = JSONObject()
    val keys = keySet()
    for (key in keys) {
        try {
            // JSONObject.wrap turns collections, arrays, maps and primitives into JSON values and
            // yields null for types it cannot convert; putting null removes the key, so those
            // entries are left out.
            json.put(key, JSONObject.wrap(get(key)))
        } catch (e: JSONException) {
            // values that cannot be stored are skipped
        }
    }
    return json.toString()
}

fun List<SkuEntity>.getShowingSku(isOverrideSku: Boolean): SkuEntity? {
    if (isEmpty()) {
        return null
    }

    // In override mode the cheapest SKU by price is shown; sortedBy is stable, so among equal
    // prices the earlier list entry wins. Otherwise the first SKU in list order is used.
    return if (isOverrideSku) {
        sortedBy { sku ->
            sku.price
        }.first()
    } else {
        get(0)
    }
}

fun Context.getZenmetecAppVersion(): String {
    var versionName: String = try {
        packageManager.getPackageInfo(packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
        ""
    }
    // A failed lookup leaves the version empty, which gives "Android--565".
    return "Android-${versionName}-565"
}

fun List<CustomizationOptionEntity>.getTotalPrice(quantity: Int): Double {
    // Each option's quantity is multiplied by the item quantity, and nested options are multiplied
    // again by that product. For example, option qty 2 at 1.5 with quantity 3 gives 6 * 1.5 = 9. A
    // nested option qty 1 at 0.5 adds 6 * 1 * 0.5 = 3, for 12 in total. A null price counts as 0.
    var totalPrice = 0.0
    forEachIndexed { _, customizationOptionEntity ->
        val customizationQty = customizationOptionEntity.quantity * quantity
        totalPrice += customizationQty * (customizationOptionEntity.optionPrice ?: 0.0)

        if (customizationOptionEntity.nestedCustomization != null) {
            customizationOptionEntity.nestedCustomization?.customizationOptionsSelected?.forEachIndexed { _, nestedCustomizationOptionEntity ->
                totalPrice += (customizationQty * nestedCustomizationOptionEntity.quantity) * (nestedCustomizationOptionEntity.optionPrice ?: 0.0)
            }
        }
    }

    return totalPrice
}

fun Int.getURLForResource(): String {
    // Builds an android.resource URI with a fixed package name followed by the resource id number.
    return Uri.parse("android.resource://com.zenmetec.kiosk/$this").toString()
}

fun View.gone() {
    visibility = View.GONE
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.let { activity?.hideKeyboard(it) }
}

fun String.hidePhoneNumber(): String {
    var index = 0

    // Replaces every character from index 3 up to length - 4 with X, keeping the first three and
    // last three. An 8-character "91234567" becomes "912XX567"; strings of six characters or fewer
    // are unchanged.
    val hideChars = this.toCharArray().also { charArray ->
        charArray.forEach { char ->
            if (index > 2 && index < this.length - 3) {
                charArray[index] = 'X'
            }

            index += 1
        }
    }


    return String(hideChars)
}

fun View.inVisible() {
    visibility = View.INVISIBLE
}

fun Date.isCurrentDateBetween(
    startDate: String,
    dueDate: String
): Boolean {
    // An empty start or due date makes the result false. Any other text that does not match
    // yyyy-MM-dd makes parse throw.
    if (startDate.isNotEmpty() && dueDate.isNotEmpty()) {
        val dates = "yyyy-MM-dd"
        val sdf = SimpleDateFormat(dates, Locale.US)

        val start = sdf.parse(startDate)
        val end = sdf.parse(dueDate)
        // The format-then-parse round trip drops the time of day from the receiver, so the current
        // day compares equal to either bound and both bounds are inclusive.
        val current = sdf.parse(sdf.format(this))

        val range: ClosedRange<Date> = start..end

        // When the start is after the end, the range is empty and the result is false.
        return range.contains(current)
    }

    return false
}

fun LocalDate.isCurrentDayApplicable(listOfDayIndex: String): Boolean {
    if (listOfDayIndex.isEmpty()) {
        return false
    }

    // Expects comma-separated Joda day numbers, where Monday is 1 and Sunday is 7, such as
    // "1,3,5". toInt does not trim, so "1, 3" throws NumberFormatException.
    val listOfDayList = listOfDayIndex.split(",").map {
        it.toInt()
    }

    return listOfDayList.contains(dayOfWeek)
}

fun Date.isCurrentTimeBetween(
    startTime: String,
    dueTime: String
): Boolean {
    if (startTime.isNotEmpty() && dueTime.isNotEmpty()) {
        val dates = "HH:mm:ss"
        val sdf = SimpleDateFormat(dates, Locale.US)

        // Times of day all parse onto the same reference day, so both bounds are inclusive to the
        // second. A window such as 22:00:00 to 02:00:00 has its start after its end, which gives
        // an empty range and false.
        val start = sdf.parse(startTime)
        val end = sdf.parse(dueTime)
        val current = sdf.parse(sdf.format(this))

        val range: ClosedRange<Date> = start..end

        return range.contains(current)
    }

    return false
}

fun List<CustomizationEntity?>.isCustomizationValid(): Int {
    var validStatus = 0
    // Returns -1 as soon as a non-recommendation group with a minimum selection above 0 has no
    // options, and stops there. It returns 1 if some non-recommendation group has options and no
    // such failure occurs, and 0 otherwise. Null entries and recommendation groups are ignored.
    for (customizationEntity in this) {
        val minSelection = customizationEntity?.minSelection ?: 0

        if (customizationEntity?.isRecommendation == false) {
            when {
                minSelection > 0 && customizationEntity.customizationOptions.isEmpty() -> {
                    validStatus = -1
                    break
                }
                !customizationEntity.customizationOptions.isEmpty() -> {
                    validStatus = 1
                }
            }
        }
    }

    return validStatus
}

fun List<CustomizationEntity?>.isHasCustomizationOptions(): Boolean {
    // Null entries drop out here because a null entry's isRecommendation compares unequal to
    // false.
    val customizationList = this.filter { customizationEntity -> customizationEntity?.isRecommendation == false }
    customizationList.forEach { customizationEntity ->
        if (customizationEntity?.customizationOptions?.isNotEmpty() == true) {
            return true
        }
    }
    return false
}

fun CharSequence?.isValidEmail(): Boolean {
    // Null or empty text is rejected before the platform email pattern is matched against the
    // whole string.
    return !isNullOrEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun Int?.notNullAnd(value: Int): Boolean {
    // True only when the receiver is non-null and differs from value: 3.notNullAnd(5) is true,
    // while 5.notNullAnd(5) and null.notNullAnd(5) are false.
    if (this == null) return false
    if (this == value) return false
    return true
}

// RESTART_FROM_SETTINGS does not log the logout event; RESTART_FROM_PAYMENT reopens the eMenu intro
// posOrderId and tabsOrderId are passed to the logout event
// skipSplash opens the intro or home screen directly instead of the launcher activity
fun Activity.restartApp(restartMode: Int, posOrderId: String?, tabsOrderId: String?, skipSplash: Boolean = true) {
    val zenmeTecApp = this.application as ZenmeTecApplication
    val prefHelper = zenmeTecApp.appComponent.preference()
    val firestore = zenmeTecApp.appComponent.firestore()
    val firebase = zenmeTecApp.appComponent.firebaseAnalytics()
    val firebaseCrashlytics = zenmeTecApp.appComponent.logger()
    // Stops the session timeout job before the restart.
    zenmeTecApp.jobScheduler.stop(AppCoreConstant.JOB_ID_SESSION_TIMEOUT)

    if (restartMode != AppCoreConstant.RESTART_FROM_SETTINGS) {
        val analyticParams = ClickLogout.generateParams(prefHelper, restartMode, posOrderId, tabsOrderId)
        val analytic = ZenmeTecAnalytics(prefHelper, firebaseCrashlytics, firebase, firestore)
        analytic.logEvent(analyticParams)
    }

    // Without skipSplash, both modes go through the package's launcher activity in the final
    // branch.
    if (prefHelper.appMode == AppMode.KIOSK.preferenceCode && skipSplash) {
        val intent = Intent(this, KioskIntroActivity::class.java)
        // The two flags are separate bits, so adding them gives the same value as or-ing them.
        // Together they start the target as the only activity in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // Zero animations are requested both before and after startActivity, so the switch shows
        // no transition.
        overridePendingTransition(0,0)
        startActivity(intent)
        overridePendingTransition(0,0)
    } else  if (prefHelper.appMode == AppMode.EMENU.preferenceCode && skipSplash) {
        if (restartMode == AppCoreConstant.RESTART_FROM_PAYMENT) {
            val intent = Intent(this, EmenuIntroActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK)
            overridePendingTransition(0,0)
            startActivity(intent)
            overridePendingTransition(0,0)
        } else {
            // A table number of "-1" sends the eMenu to table management first; any other value
            // goes straight to the home screen.
            if (prefHelper.tableNo != "-1") {
                val intent = Intent(this, KioskHomeBaseActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK)
                overridePendingTransition(0,0)
                startActivity(intent)
                overridePendingTransition(0,0)
            } else {
                val intent = Intent(this, TableManagementActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK)
                overridePendingTransition(0,0)
                startActivity(intent)
                overridePendingTransition(0,0)
            }
        }
    } else {
        val intent = packageManager.getLaunchIntentForPackage(this.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_CLEAR_TASK)
        overridePendingTransition(0,0)
        startActivity(intent)
        overridePendingTransition(0,0)
    }

    // Closes this activity and every activity below it in the same task, so the restarted screen
    // is left alone in the task.
    finishAffinity()
}

fun Drawable.setTintColor(tintColor: Int) {
    // SRC_ATOP paints the tint color over the drawable's non-transparent pixels, keeping its shape
    // and alpha.
    this.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tintColor, BlendModeCompat.SRC_ATOP)
}

@SuppressLint("InflateParams")
fun FrameLayout.showDishAddedToCart(
        appContext: Context,
        dish: DishEntity,
        styleManager: StyleManager,
        translator: ZenmeTecLanguage
) {
    // Builds a one-off custom toast from the given context rather than from the receiver layout.
    // The translated message is used as a format string with the translated dish name as its one
    // argument; String.format ignores the argument if the text has no placeholder.
    val toastView = View.inflate(appContext, R.layout.toast_dish_added, null)
    val dishAddedMessage = translator.getTranslation("txtRecoItemDishAdded")
    val dishImage = dish.image?.toZenmeTecUriFile(appContext, styleManager)
    val dishAddedTextView = toastView.findViewById<TextView>(R.id.tvDishAdded)
    dishAddedTextView.text = String.format(
        dishAddedMessage,
            translator.translatedDishName(dish)
    )

    // Glide loads the dish image asynchronously into the toast's image view; a dish with no image
    // passes null to load.
    GlideApp.with(appContext)
            .load(dishImage)
            .into(toastView.findViewById<ImageView>(R.id.imgOrderCart))

    styleManager.setTheme(toastView.findViewById<RelativeLayout>(R.id.relToast), "ts_app_primary_color")
    styleManager.setTheme(
            toastView.findViewById<TextView>(R.id.tvDishAdded),
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md",
            "ts_app_primary_font_face_regular"
    )

    // Shown centered vertically and stretched across the width for the short duration.
    val toast = Toast(appContext)

    with(toast) {
        setGravity(Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_SHORT
        view = toastView
        show()
    }
}

@SuppressLint("InflateParams")
fun FrameLayout.showErrorOtp(styleManager: StyleManager, translator: ZenmeTecLanguage) {
    // Inflated from the receiver's context and shown at the top, full width, for the long
    // duration, with the translated invalid-OTP text on the error color.
    val toastView = View.inflate(context, R.layout.toast_kiosk_error_otp, null)
    toastView.findViewById<TextView>(R.id.tsKioskTextviewError).text = translator.getTranslation("otpInvalid")

    styleManager.setTheme(
            toastView.findViewById<LinearLayout>(R.id.relToastError),
            "ts_app_error_view_color"
    )
    styleManager.setTheme(
            toastView.findViewById<TextView>(R.id.tsKioskTextviewError),
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md",
            "ts_app_primary_font_face_regular"
    )

    val toast = Toast(context)

    with(toast) {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_LONG
        view = toastView
        show()
    }
}

@SuppressLint("InflateParams")
fun FrameLayout.showSuccessOtp(phone: String, styleManager: StyleManager, translator: ZenmeTecLanguage) {
    val toastView = View.inflate(context, R.layout.toast_kiosk_success_otp, null)
    // The phone number is masked by hidePhoneNumber before it fills the translated "OTP sent"
    // message.
    val phoneWithXxx = phone.hidePhoneNumber()
    toastView.findViewById<TextView>(R.id.tsKioskTextviewSuccess).text = String.format(translator.getTranslation("otpHasBeenSent"), phoneWithXxx)

    styleManager.setTheme(
            toastView.findViewById<LinearLayout>(R.id.relToastSuccess),
            "ts_app_success_view_color"
    )
    styleManager.setTheme(
            toastView.findViewById<TextView>(R.id.tsKioskTextviewSuccess),
            "ts_app_light_text_color",
            "ts_app_primary_font_size_md",
            "ts_app_primary_font_face_regular"
    )

    val toast = Toast(context)

    with(toast) {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_LONG
        view = toastView
        show()
    }
}

@SuppressLint("InflateParams")
fun FrameLayout.showSuccessToastCallWaiter(appContext: Context, styleManager: StyleManager, translator: ZenmeTecLanguage) {
    // Only the background is styled; the texts come from the inflated layout as they are.
    val toastView = View.inflate(appContext, R.layout.toast_success_call_waiter, null)

    styleManager.setTheme(
            toastView.findViewById<RelativeLayout>(R.id.relToast),
            "ts_app_success_view_color"
    )

    val toast = Toast(appContext)

    with(toast) {
        setGravity(Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_SHORT
        view = toastView
        show()
    }
}

@SuppressLint("InflateParams")
fun FrameLayout.showSuccessToastSendOrderEmenu(appContext: Context, styleManager: StyleManager, translator: ZenmeTecLanguage) {
    // Reuses the call-waiter layout and overwrites its title and body with fixed English text
    // instead of translations.
    val toastView = View.inflate(appContext, R.layout.toast_success_call_waiter, null)

    styleManager.setTheme(
            toastView.findViewById<RelativeLayout>(R.id.relToast),
            "ts_app_success_view_color"
    )

    toastView.findViewById<TextView>(R.id.tvTitle).text = "Success"
    toastView.findViewById<TextView>(R.id.tvText).text = "Order has sent successfully"

    val toast = Toast(appContext)

    with(toast) {
        setGravity(Gravity.CENTER_VERTICAL or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_SHORT
        view = toastView
        show()
    }
}

fun Context.showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    // Uses the standard platform toast; the duration defaults to short.
    Toast.makeText(this, text, duration).show()
}

fun Context.showToastMessage(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@SuppressLint("InflateParams")
fun FrameLayout.showWelcomeToast(user: String, styleManager: StyleManager, translator: ZenmeTecLanguage) {
    val toastView = View.inflate(context, R.layout.toast_kiosk_welcome, null)
    // The user text is masked with hidePhoneNumber before it is put into the translated greeting.
    // Named styles are then applied through applyStyle, instead of the setTheme calls used by the
    // other toasts.
    toastView.findViewById<TextView>(R.id.tvGreetUser).text = String.format(translator.getTranslation("txtGreetCustomer"), user.hidePhoneNumber())
    toastView.findViewById<TextView>(R.id.tvGreetDetail).text = translator.getTranslation("txtGreetCustomerDetail")

    styleManager.applyStyle(toastView.findViewById<RelativeLayout>(R.id.relToastWelcome), "WelcomeToastBackground")
    styleManager.applyStyle(toastView.findViewById<TextView>(R.id.tvGreetUser), "WelcomeToastMessageGreet")
    styleManager.applyStyle(toastView.findViewById<TextView>(R.id.tvGreetDetail), "WelcomeToastMessage")

    val toast = Toast(context)

    with(toast) {
        setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        duration = Toast.LENGTH_LONG
        view = toastView
        show()
    }
}

fun View.startAnimation(animation: Animation, onFinishAnimate: () -> Unit) {
    // setAnimationListener keeps a single listener, so this replaces any listener already set on
    // the animation. The callback runs once the animation ends.
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            onFinishAnimate.invoke()
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    })

    // With one argument, this call resolves to the View member startAnimation, not back to this
    // two-argument extension.
    startAnimation(animation)
}

fun Long.timeStampToDate(): String {
    // Treats the receiver as epoch milliseconds and prints the calendar date in the device's
    // default time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    return sdf.format(Date(this))
}

fun File.toBitmap(context: Context): Bitmap? {
    return try {
        // A missing file gives null without trying to decode. Any exception during path lookup or
        // decoding is logged and also yields null.
        if (this.exists()) {
            val file = Uri.fromFile(this)
            // The absolute path comes from FileHelper.getPath for the file URI; BitmapFactory
            // returns null when the data cannot be decoded.
            BitmapFactory.decodeFile(FileHelper.getPath(context, file))
                    .also { Timber.d("Image to bitmap success") }
        } else null
    } catch (e: Exception) {
        e.printStackTrace()
        Timber.e(e, "Error when creating bitmap")
        null
    }
}

fun String.toHttpsPrefix(): String {
    return if (this.isNotEmpty() && this.startsWith("https://").not() && this.startsWith("http://").not()) {
        "https://$this"
    } else {
        this
    }
}

fun Boolean?.toInt(): Int {
    // Null and false both map to 0; only true maps to 1.
    return if (this != null) {
        if (this) 1 else 0
    } else 0
}

fun Any.toJsonString(): String {
    // A new Gson with default settings is used for each call.
    return Gson().toJson(this)
}

fun DishCustomisationWithOption.toLegacyDishEntity(): DishEntity {
    // Each SKU is converted separately through toLegacySkuEntity, keeping the list order.
    val tempSkuModelList = this.skusWithCustomisations.map {
        val skuModel = it.sku.toLegacySkuEntity()

        skuModel
    }

    return DishEntity().apply {
        // When dish is null, every field below falls back to its default, such as 0, an empty
        // string, false or -1 for isOpenItem, and the nullable ids stay null.
        this.dishId = this@toLegacyDishEntity.dish?.dishId?.toInt() ?: 0
        this.dishName = this@toLegacyDishEntity.dish
                ?.name
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.shortDescription = this@toLegacyDishEntity.dish
                ?.shortDescription
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.description = this@toLegacyDishEntity.dish
                ?.description
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.isCombo = this@toLegacyDishEntity.dish?.isCombo ?: false
        this.hasSku = this@toLegacyDishEntity.dish?.hasSku ?: false
        this.isOnlyGroupDish = this@toLegacyDishEntity.dish
                ?.onlyGroupDish
                ?: false
        this.image = this@toLegacyDishEntity.dish
                ?.image
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.isOpenItem = this@toLegacyDishEntity.dish
                ?.isOpenItem
                ?: -1
        this.plu = this@toLegacyDishEntity.dish
                ?.plu
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.promotionId = this@toLegacyDishEntity.dish?.promotionId?.toInt()
        this.isDeleted = this@toLegacyDishEntity.dish
                ?.isDeleted
                ?: false
        this.isActive = this@toLegacyDishEntity.dish
                ?.isActive
                ?: false
        this.openItemTypeId = this@toLegacyDishEntity.dish
                ?.openItemTypeId
                ?.toInt()
        this.tagDishList = this@toLegacyDishEntity.dish
                ?.tags
                ?: ""
        this.hasStock = this@toLegacyDishEntity.dish
                ?.hasStock
                ?: false
        this.linkMenuId = this@toLegacyDishEntity.dish
                ?.linkMenuId
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.numberLinkMenuOption = this@toLegacyDishEntity.dish
                ?.numberLinkMenuOption
                ?: org.apache.commons.lang3.StringUtils.EMPTY
        this.orderTypeIds = this@toLegacyDishEntity.dish
                ?.orderTypeIds
        this.hasSkuImage = this@toLegacyDishEntity.dish?.hasSkuImage ?: false
        this.isComboFlag = this@toLegacyDishEntity.dish?.isComboFlag ?: false
        this.skuList = ArrayList<SkuEntity>().apply {
            addAll(tempSkuModelList)
        }
        // A single orderable SKU becomes the selected one
        this@toLegacyDishEntity.skusWithCustomisations
            .filter { !((it.sku.isShowCustomizationOnly ?: 0) != 0) }
            .takeIf { it.size == 1 }?.get(0)?.let {
                this.selectedSku = it.sku.toLegacySkuEntity()
            }
        this.hasCustomization = run {
            // The dish has customization when any orderable SKU carries at least one
            // customisation; SKUs shown only for customization are not counted.
            val tempCustomisationList = this@toLegacyDishEntity.skusWithCustomisations
                .filter { !((it.sku.isShowCustomizationOnly ?: 0) != 0) }
                .flatMap { skuWithCustomisations ->
                    skuWithCustomisations.customisation
                }

            tempCustomisationList.isNotEmpty()
        }
    }
}

fun ModelSku.toLegacySkuEntity(): SkuEntity {
        // Null source fields become an empty string, 0, false or 0.0. isShowCustomizationOnly is
        // set to 1 on every converted SKU, whatever the source value is.
        return SkuEntity().apply {
            this.id = this@toLegacySkuEntity.skuId.toInt()
            this.skuName = this@toLegacySkuEntity.skuName
                    ?: org.apache.commons.lang3.StringUtils.EMPTY
            this.skuImage = this@toLegacySkuEntity.skuImage
                    ?: org.apache.commons.lang3.StringUtils.EMPTY
            this.sequence = this@toLegacySkuEntity.sequence ?: 0
            this.stockOut = this@toLegacySkuEntity.stockOut ?: false
            this.isActive = this@toLegacySkuEntity.isActive ?: false
            this.isDeleted = this@toLegacySkuEntity.isDeleted ?: false
            this.isShowCustomizationOnly = 1
            this.price = this@toLegacySkuEntity.price ?: 0.0
        }
}

fun String.toRequestBody(contentType: MediaType? = null): RequestBody {
    val mediaType: MediaType?
    var charset = Charsets.UTF_8

    // A content type that names a charset is kept and used for encoding. One without a charset
    // gets "; charset=utf-8" appended and the text is encoded as UTF-8. No content type means a
    // null media type with UTF-8 bytes.
    mediaType = if (contentType != null) {
        val resolvedCharset: Charset? = contentType.charset()

        if (resolvedCharset == null) {
            charset = Charsets.UTF_8
            "$contentType; charset=utf-8".toMediaTypeOrNull()
        } else {
            charset = resolvedCharset
            contentType
        }
    } else {
        contentType
    }

    val byteArray = this.toByteArray(charset)

    // The whole encoded array, from offset 0 to its full length, becomes the body.
    return byteArray.toRequestBody(mediaType, 0, byteArray.size)
}

fun String.toUri(context: Context): Uri {
    // Resolves the file name inside the directory returned by getZenmeTecDirectory and returns its
    // file URI; toUriImage below gives the same result.
    return this.let { fileName ->
        val file = File(context.getZenmeTecDirectory(), fileName)
        Uri.fromFile(file)
    }
}

fun String.toUriImage(context: Context): Uri {
    return Uri.fromFile(File(context.getZenmeTecDirectory(), this))
}

fun View.visible(isVisible: Boolean) {
    // False gives INVISIBLE, which keeps the view's layout space; gone() is the call that removes
    // it from layout.
    if (isVisible) {
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}

fun Activity.hideKeyboard() {
    // Falls back to a new detached view when nothing has focus, so there is always a view to take
    // the window token from.
    hideKeyboard(currentFocus ?: View(this))
}

fun Int.getFormattedKfcBillNoSeq(): String {
    // Same zero padding to five characters as the String version, applied to the number's decimal
    // text: 7 becomes "00007".
    var billNoSeq = toString()
    val length = 5 - billNoSeq.length

    if (length > 0) {
        (1..length).forEach {
            billNoSeq = "0$billNoSeq"
        }
    }

    return billNoSeq
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flags of 0 hide the keyboard whether it was opened explicitly or implicitly.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hideKeyboard() {
    // Any exception from the lookup or the hide call is logged with Timber and not thrown to the
    // caller.
    try {
        val inputMethodManager = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    } catch (e: Exception) {
        Timber.e(e, "Error when hide keyboard")
    }
}

inline fun <reified T : RealmModel> equalToOptionList(fieldName: String, list: List<CustomizationOptionEntity>): List<T> {
    // Realm configured for T, or the default one
    val realm = RealmConfigStore.fetchConfiguration(T::class.java)?.realm() ?: Realm.getDefaultInstance()
    // use closes the instance after the matches are copied out, so the returned objects are
    // unmanaged copies.
    return realm.use { realmInstance ->
        var query: RealmQuery<T> = realmInstance.where(T::class.java)
        // Same bounds as the receiver version: every option id in the list filters the query.
        for (x in 0 until list.size) {
            val customizationOption = list[x]
            query = if (x == list.size - 1) {
                query.equalTo(fieldName, customizationOption.optionId)
            } else {
                query.equalTo(fieldName, customizationOption.optionId)
                        .findAll()
                        .where()
            }
        }
        realmInstance.copyFromRealm(query.findAll())
    }
}

fun Int.getAppModeSelection(): Int {
    // Kiosk app mode maps to selection index 0; every other mode maps to 1.
    return if (this == AppMode.KIOSK.preferenceCode) 0 else 1
}

fun Int.getAppModeString(): String {
    // Uses the same split as getAppModeSelection: only the kiosk preference code gives "Kiosk",
    // and every other code gives "eMenu".
    return if (this == AppMode.KIOSK.preferenceCode) "Kiosk" else "eMenu"
}

fun Int.getCurrencySymbol(): String {
    // Returns a currency code, not a symbol. Ids 1 to 6 have their own codes, and any other id
    // gives "SGD".
    return when (this) {
        1 -> "THB"
        2 -> "MYR"
        3 -> "IDR"
        4 -> "AUD"
        5 -> "PHP"
        6 -> "BND"
        else -> "SGD"
    }
}

fun Int.getOrderType(): String {
    return when (this) {
        OrderType.DINEIN -> "Dine In"
        // Every id other than TAKEAWAY is Dine In.
        OrderType.TAKEAWAY -> "Take Away"
        else -> "Dine In"
    }
}
