/*
 * Renders a loyalty summary card whose label, value, button text and button action switch among
 * three states: no member profile, a profile in earning mode, and a profile in any other mode. The
 * view model supplies two flows, the profile and a background image URL, and the mode is read
 * straight from it. Every derived string is recomputed from these values on each recomposition. A
 * ConstraintLayout layers a rounded background behind a text column, with a button pinned to the
 * right edge. The button opens the scanner, opens the voucher list with the order IDs, or calls
 * the view model's reset.
 */
package com.zenmetec.redcat.presentation.widget

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.request.ImageRequest
import com.zenmetec.android.redcat.constant.RedcatMode
import com.zenmetec.android.redcat.screen.scanner.RedcatScannerActivity
import com.zenmetec.android.redcat.screen.vouchers.RedcatVoucherListActivity
import com.zenmetec.commonui.compose.theme.redcatColor
import com.zenmetec.commonui.compose.view.ZenmeTecImageView
import com.zenmetec.core.extension.toZenmeTecUriFile
import com.zenmetec.redcat.presentation.R
import com.zenmetec.theme.ZenmetecTheme

@Composable
fun RedcatSummaryView(
    modifier: Modifier = Modifier,
    orderIds: List<String>,
    model: RedcatSummaryViewModel = hiltViewModel()
) {
    // Collection is tied to the lifecycle, so updates arrive only while the host is at least
    // started. A null profile means no member is attached yet.
    val redcatProfile by model.redcatProfile.collectAsStateWithLifecycle()
    val summaryBackgroundUrl by model.summaryBackgroundUrl.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // This flag and the mode flag below drive every branch in the card, including the button's
    // click handler.
    val isMemberProfileAvailable = redcatProfile != null
    val isRedcatEarningMode = model.redcatMode == RedcatMode.EARNING

    // With no profile and in every non-earning mode the label is the same text; only earning mode
    // with a profile shows the membership label.
    val labelText = when {
        !isMemberProfileAvailable -> "Redcat Loyalty Point"
        isRedcatEarningMode -> "Membership Id"
        else -> "Redcat Loyalty Point"
    }

    // With a profile in a non-earning mode the point value is interpolated, so a point value of
    // 120 renders as "120 Points".
    val valueText = when {
        !isMemberProfileAvailable -> "Take an order, get rewards!"
        // A present profile with a null member ID falls back to "N/A" instead of an empty line.
        isRedcatEarningMode -> redcatProfile?.memberId ?: "N/A"
        else -> "${redcatProfile?.point} Points"
    }

    // The no-profile prompt uses h5 instead of h4, in bold either way.
    val valueTextStyle = if (isMemberProfileAvailable) {
        ZenmetecTheme.typography.h4.bold
    } else {
        ZenmetecTheme.typography.h5.bold
    }

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
    ) {
        // The three refs are created together because the background and the column each constrain
        // against another ref.
        val (backgroundRef, buttonRef, containerRef) = createRefs()
        // The background's top and bottom follow the column while its sides follow the parent. It
        // therefore spans the full width but only the column's height. The column and button are
        // declared later, so they draw over it.
        Box(
            modifier = Modifier
                .clip(shape = RoundedCornerShape(12.dp))
                .constrainAs(
                    ref = backgroundRef,
                    constrainBlock = {
                        top.linkTo(containerRef.top)
                        bottom.linkTo(containerRef.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                        height = Dimension.fillToConstraints
                    }
                )
        ) {
            // An empty URL skips loading and shows the bundled drawable. A non-empty URL is
            // converted by toZenmeTecUriFile, and bg_widget is also the error image, so a failed
            // load ends on the same default.
            if (summaryBackgroundUrl.isNotEmpty()) {
                val summaryImageRequest = ImageRequest.Builder(context)
                    .data(summaryBackgroundUrl.toZenmeTecUriFile(context))
                    .error(R.drawable.bg_widget)
                    .build()

                ZenmeTecImageView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    model = summaryImageRequest,
                    scale = ContentScale.Crop
                )
            } else {
                Image(
                    painter = painterResource(R.drawable.bg_widget),
                    contentDescription = "background",
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The column's end is tied to the button's start with fillToConstraints width, so long
        // values are cut with an ellipsis before they reach the button.
        Column(
            modifier = Modifier
                .constrainAs(
                    ref = containerRef,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(buttonRef.start)
                        width = Dimension.fillToConstraints
                    }
                )
                .padding(horizontal = 22.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(painter = painterResource(id = R.drawable.ic_ribbon_redcat), contentDescription = "Ribbon")

                Text(
                    text = labelText,
                    color = ZenmetecTheme.colorScheme.bwWhite,
                    modifier = Modifier.padding(start = 12.dp),
                    maxLines = 1,
                    style = ZenmetecTheme.typography.title.semibold
                )
            }
            Text(
                text = valueText,
                modifier = Modifier.padding(top = 8.dp),
                color = ZenmetecTheme.colorScheme.bwWhite,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = valueTextStyle
            )
            // Only REDEEM shows the expiry chip, while the label, value and button treat every
            // non-earning mode alike.
            if (isMemberProfileAvailable && model.redcatMode == RedcatMode.REDEEM) {
                // The expiry date falls back to "N/A", as the member ID does above.
                val expiringDate = redcatProfile?.expiryDate ?: "N/A"
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(Color(0x33FFFFFF)),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "Expiring on $expiringDate",
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                        color = ZenmetecTheme.colorScheme.bwWhite,
                        maxLines = 1,
                        style = ZenmetecTheme.typography.body.regular
                    )
                }
            }
        }
        // The three branches here must stay matched to the three button labels chosen inside the
        // button content.
        Button(
            onClick = {
                if (isMemberProfileAvailable) {
                    if (isRedcatEarningMode) {
                        // The view model is left to handle the reset, and whatever profile it then
                        // emits decides which state is drawn next.
                        model.resetRedcatProfile()
                    } else {
                        // The order IDs are copied into an ArrayList for the launcher.
                        RedcatVoucherListActivity.start(context, ArrayList(orderIds))
                    }
                } else {
                    // The scanner is started with a plain explicit intent and carries no extras.
                    val intent = Intent(context, RedcatScannerActivity::class.java)
                    context.startActivity(intent)
                }

            },
            modifier = Modifier
                .constrainAs(
                    ref = buttonRef,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                )
                .padding(end = 24.dp),
            shape = RoundedCornerShape(16),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = ZenmetecTheme.colorScheme.bwWhite
            )
        ) {
            // Same branch structure as onClick: with no profile the label is the scan prompt, and
            // with a profile the mode picks between remove and explore.
            val buttonText = if (isMemberProfileAvailable) {
                if (isRedcatEarningMode) {
                    "Remove Membership"
                } else {
                    "Explore Rewards"
                }
            } else {
                "Scan Member Card"
            }
            Text(
                text = buttonText,
                modifier = Modifier.padding(8.dp),
                color = redcatColor,
                maxLines = 1,
                style = ZenmetecTheme.typography.body.bold
            )
        }
    }
}

@Composable
@Preview(showBackground = true, device = "id:pixel_c", showSystemUi = false, widthDp = 800)
private fun Preview() {
    // The preview passes empty order IDs and relies on the default view model parameter.
    RedcatSummaryView(
        orderIds = emptyList(),
        modifier = Modifier.padding(16.dp)
    )
}
