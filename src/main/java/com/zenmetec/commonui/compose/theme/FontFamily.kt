/*
 * Declares the font families: Poppins, fetched at runtime as a downloadable Google Font through
 * Play services, and several Axiforma families that each bundle a single local font file with an
 * explicit weight.
 */
package com.zenmetec.commonui.compose.theme

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.GoogleFont
import androidx.compose.ui.text.googlefonts.Font
import com.zenmetec.commonui.R

/**
 * The certificates array lets the system verify the font provider before any font is downloaded.
 */
@OptIn(ExperimentalTextApi::class)
val provider =
    GoogleFont.Provider(
        providerAuthority = "com.google.android.gms.fonts",
        providerPackage = "com.google.android.gms",
        certificates = R.array.com_google_android_gms_fonts_certs
    )

@OptIn(ExperimentalTextApi::class)
private val googleFont = GoogleFont("Poppins")

/**
 * Four entries cover the default normal weight plus bold, medium and light, all requested from the
 * same provider.
 */
@OptIn(ExperimentalTextApi::class)
val PoppinsFamily =
    FontFamily(
        Font(googleFont = googleFont, fontProvider = provider),
        Font(googleFont = googleFont, fontProvider = provider, weight = FontWeight.Bold),
        Font(googleFont = googleFont, fontProvider = provider, weight = FontWeight.Medium),
        Font(googleFont = googleFont, fontProvider = provider, weight = FontWeight.Light),
    )

val primaryFontLG = FontFamily(
    Font(R.font.axiforma_bold, weight = FontWeight.W800)
)

val primaryFontBase = FontFamily(
    Font(R.font.axiforma_bold, weight = FontWeight.W700)
)

/**
 * The weight given here is a declaration used for matching and is not read from the file, so the
 * medium file is labelled W700.
 */
val regularFontBase = FontFamily(
    Font(R.font.axiforma_medium, weight = FontWeight.W700)
)

val buttonFontNormal = FontFamily(
    Font(R.font.axiforma_regular, weight = FontWeight.W600)
)

val ButtonFontSecondary = FontFamily(
    Font(R.font.axiforma_regular, weight = FontWeight.W500)
)

val secondaryFontBase = FontFamily(
    Font(R.font.axiforma_light, weight = FontWeight.W400)
)

val SecondaryFontBaseRegular = FontFamily(
    Font(R.font.axiforma_regular, weight = FontWeight.W400)
)
