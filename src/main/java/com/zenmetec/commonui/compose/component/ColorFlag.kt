/*
 * Shared Compose colors for flags and tags; SoldOutTag fills its background with RedColorFlag.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.ui.graphics.Color

val OrangeColorFlag = Color(0xFFFF8127)
val RedColorFlag = Color(0xFFF51B34)
val BlueColorFlag = Color(0xFF2874F1)
val AddedToOrderCart = Color(0XFF00B25F)
