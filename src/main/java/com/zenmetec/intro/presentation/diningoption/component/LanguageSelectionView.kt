/*
 * Shows a horizontally scrolling row of language cards, each with a round flag image above the
 * language name, and reports a tap through onItemClick with that language's gCode.
 * LanguageSelectionView compares each Language's gCode with selectedCode and chooses between two
 * card composables. The two cards share size, shape, image loading and click handling, and differ
 * only in background, elevation and text style. No selection state is kept here, so the caller
 * must pass the new code back as selectedCode after a tap for the highlight to move.
 */
package com.zenmetec.intro.presentation.diningoption.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.request.ImageRequest

import com.zenmetec.commonui.compose.theme.neutral300
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.intro.domain.model.Language
import com.zenmetec.intro.presentation.login.util.CountryFlags
import com.zenmetec.theme.ZenmetecTheme

/**
 * Kotlin's == treats two nulls as equal, so a null selectedCode highlights any language whose
 * gCode is null.
 */
@Composable
fun LanguageSelectionView(
    modifier: Modifier = Modifier,
    languages: List<Language>,
    selectedCode: String? = "",
    onItemClick: (code: String) -> Unit,
) {
    Column(
        modifier = modifier.background(ZenmetecTheme.semanticScheme.backgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Cards are at least 160dp wide, so a list wider than the screen scrolls sideways. Items
        // are keyed by position only.
        LazyRow {
            items(languages) { language ->
                // The language matching the current code is drawn highlighted
                if (language.gCode == selectedCode) {
                    LanguageItemViewSelected(item = language, onItemClick = onItemClick)
                } else {
                    LanguageItemViewDefault(item = language, onItemClick = onItemClick)
                }
            }
        }
        // Leaves a fixed 30dp gap below the row inside the centred column.
        Spacer(Modifier.height(30.dp))
    }
}

@Composable
@Preview(name = "Default")
private fun LanguageSelectionViewPreview() {
    // No selectedCode is passed here, so the preview uses the default value.
    LanguageSelectionView(
        languages = listOf(
            Language(1, "English", true, false, "EN", "", "")
        ),
        onItemClick = {},
    )
}

@Composable
fun LanguageItemViewDefault(
    item: Language,
    onItemClick: (code: String) -> Unit,
) {
    // requiredSizeIn enforces a minimum of 160x170dp even against tighter parent constraints, and
    // the card can still grow beyond it. Only the bottom corners are rounded. The transparent
    // background and zero elevation leave an unselected card visually flat. A null gCode is sent
    // to the callback as an empty string.
    Card(
        modifier = Modifier
            .requiredSizeIn(minWidth = 160.dp, minHeight = 170.dp)
            .clickable(onClick = { onItemClick(item.gCode ?: "") }),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 16.dp,
            bottomStart = 16.dp
        ),
        backgroundColor = Color.Transparent,
        elevation = 0.dp
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // The image comes from item.image, with null turned into an empty string, converted by
            // toZenmeTecUriFile. If that load fails, Coil shows the flag that CountryFlags returns
            // for the gCode. clip comes before border, so both the picture and the 1.5dp ring stay
            // inside the 64dp circle.
            ZenmeTecImageView(
                modifier = Modifier
                    .size(64.dp, 64.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.5.dp,
                        color = neutral300,
                        shape = CircleShape
                    ),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.image.orEmpty().toZenmeTecUriFile(LocalContext.current))
                    .error(CountryFlags.getFlagByCode(item.gCode.orEmpty()))
                    .build(),
                alignment = Alignment.Center,
                scale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // A null languageName renders as empty text.
            Text(
                text = item.languageName.orEmpty(),
                style = ZenmetecTheme.typography.h5.medium
            )
        }
    }
}

@Composable
fun LanguageItemViewSelected(
    item: Language,
    onItemClick: (code: String) -> Unit,
) {
    // Uses the same layout and image logic as LanguageItemViewDefault but fills the card with the
    // primary button background. Elevation is not set here, so the Card keeps its default shadow.
    Card(
        modifier = Modifier
            .requiredSizeIn(minWidth = 160.dp, minHeight = 170.dp)
            .clickable(onClick = { onItemClick(item.gCode ?: "") }),
        shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 16.dp,
            bottomStart = 16.dp
        ),
        backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault,
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            ZenmeTecImageView(
                modifier = Modifier
                    .size(64.dp, 64.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.5.dp,
                        color = neutral300,
                        shape = CircleShape
                    ),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(item.image.orEmpty().toZenmeTecUriFile(LocalContext.current))
                    .error(CountryFlags.getFlagByCode(item.gCode.orEmpty()))
                    .build(),
                alignment = Alignment.Center,
                scale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.height(12.dp))
            // Bold weight and the selected text colour keep the name readable on the filled
            // background.
            Text(
                text = item.languageName.orEmpty(),
                color = ZenmetecTheme.semanticScheme.buttonPrimaryTextSelected,
                style = ZenmetecTheme.typography.h5.bold
            )
        }
    }
}
