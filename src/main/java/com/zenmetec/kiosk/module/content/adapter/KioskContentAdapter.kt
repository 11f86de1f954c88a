/*
 * Feeds a RecyclerView from a flat list of ContentViewEntity rows, picking a view type and holder
 * for each row from the entity's type, its dish personalisation and its category settings. reload
 * swaps in a new list plus a trailing spacer row, while insert appends a single row. Dish taps,
 * long taps and reorders go out through dishItemListener, and header login taps go out through
 * publishLoginClicked. notifyAnimationChanged marks one row so that its next bind as a header
 * plays lateAnimation, and the end of that animation clears the mark. One coroutine scope is
 * shared by every DishViewHolder until onDestroy cancels it.
 */
package com.zenmetec.kiosk.module.content.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.zenmetec.commons.util.setSingleClick
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.dish.adapter.DishItemListener
import com.zenmetec.core.module.dish.viewholder.DishViewHolder
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.setThrottleClickListener
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.content.ContentViewEntity
import com.zenmetec.kiosk.module.content.viewholder.KioskContentViewHolder
import com.zenmetec.kiosk.module.content.viewholder.KioskPromotionRecommendedForYouViewHolder
import com.zenmetec.kiosk.module.content.viewholder.KioskTopOrderViewHolder
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

