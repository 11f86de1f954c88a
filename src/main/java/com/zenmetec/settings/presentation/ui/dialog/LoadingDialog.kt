/*
 * Draws a modal loading card in Compose: a spinner above an uppercase loading label, inside a
 * rounded surface in a dialog window. The dialog's dismiss callback does nothing, so back presses
 * and outside taps leave it on screen. It goes away only when the caller stops composing
 * LoadingDialog. A preview function renders it inside the same theme.
 */
package com.zenmetec.settings.presentation.ui.dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.zenmetec.settings.presentation.R
import com.zenmetec.widget.dialog.ui.theme.ZenmetecDialogTheme

/**
 * Built once at file level, so every composition reuses the same bold font family.
 */
private val customFont = FontFamily(
    Font(R.font.axiforma_700)
)

@Composable
fun LoadingDialog() {
    Dialog(onDismissRequest = { }) {
        ZenmetecDialogTheme {
            // With one argument, heightIn sets a minimum of 120dp and no maximum, and the surface
            // fills that height.
            Row(modifier = Modifier.heightIn(120.dp)) {
                Surface(
                    modifier = Modifier
                        .wrapContentWidth()
                        .fillMaxHeight()
                        .align(alignment = Alignment.CenterVertically),
                    shape = RoundedCornerShape(16.dp),
                ) {
                    Column(
                        modifier = Modifier.padding(horizontal = 48.dp, vertical = 32.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        CircularProgressIndicator()

                        Text(
                            modifier = Modifier.padding(top = 8.dp),
                            text = stringResource(R.string.loading).uppercase(),
                            textAlign = TextAlign.Center,
                            fontFamily = customFont,
                            color = Color.Black,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }
            }

        }
    }
}

@Composable
@Preview
fun LoadingDialogPreview() {
    // LoadingDialog already applies this theme inside its own window, so this outer theme covers
    // only the preview host.
    ZenmetecDialogTheme {
        LoadingDialog()
    }
}
