/*
 * Feeds a RecyclerView of dishes for the kiosk menu from its own copy of the dish list, which
 * reloadDishes or reloadDishesFromSubCategories rebuilds. Public flags set by the caller decide,
 * when a view holder is created, which item layout and holder class are used, so they must be set
 * before the list first lays out. Binding sends taps and long presses to DishItemListener along
 * with the current subcategory. One coroutine scope is shared by every holder and ends with
 * onDestroy.
 */
package com.zenmetec.core.module.dish.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.perf.FirebasePerformance
import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.viewholder.CarouselViewHolder
import com.zenmetec.core.module.dish.viewholder.DishViewHolder
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.emenu.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class DishAdapter(
    private val activity: AppCompatActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val listOfDish = ArrayList<DishEntity>()
    /**
     * One Animation instance is loaded once and reused for every item's tap bounce.
     */
    private val mBounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)

    /**
     * Passed to the listener on every click; reloadDishesFromSubCategories sets it.
     */
    var mSubCategory: CategoryEntity? = null
    var translator: ZenmeTecLanguage? = null
    var styleManager: StyleManager? = null
    var listener: DishItemListener? = null
    var cardViewMode = true
    var isDishNameCaps: Boolean = false
    var guestMode: Boolean = false
    var isCashbackItem: Boolean = false
    var isPromotion: Boolean = false
    var isCrmAdvocadoMode: Boolean = false
    var isRecommendedForYou: Boolean = false
    var showMatchPercentage: Boolean = true
    var overrideSku: Boolean = true
    var isAiEnabled: Boolean = true
    var carouselMode: Boolean = false
    /**
     * 0 means off; RECO_PORTRAIT picks the portrait layout and any other positive value picks the
     * landscape one.
     */
    var isOrderCartRecommendation: Int = 0
    /**
     * Returns the adapter's own backing list, not a copy, so edits made through it change what is
     * shown without any notify call.
     */
    val allDishes: ArrayList<DishEntity>
        get() = listOfDish

    /**
     * Indexes straight into the list, so a position outside 0 until itemCount throws instead of
     * returning null.
     */
    fun getDishInPosition(position: Int): DishEntity? {
        return listOfDish[position]
    }

    override fun getItemCount(): Int {
        return listOfDish.size
    }

    /**
     * Holders are recycled, so each bind replaces the click handlers, which capture the model and
     * position from this bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model: DishEntity? = listOfDish[position]

        when (holder) {
            is DishViewHolder -> {
                // Copied on each bind so that a change to the adapter flag reaches holders that
                // already exist.
                holder.showMatchPercentage = showMatchPercentage
                holder.bind(model)

                holder.itemView.setSingleClick {
                    holder.itemView.startAnimation(mBounceAnimation)
                    // Only an explicit false counts as out of stock; a null model or a null
                    // hasStock goes to onDishItemClicked. The bounce runs either way, and with no
                    // listener set a tap only animates.
                    if (model?.hasStock == false) {
                        listener?.onDishUnavailable(
                            mSubCategory,
                            position,
                        )
                    }else {
                        // itemView.top is read at tap time and gives the item's current offset in
                        // pixels from the top of its parent.
                        listener?.onDishItemClicked(
                            mSubCategory,
                            position,
                            holder.itemView.top,
                        )
                    }
                }
                holder.itemView.setOnLongClickListener {
                    listener?.onDishItemLongTapped(model, position)
                    // Returning true consumes the long press so that the click handler does not
                    // fire as well.
                    true
                }
            }

            is CarouselViewHolder ->{
                holder.bind(model)
                // Carousel items use a plain click listener with no bounce and no long-press
                // handler, but the same stock rule.
                holder.itemView.setOnClickListener {
                    if (model?.hasStock == false) {
                        listener?.onDishUnavailable(
                            mSubCategory,
                            position,
                        )
                    }else {
                        listener?.onDishItemClicked(
                            mSubCategory,
                            position,
                            holder.itemView.top,
                        )
                    }
                }
            }
        }
    }

    /**
     * viewType is ignored. The flags are checked in the order carouselMode, isCrmAdvocadoMode,
     * isPromotion, isRecommendedForYou, then isOrderCartRecommendation, and the first match wins.
     * For example, with isPromotion and isRecommendedForYou both true, the promotion layout is
     * used with showDiscount on.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return if (carouselMode) {
            val convertView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_kiosk_dish_image_carousel, parent, false)
            CarouselViewHolder(convertView,translator,styleManager,imageLoaderScope)
        } else if (isCrmAdvocadoMode) {
            val convertView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_kiosk_dish_for_you_advocado, parent, false)
            DishViewHolder(
                convertView,
                translator,
                styleManager,
                cardViewMode,
                isDishNameCaps,
                guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled,
                isCrmAdvocadoMode = isCrmAdvocadoMode, imageLoaderScope = imageLoaderScope,
            )
        } else if (isPromotion) {
            val convertView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_kiosk_dish_promotion, parent, false)
            DishViewHolder(
                convertView,
                translator,
                styleManager,
                cardViewMode,
                isDishNameCaps,
                guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled, showDiscount = true, imageLoaderScope = imageLoaderScope,
            )
        } else if (isRecommendedForYou) {
            val convertView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_kiosk_dish_for_you_recommendation, parent, false)
            DishViewHolder(
                convertView,
                translator,
                styleManager,
                cardViewMode,
                isDishNameCaps,
                guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled, imageLoaderScope = imageLoaderScope,
            )
        } else if (isOrderCartRecommendation > 0) {
            // A value of 1 gives the portrait layout; 2, or any other value above 0, gives
            // landscape.
            val convertView = if(isOrderCartRecommendation == RECO_PORTRAIT){
                LayoutInflater.from(parent.context).inflate(R.layout.item_kiosk_dish_recommendation_portrait, parent, false)
            }else{
                LayoutInflater.from(parent.context).inflate(R.layout.item_kiosk_dish_recommendation_landscape, parent, false)
            }
            DishViewHolder(
                convertView,
                translator,
                styleManager,
                cardViewMode,
                isDishNameCaps,
                guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled, imageLoaderScope = imageLoaderScope,
            )
        } else {
            val convertView =
                LayoutInflater.from(parent.context).inflate(R.layout.item_kiosk_dish, parent, false)
            DishViewHolder(
                convertView,
                translator,
                styleManager,
                cardViewMode,
                isDishNameCaps,
                guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled, imageLoaderScope = imageLoaderScope,
            )
        }
    }

    /**
     * Initialised with the adapter, before any holder is created. SupervisorJob keeps one failed
     * child from cancelling the others.
     */
    private val imageLoaderScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * A cancelled scope stays cancelled, so any coroutine started in it afterwards is cancelled at
     * once.
     */
    fun onDestroy() {
        imageLoaderScope.cancel()
    }

    companion object {
        const val RECO_PORTRAIT = 1
        const val RECO_LANDSCAPE = 2
    }

    /**
     * Copies the items into the adapter's own list, so later changes to dishes do not reach it,
     * then redraws every row. The trace spans the clear, the copy and the notify call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun reloadDishes(dishes: List<DishEntity>) {
        FirebasePerformance.getInstance().newTrace("kiosk_load_dishes_to_view").apply {
            start()
            listOfDish.clear()
            listOfDish.addAll(dishes)
            notifyDataSetChanged()
            stop()
        }
    }

    /**
     * Sets mSubCategory before reloading so that clicks on the new items report this subcategory.
     * A null dishes list shows an empty list.
     */
    fun reloadDishesFromSubCategories(subCategory: CategoryEntity) {
        mSubCategory = subCategory
        val listOfDish = subCategory.dishes ?: arrayListOf()
        reloadDishes(listOfDish)
    }
}
