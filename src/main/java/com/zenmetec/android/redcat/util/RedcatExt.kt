/*
 * Helpers for the Redcat screens: dates and voucher values are turned into display text, dp
 * margins are applied to views, and Redcat API calls are wrapped into NetworkResult.
 * redcatSafeApiCall runs the call on the given dispatcher and sends any throwable through
 * getRedcatError. For HTTP errors, getRedcatError prefers a message parsed from Redcat's error
 * body over the shared getError mapping.
 */
package com.zenmetec.android.redcat.util

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.squareup.moshi.Moshi
import com.zenmetec.android.redcat.util.error.RedcatNetworkError
import com.zenmetec.network.base.NetworkResult
import com.zenmetec.network.util.getError
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

/**
 * Redcat sends dates as "yyyy-MM-dd..." (for example "2024-06-30T00:00:00"); they are shown as
 * "30 Jun 2024". A missing date gives "", a date in another form is shown as it came.
 */
fun String?.convertRedcatDate(): String {
    if (this.isNullOrBlank()) return ""
    return try {
        // take(10) keeps only the date part, so for "2024-06-30T00:00:00" the parser sees
        // "2024-06-30".
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(this.take(10)) ?: return this
        SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(date)
    } catch (e: ParseException) {
        this
    }
}

/**
 * A voucher value as the voucher texts show it: 5.0 gives "5", 2.5 gives "2.50".
 */
fun Double.formatCouponView(): String =
    if (this % 1.0 == 0.0) String.format(Locale.ENGLISH, "%.0f", this) else String.format(Locale.ENGLISH, "%.2f", this)

/**
 * Scales by the display density; on a density of 2.0, 8dp gives 16f.
 */
fun Context.dpToPx(dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

/**
 * Sets the view's margins, given in dp; a view whose layout params take no margins is left as it
 * is.
 */
fun View.margin(left: Float, top: Float, right: Float, bottom: Float) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    // toInt truncates, so 10.5f pixels become a 10 pixel margin.
    params.setMargins(
        context.dpToPx(left).toInt(),
        context.dpToPx(top).toInt(),
        context.dpToPx(right).toInt(),
        context.dpToPx(bottom).toInt()
    )
    // Assigning layoutParams again makes the view request a new layout, so the margins take
    // effect.
    layoutParams = params
}

/**
 * Runs a Redcat API call on [dispatcher]. A failure becomes NetworkResult.Error; for an HTTP error
 * the message comes from Redcat's error body when it has one.
 */
suspend fun <T : Any> redcatSafeApiCall(
    dispatcher: CoroutineContext,
    block: suspend () -> T
): NetworkResult<T> =
    withContext(dispatcher) {
        try {
            NetworkResult.Success(block())
        } catch (e: Throwable) {
            Timber.e(e, "Error redcat api call")
            e.getRedcatError()
        }
    }

private fun Throwable.getRedcatError(): NetworkResult.Error {
    // Failures without an HTTP response, such as I/O errors, go straight to the shared getError
    // mapping.
    if (this !is HttpException) return getError()
    // A missing, empty or non-JSON body makes this null, which leads to the shared getError
    // mapping.
    val redcatError = try {
        response()?.errorBody()?.string()?.let {
            Moshi.Builder().build().adapter(RedcatNetworkError::class.java).fromJson(it)
        }
    } catch (e: Exception) {
        null
    }
    // The first non-empty message wins, in this order: errors.message, then message, then error;
    // for example, an empty errors.message with message "Invalid card" gives "Invalid card".
    val message = listOfNotNull(redcatError?.errors?.message, redcatError?.message, redcatError?.error)
        .firstOrNull { it.isNotEmpty() }
        ?: return getError()
    // The code is the HTTP status as text, for example "400".
    return NetworkResult.Error(this, code().toString(), message)
}
