/*
 * Builds the phone number login card: a number field with its country, a keypad, a Next button, an
 * optional guest button and a privacy link, all laid out in one ConstraintLayout inside a Card.
 * The caller passes in what is displayed, namely the number, the chosen country, the country list,
 * validity and two flags. User actions go to a single InputPhoneViewModel, which the wrapper hands
 * to the keypad, the country list and the click helpers so that they all act on the same state.
 * The previews use one sample country and cover the card and both states of the Next button.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.component.countrylist.ItemListCountry
import com.zenmetec.intro.presentation.login.component.countrylist.SearchView
import com.zenmetec.intro.presentation.login.component.privacyandpolicy.PrivacyAndPolicyButton
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel
import com.zenmetec.theme.ZenmetecTheme

/**
 * Sample country for the previews, used both as the only list entry and as the selection.
 */
private val countryPreview = Country("SG", "SG", "Singapore")

@Composable
private fun ButtonContinueAsGuest(modifier: Modifier, onClick: () -> Unit) {
    // A new instance is created on every composition and handed to the TextButton in place of its
    // default interaction source.
    val interactionSource = NoRippleInteractionSource()

    // The label comes from continueAsGuestContent rather than an inline lambda.
    TextButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
        content = continueAsGuestContent,
    )
}

@Composable
private fun ButtonNext(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
    // When enabled is false the button ignores clicks and paints disabledBackgroundColor instead
    // of the default primary background.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
            disabledBackgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDisabled,
        ),
        contentPadding = PaddingValues(4.dp),
    ) {
        // The label's 16.dp vertical padding plus the button's 4.dp content padding determine the
        // button's height.
        Text(
            text = "Next",
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp, vertical = 16.dp),
            color = ZenmetecTheme.semanticScheme.buttonPrimaryTextDisabled,
            textAlign = TextAlign.Center,
            style = ZenmetecTheme.typography.h5.bold,
        )
    }
}

/**
 * Shows a search field above a scrolling list of countries. The list is rendered exactly as passed
 * in and is not filtered here. Each row is also given selected, so a row can tell whether it is
 * the current country.
 */
@Composable
private fun CountryListView(
    modifier: Modifier,
    model: InputPhoneViewModel = hiltViewModel(),
    list: List<Country>,
    selected: Country,
) {
    // The shadow is applied before the white background so it is drawn around the panel. The
    // parameter modifier is passed on to the children instead.
    Column(
        modifier = Modifier
            .shadow(
                elevation = 4.dp,
                ambientColor = Color(0x1A070707),
                spotColor = Color(0x1A070707),
            )
            .fillMaxWidth()
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Search input only reaches model.searchCountry; the rows below come from list, not from
        // the search text.
        SearchView(modifier, model::searchCountry)
        LazyColumn(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is unused, and with no key given, rows are identified by position.
            itemsIndexed(list) { _, item ->
                ItemListCountry(modifier, item, selected) {
                    // Selection is forwarded to the view model. Whether the list stays visible
                    // depends on the wrapper's showListCountry, not on anything here.
                    model.onSelectedCountry(it)
                }
            }
        }
    }
}

@Composable
@Preview
private fun CountryListViewPreview() {
    // Relies on the default hiltViewModel for model.
    CountryListView(
        modifier = Modifier,
        list = listOf(countryPreview),
        selected = countryPreview,
    )
}

/**
 * The phone number card: the number shown with its country, the keypad that edits it through the
 * view model, the country list under the number while showListCountry is set, the Next button that
 * looks the customer up, and the guest and privacy links.
 */
