/*
 * Draws the home screen footer as a full-width row that shows content only when a HomeSetupModel
 * is present. FooterView picks the left content by mode: a guest gets a Login button unless
 * skipLogin is set, and a signed-in user gets a masked phone number. After that comes a Start Over
 * button, which either restarts at once when isRestart is true or opens a confirmation dialog. The
 * dialog's visibility lives in remembered state inside FooterView. All navigation and restart work
 * is handed to callbacks on FooterState, and the private helpers share one white, centred text
 * style.
 */
package com.zenmetec.home.presentation.view.footer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.zenmetec.commonui.compose.component.NoRippleInteractionSource
import com.zenmetec.commonui.compose.theme.buttonFontNormal
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.home.presentation.R
import com.zenmetec.theme.ZenmetecTheme
import com.zenmetec.widget.dialog.DoubleButtonDialog
import com.zenmetec.widget.dialog.model.DoubleButtonModel
import java.util.Locale
import java.util.MissingResourceException
import timber.log.Timber

@Composable
fun FooterView(
    modifier: Modifier = Modifier,
    homeSetup: HomeSetupModel?,
    isRestart: Boolean,
    state: FooterState
) {
    // Remembered so the flag survives recomposition; it is set by Start Over and cleared by the
    // "No" button or by the dialog reporting that it should be hidden.
    val showDialog = remember { mutableStateOf(false) }
    Row(
        modifier = modifier
            .background(ZenmetecTheme.semanticScheme.footerBackground)
            .fillMaxWidth()
            .padding(horizontal = mainPadding, vertical = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null setup, the row still draws its background and padding but holds no content.
        if (homeSetup != null) {
            // Weighting the Box lets the footer content share the row's width instead of using
            // only its measured size.
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = modifier
                    .weight(.5f)
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    when {
                        homeSetup.isGuestMode -> {
                            when {
                                // In guest mode with skipLogin, nothing comes before Start Over,
                                // so no spacer is added either.
                                homeSetup.skipLogin -> {}
                                else -> {
                                    LoginButton {
                                        state.onNavigateToLogin()
                                    }
                                    // The gap is only needed when the Login button is actually
                                    // drawn next to Start Over.
                                    Spacer(modifier = Modifier.width(16.dp))
                                }
                            }
                        }
                        else -> {
                            // Masks the middle digits; numbers too short to mask are shown as they are
                            val phoneNumber = homeSetup.phoneNumber.let {
                                // The middle is always replaced by five X characters, however many
                                // digits it held: "91234567" becomes "912XXXXX567", and "123456"
                                // becomes "123XXXXX456" because the empty range 3..3 is an
                                // insertion; an empty number skips masking and then turns into
                                // "-".
                                if (it.length < 6) it else it.replaceRange(3, it.length - 3, "XXXXX")
                            }.ifEmpty { "-" }
                            PhoneNumberView(
                                modifier = Modifier
                                    .padding(vertical = 12.dp)
                                    .padding(horizontal = 4.dp)
                                    .align(Alignment.CenterVertically),
                                phone = phoneNumber
                            )
                        }
                    }
                    // Start Over is shown in both guest and signed-in modes, always after the
                    // mode-specific content.
                    StartOverButton {
                        when {
                            // When isRestart is true, the restart callback runs without asking;
                            // otherwise the confirmation dialog is requested.
                            isRestart -> state.onRestartKiosk()
                            else -> showDialog.value = true
                        }
                    }
                    // The dialog is composed only while the flag is true, so changing the flag is
                    // what opens and closes it.
                    if (showDialog.value)

                        DoubleButtonDialog(
                            model = DoubleButtonModel(
                                title = "Clear All",
                                subtitle = "Are you sure you want to remove all items from order cart?",
                                labelPositiveButton = "Yes",
                                labelNegativeButton = "No",
                                setShowDialog = { if (!it) showDialog.value = false },
                                onPositiveClick = { state.onRestartKiosk() },
                                onNegativeClick = { showDialog.value = false }
                            )
                        )

                }
            }
        }
    }
}

