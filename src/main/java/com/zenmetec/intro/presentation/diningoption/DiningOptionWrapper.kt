/*
 * Draws the dining-option screen in a ConstraintLayout: a background, the store logo, a title, a
 * centered pair of dine-in and take-away buttons, an optional language selector and an optional
 * footer. Tapping a dining button or a language only passes an order-type int or a language code
 * to the caller's callbacks. A hidden top-start tap area and the PIN dialog share one
 * PinViewModel: a multi-tap calls showDialog, and the dialog's visibility comes from the model's
 * showPinDialog flow.
 */
package com.zenmetec.intro.presentation.diningoption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.request.ImageRequest
import com.zenmetec.common.constant.OrderType
import com.zenmetec.commonui.compose.extension.onMultiTapGesture
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.commonui.compose.view.ZenmetecFooter
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.pin.InputPinDialog
import com.zenmetec.component.presentation.view.pin.PinViewModel
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.intro.R
import com.zenmetec.intro.presentation.diningoption.component.ButtonDineIn
import com.zenmetec.intro.presentation.diningoption.component.ButtonTakeAway
import com.zenmetec.intro.presentation.diningoption.component.LanguageSelectionView
import com.zenmetec.intro.presentation.login.component.BackgroundView
import com.zenmetec.intro.presentation.login.component.TitleView
import com.zenmetec.theme.ZenmetecTheme

/**
 * Stateless apart from the PinViewModel; every visible value comes from state, and each dining
 * button reports its OrderType's int value through onDiningOptionSelected.
 */
@Composable
fun DiningOptionWrapper(
    state: DiningOptionState,
    onLanguageSelected: (String) -> Unit = {},
    onDiningOptionSelected: (orderType: Int) -> Unit = {},
    model: PinViewModel = hiltViewModel()
) {
    // Recomposes whenever the model's flow emits, and stops collecting while the lifecycle is
    // below STARTED.
    val showPinDialog by model.showPinDialog.collectAsStateWithLifecycle()
    val context = LocalContext.current

    ConstraintLayout(
        Modifier
            .fillMaxSize()
            .background(ZenmetecTheme.semanticScheme.backgroundSecondary)
    ) {
        // All nine references are created on every composition, even when the language selector or
        // footer is not shown.
        val (
            background,
            storeLogo,
            title,
            dineIn,
            takeAway,
            language,
            footer,
            pinDialog,
            buttonSetting
        ) = createRefs()

        BackgroundView(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(background) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
        )
        // The logo sits 30dp below the top and the title hangs from its bottom, so a taller logo
        // pushes the title and buttons down.
        StoreLogoDiningOptionView(
            modifier = Modifier.constrainAs(storeLogo) {
                top.linkTo(parent.top, margin = 30.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            storeImage = state.storeImage
        )

        TitleView(
            modifier = Modifier.constrainAs(title) {
                top.linkTo(storeLogo.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            },
            title = "Where will you be\neating today?"
        )

        // The padding comes before constrainAs, so it counts in each button's measured size, which
        // leaves 32dp between the two buttons. Linking this bottom to takeAway's bottom aligns the
        // bottom edges of the two buttons.
        ButtonDineIn(
            modifier = Modifier
                .padding(16.dp)
                .constrainAs(dineIn) {
                    top.linkTo(title.bottom, margin = 16.dp)
                    bottom.linkTo(takeAway.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(takeAway.start)
                },
            icon = state.dineInIcon,
            onClick = {
                onDiningOptionSelected(OrderType.DINE_IN.value)
            }
        )

        ButtonTakeAway(
            modifier = Modifier
                .padding(16.dp)
                .constrainAs(takeAway) {
                    top.linkTo(title.bottom, margin = 16.dp)
                    start.linkTo(dineIn.end)
                    end.linkTo(parent.end)
                },
            icon = state.takeAwayIcon,
            onClick = {
                onDiningOptionSelected(OrderType.TAKE_AWAY.value)
            }
        )

        // Packed style keeps the two buttons together and centers them as a group, rather than
        // spreading them across the width.
        createHorizontalChain(
            dineIn,
            takeAway,
            chainStyle = ChainStyle.Packed
        )

        // With an empty language list, the selector is not composed and the language reference
        // stays unconstrained.
        if (state.languageList.isNotEmpty()) {
            LanguageSelectionView(
                modifier = Modifier.constrainAs(language) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
                languages = state.languageList,
                selectedCode = state.appLanguage,
                onItemClick = {
                    onLanguageSelected(it)
                }
            )
        }

        if (state.hidePoweredByZenmetec.not()) {
            ZenmetecFooter(
                modifier = Modifier.constrainAs(footer) {
                    // The footer's top is linked only when the selector exists, because that link
                    // needs language to be laid out; without languages the footer is only pinned
                    // to the bottom.
                    if (state.languageList.isNotEmpty()) {
                        top.linkTo(language.bottom, margin = 45.dp)
                    }
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
            )
        }

        ButtonSetting(
            Modifier.constrainAs(buttonSetting) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                // A 100dp invisible tap area in the top-start corner: declared after the buttons, it
                // lies on top of what it covers, so it covers none of them.
                height = Dimension.value(100.dp)
                width = Dimension.value(100.dp)
            },
            model
        )

        // Declared last and stretched to all four edges with fillToConstraints, so it covers the
        // whole screen and draws above every other child.
        InputPinDialog(
            Modifier
                .fillMaxSize()
                .constrainAs(pinDialog) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                    width = Dimension.fillToConstraints
                },
            showPinDialog, {
                // Builds a request with the same "nav_to_setting_page" tag as ButtonSetting, but
                // with a localized title from resources.
                model.showDialog(InputPinModel(context.getString(R.string.open_setting_page), "nav_to_setting_page"))
            }, {}
        )
    }

}


// Invisible area; a multi-tap asks for the PIN before opening the settings page.
@Composable
private fun ButtonSetting(modifier: Modifier, model: PinViewModel) {
    // The Column is empty, so its size comes only from the modifier; here that is the 100dp square
    // set by the caller.
    Column(
        modifier = modifier.onMultiTapGesture {
            // The title here is a fixed English string rather than a string resource.
            model.showDialog(InputPinModel("Open Setting Page", "nav_to_setting_page"))
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

    }
}

/**
 * Previews on a portrait tablet spec using a default-constructed state.
 */
@Preview(device = "spec:parent=pixel_c,orientation=portrait")
@Composable
private fun Preview() {
    DiningOptionWrapper(
        DiningOptionState()
    )
}


/**
 * Loads the store logo with Coil and falls back to a bundled resource when there is no file.
 */
@Composable
private fun StoreLogoDiningOptionView(
    modifier: Modifier = Modifier,
    storeImage: DynamicAsset
) {
    val context = LocalContext.current
    // If the converted URI is empty, for example when no image file is set, ifEmpty passes
    // defaultResId to the request instead, so Coil loads the packaged drawable.
    val urlFile = storeImage.imageFile.toZenmeTecUriFile(context)
    ZenmeTecImageView(
        model = ImageRequest.Builder(context)
        .data(
                urlFile.ifEmpty {
                    storeImage.defaultResId
                }
            ).build(),
        modifier = modifier,
        contentDescription = "Store Logo"
    )
}
