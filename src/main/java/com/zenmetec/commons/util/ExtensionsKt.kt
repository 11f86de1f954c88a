/*
 * Small extensions used across the app: a text-change shortcut, date formatting, mapping of
 * exceptions to user-facing Result.Error messages, view inflation, LiveData re-observation, two
 * IDR rounding helpers and a click debouncer. The functions share no state. setSingleClick keeps
 * its last click time inside the listener it installs.
 */
package com.zenmetec.commons.util

import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zenmetec.commons.data.Result
import java.io.IOException
import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.HttpException

/**
 * EditText afterTextChanged
 *
 * @param afterTextChanged
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable?) {
            // Editable may be null, and toString on null gives the text "null", which is then
            // passed to the callback.
            afterTextChanged.invoke(editable.toString())
        }
    })
}

/**
 * Extension funtion for Date to format Date to "yyyy-MM-dd HH:mm:ss" format string
 */
fun Date.formatDate(): String {
    // A new formatter is made on each call, with Locale.US so digits do not depend on the device
    // locale; the device's default time zone applies.
    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

    return format.format(this)
}

/**
 * Extension function for Throwable
 */
fun Throwable.getError(): Result.Error {
    // Branch order matters: SocketTimeoutException and NoRouteToHostException are IOException
    // subclasses, so they must come before the IOException branch or they would report "Network
    // Error". Only HTTP 500 maps to "Server Error".
    return when (this) {
        is SocketTimeoutException -> Result.Error(Throwable("General Error"))
        is NoRouteToHostException -> Result.Error(Throwable("General Error"))
        is IOException -> Result.Error(Throwable("Network Error"))
        is HttpException -> {
            when (this.code()) {
                HttpURLConnection.HTTP_INTERNAL_ERROR -> Result.Error(Throwable("Server Error"))
                else -> Result.Error(Throwable("General Error"))
            }
        }
        else -> Result.Error(Throwable("General Error"))
    }
}

/**
 * ViewGroup inflate
 *
 * @param layoutId
 * @param attachToRoot
 */
fun ViewGroup.inflate(
    @LayoutRes layoutId: Int,
    attachToRoot: Boolean = false
): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun <T> LiveData<T>.reObserve(owner: LifecycleOwner, observer: Observer<T>) {
    // Removing first lets the same observer be registered again, even with a different owner,
    // which observe on its own would reject.
    removeObserver(observer)
    observe(owner, observer)
}

fun Double.roundTaxIDRKFC(): Pair<Double, Int> {
    // A MathContext precision of 0 means unlimited, so this keeps the exact binary value of the
    // double with no rounding.
    val bigDecimalPrice = BigDecimal(this, MathContext(0, RoundingMode.HALF_EVEN))
    val roundedNumber: Int = bigDecimalPrice.toInt()
    val decimalPart: String =
        bigDecimalPrice.subtract(BigDecimal(roundedNumber)).toPlainString()
    return try {
        // Takes the first digit after the point in the fraction. For a whole number the fraction
        // prints as "0", so indexOf gives -1, the substring is "0" and the value stays whole.
        // Example: for 12.56 the digit is 5, so the result is 13.0, and the delta of about 0.44
        // truncates to 0.
        val decimalIndex: String = decimalPart.substring(
            decimalPart.indexOf(
                '.'
            ) + 1, decimalPart.indexOf('.') + 2
        )
        val result = if (decimalIndex.isNotEmpty()) {
            if (decimalIndex.toInt() >= 5) {
                this.toInt().toDouble() + 1
            } else {
                this.toInt().toDouble()
            }
        } else {
            this
        }
        val delta = result.minus(this)
        Pair(result, delta.toInt())
    } catch (e: Exception) {
        e.printStackTrace()
        Pair(0.0, 0)
    }
}

fun Double.roundTotalIDRKFC(): Double {
    return try {
        // Scale -2 rounds to the nearest hundred, with halves going up: 12345.0 becomes 12300.0
        // and 12350.0 becomes 12400.0. NaN or infinity throws and returns the input unchanged.
        val decimal = BigDecimal(this).setScale(-2, RoundingMode.HALF_UP)
        decimal.toDouble()
    } catch (e: Exception) {
        e.printStackTrace()
        this
    }
}

@BindingAdapter("onSingleClick")
fun View.setSingleClick(execution: () -> Unit) {

    // Held in this listener's closure, so the debounce is per view and starts over whenever the
    // adapter installs a new listener.
    var lastClickTime: Long = 0
    return setOnClickListener {
        Log.e("CLICK","Last Click Time: $lastClickTime - System Clock: ${SystemClock.elapsedRealtime() - lastClickTime}. ")
        val customTime = 1500
        // Clicks within 1500 ms of the last accepted click are dropped. The time is updated only
        // on accepted clicks, so a burst of taps does not stretch the block.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < customTime) {
            Log.e("CLICK","Item can not be clicked")
        } else {
            lastClickTime = SystemClock.elapsedRealtime()
            execution.invoke()
        }
    }
}
