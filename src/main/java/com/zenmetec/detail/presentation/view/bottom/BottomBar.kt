/*
 * Renders the product detail bottom bar: a shadowed card holding a row of back, optional add note
 * and add to cart buttons. BottomBar reads one BottomBarModel. isSpecialRequestEnabled decides
 * whether the note button appears and how the row's width is split by weights. isConfirmEnabled
 * and totalQty feed the cart button. Each click is forwarded to a caller lambda that defaults to
 * doing nothing. The private button composables only draw, and keep no state.
 */
package com.zenmetec.detail.presentation.view.bottom

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.detail.domain.model.BottomBarModel
import com.zenmetec.theme.ZenmetecTheme

/**
 * The caller's modifier goes only to the outer card. The inner buttons build their own modifiers,
 * so the caller can size or place the bar but cannot change the split between buttons.
 */
@Composable
fun BottomBar(
    modifier: Modifier = Modifier,
    bottomBarModel: BottomBarModel,
    onBackClick: () -> Unit = {},
    onAddNoteClick: () -> Unit = {},
    onAddToCartClick: () -> Unit = {}
) {
    // One stroke object is shared by the back and note outlines, so both outlines always match.
    val strokeSecondary40 = BorderStroke(
        width = 1.dp, color = ZenmetecTheme.semanticScheme.buttonLowPriorityOutline
    )
    // The shadow is drawn with clip false and a rectangle shape. This lets the 24dp shadow spread
    // past the card edges onto the content above, instead of being cut off at the bar's bounds.
    Card(
        modifier = modifier.shadow(
            elevation = 24.dp,
            shape = RectangleShape,
            clip = false,
            ambientColor = Color.Black,
            spotColor = Color.Black
        ),
        shape = RectangleShape,
    ) {
        // The weights add up to 100 in both states. With the note shown, the split is 10/45/45, so
        // the back button gets a tenth of the width left after two 24dp gaps. Without it, the
        // split is 50/50 with a single gap, because the note button emits nothing.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(mainPadding)),
            horizontalArrangement = Arrangement.spacedBy(24.dp),
            verticalAlignment = Alignment.Top
        ) {
            /**
             * back button: weight 50, or 10 when the add note button is shown
             */
            BackButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 70.dp)
                    .weight(if (bottomBarModel.isSpecialRequestEnabled) 10f else 50f),
                iconOnly = bottomBarModel.isSpecialRequestEnabled,
                border = strokeSecondary40,
                onClick = onBackClick
            )

            /**
             * add note button: weight 45
             */
            AddNoteButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(45f),
                visible = bottomBarModel.isSpecialRequestEnabled,
                border = strokeSecondary40,
                onClick = onAddNoteClick
            )

            /**
             * add to cart button: weight 50, or 45 when the add note button is shown
             */
            AddToCartButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(if (bottomBarModel.isSpecialRequestEnabled) 45f else 50f),
                enabled = bottomBarModel.isConfirmEnabled,
                totalQty = bottomBarModel.totalQty,
                onClick = onAddToCartClick
            )
        }
    }

}

/**
 * The min height is set by the caller, and the icon-only mode shrinks this button to an arrow when
 * the note button needs the space.
 */
@Composable
private fun BackButton(
    modifier: Modifier = Modifier,
    iconOnly: Boolean,
    border: BorderStroke,
    onClick: () -> Unit,
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault,
        ),
        contentPadding = PaddingValues(20.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center
        ) {
            Icon(
                imageVector = Icons.Default.ArrowBack,
                contentDescription = "",
                tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault
            )
            // Dropping the label in icon-only mode keeps the arrow readable inside the narrow
            // weight-10 slot.
            if (!iconOnly) {
                Text(
                    text = "Back",
                    modifier = Modifier.padding(start = 16.dp),
                    style = ZenmetecTheme.typography.h5.bold
                )
            }
        }

    }
}

@Composable
private fun AddNoteButton(
    modifier: Modifier = Modifier,
    visible: Boolean,
    border: BorderStroke,
    onClick: () -> Unit
) {
    // When not visible, nothing is emitted, so its weight 45 is not counted and the row's other
    // two weights share the whole width.
    if (visible) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            shape = RoundedCornerShape(16.dp),
            border = border,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault,
            ),
            contentPadding = PaddingValues(20.dp)
        ) {
            Text(
                text = "Add Note",
            )
        }
    }
}

/**
 * Unlike the other two buttons, this one has no outline. Its width comes only from the weight the
 * caller passes.
 */
@Composable
private fun AddToCartButton(
    modifier: Modifier,
    enabled: Boolean,
    totalQty: String,
    onClick: () -> Unit
) {
    // While disabled, clicks are ignored and the background switches to the disabled primary
    // colour. The label colour is set explicitly, so it does not change.
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(16.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
            disabledBackgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDisabled,
        ),
        contentPadding = PaddingValues(20.dp)
    ) {
        // totalQty is placed into the label as given, without formatting. For example, "3" shows
        // as "Add to Cart (3)", and an empty value leaves empty brackets.
        Text(
            text = "Add to Cart ($totalQty)",
            color = ZenmetecTheme.colorScheme.bwWhite,
            style = ZenmetecTheme.typography.h5.bold
        )
    }
}
