// Stand-in for androidx.compose.ui:ui-text-google-fonts, which no registry serves.
// No downloadable-font provider (Google Play services) is reachable here, so a Google font
// resolves to the platform's default typeface in the requested weight and style.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight

class GoogleFont(val name: String) {
    class Provider(
        val providerAuthority: String,
        val providerPackage: String,
        @ArrayRes val certificates: Int
    )
}

fun Font(
    googleFont: GoogleFont,
    fontProvider: GoogleFont.Provider,
    weight: FontWeight = FontWeight.W400,
    style: FontStyle = FontStyle.Normal
): Font = DefaultTypefaceFont(weight, style)

/**
 * Loads with a blocking strategy and the default typeface, where the library's Google font loads
 * asynchronously through the provider.
 */
private class DefaultTypefaceFont(
    override val weight: FontWeight,
    override val style: FontStyle
) : AndroidFont(FontLoadingStrategy.Blocking, DefaultTypefaceLoader, FontVariation.Settings())

private object DefaultTypefaceLoader : AndroidFont.TypefaceLoader {
    override fun loadBlocking(context: Context, font: AndroidFont): Typeface =
        Typeface.create(Typeface.DEFAULT, font.weight.weight, font.style == FontStyle.Italic)

    override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface =
        loadBlocking(context, font)
}
