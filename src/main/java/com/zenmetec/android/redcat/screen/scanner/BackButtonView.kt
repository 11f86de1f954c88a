/*
 * Draws a full-width white strip whose left half holds an outlined back button with an arrow icon
 * and a translated label, while the right half stays empty. BackButtonView builds the outline
 * stroke from the theme and hands it, the translator and the callback to the private BackButton.
 * BackButton passes onBack straight to the button's click handler.
 */
package com.zenmetec.android.redcat.screen.scanner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenmetec.android.redcat.ZenmetecRedcat
import com.zenmetec.android.redcat.constant.RedcatLanguage
import com.zenmetec.theme.ZenmetecTheme

/**
 * Outlined button with 16dp rounded corners, 20dp inner padding and the theme's low-priority
 * background; the caller supplies the border and the sizing modifier.
 */
@Composable
private fun BackButton(
    modifier: Modifier = Modifier,
    border: BorderStroke,
    redcat: ZenmetecRedcat,
    onBack: () -> Unit
) {
    OutlinedButton(
        onClick = onBack,
        modifier = modifier,
        shape = RoundedCornerShape(16.dp),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ZenmetecTheme.semanticScheme.buttonLowPriorityBackgroundDefault
        ),
        contentPadding = PaddingValues(20.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
            // The icon gets an empty description, so the translated text beside it is the only
            // label.
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "", tint = ZenmetecTheme.semanticScheme.buttonLowPriorityIconDefault)
            // The label comes from redcat.getTranslation with the BACK key, so it follows whatever
            // language redcat resolves.
            Text(
                text = redcat.getTranslation(RedcatLanguage.BACK),
                modifier = Modifier.padding(start = 16.dp),
                style = ZenmetecTheme.typography.h5.bold
            )
        }
    }
}

@Composable
fun BackButtonView(redcat: ZenmetecRedcat, onBack: () -> Unit) {
    val stroke = BorderStroke(1.dp, ZenmetecTheme.semanticScheme.buttonLowPriorityOutline)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        horizontalArrangement = Arrangement.spacedBy(24.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Both children have weight 50f, so each gets half the width left after the 24dp gap, and
        // fillMaxWidth only fills that share. The 28dp padding comes before defaultMinSize, so it
        // lies outside the button, and the button itself is at least 70dp tall.
        BackButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(PaddingValues(28.dp))
                .defaultMinSize(minHeight = 70.dp)
                .weight(50f),
            border = stroke,
            redcat = redcat,
            onBack = onBack
        )
        // The empty Box has the same weight, which keeps the right half blank and the button in
        // the left half.
        Box(
            modifier = Modifier
                .weight(50f)
        )
    }
}
