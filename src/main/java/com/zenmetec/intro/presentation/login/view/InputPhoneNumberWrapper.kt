/*
 * Renders the phone-number login screen. It reads eight flows from InputPhoneViewModel and lays
 * the pieces out in a single ConstraintLayout. The logo, title, input form and footer are stacked
 * top to bottom, each anchored to the one above it, while the back button and the privacy overlay
 * are placed against the parent. Login success leaves the screen through onLoginSuccess in two
 * ways: when customerDetail turns true, or when the user chooses guest login.
 */
package com.zenmetec.intro.presentation.login.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.atMost
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.commonui.compose.view.ZenmetecFooter
import com.zenmetec.intro.presentation.login.component.BackButton
import com.zenmetec.intro.presentation.login.component.BackgroundView
import com.zenmetec.intro.presentation.login.component.StoreLogoView
import com.zenmetec.intro.presentation.login.component.TitleView
import com.zenmetec.intro.presentation.login.component.inputnumber.InputNumberWrapper
import com.zenmetec.intro.presentation.login.component.privacyandpolicy.PrivacyAndPolicyView
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun InputPhoneNumberWrapper(
    onLoginSuccess: () -> Unit = { },
    onBack: () -> Unit = { },
    model: InputPhoneViewModel = hiltViewModel(),
) {
    // Each flow is collected only while the lifecycle is at least STARTED. Every new value
    // recomposes this function with the fresh state.
    val customerDetail by model.customerDetail.collectAsStateWithLifecycle()
    val privacyAndPolicyViewState by model.privacyAndPolicyViewState.collectAsStateWithLifecycle()
    val phoneValid by model.phoneValid.collectAsStateWithLifecycle()
    val showListCountry by model.showListCountry.collectAsStateWithLifecycle()
    val countryList by model.countryList.collectAsStateWithLifecycle()
    val selectedCountry by model.selectedCountry.collectAsStateWithLifecycle()
    val number by model.number.collectAsStateWithLifecycle()
    val allowGuestLogin by model.allowGuestLogin.collectAsStateWithLifecycle()
    // The effect is keyed on customerDetail, so it restarts only when that value changes, not on
    // every recomposition. onLoginSuccess fires on each change to true, and also on first
    // composition if the value is already true.
    LaunchedEffect(customerDetail) {
        if (customerDetail) onLoginSuccess.invoke()
    }
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(ZenmetecTheme.semanticScheme.backgroundSecondary)
    ) {
        val (
            backgroundRef,
            storeLogoRef,
            titleRef,
            inputPhoneNumberWrapperRef,
            footerRef,
            buttonBackRef,
            privacyAndPolicyRef,
        ) = createRefs()
        // A vertical bias of 0 pins the background to the top of the parent, and fillToConstraints
        // stretches it across the full width.
        BackgroundView(modifier = Modifier.fillMaxWidth().constrainAs(backgroundRef) {
            linkTo(start = parent.start, end = parent.end, bias = 0.5f)
            linkTo(top = parent.top, bottom = parent.bottom, bias = 0f)
            width = Dimension.fillToConstraints
        })
        StoreLogoView(modifier = Modifier.constrainAs(storeLogoRef) {
            linkTo(parent.start, parent.end)
            // This 80dp offset starts the vertical stack. The title sits 32dp below the logo, the
            // form 32dp below the title, and the footer 32dp below the form, so moving or resizing
            // one shifts everything beneath it.
            top.linkTo(parent.top, 80.dp)
            width = Dimension.value(160.dp)
            height = Dimension.value(160.dp)
        })
        TitleView(
            modifier = Modifier.constrainAs(titleRef) {
                linkTo(parent.start, parent.end, startMargin = 32.dp, endMargin = 32.dp)
                top.linkTo(storeLogoRef.bottom, 32.dp)
                width = Dimension.fillToConstraints
                height = Dimension.wrapContent
            },
            title = "Get tailored recommendations,\njust log in with your phone number!"
        )

        // In guest login, setGuestMode runs before onLoginSuccess, so the guest mode is already
        // set when the success callback runs.
        InputNumberWrapper(
            modifier = Modifier.constrainAs(inputPhoneNumberWrapperRef) {
                linkTo(parent.start, parent.end)
                top.linkTo(titleRef.bottom, 32.dp)
                // The form wraps its content but is capped at 535dp. For example, content wanting
                // 600dp is laid out at 535dp, while content wanting 400dp keeps 400dp, centred
                // between the parent edges.
                width = Dimension.preferredWrapContent.atMost(535.dp)
                height = Dimension.wrapContent
            },
            onGuestLogin = {
                model.setGuestMode()
                onLoginSuccess.invoke()
            }, model = model,
            isValid = phoneValid,
            showListCountry = showListCountry,
            countryList = countryList,
            selectedCountry = selectedCountry,
            number = number,
            allowGuestLogin = allowGuestLogin
        )

        ZenmetecFooter(
            modifier = Modifier.constrainAs(footerRef) {
                linkTo(parent.start, parent.end)
                top.linkTo(inputPhoneNumberWrapperRef.bottom, 32.dp)
                width =
                    Dimension.wrapContent
                height = Dimension.wrapContent
            },
        )
        BackButton(
            modifier = Modifier.constrainAs(buttonBackRef) {
                // With a bias of 0 on both axes plus the 48dp margins, the button is pinned 48dp
                // from the top-left corner. It is independent of the stack and is drawn above the
                // children before it.
                linkTo(start = parent.start, end = parent.end, startMargin = 48.dp, bias = 0f)
                linkTo(top = parent.top, bottom = parent.bottom, topMargin = 48.dp, bias = 0f)
                width = Dimension.wrapContent
                height = Dimension.wrapContent
            },
            onButtonBackClick = onBack
        )
        // Placed last so it is drawn above every other child; it fills the whole parent and covers
        // the form while visible is true.
        PrivacyAndPolicyView(
            visible = privacyAndPolicyViewState,
            modifier = Modifier.constrainAs(privacyAndPolicyRef) {
                linkTo(parent.start, parent.end)
                linkTo(parent.top, parent.bottom)
                width = Dimension.fillToConstraints
                height = Dimension.fillToConstraints
            },
            onDismiss = { model.togglePrivacyAndPolicyViewState() })
    }


}
