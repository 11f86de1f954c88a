/*
 * Builds a Compose FontFamily from five bundled Axiforma font resources, one per weight, and gives
 * those weights numbered aliases for lookup.
 */
package com.zenmetec.theme.common

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.zenmetec.library.theme.R

object ZenmetecDefaultTypeface {
    /**
     * Each weight appears only once, so every AxiformaWeightN alias below has its own matching
     * resource in the family.
     */
    val Axiforma = FontFamily(
        Font(R.font.axiforma_extra_bold, weight = FontWeight.ExtraBold),
        Font(R.font.axiforma_bold, weight = FontWeight.Bold),
        Font(R.font.axiforma_semi_bold, weight = FontWeight.SemiBold),
        Font(R.font.axiforma_medium, weight = FontWeight.Medium),
        Font(R.font.axiforma_regular, weight = FontWeight.Normal),
    )

    /**
     * Index order is not weight order: 3 is Normal (400), while 4 is Medium (500).
     */
    val AxiformaWeight0 = FontWeight.ExtraBold
    val AxiformaWeight1 = FontWeight.Bold
    val AxiformaWeight2 = FontWeight.SemiBold
    val AxiformaWeight3 = FontWeight.Normal
    val AxiformaWeight4 = FontWeight.Medium
}
