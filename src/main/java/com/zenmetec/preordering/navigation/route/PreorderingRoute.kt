/*
 * Hosts the pre-ordering navigation graph of four screens (dining option, phone login, home menu
 * and dish detail) and feeds them from three view models, obtained through Hilt by default.
 * View-model flows are collected once at the top, and each destination reads their current values.
 * Two saveable values, the cart order id and a navigation code, carry context from the home screen
 * into the detail screen and back. Home stores the chosen dish, category and subcategory in the
 * preordering view model before navigating, and the detail screen rebuilds its parameter from
 * them. A NavController extension at the end navigates while popping back to the graph's start
 * destination.
 */
package com.zenmetec.preordering.navigation.route

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionEvent
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionParam
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewModel
import com.zenmetec.component.presentation.view.timeout.TimeOutSessionViewState
import com.zenmetec.detail.presentation.view.DetailViewWrapper
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.home.presentation.view.HomeViewWrapper
import com.zenmetec.intro.presentation.diningoption.DiningOptionState
import com.zenmetec.intro.presentation.diningoption.DiningOptionViewModel
import com.zenmetec.intro.presentation.diningoption.DiningOptionWrapper
import com.zenmetec.intro.presentation.login.view.InputPhoneNumberWrapper
import com.zenmetec.preordering.navigation.PreorderingViewModel

/**
 * startPage must equal one of the four route strings below. navigationType seeds navigationCode
 * only on first composition, because rememberSaveable ignores later argument changes.
 * detailNavigationCode is passed to the detail screen unchanged.
 */
