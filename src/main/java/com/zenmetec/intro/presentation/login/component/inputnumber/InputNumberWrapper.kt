package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenmetec.intro.domain.model.Country
import com.zenmetec.intro.presentation.login.component.countrylist.SearchView
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel
import com.zenmetec.theme.ZenmetecTheme

private val countryPreview = Country("SG", "SG", "Singapore")

@Composable
private fun ButtonContinueAsGuest(modifier: Modifier, onClick: () -> Unit) {
    // A new NoRippleInteractionSource is made on every recomposition, because it is not
    // remembered.
    val interactionSource = NoRippleInteractionSource()

    TextButton(
        onClick = onClick,
        modifier = modifier,
        interactionSource = interactionSource,
    ) {
        Text(
            text = "Continue as guest",
            modifier = Modifier.padding(vertical = 4.dp),
            color = ZenmetecTheme.semanticScheme.linkDefault,
            style = ZenmetecTheme.typography.btn2,
        )
    }
}

@Composable
private fun ButtonNext(modifier: Modifier, enabled: Boolean, onClick: () -> Unit) {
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
        // The button's modifier is passed on to its label, so callers' constraints and padding
        // apply twice, once on the button and once on the text. The label always uses the disabled
        // text colour, whether or not the button is enabled.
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

@Composable
private fun CountryListView(
    modifier: Modifier,
    model: InputPhoneViewModel = hiltViewModel(),
    list: List<Country>,
    selected: Country,
) {
    // The shadow tint is a colour with a low alpha, so the 4.dp elevation shows as a faint edge.
    // The modifier parameter goes to SearchView and to each item, not to this Column.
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
        SearchView(modifier, model::searchCountry)
        LazyColumn(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is ignored. Rows follow the order of the given list, and tapping one only
            // reports it to the model, which marks it as selected.
            itemsIndexed(list) { _, item ->
                CountryItemView(modifier, item, selected) {
                    model.updateSelected(it)
                }
            }
        }
    }
}

@Composable
@Preview
private fun CountryListViewPreview() {
    // This preview leaves model at its hiltViewModel default, so it depends on Hilt being
    // available in the preview.
    CountryListView(
        modifier = Modifier,
        list = listOf(countryPreview),
        selected = countryPreview,
    )
}

@Composable
fun InputNumberWrapper(
    modifier: Modifier,
    onNavigateToHome: () -> Unit,
    model: InputPhoneViewModel = hiltViewModel(),
    isNextEnabled: Boolean,
    isLoading: Boolean,
    countries: List<Country>,
    selected: Country,
    number: String,
    showContinueAsGuest: Boolean,
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(24.dp),
        elevation = 2.dp,
    ) {
        ConstraintLayout(
            modifier = modifier.padding(28.dp),
        ) {
            val (
                phoneNumberTag,
                phoneNumberError,
                phoneNumberInput,
                phoneNumberCountryList,
                buttonNext,
                buttonContinue,
            ) = createRefs()

            Text(
                "Your phone number",
                Modifier.constrainAs(phoneNumberTag) {
                    // The tag takes the width of the input through fillToConstraints and sits
                    // between the top of the parent and the top of the input.
                    start.linkTo(phoneNumberInput.start)
                    end.linkTo(phoneNumberInput.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(phoneNumberInput.top)

                    width = Dimension.fillToConstraints
                },
                color = ZenmetecTheme.semanticScheme.textSubdued,
                style = ZenmetecTheme.typography.h2.regular,
            )
            Text(
                modifier = Modifier.constrainAs(phoneNumberError) {
                    start.linkTo(phoneNumberInput.start)
                    end.linkTo(phoneNumberInput.end)
                    top.linkTo(phoneNumberInput.bottom)

                    width = Dimension.fillToConstraints
                },
                text = if (isNextEnabled) {
                    ""
                } else {
                    "You haven't entered a phone number."
                },
                color = ZenmetecTheme.semanticScheme.textError,
                style = ZenmetecTheme.typography.s4.regular,
            )
            // The flag is created with mutableStateOf but without remember, so it goes back to
            // false whenever this ConstraintLayout content recomposes. An item select toggles it,
            // which opens the list until the next recomposition.
            var isItemSelected by mutableStateOf(false)
            PhoneInputNumber(
                modifier = Modifier
                    .constrainAs(phoneNumberInput) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(phoneNumberTag.bottom)
                        bottom.linkTo(parent.bottom)

                        width = Dimension.fillToConstraints
                    },
                isLoading = isLoading,
                items = countries,
                selected = selected,
                phoneNumber = number,
                onItemSelect = {
                    model.updateSelected(it)
                    isItemSelected = !isItemSelected
                },
            ) { model.updateNumber(it) }
            // AnimatedVisibility is only composed while the flag is true, and visible is then
            // fixed to true. Closing the list removes it at once instead of animating it out.
            if (isItemSelected) {
                AnimatedVisibility(
                    visible = true,
                ) {
                    // The list is laid out under the input with only start, end and top links and
                    // no explicit width. It uses the wrapper's own hiltViewModel, not the model
                    // passed to InputNumberWrapper, so both calls must resolve to the same
                    // InputPhoneViewModel for selection and search to reach one state.
                    CountryListView(
                        modifier = Modifier
                            .constrainAs(phoneNumberCountryList) {
                                start.linkTo(parent.start)
                                end.linkTo(parent.end)
                                top.linkTo(phoneNumberInput.bottom)
                            }
                            .padding(top = 6.dp),
                        list = countries,
                        selected = selected,
                    )
                }
            }

            // The wrapper's modifier is reused here, so whatever the caller passes in, and the
            // padding added to it, also applies to the button.
            ButtonNext(
                modifier
                    .constrainAs(buttonNext) {
                        start.linkTo(phoneNumberInput.start)
                        end.linkTo(phoneNumberInput.end)
                        // Top and bottom are both linked with 16.dp margins. The button sits
                        // between the input and the bottom of the parent, and the input is also
                        // linked to the parent bottom.
                        top.linkTo(phoneNumberInput.bottom, 16.dp)
                        bottom.linkTo(parent.bottom, 16.dp)

                        width = Dimension.fillToConstraints
                    }
                    .padding(vertical = 10.dp, horizontal = 16.dp),
                isNextEnabled,
            ) {
                onNavigateToHome()
            }

            // The guest button is only composed when the flag is set. Its click only writes to
            // standard output.
            if (showContinueAsGuest) {
                ButtonContinueAsGuest(
                    modifier
                        .constrainAs(buttonContinue) {
                            start.linkTo(buttonNext.start)
                            end.linkTo(buttonNext.end)
                            top.linkTo(buttonNext.bottom)

                            width = Dimension.fillToConstraints
                        }
                        .padding(4.dp),
                ) { println("continue as guest") }
            }
        }
    }
}

@Preview
@Composable
private fun Preview() {
    Box(contentAlignment = Alignment.TopStart) {
        InputNumberWrapper(
            modifier = Modifier,
            onNavigateToHome = {},
            isNextEnabled = true,
            isLoading = false,
            countries = listOf(countryPreview),
            selected = countryPreview,
            number = "",
            showContinueAsGuest = true,
        )
    }
}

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