class KioskContentAdapter(
        private val activity: AppCompatActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Most of these options are handed to view holders in onCreateViewHolder, so a change reaches
     * only holders created later; showMatchPercentage and guestMode are also read on every bind.
     */
    var styleManager: StyleManager? = null
    var translator: ZenmeTecLanguage? = null
    var dishItemListener: DishItemListener? = null
    /**
     * Emits the header row's itemView each time its login button is pressed.
     */
    val publishLoginClicked: PublishSubject<Any> = PublishSubject.create()
    var cardViewMode = true
    var isDishNameCaps = false
    var showMatchPercentage = true
    var overrideSku = true
    var guestMode = false
    var isPersonalisationDownloadFailed = false
    var isAiEnabled = true
    var isCrmAdvocadoMode = false

    /**
     * Rows in adapter order; every position passed to notify calls and listeners indexes this
     * list.
     */
    private val listOfContent = arrayListOf<ContentViewEntity>()

    /**
     * One instance is shared by all click handlers, so starting it on one view can restart it
     * while another view is still playing it.
     */
    internal val mBounceAnimation: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)
    /**
     * Position whose next bind as a KioskContentViewHolder plays lateAnimation; null means no row
     * is marked.
     */
    private var animateItemByIndex: Int? = null

    /**
     * Runs on the main thread, and SupervisorJob keeps one failed child from cancelling the
     * others; it is passed to every DishViewHolder and cancelled in onDestroy.
     */
    private val imageLoaderScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Scans every row, including dish rows, and returns the first index whose category id matches,
     * or null if none does; for rows [header of category 5, dish of category 5] it returns 0.
     */
    fun getHeaderPositionBySubCategoryId(categoryId: Int): Int? {
        return listOfContent.withIndex()
                .filter { it.value.category?.categoryId == categoryId }
                .map { it.index }
                .let { if (it.isEmpty()) null else it[0] }
    }

    override fun getItemCount(): Int {
        return listOfContent.size
    }

    /**
     * Only entities of type 2 get a dish-style view type; all others get 1. Checks run top to
     * bottom and the first match wins, so a type-2 row with displayMode 1 and personalisationType
     * 2 gets 2, not 6, and personalisationType 4 also ends at 2.
     */
    override fun getItemViewType(position: Int): Int {
        val entity: ContentViewEntity = listOfContent[position]

        return when {
            entity.type == 2 -> {
                // True only when the dish exists and its personalisation has type 3; a missing
                // dish or personalisation gives false.
                val hasFullScreenPersonalisation = entity.dish?.personalisation?.let { personalisation ->
                    entity.dish != null && personalisation.type == 3
                } ?: false

                when {
                    hasFullScreenPersonalisation -> {
                        4
                    }
                    entity.category?.displayMode == 1 -> {
                        2
                    }
                    entity.category?.displayMode == 0 -> {
                        0
                    }
                    // Reached only when displayMode is neither 1 nor 0, null included.
                    entity.category?.isFirstItem == true && entity.dish?.dishPosition == 0 -> {
                        5
                    }
                    entity.category?.personalisationType == 2 -> {
                        6
                    }
                    entity.category?.personalisationType == 1 -> {
                        7
                    }
                    entity.category?.personalisationType == 4 -> {
                        2
                    }
                    else -> {
                        3
                    }
                }
            }
            else -> {
                // this item type is category view
                1
            }
        }
    }

    /**
     * Unlike reload, no spacer is added, so rows inserted after a reload land after the spacer.
     */
    fun insert(content: ContentViewEntity) {
        listOfContent.add(content)
        notifyItemInserted(listOfContent.size - 1)
    }

    /**
     * The mark stays set after this rebind until lateAnimation ends, so a later rebind of the same
     * position before then animates again.
     */
    fun notifyAnimationChanged(position: Int) {
        animateItemByIndex = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entity: ContentViewEntity = listOfContent.get(position)
        // Holders are told apart by class, not by view type, so view types 0, 2, 3 and 5 all take
        // this branch.
        if (holder is DishViewHolder) {
            val dish = entity.dish
            val category = entity.category
            holder.showMatchPercentage = showMatchPercentage
            holder.bind(dish)

            // A dish with hasStock false goes to onDishUnavailable; any other case, including a
            // null dish, goes to onDishItemClicked with dish position 0 when the dish is null.
            holder.itemView.setThrottleClickListener {
                holder.itemView.startAnimation(mBounceAnimation)

                if (dish?.hasStock == false) {
                    dishItemListener?.onDishUnavailable(category, dish.dishPosition)
                } else {
                    dishItemListener?.onDishItemClicked(category, dish?.dishPosition ?: 0, position)
                }

            }
            holder.itemView.setOnLongClickListener {
                dishItemListener?.onDishItemLongTapped(dish, position)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                true
            }
        } else if (holder is KioskContentViewHolder) {
            if (animateItemByIndex != null && position == animateItemByIndex) {
                holder.itemView.startAnimation(lateAnimation)
            }
            holder.bind(entity.category)
            // The header layout is expected to contain btnLogin, because the lookup is typed
            // non-null.
            val button: AppCompatButton = holder.itemView.findViewById(com.zenmetec.emenu.R.id.btnLogin)
            button.setSingleClick {
                holder.itemView.startAnimation(mBounceAnimation)
                publishLoginClicked.onNext(holder.itemView)
            }
            // Whichever header is last is hidden but still takes space; after reload that is the
            // appended spacer. Visibility is reset in the else branch because holders are
            // recycled.
            if (position == listOfContent.size - 1) {
                holder.itemView.visibility = View.INVISIBLE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
        } else if (holder is KioskTopOrderViewHolder) {
            val category = entity.category
            val dish = entity.dish

            holder.bind(entity.dish)
            // The reorder button is optional in this layout; when it is missing, no reorder
            // handler is set.
            val button: Button? = holder.itemView.findViewById(com.zenmetec.emenu.R.id.btnReorder)
            button?.setSingleClick {
                holder.itemView.startAnimation(mBounceAnimation)
                dishItemListener?.onReorderDishClicked(category, dish, dish?.dishPosition ?: 0)
            }
        } else if (holder is KioskPromotionRecommendedForYouViewHolder) {
            // Recommended For You
            val category = entity.category
            // The row is hidden only in guest mode with a category whose dish list is non-null and
            // empty; a null category or null dishes keeps it visible. A hidden row is not bound.
            val isEmptyItems = category != null && category.dishes?.isEmpty() == true
            if (isEmptyItems && guestMode) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
                holder.bind(entity.category)
            }
        }
    }

    /**
     * Types 0 and else share the dish layout, but only 0 passes isListMode = true; 2 and 3 fall to
     * else. Type 5 passes isFirstItem, and 6 and 7 share one layout with the type passed on.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_dish, parent, false)
                DishViewHolder(view, translator, styleManager, cardViewMode, isDishNameCaps, guestMode = guestMode, isListMode = true, overrideSku = overrideSku, isAiEnabled = isAiEnabled, imageLoaderScope =  imageLoaderScope)
            }
            4 -> {
                val view: View = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_dish_reorder, parent, false)
                KioskTopOrderViewHolder(view, activity, translator, styleManager)
            }
            5 -> {
                val view: View = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_dish_first_item, parent, false)
                DishViewHolder(view, translator, styleManager, cardViewMode, isDishNameCaps, guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled, isFirstItem = true, imageLoaderScope = imageLoaderScope)
            }
            6, 7 -> {
                val view: View = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_content_for_you_recommendation, parent, false)
                KioskPromotionRecommendedForYouViewHolder(
                    view = view,
                    activity = activity,
                    translator = translator,
                    styleManager = styleManager,
                    dishItemListener = dishItemListener,
                    type = viewType,
                    isDishNameCaps = isDishNameCaps,
                    isGuestMode = guestMode,
                    isAiEnabled = isAiEnabled,
                    overrideSku = overrideSku,
                    showMatchPercentage = showMatchPercentage
                )
            }
            1 -> {
                val view: View = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_content_header, parent, false)
                KioskContentViewHolder(view, translator, styleManager, guestMode, personalisationDownloadFailed = isPersonalisationDownloadFailed)
            }
            else -> {
                val view: View = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_dish, parent, false)
                DishViewHolder(view, translator, styleManager, cardViewMode, isDishNameCaps, guestMode, overrideSku = overrideSku, isAiEnabled = isAiEnabled, imageLoaderScope = imageLoaderScope)
            }
        }
    }

    /**
     * Scales from 0.8 to 1.0 on both axes over 800 ms, pivoting at an absolute 100 px on each
     * axis. It is built during construction, before any bind can use it.
     */
    private val lateAnimation = ScaleAnimation(
        0.8f, 1.0f, 0.8f, 1.0f,
        Animation.ABSOLUTE, 100.0f,
        Animation.ABSOLUTE, 100.0f)
        .apply {
            duration = 800
            setAnimationListener(object : Animation.AnimationListener{
                override fun onAnimationRepeat(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // Clearing the mark here stops later binds of that row from replaying the
                    // animation.
                    animateItemByIndex = null
                }

                override fun onAnimationStart(animation: Animation) {
                }

            })
        }
    fun onDestroy() {
        // Cancels image loading started by dish holders through this scope; call it when the host
        // is destroyed.
        imageLoaderScope.cancel()
    }

    /**
     * For n contents the item count becomes n + 1; the extra entity has type 1, so it becomes a
     * header row. Empty input still leaves that one row, and notifyDataSetChanged rebinds
     * everything.
     */
    fun reload(contents: List<ContentViewEntity>) {
        listOfContent.clear()
        listOfContent.addAll(contents)
        listOfContent.add(ContentViewEntity().apply {
            /*
                adding this entity as a spacer at the end of the list,
                it is bound invisible as the last item
             */
            type = 1
        })
        notifyDataSetChanged()
    }
}
