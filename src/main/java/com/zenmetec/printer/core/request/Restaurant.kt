package com.zenmetec.printer.core.request

import android.graphics.Bitmap

/**
 * Only the merchant key is required; the images are printed at the top and bottom of the receipt
 * when present, and addTopImageSpace adds blank lines below the top image.
 */
data class Restaurant(
    var merchantKey: String?,
    var name: String? = null,
    var address: String? = null,
    var phone: String? = null,
    var moreInfo: String? = null,
    var topImage: Bitmap? = null,
    var addTopImageSpace: Boolean = false,
    var bottomImage: Bitmap? = null
)