@Composable
fun PreorderingRoute(
    modifier: Modifier = Modifier,
    controller: NavHostController = rememberNavController(),
    preorderingVM: PreorderingViewModel = hiltViewModel(),
    diningOptionDelegate: DiningOptionViewModel = hiltViewModel(),
    timeOutSessionDelegate: TimeOutSessionViewModel = hiltViewModel(),
    orderId: String = "",
    detailNavigationCode: Int = 0,
    recommendationDishId: Int = -1,
    navigationType: Int = 2,
    startPage: String = "HomeScreen",
    origin: String = "StartActivity"
) {
    val selectedDish = preorderingVM.selectedDish.collectAsStateWithLifecycle()
    val selectedCategory = preorderingVM.selectedCategory.collectAsStateWithLifecycle()
    val selectedSubCategory = preorderingVM.selectedSubCategory.collectAsStateWithLifecycle()
    // Null means the detail screen opens a new item. Otherwise it holds the order being edited, or
    // the id the detail screen returned on finishing. Being saveable, it outlives configuration
    // changes.
    val orderCartId = rememberSaveable {
        mutableStateOf<String?>(null)
    }
    // Codes used here: 1 means editing from home, 2 means a new item from home, and 3 or 4 make
    // the detail screen finish the activity. Codes 1 and 3 mark the item as an edit.
    val navigationCode = rememberSaveable {
        mutableStateOf(navigationType)
    }

    val context = LocalContext.current

    // -1 means no recommended dish was passed in
    if (recommendationDishId != -1) {
        preorderingVM.getDishFromRecommendation(recommendationDishId)
    }

    // These are collected outside NavHost so every destination lambda reads the latest value.
    // Collection pauses while the lifecycle is below STARTED.
    val storeImage = diningOptionDelegate.storeImageFlow.collectAsStateWithLifecycle()
    val getDineInIcon = diningOptionDelegate.dineInIconFlow.collectAsStateWithLifecycle()
    val getTakeAwayIcon = diningOptionDelegate.takeAwayIconFlow.collectAsStateWithLifecycle()
    val diningOptionSetup = diningOptionDelegate.diningOptionSetup.collectAsStateWithLifecycle()
    val languageList = diningOptionDelegate.languageList.collectAsStateWithLifecycle()

    // Only the home screen uses these, to show the idle countdown.
    val isTimeOut = timeOutSessionDelegate.isTimeOut.collectAsStateWithLifecycle()
    val remainingTime = timeOutSessionDelegate.remainingTime.collectAsStateWithLifecycle()

    NavHost(
        navController = controller,
        startDestination = startPage,
        modifier = modifier
    ) {
        // The order type is set before navigating. skipLogin is read at the moment of selection,
        // so it sends the user straight to HomeScreen or through InputPhoneScreen.
        composable("DiningOptionScreen") {
            DiningOptionWrapper(
                DiningOptionState(
                    storeImage = storeImage.value,
                    languageList = languageList.value,
                    appLanguage = diningOptionSetup.value.appLanguage,
                    appMode = diningOptionSetup.value.appMode,
                    kioskMode = diningOptionSetup.value.kioskMode,
                    hidePoweredByZenmetec = diningOptionSetup.value.hidePoweredByZenmetec,
                    diningOptions = diningOptionSetup.value.diningOptions,
                    skipLogin = diningOptionSetup.value.skipLogin,
                    dineInIcon = getDineInIcon.value,
                    takeAwayIcon = getTakeAwayIcon.value
                ),
                onLanguageSelected = {
                    diningOptionDelegate.setLanguage(it)
                },
                onDiningOptionSelected = {
                    diningOptionDelegate.setOrderType(it)
                    if (diningOptionSetup.value.skipLogin) {
                        controller.navigate("HomeScreen")
                    } else {
                        controller.navigate("InputPhoneScreen")
                    }
                }
            )
        }
        // Back depends on origin. "FromHome" pushes HomeScreen again rather than popping, and
        // "FromIntro" goes to the splash. Any other value, including the default "StartActivity",
        // goes to the dining option.
        composable("InputPhoneScreen") {
            InputPhoneNumberWrapper(
                onLoginSuccess = {
                    controller.navigate("HomeScreen")
                }, onBack = {
                    if (origin == "FromHome") {
                        controller.navigate("HomeScreen")
                    } else if (origin == "FromIntro") {
                        preorderingVM.redirectToSplash(context)
                    } else {
                        preorderingVM.redirectToDiningOption(context)
                    }
                }
            )
        }
        composable("HomeScreen") {
            // Clearing orderCartId and setting code 2 makes the detail screen build isFromEdit as
            // false.
            val openDetailScreen = { detailViewParam: DetailViewParam ->
                preorderingVM.setSelectedDish(detailViewParam.dish)
                preorderingVM.setSelectedCatgory(detailViewParam.category)
                preorderingVM.setSelectedSubCatgory(detailViewParam.subcategory)
                orderCartId.value = null
                navigationCode.value = 2
                controller.navigate("DetailScreen")
            }
            // Carries the cart line's orderId and sets code 1, so the detail screen builds
            // isFromEdit as true and receives that id.
            val openEditScreen = { detailViewParam: DetailViewParam ->
                preorderingVM.setSelectedDish(detailViewParam.dish)
                preorderingVM.setSelectedCatgory(detailViewParam.category)
                preorderingVM.setSelectedSubCatgory(detailViewParam.subcategory)
                orderCartId.value = detailViewParam.orderId
                navigationCode.value = 1
                controller.navigate("DetailScreen")
            }
            // With code 1 or 3, isRedirectedFromPayment is true, for example after returning from
            // editing a cart line.
            HomeViewWrapper(
                timeOutSessionParam = TimeOutSessionParam(
                    state = TimeOutSessionViewState(
                        isIdle = isTimeOut.value,
                        startTrack = { time, scope ->
                            timeOutSessionDelegate.startTimeOutSession(time, scope)
                        },
                        cancelTrack = {
                            timeOutSessionDelegate.cancelTimeOutSession()
                        },
                        resetTimeOutState = {
                            timeOutSessionDelegate.resetTimeOutSession()
                        },
                        countDownNumber = remainingTime.value
                    ),
                    event = getTimeOutSessionEvent(timeOutSessionDelegate, context)
                ),
                // Cart lines come back flagged isFromEdit and open their order for editing; dishes
                // from the menu open as new items.
                onItemClicked = { detailViewParam ->
                    if (detailViewParam.isFromEdit == true) openEditScreen(detailViewParam)
                    else openDetailScreen(detailViewParam)
                },
                onRecommendationItemClicked = openDetailScreen,
                // The order the detail screen just added (or edited); an edit only refreshes the cart.
                dishIdFromDeepLink = orderCartId.value,
                isRedirectedFromPayment = navigationCode.value == 1 || navigationCode.value == 3,
            )
        }

        composable("DetailScreen") {
            // Rebuilt from the view model's collected state on each recomposition. After
            // openEditScreen (code 1) isFromEdit is true; after openDetailScreen (code 2) it is
            // false.
            val detailViewParam = DetailViewParam(
                dish = selectedDish.value,
                category = selectedCategory.value,
                subcategory = selectedSubCategory.value,
                orderId = orderCartId.value,
                isFromEdit = navigationCode.value == 1 || navigationCode.value == 3
            )
            // A non-empty orderId argument wins. The empty default falls back to orderCartId,
            // which may be null. finishActivity stores the returned id so home receives it as
            // dishIdFromDeepLink. If the context is not an Activity, codes 3 and 4 do nothing.
            DetailViewWrapper(
                detailViewParam = detailViewParam,
                orderId = if (orderId.isEmpty()) orderCartId.value else orderId,
                navigationCode = detailNavigationCode,
                finishActivity = {
                    orderCartId.value = it
                    // navigation codes 3 and 4 close the hosting activity instead of going back
                    if (navigationCode.value == 3 || navigationCode.value == 4) {
                        (context as? Activity)?.finish()
                    } else {
                        // Pops DetailScreen and returns to whichever screen pushed it, normally
                        // HomeScreen.
                        controller.navigateUp()
                    }
                }
            )
        }
    }
}

/**
 * Continuing resets the idle timer. Quitting restarts the kiosk app through the view model using
 * the given context.
 */
private fun getTimeOutSessionEvent(timeOutSessionDelegate: TimeOutSessionViewModel, context: Context) =
    TimeOutSessionEvent(
        onContinueOrderClicked = {
            timeOutSessionDelegate.resetTimeOutSession()
        },
        onQuitAndStartSessionClicked = {
            timeOutSessionDelegate.restartKioskApp(context)
        }
    )

/**
 * Navigates to destination after popping every entry above the graph's start destination. Entries
 * popped this way have their state saved.
 */
fun NavController.popUpTo(destination: String) {
    this.navigate(destination) {
        // Inside the builder, popUpTo resolves to the NavOptionsBuilder member, and this@popUpTo
        // names the receiving NavController whose graph supplies the start id.
        popUpTo(this@popUpTo.graph.findStartDestination().id) { saveState = true }
        // Restores any state previously saved for destination instead of creating a fresh entry.
        restoreState = true
    }
}
