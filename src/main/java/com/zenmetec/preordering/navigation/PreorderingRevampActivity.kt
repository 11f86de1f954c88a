/*
 * Launches and hosts the Compose ordering flow. start and startAndClear pack the starting screen,
 * order, dish, navigation type and origin into intent extras. onCreate reads the extras back,
 * using a default for any that are missing, and passes them to PreorderingRoute. The route is
 * wrapped in a theme whose colours and typography come from ThemeManager flows, so the UI
 * recomposes whenever the theme changes.
 */
package com.zenmetec.preordering.navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.preordering.navigation.constant.Destination
import com.zenmetec.preordering.navigation.constant.DestinationFlag
import com.zenmetec.preordering.navigation.constant.NavigationRequirement
import com.zenmetec.preordering.navigation.route.PreorderingRoute
import com.zenmetec.theme.ZenmetecTheme
import com.zenmetec.theme.manager.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the Compose ordering flow (dining option, phone login, home and detail screens) starting
 * at the screen named in its intent.
 */
@AndroidEntryPoint
class PreorderingRevampActivity : Hilt_PreorderingRevampActivity() {

    @Inject
    lateinit var themeManager: ThemeManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch from startAndClear sets no order, dish or navigation type, so these reads fall
        // back to "", -1 and DETAIL_CUSTOMISATION.
        val startPage = intent.getStringExtra(EXTRA_START_PAGE) ?: Destination.HOME_SCREEN
        val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: ""
        val dishId = intent.getIntExtra(EXTRA_DISH_ID, -1)
        val navigationType = intent.getIntExtra(
            EXTRA_NAVIGATION_TYPE, NavigationRequirement.DETAIL_CUSTOMISATION
        )
        val origin = intent.getStringExtra(EXTRA_ORIGIN) ?: DestinationFlag.START_ACTIVITY

        // The flows are collected only while the lifecycle is at least STARTED.
        setContent {
            val colorScheme by themeManager.colorScheme.collectAsStateWithLifecycle()
            val semanticScheme by themeManager.semanticScheme.collectAsStateWithLifecycle()
            val typography by themeManager.themeTypography.collectAsStateWithLifecycle()
            ZenmetecTheme(
                colorScheme = colorScheme,
                semanticScheme = semanticScheme,
                typography = typography
            ) {
                // The same navigation type value is passed both as detailNavigationCode and as
                // navigationType.
                PreorderingRoute(
                    orderId = orderId,
                    detailNavigationCode = navigationType,
                    recommendationDishId = dishId,
                    navigationType = navigationType,
                    startPage = startPage,
                    origin = origin
                )
            }
        }
    }

    companion object {
        private const val EXTRA_START_PAGE = "start_page"
        private const val EXTRA_ORDER_ID = "order_id"
        private const val EXTRA_DISH_ID = "dish_id"
        private const val EXTRA_NAVIGATION_TYPE = "navigation_type"
        private const val EXTRA_ORIGIN = "origin"

        /**
         * Opens the flow at [source] on top of the calling screen. A dish or order opened from a
         * legacy screen is shown for editing when [isEditMode] is set, otherwise as a new item; in
         * both cases the activity closes once the detail screen is done.
         */
        fun start(
            context: Context,
            source: String = Destination.HOME_SCREEN,
            orderId: String = "",
            dishId: Int = -1,
            isEditMode: Boolean = false,
            from: String = DestinationFlag.START_ACTIVITY
        ) {
            // Edit mode takes precedence over source. For example, isEditMode false with source
            // DETAIL_SCREEN gives DETAIL_CUSTOMISATION_FROM_LEGACY, while isEditMode true gives
            // EDIT_CUSTOMISATION_FROM_LEGACY whatever the source.
            val navigationType = if (isEditMode) {
                NavigationRequirement.EDIT_CUSTOMISATION_FROM_LEGACY
            } else if (source == Destination.DETAIL_SCREEN) {
                NavigationRequirement.DETAIL_CUSTOMISATION_FROM_LEGACY
            } else {
                NavigationRequirement.DETAIL_CUSTOMISATION
            }
            context.startActivity(
                Intent(context, PreorderingRevampActivity::class.java)
                    .putExtra(EXTRA_START_PAGE, source)
                    .putExtra(EXTRA_ORDER_ID, orderId)
                    .putExtra(EXTRA_DISH_ID, dishId)
                    .putExtra(EXTRA_NAVIGATION_TYPE, navigationType)
                    .putExtra(EXTRA_ORIGIN, from)
            )
        }

        /**
         * Opens the flow at [destination] as the root of a new task, clearing the screens below.
         */
        fun startAndClear(
            context: Context,
            destination: String = Destination.HOME_SCREEN,
            navIconKey: String = DestinationFlag.START_ACTIVITY
        ) {
            // NEW_TASK lets a context that is not an Activity start this activity, and CLEAR_TASK
            // removes every activity already in that task.
            context.startActivity(
                Intent(context, PreorderingRevampActivity::class.java)
                    .putExtra(EXTRA_START_PAGE, destination)
                    .putExtra(EXTRA_ORIGIN, navIconKey)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
}
