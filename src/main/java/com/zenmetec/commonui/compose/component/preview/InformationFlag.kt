/*
 * Configurable flag that draws the FlagShape drawable tinted with any colour and shows white text
 * on it. This lets a single call show every variant by changing text, colour and weight.
 */
package com.zenmetec.commonui.compose.component.preview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenmetec.commonui.compose.component.FlagShape
import com.zenmetec.commonui.compose.component.OrangeColorFlag
import com.zenmetec.commonui.compose.cons.StringConstants

/**
 * A flag showing [content] on [color]; [weight] is the font weight of the text (bold when null).
 */
@Composable
fun InformationFlag(
    modifier: Modifier = Modifier,
    content: String = StringConstants.TRENDING,
    color: Color = OrangeColorFlag,
    weight: Float? = null,
) {
    // As with the other flags, paint before padding makes the tinted shape fill the padded area,
    // and FillBounds stretches it to the text.
    Box(
        modifier = modifier
            .paint(painterResource(FlagShape), contentScale = ContentScale.FillBounds, colorFilter = ColorFilter.tint(color))
            .padding(start = 12.dp, end = 24.dp, top = 6.dp, bottom = 6.dp)
    ) {
        Text(
            text = content,
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = weight?.let { FontWeight(it.toInt()) } ?: FontWeight.Bold
        )
    }
}
