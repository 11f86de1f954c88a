/*
 * Defines flag shapes: three drawable resource IDs, plus one path-based shape built at draw size.
 */
package com.zenmetec.commonui.compose.component

import androidx.compose.foundation.shape.GenericShape
import com.zenmetec.commonui.R

val FlagShape = R.drawable.common_flag_shape
val SoldOutWithImageFlagShape = R.drawable.sold_out_with_image_flag_shape
val TopOrderSoldOutWithImageFlagShape = R.drawable.sold_out_toporder_image_flag
val SoldOutNoImageFlagShape = GenericShape { size, _ ->
    moveTo(0f, 0f)
    lineTo(size.width, 0f)
    // The notch tip sits inward at width / 1.1 and mid-height. For example, 110 px wide gives x =
    // 100, cutting a V into the right edge.
    lineTo(size.width / 1.1f, size.height / 2)
    lineTo(size.width, size.height)
    lineTo(0f, size.height)
}
