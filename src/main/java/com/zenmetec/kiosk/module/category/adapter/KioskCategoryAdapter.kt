/*
 * Shows kiosk categories in a RecyclerView, either as a text row or as an image card, depending on
 * `categoryImage`. Rows are selected by index. Clicks and automatic selection update
 * `selectedIndex`, refresh only the affected rows, and report the category to the
 * `CategoryItemListener`. For automatic selection, the listener first scrolls to the row, and the
 * click is reported only after a scale animation on that row finishes.
 */
package com.zenmetec.kiosk.module.category.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.category.CategoryItemListener
import com.zenmetec.core.repository.entity.CategoryEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.category.holder.KioskCategoryImageViewHolder
import com.zenmetec.kiosk.module.category.holder.KioskCategoryViewHolder
import timber.log.Timber

class KioskCategoryAdapter(
   private val activity: AppCompatActivity
) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
   /**
    * Read only in `onCreateViewHolder`, so it picks the layout for holders created after it is
    * set.
    */
   var categoryImage: Boolean = false
   private val listCategory: ArrayList<CategoryEntity> = arrayListOf()
   private var listener: CategoryItemListener? = null
   private var translator : ZenmeTecLanguage? = null
   private var styleManager : StyleManager? = null

   /**
    * -1 means no category is selected. Any other value is a position in `listCategory`.
    */
   private var selectedIndex = -1
   private val mBounceAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bounce)
   /**
    * Position that should play `lateAnimation` on its next bind. It stays set until the animation
    * ends.
    */
   private var animateItemByIndex: Int? = null
   private var onAfterAnimateItem: (() -> Unit)? = null

   /**
    * Grows the row from 80% to full size in 300 ms, pivoting 100 px right and down of its origin.
    * When it ends, it clears the pending index so later binds don't replay it, and then runs the
    * stored callback.
    */
   private val lateAnimation = ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.ABSOLUTE, 100f, Animation.ABSOLUTE, 100f).apply {
      duration = 300

      setAnimationListener(object: Animation.AnimationListener{
         override fun onAnimationStart(animation: Animation) {
         }

         override fun onAnimationEnd(animation: Animation) {
            animateItemByIndex = null
            onAfterAnimateItem?.invoke()
         }

         override fun onAnimationRepeat(animation: Animation) {
         }

      })
   }

   /**
    * Keeps the same category selected across a reload by matching `categoryId`. For example, if
    * the selection was index 3 with id 7 and id 7 is now at index 1, the selection becomes 1. If
    * the id is gone and old index 5 exceeds a new list of 4 items, the selection becomes 3, or -1
    * when the new list is empty. Returns the selected entity.
    */
   fun reloadCategories(categories: List<CategoryEntity>) : CategoryEntity {
      if (selectedIndex >= 0 && listCategory.isNotEmpty()){
         val lastCategory = listCategory.getOrNull(selectedIndex)
         Timber.d("Last category: ${lastCategory?.categoryName}")
         val selectedCategoryInNewList = if (lastCategory != null) findCategoryPosition(
            lastCategory,
            categories
         ) else -1

         if (selectedCategoryInNewList >= 0) {
            selectedIndex = selectedCategoryInNewList
         } else if (selectedIndex >= categories.size){
            selectedIndex = categories.size - 1
         }
      }

      listCategory.clear()
      listCategory.addAll(categories)

      // With no selection, it returns a new entity whose `categoryId` is the negative index, so
      // callers can tell there is no selection without a null check.
      val selectedCategory = if (selectedIndex < 0) {
         CategoryEntity().apply {
            this.categoryId = selectedIndex
         }
      } else {
         listCategory[selectedIndex]
      }

      notifyDataSetChanged()

      return selectedCategory
   }

   fun resetSelectedCategory(){
      selectedIndex = -1
   }

   /**
    * Compares only `categoryId`. If several entries share an id, the last one wins. Returns -1
    * when there is no match.
    */
   private fun findCategoryPosition(category: CategoryEntity, searchInThisList : List<CategoryEntity>) : Int {
      var index = -1
      searchInThisList.forEachIndexed { pos, categoryEntity ->
         if (category.categoryId == categoryEntity.categoryId){
            Timber.d("Category ${category.categoryName} is found in index $pos")
            index = pos
         }
      }

      return index
   }

   /**
    * Chains three steps. The listener scrolls to `index` and calls back, the row is then selected
    * and animated, and the click is reported only when `lateAnimation` ends.
    */
   fun setAutoSelectedCategory(category: CategoryEntity, index: Int) {
      listener?.onCategoryItemNeedToScroll(index){
         setAnimationOnIndex(index) {
            getListener()?.apply {
               onCategoryItemClicked(category, index)
            }
         }
      }
   }

   /**
    * The callback and the index must be stored before `setSelectedIndex`, because that call's
    * `notifyItemChanged` rebinds the row, and the rebind is what starts the animation.
    */
   private fun setAnimationOnIndex(index: Int, callback: () -> Unit) {
      onAfterAnimateItem = callback
      animateItemByIndex = index
      setSelectedIndex(index)
   }

   /**
    * Each position gets its own view type, so a holder is only ever reused for the same position.
    */
   override fun getItemViewType(position: Int): Int {
      return position
   }

   override fun getItemCount(): Int {
      return listCategory.size
   }

   /**
    * Every click target marks this position as selected, plays the bounce, and reports the
    * category. On the image layout, a click on the label or the whole row bounces the image
    * instead of the clicked view.
    */
   override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
      val category = listCategory[position]

      if(holder is KioskCategoryViewHolder) {
         holder.bindData(category, position, position == selectedIndex)
         holder.itemView.setOnClickListener {
            Timber.d("Dish category : ${category.categoryId}")
            it.startAnimation(mBounceAnimation)
            setSelectedIndex(position)
            listener?.onCategoryItemClicked(category, position)
         }
      } else if (holder is KioskCategoryImageViewHolder) {
         holder.bindData(category, position, position == selectedIndex)
         holder.itemView.findViewById<ShapeableImageView>(com.zenmetec.emenu.R.id.imgCategory).setOnClickListener {
            it.startAnimation(mBounceAnimation)
            setSelectedIndex(position)
            listener?.onCategoryItemClicked(category, position)
         }

         holder.itemView.findViewById<LinearLayoutCompat>(com.zenmetec.emenu.R.id.linCategoryImage).setOnClickListener{
            it.startAnimation(mBounceAnimation)
            setSelectedIndex(position)
            listener?.onCategoryItemClicked(category, position)
         }
         holder.itemView.findViewById<TextView>(com.zenmetec.emenu.R.id.tsKioskLabelCategory).setOnClickListener{
            holder.itemView.findViewById<ShapeableImageView>(com.zenmetec.emenu.R.id.imgCategory)
               .startAnimation(mBounceAnimation)
            setSelectedIndex(position)
            listener?.onCategoryItemClicked(category, position)
         }

         holder.itemView.setOnClickListener {
            holder.itemView.findViewById<ShapeableImageView>(com.zenmetec.emenu.R.id.imgCategory)
               .startAnimation(mBounceAnimation)
            setSelectedIndex(position)
            listener?.onCategoryItemClicked(category, position)
         }
      }

      // Only the row that is waiting to animate plays `lateAnimation`. On the image layout, this
      // is the inner `linCategoryImage` container.
      animateItemByIndex?.let { index ->
         if (position == index){
            when (holder) {
               is KioskCategoryViewHolder -> holder.itemView.startAnimation(lateAnimation)
               is KioskCategoryImageViewHolder -> holder.itemView.findViewById<LinearLayoutCompat>(com.zenmetec.emenu.R.id.linCategoryImage)
                  .startAnimation(lateAnimation)
            }
         }
      }
   }

   override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
      val view = if(categoryImage){
         val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_category_image, parent, false)
         KioskCategoryImageViewHolder(view, styleManager, translator)
      } else {
         val view = LayoutInflater.from(activity).inflate(R.layout.item_kiosk_category, parent, false)
         KioskCategoryViewHolder(view, styleManager, translator)
      }
      return view
   }

   /**
    * Refreshes just the previous and the new row. Any negative index is skipped, so passing -1
    * only clears the old highlight.
    */
   fun setSelectedIndex(index: Int){
      val oldIndex = selectedIndex
      selectedIndex = index

      if (oldIndex >= 0) notifyItemChanged(oldIndex)
      if (selectedIndex >= 0) notifyItemChanged(selectedIndex)
   }

   fun getSelectedIndex(): Int {
      return selectedIndex
   }

   fun getListener(): CategoryItemListener? {
      return listener
   }

   fun setListener(listener: CategoryItemListener?) {
      this.listener = listener
   }

   /**
    * Holders receive `styleManager` when they are created. Existing rows are rebound only if there
    * is data.
    */
   fun setStyle(styleManager: StyleManager) {
      this.styleManager = styleManager
      if (listCategory.isNotEmpty()){
         this.notifyDataSetChanged()
      }
   }

   /**
    * Rebinds existing rows only when the list is not empty. New holders get the translator at
    * creation.
    */
   fun setTranslator(translator: ZenmeTecLanguage) {
      this.translator = translator
      if (listCategory.isNotEmpty()){
         this.notifyDataSetChanged()
      }
   }

   /**
    * Stores the position without checking it. The listener is told only when the position lies
    * inside the list, but the whole list is always redrawn.
    */
   fun setSelectedCategory(position: Int) {
      selectedIndex = position

      val clickedCategory = listCategory.getOrNull(position)

      if (clickedCategory != null) {
         listener?.onCategoryItemClicked(clickedCategory, position)
      }
      notifyDataSetChanged()
   }

   /**
    * Selects by `categoryId`. If the category is not in the list, the selection is cleared to -1.
    */
   fun setSelectedCategory(category: CategoryEntity){
      selectedIndex = findCategoryPosition(category, listCategory)
      notifyDataSetChanged()
   }
}
