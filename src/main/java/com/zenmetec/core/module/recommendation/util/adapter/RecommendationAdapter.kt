/*
 * Feeds a RecyclerView of recommendation rows from two parallel lists: recommendation sets and set
 * details. Each list is replaced wholesale by its own reload method, which then refreshes every
 * row. The row count follows the detail list. Each row is inflated from item_kiosk_recommendation
 * and filled through RecommendationViewHolder.
 */
package com.zenmetec.core.module.recommendation.util.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.core.module.recommendation.util.viewholder.RecommendationViewHolder
import com.zenmetec.core.repository.entity.RecommendationSetDetailEntity
import com.zenmetec.core.repository.entity.RecommendationSetEntity
import com.zenmetec.emenu.R

class RecommendationAdapter(private val activity: AppCompatActivity) : RecyclerView.Adapter<RecommendationViewHolder>() {
  private val listRecommendationEntity = arrayListOf<RecommendationSetEntity>()
  private val listSetDetail = arrayListOf<RecommendationSetDetailEntity>()

  /**
   * The count comes from the detail list alone, while onBindViewHolder also reads the set list at
   * the same position.
   */
  override fun getItemCount(): Int = listSetDetail.size

  fun reloadRecommendationList(recommendationSetEntity: List<RecommendationSetEntity>) {
    listRecommendationEntity.clear()
    listRecommendationEntity.addAll(recommendationSetEntity)
    // notifyDataSetChanged rebinds every visible row, since no per-item change is worked out.
    notifyDataSetChanged()
  }

  fun reloadSetDetailList(recommendationSetDetailEntity: List<RecommendationSetDetailEntity>) {
    listSetDetail.clear()
    listSetDetail.addAll(recommendationSetDetailEntity)
    notifyDataSetChanged()
  }

  override fun onBindViewHolder(holder: RecommendationViewHolder, position: Int) {
    // A row is bound only when the set and detail at the same position match by id and setId and
    // the set's triggerAtCheckout is 1. The !! calls throw if id or triggerAtCheckout is null.
    if (listRecommendationEntity[position].id!!.equals(listSetDetail[position].setId)) {
      if (listRecommendationEntity[position].triggerAtCheckout!!.equals(1)) {
        holder.bind(listRecommendationEntity[position], position)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendationViewHolder {
    // attachToRoot is false because RecyclerView attaches the row itself.
    val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_recommendation, parent, false)
    return RecommendationViewHolder(activity, view)
  }

  interface Listener {
    fun onViewBillRecommendationClicked(view: View, position: Int)
  }
}
