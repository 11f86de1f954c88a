package com.zenmetec.intro.presentation.login.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.intro.presentation.login.view.InputPhoneViewModel

@Composable
fun StoreLogoView(
    modifier: Modifier = Modifier,
    model: InputPhoneViewModel = hiltViewModel()
) {
    // The state is collected with lifecycle awareness, so the logo updates when storeImageFlow
    // emits while the screen is active.
    val state by model.storeImageFlow.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val image = state.imageFile.toZenmeTecUriFile(context)

    // Falls back to the bundled default logo when no image file is available
    ZenmeTecImageView(
        modifier = modifier,
        model = ImageRequest.Builder(context)
            .data(image.ifEmpty {
                // When toZenmeTecUriFile returns an empty string, ifEmpty hands Coil the default
                // resource id in its place.
                state.defaultResId
            })
            .build(),
        contentDescription = "Store Logo"
    )
}
