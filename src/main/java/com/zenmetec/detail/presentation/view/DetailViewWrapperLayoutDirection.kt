/*
 * Sets up the detail screen's constraint layout by hand and hands all screen state and callbacks
 * to DetailViewWrapperConstraintContent. It forces left-to-right direction, remembers one Measurer
 * and one ConstraintLayoutScope, builds a measure policy from them, and renders the content in a
 * MultiMeasureLayout driven by that policy. The scope is shared: the content receives it to
 * declare constraints, and the policy uses the same instance when measuring.
 */
package com.zenmetec.detail.presentation.view

import android.content.res.Configuration
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import androidx.constraintlayout.compose.setDesignInfoProvider
import com.airbnb.lottie.compose.LottieCompositionResult
import com.zenmetec.component.domain.model.Dish
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.SKU
import com.zenmetec.detail.domain.model.Customisation
import com.zenmetec.detail.domain.model.CustomisationOption
import com.zenmetec.detail.presentation.DetailViewModel
import com.zenmetec.home.domain.param.DetailViewParam
import com.zenmetec.ordercart.domain.model.OrderCart
import com.zenmetec.ordercart.domain.model.OrderCartBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * These suppressions silence compiler checks for the deprecated and normally hidden library calls
 * this function makes, such as MultiMeasureLayout.
 */
@Suppress(
    "UNCHECKED_CAST",
    "IMPLICIT_CAST_TO_ANY",
    "DEPRECATION",
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE"
)
/**
 * Every parameter passes straight through to DetailViewWrapperConstraintContent in the same order;
 * nothing is read or changed here.
 */
@Composable
internal fun DetailViewWrapperLayoutDirection(
    modifier: Modifier,
    configuration: Configuration,
    customisedSelected: MutableState<Boolean>,
    onEvent: (String) -> Unit,
    errorEvent: Int,
    setFlagVisibility: MutableState<Boolean>,
    dishData: State<Dish>,
    currencySetting: State<Int>,
    currencySign: State<String>,
    onSkuChanged: State<SKU>,
    homeSetup: State<HomeSetupModel?>,
    viewModel: DetailViewModel,
    listState: LazyListState,
    customisationList: State<List<Customisation>>,
    imageLoadingState: MutableState<Int>,
    cartLoadingState: State<Int>,
    scope: CoroutineScope,
    onSkuChangedState: MutableState<SKU>,
    expandOption: MutableState<Boolean>,
    expandOptionKey: MutableState<CustomisationOption?>,
    drawerState: DrawerState,
    unselectedMandatory: MutableState<Boolean>,
    scrollPosition: MutableState<Int>,
    lottieComposition: LottieCompositionResult,
    orderCartBuilder: OrderCartBuilder,
    quantity: Int,
    detailViewParam: DetailViewParam,
    userInfo: String,
    customisedFailure: State<String?>,
    orderCart: State<OrderCart?>
) {
    // Forcing Ltr makes start and end constraints resolve to left and right even under a
    // right-to-left locale, so mirrored layouts never reach the detail content.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {

        // Remembered so that the measure policy and the semantics design-info provider share one
        // Measurer across recompositions.
        val measurer = remember { Measurer() }
        // Must survive recomposition, because the content declares its constraints into this scope
        // and the policy measures with that same instance.
        val ref = remember { ConstraintLayoutScope() }
        // The first value becomes the measurePolicy of MultiMeasureLayout. The second value, g,
        // goes to the content together with ref and 0.
        val (constraintSetWrapper, g) = rememberConstraintLayoutMeasurePolicy(
            257,
            ref,
            remember {
                // Remembered once, so the policy gets the same state object on every
                // recomposition.
                mutableStateOf(false)
            },
            measurer
        )
        // MultiMeasureLayout lets children be measured more than once in a pass, which a
        // constraint solve can need.
        MultiMeasureLayout(
            content = {
                DetailViewWrapperConstraintContent( ref ,
                    0, g,
                    modifier,
                    configuration,
                    customisedSelected,
                    onEvent,
                    errorEvent,
                    setFlagVisibility,
                    dishData,
                    currencySetting,
                    currencySign,
                    onSkuChanged,
                    homeSetup,
                    viewModel,
                    listState,
                    customisationList,
                    imageLoadingState,
                    cartLoadingState,
                    scope,
                    onSkuChangedState,
                    expandOption,
                    expandOptionKey,
                    drawerState,
                    unselectedMandatory,
                    scrollPosition,
                    lottieComposition,
                    orderCartBuilder,
                    quantity,
                    detailViewParam,
                    userInfo,
                    customisedFailure,
                    orderCart,)

            },
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .semantics {
                    // Exposes the shared measurer through semantics as this layout's design-info
                    // provider.
                    setDesignInfoProvider(
                        measurer
                    )
                }, measurePolicy = constraintSetWrapper
        )
    }
}