@Composable
private fun LanguageView(text: String, flagCode: String, onClick: () -> Unit) {
    TextButton(
        onClick = onClick,
        interactionSource = NoRippleInteractionSource(),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.White.copy(alpha = 0.07f))
    ) {
        val context = LocalContext.current
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            LangImageReference.getFlagDrawable(countryCode = flagCode)
            ZenmeTecImageView(
                modifier = Modifier.padding(start = 32.dp, end = 4.dp, top = 8.dp, bottom = 8.dp),
                model = ImageRequest
                    .Builder(context)
                    .data(R.drawable.flag_united_kingdom)
                    .transformations(CircleCropTransformation())
                    .error(R.drawable.flag_united_kingdom)
                    .build(),
                contentDescription = "Language Flag"
            )

            FooterText(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = mainPadding,
                    top = 8.dp,
                    bottom = 8.dp
                ),
                text = text
            )
        }
    }
}

/**
 * Uses the shared footer style, enlarged from 16sp to 20sp so the number stands out from the
 * button labels.
 */
@Composable
private fun PhoneNumberView(
    modifier: Modifier = Modifier,
    phone: String
) {
    Text(
        text = phone,
        modifier = modifier,
        style = getFooterTextStyle().copy(fontSize = 20.sp)
    )
}

@Preview
@Composable
private fun Preview() {
    // Supplies a fixed setup and a default FooterState so the layout can be rendered without a
    // running screen.
    FooterView(
        homeSetup = HomeSetupModel(
            "en", 0, 6, 0, true, true, true, "", "", true, 0, 0, -1L, false, 0.0,
            false, false, false, false, false, false
        ), isRestart = false,
        state = FooterState()
    )
}

@Composable
private fun FooterText(
    modifier: Modifier = Modifier,
    text: String
) {
    // Takes its style and colour from the theme instead of getFooterTextStyle, so it follows theme
    // changes.
    Text(
        text = text,
        modifier = modifier,
        style = ZenmetecTheme.typography.title.semibold,
        color = ZenmetecTheme.semanticScheme.footerText
    )
}

@Composable
private fun StartOverButton(onClick: () -> Unit) {
    // Built like LoginButton except for its background, which uses the secondary footer colour so
    // the two buttons look different.
    Button(
        onClick = onClick,
        interactionSource = NoRippleInteractionSource(),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ZenmetecTheme.semanticScheme.footerButtonBackgroundSecondary)
    ) {
        Text(
            text = "Start Over",
            style = getFooterTextStyle()
        )
    }
}

@Composable
private fun LoginButton(onClick: () -> Unit) {
    Button(
        onClick = onClick,
        interactionSource = NoRippleInteractionSource(),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ZenmetecTheme.semanticScheme.footerButtonBackgroundPrimary)
    ) {
        Text(
            text = "Login",
            style = getFooterTextStyle()
        )
    }
}

/**
 * Builds a new TextStyle on each call; callers such as PhoneNumberView use copy to override single
 * fields.
 */
private fun getFooterTextStyle() = TextStyle(
    color = Color.White,
    fontSize = 16.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = buttonFontNormal,
    textAlign = TextAlign.Center
)

/**
 * Turns a two-letter region code into its three-letter ISO 3166 form, for example "GB" to "GBR",
 * and falls back to "SGP" when the locale has no three-letter country.
 */
private fun getCountryAlpha3Name(countryCode: String): String {
    return try {
        // The "en" language has no effect on the lookup; only the country part is read.
        val countryCodeLocale = Locale("en", countryCode)
        Timber.d("CountryCode: $countryCode")
        // This getter throws MissingResourceException when no three-letter code exists, which is
        // the case the catch handles.
        countryCodeLocale.isO3Country
    } catch (e: MissingResourceException) {
        Timber.e(e)
        "SGP"
    }
}
