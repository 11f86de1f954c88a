/*
 * Mutable display settings for a print request; every parameter has a default.
 */
package com.zenmetec.printer.core.request

import com.zenmetec.printer.core.constant.Country
import java.util.Locale

/**
 * DisplayConfig() with no arguments gives Singapore, the US locale and every boolean false;
 * isFoodCourtMode is nullable, so readers must still handle null.
 */
data class DisplayConfig(
    var useQueueNumberLabel: Boolean = false,
    var groupSameOption: Boolean = false,
    var officialReceipt: Boolean = false,
    var isRemoveDecimal: Boolean = false,
    var country: Country = Country.SINGAPORE,
    var snCode: String? = null,
    var minCode: String? = null,
    var isFoodCourtMode: Boolean? = false,
    var locale: Locale = Locale.US
)
