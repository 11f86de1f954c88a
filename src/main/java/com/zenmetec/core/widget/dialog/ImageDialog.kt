/*
 * Shows an image from a URL in a plain dialog: it inflates a detail layout, Glide loads the URL
 * into its image view with the noCache option, and then the dialog is shown.
 */
package com.zenmetec.core.widget.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R

class ImageDialog {
    companion object {
        fun showImageDialog(context: Context?, stringUrl: String?) {
            val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.dialog_global_image_detail, null)
            // The !! throws when context is null.
            val alertDialog = AlertDialog.Builder(context!!).apply {
                setView(view)
            }

            GlideApp
                    .with(context)
                    .load(stringUrl)
                    .noCache(context)
                    .into(view.findViewById<ImageView>(R.id.imgDetail))
            alertDialog.show()
        }
    }
}
