/*
 * Shows a looping loading animation as one item of a lazy list, centred and sized to fill the
 * list's viewport. The Lottie composition is loaded from the bluetooth_loading raw resource and
 * handed to LottieAnimation, which plays it in a fixed 240 by 240 dp box.
 */
package com.zenmetec.settings.presentation.ui.dialog.bluetoothfinder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.zenmetec.settings.presentation.R

/**
 * The LazyItemScope receiver is what makes fillParentMaxSize available, sizing the column to the
 * parent list rather than to the item's own content.
 */
internal val BluetoothScanningItem: @Composable LazyItemScope.() -> Unit = {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillParentMaxSize()
    ) {
        // Loading
        val composition = rememberLottieComposition(
            spec = LottieCompositionSpec.RawRes(R.raw.bluetooth_loading)
        )
        // composition.value stays null until the raw resource has loaded; IterateForever repeats
        // the animation with no end.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier
                .width(240.dp)
                .height(240.dp),
            iterations = LottieConstants.IterateForever
        )
    }
}
