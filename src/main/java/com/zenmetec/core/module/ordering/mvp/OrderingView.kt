package com.zenmetec.core.module.ordering.mvp

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.zenmetec.core.language.ZenmeTecLanguage
import com.zenmetec.core.module.ordering.OrderingActivity
import com.zenmetec.core.module.recommendation.item.ItemRecommendation
import com.zenmetec.core.repository.entity.DishEntity
import com.zenmetec.core.repository.entity.OrderEntity
import com.zenmetec.core.style.StyleManager
import com.zenmetec.core.util.extension.showDishAddedToCart
import com.zenmetec.emenu.R

import timber.log.Timber

/** Handles the communication flow within this part of the feature.
 * [activity] is used to support communication to the hosting activity. */
@StabilityInferred(parameters = 0)
@SuppressLint("ViewConstructor")
class OrderingView(val activity: OrderingActivity) : FrameLayout(activity) {

    /**
     * The layout must supply a container with id frameOrdering, since showToScreen adds fragments
     * into it.
     */
    init {
        View.inflate(activity, R.layout.activity_ordering_page, this)
    }

    /**
     * Add fragment to screen
     * @param fragment Fragment to be added on the screen
     */
    fun showToScreen(fragment: Fragment, tag: String) {
        try {
            // Flushing pending commits first makes the tag lookup see fragments whose add was
            // committed but not yet run, so a quick second call does not add a duplicate.
            activity.supportFragmentManager.executePendingTransactions()
            val findFragment = activity.supportFragmentManager.findFragmentByTag(tag)
            // A fragment already added or any fragment already holding this tag leaves the screen
            // unchanged; the call is then a no-op.
            if (!fragment.isAdded && findFragment == null)
            {
                val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
                fragmentTransaction.add(R.id.frameOrdering, fragment, tag)
                // The commit is asynchronous, so the fragment is not attached when this method
                // returns.
                fragmentTransaction.commit()
            }
        } catch (e : Exception) {
            // Failures such as committing after state is saved are logged and swallowed, so
            // callers never see them.
            Timber.e(e, "Error fragment transaction")
        }
    }

    /**
     * Finish activity
     */
    fun finish() {
        activity.finish()
    }

    /**
     * Show dish added to cart.
     * @param dishAdded - Dish that was added to cart
     */
    fun showDishAddedToast(dishAdded: DishEntity, uiStyleManager: StyleManager, uiTranslator: ZenmeTecLanguage) {
        // The application context is passed so the toast does not hold this activity.
        showDishAddedToCart(activity.applicationContext, dishAdded, uiStyleManager, uiTranslator)
    }

    /**
     * Navigate user to item recommendation page.
     * @param order which order that was just added to cart by user
     */
    fun showItemRecommendation(order: OrderEntity, pageSource: String) {
        ItemRecommendation.start(context, order, pageSource)
    }

    /**
     * Get context
     */
    fun getViewContext() : Context {
        return context
    }

    /**
     * Remove customization page
     */
    fun removeCustomisationPage(fragment: Fragment) {
        try {
            // Pending adds are run first so a fragment whose add is still queued exists when the
            // removal is applied.
            activity.supportFragmentManager.executePendingTransactions()
            val fragmentTransaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            fragmentTransaction.remove(fragment)
            fragmentTransaction.commit()
        } catch (e : Exception) {
            // As in showToScreen, a failed removal is only logged and the fragment may stay on
            // screen.
            Timber.e(e, "Error fragment transaction")
        }
    }
}
