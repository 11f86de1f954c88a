/*
 * Draws a phone keypad with digits 1 to 9 in three rows, 0 under 8 and a remove key under 9, using
 * a ConstraintLayout inside a Row. Each digit key sends its digit as a string to onPinEntered. The
 * remove key calls removeNumber on the passed view model. Each row is a packed horizontal chain of
 * three keys, and one packed vertical chain stacks the first key of each row. Keys outside a chain
 * take their place by linking to a neighbour's edges.
 */
package com.zenmetec.intro.presentation.login.component.inputnumber

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.hilt.navigation.compose.hiltViewModel
import com.zenmetec.intro.presentation.login.component.NumberPinColor
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun InputNumberView(modifier: Modifier, viewModel: InputPhoneViewModel) {
    Row(
        modifier = modifier
    ) {
        // The caller's modifier goes to the Row only, so sizes and padding in it are applied once.
        ConstraintLayout(modifier = Modifier) {
            // Eleven references, one per key; the destructuring order only names them, and
            // positions come from the constraints below.
            val (one, two, three, four, five, six, seven, eight, nine, zero, remove) = createRefs()

            // Digit keys get no model argument here, so each one takes its view model from
            // hiltViewModel(), while the remove key uses the viewModel parameter.
            NumberButton(number = 1, reference = one)
            NumberButton(number = 2, reference = two) { linkTo(one.top, one.bottom) }
            NumberButton(number = 3, reference = three) { linkTo(one.top, one.bottom) }

            NumberButton(number = 4, reference = four)
            NumberButton(number = 5, reference = five) { linkTo(four.top, four.bottom) }
            NumberButton(number = 6, reference = six) { linkTo(four.top, four.bottom) }

            NumberButton(number = 7, reference = seven)
            NumberButton(number = 8, reference = eight) { linkTo(seven.top, seven.bottom) }
            NumberButton(number = 9, reference = nine) { linkTo(seven.top, seven.bottom) }

            // 0 has no horizontal chain; linking to eight's start and end centres it in the middle
            // column, and the vertical chain sets its row.
            NumberButton(number = 0, reference = zero) { linkTo(eight.start, eight.end) }
            // The remove key sits in the right column under 9 and, by linking to zero's top and
            // bottom, on the same row as 0.
            ButtonRemove(
                modifier = Modifier.constrainAs(remove) {
                    linkTo(nine.start, nine.end)
                    linkTo(zero.top, zero.bottom)
                },
                {
                    viewModel.removeNumber()
                }
            )

            // Only the first key of each row sits in the vertical chain. The other keys copy that
            // key's top and bottom, so the three keys in a row share one height. The number field
            // above and the Next button below are placed by InputNumberWrapper's layout.
            createVerticalChain(one, four, seven, zero, chainStyle = ChainStyle.Packed)

            // Packed chains keep the three slots touching, so a row is 3 × 80 = 240dp wide with no
            // extra space between slots.
            createHorizontalChain(one, two, three, chainStyle = ChainStyle.Packed)
            createHorizontalChain(four, five, six, chainStyle = ChainStyle.Packed)
            createHorizontalChain(seven, eight, nine, chainStyle = ChainStyle.Packed)
        }
    }
}

/**
 * Draws one digit key and places it with the caller's reference and constraint block; the digit is
 * both the label and the text passed to onPinEntered, so key 7 sends "7".
 */
@Composable
fun ConstraintLayoutScope.NumberButton(
    model: InputPhoneViewModel = hiltViewModel(),
    number: Int,
    reference: ConstrainedLayoutReference,
    constrainBlock: ConstrainScope.() -> Unit = {}
) {
    // requiredSize comes before padding, so each key takes an 80dp slot while the button is drawn
    // 64dp wide inside it, leaving a 16dp gap between neighbouring keys.
    Button(
        onClick = {
            model.onPinEntered(number.toString())
        },
        shape = RoundedCornerShape(16.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ZenmetecTheme.colorScheme.neutral100),
        modifier = Modifier
            .requiredSize(80.dp)
            .padding(8.dp)
            .constrainAs(reference, constrainBlock)
    ) {
        Text(
            text = number.toString(),
            style = ZenmetecTheme.typography.h2,
            color = ZenmetecTheme.semanticScheme.textTitle,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Has the same size, shape and padding as a digit key, but uses NumberPinColor and a label from
 * the common string resources; a click only forwards to onRemove.
 */
@Composable
private fun ButtonRemove(modifier: Modifier, onRemove: () -> Unit) {
    Button(
        onClick = { onRemove() },
        shape = RoundedCornerShape(16.dp),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = NumberPinColor),
        modifier = modifier
            .requiredSize(80.dp)
            .padding(8.dp)
    ) {
        Text(
            text = stringResource(id = com.zenmetec.common.R.string.remove),
            style = ZenmetecTheme.typography.h2,
            color = ZenmetecTheme.semanticScheme.textTitle,
            textAlign = TextAlign.Center
        )
    }
}
