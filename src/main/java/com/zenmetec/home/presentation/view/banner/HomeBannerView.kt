/*
 * Shows a horizontally paged carousel of banner images that advances by itself. Each page loads
 * the asset's image file through Coil when that path is non-empty, and otherwise loads its default
 * resource. A LaunchedEffect keyed on a page counter runs a suspend loop: wait, animate to the
 * next page (wrapping to the first), then write that index into the counter. The write changes the
 * effect key, so the running loop is cancelled and a fresh one starts with its own initial wait.
 */
package com.zenmetec.home.presentation.view.banner

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.zenmetec.commonui.compose.theme.mainPadding
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.home.domain.model.DynamicAsset
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The default pager state reads list.size lazily, so the page count follows the list passed in.
 */
@Composable
fun HomeBannerView(
    modifier: Modifier = Modifier,
    list: List<DynamicAsset> = listOf(),
    state: PagerState = rememberPagerState(pageCount = { list.size }),
    duration: Long = 3000L // 3 seconds
) {

    val context = LocalContext.current
    // Used only as the effect key below, not to drive the pager.
    val currentPage = remember { mutableStateOf(0) }

    Box(
        modifier = modifier.fillMaxWidth()
    ) {
        // Page keys come from imageId, so each page's identity follows its asset rather than its
        // position.
        HorizontalPager(
            state = state,
            contentPadding = PaddingValues(mainPadding),
            pageSpacing = 16.dp,
            key = { pageNum -> list[pageNum].imageId }
        ) { pageNum ->
            BannerImageLoad(
                modifier,
                imageRequest = ImageRequest.Builder(context)
                    .data(list[pageNum].let { if (it.imageFile.length > 0) it.imageFile.toZenmeTecUriFile(context) else it.defaultResId })
                    .build()
            )
        }
    }

    // With an empty list no effect is launched, so nothing scrolls.
    if (list.isNotEmpty()) {
        LaunchedEffect(currentPage.value) {
            launch { autoScroll(
                list = list,
                duration = duration,
                pagerState = state,
                currentPage = currentPage
                )
            }
        }
    }
}

@Composable
private fun BannerImageLoad(modifier: Modifier = Modifier, imageRequest: ImageRequest) {
    // Height is width divided by 3.97, so a 397dp-wide banner is 100dp tall, with the image
    // cropped to fill it.
    ZenmeTecImageView(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .aspectRatio(3.97f),
        model = imageRequest,
        contentDescription = "",
        alignment = Alignment.Center,
        scale = ContentScale.Crop
    )
}

private suspend fun autoScroll(
    list: List<DynamicAsset>,
    duration: Long,
    pagerState: PagerState,
    currentPage: MutableState<Int>
) {
    if (list.isNotEmpty()) {
        delay(duration) // Initial wait time
        while (true) {
            // update by next page
            val nextPage = pagerState.currentPage.let { if (it < list.size - 1) it + 1 else 0 }
            // Suspends until the animation finishes, so the next wait starts once the new page has
            // settled.
            pagerState.animateScrollToPage(nextPage)
            // Changing this value restarts the LaunchedEffect above, cancelling this coroutine.
            currentPage.value = nextPage // assign by next page
            if (list.isNotEmpty()) {
                delay(duration) // Wait before the next scroll
            } else {
                return
            }
        }
    }
}
