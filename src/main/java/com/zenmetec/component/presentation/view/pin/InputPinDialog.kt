/*
 * Renders a four-digit PIN pad, either inside a dialog or alone, and reports the authentication
 * result that the PinViewModel publishes. Digit and backspace keys send presses to the view model,
 * and the view model's pin list drives the asterisk indicators. The authStaffFlow result counts as
 * ready only once its time is non-zero; it then goes to onValidAuth, or it calls updateAnimate
 * before onErrorAuth, and either way the digits are cleared. The animate flag is the target of an
 * AnimatedContent that fades the indicator row and reverses its fill order. A ConstraintLayout
 * places everything, with one packed vertical chain for the title, indicators, left key column and
 * footer, and packed horizontal chains for the key rows.
 */
package com.zenmetec.component.presentation.view.pin

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.zenmetec.commonui.compose.theme.buttonFontNormal
import com.zenmetec.commonui.compose.theme.neutral100
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.theme.neutral700
import com.zenmetec.commonui.compose.theme.neutral800
import com.zenmetec.commonui.compose.theme.primaryFontBase
import com.zenmetec.commonui.compose.view.ZenmetecFooter
import com.zenmetec.commonui.compose.view.dialog.ZenmetecDialogView
import com.zenmetec.component.domain.model.InputPinModel
import com.zenmetec.component.presentation.R
import kotlinx.coroutines.delay

/**
 * Shows the PIN pad in a dialog whose visibility follows isShowLogout, and dismissing it calls the
 * view model's dismissDialog. A valid result is first stored through updateInputPinModel and only
 * then passed to the caller, while an error is forwarded as it is.
 */