@Composable
fun InputNumberWrapper(
    modifier: Modifier,
    onGuestLogin: () -> Unit,
    model: InputPhoneViewModel = hiltViewModel(),
    isValid: Boolean,
    showListCountry: Boolean,
    countryList: List<Country>,
    selectedCountry: Country,
    number: String,
    allowGuestLogin: Boolean,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp,
    ) {
        ConstraintLayout(
            modifier = Modifier.padding(28.dp),
        ) {
            // All six references are created even when guest login is off; buttonContinue is then
            // never placed.
            val (
                phoneNumberInput,
                phoneNumberCountryList,
                keypad,
                buttonNext,
                buttonContinue,
                privacyAndPolicy,
            ) = createRefs()

            // isDropDownSelected mirrors showListCountry, so the field and the overlaid list show
            // the same open or closed state.
            InputNumberField(
                modifier = Modifier.constrainAs(phoneNumberInput, InputNumberWrapperConstrain1(keypad)),
                selected = selectedCountry,
                number = number,
                isDropDownSelected = showListCountry,
                onDropDownClicked = InputNumberWrapperToggleList(model),
            )
            // The keypad gets the model directly. Edits return to this composable only as a new
            // number argument on the next composition.
            InputNumberView(
                modifier = Modifier.constrainAs(keypad, InputNumberWrapperConstrain2(phoneNumberInput, buttonNext)),
                viewModel = model,
            )
            // One vertical chain from the number field down to the privacy link; the guest button
            // joins it only when guest login is allowed.
            val belowNext = if (allowGuestLogin) buttonContinue else privacyAndPolicy
            // Clickability follows isValid. For example, with allowGuestLogin false, belowNext is
            // privacyAndPolicy, so Next links straight to the privacy link.
            ButtonNext(
                Modifier.constrainAs(buttonNext, InputNumberWrapperConstrain4(keypad, belowNext)),
                isValid,
                InputNumberWrapperLoadCustomer(model),
            )
            // Skipped when guest login is off; the privacy link then hangs from buttonNext
            // instead, matching the belowNext choice above.
            if (allowGuestLogin) {
                ButtonContinueAsGuest(
                    Modifier.constrainAs(buttonContinue, InputNumberWrapperConstrain4(buttonNext, privacyAndPolicy)),
                    onGuestLogin,
                )
            }
            PrivacyAndPolicyButton(
                modifier = Modifier.constrainAs(privacyAndPolicy) {
                    linkTo(parent.start, parent.end)
                    // This choice must match belowNext, so that the privacy link never links to
                    // buttonContinue when that button has not been placed.
                    top.linkTo(if (allowGuestLogin) buttonContinue.bottom else buttonNext.bottom, 16.dp)
                    bottom.linkTo(parent.bottom)
                },
                onClick = { model.togglePrivacyAndPolicyViewState() },
            )
            // Drawn over the keypad, hanging from the number field; it expands on show and goes at
            // once on hide.
            AnimatedVisibility(
                visible = showListCountry,
                modifier = Modifier.constrainAs(
                    phoneNumberCountryList,
                    InputNumberWrapperConstrain3(phoneNumberInput, buttonNext),
                ),
                enter = expandVertically(),
                exit = ExitTransition.None,
            ) {
                // The wrapper's model is passed explicitly so the list shares it instead of
                // resolving its own default.
                CountryListView(Modifier, model, countryList, selectedCountry)
            }
        }
    }
}

/**
 * Shows the card with guest login on, the list closed, an empty number and Next enabled.
 */
@Preview
@Composable
private fun Preview() {
    Box(contentAlignment = Alignment.TopStart) {
        InputNumberWrapper(
            modifier = Modifier,
            onGuestLogin = {},
            isValid = true,
            showListCountry = false,
            countryList = listOf(countryPreview),
            selectedCountry = countryPreview,
            number = "",
            allowGuestLogin = true,
        )
    }
}

/**
 * Shows Next in its enabled colours, next to the disabled preview below it.
 */
@Preview
@Composable
private fun ButtonNextPreview() {
    ButtonNext(modifier = Modifier, enabled = true) {}
}

@Preview
@Composable
private fun ButtonNextDisabledPreview() {
    ButtonNext(modifier = Modifier, enabled = false) {}
}
