/*
 * Holds one recommendation row and shows the set's name in its text view.
 */
package com.zenmetec.core.module.recommendation.util.viewholder

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.repository.entity.RecommendationSetEntity
import com.zenmetec.emenu.R

class RecommendationViewHolder(private val activity: AppCompatActivity, view: View) : RecyclerView.ViewHolder(view) {

  fun bind(data: RecommendationSetEntity, position: Int) {
    // The TextView is looked up again on every bind rather than cached in the holder.
    itemView.findViewById<TextView>(R.id.tvDishRecommendationName).text = data.name
  }

}
