/*
 * Holds a callback for EOD process responses that accepts each response and discards it.
 */
package com.zenmetec.kiosk.module.kfc

import com.zenmetec.commons.util.ZenmeTecResponse

private val DoEodProcessCallback: (ZenmeTecResponse<String>) -> Unit = {
    // response is ignored
}
