/*
 * Shows an empty-state card for the for-you area, with one of two layouts chosen from the home
 * setup and category. ForYouEmptyLayout picks the guest card, which shows a lock image, a login
 * prompt and a button wired to onClick. Otherwise it picks the logged-in card, whose title and
 * subtitle come from getTitleAndSubTitle using the category's int type. Both cards share one row
 * layout: a weighted image box, a weighted text column and fixed spacers, all inside a padded,
 * rounded card.
 */
package com.zenmetec.component.presentation.view.foryou

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenmetec.component.domain.constant.CategoryType
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.HomeSetupModel
import com.zenmetec.component.presentation.R
import com.zenmetec.theme.ZenmetecTheme

/**
 * The guest branch runs only when isGuestMode is true and skipLogin is false. For example,
 * isGuestMode=true with skipLogin=true still shows LoggedInView, and so does a null homeSetup.
 */
@Composable
fun ForYouEmptyLayout(
    modifier: Modifier = Modifier, homeSetup: HomeSetupModel?, category: Category, onClick: () -> Unit = {}
) {
    // Comparing with true makes a null homeSetup fail the test, and smart-casts homeSetup so that
    // skipLogin can be read without a safe call.
    if (homeSetup?.isGuestMode == true && !homeSetup.skipLogin) {
        GuestModeView(modifier = modifier) {
            onClick.invoke()
        }
    } else {
        // Only the categoryType int is forwarded, so the logged-in text depends on nothing else in
        // Category.
        LoggedInView(modifier = modifier, category = category.categoryType)
    }
}

/**
 * The button's click and the outer onClick are the only way this card reports back to the caller.
 */
@Composable
private fun GuestModeView(modifier: Modifier, onClick: () -> Unit = {}) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        backgroundColor = ZenmetecTheme.colorScheme.neutral200
    ) {
        // Padding comes after the fill modifiers, so the 16dp inset is taken inside the card's
        // full size.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weights 10, 65 and 25 split whatever width the fixed spacers and padding leave. With
            // 300dp left, the image gets 30dp, the text 195dp and the button 75dp.
            Box(
                modifier = Modifier
                    .weight(10f)
                    .width(80.dp)
                    .height(80.dp),
                contentAlignment = Alignment.Center
            ) {
                Image(painter = painterResource(id = R.drawable.img_locked), contentDescription = "")
            }
            // The spacers have fixed widths, so they are measured before the weighted children
            // share the rest of the row.
            Spacer(modifier = modifier.width(24.dp))
            Column(
                modifier = modifier.weight(65f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Please login to re-order your favorites",
                    color = ZenmetecTheme.semanticScheme.textBody,
                    style = ZenmetecTheme.typography.title.regular
                )
            }
            Spacer(modifier = modifier.width(16.dp))
            Button(
                onClick = { onClick.invoke() },
                modifier = modifier.weight(25f),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = ZenmetecTheme.semanticScheme.buttonPrimaryBackgroundDefault),
                content = {

                }
            )
        }
    }
}

@Composable
private fun LoggedInView(modifier: Modifier = Modifier, @CategoryType category: Int = 0) {
    Card(
        modifier = modifier.fillMaxWidth(), shape = MaterialTheme.shapes.large, backgroundColor = ZenmetecTheme.colorScheme.neutral200
    ) {
        // This row has only weights 10 and 65, so they split the remaining width out of 75. With
        // 300dp left, the image gets 40dp and the text 260dp.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(10f)
                    .width(80.dp)
                    .height(80.dp), contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.img_unavailable_for_you), contentDescription = "Unable to retrieve item"
                )
            }
            Spacer(modifier = modifier.width(24.dp))
            Column(
                modifier = modifier.weight(65f), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start
            ) {
                // The Pair is destructured directly. An unrecognised category gives two empty
                // strings, so both Text composables still render but show nothing.
                val (title, subTitle) = getTitleAndSubTitle(category)
                Text(
                    text = title, color = ZenmetecTheme.semanticScheme.textTitle, style = ZenmetecTheme.typography.title.semibold
                )
                Text(
                    text = subTitle, color = ZenmetecTheme.semanticScheme.textBody, style = ZenmetecTheme.typography.body.regular
                )
            }
            Spacer(modifier = modifier.width(16.dp))
        }
    }
}

// -1: recommendations failed to load, -2: no past transactions; anything else shows no text
private fun getTitleAndSubTitle(@CategoryType type: Int): Pair<String, String> {
    var title = ""
    var subTitle = ""
    // The when is used as a statement, so it needs no else branch, and unmatched values keep the
    // empty defaults.
    when (type) {
        -1 -> {
            title = "Unable to retrieve recommendations"
            subTitle = "Please explore our menu or browse categories or try again later."
        }

        -2 -> {
            title = "No past transactions available"
            subTitle = "Please explore our menu or browse categories."
        }
    }
    return Pair(title, subTitle)
}
