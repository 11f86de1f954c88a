/*
 * Shows the promotion category from the interactor as a swipeable pager with a dots indicator.
 * Each page is a PromotionFragment built from the whole category, the dish at that position and
 * the position itself.
 */
package com.zenmetec.kiosk.module.aipromotion

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.zenmetec.kiosk.R
import com.zenmetec.kiosk.module.aipromotion.fragment.PromotionFragment
import org.koin.android.ext.android.inject

/**
 * Pop-up pager of the AI promotion dishes, one PromotionFragment a page; a page closes the whole
 * screen when its dish is chosen or dismissed.
 */
class AiPromotionActivity : AppCompatActivity() {

    private val interactor: AiPromotionInteractorContract by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ai_promotion)

        // Loaded once, synchronously, in onCreate; the adapter below reads this same instance for
        // its count and pages.
        val promotion = interactor.getAiPromotion()
        val viewPager = findViewById<ViewPager>(R.id.tsKioskVpAiPromotion)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed; the state
        // adapter may destroy pages that are off screen and build them again through getItem.
        viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // An empty promotion gives zero pages.
            override fun getCount(): Int = promotion.dishes.size

            override fun getItem(position: Int): Fragment =
                PromotionFragment.newInstance(promotion, promotion.dishes[position], position)
        }
        findViewById<DotsIndicator>(R.id.dots_indicator).setViewPager(viewPager)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AiPromotionActivity::class.java))
        }
    }
}
