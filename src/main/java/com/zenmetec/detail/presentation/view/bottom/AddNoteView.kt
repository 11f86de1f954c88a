/*
 * Draws a full-screen note editor: a dimmed backdrop and a bottom panel that fade and slide in
 * together whenever visible is true. The text being typed is kept in local state seeded from note,
 * so edits reach the caller only through onNoteChange when Save is pressed. Cancel, a backdrop tap
 * and Save all close the panel through onDismiss, and the caller is expected to flip visible in
 * response. Save fires onNoteChange before onDismiss.
 */
package com.zenmetec.detail.presentation.view.bottom

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zenmetec.commonui.compose.theme.ZenmeTecTheme
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.theme.neutral700
import com.zenmetec.theme.ZenmetecTheme

/**
 * The caller owns both the visibility flag and the stored note; this composable never changes
 * either itself, it only reports through the two callbacks.
 */
@Composable
fun AddNoteView(
    visible: Boolean,
    note: String,
    onNoteChange: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Draft text that is separate from note, so typing does not touch the caller's value until
    // Save; it starts empty for the first frame and is then overwritten by the effect below.
    var noteValue by remember { mutableStateOf("") }

    // Keyed on note, so the draft is reloaded only when the caller's note changes; showing or
    // hiding the panel with the same note keeps whatever the draft last held, including after
    // Cancel.
    LaunchedEffect(note) {
        noteValue = note
    }

    // Fills the whole parent so the backdrop can cover everything and the panel can be pinned to
    // the bottom edge.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Only the panel needs a reference; the backdrop takes the full size and needs no
        // constraints.
        val (box) = createRefs()

        // The backdrop is declared before the panel, so it is drawn underneath and taps on the
        // panel never reach its click handler.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(tween(500)),
            exit = fadeOut(tween(500))
        ) {
            // Because this sits inside AnimatedVisibility, it leaves the composition once the
            // fade-out ends, so a hidden editor does not block taps on the screen below.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(color = Color.Black.copy(alpha = 0.4f))
                    .clickable { onDismiss() }
            )
        }

        // Anchored to the parent's bottom and start edges, so the panel sits at the bottom and its
        // height follows its content.
        Box(
            modifier = Modifier
                .constrainAs(box) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            // The offset lambdas receive the content's full height, so the panel starts and ends
            // exactly one panel height below its resting place, hidden below the bottom edge.
            AnimatedVisibility(
                visible = visible,
                enter = slideInVertically(animationSpec = tween(500), initialOffsetY = { it }),
                exit = slideOutVertically(animationSpec = tween(500), targetOffsetY = { it })
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(color = Color.White)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(mainPadding)
                    ) {
                        Text(
                            text = "Add Your Notes",
                            style = ZenmetecTheme.typography.h3.bold,
                            color = ZenmetecTheme.semanticScheme.textTitle
                        )
                        // A change that would push the text past 14 characters is dropped whole,
                        // not cut short. For example, pasting 3 characters into a 13-character
                        // draft gives 16, so the draft stays at 13. Setting minLines and maxLines
                        // to the same value keeps the field at a fixed four-line height.
                        OutlinedTextField(
                            value = noteValue,
                            onValueChange = { text ->
                                // Notes are capped at 14 characters
                                if (text.length <= 14) noteValue = text
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 16.dp),
                            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                            maxLines = 4,
                            minLines = 4,
                            shape = RoundedCornerShape(16.dp),
                            colors = TextFieldDefaults.outlinedTextFieldColors(
                                textColor = ZenmetecTheme.semanticScheme.textBody,
                                cursorColor = ZenmetecTheme.semanticScheme.customizationItemOutlineSelected,
                                focusedBorderColor = ZenmetecTheme.semanticScheme.customizationItemOutlineSelected,
                                unfocusedBorderColor = ZenmetecTheme.semanticScheme.customizationItemOutlineDefault
                            )
                        )
                    }
                    // The light shadow separates the button bar from the text area above it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .shadow(elevation = 1.dp)
                    ) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(mainPadding)
                        ) {
                            // Both buttons use weight(1f), so each takes half the row. Cancel only
                            // calls onDismiss and leaves the draft as it is.
                            OutlinedButton(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 12.dp),
                                shape = RoundedCornerShape(16.dp),
                                onClick = onDismiss,
                                contentPadding = PaddingValues(20.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor = Color.Transparent,
                                    contentColor = neutral700
                                )
                            ) {
                                Text(
                                    text = "Cancel",
                                    style = ZenmetecTheme.typography.h3.bold,
                                )
                            }
                            // Save is enabled only when the draft differs from note, and the
                            // background colour uses the same test to show grey when disabled. For
                            // example, with note "abc" and an unchanged draft "abc", Save stays
                            // grey and cannot be pressed.
                            Button(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .padding(start = 12.dp),
                                enabled = noteValue != note,
                                shape = RoundedCornerShape(12.dp),
                                onClick = {
                                    onNoteChange(noteValue)
                                    onDismiss.invoke()
                                },
                                contentPadding = PaddingValues(20.dp),
                                colors = ButtonDefaults.buttonColors(
                                    backgroundColor =
                                    if (noteValue != note) ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault
                                    else neutral300,
                                    contentColor = Color.White
                                ),
                            ) {
                                Text(
                                    text = "Save",
                                    style = ZenmetecTheme.typography.h3.bold
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview with an empty note, so Save becomes active as soon as any text is typed.
 */
@Composable
@Preview(widthDp = 1060, heightDp = 1200)
fun AddNoteViewPreview() {
    // Stands in for caller-owned visibility, so dismissing in the preview runs the exit animation.
    var visible by remember { mutableStateOf(true) }
    // onDismiss toggles rather than clears the flag, so a second dismiss event would show the
    // panel again.
    ZenmeTecTheme {
        AddNoteView(
            visible = visible,
            note = "",
            onNoteChange = {},
            onDismiss = {
                visible = !visible
            },
        )
    }
}