@Composable
fun InputPinDialog(
    modifier: Modifier = Modifier,
    isShowLogout: Boolean = false,
    onValidAuth: (InputPinModel) -> Unit,
    onErrorAuth: () -> Unit,
    pinViewModel: PinViewModel = hiltViewModel()
) {
    ZenmetecDialogView(
        modifier = modifier,
        isVisible = isShowLogout,
        onDismiss = pinViewModel::dismissDialog,
        content = {
            ZenmetecInputPin(
                onValidAuth = { userData ->
                    pinViewModel.updateInputPinModel(userData)
                    onValidAuth(userData)
                }, onErrorAuth = {
                    onErrorAuth()
                }
            )
        },
    )
}

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun ZenmetecInputPin(
    modifier: Modifier = Modifier,
    pinViewModel: PinViewModel = hiltViewModel(),
    onValidAuth: (InputPinModel) -> Unit,
    onErrorAuth: () -> Unit,
) {
    val animate by pinViewModel.animate.collectAsStateWithLifecycle()
    val authStaff by pinViewModel.authStaffFlow.collectAsStateWithLifecycle()
    // A time of zero means no result has been published yet, so nothing is reported. The check
    // runs during composition, so the callbacks fire from whichever recomposition sees a non-zero
    // time, and clearNumbers follows either branch.
    if (authStaff.time != 0L) {
        if (authStaff.isAuthenticate) {
            onValidAuth(authStaff)
        } else {
            // The animate flow collected above is the target state of the AnimatedContent below,
            // so this update is requested before the caller learns of the failure.
            pinViewModel.updateAnimate()
            onErrorAuth()
        }
        pinViewModel.clearNumbers()
    }

    // Background comes before padding, so the white fills the 64 dp side and 48 dp top and bottom
    // margins as well.
    ConstraintLayout(
        modifier = modifier
            .wrapContentSize()
            .background(PinDialogBackground)
            .padding(horizontal = 64.dp, vertical = 48.dp)
    ) {
        // References whose constrainAs blocks are empty get their whole placement from the chains
        // at the end of this block.
        val (title, pinIndicator, footer) = createRefs()
        val (spacerTop, spacerBottom) = createRefs()
        val (
            button1,
            button2,
            button3,
            button4,
            button5,
            button6,
            button7,
            button8,
            button9,
            button0,
            btnEnd,
        ) = createRefs()

        // Title and Subtitle
        Column(
            modifier = Modifier.constrainAs(title) { },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = authStaff.title,
                style = TextStyle(
                    color = NumberColor,
                    fontSize = 32.sp,
                    fontFamily = primaryFontBase,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The fixed count here matches the four indicators that repeat(4) draws below.
            Text(
                text = "Please input your 4 digit PIN",
                style = TextStyle(
                    color = neutral700,
                    fontSize = 24.sp,
                    fontFamily = buttonFontNormal,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            )
        }

        Spacer(modifier = Modifier.constrainAs(spacerTop) { })

        AnimatedContent(
            targetState = animate,
            modifier = Modifier
                .wrapContentWidth()
                .constrainAs(pinIndicator) { },
            transitionSpec = { fadeIn() with fadeOut() },
            contentAlignment = Alignment.Center,
        ) { targetState ->
            LaunchedEffect(targetState) {
                // Keyed on targetState, this runs on first display and again each time animate
                // changes, waiting 500 ms before it clears the entered digits.
                delay(500)
                pinViewModel.clearNumbers()
            }
            val numbers by pinViewModel.pin.collectAsStateWithLifecycle()
            Row(modifier = Modifier.wrapContentSize()) {
                // While animating, the slot order is reversed. With one digit entered and
                // targetState true, slot 0 maps to index 3 and stays empty, while slot 3 maps to
                // index 0 and shows the asterisk, so the fill starts from the right.
                repeat(4) { index ->
                    val pinNumberIndex = if (targetState) {
                        3 - index
                    } else {
                        index
                    }
                    PinIndicator(numbers = numbers, index = pinNumberIndex)
                }
            }
        }

        Spacer(modifier = Modifier.constrainAs(spacerBottom) { })
        // Buttons 1, 4 and 7 have no block of their own, so the vertical chain places them and
        // each row's horizontal chain sets their x position.
        NumberButton(number = 1, reference = button1)
        // Buttons 2 and 3 share the top of their row's first button, and their horizontal spot
        // comes from the packed chain with button1.
        NumberButton(number = 2, reference = button2) {
            top.linkTo(button1.top)
        }
        NumberButton(number = 3, reference = button3) {
            top.linkTo(button1.top)
        }
        NumberButton(number = 4, reference = button4)
        NumberButton(number = 5, reference = button5) {
            top.linkTo(button4.top)
        }
        NumberButton(number = 6, reference = button6) {
            top.linkTo(button4.top)
        }
        NumberButton(number = 7, reference = button7)
        NumberButton(number = 8, reference = button8) {
            top.linkTo(button7.top)
        }
        NumberButton(number = 9, reference = button9) {
            top.linkTo(button7.top)
        }
        // Zero belongs to no horizontal chain, so linking both its sides to button8 centres it
        // under 8, and the vertical chain places it below 7.
        NumberButton(number = 0, reference = button0) {
            start.linkTo(button8.start)
            end.linkTo(button8.end)
        }
        // Backspace calls removeNumber. Its requiredSize of 80 dp followed by 8 dp padding and
        // then the background gives the same 64 dp rounded tile as the digit keys.
        IconButton(
            onClick = pinViewModel::removeNumber,
            modifier = Modifier
                .requiredSize(80.dp)
                .padding(8.dp)
                .background(
                    NumberButtonBackground, shape = RoundedCornerShape(16.dp)
                )
                .constrainAs(btnEnd) {
                    // These links put backspace on the zero row, vertically centred, and in the 9
                    // column, horizontally centred.
                    top.linkTo(button0.top)
                    bottom.linkTo(button0.bottom)
                    start.linkTo(button9.start)
                    end.linkTo(button9.end)
                },
            content = {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_backspace),
                    contentDescription = "Backspace icon",
                    modifier = Modifier.size(width = 40.dp, height = 40.dp),
                    tint = Color.Unspecified
                )
            }
        )

        // The footer hangs below the zero key, centred on the parent, with 56 dp of padding above
        // it, and it also closes the vertical chain.
        ZenmetecFooter(modifier = Modifier
            .padding(top = 56.dp)
            .constrainAs(footer) {
                top.linkTo(button0.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })

        // Only the first key column joins this chain. The other keys follow their row's first key
        // through top links, so the whole pad moves as one packed block.
        createVerticalChain(
            title,
            spacerTop,
            pinIndicator,
            spacerBottom,
            button1,
            button4,
            button7,
            button0,
            footer,
            chainStyle = ChainStyle.Packed
        )

        // Each packed horizontal chain gathers one row of three keys at the centre of the layout.
        createHorizontalChain(
            button1,
            button2,
            button3,
            chainStyle = ChainStyle.Packed
        )

        createHorizontalChain(
            button4,
            button5,
            button6,
            chainStyle = ChainStyle.Packed
        )

        createHorizontalChain(
            button7,
            button8,
            button9,
            chainStyle = ChainStyle.Packed
        )
    }
}

/**
 * Each button gets its view model from hiltViewModel, and in one scope that resolves to the same
 * instance as the pin view model of ZenmetecInputPin. A key press therefore reaches the shared
 * digit list.
 */
@Composable
fun ConstraintLayoutScope.NumberButton(
    pinViewModel: PinViewModel = hiltViewModel(),
    number: Int,
    reference: ConstrainedLayoutReference,
    constrainBlock: ConstrainScope.() -> Unit = {}
) {
    // The digit goes to onPinEntered. The 80 dp required size less 8 dp padding on every side
    // leaves a 64 dp button with zero elevation.
    Button(
        onClick = { pinViewModel.onPinEntered(number) },
        modifier = Modifier
            .requiredSize(80.dp)
            .padding(8.dp)
            .constrainAs(reference, constrainBlock),
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            NumberButtonBackground
        ),
        elevation = ButtonDefaults.elevation(0.dp),
    ) {
        Text(
            text = "$number",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = NumberColor,
                fontSize = 32.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = primaryFontBase,
                textAlign = TextAlign.Center
            )
        )
    }
}

@Composable
fun PinIndicator(numbers: List<Int>, index: Int) {
    // An index shows an asterisk only when that many digits exist. With two digits entered,
    // indices 0 and 1 are filled and indices 2 and 3 stay empty outlines.
    val isVisible = numbers.size > index
    Box(
        modifier = Modifier
            .requiredSize(80.dp)
            .padding(8.dp)
            .clip(shape = RectangleShape)
            .background(Color.Transparent)
            .border(
                width = 2.dp, color = neutral300, shape = RoundedCornerShape(16.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        if (isVisible) {
            Icon(
                painter = rememberVectorPainter(
                    image = ImageVector.vectorResource(id = R.drawable.ic_asterisk)
                ),
                contentDescription = "Asterisk icon",
                modifier = Modifier
                    .height(32.dp)
                    .width(32.dp)
            )
        }
    }
}

/**
 * These private colours are shared by the key tiles, the digit and title text, and the pad
 * background.
 */
private val NumberButtonBackground = neutral100
private val NumberColor = neutral800
private val PinDialogBackground = Color.White
