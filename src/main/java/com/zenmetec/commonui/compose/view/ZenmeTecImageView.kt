/*
 * Displays an image from a Coil ImageRequest through AsyncImage and passes the alignment, scale,
 * alpha and description straight through. It loads with the image loader that SingletonImageLoader
 * returns for the current context instead of Coil's default loader.
 */
package com.zenmetec.commonui.compose.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.extension.SingletonImageLoader

@Composable
fun ZenmeTecImageView(
    modifier: Modifier = Modifier,
    model: ImageRequest,
    contentDescription: String? = "",
    alignment: Alignment = Alignment.Center,
    scale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f
) {
    // The context is read from the composition, so callers never pass one in.
    val context = LocalContext.current
    val imageLoader = SingletonImageLoader.getImageLoader(context)

    AsyncImage(
        model = model,
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        alignment = alignment,
        contentScale = scale,
        alpha = alpha
    )
}
