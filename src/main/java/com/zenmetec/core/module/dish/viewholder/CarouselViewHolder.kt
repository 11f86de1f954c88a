/*
 * Binds one dish into a carousel item: it sets outline clipping, shows either the stock-out
 * banner, the ordered label or neither, then starts the dish image load on the supplied coroutine
 * scope. Each bind first cancels the holder's previous image job and clears Glide's request on
 * imgDish, so a recycled holder doesn't keep loading an earlier dish's image. A Firebase
 * Performance trace is opened at the start of bind and closed at the end.
 */
package com.zenmetec.core.module.dish.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DecodeFormat
import com.google.firebase.perf.FirebasePerformance
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.toZenmeTecUriFileAsync
import com.zenmetec.core.util.glide.GlideApp
import com.zenmetec.emenu.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CarouselViewHolder(view: View,
                         private val translator: ZenmeTecLanguage?,
                         private val styleManager: StyleManager?,
                         private val imageLoaderScope: CoroutineScope) : 
    RecyclerView.ViewHolder(view) {

    private val orderModel: OrderEntity = OrderEntity()

    /**
     * Job of the image load started by the last bind, kept so the next bind can cancel it before
     * starting another.
     */
    private var imageLoadJob: Job? = null

    fun bind(dish: DishEntity?) {
        val firebaseTrace = FirebasePerformance.getInstance().newTrace("kiosk_load_dish_to_view")
        // The trace is stopped at the end of bind, while the launched load runs on its own, so it
        // times only the synchronous view setup and not the image decode.
        firebaseTrace.start()
        itemView.findViewById<AppCompatImageView>(R.id.imgDish).setClipToOutline(true)
        // Cancel and clear must come before the new launch; otherwise an older, slower load could
        // finish later and overwrite this dish's image.
        imageLoadJob?.cancel()
        GlideApp.with(itemView).clear(itemView.findViewById<AppCompatImageView>(R.id.imgDish))
        itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).setClipToOutline(true)
        // A null dish compares as null, not false, so it skips this branch and reaches isOrdered
        // with a null id.
        if (dish?.hasStock == false) {
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo)?.visibility = View.GONE
            itemView.findViewById<View>(R.id.viewStockOutBanner)?.visibility = View.VISIBLE
        } else if (orderModel.isOrdered(dish?.dishId)) {
            // Marks a dish that orderModel reports as ordered with the theme's success background
            // and light text.
            styleManager?.setTheme(itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo), "ts_app_success_view_color", "ts_app_light_text_color")
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).visibility = View.VISIBLE
            itemView.findViewById<View>(R.id.viewStockOutBanner)?.visibility = View.GONE
        } else {
            itemView.findViewById<View>(R.id.viewStockOutBanner)?.visibility = View.GONE
            itemView.findViewById<TextView>(R.id.ts_kiosk_label_iteminfo).visibility = View.GONE
        }
        // Animated images are loaded as GIFs; everything else as a static, untransformed bitmap
        if (dish?.image?.endsWith(".gif", ignoreCase = true) == true) {
            // The URI is resolved inside the coroutine because toZenmeTecUriFileAsync is called
            // there; Glide then targets imgDish.
            imageLoadJob = imageLoaderScope.launch {
                GlideApp.with(itemView)
                        .asGif()
                        .load(dish?.image?.let { toZenmeTecUriFileAsync(it, itemView.context, styleManager) })
                        .format(DecodeFormat.PREFER_RGB_565)
                        .override(500, 500)
                        .error(R.drawable.ic_broken_image)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.imgDish))
            }
        } else {
            // Both branches decode into at most 500x500 with RGB_565 at 2 bytes per pixel, so a
            // full-size image takes about 500 × 500 × 2 = 500,000 bytes instead of twice that with
            // ARGB_8888.
            imageLoadJob = imageLoaderScope.launch {
                GlideApp.with(itemView)
                        .load(dish?.image?.let { toZenmeTecUriFileAsync(it, itemView.context, styleManager) })
                        .format(DecodeFormat.PREFER_RGB_565)
                        .dontAnimate()
                        .dontTransform()
                        .override(500, 500)
                        .error(R.drawable.ic_broken_image)
                        .into(itemView.findViewById<AppCompatImageView>(R.id.imgDish))
            }
        }
        firebaseTrace.stop()
    }
}
