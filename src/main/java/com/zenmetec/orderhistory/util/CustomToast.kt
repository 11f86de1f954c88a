/*
 * Builds and shows a short toast whose standard look is replaced by an inflated custom layout. The
 * message is written into that layout's title, and its background drawable is picked from the
 * given status.
 */
package com.zenmetec.orderhistory.util

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenmetec.orderhistory.R

fun Context.showToast(status: Status, message: String) {
    val toast = Toast.makeText(this, message, Toast.LENGTH_SHORT)
    val inflater: LayoutInflater =
        getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val toastMessage = inflater.inflate(R.layout.toast_message, null)

    val title = toastMessage.findViewById<TextView>(R.id.tv_title)
    val layout = toastMessage.findViewById<ConstraintLayout>(R.id.constraint_layout)

    when (status) {
        Status.SUCCESS -> layout.setBackgroundResource(R.drawable.bg_toast_success)
        Status.FAILED -> layout.setBackgroundResource(R.drawable.bg_toast_failed)
        else -> Unit
    }

    title.text = message

    toast.apply {
        // Once the view is replaced, the text passed to makeText is no longer what appears; the
        // title set above is shown instead.
        view = toastMessage
        show()
    }

}
