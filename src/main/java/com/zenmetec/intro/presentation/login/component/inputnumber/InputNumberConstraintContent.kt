/*
 * Lays out the phone-number entry screen inside a ConstraintLayout scope: phone field, country
 * view, next button, an optional guest button, a privacy footer and an elevated country picker,
 * all linked through one set of refs. User input in these children is turned into IntroIntent
 * dispatches on the view model. The body must keep its order: snapshot the helper hash, reset the
 * scope, declare every constrained child, then compare the hash to decide whether onHelpersChanged
 * fires.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.component.privacyandpolicy.PrivacyAndPolicyButton
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel

/**
 * The modifier parameter is applied only to AnimatedCountryPicker, not to the whole layout;
 * expanded is passed to both the phone field and the picker so they stay in step.
 */
@Composable
fun ConstraintLayoutScope.InputNumberConstraintContent(
    onHelpersChanged: () -> Unit,
    country: Country,
    phoneNumber: String,
    expanded: Boolean,
    viewModel: InputPhoneViewModel,
    isButtonEnabled: Boolean,
    isGuestButtonVisible: Boolean,
    onGuestButtonClick: () -> Unit,
    modifier: Modifier,
    countries: List<Country>,
) {

    // The hash is read before reset() so a change made during this pass can be detected at the
    // end.
    val previousHelpersHashCode = helpersHashCode
    // Clears the constraint state recorded by the previous pass, so the refs and links below are
    // declared afresh on each recomposition.
    reset()
    // Create and bind ConstraintLayout references used for aligning composables.
    createRefs().let { (inputNumberPhoneRef,
                           inputNumberConstraintLayout,
                           inputNumberCountryRef,
                           continueButtonRef,
                           continueAsGuestButtonRef,
                           policyAndTermRef) ->

        // Attach constraints for the core input number field.
        InputNumberField(
            modifier = Modifier.constrainAs(
                inputNumberPhoneRef,
                inputNumberConstraints(continueButtonRef)
            ),
            country = country,
            phone = phoneNumber,
            expanded = expanded,
            handleChange = { phone ->
                viewModel.dispatch(IntroIntent.OnPhoneNumberChanged(phone))
                viewModel.dispatch(IntroIntent.OnDisableButton)
            }
        )

        // The 20dp top and bottom padding is the gap between this view and its neighbours, since
        // its constraints are tied to the phone field and the next button.
        InputNumberView(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp)
                .constrainAs(
                    inputNumberCountryRef,
                    inputNumberViewConstraints(inputNumberPhoneRef, continueButtonRef)
                ),
            viewModel = viewModel,
        )

        // Primary call-to-action button for proceeding with the flow.
        ButtonNext(
            modifier = Modifier.constrainAs(
                continueButtonRef,
                buttonNextConstraints(inputNumberCountryRef, continueAsGuestButtonRef)
            ),
            isEnabled = isButtonEnabled,
            onClick = { viewModel.dispatch(IntroIntent.OnNextClicked) }
        )
        /**
         * Optional guest-entry path.
         */
        if (isGuestButtonVisible) {
            // The guest button is centered vertically between the next button and the footer. When
            // it is hidden, its ref gets no constraints, so nothing else may link to it.
            ButtonContinueAsGuest(
                modifier = Modifier.constrainAs(continueAsGuestButtonRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(continueButtonRef.bottom)
                    bottom.linkTo(policyAndTermRef.top)
                },
                onClick = {
                    onGuestButtonClick.invoke()
                }
            )
        }

        /**
         * Privacy and policy footer, anchored below the last visible button.
         */
        PrivacyAndPolicyButton(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .constrainAs(policyAndTermRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The footer anchors to whichever button is really shown. Linking to the
                    // hidden guest button's ref would tie it to an unconstrained ref. With bias 0f
                    // the footer sits right at its top anchor plus 20dp instead of being centered.
                    // For example, with 200dp of free space below the button, it stays 20dp under
                    // the button rather than about 100dp down.
                    if (isGuestButtonVisible) {
                        linkTo(
                            continueAsGuestButtonRef.bottom,
                            parent.bottom,
                            topMargin = 20.dp,
                            bottomMargin = 16.dp,
                            bias = 0f
                        )
                    } else {
                        linkTo(
                            continueButtonRef.bottom,
                            parent.bottom,
                            topMargin = 20.dp,
                            bottomMargin = 16.dp,
                            bias = 0f
                        )
                    }
                    // Wrap-content height keeps the footer at its own height rather than
                    // stretching it between its two vertical anchors.
                    height = Dimension.wrapContent
                },
            onClick = { viewModel.togglePrivacyAndPolicyViewState() }
        )
        /**
         * Country picker card shown in an elevated surface.
         */
        Surface(
            modifier = Modifier.constrainAs(
                inputNumberConstraintLayout,
                inputNumberCountryRememberRefsBinding(inputNumberPhoneRef, continueButtonRef)
            ),
            shape = RoundedCornerShape(12.dp),
            color = Color.White,
            elevation = 4.dp
        ) {
            // Picking a country dispatches the selection and then OnCountryToggled, the same
            // intent the toggle control sends. A selection therefore also flips the expanded
            // state.
            AnimatedCountryPicker(
                modifier = modifier,
                expanded = expanded,
                country = country,
                countries = countries,
                onCountryClick = { selected ->
                    viewModel.dispatch(
                        IntroIntent.OnCountrySelected(selected)
                    )
                    viewModel.dispatch(IntroIntent.OnCountryToggled)
                },
                onCountryToggle = { viewModel.dispatch(IntroIntent.OnCountryToggled) }
            )
        }
    }

    // The callback runs only when the helper hash changed during this pass, so the caller is not
    // notified on every recomposition.
    if (helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
    }
}
