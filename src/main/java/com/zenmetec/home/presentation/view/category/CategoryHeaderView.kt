/*
 * Draws the top of a category screen: an optional square logo that doubles as a hidden entry
 * point, plus a search bar. CategoryHeaderView reads setupModel to decide whether the logo
 * appears. It wraps the logo in gesture handlers that ask PinViewModel to show a PIN dialog
 * carrying a label and a destination key. CategoryHeaderImage turns the asset's stored file into a
 * URI, falls back to a bundled resource when there is none, and hands a Coil request to
 * ZenmeTecImageView. SearchBar keeps its own text state and shows a placeholder while the field is
 * empty.
 */
package com.zenmetec.home.presentation.view.category

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.extension.onMultiTapGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.material.ExperimentalMaterialApi
import com.zenmetec.commonui.compose.theme.labelTextColor
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.theme.secondaryFontBase
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.view.pin.PinViewModel
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.home.domain.model.DynamicAsset
import com.zenmetec.home.presentation.R

/**
 * The caller's modifier is applied to the logo image, not to the Column, so size or padding passed
 * in affects only the logo.
 */
@Composable
fun CategoryHeaderView(
    modifier: Modifier = Modifier,
    dynamicAsset: DynamicAsset = DynamicAsset(),
    setupModel: HomeSetupModel?,
    viewModel: PinViewModel = hiltViewModel(),
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With a null setupModel the Column stays empty: no logo and no spacer.
        setupModel?.let {
            // The if guards only the image; the Spacer below sits outside it, so a non-null
            // setupModel with showLogo false still yields the 12 dp gap.
            if (it.showLogo)
                // Hidden multi-tap gestures on the logo ask for a PIN before admin actions
                CategoryHeaderImage(
                    modifier =
                        modifier.pointerInput(Unit) {
                            // The Unit key makes this detector start once and persist across
                            // recompositions instead of restarting each time. A long press
                            // requests the screen saver dialog; the 500L timeout and the tap count
                            // that fires onMaxTaps are interpreted by onMultiTapGesture.
                            detectTapGestures(
                                onLongPress = {
                                    viewModel.showDialog(
                                        InputPinModel("Toggle Screen Saver", "nav_to_screen_saver")
                                    )
                                },
                            )
                        }.onMultiTapGesture(
                            doubleTapTimeout = 500L,
                            onMaxTaps = {
                                viewModel.showDialog(
                                    InputPinModel("Open Setting Page", "nav_to_setting_page")
                                )
                            },
                        ),
                    asset = dynamicAsset,
                )
            // The image has no bottom padding, so this spacer supplies the gap beneath the logo.
            Spacer(modifier = Modifier.size(12.dp))
        }
    }
}

/**
 * Resolves the logo's image source and renders it as a square sized to the available width.
 */
@Composable
private fun CategoryHeaderImage(
    modifier: Modifier = Modifier,
    asset: DynamicAsset,
) {
    val context: Context = LocalContext.current
    // toZenmeTecUriFile's result is treated as a string; an empty result means no stored image
    // file, which the next step relies on.
    val uri = asset.imageFile.toZenmeTecUriFile(context)
    // Coil receives either a URI string or a resource id. For example, an empty uri makes data
    // equal to asset.defaultResId, while a non-empty uri loads that file instead.
    val model =
        ImageRequest
            .Builder(context)
            .data(uri.ifEmpty { asset.defaultResId })
            .build()
    // Padding comes before aspectRatio, so the square is measured inside it. With a 360 dp width
    // and a mainPadding of 16 dp, the image is 328 by 328 dp.
    ZenmeTecImageView(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(start = mainPadding, top = mainPadding, end = mainPadding, bottom = 0.dp)
                .aspectRatio(1f),
        contentDescription = "Restaurant Logo",
        model = model,
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
private fun SearchBar(
    modifier: Modifier = Modifier,
    onSearch: (String) -> Unit = {},
) {
    // Applied only to the placeholder text, not to the typed text.
    val placeholderTextStyle =
        TextStyle(
            color = Color(0xFF7B7D8D),
            fontSize = 16.sp,
            fontFamily = secondaryFontBase,
            textAlign = TextAlign.Start,
        )
    // TextFieldValue holds both the text and the cursor selection. Because it uses remember, it
    // survives recomposition only while SearchBar stays in the composition.
    var text by remember { mutableStateOf(TextFieldValue()) }

    // The first padding acts as an outer margin outside the grey rounded background; the second
    // insets the icon and field 12 dp horizontally and 8 dp vertically inside it.
    Box(
        modifier =
            Modifier
                .padding(horizontal = mainPadding)
                .background(
                    Color(0xFFE6E7ED),
                    RoundedCornerShape(12.dp),
                ).padding(horizontal = 12.dp, vertical = 8.dp),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_search),
                    contentDescription = stringResource(R.string.search_placeholder),
                    modifier =
                        Modifier
                            .padding(end = 12.dp)
                            .size(24.dp),
                    colorFilter =
                        ColorFilter.tint(
                            labelTextColor,
                        ),
                )
                // Each edit replaces the remembered value, which recomposes the bar. The
                // decoration box receives text.text so it can show the placeholder only while that
                // string is empty, and its zeroed content padding keeps the field flush against
                // the icon.
                BasicTextField(
                    value = text,
                    onValueChange = { text = it },
                    modifier = Modifier.padding(0.dp),
                    singleLine = true,
                    interactionSource = MutableInteractionSource(),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = text.text,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = MutableInteractionSource(),
                            contentPadding =
                                TextFieldDefaults.textFieldWithoutLabelPadding(
                                    top = 0.dp,
                                    bottom = 0.dp,
                                    start = 0.dp,
                                    end = 0.dp,
                                ),
                            placeholder = {
                                Text(
                                    text = stringResource(R.string.search_placeholder),
                                    style = placeholderTextStyle,
                                )
                            },
                        )
                    },
                )
            }
        }
    }
}
